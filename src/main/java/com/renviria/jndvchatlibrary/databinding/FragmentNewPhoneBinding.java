/*
 * Gives typed access to the views of the fragment_new_phone layout: the DialerKeyView keys, the
 * DigitsEditText, the buttons, the ViewPager and the text labels. Both inflate overloads read the
 * layout and pass its root to bind. bind looks up every required id under that root. It either
 * builds the object from the full set of 24 views or throws, naming the first id it could not
 * find. Every field is final, so each one keeps the view found at bind time for the life of the
 * object.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.phone.view.DialerKeyView;
import com.renviria.jndvchatlibrary.ui.phone.view.DigitsEditText;
import com.renviria.jndvchatlibrary.ui.phone.view.MovedImageButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentNewPhoneBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; bind casts the view it receives to
   * AutoRelativeLayout, so a root of another type ends in ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton dialpadOverflow;

  @NonNull
  public final DigitsEditText digits;

  @NonNull
  public final DialerKeyView dv0;

  @NonNull
  public final AutoLinearLayout dv1;

  @NonNull
  public final DialerKeyView dv2;

  @NonNull
  public final DialerKeyView dv3;

  @NonNull
  public final DialerKeyView dv4;

  @NonNull
  public final DialerKeyView dv5;

  @NonNull
  public final DialerKeyView dv6;

  @NonNull
  public final DialerKeyView dv7;

  @NonNull
  public final DialerKeyView dv8;

  @NonNull
  public final DialerKeyView dv9;

  @NonNull
  public final DialerKeyView dvJing;

  @NonNull
  public final DialerKeyView dvXing;

  @NonNull
  public final AutoLinearLayout flNewphone;

  @NonNull
  public final MovedImageButton floatKeyboard;

  @NonNull
  public final ImageButton ibCall;

  @NonNull
  public final AutoLinearLayout jp;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself copies references and checks nothing.
   */
  private FragmentNewPhoneBinding(@NonNull AutoRelativeLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull ImageButton deleteButton,
      @NonNull ImageButton dialpadOverflow, @NonNull DigitsEditText digits,
      @NonNull DialerKeyView dv0, @NonNull AutoLinearLayout dv1, @NonNull DialerKeyView dv2,
      @NonNull DialerKeyView dv3, @NonNull DialerKeyView dv4, @NonNull DialerKeyView dv5,
      @NonNull DialerKeyView dv6, @NonNull DialerKeyView dv7, @NonNull DialerKeyView dv8,
      @NonNull DialerKeyView dv9, @NonNull DialerKeyView dvJing, @NonNull DialerKeyView dvXing,
      @NonNull AutoLinearLayout flNewphone, @NonNull MovedImageButton floatKeyboard,
      @NonNull ImageButton ibCall, @NonNull AutoLinearLayout jp, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.deleteButton = deleteButton;
    this.dialpadOverflow = dialpadOverflow;
    this.digits = digits;
    this.dv0 = dv0;
    this.dv1 = dv1;
    this.dv2 = dv2;
    this.dv3 = dv3;
    this.dv4 = dv4;
    this.dv5 = dv5;
    this.dv6 = dv6;
    this.dv7 = dv7;
    this.dv8 = dv8;
    this.dv9 = dv9;
    this.dvJing = dvJing;
    this.dvXing = dvXing;
    this.flNewphone = flNewphone;
    this.floatKeyboard = floatKeyboard;
    this.ibCall = ibCall;
    this.jp = jp;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the same view that bind received, so a caller can hand it to setContentView or
    // return it from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the inflater then ignores the root's layout_ attributes, and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is always false here and done by addView below, so the view is added once at most.
    View root = inflater.inflate(R.layout.fragment_new_phone, parent, false);
    // With attachToParent true the parent must be non-null; inflate(inflater, null, true) inflates
    // the layout and then throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPhoneBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break id still names the view that
    // failed; if digits is absent, the four earlier lookups pass, id holds R.id.digits and the
    // message names that entry.
    int id;
    // Any break skips the return at the end of the block and falls through to the error path, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.button1;
      // findViewById searches rootView and all of its descendants, so nesting depth in the layout
      // does not matter, only that the id exists somewhere under the root.
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dialpad_overflow;
      ImageButton dialpadOverflow = rootView.findViewById(id);
      if (dialpadOverflow == null) {
        break missingId;
      }

      id = R.id.digits;
      DigitsEditText digits = rootView.findViewById(id);
      if (digits == null) {
        break missingId;
      }

      id = R.id.dv_0;
      DialerKeyView dv0 = rootView.findViewById(id);
      if (dv0 == null) {
        break missingId;
      }

      // This id is read as AutoLinearLayout, so the element with that id must be of that type or a
      // subclass; any other type throws ClassCastException at this assignment.
      id = R.id.dv_1;
      AutoLinearLayout dv1 = rootView.findViewById(id);
      if (dv1 == null) {
        break missingId;
      }

      id = R.id.dv_2;
      DialerKeyView dv2 = rootView.findViewById(id);
      if (dv2 == null) {
        break missingId;
      }

      id = R.id.dv_3;
      DialerKeyView dv3 = rootView.findViewById(id);
      if (dv3 == null) {
        break missingId;
      }

      id = R.id.dv_4;
      DialerKeyView dv4 = rootView.findViewById(id);
      if (dv4 == null) {
        break missingId;
      }

      id = R.id.dv_5;
      DialerKeyView dv5 = rootView.findViewById(id);
      if (dv5 == null) {
        break missingId;
      }

      id = R.id.dv_6;
      DialerKeyView dv6 = rootView.findViewById(id);
      if (dv6 == null) {
        break missingId;
      }

      id = R.id.dv_7;
      DialerKeyView dv7 = rootView.findViewById(id);
      if (dv7 == null) {
        break missingId;
      }

      id = R.id.dv_8;
      DialerKeyView dv8 = rootView.findViewById(id);
      if (dv8 == null) {
        break missingId;
      }

      id = R.id.dv_9;
      DialerKeyView dv9 = rootView.findViewById(id);
      if (dv9 == null) {
        break missingId;
      }

      id = R.id.dv_jing;
      DialerKeyView dvJing = rootView.findViewById(id);
      if (dvJing == null) {
        break missingId;
      }

      id = R.id.dv_xing;
      DialerKeyView dvXing = rootView.findViewById(id);
      if (dvXing == null) {
        break missingId;
      }

      id = R.id.fl_newphone;
      AutoLinearLayout flNewphone = rootView.findViewById(id);
      if (flNewphone == null) {
        break missingId;
      }

      id = R.id.float_keyboard;
      MovedImageButton floatKeyboard = rootView.findViewById(id);
      if (floatKeyboard == null) {
        break missingId;
      }

      id = R.id.ib_call;
      ImageButton ibCall = rootView.findViewById(id);
      if (ibCall == null) {
        break missingId;
      }

      id = R.id.jp;
      AutoLinearLayout jp = rootView.findViewById(id);
      if (jp == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views, so every field of the new object
      // is set.
      return new FragmentNewPhoneBinding((AutoRelativeLayout) rootView, button1, button2,
          deleteButton, dialpadOverflow, digits, dv0, dv1, dv2, dv3, dv4, dv5, dv6, dv7, dv8, dv9,
          dvJing, dvXing, flNewphone, floatKeyboard, ibCall, jp, tvText1, tvText2, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view is reported as NullPointerException, so any caller binding
    // a layout variant that lacks one of these ids must handle this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the jc_item_adapter_all row layout: a RelativeLayout root with ten required
 * children. These are two frame layouts, left and right head images, an alert image, a body
 * layout, a progress bar and three text views. Callers either inflate the layout, which then calls
 * bind, or bind a row they already hold. bind checks the children in a fixed order and stops at
 * the first one absent, throwing an exception that carries that child's resource name. Otherwise
 * every field is set once and never changes.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcItemAdapterAllBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted holders in this package, the root type is RelativeLayout, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmeLayout;

  @NonNull
  public final FrameLayout fragmeLayoutName;

  @NonNull
  public final ImageView itemMsgHeadLeft;

  @NonNull
  public final ImageView itemMsgHeadRight;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final TextView tvMsgItemRead;

  @NonNull
  public final TextView txtAllname;

  @NonNull
  public final TextView txtTime;

  private JcItemAdapterAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmeLayout, @NonNull FrameLayout fragmeLayoutName,
      @NonNull ImageView itemMsgHeadLeft, @NonNull ImageView itemMsgHeadRight,
      @NonNull ImageView messageItemAlert, @NonNull LinearLayout messageItemBody,
      @NonNull ProgressBar messageItemProgress, @NonNull TextView tvMsgItemRead,
      @NonNull TextView txtAllname, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.fragmeLayout = fragmeLayout;
    this.fragmeLayoutName = fragmeLayoutName;
    this.itemMsgHeadLeft = itemMsgHeadLeft;
    this.itemMsgHeadRight = itemMsgHeadRight;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemProgress = messageItemProgress;
    this.tvMsgItemRead = tvMsgItemRead;
    this.txtAllname = txtAllname;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcItemAdapterAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: nothing is attached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcItemAdapterAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach false, which lets the parent's layout params apply.
    // The explicit addView keeps attachment under this method's flag, and it needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.jc_item_adapter_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcItemAdapterAllBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, break jumps past the return to the throw below, with id left at the
    // failing view.
    missingId: {
      id = R.id.fragme_layout;
      FrameLayout fragmeLayout = rootView.findViewById(id);
      if (fragmeLayout == null) {
        break missingId;
      }

      id = R.id.fragme_layout_name;
      FrameLayout fragmeLayoutName = rootView.findViewById(id);
      if (fragmeLayoutName == null) {
        break missingId;
      }

      id = R.id.item_msg_head_left;
      ImageView itemMsgHeadLeft = rootView.findViewById(id);
      if (itemMsgHeadLeft == null) {
        break missingId;
      }

      // Example: for a layout that defines item_msg_head_left but not item_msg_head_right, this
      // lookup returns null. id stays R.id.item_msg_head_right, and the exception names that
      // resource.
      id = R.id.item_msg_head_right;
      ImageView itemMsgHeadRight = rootView.findViewById(id);
      if (itemMsgHeadRight == null) {
        break missingId;
      }

      id = R.id.message_item_alert;
      ImageView messageItemAlert = rootView.findViewById(id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = rootView.findViewById(id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = rootView.findViewById(id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg_item_read;
      TextView tvMsgItemRead = rootView.findViewById(id);
      if (tvMsgItemRead == null) {
        break missingId;
      }

      id = R.id.txt_allname;
      TextView txtAllname = rootView.findViewById(id);
      if (txtAllname == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The RelativeLayout cast throws
      // ClassCastException for a different root type.
      return new JcItemAdapterAllBinding((RelativeLayout) rootView, fragmeLayout, fragmeLayoutName,
          itemMsgHeadLeft, itemMsgHeadRight, messageItemAlert, messageItemBody, messageItemProgress,
          tvMsgItemRead, txtAllname, txtTime);
    }
    // The message concatenates the full package:type/entry name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the jc_item_message layout. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each required child by ID
 * and throws a NullPointerException naming the first one it cannot find. bind can also wrap a view
 * inflated elsewhere. The root itself serves as sessionItem.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDisturb;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final LinearLayout sessionItem;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvNoRedNum;

  private JcItemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDisturb,
      @NonNull AppCompatImageView ivHead, @NonNull TextView msgTv,
      @NonNull LinearLayout sessionItem, @NonNull TextView textName, @NonNull TextView time,
      @NonNull TextView tvNoRedNum) {
    this.rootView = rootView;
    this.ivDisturb = ivDisturb;
    this.ivHead = ivHead;
    this.msgTv = msgTv;
    this.sessionItem = sessionItem;
    this.textName = textName;
    this.time = time;
    this.tvNoRedNum = tvNoRedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while
    // attaching is left to addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.jc_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the first missing
    // view, and only that one is reported.
    missingId: {
      id = R.id.iv_disturb;
      ImageView ivDisturb = rootView.findViewById(id);
      if (ivDisturb == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      // The root is reused as sessionItem with no lookup, so id is not updated here; a root that
      // is not a LinearLayout fails with ClassCastException instead.
      LinearLayout sessionItem = (LinearLayout) rootView;

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_no_red_num;
      TextView tvNoRedNum = rootView.findViewById(id);
      if (tvNoRedNum == null) {
        break missingId;
      }

      return new JcItemMessageBinding((LinearLayout) rootView, ivDisturb, ivHead, msgTv,
          sessionItem, textName, time, tvNoRedNum);
    }
    // getResourceName turns the int into a readable name, so a missing time view yields a message
    // ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

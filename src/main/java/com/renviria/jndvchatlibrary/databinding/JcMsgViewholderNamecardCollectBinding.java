/*
 * Inflates or binds the jc_msg_viewholder_namecard_collect layout, whose root is a LinearLayout,
 * and keeps typed references to it, an ImageView and a TextView. Both inflate overloads end in
 * bind. bind looks up iv_user_head, then tv_user_name, and constructs the binding only when both
 * are present. If either is absent, it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderNamecardCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvUserName;

  private JcMsgViewholderNamecardCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull TextView tvUserName) {
    // All fields are final, so one binding stays tied to one inflated view tree; a different tree
    // needs a new call to bind.
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderNamecardCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderNamecardCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching and makes it return the LinearLayout root; a
    // non-null parent still provides layout params for that root.
    View root = inflater.inflate(R.layout.jc_msg_viewholder_namecard_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderNamecardCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // If iv_user_head is missing, control never reaches this lookup, so a layout lacking both
      // views reports iv_user_head.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new JcMsgViewholderNamecardCollectBinding((LinearLayout) rootView, ivUserHead,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

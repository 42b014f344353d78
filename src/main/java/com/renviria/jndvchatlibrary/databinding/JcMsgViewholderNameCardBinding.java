/*
 * Inflates or binds the jc_msg_viewholder_name_card layout and keeps typed references to its
 * FrameLayout root, an ImageView and a TextView. Both inflate overloads pass the new view to bind.
 * bind looks up iv_user_head and then tv_user_name, and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderNameCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once by the constructor, which bind calls only after a successful lookup, so the field is
   * never null on a built binding.
   */
  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvUserName;

  private JcMsgViewholderNameCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderNameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderNameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jc_msg_viewholder_name_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderNameCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new JcMsgViewholderNameCardBinding((FrameLayout) rootView, ivUserHead, tvUserName);
    }
    // getResourceName gives the full form of the id, such as <package>:id/tv_user_name, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

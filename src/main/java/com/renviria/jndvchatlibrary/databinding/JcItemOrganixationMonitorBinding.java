/*
 * Gives typed, non-null references to the views of the jc_item_organixation_monitor layout, whose
 * root is a RelativeLayout. Callers inflate through either overload or call bind on an existing
 * view. bind looks up four child IDs, throws a NullPointerException naming the first that is
 * missing, and reuses the root as llUserItem.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcItemOrganixationMonitorBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind rejects a root of another type with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final RelativeLayout llUserItem;

  @NonNull
  public final TextView tvUserName;

  private JcItemOrganixationMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivState, @NonNull ImageView ivUserHead, @NonNull LinearLayout llFriend,
      @NonNull RelativeLayout llUserItem, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.ivUserHead = ivUserHead;
    this.llFriend = llFriend;
    this.llUserItem = llUserItem;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcItemOrganixationMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcItemOrganixationMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the view is not attached
    // until addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.jc_item_organixation_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcItemOrganixationMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first absent view is reported: each lookup sets id, then a null result breaks out
    // of this block to the throw.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      // llUserItem is the root cast to RelativeLayout; since no lookup happens, id still holds the
      // ll_friend ID here.
      RelativeLayout llUserItem = (RelativeLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new JcItemOrganixationMonitorBinding((RelativeLayout) rootView, ivState, ivUserHead,
          llFriend, llUserItem, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a jc_item_friend row: the LinearLayout root, also stored as llUserItem, plus a head image,
 * a nested ll_friend layout and two text views found by id. inflate creates the row without
 * attaching it, adds it to the parent only on request, then calls bind. bind checks the four
 * looked-up children in order and throws with the first missing resource name. A returned holder
 * therefore has every field non-null.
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

public final class JcItemFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llUserItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  private JcItemFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llUserItem, @NonNull TextView tvName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llFriend = llFriend;
    this.llUserItem = llUserItem;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.jc_item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcItemFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root doubles as llUserItem, so getRoot and llUserItem return the same view. Its cast
      // can throw ClassCastException after two lookups have already passed.
      LinearLayout llUserItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new JcItemFriendBinding((LinearLayout) rootView, ivUserHead, llFriend, llUserItem,
          tvName, tvUserName);
    }
    // Example: if tv_user_name is absent, the three earlier lookups succeed, id holds
    // R.id.tv_user_name, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

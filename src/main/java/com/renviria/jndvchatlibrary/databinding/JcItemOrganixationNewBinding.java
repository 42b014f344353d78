/*
 * Gives typed, non-null references to the views of the jc_item_organixation_new layout: an
 * ImageView, a TextView, the llFriend LinearLayout, and the root LinearLayout, which is also
 * exposed as llUserItem. inflate creates the layout and delegates to bind, which throws a
 * NullPointerException naming the first required ID it cannot find.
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

public final class JcItemOrganixationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llUserItem;

  @NonNull
  public final TextView tvUserName;

  private JcItemOrganixationNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llUserItem, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llFriend = llFriend;
    this.llUserItem = llUserItem;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcItemOrganixationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcItemOrganixationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jc_item_organixation_new, parent, false);
    // Calling addView after inflation, rather than through the inflater, keeps root as the
    // returned view; it throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcItemOrganixationNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in order, each storing its ID first, so the exception below names the
    // earliest missing one.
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

      LinearLayout llUserItem = (LinearLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new JcItemOrganixationNewBinding((LinearLayout) rootView, ivUserHead, llFriend,
          llUserItem, tvUserName);
    }
    // An ID of iv_user_head, for instance, becomes its full resource name ending in
    // id/iv_user_head in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

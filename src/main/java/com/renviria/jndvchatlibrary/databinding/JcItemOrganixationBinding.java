/*
 * Gives typed, non-null references to the ten views of the jc_item_organixation layout besides the
 * root, among them a ProgressBar and a nested RecyclerView. The inflate overloads create the
 * layout and pass its root to bind. bind checks the nine child IDs in field order, stops at the
 * first one that is absent and throws a NullPointerException carrying that ID's resource name;
 * otherwise it builds the instance. The root LinearLayout is stored twice, as rootView and as
 * llUserItem.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcItemOrganixationBinding implements ViewBinding {
  /**
   * Same object as llUserItem, exposed through getRoot as the view to place on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftJiantou;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llDepartAll;

  @NonNull
  public final LinearLayout llDepartTitle;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llUserItem;

  @NonNull
  public final ProgressBar pbOrganzationProgress;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  private JcItemOrganixationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftJiantou, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llDepartAll, @NonNull LinearLayout llDepartTitle,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llUserItem,
      @NonNull ProgressBar pbOrganzationProgress, @NonNull RecyclerView rvChildren,
      @NonNull TextView tvName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLeftJiantou = ivLeftJiantou;
    this.ivUserHead = ivUserHead;
    this.llDepartAll = llDepartAll;
    this.llDepartTitle = llDepartTitle;
    this.llFriend = llFriend;
    this.llUserItem = llUserItem;
    this.pbOrganzationProgress = pbOrganzationProgress;
    this.rvChildren = rvChildren;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcItemOrganixationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's own layout_ attributes are not turned into
    // layout params, so callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcItemOrganixationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than
    // parent, which is what bind needs; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.jc_item_organixation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcItemOrganixationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first, so when several views are missing the
    // message names only the earliest, for example ll_depart_all if it and tv_name are both
    // absent.
    missingId: {
      id = R.id.iv_left_jiantou;
      ImageView ivLeftJiantou = rootView.findViewById(id);
      if (ivLeftJiantou == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_depart_all;
      LinearLayout llDepartAll = rootView.findViewById(id);
      if (llDepartAll == null) {
        break missingId;
      }

      id = R.id.ll_depart_title;
      LinearLayout llDepartTitle = rootView.findViewById(id);
      if (llDepartTitle == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      // llUserItem needs no search because it is the root; the cast assumes the root is a
      // LinearLayout.
      LinearLayout llUserItem = (LinearLayout) rootView;

      id = R.id.pb_organzation_progress;
      ProgressBar pbOrganzationProgress = rootView.findViewById(id);
      if (pbOrganzationProgress == null) {
        break missingId;
      }

      id = R.id.rv_children;
      RecyclerView rvChildren = rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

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

      return new JcItemOrganixationBinding((LinearLayout) rootView, ivLeftJiantou, ivUserHead,
          llDepartAll, llDepartTitle, llFriend, llUserItem, pbOrganzationProgress, rvChildren,
          tvName, tvUserName);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

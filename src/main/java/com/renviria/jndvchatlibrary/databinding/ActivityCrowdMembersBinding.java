/*
 * Binds a ListView and a SearchView from R.layout.activity_crowd_members under an AutoLinearLayout
 * root. The inflate overloads build the tree and defer to bind. bind finds crowd_add_friend_lv,
 * then crowd_add_friend_sv, and throws a NullPointerException naming whichever is missing first.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCrowdMembersBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ListView crowdAddFriendLv;

  @NonNull
  public final SearchView crowdAddFriendSv;

  private ActivityCrowdMembersBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ListView crowdAddFriendLv, @NonNull SearchView crowdAddFriendSv) {
    this.rootView = rootView;
    this.crowdAddFriendLv = crowdAddFriendLv;
    this.crowdAddFriendSv = crowdAddFriendSv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrowdMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrowdMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false against a real parent gives the root that parent's layout
    // params; the manual addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_crowd_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrowdMembersBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. If both views are absent, only crowd_add_friend_lv
    // is reported, because the search view is never looked up.
    missingId: {
      id = R.id.crowd_add_friend_lv;
      ListView crowdAddFriendLv = rootView.findViewById(id);
      if (crowdAddFriendLv == null) {
        break missingId;
      }

      id = R.id.crowd_add_friend_sv;
      SearchView crowdAddFriendSv = rootView.findViewById(id);
      if (crowdAddFriendSv == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not an AutoLinearLayout.
      return new ActivityCrowdMembersBinding((AutoLinearLayout) rootView, crowdAddFriendLv,
          crowdAddFriendSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

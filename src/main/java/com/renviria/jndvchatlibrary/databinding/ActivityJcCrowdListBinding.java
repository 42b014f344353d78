/*
 * Wraps R.layout.activity_jc_crowd_list, whose AutoLinearLayout root must contain the RecyclerView
 * rv_crowd_list. inflate builds the tree, and bind looks the list up, throwing a
 * NullPointerException with the resource name if it is absent.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityJcCrowdListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView rvCrowdList;

  private ActivityJcCrowdListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView rvCrowdList) {
    this.rootView = rootView;
    this.rvCrowdList = rvCrowdList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJcCrowdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJcCrowdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params;
    // attachToParent then adds the root explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_jc_crowd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJcCrowdListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_crowd_list;
      // Assigning to RecyclerView casts the result, so a view of another class with this id raises
      // ClassCastException rather than the missing-view error.
      RecyclerView rvCrowdList = rootView.findViewById(id);
      if (rvCrowdList == null) {
        break missingId;
      }

      return new ActivityJcCrowdListBinding((AutoLinearLayout) rootView, rvCrowdList);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds three views of R.layout.activity_crowd_content_update (an EditText, an AppCompatImageView
 * and a TextView) to final fields under an AutoLinearLayout root. inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. bind looks each view up in a fixed
 * order and stops at the first one not found.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCrowdContentUpdateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText crowdContentEt;

  @NonNull
  public final AppCompatImageView groupBriefIvIcon;

  @NonNull
  public final TextView groupBriefTvName;

  private ActivityCrowdContentUpdateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull EditText crowdContentEt, @NonNull AppCompatImageView groupBriefIvIcon,
      @NonNull TextView groupBriefTvName) {
    this.rootView = rootView;
    this.crowdContentEt = crowdContentEt;
    this.groupBriefIvIcon = groupBriefIvIcon;
    this.groupBriefTvName = groupBriefTvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrowdContentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrowdContentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only supplies layout params; the explicit addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crowd_content_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrowdContentUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so a break leaves id naming the view that
    // failed. For example, if group_brief_iv_icon is missing, the message names it and
    // group_brief_tv_name is never searched.
    missingId: {
      id = R.id.crowd_content_et;
      EditText crowdContentEt = rootView.findViewById(id);
      if (crowdContentEt == null) {
        break missingId;
      }

      id = R.id.group_brief_iv_icon;
      AppCompatImageView groupBriefIvIcon = rootView.findViewById(id);
      if (groupBriefIvIcon == null) {
        break missingId;
      }

      id = R.id.group_brief_tv_name;
      TextView groupBriefTvName = rootView.findViewById(id);
      if (groupBriefTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is an AutoLinearLayout.
      return new ActivityCrowdContentUpdateBinding((AutoLinearLayout) rootView, crowdContentEt,
          groupBriefIvIcon, groupBriefTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

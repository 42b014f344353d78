/*
 * Wraps one inflated layout whose root must be an AutoLinearLayout, together with its only child
 * list view, so callers get typed, non-null references without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind, which finds the list by id and either
 * returns the binding or throws.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityJcCrowdNumbersInviteBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ListView crowdInviteLv;

  private ActivityJcCrowdNumbersInviteBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ListView crowdInviteLv) {
    this.rootView = rootView;
    this.crowdInviteLv = crowdInviteLv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJcCrowdNumbersInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJcCrowdNumbersInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params, and the
    // inflated root is what gets returned; attaching is done separately below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_jc_crowd_numbers_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJcCrowdNumbersInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.crowd_invite_lv;
      ListView crowdInviteLv = rootView.findViewById(id);
      // Leaving the labeled block keeps id set to the list's id, so the exception below names it.
      if (crowdInviteLv == null) {
        break missingId;
      }

      // The cast requires the root view to be an AutoLinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityJcCrowdNumbersInviteBinding((AutoLinearLayout) rootView, crowdInviteLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

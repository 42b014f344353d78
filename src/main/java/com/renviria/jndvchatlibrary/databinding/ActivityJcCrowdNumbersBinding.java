/*
 * Wraps R.layout.activity_jc_crowd_numbers: bind requires the RecyclerView rv_numbers inside an
 * AutoLinearLayout root and stores both, and the inflate overloads create that tree before calling
 * bind. A missing rv_numbers ends in a NullPointerException whose message carries the resource
 * name.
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

public final class ActivityJcCrowdNumbersBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView rvNumbers;

  private ActivityJcCrowdNumbersBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView rvNumbers) {
    this.rootView = rootView;
    this.rvNumbers = rvNumbers;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJcCrowdNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJcCrowdNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the add happens below, so attachToParent set
    // to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_jc_crowd_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJcCrowdNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_numbers;
      RecyclerView rvNumbers = rootView.findViewById(id);
      if (rvNumbers == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root; any other type throws ClassCastException.
      return new ActivityJcCrowdNumbersBinding((AutoLinearLayout) rootView, rvNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout that is a single TextView with no children, so the view passed to bind serves as
 * both the root and confSpinnerText.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class MonitorSpinnerStyleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView confSpinnerText;

  private MonitorSpinnerStyleBinding(@NonNull TextView rootView,
      @NonNull TextView confSpinnerText) {
    this.rootView = rootView;
    this.confSpinnerText = confSpinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorSpinnerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorSpinnerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitor_spinner_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorSpinnerStyleBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so bind checks only the root. It throws a NullPointerException
    // with the message "rootView" when the root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView; both fields then hold this
    // one view.
    TextView confSpinnerText = (TextView) rootView;

    return new MonitorSpinnerStyleBinding((TextView) rootView, confSpinnerText);
  }
}

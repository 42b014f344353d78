/*
 * Gives typed access to the two text views of the view_dialer_key layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind finds both text views
 * by id and either returns a binding holding them or throws naming the one that is missing.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class ViewDialerKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private ViewDialerKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialerKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialerKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets its root. When attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_dialer_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialerKeyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_text1 is checked first, so if both views are absent the exception names tv_text1.
    missingId: {
      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ViewDialerKeyBinding((LinearLayout) rootView, tvText1, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

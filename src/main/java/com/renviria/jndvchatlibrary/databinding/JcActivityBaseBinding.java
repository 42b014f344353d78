/*
 * Gives typed access to the FrameLayout with id fragment_msg inside the jc_activity_base layout,
 * whose root must be a LinearLayout. inflate builds the tree and passes the root to bind. bind
 * checks the one id and throws with its resource name if it is absent.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentMsg;

  private JcActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentMsg) {
    this.rootView = rootView;
    this.fragmentMsg = fragmentMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so a parent here only supplies layout params; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jc_activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcActivityBaseBinding bind(@NonNull View rootView) {
    // With a single required view there is no chain of lookups, so the missing case throws
    // directly instead of breaking out of a labeled block.
    int id = R.id.fragment_msg;
    FrameLayout fragmentMsg = rootView.findViewById(id);
    if (fragmentMsg == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after the lookup succeeds; a root other than LinearLayout throws
    // ClassCastException here.
    return new JcActivityBaseBinding((LinearLayout) rootView, fragmentMsg);
  }
}

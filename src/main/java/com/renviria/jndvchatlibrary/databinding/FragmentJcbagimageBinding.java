/*
 * Binds the fragment_jcbagimage layout, a ConstraintLayout holding one TouchImageView, to typed
 * references. inflate builds the tree and passes the root to bind, which finds tiv_bag and stores
 * it along with the root. A missing tiv_bag makes bind throw a NullPointerException carrying that
 * ID's resource name.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.customview.TouchImageView;

public final class FragmentJcbagimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView tivBag;

  private FragmentJcbagimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView tivBag) {
    this.rootView = rootView;
    this.tivBag = tivBag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcbagimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcbagimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jcbagimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcbagimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tiv_bag;
      TouchImageView tivBag = rootView.findViewById(id);
      if (tivBag == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new FragmentJcbagimageBinding((ConstraintLayout) rootView, tivBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

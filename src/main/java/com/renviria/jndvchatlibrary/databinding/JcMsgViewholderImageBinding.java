/*
 * Inflates or binds the jc_msg_viewholder_image layout and keeps typed references to its
 * FrameLayout root and to the single ImageView inside it. Both inflate overloads route through
 * bind. bind builds the instance only if the iv_image lookup succeeds, and otherwise throws a
 * NullPointerException carrying that id's resource name.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same FrameLayout as rootView, because bind reuses the root instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivImage;

  private JcMsgViewholderImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAll,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jc_msg_viewholder_image, parent, false);
    // Attaching requires a non-null parent; with parent null and attachToParent true, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when iv_image exists.
      FrameLayout flAll = (FrameLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new JcMsgViewholderImageBinding((FrameLayout) rootView, flAll, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

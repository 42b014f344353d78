/*
 * Inflates or binds the jc_msg_viewholder_location layout and keeps typed references to its
 * FrameLayout root, an ImageView and a TextView. Both inflate overloads end in bind. bind reuses
 * the root as flAll and then looks up iv_image and tv_location_address in that order. It
 * constructs the binding only when both are found, and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, so changing flAll changes the root.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLocationAddress;

  private JcMsgViewholderLocationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAll, @NonNull ImageView ivImage,
      @NonNull TextView tvLocationAddress) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.ivImage = ivImage;
    this.tvLocationAddress = tvLocationAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jc_msg_viewholder_location, parent, false);
    // Attaching is done here, after inflating without attaching, so the method still returns the
    // layout root; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      FrameLayout flAll = (FrameLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This is reached only after iv_image was found, so if both views are missing, the error
      // names iv_image.
      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      return new JcMsgViewholderLocationBinding((FrameLayout) rootView, flAll, ivImage,
          tvLocationAddress);
    }
    // At this point id still holds the value set just before the failed lookup, which is how the
    // message names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the jc_msg_viewholder_video layout and keeps typed references to its
 * FrameLayout root, two ImageViews and a TextView. Both inflate overloads end in bind. bind looks
 * up iv_video_background, iv_video_play and tv_msg_long in that order, and constructs the binding
 * only if all three are found. Otherwise it throws a NullPointerException naming the first id
 * whose lookup failed.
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

public final class JcMsgViewholderVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other view fields, this is final and set only after a successful lookup, so it is
   * never null on a built binding.
   */
  @NonNull
  public final ImageView ivVideoBackground;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvMsgLong;

  private JcMsgViewholderVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideoBackground, @NonNull ImageView ivVideoPlay,
      @NonNull TextView tvMsgLong) {
    this.rootView = rootView;
    this.ivVideoBackground = ivVideoBackground;
    this.ivVideoPlay = ivVideoPlay;
    this.tvMsgLong = tvMsgLong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root instead of the parent, and the
    // parent, if given, still provides that root's layout params.
    View root = inflater.inflate(R.layout.jc_msg_viewholder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_video_background;
      ImageView ivVideoBackground = rootView.findViewById(id);
      if (ivVideoBackground == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      // This check is reached only after both image lookups succeed; for example, a layout missing
      // iv_video_play and tv_msg_long reports iv_video_play.
      id = R.id.tv_msg_long;
      TextView tvMsgLong = rootView.findViewById(id);
      if (tvMsgLong == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new JcMsgViewholderVideoBinding((FrameLayout) rootView, ivVideoBackground, ivVideoPlay,
          tvMsgLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

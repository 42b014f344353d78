/*
 * Inflates or binds the jc_msg_viewholder_voice layout, whose root is a LinearLayout, and keeps
 * typed references to it, two ImageViews and a TextView. Both inflate overloads finish in bind.
 * bind looks up iv_left_voice, iv_right_voice and tv_msg_long in turn, and builds the binding only
 * when all three exist. If one is absent, it throws a NullPointerException naming the first
 * missing id.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both voice ImageViews must exist in the layout, because bind fails if either lookup returns
   * null.
   */
  @NonNull
  public final ImageView ivLeftVoice;

  @NonNull
  public final ImageView ivRightVoice;

  @NonNull
  public final TextView tvMsgLong;

  private JcMsgViewholderVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftVoice, @NonNull ImageView ivRightVoice,
      @NonNull TextView tvMsgLong) {
    this.rootView = rootView;
    this.ivLeftVoice = ivLeftVoice;
    this.ivRightVoice = ivRightVoice;
    this.tvMsgLong = tvMsgLong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this return the LinearLayout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.jc_msg_viewholder_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_left_voice;
      ImageView ivLeftVoice = rootView.findViewById(id);
      if (ivLeftVoice == null) {
        break missingId;
      }

      id = R.id.iv_right_voice;
      ImageView ivRightVoice = rootView.findViewById(id);
      if (ivRightVoice == null) {
        break missingId;
      }

      // Reached only after both ImageViews are found, so a layout missing all three views reports
      // iv_left_voice.
      id = R.id.tv_msg_long;
      TextView tvMsgLong = rootView.findViewById(id);
      if (tvMsgLong == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new JcMsgViewholderVoiceBinding((LinearLayout) rootView, ivLeftVoice, ivRightVoice,
          tvMsgLong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

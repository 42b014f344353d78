/*
 * Gives typed access to the four views of the activity_video layout under a RelativeLayout root: a
 * KSYTextureView, a nested RelativeLayout, a TextView and a Spinner. inflate always ends in bind,
 * which checks the IDs in order and throws a NullPointerException naming the first one
 * findViewById cannot find.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.ksyun.media.player.KSYTextureView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KSYTextureView ksytextureView;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView test;

  @NonNull
  public final Spinner videoSpinner;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull KSYTextureView ksytextureView, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView test, @NonNull Spinner videoSpinner) {
    this.rootView = rootView;
    this.ksytextureView = ksytextureView;
    this.rlTopLayout = rlTopLayout;
    this.test = test;
    this.videoSpinner = videoSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root rather than the parent; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A view with the right ID but the wrong class, such as a TextView under video_spinner, passes
    // the null check and instead fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.ksytextureView;
      KSYTextureView ksytextureView = rootView.findViewById(id);
      if (ksytextureView == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.video_spinner;
      Spinner videoSpinner = rootView.findViewById(id);
      if (videoSpinner == null) {
        break missingId;
      }

      return new ActivityVideoBinding((RelativeLayout) rootView, ksytextureView, rlTopLayout, test,
          videoSpinner);
    }
    // Resolves only the ID that failed, for example R.id.video_spinner when the first three views
    // are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

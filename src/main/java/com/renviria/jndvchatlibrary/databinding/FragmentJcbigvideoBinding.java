/*
 * Binds the fragment_jcbigvideo layout, a RelativeLayout root holding an ImageView and a
 * CustomerVideoView, to typed references. inflate builds the tree from the resource and hands the
 * root to bind. bind looks up iv_changpian, then vv_msg_video, and passes both with the root to
 * the private constructor. If either is absent, bind throws a NullPointerException naming the
 * first one missing, so a returned binding always holds both views.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.customview.CustomerVideoView;

public final class FragmentJcbigvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangpian;

  @NonNull
  public final CustomerVideoView vvMsgVideo;

  private FragmentJcbigvideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChangpian, @NonNull CustomerVideoView vvMsgVideo) {
    this.rootView = rootView;
    this.ivChangpian = ivChangpian;
    this.vvMsgVideo = vvMsgVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJcbigvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJcbigvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params; the addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jcbigvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJcbigvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_changpian is missing, id still holds its ID at the break, so vv_msg_video is never
    // looked up and the error names iv_changpian.
    missingId: {
      id = R.id.iv_changpian;
      ImageView ivChangpian = rootView.findViewById(id);
      if (ivChangpian == null) {
        break missingId;
      }

      id = R.id.vv_msg_video;
      CustomerVideoView vvMsgVideo = rootView.findViewById(id);
      if (vvMsgVideo == null) {
        break missingId;
      }

      return new FragmentJcbigvideoBinding((RelativeLayout) rootView, ivChangpian, vvMsgVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

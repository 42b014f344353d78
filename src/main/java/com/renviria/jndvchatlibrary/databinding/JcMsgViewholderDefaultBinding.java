/*
 * Gives typed, non-null references to the nine child views of the jc_msg_viewholder_default layout
 * under a FrameLayout root: three ImageViews, two LinearLayouts and four TextViews. inflate
 * creates the layout and passes its root to bind. bind searches each ID in field order and, on the
 * first null result, throws a NullPointerException whose message carries that ID's resource name.
 * Every field is final, so nothing in the instance changes after construction.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class JcMsgViewholderDefaultBinding implements ViewBinding {
  /**
   * The FrameLayout handed to bind; getRoot returns this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMsgCardHead;

  @NonNull
  public final ImageView ivMsgFileType;

  @NonNull
  public final ImageView ivMsgPic;

  @NonNull
  public final LinearLayout llMsgCard;

  @NonNull
  public final LinearLayout llMsgFile;

  @NonNull
  public final TextView tvMsgCardName;

  @NonNull
  public final TextView tvMsgFileName;

  @NonNull
  public final TextView tvMsgText;

  @NonNull
  public final TextView tvMsgVoice;

  private JcMsgViewholderDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMsgCardHead, @NonNull ImageView ivMsgFileType,
      @NonNull ImageView ivMsgPic, @NonNull LinearLayout llMsgCard,
      @NonNull LinearLayout llMsgFile, @NonNull TextView tvMsgCardName,
      @NonNull TextView tvMsgFileName, @NonNull TextView tvMsgText, @NonNull TextView tvMsgVoice) {
    this.rootView = rootView;
    this.ivMsgCardHead = ivMsgCardHead;
    this.ivMsgFileType = ivMsgFileType;
    this.ivMsgPic = ivMsgPic;
    this.llMsgCard = llMsgCard;
    this.llMsgFile = llMsgFile;
    this.tvMsgCardName = tvMsgCardName;
    this.tvMsgFileName = tvMsgFileName;
    this.tvMsgText = tvMsgText;
    this.tvMsgVoice = tvMsgVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JcMsgViewholderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcMsgViewholderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root, not parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.jc_msg_viewholder_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcMsgViewholderDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, and a null result breaks straight out, so later IDs are never
    // checked and the reported ID is the earliest missing one in this order.
    missingId: {
      id = R.id.iv_msg_card_head;
      ImageView ivMsgCardHead = rootView.findViewById(id);
      if (ivMsgCardHead == null) {
        break missingId;
      }

      id = R.id.iv_msg_file_type;
      ImageView ivMsgFileType = rootView.findViewById(id);
      if (ivMsgFileType == null) {
        break missingId;
      }

      id = R.id.iv_msg_pic;
      ImageView ivMsgPic = rootView.findViewById(id);
      if (ivMsgPic == null) {
        break missingId;
      }

      id = R.id.ll_msg_card;
      LinearLayout llMsgCard = rootView.findViewById(id);
      if (llMsgCard == null) {
        break missingId;
      }

      id = R.id.ll_msg_file;
      LinearLayout llMsgFile = rootView.findViewById(id);
      if (llMsgFile == null) {
        break missingId;
      }

      id = R.id.tv_msg_card_name;
      TextView tvMsgCardName = rootView.findViewById(id);
      if (tvMsgCardName == null) {
        break missingId;
      }

      id = R.id.tv_msg_file_name;
      TextView tvMsgFileName = rootView.findViewById(id);
      if (tvMsgFileName == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      id = R.id.tv_msg_voice;
      TextView tvMsgVoice = rootView.findViewById(id);
      if (tvMsgVoice == null) {
        break missingId;
      }

      // None of the nine fields is the root itself; the cast throws ClassCastException if the
      // bound view is not a FrameLayout.
      return new JcMsgViewholderDefaultBinding((FrameLayout) rootView, ivMsgCardHead, ivMsgFileType,
          ivMsgPic, llMsgCard, llMsgFile, tvMsgCardName, tvMsgFileName, tvMsgText, tvMsgVoice);
    }
    // For example, if only tv_msg_voice is absent, all eight earlier lookups succeed and the
    // message ends in id/tv_msg_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_pjsip_p2p layout: a ConstraintLayout root
 * and fourteen TextView, LinearLayout and ImageView children found by ID. Both inflate overloads
 * end in bind, which is the only caller of the private constructor, so every field is set once and
 * is non-null. bind looks the IDs up one by one in a fixed order and throws a NullPointerException
 * naming the first one findViewById cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

public final class ActivityPjsipP2pBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as ConstraintLayout, so callers can add it to
   * a container or set it as content without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView p2pOutAudioMuteText;

  @NonNull
  public final LinearLayout pisipP2pIncoming;

  @NonNull
  public final LinearLayout pjsipHangup;

  @NonNull
  public final LinearLayout pjsipHf;

  @NonNull
  public final LinearLayout pjsipIncomingAccept;

  @NonNull
  public final LinearLayout pjsipIncomingReject;

  @NonNull
  public final LinearLayout pjsipMute;

  @NonNull
  public final ImageView pjsipMuteImg;

  @NonNull
  public final ImageView pjsipP2pAvatar;

  @NonNull
  public final TextView pjsipP2pConnectedTime;

  @NonNull
  public final ImageView pjsipP2pHfImg;

  @NonNull
  public final TextView pjsipP2pName;

  @NonNull
  public final LinearLayout pjsipP2pOutging;

  @NonNull
  public final TextView pjsipP2pStatus;

  private ActivityPjsipP2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView p2pOutAudioMuteText, @NonNull LinearLayout pisipP2pIncoming,
      @NonNull LinearLayout pjsipHangup, @NonNull LinearLayout pjsipHf,
      @NonNull LinearLayout pjsipIncomingAccept, @NonNull LinearLayout pjsipIncomingReject,
      @NonNull LinearLayout pjsipMute, @NonNull ImageView pjsipMuteImg,
      @NonNull ImageView pjsipP2pAvatar, @NonNull TextView pjsipP2pConnectedTime,
      @NonNull ImageView pjsipP2pHfImg, @NonNull TextView pjsipP2pName,
      @NonNull LinearLayout pjsipP2pOutging, @NonNull TextView pjsipP2pStatus) {
    this.rootView = rootView;
    this.p2pOutAudioMuteText = p2pOutAudioMuteText;
    this.pisipP2pIncoming = pisipP2pIncoming;
    this.pjsipHangup = pjsipHangup;
    this.pjsipHf = pjsipHf;
    this.pjsipIncomingAccept = pjsipIncomingAccept;
    this.pjsipIncomingReject = pjsipIncomingReject;
    this.pjsipMute = pjsipMute;
    this.pjsipMuteImg = pjsipMuteImg;
    this.pjsipP2pAvatar = pjsipP2pAvatar;
    this.pjsipP2pConnectedTime = pjsipP2pConnectedTime;
    this.pjsipP2pHfImg = pjsipP2pHfImg;
    this.pjsipP2pName = pjsipP2pName;
    this.pjsipP2pOutging = pjsipP2pOutging;
    this.pjsipP2pStatus = pjsipP2pStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams from the root element's layout_
   * attributes, so those attributes are not applied to the returned root.
   */
  @NonNull
  public static ActivityPjsipP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPjsipP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the new root, and bind needs the layout's own root. Passing parent still gives
    // the root LayoutParams suited to that parent, and the addView below then attaches it by hand.
    View root = inflater.inflate(R.layout.activity_pjsip_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant, so the fourteen views may sit at any
   * depth in the tree.
   */
  @NonNull
  public static ActivityPjsipP2pBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before the null check, so after a break id holds the ID that
    // failed. If the first two views exist but pjsip_hangup does not, the break leaves id =
    // R.id.pjsip_hangup and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.p2p_out_audio_mute_text;
      TextView p2pOutAudioMuteText = rootView.findViewById(id);
      if (p2pOutAudioMuteText == null) {
        break missingId;
      }

      id = R.id.pisip_p2p_incoming;
      LinearLayout pisipP2pIncoming = rootView.findViewById(id);
      if (pisipP2pIncoming == null) {
        break missingId;
      }

      id = R.id.pjsip_hangup;
      LinearLayout pjsipHangup = rootView.findViewById(id);
      if (pjsipHangup == null) {
        break missingId;
      }

      id = R.id.pjsip_hf;
      LinearLayout pjsipHf = rootView.findViewById(id);
      if (pjsipHf == null) {
        break missingId;
      }

      id = R.id.pjsip_incoming_accept;
      LinearLayout pjsipIncomingAccept = rootView.findViewById(id);
      if (pjsipIncomingAccept == null) {
        break missingId;
      }

      id = R.id.pjsip_incoming_reject;
      LinearLayout pjsipIncomingReject = rootView.findViewById(id);
      if (pjsipIncomingReject == null) {
        break missingId;
      }

      id = R.id.pjsip_mute;
      LinearLayout pjsipMute = rootView.findViewById(id);
      if (pjsipMute == null) {
        break missingId;
      }

      id = R.id.pjsip_mute_img;
      ImageView pjsipMuteImg = rootView.findViewById(id);
      if (pjsipMuteImg == null) {
        break missingId;
      }

      id = R.id.pjsip_p2p_avatar;
      ImageView pjsipP2pAvatar = rootView.findViewById(id);
      if (pjsipP2pAvatar == null) {
        break missingId;
      }

      id = R.id.pjsip_p2p_connected_time;
      TextView pjsipP2pConnectedTime = rootView.findViewById(id);
      if (pjsipP2pConnectedTime == null) {
        break missingId;
      }

      id = R.id.pjsip_p2p_hf_img;
      ImageView pjsipP2pHfImg = rootView.findViewById(id);
      if (pjsipP2pHfImg == null) {
        break missingId;
      }

      id = R.id.pjsip_p2p_name;
      TextView pjsipP2pName = rootView.findViewById(id);
      if (pjsipP2pName == null) {
        break missingId;
      }

      id = R.id.pjsip_p2p_outging;
      LinearLayout pjsipP2pOutging = rootView.findViewById(id);
      if (pjsipP2pOutging == null) {
        break missingId;
      }

      id = R.id.pjsip_p2p_status;
      TextView pjsipP2pStatus = rootView.findViewById(id);
      if (pjsipP2pStatus == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityPjsipP2pBinding((ConstraintLayout) rootView, p2pOutAudioMuteText,
          pisipP2pIncoming, pjsipHangup, pjsipHf, pjsipIncomingAccept, pjsipIncomingReject,
          pjsipMute, pjsipMuteImg, pjsipP2pAvatar, pjsipP2pConnectedTime, pjsipP2pHfImg,
          pjsipP2pName, pjsipP2pOutging, pjsipP2pStatus);
    }
    // getResourceName gives a name of the form package:id/entry, so the example above produces a
    // message ending in id/pjsip_hangup instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_pj_sip_video layout, so callers can reach
 * them without doing their own lookups. Callers get an instance through inflate, which builds the
 * view tree from that layout, or through bind, which takes an existing tree; both paths end in
 * bind. bind looks up each required id in a fixed order and passes every view it finds to the
 * private constructor, which stores them in final fields, so a created binding never holds a null
 * view. If any id is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;

/**
 * Instances never change after creation: every field is final and set once by the constructor, and
 * because the constructor is private, bind is the only place an instance is made.
 */
public final class ActivityPjSipVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot to satisfy ViewBinding; bind
   * casts the view it receives to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the id matching its name; all are
   * final and non-null, so they can be read directly without null checks for as long as the
   * binding is kept.
   */
  @NonNull
  public final FrameLayout bigWindowVideoLayout;

  @NonNull
  public final LinearLayout conversationFragmentConnectedContainer;

  @NonNull
  public final ImageView conversationFragmentConnectedVideoHangUpButtonImage;

  @NonNull
  public final TextView conversationFragmentConnectedVideoHangUpButtonText;

  @NonNull
  public final ConstraintLayout conversationFragmentOutingVideoCardContainer;

  @NonNull
  public final ImageView conversationFragmentVideoOutingCallAvatar;

  @NonNull
  public final TextView conversationFragmentVideoOutingCallName;

  @NonNull
  public final TextView conversationFragmentVideoOutingWaitingText;

  @NonNull
  public final LinearLayout fragmentConversationConnectedVideoButtonContainer;

  @NonNull
  public final ConstraintLayout incomingLayout;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final LinearLayout p2pOutVideoCameraButton;

  @NonNull
  public final ImageView p2pOutVideoConnectedOpenOrCloseCameraImage;

  @NonNull
  public final TextView p2pOutVideoConnectedOpenOrCloseCameraText;

  @NonNull
  public final TextView p2pOutVideoConnectedTimeDuration;

  @NonNull
  public final LinearLayout p2pOutVideoHangUpButton;

  /**
   * The local and remote video areas are SurfaceViews; this class only checks that they exist and
   * never touches their surfaces or callbacks.
   */
  @NonNull
  public final SurfaceView p2pOutVideoLocalSurface;

  @NonNull
  public final LinearLayout p2pOutVideoMuteButton;

  @NonNull
  public final ImageView p2pOutVideoMuteImg;

  @NonNull
  public final TextView p2pOutVideoMuteText;

  @NonNull
  public final SurfaceView p2pOutVideoRemoteSurface;

  @NonNull
  public final ImageView p2pOutVideoReverseCameraBig;

  @NonNull
  public final ImageView p2pOutVideoReverseCameraSmall;

  @NonNull
  public final LinearLayout pisipP2pIncoming;

  @NonNull
  public final LinearLayout pjsipIncomingAccept;

  @NonNull
  public final LinearLayout pjsipIncomingReject;

  @NonNull
  public final ImageView pjsipP2pAvatar;

  @NonNull
  public final TextView pjsipP2pConnectedTime;

  @NonNull
  public final TextView pjsipP2pName;

  @NonNull
  public final TextView pjsipP2pStatus;

  @NonNull
  public final FrameLayout smallWindowVideoLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final FrameLayout videoFrame;

  /**
   * Private so that only bind, after every lookup has succeeded, can supply the arguments; many
   * parameters share a type, so swapping two in the call from bind would still compile but would
   * wire fields to the wrong views.
   */
  private ActivityPjSipVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bigWindowVideoLayout,
      @NonNull LinearLayout conversationFragmentConnectedContainer,
      @NonNull ImageView conversationFragmentConnectedVideoHangUpButtonImage,
      @NonNull TextView conversationFragmentConnectedVideoHangUpButtonText,
      @NonNull ConstraintLayout conversationFragmentOutingVideoCardContainer,
      @NonNull ImageView conversationFragmentVideoOutingCallAvatar,
      @NonNull TextView conversationFragmentVideoOutingCallName,
      @NonNull TextView conversationFragmentVideoOutingWaitingText,
      @NonNull LinearLayout fragmentConversationConnectedVideoButtonContainer,
      @NonNull ConstraintLayout incomingLayout, @NonNull FrameLayout left,
      @NonNull LinearLayout p2pOutVideoCameraButton,
      @NonNull ImageView p2pOutVideoConnectedOpenOrCloseCameraImage,
      @NonNull TextView p2pOutVideoConnectedOpenOrCloseCameraText,
      @NonNull TextView p2pOutVideoConnectedTimeDuration,
      @NonNull LinearLayout p2pOutVideoHangUpButton,
      @NonNull SurfaceView p2pOutVideoLocalSurface,
      @NonNull LinearLayout p2pOutVideoMuteButton, @NonNull ImageView p2pOutVideoMuteImg,
      @NonNull TextView p2pOutVideoMuteText, @NonNull SurfaceView p2pOutVideoRemoteSurface,
      @NonNull ImageView p2pOutVideoReverseCameraBig,
      @NonNull ImageView p2pOutVideoReverseCameraSmall,
      @NonNull LinearLayout pisipP2pIncoming, @NonNull LinearLayout pjsipIncomingAccept,
      @NonNull LinearLayout pjsipIncomingReject, @NonNull ImageView pjsipP2pAvatar,
      @NonNull TextView pjsipP2pConnectedTime, @NonNull TextView pjsipP2pName,
      @NonNull TextView pjsipP2pStatus, @NonNull FrameLayout smallWindowVideoLayout,
      @NonNull LinearLayout titleLayout, @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.bigWindowVideoLayout = bigWindowVideoLayout;
    this.conversationFragmentConnectedContainer = conversationFragmentConnectedContainer;
    this.conversationFragmentConnectedVideoHangUpButtonImage = conversationFragmentConnectedVideoHangUpButtonImage;
    this.conversationFragmentConnectedVideoHangUpButtonText = conversationFragmentConnectedVideoHangUpButtonText;
    this.conversationFragmentOutingVideoCardContainer = conversationFragmentOutingVideoCardContainer;
    this.conversationFragmentVideoOutingCallAvatar = conversationFragmentVideoOutingCallAvatar;
    this.conversationFragmentVideoOutingCallName = conversationFragmentVideoOutingCallName;
    this.conversationFragmentVideoOutingWaitingText = conversationFragmentVideoOutingWaitingText;
    this.fragmentConversationConnectedVideoButtonContainer = fragmentConversationConnectedVideoButtonContainer;
    this.incomingLayout = incomingLayout;
    this.left = left;
    this.p2pOutVideoCameraButton = p2pOutVideoCameraButton;
    this.p2pOutVideoConnectedOpenOrCloseCameraImage = p2pOutVideoConnectedOpenOrCloseCameraImage;
    this.p2pOutVideoConnectedOpenOrCloseCameraText = p2pOutVideoConnectedOpenOrCloseCameraText;
    this.p2pOutVideoConnectedTimeDuration = p2pOutVideoConnectedTimeDuration;
    this.p2pOutVideoHangUpButton = p2pOutVideoHangUpButton;
    this.p2pOutVideoLocalSurface = p2pOutVideoLocalSurface;
    this.p2pOutVideoMuteButton = p2pOutVideoMuteButton;
    this.p2pOutVideoMuteImg = p2pOutVideoMuteImg;
    this.p2pOutVideoMuteText = p2pOutVideoMuteText;
    this.p2pOutVideoRemoteSurface = p2pOutVideoRemoteSurface;
    this.p2pOutVideoReverseCameraBig = p2pOutVideoReverseCameraBig;
    this.p2pOutVideoReverseCameraSmall = p2pOutVideoReverseCameraSmall;
    this.pisipP2pIncoming = pisipP2pIncoming;
    this.pjsipIncomingAccept = pjsipIncomingAccept;
    this.pjsipIncomingReject = pjsipIncomingReject;
    this.pjsipP2pAvatar = pjsipP2pAvatar;
    this.pjsipP2pConnectedTime = pjsipP2pConnectedTime;
    this.pjsipP2pName = pjsipP2pName;
    this.pjsipP2pStatus = pjsipP2pStatus;
    this.smallWindowVideoLayout = smallWindowVideoLayout;
    this.titleLayout = titleLayout;
    this.videoFrame = videoFrame;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, which is the view to
   * hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the root's layout_ attributes get no LayoutParams from a parent,
   * and the returned tree is attached nowhere until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityPjSipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPjSipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so that inflate returns
    // the layout's own root rather than the parent; a non-null parent is still used to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_pj_sip_video, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is checked exactly like a tree passed in by a caller, so inflated and existing
    // trees fail the same way when a view is missing.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all 33 listed ids; findViewById
   * searches the root and all of its descendants, so how deeply a view is nested does not matter.
   */
  @NonNull
  public static ActivityPjSipVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, and id is overwritten before each lookup, so after a break
      // it names the view that was absent; for example, if big_window_video_layout is found but
      // conversation_fragment_connected_container is not, the block exits with id holding the
      // second id and the remaining lookups are skipped.
      id = R.id.big_window_video_layout;
      // findViewById is generic and its result is cast to the declared type on assignment, so a
      // view that has this id but a different class throws ClassCastException here instead of
      // reaching the null check.
      FrameLayout bigWindowVideoLayout = rootView.findViewById(id);
      if (bigWindowVideoLayout == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_connected_container;
      LinearLayout conversationFragmentConnectedContainer = rootView.findViewById(id);
      if (conversationFragmentConnectedContainer == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_connected_video_hang_up_button_image;
      ImageView conversationFragmentConnectedVideoHangUpButtonImage = rootView.findViewById(id);
      if (conversationFragmentConnectedVideoHangUpButtonImage == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_connected_video_hang_up_button_text;
      TextView conversationFragmentConnectedVideoHangUpButtonText = rootView.findViewById(id);
      if (conversationFragmentConnectedVideoHangUpButtonText == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_outing_video_card_container;
      ConstraintLayout conversationFragmentOutingVideoCardContainer = rootView.findViewById(id);
      if (conversationFragmentOutingVideoCardContainer == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_video_outing_call_avatar;
      ImageView conversationFragmentVideoOutingCallAvatar = rootView.findViewById(id);
      if (conversationFragmentVideoOutingCallAvatar == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_video_outing_call_name;
      TextView conversationFragmentVideoOutingCallName = rootView.findViewById(id);
      if (conversationFragmentVideoOutingCallName == null) {
        break missingId;
      }

      id = R.id.conversation_fragment_video_outing_waiting_text;
      TextView conversationFragmentVideoOutingWaitingText = rootView.findViewById(id);
      if (conversationFragmentVideoOutingWaitingText == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_connected_video_button_container;
      LinearLayout fragmentConversationConnectedVideoButtonContainer = rootView.findViewById(id);
      if (fragmentConversationConnectedVideoButtonContainer == null) {
        break missingId;
      }

      id = R.id.incoming_layout;
      ConstraintLayout incomingLayout = rootView.findViewById(id);
      if (incomingLayout == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_camera_button;
      LinearLayout p2pOutVideoCameraButton = rootView.findViewById(id);
      if (p2pOutVideoCameraButton == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_connected_open_or_close_camera_image;
      ImageView p2pOutVideoConnectedOpenOrCloseCameraImage = rootView.findViewById(id);
      if (p2pOutVideoConnectedOpenOrCloseCameraImage == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_connected_open_or_close_camera_text;
      TextView p2pOutVideoConnectedOpenOrCloseCameraText = rootView.findViewById(id);
      if (p2pOutVideoConnectedOpenOrCloseCameraText == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_connected_time_duration;
      TextView p2pOutVideoConnectedTimeDuration = rootView.findViewById(id);
      if (p2pOutVideoConnectedTimeDuration == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_hangUp_button;
      LinearLayout p2pOutVideoHangUpButton = rootView.findViewById(id);
      if (p2pOutVideoHangUpButton == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_local_surface;
      SurfaceView p2pOutVideoLocalSurface = rootView.findViewById(id);
      if (p2pOutVideoLocalSurface == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_mute_button;
      LinearLayout p2pOutVideoMuteButton = rootView.findViewById(id);
      if (p2pOutVideoMuteButton == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_mute_img;
      ImageView p2pOutVideoMuteImg = rootView.findViewById(id);
      if (p2pOutVideoMuteImg == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_mute_text;
      TextView p2pOutVideoMuteText = rootView.findViewById(id);
      if (p2pOutVideoMuteText == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_remote_surface;
      SurfaceView p2pOutVideoRemoteSurface = rootView.findViewById(id);
      if (p2pOutVideoRemoteSurface == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_reverse_camera_big;
      ImageView p2pOutVideoReverseCameraBig = rootView.findViewById(id);
      if (p2pOutVideoReverseCameraBig == null) {
        break missingId;
      }

      id = R.id.p2p_out_video_reverse_camera_small;
      ImageView p2pOutVideoReverseCameraSmall = rootView.findViewById(id);
      if (p2pOutVideoReverseCameraSmall == null) {
        break missingId;
      }

      // When several ids are missing, only the first one in this order is reported, so correcting
      // the layout may reveal further missing ids one at a time.
      id = R.id.pisip_p2p_incoming;
      LinearLayout pisipP2pIncoming = rootView.findViewById(id);
      if (pisipP2pIncoming == null) {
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

      id = R.id.pjsip_p2p_name;
      TextView pjsipP2pName = rootView.findViewById(id);
      if (pjsipP2pName == null) {
        break missingId;
      }

      id = R.id.pjsip_p2p_status;
      TextView pjsipP2pStatus = rootView.findViewById(id);
      if (pjsipP2pStatus == null) {
        break missingId;
      }

      id = R.id.small_window_video_layout;
      FrameLayout smallWindowVideoLayout = rootView.findViewById(id);
      if (smallWindowVideoLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 33 views were found.
      id = R.id.video_frame;
      FrameLayout videoFrame = rootView.findViewById(id);
      if (videoFrame == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is some other type, even
      // when every child was found; the argument order must match the constructor's parameter list
      // exactly.
      return new ActivityPjSipVideoBinding((LinearLayout) rootView, bigWindowVideoLayout,
          conversationFragmentConnectedContainer,
          conversationFragmentConnectedVideoHangUpButtonImage,
          conversationFragmentConnectedVideoHangUpButtonText,
          conversationFragmentOutingVideoCardContainer, conversationFragmentVideoOutingCallAvatar,
          conversationFragmentVideoOutingCallName, conversationFragmentVideoOutingWaitingText,
          fragmentConversationConnectedVideoButtonContainer, incomingLayout, left,
          p2pOutVideoCameraButton, p2pOutVideoConnectedOpenOrCloseCameraImage,
          p2pOutVideoConnectedOpenOrCloseCameraText, p2pOutVideoConnectedTimeDuration,
          p2pOutVideoHangUpButton, p2pOutVideoLocalSurface, p2pOutVideoMuteButton,
          p2pOutVideoMuteImg, p2pOutVideoMuteText, p2pOutVideoRemoteSurface,
          p2pOutVideoReverseCameraBig, p2pOutVideoReverseCameraSmall, pisipP2pIncoming,
          pjsipIncomingAccept, pjsipIncomingReject, pjsipP2pAvatar, pjsipP2pConnectedTime,
          pjsipP2pName, pjsipP2pStatus, smallWindowVideoLayout, titleLayout, videoFrame);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // the numeric id into its readable package:type/entry form, so the message ends in something
    // like id/video_frame rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of inflate or bind never receive a
    // partially bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

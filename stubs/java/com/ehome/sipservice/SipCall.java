package com.ehome.sipservice;

import org.pjsip.pjsua2.VideoPreview;
import org.pjsip.pjsua2.VideoWindow;
import org.pjsip.pjsua2.pjsip_inv_state;

/**
 * Stand-in for the SIP service library (com.ehome.sipservice), which is not rebuilt here: one call
 * of an account as the stand-in SipServiceCommand keeps it (state, mute and hold, and for a video
 * call its remote video window and local preview).
 */
public class SipCall {
    private final String accountID;
    private final int callID;
    private final String remoteUri;
    private final boolean video;
    private final boolean outgoing;
    pjsip_inv_state state = pjsip_inv_state.PJSIP_INV_STATE_NULL;
    long connectTimestamp;
    boolean localMute;
    boolean localHold;
    boolean videoMute;
    int videoOrientation;
    int captureDevice;
    private final VideoWindow videoWindow;
    private final VideoPreview videoPreview;

    SipCall(String accountID, int callID, String remoteUri, boolean video, boolean outgoing) {
        this.accountID = accountID;
        this.callID = callID;
        this.remoteUri = remoteUri;
        this.video = video;
        this.outgoing = outgoing;
        this.videoWindow = video ? new VideoWindow() : null;
        this.videoPreview = video ? new VideoPreview() : null;
    }

    public String getAccountID() {
        return accountID;
    }

    public int getId() {
        return callID;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public pjsip_inv_state getState() {
        return state;
    }

    public boolean isLocalMute() {
        return localMute;
    }

    public boolean isVideoMute() {
        return videoMute;
    }

    public int getVideoOrientation() {
        return videoOrientation;
    }

    public int getCaptureDevice() {
        return captureDevice;
    }

    /** The far end's video window; null for an audio call. */
    public VideoWindow getVideoWindow() {
        return videoWindow;
    }

    /** The local camera preview; null for an audio call. */
    public VideoPreview getVideoPreview() {
        return videoPreview;
    }
}

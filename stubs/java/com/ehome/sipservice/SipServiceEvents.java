package com.ehome.sipservice;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the SIP service library (com.ehome.sipservice), which is not rebuilt here: the
 * broadcasts through which the service reports to the app (actions and extras), and their sending.
 * Each goes to this app's package only; a receiver registers for the actions it wants.
 */
public final class SipServiceEvents {
    public static final String ACTION_REGISTRATION = "com.ehome.sipservice.REGISTRATION";
    public static final String ACTION_INCOMING_CALL = "com.ehome.sipservice.INCOMING_CALL";
    public static final String ACTION_OUTGOING_CALL = "com.ehome.sipservice.OUTGOING_CALL";
    public static final String ACTION_CALL_STATE = "com.ehome.sipservice.CALL_STATE";
    public static final String ACTION_MESSAGE_SENT = "com.ehome.sipservice.MESSAGE_SENT";
    public static final String ACTION_INCOMING_MESSAGE = "com.ehome.sipservice.INCOMING_MESSAGE";

    public static final String EXTRA_ACCOUNT_ID = "accountID";
    /** SIP status code: 200 ok, 4xx/6xx refusals (int). */
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_CALL_ID = "callID";
    /** org.pjsip.pjsua2.pjsip_inv_state (Serializable). */
    public static final String EXTRA_CALL_STATE = "callState";
    public static final String EXTRA_CONNECT_TIMESTAMP = "connectTimestamp";
    public static final String EXTRA_LOCAL_HOLD = "localHold";
    public static final String EXTRA_LOCAL_MUTE = "localMute";
    public static final String EXTRA_IS_VIDEO = "isVideo";
    public static final String EXTRA_NUMBER = "number";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_REMOTE_URI = "remoteUri";
    /** Message events: the sender (the userId given, or the far end's uri). */
    public static final String EXTRA_FROM = "from";
    /** Message send result: the uri the message went to. */
    public static final String EXTRA_TO = "to";
    public static final String EXTRA_CONTENT_TYPE = "contentType";
    /** The message text exactly as it was sent. */
    public static final String EXTRA_BODY = "body";
    public static final String EXTRA_SUCCESS = "success";
    /** The last boolean of sendMessageToBuddy, handed back unchanged. */
    public static final String EXTRA_FLAG = "flag";

    private SipServiceEvents() {
    }

    static Intent event(String action) {
        return new Intent(action);
    }

    static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}

package com.ehome.sipservice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.pjsip.pjsua2.VideoPreviewOpParam;
import org.pjsip.pjsua2.VideoWindowHandle;
import org.pjsip.pjsua2.pjsip_inv_state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static com.ehome.sipservice.SipServiceEvents.*;

/**
 * Stand-in for the SIP service library (com.ehome.sipservice), which runs on the device and is not
 * rebuilt here. No network is used: it keeps accounts and calls in memory and answers each command
 * with the broadcasts the service sends (see SipServiceEvents), worked out from the values it was
 * given. The far end of every call and message is played by a caller through the remote* methods.
 */
public class SipServiceCommand {

    private static final Pattern SIP_URI = Pattern.compile("^sip:[^@\\s]+@[^@\\s]+$");

    private static final class Account {
        String number;
        String host;
        boolean registered;
        final List<String> buddies = new ArrayList<>();
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final Map<Integer, SipCall> calls = new LinkedHashMap<>();
    private static int nextCallID = 0;

    /**
     * Registers the account number@host[:port]. Reports ACTION_REGISTRATION with code 200, or 400 when
     * number or host is empty or the port is not 1-65535. There is no registrar to check the password
     * against, so any password is taken.
     *
     * @return the account id, "sip:number@host[:port]"
     */
    public static synchronized String setAccount(Context context, String number, String host, String port, String password) {
        String address = TextUtils.isEmpty(port) ? host : host + ":" + port;
        String accountID = "sip:" + number + "@" + address;
        int code = TextUtils.isEmpty(number) || TextUtils.isEmpty(host) || !validPort(port) ? 400 : 200;
        Account account = accounts.get(accountID);
        if (account == null) {
            account = new Account();
            accounts.put(accountID, account);
        }
        account.number = number;
        account.host = address;
        account.registered = code == 200;
        send(context, event(ACTION_REGISTRATION).putExtra(EXTRA_ACCOUNT_ID, accountID).putExtra(EXTRA_CODE, code));
        return accountID;
    }

    private static boolean validPort(String port) {
        if (TextUtils.isEmpty(port)) {
            return true;
        }
        try {
            int p = Integer.parseInt(port.trim());
            return p > 0 && p < 65536;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Dials number (a user on the account's host, or a whole sip: uri). Reports ACTION_OUTGOING_CALL,
     * then the call states CALLING and EARLY (the far end rings) and waits for the far end; an
     * account that is not registered gives DISCONNECTED 401, an empty number DISCONNECTED 404.
     *
     * @return the call id
     */
    public static synchronized int makeCall(Context context, String accountID, String number, boolean isVideo) {
        Account account = accounts.get(accountID);
        String remoteUri = number != null && number.startsWith("sip:") ? number
                : "sip:" + number + "@" + (account == null ? "" : account.host);
        SipCall call = new SipCall(accountID, ++nextCallID, remoteUri, isVideo, true);
        calls.put(call.getId(), call);
        send(context, event(ACTION_OUTGOING_CALL).putExtra(EXTRA_ACCOUNT_ID, accountID)
                .putExtra(EXTRA_CALL_ID, call.getId()).putExtra(EXTRA_NUMBER, number).putExtra(EXTRA_IS_VIDEO, isVideo));
        if (account == null || !account.registered) {
            setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, 401);
        } else if (TextUtils.isEmpty(number)) {
            setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, 404);
        } else {
            setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_CALLING, 100);
            setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_EARLY, 180);
        }
        return call.getId();
    }

    /** Answers a ringing incoming call: CONNECTING then CONFIRMED. */
    public static synchronized void acceptIncomingCall(Context context, String accountID, int callID) {
        SipCall call = calls.get(callID);
        if (call != null && call.state == pjsip_inv_state.PJSIP_INV_STATE_INCOMING) {
            connect(context, call);
        }
    }

    /**
     * Ends a call: 200 once connected, 487 for an own call not yet answered, 603 (declined) for an
     * incoming call not yet answered.
     */
    public static synchronized void hangUpCall(Context context, String accountID, int callID) {
        SipCall call = calls.get(callID);
        if (call != null && call.state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
            int code = call.state == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED ? 200 : call.isOutgoing() ? 487 : 603;
            setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, code);
        }
    }

    /** Flips the microphone mute of a call; later call states carry it as EXTRA_LOCAL_MUTE. */
    public static synchronized void toggleCallMute(Context context, String accountID, int callID) {
        SipCall call = calls.get(callID);
        if (call != null) {
            call.localMute = !call.localMute;
        }
    }

    /** Stops (true) or resumes (false) sending the camera image. */
    public static synchronized void setVideoMute(Context context, String accountID, int callID, boolean mute) {
        SipCall call = calls.get(callID);
        if (call != null) {
            call.videoMute = mute;
        }
    }

    /** Draws the local camera preview of a video call into surface. */
    public static synchronized void startVideoPreview(Context context, String accountID, int callID, Object surface) {
        SipCall call = calls.get(callID);
        if (call != null && call.getVideoPreview() != null) {
            VideoWindowHandle handle = new VideoWindowHandle();
            handle.getHandle().setWindow(surface);
            VideoPreviewOpParam param = new VideoPreviewOpParam();
            param.setWindow(handle);
            try {
                call.getVideoPreview().start(param);
            } catch (Exception ignored) {
            }
        }
    }

    public static synchronized void stopVideoPreview(Context context, String accountID, int callID) {
        SipCall call = calls.get(callID);
        if (call != null && call.getVideoPreview() != null) {
            try {
                call.getVideoPreview().stop();
            } catch (Exception ignored) {
            }
        }
    }

    /** Shows the far end's video of a video call in surface. */
    public static synchronized void setupIncomingVideoFeed(Context context, String accountID, int callID, Object surface) {
        SipCall call = calls.get(callID);
        if (call != null && call.getVideoWindow() != null) {
            VideoWindowHandle handle = new VideoWindowHandle();
            handle.getHandle().setWindow(surface);
            try {
                call.getVideoWindow().setWindow(handle);
            } catch (Exception ignored) {
            }
        }
    }

    /** Changes between the cameras (0 front, 1 back). */
    public static synchronized void switchVideoCaptureDevice(Context context, String accountID, int callID) {
        SipCall call = calls.get(callID);
        if (call != null) {
            call.captureDevice = 1 - call.captureDevice;
        }
    }

    /** orientation: a Surface.ROTATION_* value. */
    public static synchronized void changeVideoOrientation(Context context, String accountID, int callID, int orientation) {
        SipCall call = calls.get(callID);
        if (call != null) {
            call.videoOrientation = orientation;
        }
    }

    /** Adds uri to the account's buddies; false when the account is not registered. */
    public static synchronized boolean addBuddy(Context context, String accountID, String uri, boolean subscribe) {
        Account account = accounts.get(accountID);
        if (account == null || !account.registered || !SIP_URI.matcher(uri).matches()) {
            return false;
        }
        if (!account.buddies.contains(uri)) {
            account.buddies.add(uri);
        }
        return true;
    }

    public static synchronized List<String> getBuddies(String accountID) {
        Account account = accounts.get(accountID);
        return account == null ? new ArrayList<String>() : new ArrayList<>(account.buddies);
    }

    /**
     * Sends body (contentType) from userId to uri. Reports ACTION_MESSAGE_SENT with the body, uri,
     * content type and flag as given, and success (code 200) when uri is "sip:user@host" and the body
     * is not empty, else code 400.
     */
    public static void sendMessageToBuddy(Context context, String body, String userId, String uri, String contentType, boolean flag) {
        boolean success = uri != null && SIP_URI.matcher(uri).matches() && !TextUtils.isEmpty(body);
        send(context, event(ACTION_MESSAGE_SENT).putExtra(EXTRA_FROM, userId).putExtra(EXTRA_TO, uri)
                .putExtra(EXTRA_CONTENT_TYPE, contentType).putExtra(EXTRA_BODY, body).putExtra(EXTRA_FLAG, flag)
                .putExtra(EXTRA_SUCCESS, success).putExtra(EXTRA_CODE, success ? 200 : 400));
    }

    public static synchronized SipCall getCall(int callID) {
        return calls.get(callID);
    }

    /* ------------------------- the far end, played by a caller (a test) ------------------------- */

    /** The far end answers the latest call still ringing: CONNECTING then CONFIRMED. */
    public static synchronized void remoteAnswer(Context context) {
        SipCall call = latestCall();
        if (call != null && call.isOutgoing() && (call.state == pjsip_inv_state.PJSIP_INV_STATE_CALLING
                || call.state == pjsip_inv_state.PJSIP_INV_STATE_EARLY)) {
            connect(context, call);
        }
    }

    /**
     * The far end ends the latest call that is not over: 200 once connected, 603 (declined) for an own
     * call still ringing, 487 (cancelled) for an incoming call not yet answered.
     */
    public static synchronized void remoteHangUp(Context context) {
        SipCall call = latestCall();
        if (call != null) {
            int code = call.state == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED ? 200 : call.isOutgoing() ? 603 : 487;
            setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, code);
        }
    }

    /**
     * fromNumber calls the latest registered account: reports ACTION_INCOMING_CALL and the state
     * INCOMING.
     *
     * @return the call id, or -1 when no account is registered
     */
    public static synchronized int remoteCall(Context context, String fromNumber, boolean isVideo) {
        String accountID = null;
        for (Map.Entry<String, Account> e : accounts.entrySet()) {
            if (e.getValue().registered) {
                accountID = e.getKey();
            }
        }
        if (accountID == null) {
            return -1;
        }
        String remoteUri = "sip:" + fromNumber + "@" + accounts.get(accountID).host;
        SipCall call = new SipCall(accountID, ++nextCallID, remoteUri, isVideo, false);
        calls.put(call.getId(), call);
        send(context, event(ACTION_INCOMING_CALL).putExtra(EXTRA_ACCOUNT_ID, accountID).putExtra(EXTRA_CALL_ID, call.getId())
                .putExtra(EXTRA_DISPLAY_NAME, fromNumber).putExtra(EXTRA_REMOTE_URI, remoteUri).putExtra(EXTRA_IS_VIDEO, isVideo));
        setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_INCOMING, 180);
        return call.getId();
    }

    /** fromUri sends a message: reports ACTION_INCOMING_MESSAGE with the from uri, content type and body. */
    public static void remoteSendMessage(Context context, String fromUri, String contentType, String body) {
        send(context, event(ACTION_INCOMING_MESSAGE).putExtra(EXTRA_FROM, fromUri)
                .putExtra(EXTRA_CONTENT_TYPE, contentType).putExtra(EXTRA_BODY, body));
    }

    private static SipCall latestCall() {
        SipCall latest = null;
        for (SipCall call : calls.values()) {
            if (call.state != pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                latest = call;
            }
        }
        return latest;
    }

    private static void connect(Context context, SipCall call) {
        setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_CONNECTING, 200);
        call.connectTimestamp = System.currentTimeMillis();
        setState(context, call, pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED, 200);
    }

    private static void setState(Context context, SipCall call, pjsip_inv_state state, int code) {
        call.state = state;
        Intent intent = event(ACTION_CALL_STATE).putExtra(EXTRA_ACCOUNT_ID, call.getAccountID())
                .putExtra(EXTRA_CALL_ID, call.getId()).putExtra(EXTRA_CALL_STATE, state).putExtra(EXTRA_CODE, code)
                .putExtra(EXTRA_CONNECT_TIMESTAMP, call.connectTimestamp).putExtra(EXTRA_LOCAL_HOLD, call.localHold)
                .putExtra(EXTRA_LOCAL_MUTE, call.localMute).putExtra(EXTRA_IS_VIDEO, call.isVideo());
        send(context, intent);
    }
}

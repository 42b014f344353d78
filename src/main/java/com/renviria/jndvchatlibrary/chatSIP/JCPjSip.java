/*
 * Wraps SipServiceCommand calls and SipServiceEvents broadcasts in one object per Application.
 * Commands go out with the stored accountID and callID, and results come back as broadcasts that
 * the receiver turns into listener callbacks. accountID is set by sipRegister or by an incoming
 * call, and callID by onCall or an incoming call, so every call-control method acts on whichever
 * call was set last. The receiver is registered at most once, and after sipBroadcastRegisterForApp
 * it stays registered.
 */
package com.renviria.jndvchatlibrary.chatSIP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.Surface;

import com.ehome.sipservice.SipCall;
import com.ehome.sipservice.SipServiceCommand;
import com.ehome.sipservice.SipServiceEvents;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;

import org.pjsip.pjsua2.VideoPreview;
import org.pjsip.pjsua2.VideoWindow;
import org.pjsip.pjsua2.pjsip_inv_state;

/**
 * SIP 封装：用编辑框保存的账号（JCSpUtils 的 pjsip_number、pjsip_pswd、pjsip_host、pjsip_port）向 SIP 服务注册、
 * 呼叫、接听、挂断、静音、视频；SIP 服务以广播上报结果，sipBroadcastRegister 注册的接收器把它们交给各监听器。
 * 同一时间只有一路通话（callID）。来电时打开语音或视频通话界面（tag "incoming"）。
 */
public class JCPjSip {

    /**
     * Replaced when getInstance is given a different application context; getInstance is
     * synchronized so that concurrent callers don't build two instances.
     */
    private static JCPjSip instance;

    private final Context mContext;
    /**
     * Null until sipRegister runs or a call comes in; onCall registers first when it is still
     * null.
     */
    private String accountID;
    /**
     * -1 until a call is made or received; the call-control methods pass it unchanged to the SIP
     * service.
     */
    private int callID = -1;
    /**
     * Read when a call reaches CONFIRMED, to decide whether to hand out the video windows.
     */
    private boolean isVideoCall;
    /**
     * isReceiverRegistered makes a repeated sipBroadcastRegister do nothing; keepReceiver, once
     * true, makes sipBroadcastUnRegister do nothing.
     */
    private boolean isReceiverRegistered = false;
    private boolean keepReceiver = false;

    private PjSipListener pjSipListener;
    private PjSipCallStateListener callStateListener;
    private WindowListener mWindowListener;

    /** 注册结果、来电、去电、注册状态码 */
    public interface PjSipListener {
        void onRegistration(boolean isSuccessed);

        void onIncomingCall(String accountID, int callID, String displayName, String remoteUri, boolean isVideo);

        void onOutgoingCall(String accountID, int callID, String number);

        void onConnectState(int state);
    }

    /** 通话状态；status 为界面显示的文字，通话结束时含“通话结束” */
    public interface PjSipCallStateListener {
        void onCallState(String status, pjsip_inv_state code, String accountID, int callID, long connectTimestamp, boolean isLocalHold, boolean isLocalMute);
    }

    /** 视频通话接通时交出对方视频窗口与本地预览 */
    public interface WindowListener {
        void getVideoWindow(VideoWindow videoWindow, VideoPreview videoPreview);
    }

    private JCPjSip(Context context) {
        mContext = context;
    }

    /**
     * 每个 Application 一个实例
     */
    public static synchronized JCPjSip getInstance(Context context) {
        // Comparing application contexts rather than the passed context lets every activity of the
        // same app reuse one instance, since each returns the same getApplicationContext().
        Context app = context.getApplicationContext();
        if (instance == null || instance.mContext != app) {
            instance = new JCPjSip(app);
        }
        return instance;
    }

    public void setPjSipListener(PjSipListener pjSipListener) {
        this.pjSipListener = pjSipListener;
    }

    public void setCallStateListener(PjSipCallStateListener callStateListener) {
        this.callStateListener = callStateListener;
    }

    /** 通话界面销毁时调用：只在它仍是当前监听器时移除，以免已关闭的界面处理之后的通话 */
    public void removeCallStateListener(PjSipCallStateListener callStateListener) {
        if (this.callStateListener == callStateListener) {
            this.callStateListener = null;
        }
    }

    public void setmWindowListener(WindowListener mWindowListener) {
        this.mWindowListener = mWindowListener;
    }

    /**
     * 用保存的账号注册，结果经 PjSipListener.onRegistration 返回
     */
    public void sipRegister() {
        // setAccount returns the account id at once, so onCall can use accountID right after this;
        // the registration result arrives later as ACTION_REGISTRATION. The port may be an empty
        // string, since the editor dialog allows it.
        accountID = SipServiceCommand.setAccount(mContext,
                JCSpUtils.getString(mContext, "pjsip_number"),
                JCSpUtils.getString(mContext, "pjsip_host"),
                JCSpUtils.getString(mContext, "pjsip_port"),
                JCSpUtils.getString(mContext, "pjsip_pswd"));
    }

    public void sipBroadcastRegister() {
        // Guards against registering the receiver a second time.
        if (isReceiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(SipServiceEvents.ACTION_REGISTRATION);
        filter.addAction(SipServiceEvents.ACTION_INCOMING_CALL);
        filter.addAction(SipServiceEvents.ACTION_OUTGOING_CALL);
        filter.addAction(SipServiceEvents.ACTION_CALL_STATE);
        // RECEIVER_NOT_EXPORTED, available from Android 13, keeps broadcasts from other apps away
        // from this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(receiver, filter);
        }
        isReceiverRegistered = true;
    }

    /** JCChatManager.init 调用：接收器随应用存活，没有通话界面时来电也能送达；sipBroadcastUnRegister 不再注销它 */
    public void sipBroadcastRegisterForApp() {
        keepReceiver = true;
        sipBroadcastRegister();
    }

    public void sipBroadcastUnRegister() {
        // Nothing in this class resets keepReceiver, so after sipBroadcastRegisterForApp this
        // never unregisters.
        if (isReceiverRegistered && !keepReceiver) {
            mContext.unregisterReceiver(receiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * 呼叫 number；尚未注册时先用保存的账号注册
     */
    public void onCall(String number, boolean isVideo) {
        // Registration here only sets accountID; the call is placed straight away without waiting
        // for the registration result.
        if (accountID == null) {
            sipRegister();
        }
        isVideoCall = isVideo;
        // The id returned by makeCall becomes the current callID and replaces any earlier one.
        callID = SipServiceCommand.makeCall(mContext, accountID, number, isVideo);
    }

    public void onAnswer() {
        // Acts on the callID stored when the incoming-call broadcast arrived.
        SipServiceCommand.acceptIncomingCall(mContext, accountID, callID);
    }

    public void onTerminate() {
        SipServiceCommand.hangUpCall(mContext, accountID, callID);
    }

    public void toggleCallMute() {
        SipServiceCommand.toggleCallMute(mContext, accountID, callID);
    }

    public void setVideoMute(boolean mute) {
        SipServiceCommand.setVideoMute(mContext, accountID, callID, mute);
    }

    public void startPreview(Surface surface) {
        SipServiceCommand.startVideoPreview(mContext, accountID, callID, surface);
    }

    public void stopPreview() {
        SipServiceCommand.stopVideoPreview(mContext, accountID, callID);
    }

    public void setupIncomingVideoFeed(Surface surface) {
        SipServiceCommand.setupIncomingVideoFeed(mContext, accountID, callID, surface);
    }

    public void switchVideoCaptureDevice() {
        SipServiceCommand.switchVideoCaptureDevice(mContext, accountID, callID);
    }

    public void changeVideoOrientation(int orientation) {
        SipServiceCommand.changeVideoOrientation(mContext, accountID, callID, orientation);
    }

    public void addBuddy(String uri, boolean subscribe) {
        // A failed add is only logged; the caller gets no result.
        if (!SipServiceCommand.addBuddy(mContext, accountID, uri, subscribe)) {
            JCLogUtil.e("addBuddy failed: " + uri);
        }
    }

    /**
     * 给已添加的每个好友发一条测试消息，结果由 SIP 服务广播
     */
    public void sendMessageToBuddy() {
        // Sends the fixed text from the saved pjsip_number to each buddy; with no buddies nothing
        // is sent.
        for (String uri : SipServiceCommand.getBuddies(accountID)) {
            SipServiceCommand.sendMessageToBuddy(mContext, "SIP测试消息", JCSpUtils.getString(mContext, "pjsip_number"), uri, "text/plain", false);
        }
    }

    /**
     * Maps a call state to the text shown on the call screen. DISCONNECTED with code 200 gives
     * plain 通话结束, and any other code is appended, e.g. 486 gives 通话结束(486). States not listed give
     * an empty string.
     */
    private static String statusText(pjsip_inv_state state, int code) {
        switch (state) {
            case PJSIP_INV_STATE_CALLING:
                return "正在呼叫...";
            case PJSIP_INV_STATE_INCOMING:
                return "来电...";
            case PJSIP_INV_STATE_EARLY:
                return "对方响铃中...";
            case PJSIP_INV_STATE_CONNECTING:
                return "正在连接...";
            case PJSIP_INV_STATE_CONFIRMED:
                return "通话中";
            case PJSIP_INV_STATE_DISCONNECTED:
                return code == 200 ? "通话结束" : "通话结束(" + code + ")";
            default:
                return "";
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Missing extras fall back to code 0, call id -1 and audio only, so a registration
            // broadcast without a code counts as failed.
            int code = intent.getIntExtra(SipServiceEvents.EXTRA_CODE, 0);
            String account = intent.getStringExtra(SipServiceEvents.EXTRA_ACCOUNT_ID);
            int id = intent.getIntExtra(SipServiceEvents.EXTRA_CALL_ID, -1);
            boolean isVideo = intent.getBooleanExtra(SipServiceEvents.EXTRA_IS_VIDEO, false);
            if (SipServiceEvents.ACTION_REGISTRATION.equals(action)) {
                if (pjSipListener != null) {
                    // Only status 200 counts as registered; the raw code is also passed on for
                    // display.
                    pjSipListener.onRegistration(code == 200);
                    pjSipListener.onConnectState(code);
                }
            } else if (SipServiceEvents.ACTION_INCOMING_CALL.equals(action)) {
                // The incoming call becomes the current call, so onAnswer and onTerminate act on
                // it.
                accountID = account;
                callID = id;
                isVideoCall = isVideo;
                if (pjSipListener != null) {
                    pjSipListener.onIncomingCall(account, id, intent.getStringExtra(SipServiceEvents.EXTRA_DISPLAY_NAME),
                            intent.getStringExtra(SipServiceEvents.EXTRA_REMOTE_URI), isVideo);
                }
                // 无论哪个界面在前，都打开来电界面（接听、拒绝）；号码取自 sip:号码@域
                String remoteUri = intent.getStringExtra(SipServiceEvents.EXTRA_REMOTE_URI);
                // This runs even when no pjSipListener is set. FLAG_ACTIVITY_NEW_TASK is needed
                // because mContext is the application context. The number is the text between the
                // first ':' and the first '@', e.g. sip:1001@host gives 1001.
                mContext.startActivity(new Intent(mContext, isVideo ? JCPjSipVideoActivity.class : JCPjSipP2PActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("tag", "incoming")
                        .putExtra("number", remoteUri.substring(remoteUri.indexOf(':') + 1).split("@")[0]));
            } else if (SipServiceEvents.ACTION_OUTGOING_CALL.equals(action)) {
                if (pjSipListener != null) {
                    pjSipListener.onOutgoingCall(account, id, intent.getStringExtra(SipServiceEvents.EXTRA_NUMBER));
                }
            } else if (SipServiceEvents.ACTION_CALL_STATE.equals(action)) {
                pjsip_inv_state state = (pjsip_inv_state) intent.getSerializableExtra(SipServiceEvents.EXTRA_CALL_STATE);
                // Video windows are handed out only when a video call is confirmed and a window
                // listener is set; the call is looked up by the broadcast's id, not by callID.
                if (state == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED && isVideoCall && mWindowListener != null) {
                    SipCall call = SipServiceCommand.getCall(id);
                    mWindowListener.getVideoWindow(call.getVideoWindow(), call.getVideoPreview());
                }
                if (callStateListener != null) {
                    // The connect timestamp defaults to 0, and hold and mute default to false,
                    // when the broadcast lacks them.
                    callStateListener.onCallState(statusText(state, code), state, account, id,
                            intent.getLongExtra(SipServiceEvents.EXTRA_CONNECT_TIMESTAMP, 0),
                            intent.getBooleanExtra(SipServiceEvents.EXTRA_LOCAL_HOLD, false),
                            intent.getBooleanExtra(SipServiceEvents.EXTRA_LOCAL_MUTE, false));
                }
            }
        }
    };
}

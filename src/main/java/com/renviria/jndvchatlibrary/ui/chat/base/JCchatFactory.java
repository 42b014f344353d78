/*
 * Keeps two static registries, both rebuilt by init(): the list of chat actions and the table
 * mapping message types to view-holder manager classes. JCbaseMsgAdapter asks getTypeHolderManager
 * for the class to use for each message type. The creatIMMessage methods build outgoing message
 * beans. They take the sender from JCpreferenceSaves, and empty realm arguments fall back to the
 * stored SIP or Java address.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCCardAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCCollectAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCFileAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCLocationAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCVideoCallAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCVoiceCallAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCbaseActions;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCimageAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCphotoAction;
import com.renviria.jndvchatlibrary.ui.chat.fragment.actions.JCvideoAction;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCmessageType;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderAudioVideoRecord;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderDefault;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderFile;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderImage;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderLocation;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderNameCard;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderNotifyCenter;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderText;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderVideo;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderVoice;
import com.renviria.jndvchatlibrary.ui.chat.viewholder.JCmsgViewHolderWithdraw;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class JCchatFactory {

    private static List<JCbaseActions> actions = new ArrayList<>();

    /**
     * Returns the live list, so a caller holding it sees it cleared and refilled on each init.
     */
    public static List<JCbaseActions> getActions() {
        return actions;
    }

    private static void initActions() {
        // The actions dropped here leave the bus, so a call record is not sent again by one of them.
        for (JCbaseActions action : actions) {
            // Only actions that are registered get unregistered, and the check skips the rest.
            if (EventBus.getDefault().isRegistered(action)) {
                EventBus.getDefault().unregister(action);
            }
        }
        // The order of the adds below is the order callers see in getActions.
        actions.clear();
        actions.add(new JCimageAction());
        actions.add(new JCphotoAction());
        actions.add(new JCFileAction());
        actions.add(new JCvideoAction());
        actions.add(new JCVoiceCallAction());
        actions.add(new JCVideoCallAction());
        actions.add(new JCCollectAction());
        actions.add(new JCCardAction());
        actions.add(new JCLocationAction());

    }

    /**
     * Must run before any message row binds, because until then every type resolves to
     * JCmsgViewHolderDefault. Calling it again replaces all actions and managers with new
     * instances.
     */
    public static void init() {
        initActions();
        initManagers();

    }

    /**
     * 为特定消息类型注册对应的ViewHolder
     */
    private static void initManagers() {
        // Clearing first keeps repeated init calls from stacking duplicate entries.
        mngBases.clear();
        mngBases.add(new JCholderManager(JCmessageType.TEXT, JCmsgViewHolderText.class));
        mngBases.add(new JCholderManager(JCmessageType.IMG, JCmsgViewHolderImage.class));
        mngBases.add(new JCholderManager(JCmessageType.VOICE, JCmsgViewHolderVoice.class));
        mngBases.add(new JCholderManager(JCmessageType.VIDEO, JCmsgViewHolderVideo.class));
        mngBases.add(new JCholderManager(JCmessageType.WITHDRAW, JCmsgViewHolderWithdraw.class));
        mngBases.add(new JCholderManager(JCmessageType.NOTIFY, JCmsgViewHolderNotifyCenter.class));
        mngBases.add(new JCholderManager(JCmessageType.CARD, JCmsgViewHolderNameCard.class));
        mngBases.add(new JCholderManager(JCmessageType.AUDIO_VIDEO_RECORD, JCmsgViewHolderAudioVideoRecord.class));
        mngBases.add(new JCholderManager(JCmessageType.FILE, JCmsgViewHolderFile.class));
        mngBases.add(new JCholderManager(JCmessageType.LOCATION, JCmsgViewHolderLocation.class));
    }

    private static List<JCholderManager> mngBases = new ArrayList<>();

    public List<JCholderManager> getMngBases() {
        return mngBases;
    }

    /**
     * Linear scan where the first entry with a matching type wins. An empty table, or a type with
     * no registration, returns JCmsgViewHolderDefault.
     */
    public static Class<? extends JCbaseViewHolderManager> getTypeHolderManager(int type) {
        if (null != mngBases && mngBases.size() > 0) {
            for (int i = 0; i < mngBases.size(); i++) {
                if (type == mngBases.get(i).getMsgType()) {
                    return mngBases.get(i).getHolderManager();
                }
            }
        }
        return JCmsgViewHolderDefault.class;
    }


    public static JCimMessageBean creatIMMessage(String content, String msgType, String sessionId, String fromSipID, String fromRealm, String toSipID, String toRealm, String sessionType, String fromRealmJava, String toRealmJava) {
        // Passes the raw toRealm and toRealmJava as the session realms, before the fallbacks below
        // run. An empty toRealm therefore gets the stored SIP address while the session realm
        // stays empty.
        return creatIMMessage(content, msgType, sessionId, fromSipID, fromRealm, toSipID, toRealm, sessionType, fromRealmJava, toRealmJava, toRealm, toRealmJava);
    }

    public static JCimMessageBean creatIMMessage(String content, String msgType, String sessionId, String fromSipID, String fromRealm, String toSipID, String toRealm, String sessionType, String fromRealmJava, String toRealmJava, String sessionRealm, String sessionRealmJava) {
        JCimMessageBean jCimMessageBean = new JCimMessageBean();
        // The sender ID is always the stored user SIP ID, whatever fromSipID is passed.
        jCimMessageBean.setFromID(JCpreferenceSaves.getUserSipId());

        String headString = JCpreferenceSaves.getUserHead();

        // The literal text "null" is treated like a missing value and stored as an empty string,
        // and the same holds for the user name below.
        if ((null == headString) || TextUtils.equals("null", headString)) {
            headString = "";
        }
        jCimMessageBean.setFromHead(headString);

        String userName = JCpreferenceSaves.getUserName();
        if (null == userName || TextUtils.equals("null", userName)) {
            userName = "";
        }
        jCimMessageBean.setFromName(userName);

        jCimMessageBean.setContent(content);
        jCimMessageBean.setMsgType(msgType);
        // The receiver ID is set to the session ID, not to toSipID.
        jCimMessageBean.setToID(sessionId);
        // A new random UUID each call, so two messages with identical content still get distinct
        // IDs.
        String msgId = UUID.randomUUID().toString();
        jCimMessageBean.setMsgID(msgId);
        jCimMessageBean.setSessionId(sessionId);

        jCimMessageBean.setFromSipID(fromSipID);
        Log.e("TAG", "creatIMMessage: ==========fromRealm=" + fromRealm);
        // TextUtils.isEmpty covers both null and empty, and either one makes the realm fall back
        // to the stored SIP address.
        if (TextUtils.isEmpty(fromRealm)) {
            fromRealm = JCpreferenceSaves.getSipAddress();
        }
        if (TextUtils.isEmpty(toRealm)) {
            toRealm = JCpreferenceSaves.getSipAddress();
        }
        jCimMessageBean.setFromRealm(fromRealm);
        jCimMessageBean.setToSipID(toSipID);
        Log.e("TAG", "creatIMMessage: ==========toRealm=" + toRealm);
        jCimMessageBean.setToRealm(toRealm);
        jCimMessageBean.setSessionType(sessionType);

        // The session realms are stored as given, with no fallback.
        jCimMessageBean.setSessionRealm(sessionRealm);
        jCimMessageBean.setSessionRealmJava(sessionRealmJava);

        // These four values are fixed and identical for every message built here.
        jCimMessageBean.setDeviceType("0");
        // Milliseconds since the epoch as a decimal string. The receive time below reads the clock
        // again, so it can be slightly later.
        jCimMessageBean.setSendTime(System.currentTimeMillis() + "");
        jCimMessageBean.setVersion("1.0.9");
        jCimMessageBean.setBubble("");
        jCimMessageBean.setStatus("0");
        Log.e("TAG", "creatIMMessage: ==========fromRealmJava=" + fromRealmJava);
        Log.e("TAG", "creatIMMessage: ==========toRealmJava=" + toRealmJava);

        // Empty Java realms fall back to the stored Java address, in the same way the SIP realms
        // do above.
        if (TextUtils.isEmpty(fromRealmJava)) {
            fromRealmJava = JCpreferenceSaves.getJavaAddress();
        }
        if (TextUtils.isEmpty(toRealmJava)) {
            toRealmJava = JCpreferenceSaves.getJavaAddress();
        }
        jCimMessageBean.setFromRealmJava(fromRealmJava);//保存发送方的java地址
        jCimMessageBean.setToRealmJava(toRealmJava);//保存接收方的java地址

        jCimMessageBean.setReceiveTime(System.currentTimeMillis() + "");
        // The saving user is again the stored user SIP ID.
        jCimMessageBean.setSaveUserId(JCpreferenceSaves.getUserSipId());

        Log.d("JCchatFactory", "creatIMMessage: " + new Gson().toJson(jCimMessageBean));
        return jCimMessageBean;
    }
}

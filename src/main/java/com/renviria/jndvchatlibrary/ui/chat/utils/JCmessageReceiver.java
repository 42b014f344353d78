/*
 * Broadcast receiver for the SIP service's incoming-message and message-sent events. onReceive
 * parses the body as a JCimMessageBean and branches on the action. Both branches build the
 * otherId_sessionType_realm key under which open chat pages register in JCmessageListenerManager.
 * Incoming messages update the local session list and may play a hint before delivery. When no
 * listener takes a message or a send result, the receiver writes it to ObjectBox itself, so the
 * chat page finds it later.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.ehome.sipservice.SipServiceEvents;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean_;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean_;
import com.renviria.jndvchatlibrary.ui.chat.utils.listener.JCmessageListenerManager;
import com.renviria.jndvchatlibrary.utils.JCSessionType;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

/**
 * SIP 消息接收：收到的消息（JCimMessageBean 的 JSON）与发送结果，按会话 key（otherId_type_address）
 * 交给 JCmessageListenerManager 中该会话的监听；收到消息时保存或更新本地会话。
 * 没有监听（会话页未打开）时自己保存收到的消息、更新已保存消息的发送状态。
 */
public class JCmessageReceiver extends BroadcastReceiver {

    /**
     * 由 JCChatManager.init 注册
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(SipServiceEvents.ACTION_INCOMING_MESSAGE);
        filter.addAction(SipServiceEvents.ACTION_MESSAGE_SENT);
        // The overload with RECEIVER_NOT_EXPORTED exists from Android 13. It stops other apps from
        // delivering these actions to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new JCmessageReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new JCmessageReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any parse or database error, such as bad JSON or a non-numeric id, is logged and the
        // broadcast is dropped.
        try {
            JCimMessageBean message = new Gson().fromJson(intent.getStringExtra(SipServiceEvents.EXTRA_BODY), JCimMessageBean.class);
            if (SipServiceEvents.ACTION_INCOMING_MESSAGE.equals(intent.getAction())) {
                onIncomingMessage(message);
            } else {
                // Any action other than incoming is treated as a send result, because the filter
                // admits only ACTION_MESSAGE_SENT besides it.
                onSendResult(message, intent.getBooleanExtra(SipServiceEvents.EXTRA_SUCCESS, false));
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCmessageReceiver==onReceive==", e);
        }
    }

    /**
     * 收到的消息：单聊的会话对方为发送者（fromSipID@fromRealm），群聊为群（sessionId@sessionRealm）
     */
    static void onIncomingMessage(JCimMessageBean message) {
        // A non-numeric sessionType throws NumberFormatException, which onReceive catches.
        int sessionType = Integer.parseInt(message.getSessionType());
        String otherId;
        String address;
        String addressJava;
        // A group message belongs to the group's session, and any other message belongs to the
        // session with its sender.
        if (sessionType == JCSessionType.CHAT_GROUP) {
            otherId = message.getSessionId();
            address = message.getSessionRealm();
            addressJava = message.getSessionRealmJava();
        } else {
            otherId = message.getFromSipID();
            address = message.getFromRealm();
            addressJava = message.getFromRealmJava();
        }
        // 收到的消息按本地会话保存：id 为发送方的库 id，清零后另存；会话 id 为对方 id
        message.setId(0);
        message.setSessionId(otherId);
        // saveUserId ties the stored row to the logged-in account, and onSendResult matches on it.
        message.setSaveUserId(JCpreferenceSaves.getUserSipId());
        JCSessionListBean session = null;
        // Read receipts (type 7) never create or touch a session, so session stays null for them
        // and no hint plays.
        if (!TextUtils.equals("7", message.getMsgType())) {
            // otherId must parse as an int.
            session = saveSession(message, Integer.parseInt(otherId), sessionType, address, addressJava);
        }

        // For example, otherId "1001", sessionType 2 and address "a" give the key "1001_2_a".
        String key = otherId + "_" + sessionType + "_" + address;
        // 新消息提示：声音与震动，只给保存并显示的消息（已读回执 7、通知 9 不提示），免打扰的会话不提示
        if (null != session && !TextUtils.equals("9", message.getMsgType()) && session.getIs_no_disturb() != 1) {
            JCMessageHintUtils.playMsgHint();
        }
        // Type 0 goes to the listener. When a listener accepts the message, storing it is left to
        // that listener.
        if (!JCmessageListenerManager.onReceiveMessage(key, message, 0)) {
            // 已读回执与通知不存储
            if (!TextUtils.equals("7", message.getMsgType()) && !TextUtils.equals("9", message.getMsgType())) {
                // Because the id was cleared to 0, put inserts a new row.
                JCobjectBox.get().boxFor(JCimMessageBean.class).put(message);
            }
        }
    }

    /**
     * 发送结果：发往 toSipID@sessionRealm 的会话；成功为 单聊1 / 群聊2，失败为 4
     */
    static void onSendResult(JCimMessageBean message, boolean success) {
        int sessionType = Integer.parseInt(message.getSessionType());
        int state;
        // Failure takes priority over the session type.
        if (!success) {
            state = JCmessageStatusType.sendFail;
        } else if (sessionType == JCSessionType.CHAT_GROUP) {
            state = JCmessageStatusType.sendSuccessceN;
        } else {
            state = JCmessageStatusType.sendSuccessceS;
        }
        // The key uses toSipID, the recipient, so it equals the key of the sender's own chat page
        // for that peer.
        String key = message.getToSipID() + "_" + sessionType + "_" + message.getSessionRealm();
        // With no listener, the stored row is updated directly.
        if (!JCmessageListenerManager.onSendMessageState(key, message, state)) {
            Box<JCimMessageBean> box = JCobjectBox.get().boxFor(JCimMessageBean.class);
            // Matches on msgID and the current account, so a row with the same msgID saved under
            // another account is left alone.
            JCimMessageBean stored = box.query()
                    .equal(JCimMessageBean_.msgID, message.getMsgID(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .equal(JCimMessageBean_.saveUserId, JCpreferenceSaves.getUserSipId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst();
            // A send result for a message that was never stored locally is ignored.
            if (null != stored) {
                // Status is stored as a string, so sendFail becomes its number as text.
                stored.setStatus(state + "");
                box.put(stored);
            }
        }
    }

    /**
     * 保存或更新收到消息的会话，会话页按 session_id 找到它
     */
    private static JCSessionListBean saveSession(JCimMessageBean message, int otherId, int sessionType, String address, String addressJava) {
        Box<JCSessionListBean> box = JCobjectBox.get().boxFor(JCSessionListBean.class);
        // Sessions match on other party and type, not on address, so the same id from two realms
        // shares one session.
        JCSessionListBean session = box.query()
                .equal(JCSessionListBean_.other_id, otherId)
                .equal(JCSessionListBean_.type, sessionType)
                .build().findFirst();
        if (null == session) {
            session = new JCSessionListBean();
            // 新会话的本地 id 接在已有的之后
            long maxId = box.query().build().property(JCSessionListBean_.session_id).max();
            // Math.max clamps a negative result to 0. An empty box gives 1, and existing ids 3 and
            // 7 give 8.
            session.setSession_id((int) Math.max(maxId, 0) + 1);
            session.setOther_id(otherId);
            session.setType(sessionType);
            session.setSession_party_domain_addr(address);
            session.setSession_party_domain_addr_user(addressJava);
            session.setCreate_time(message.getSendTime());
            // The local SIP id must be numeric here.
            session.setUser_id(Integer.parseInt(JCpreferenceSaves.getUserSipId()));
            // Group sessions take no name or picture from the message, because those fields
            // describe the sender.
            if (sessionType != JCSessionType.CHAT_GROUP) {
                session.setOther_name(message.getFromName());
                session.setOther_pic(message.getFromHead());
            }
        }
        // last_time is refreshed for new and existing sessions alike, and it uses the receive time
        // rather than the message's send time.
        session.setLast_time(System.currentTimeMillis());
        box.put(session);
        return session;
    }
}

/*
 * A static registry that routes SIP events to the chat page open for a session. Pages register
 * under a session key, and the receiver calls onReceiveMessage or onSendMessageState to deliver. A
 * false return tells the caller to handle storage itself.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils.listener;

import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseIMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息监听管理：每个会话一个监听，key 为 otherId_type_address，后注册的替换先注册的
 */
public class JCmessageListenerManager {

    private static final Map<String, JCMessageListener> listeners = new HashMap<>();

    public static void addMessageListener(String key, JCMessageListener listener) {
        // Replaces any listener already held under the key.
        listeners.put(key, listener);
    }

    public static void removeMessageListener(String key, JCMessageListener listener) {
        // The identity check means a page that unregisters after another page took the same key
        // leaves the newer listener in place.
        if (listeners.get(key) == listener) {
            listeners.remove(key);
        }
    }

    /**
     * 收到消息，交给该 key 的监听；没有监听时返回 false
     */
    public static boolean onReceiveMessage(String key, JCbaseIMMessage message, int type) {
        JCMessageListener listener = listeners.get(key);
        if (null == listener) {
            return false;
        }
        // Delivered synchronously on the caller's thread before true is returned.
        listener.onReceiveMessage(message, type);
        return true;
    }

    /**
     * 发送状态，交给该 key 的监听；没有监听时返回 false
     */
    public static boolean onSendMessageState(String key, JCbaseIMMessage message, int state) {
        JCMessageListener listener = listeners.get(key);
        if (null == listener) {
            return false;
        }
        // The state value is passed through unchanged, for example the sendFail state from the
        // receiver.
        listener.onSendMessageState(message, state);
        return true;
    }
}

package com.renviria.jndvchatlibrary.ui.chat.utils.listener;

import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseIMMessage;

/**
 * Callbacks for received messages and for send-state changes; callers decide what type means.
 */
public interface JCMessageListener {

    /**
     * 消息接收接口回调
     *
     * @param message 消息体
     */
    void onReceiveMessage(JCbaseIMMessage message, int type);

    /**
     * 发送消息的状态回调
     * @param message   消息体
     * @param type  状态
     */
    void onSendMessageState(JCbaseIMMessage message, int type);

}

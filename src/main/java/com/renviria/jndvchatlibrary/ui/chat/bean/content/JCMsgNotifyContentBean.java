package com.renviria.jndvchatlibrary.ui.chat.bean.content;

/**
 * 通知消息（消息类型 9）的内容：通知子类型（JCNotifyType）与通知文字。
 * 发送方转成 JSON 再 Base64（NO_WRAP）作为消息内容。
 */
public class JCMsgNotifyContentBean {
    private int type;//通知子类型 JCNotifyType
    private String text;//通知文字

    public JCMsgNotifyContentBean(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

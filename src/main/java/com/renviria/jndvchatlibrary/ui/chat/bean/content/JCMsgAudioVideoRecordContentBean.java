/*
 * Mutable holder for a call record with a duration string and a connected flag. The getter name
 * isIsconnected follows the field name, and a field-based JSON mapper such as Gson writes the key
 * as isconnected.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean.content;

/**
 * 通话记录消息（消息类型 11）的内容：通话时长 mm:ss 与是否接通。
 * 通话界面在呼出的通话结束时以 JCCodeEvent 101 发出，JCVoiceCallAction 转成 JSON 作为消息发送。
 */
public class JCMsgAudioVideoRecordContentBean {
    private String conversionTime;
    private boolean isconnected;

    public String getConversionTime() {
        return conversionTime;
    }

    public void setConversionTime(String conversionTime) {
        this.conversionTime = conversionTime;
    }

    public boolean isIsconnected() {
        return isconnected;
    }

    public void setIsconnected(boolean isconnected) {
        this.isconnected = isconnected;
    }
}

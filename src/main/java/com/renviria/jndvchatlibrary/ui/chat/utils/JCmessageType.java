/*
 * Integer codes for each kind of chat message. They run consecutively from 0x01 to 0x0B, and none
 * is zero, so a zero type value matches no constant.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

public class JCmessageType {
    /**
     * 文本消息
     */
    public static final int TEXT = 0x01;
    /**
     * 图片消息
     */
    public static final int IMG = 0x02;
    /**
     * 语音消息
     */
    public static final int VOICE = 0x03;
    /**
     * 名片消息
     */
    public static final int CARD = 0x04;
    /*位置消息*/
    public static final int LOCATION = 0x05;
    /*文件消息*/
    public static final int FILE = 0x06;
    /*消息已读回执*/
    public static final int READACK = 0x07;
    /*消息撤回*/
    public static final int WITHDRAW = 0x08;
    /*通知消息 这种消息分别细化byMessageTypeSon*/
    public static final int NOTIFY = 0x09;
    /*视频消息*/
    public static final int VIDEO = 0x0A;
    /*视频音频记录 view占位*/
    public static final int AUDIO_VIDEO_RECORD = 0x0B;

}

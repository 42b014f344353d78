/*
 * Defines the numeric session types for private chat, group chat and group acknowledgement, and
 * maps each one to the SIP content type string for a message of that kind.
 */
package com.renviria.jndvchatlibrary.utils;

public class JCSessionType {

    /**私聊*/
    public static final int CHAT_PERSION = 1;
    /**群聊*/
    public static final int CHAT_GROUP = 2;
    public static final int CHAT_GROUP_ACK = 3;

    /**
     * 获取会话类型对应的SIP消息内容类型
     */
    public static String getTypeSIP(int sessionType){
        String contentType;
        switch (sessionType){
            case CHAT_PERSION:
                contentType = "text/p2pmsg+json";
                break;
            case CHAT_GROUP:
                contentType = "text/groupmsg+json";
                break;
            case CHAT_GROUP_ACK:
                contentType = "text/groupmsgack+json";
                break;
            // Any unknown type, such as 0, falls back to the private-chat content type rather than
            // failing.
            default:
                contentType = "text/p2pmsg+json";
                break;
        }
        return contentType;
    }
}

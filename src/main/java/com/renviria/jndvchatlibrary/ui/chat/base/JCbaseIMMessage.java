/*
 * Read-only view of a chat message. Every field is text except the read count, and each comment
 * gives a field's meaning.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

public interface JCbaseIMMessage {

    String getVersion();//版本号

    String getDeviceType();//终端类型

    String getMsgID();//消息ID

    String getFromID();//消息发送方的账号或id

    String getSessionId();//会话ID

    String getFromName();//发送方的姓名

    String getContent();//具体内容

    String getMsgType();//消息内容的类型

    String getSendTime();//消息的发送时间

    String getReceiveTime();//消息的接受时间

    String getStatus();//消息状态

    String getToID();//消息接收方的账号或id

    String getFromHead();//发送方的头像

    String getSessionType();//会话类型

    String getBubble();//气泡样式

    /**
     * The SIP ID, realm and Java realm fields below match the ones JCchatFactory.creatIMMessage
     * sets on JCimMessageBean.
     */
    String getExtendOut();

    String getFromSipID();

    String getToSipID();

    String getFromRealm();

    String getToRealm();

    String getFromRealmJava();

    String getToRealmJava();

    String getSessionRealm();

    String getSessionRealmJava();

    int getRead_num();//已读数量
}

/*
 * Status codes 0 to 6 for an outgoing message: in progress, three grades of success, failure and
 * two later states.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

public class JCmessageStatusType {
    public static final int sendIng = 0;
    public static final int sendSuccessceS = 1;//单聊服务器接收成功
    public static final int sendSuccessceN = 2;//群聊接收成功对方未收到，无已读回执
    public static final int sendSuccessceY = 3;//消息发送成功，对方已收到
    public static final int sendFail = 4;
    public static final int sendBack = 5;
    public static final int sendDelete = 6;

}

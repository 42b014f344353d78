/*
 * Integer codes for the sub-kinds of notification messages, from withdrawal to group-join audit.
 * The eight values are consecutive and distinct.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

public class JCNotifyType {

    public static final int NOTIFY_msgWithdraw = 10901;
    public static final int NOTIFY_UpdateGroupInfo = 10902;
    public static final int NOTIFY_CreateGroupNotice = 10903;
    public static final int NOTIFY_GroupKicksMember = 10904;
    public static final int NOTIFY_DisbandGroup = 10905;
    public static final int NOTIFY_QuitGroupChat = 10906;
    public static final int NOTIFY_SingleNotice = 10907;
    public static final int NOTIFY_JoinGroupAudit = 10908;
}

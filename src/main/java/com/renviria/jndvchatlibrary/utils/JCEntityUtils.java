/*
 * Holds the string keys the chat library uses to store and pass values: crowd (group) and user
 * ids, member counts, domain addresses, push-server settings and session fields. The class has no
 * methods, so each constant is only a name that callers share.
 */
package com.renviria.jndvchatlibrary.utils;

public class JCEntityUtils {
    public static final String CROWD_ID = "crowdId";//群id
    public static final String USER_ID = "userId";//用户id
    public static final String GROUP_NUMBERS = "groupNumbers";//群人数

    public static final String DOMAIN_ADDR = "domain_addr";

    public static final String GROUP_DOMAIN_ADDR = "group_domain_addr";
    public static final String GROUP_DOMAIN_ADDR_USER = "group_domain_addr_user";

    public static final String IS_FROM_CROWD = "isFromCrowd";//是否来自群聊

    public static final String INVITE_PERMISSION = "invite_permission";//邀请权限

    public static final String MPUSH_SERVER_PATH = "mpush_server_path";
    public static final String MPUSH_USER_ID = "mpush_user_id";


    /**
     * The SESSION_ keys name the fields of one chat session, from its peer id and type through its
     * addresses to its last-read time and offline message count.
     */
    public static final String SESSION_OTHER_ID = "sessionOtherId";
    public static final String SESSION_ID = "sessionId";
    public static final String SESSION_TYPE = "sessionType";
    public static final String SESSION_ADDRESS = "sessionAddress";
    public static final String SESSION_ADDRESS_JAVA = "sessionAddressJava";
    public static final String SESSION_READ_LAST_TIME = "sessionReadLastTime";
    public static final String SESSION_NOT_LINE_MSG_NUM = "sessionNotLineMsgNum";
}

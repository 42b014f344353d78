/*
 * Defines named int constants, grouped by their comments into message, session-list, SIP and UI
 * event codes. The class holds no state and has no methods.
 */
package com.renviria.jndvchatlibrary.eventbus;

/**
 * Every value is distinct: 1 to 11 and 15 for message and session events, 12 to 14 for SIP state
 * and logout, and 100 and 101 for UI events. Because 15 is declared before 12 to 14, check a new
 * code against all existing values rather than only the last one written.
 */
public class JCEventBusType {

    /**
     * 添加撤回类型
     */
    public static final int CODE_MESSAGE_WITHDRAW = 1;

    /**
     * 删除消息类型
     */
    public static final int CODE_MESSAGE_DELETE = 2;

    /**
     * 更新已读消息 人列表
     */
    public static final int CODE_MESSAGE_READ_USER_LIST = 3;

    /**
     * 更新消息的内容
     */
    public static final int CODE_MESSAGE_UPDATE = 4;

    /**
     * 更新回话列表消息数据-知会
     */
    public static final int CODE_SESSION_LIST_UPDATE_MSG = 5;

    /**
     * 更新回话列表消息数据-未读消息数量
     */
    public static final int CODE_SESSION_LIST_UPDATE_NONUM = 6;

    /**
     * 更新回话列表消息数据-用户信息
     */
    public static final int CODE_SESSION_LIST_UPDATE_INFO = 7;

    /**
     * 更新回话列表消息数据-Net
     */
    public static final int CODE_SESSION_LIST_UPDATE_NET = 8;

    /**
     * 删除消息-删除当前群所有消息
     */
    public static final int CODE_MESSAGE_CROWD_DELETE = 9;

    /**
     * 群信息修改通知，群名称修改、群头像修改、群名片修改、群所有者修改、群禁言
     */
    public static final int CODE_MESSAGE_GROUP_INFO_UPDATE = 10;

    /**
     * 群公告发送通知
     */
    public static final int CODE_MESSAGE_GROUP_NOTICE_SEND = 11;

    /**
     * 转发Msg更新
     */
    public static final int CODE_MESSAGE_TRANSMIT = 15;

    /**
     * SIP连接成功
     */
    public static final int CODE_SIP_CONNECT_OK = 12;

    /**
     * SIP连接断开
     */
    public static final int CODE_SIP_CONNECT_NO = 13;

    /**
     * 退出登录
     */
    public static final int CODE_SIP_LOGIN_OUT = 14;

    /**
     * 开启定位后，选中结果
     */
    public static final int CODE_ON_SELECT_LOCATION = 100;

    /**
     * 关闭音视频聊天页面
     */
    public static final int CODE_ON_CLOSE_AUDIO_VIDEO = 101;

}

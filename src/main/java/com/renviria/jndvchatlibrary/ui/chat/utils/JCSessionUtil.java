/*
 * Decides from the locally stored session record whether a group chat can still send messages.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean_;
import com.renviria.jndvchatlibrary.utils.JCSessionType;

/**
 * 会话工具
 */
public class JCSessionUtil {

    /**
     * 群聊会话能否发消息：本地保存的群会话状态为 1 已解散、2 已退出、3 被踢出时不能；其他会话均可
     */
    public static boolean isGroupStateOk(int sessionId) {
        // Takes the first stored session with this session_id.
        JCSessionListBean bean = JCobjectBox.get().boxFor(JCSessionListBean.class).query()
                .equal(JCSessionListBean_.session_id, sessionId).build().findFirst();
        if (null != bean && bean.getType() == JCSessionType.CHAT_GROUP) {
            int status = bean.getStatus();
            return status != 1 && status != 2 && status != 3;
        }
        // An unknown session, or a session that is not a group, is allowed. For example, an id
        // with no stored record returns true.
        return true;
    }
}

/*
 * Reads one session's stored messages for the chat page a page at a time: page 1 is the newest
 * page, but each page comes back oldest first. The session keys are fixed at construction, so one
 * instance serves one session.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import androidx.lifecycle.ViewModel;

import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean_;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.Collections;
import java.util.List;

import io.objectbox.query.QueryBuilder;

/**
 * 聊天页数据：分页读取本地保存的该会话消息（当前用户保存的），每页 JCChatManager.pageSize 条，
 * 第 1 页为最新的一页。
 */
public class JCchatViewModel extends ViewModel {
    private final String sessionOtherId;
    private final int sessionType;

    public JCchatViewModel(String sessionOtherId, int sessionType) {
        this.sessionOtherId = sessionOtherId;
        this.sessionType = sessionType;
    }

    /**
     * page 从 1 开始；返回的一页按时间先后排列（旧的在前）
     */
    public List<JCimMessageBean> getMessages(int page) {
        // Sorting by id descending treats higher ids as newer. Example with pageSize 20 and ids
        // 1..50: page 1 gives 31..50, page 2 gives 11..30 and page 3 gives 1..10.
        List<JCimMessageBean> datas = JCobjectBox.get().boxFor(JCimMessageBean.class).query()
                .equal(JCimMessageBean_.sessionId, sessionOtherId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(JCimMessageBean_.sessionType, sessionType + "", QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(JCimMessageBean_.saveUserId, JCpreferenceSaves.getUserSipId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .orderDesc(JCimMessageBean_.id)
                .build().find((long) (page - 1) * JCChatManager.pageSize, JCChatManager.pageSize);
        // Reversed in place so the page reads top to bottom in display order; loadMoreMessages
        // later filters this same list.
        Collections.reverse(datas);
        return datas;
    }
}

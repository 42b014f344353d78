/*
 * Carries one session-list update. The constructor sets type, page and the page's sessions, and
 * only getters follow; the list is stored as the reference passed in.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import java.util.List;

/**
 * 会话列表的一次数据更新：类型（0 为会话列表数据）、页码与该页的会话。
 */
public class JCsessionListModelItem {
    private int type;
    private int page;
    private List<JCSessionListBean> datas;

    public JCsessionListModelItem(int type, int page, List<JCSessionListBean> datas) {
        this.type = type;
        this.page = page;
        this.datas = datas;
    }

    public int getType() {
        return type;
    }

    public int getPage() {
        return page;
    }

    public List<JCSessionListBean> getDatas() {
        return datas;
    }
}

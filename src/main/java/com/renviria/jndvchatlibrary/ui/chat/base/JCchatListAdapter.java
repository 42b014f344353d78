/*
 * Picks the title for a session row. The remark is used when it is non-empty, otherwise the other
 * party's name; TextUtils.isEmpty treats an empty remark the same as a missing one.
 */
package com.renviria.jndvchatlibrary.ui.chat.base;

import android.text.TextUtils;

import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;

/**
 * 会话列表显示
 */
public class JCchatListAdapter {

    /**
     * 会话显示的名称：有备注用备注，否则用对方名称；都没有时为空串
     */
    public static String getName(JCSessionListBean bean) {
        if (!TextUtils.isEmpty(bean.getRemarks())) {
            return bean.getRemarks();
        }
        return null == bean.getOther_name() ? "" : bean.getOther_name();
    }
}

/*
 * Pairs a menu title with the action it runs. JCmsgViewHolderBase shows the titles in a dialog and
 * calls onMenuClick of the entry that was tapped.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

/**
 * 消息长按菜单的一项：显示的文字和点击后执行的操作
 */
public class JCPopupMenuBean {

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    private String title;
    private OnMenuClickListener listener;

    public JCPopupMenuBean(String title, OnMenuClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public OnMenuClickListener getListener() {
        return listener;
    }
}

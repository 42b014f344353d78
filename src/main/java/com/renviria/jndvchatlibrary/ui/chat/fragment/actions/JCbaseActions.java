/*
 * Base for the chat panel's extra actions: each subclass supplies a title resource, an icon
 * resource and an onClick, and reaches the current chat through a JCcontainer. The container must
 * be set with setContainer before onClick or any chat getter runs, because those getters read it
 * without a null check. setIndex feeds actionRequestCode, and onActivityResult is the hook
 * subclasses override.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCcontainer;

import java.io.Serializable;

/**
 * 功能栏扩展功能
 */
public abstract class JCbaseActions implements Serializable {

    private int nameId;

    private int iconId;

    /**
     * Both fields are transient, so after serialization only nameId and iconId survive; container
     * comes back null and index comes back 0 until they are set again.
     */
    private transient JCcontainer container;
    private transient int index;

    public JCbaseActions(int nameId, int iconId) {
        this.nameId = nameId;
        this.iconId = iconId;
    }

    /**
     * 执行命令
     */
    public abstract void onClick();

    public Activity getActivity() {
        return container.activity;
    }

    /**
     * Returns the same value as getOtherId.
     */
    public String getAccount() {
        return container.jCsessionChatInfoBean.getSessionChatId();
    }

    public int getSessionType() {
        return container.sessionType;
    }

    public String getSessionId() {
        return container.sessionId;
    }

    public String getOtherId() {
        return container.jCsessionChatInfoBean.getSessionChatId();
    }

    public String getOtherSipAddress() {
        return container.jCsessionChatInfoBean.getSessionaddress();
    }

    public String getOtherJavaAddress() {
        return container.jCsessionChatInfoBean.getSessionaddressJava();
    }

    public int getIconResId() {
        return iconId;
    }

    public int getTitleId() {
        return nameId;
    }

    public JCcontainer getContainer() {
        return container;
    }

    /**
     * Delegates to the panel interface held by the container, so it needs setContainer to have run
     * first.
     */
    protected void sendMessage(JCimMessageBean message) {
        container.jcviewPanelInterface.sendMessage(message);
    }

    protected void sendFMessage(JCimMessageBean message) {
    }

    public void setContainer(JCcontainer container) {
        this.container = container;
    }

    /**
     * The default only logs; an action that starts an activity for a result overrides this to
     * handle it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("-----", "onActivityResult: 在BaseActions中监听到了onActivityResult");
    }

    /**
     * Derives an action's request code from its index: for example, index 3 gives 30000, and the
     * default index 0 gives 0.
     */
    public int actionRequestCode() {
        return 10000 * index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

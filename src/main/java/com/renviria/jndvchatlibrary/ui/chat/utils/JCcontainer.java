/*
 * Bundles the host activity, session id and type, panel callback, view model, session info and a
 * count into one object, so chat components receive a single argument.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import android.app.Activity;

import com.renviria.jndvchatlibrary.ui.chat.bean.JCsessionChatInfoBean;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCchatViewModel;

public class JCcontainer {
    public final Activity activity;
    public final String sessionId;
    public final int sessionType;
    public final JCviewPanelInterface jcviewPanelInterface;
    public final JCchatViewModel jCchatViewModel;
    public final JCsessionChatInfoBean jCsessionChatInfoBean;
    public final int notLineNum;

    /**
     * Stores each argument as given, without checks. All fields are final, so the bundle never
     * changes after construction, though the objects it refers to can.
     */
    public JCcontainer(Activity activity, String sessionId, int sessionType, JCviewPanelInterface jcviewPanelInterface, JCchatViewModel jCchatViewModel, JCsessionChatInfoBean jCsessionChatInfoBean, int notLineNum) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.jcviewPanelInterface = jcviewPanelInterface;
        this.jCchatViewModel = jCchatViewModel;
        this.jCsessionChatInfoBean = jCsessionChatInfoBean;
        this.notLineNum = notLineNum;
    }
}

package com.renviria.jndvchatlibrary.example;

import android.app.Application;

import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.backend.JCBackendServer;
import com.renviria.jndvchatlibrary.backend.JCBackendStore;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCconstants;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

/**
 * The example host app: points the library at the back-end replacement on this machine, saves the
 * signed-in user as a host app does after its login, and starts the library.
 */
public class JCExampleApp extends Application {
    /** One back end for the whole run; each test's app points the library at it. */
    public static JCBackendServer backend;
    public static final String MY_SIP_ID = "1001";

    @Override
    public void onCreate() {
        super.onCreate();
        if (backend == null) {
            backend = JCBackendServer.start();
            // The host's users, as its own back end holds them after sign-up.
            JCBackendStore.addUser(MY_SIP_ID, "Alice", "sip.example.test");
            JCBackendStore.addUser("1002", "Bob", "sip.example.test");
            JCBackendStore.addUser("1003", "Carol", "sip.example.test");
        }
        JCconstants.setHostUrl(backend.getUrl());
        JCChatManager.init(this);
        JCSpUtils.putString(this, "pjsip_number", MY_SIP_ID);
        JCSpUtils.putString(this, "myAccount", MY_SIP_ID);
        JCSpUtils.putString(this, "pjsip_host", "sip.example.test");
        JCpreferenceSaves.saveUserName("Alice");
    }
}

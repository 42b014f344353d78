/*
 * Sets up the chat library once from the host Application. It keeps the Application as a static
 * context, opens the ObjectBox and Sugar databases, and points the HTTP client at JCRequestServer.
 * It then initialises the chat factory and message receiver and keeps the SIP broadcast receiver
 * alive for the whole app.
 */
package com.renviria.jndvchatlibrary;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import okhttp3.OkHttpClient;

import com.hjq.http.config.EasyConfig;
import com.orm.SugarContext;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSip;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.http.model.JCRequestServer;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCmessageReceiver;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCconstants;

/**
 * 聊天库入口：宿主应用在 Application.onCreate 中调用 init
 */
public class JCChatManager {

    /**
     * Set only by init; shoeToast reads it, so it must not run before init.
     */
    public static Context mContext;
    private static Application application;
    /**
     * 分页加载每页条数
     */
    public static int pageSize = 20;

    public static void init(Application app) {
        application = app;
        mContext = app;
        JCobjectBox.init(app);
        SugarContext.init(app);
        // HTTP requests go through a plain OkHttpClient and take their server from
        // JCRequestServer.
        EasyConfig.with(new OkHttpClient()).setServer(new JCRequestServer()).into();
        JCchatFactory.init();
        JCmessageReceiver.register(app);
        // This registers with keepReceiver set, so incoming calls reach the app even while no call
        // screen is open.
        JCPjSip.getInstance(app).sipBroadcastRegisterForApp();
    }

    public static Application getApplication() {
        return application;
    }

    public static void shoeToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 文件服务地址，上传接口返回的路径拼在其后
     */
    public static String getFilesServerUrl() {
        return JCconstants.HOST_URL;
    }
}

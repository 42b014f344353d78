/*
 * Holds the one ObjectBox store for the process: init opens it from the application context and
 * get hands it out, returning null until init has run.
 */
package com.renviria.jndvchatlibrary.db;

import android.content.Context;

import com.renviria.jndvchatlibrary.ui.chat.bean.MyObjectBox;

import io.objectbox.BoxStore;

/**
 * ObjectBox 数据库：消息、会话、好友
 */
public class JCobjectBox {
    private static BoxStore boxStore;

    /**
     * 打开数据库；再次 init 时关闭旧库，按新的 context 重新打开
     */
    public static void init(Context context) {
        if (boxStore != null) {
            boxStore.close();
        }
        boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
    }

    public static BoxStore get() {
        return boxStore;
    }
}

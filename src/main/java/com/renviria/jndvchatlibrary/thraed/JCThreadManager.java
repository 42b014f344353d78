/*
 * Posts work to the main looper, so the runnable runs later even when called from the main thread.
 */
package com.renviria.jndvchatlibrary.thraed;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程切换
 */
public class JCThreadManager {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行
     */
    public static void onMainHandler(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

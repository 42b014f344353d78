/*
 * Thin wrappers over android.util.Log at debug and error level. Overloads without a tag use
 * JCChatLibrary and the others use the caller's tag; the Throwable overloads also log the stack
 * trace.
 */
package com.renviria.jndvchatlibrary.log;

import android.util.Log;

/**
 * 日志工具
 */
public class JCLogUtil {
    private static final String TAG = "JCChatLibrary";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg, Throwable e) {
        Log.d(TAG, msg, e);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}

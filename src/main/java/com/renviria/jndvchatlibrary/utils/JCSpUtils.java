/*
 * Wraps one app-private SharedPreferences file for string values. Writes use apply, so they update
 * memory at once and reach disk in the background. A read without a default returns an empty
 * string when the key is absent.
 */
package com.renviria.jndvchatlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：SIP 账号等设置
 */
public class JCSpUtils {
    private static final String SP_NAME = "JCSpUtils";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    /**
     * Returns defValue only when the key is missing, not when an empty string is stored.
     */
    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }
}

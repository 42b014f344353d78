/*
 * Stores player settings as booleans in the private preferences file SkySpUtil. Each call opens
 * the file from the given context, and writes use apply, so they are saved in the background.
 */
package com.renviria.jndvchatlibrary.ksyplayer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 播放器设置（SharedPreferences），如 "isSub"：true 先播子码流，false 先播主码流
 */
public class SkySpUtil {
    private static final String SP_NAME = "SkySpUtil";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setConfigBooleanValue(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getConfigBooleanValue(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}

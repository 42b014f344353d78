/*
 * Converts elapsed seconds to the call-timer string with integer division and remainder. Locale.US
 * keeps the digits ASCII whatever the device language.
 */
package com.renviria.jndvchatlibrary.utils;

import java.util.Locale;

/**
 * 时间工具
 */
public class JCDateUtils {

    /**
     * 通话计时显示：秒数转为 mm:ss，例如 75 得 "01:15"；满一小时后分钟继续累加，3600 得 "60:00"
     */
    public static String calculateFixedTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

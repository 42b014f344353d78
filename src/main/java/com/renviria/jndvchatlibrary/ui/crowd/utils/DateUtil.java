/*
 * Formats the current moment as a 24-hour, year-to-second string. A new SimpleDateFormat is built
 * on every call, so concurrent callers never share a formatter.
 */
package com.renviria.jndvchatlibrary.ui.crowd.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 当前时间，例如 2024-03-05 14:07:09（通话记录的时间）
     */
    public static String getNowYMDHSM() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}

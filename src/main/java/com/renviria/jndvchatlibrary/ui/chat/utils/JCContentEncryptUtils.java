/*
 * Converts chat text to and from Base64 without line breaks, using the platform default charset
 * both ways. A malformed input makes Base64.decode throw IllegalArgumentException.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import android.util.Base64;

public class JCContentEncryptUtils {

    public static String decryptContent(String data) {

        byte[] result = Base64.decode(data, Base64.NO_WRAP);
        return new String(result);
    }

    public static String encodeContent(String data) {

        return Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
    }
}

package com.renviria.jndvchatlibrary.ui.chat.utils;

import android.util.Base64;

public class JCContentEncryptUtils {

    public static String decryptContent(String data) {

        byte[] result = Base64.decode(data, Base64.NO_WRAP);
        String resule = new String(result);
        return resule;
    }

    public static String encodeContent(String data) {

        String result = null;
        result = Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
        return result;
    }
}

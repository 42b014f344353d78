/*
 * Holds the server base URL in a static field, which setHostUrl replaces for every later reader.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

public class JCconstants {

    public static String HOST_URL = "http://192.168.2.205:8000";

    public static void setHostUrl(String hostUrl) {
        HOST_URL = hostUrl;
    }

}

package com.renviria.jndvchatlibrary.utils;

import com.renviria.jndvchatlibrary.ui.JCbaseFragment;

/**
 * 好友列表：从服务端获取并保存到本地
 */
public class JCFriendUtil {

    public static void initGetFriendData(JCbaseFragment fragment) {
    }
}

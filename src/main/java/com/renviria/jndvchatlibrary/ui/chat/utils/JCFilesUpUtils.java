/*
 * Uploads local files to the file service and drives the state of the messages that carry them.
 * upFileMessage first shows the message as uploading and then calls upFilesAll. On a good upload
 * it decodes the content, adds the full file url, re-encodes it and sends. Otherwise it marks the
 * message failed by its msgID. getPath turns a picked Uri into the filesystem path that the upload
 * needs.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.http.api.JCFilesUpApi;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;

import java.io.File;

/**
 * 文件上传
 */
public class JCFilesUpUtils {

    /**
     * 上传本地文件到文件服务（请求随 owner 即聊天页的生命周期），结果中的 url 拼在
     * JCChatManager.getFilesServerUrl() 之后即文件地址
     */
    public static void upFilesAll(LifecycleOwner owner, String path, OnHttpListener<JCFilesUpApi.Bean> listener) {
        // EasyHttp binds the request to the owner's lifecycle.
        EasyHttp.post(owner)
                .api(new JCFilesUpApi().setFile(new File(path)))
                .request(listener);
    }

    /**
     * 发送带文件的消息（图片、视频）：先以上传中(0)填充到列表，上传成功后把文件地址写入内容的 url
     * 并发送(1)，失败则标记为发送失败(4)。消息内容为内容 JSON 的 Base64。panel 为聊天页（JCchatFragment）。
     */
    public static void upFileMessage(JCviewPanelInterface panel, JCimMessageBean message, String path) {
        // State 0 puts the message in the list before the network call, so the user sees it while
        // the upload runs.
        panel.sendFileMessage(message, 0);
        // The panel must also be a LifecycleOwner, or this cast throws ClassCastException.
        upFilesAll((LifecycleOwner) panel, path, new OnHttpListener<JCFilesUpApi.Bean>() {
            @Override
            public void onSucceed(JCFilesUpApi.Bean result) {
                // Only the first entry of urlArr is used, and it must report "success". A null
                // result, an empty list or any other upload value counts as failure.
                if (null != result && null != result.getUrlArr() && result.getUrlArr().size() > 0
                        && TextUtils.equals("success", result.getUrlArr().get(0).getUpload())) {
                    // The content is decoded back to JSON so that url can be added while every
                    // other field stays as it was.
                    JsonObject content = JsonParser.parseString(JCContentEncryptUtils.decryptContent(message.getContent())).getAsJsonObject();
                    // The server returns a relative url, and the file server base from
                    // JCChatManager is put in front of it.
                    content.addProperty("url", JCChatManager.getFilesServerUrl() + result.getUrlArr().get(0).getUrl());
                    message.setContent(JCContentEncryptUtils.encodeContent(content.toString()));
                    // State 1 sends the same message object, with the same msgID, now carrying the
                    // url.
                    panel.sendFileMessage(message, 1);
                } else {
                    panel.updateMessageState(message.getMsgID(), JCmessageStatusType.sendFail);
                }
            }

            @Override
            public void onFail(Exception e) {
                JCLogUtil.e("JCFilesUpUtils", "==upFileMessage==onFail==", e);
                // A network error is logged and gives the same failed state as a rejected upload.
                panel.updateMessageState(message.getMsgID(), JCmessageStatusType.sendFail);
            }
        });
    }

    /**
     * 选择到的文件（file: 或媒体库 content: 地址）的本地路径
     */
    public static String getPath(Context context, Uri uri) {
        // A file: Uri already holds the path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Reads the DATA column, and try-with-resources closes the cursor. The result is null when
        // the cursor is null or has no rows.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return null != cursor && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}

/*
 * Video data: path and duration are fixed in the constructor. url has a getter but no setter, so
 * it stays null unless filled by reflection such as JSON parsing.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean.content;

/**
 * 视频消息（消息类型 10）的内容：本地路径、上传后的地址与时长（秒）。
 * 发送方转成 JSON 再 Base64（NO_WRAP）作为消息内容。
 */
public class JCMsgVideoContentBean {
    private String path;//本地路径
    private String url;//上传后的地址
    private long duration;//时长，秒

    public JCMsgVideoContentBean(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}

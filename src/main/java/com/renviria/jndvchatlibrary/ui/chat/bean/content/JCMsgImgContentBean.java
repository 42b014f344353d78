package com.renviria.jndvchatlibrary.ui.chat.bean.content;

/**
 * 图片消息（消息类型 2）的内容：本地路径与上传后的地址。
 * 发送方转成 JSON 再 Base64（NO_WRAP）作为消息内容。
 */
public class JCMsgImgContentBean {
    private String path;//本地路径
    private String url;//上传后的地址

    public JCMsgImgContentBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Holds one file's details. name, path, size and type are fixed in the constructor; url starts
 * null and is the only field changed later, through setUrl. size is a string, so any arithmetic on
 * it needs parsing first.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean.content;

import com.wgd.wgdfilepickerlib.bean.FileType;

/**
 * 文件消息（消息类型 6）的内容：文件名、本地路径、大小（字节数的字符串）、文件类型与上传后的地址。
 * 发送方（JCFileAction）转成 JSON 再 Base64（NO_WRAP）作为消息内容。
 */
public class JCMsgFileContentBean {
    private String name;//文件名
    private String path;//本地路径
    private String size;//大小，字节
    private FileType fileType;//文件类型
    private String url;//上传后的地址

    public JCMsgFileContentBean(String name, String path, String size, FileType fileType) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.fileType = fileType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public FileType getFileType() {
        return fileType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

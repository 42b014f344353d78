/*
 * Describes the upload request to /file/upload carrying one file, and the Bean shape its answer is
 * read into: a list of entries, each with a path and an upload status.
 */
package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;
import java.util.List;

/**
 * 文件上传：file 以 multipart 提交，返回 urlArr（url 为文件在文件服务上的路径，upload 为 "success" 表示成功）
 */
public class JCFilesUpApi implements IRequestApi {

    private File file;

    public JCFilesUpApi setFile(File file) {
        this.file = file;
        return this;
    }

    @Override
    public String getApi() {
        return "/file/upload";
    }

    public final static class Bean {
        private List<UrlArrBean> urlArr;

        public List<UrlArrBean> getUrlArr() {
            return urlArr;
        }

        public static class UrlArrBean {
            /**
             * The path is relative to the file server; JCChatManager.getFilesServerUrl gives the
             * base it is appended to.
             */
            private String url;
            private String upload;

            public String getUrl() {
                return url;
            }

            public String getUpload() {
                return upload;
            }
        }
    }
}

/*
 * Describes the request to /msgCollect/list for one user's collected messages, and the answer
 * shape: a code and a list of entries, each with the message type, the message body as JSON and
 * its creation time.
 */
package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * 获取我的收藏消息列表（新的在前）
 */
public class JCGetCollectMessageApi implements IRequestApi {

    private String userId;

    public JCGetCollectMessageApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/msgCollect/list";
    }

    public final static class Bean {
        private int code;
        private List<ColloctBean> data;

        public int getCode() {
            return code;
        }

        public List<ColloctBean> getData() {
            return data;
        }
    }

    /**
     * 一条收藏：type 为消息类型，body 为收藏时的消息 JSON（JCimMessageBean，content 为 Base64）
     */
    public static class ColloctBean {
        private String type;
        /**
         * Must be parsed as JSON, and its content decoded from Base64, before it can be shown.
         */
        private String body;
        private String createTime;

        public String getType() {
            return type;
        }

        public String getBody() {
            return body;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Describes a request to the /msgCollect/create endpoint for the com.hjq.http client. Chained
 * setters fill in the domain address, user id, type and message body, and the nested Bean holds a
 * code and a msg with plain getters and setters.
 */
package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

public class JCCollectMessageApi implements IRequestApi {

    private String domainAddr;
    private String userId;
    private String type;
    private String msgBody;

    @Override
    public String getApi() {
        return "/msgCollect/create";
    }

    /**
     * Each setter returns this, so calls can be chained while building one request.
     */
    public JCCollectMessageApi setDomainAddr(String domainAddr) {
        this.domainAddr = domainAddr;
        return this;
    }

    public JCCollectMessageApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public JCCollectMessageApi setType(String type) {
        this.type = type;
        return this;
    }

    public JCCollectMessageApi setMsgBody(String msgBody) {
        this.msgBody = msgBody;
        return this;
    }

    public final static class Bean{

        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}

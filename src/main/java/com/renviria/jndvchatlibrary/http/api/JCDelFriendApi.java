package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /friend/deleteFriend (DELETE): the operating user removes a friend. The four fields
 * are set through setters that return this, so calls can be chained.
 */
public class JCDelFriendApi implements IRequestApi {

    private String operationUserId;
    private String domainAddr;
    private String friendId;
    private String friendDomainAddr;

    @Override
    public String getApi() {
        return "/friend/deleteFriend";
    }

    public JCDelFriendApi setOperationUserId(String operationUserId) {
        this.operationUserId = operationUserId;
        return this;
    }

    public JCDelFriendApi setDomainAddr(String domainAddr) {
        this.domainAddr = domainAddr;
        return this;
    }

    public JCDelFriendApi setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public JCDelFriendApi setFriendDomainAddr(String friendDomainAddr) {
        this.friendDomainAddr = friendDomainAddr;
        return this;
    }
}

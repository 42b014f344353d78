/*
 * Request object for a group's detail. Chained setters fill the group id and the requesting user,
 * and fields left unset stay 0 or null.
 */
package com.renviria.jndvchatlibrary.ui.crowd.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for a group's detail with its members.
 */
public class JCGroupDetailApi implements IRequestApi {

    private int groupId;
    private String userId;

    public JCGroupDetailApi setGroupId(int groupId) {
        this.groupId = groupId;
        return this;
    }

    public JCGroupDetailApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/group/getGroupDetail";
    }
}

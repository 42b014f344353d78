package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /user/getUserDetails: one user's details by userId (set through the chained
 * setter). The answer's data is a JCUserDetailBean.
 */
public class JCGetUserDetailsApi implements IRequestApi {

    private String userId;

    @Override
    public String getApi() {
        return "/user/getUserDetails";
    }

    public JCGetUserDetailsApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}

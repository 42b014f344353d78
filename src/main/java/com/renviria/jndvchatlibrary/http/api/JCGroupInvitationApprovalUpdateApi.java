package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /group/invitationApproval/update (PUT, JSON body): the user sets the status of the
 * invitation approval id (1 agree, 2 refuse).
 */
public class JCGroupInvitationApprovalUpdateApi implements IRequestApi {

    private String userId;
    private String domainAddr;
    private String domainAddrUser;
    private String status;
    private String id;

    public JCGroupInvitationApprovalUpdateApi(String userId, String domainAddr, String domainAddrUser, String status, String id) {
        this.userId = userId;
        this.domainAddr = domainAddr;
        this.domainAddrUser = domainAddrUser;
        this.status = status;
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/group/invitationApproval/update";
    }
}

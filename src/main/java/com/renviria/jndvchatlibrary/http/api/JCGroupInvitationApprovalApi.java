package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /group/invitationApproval/list: one page of the group invitations waiting for (or
 * already given) this user's approval, with the given status. The answer's data is a
 * JCInvitationApprovalBean.
 */
public class JCGroupInvitationApprovalApi implements IRequestApi {

    private String domainAddr;
    private String userId;
    private String status;
    private int pageNum;
    private int pageSize;

    public JCGroupInvitationApprovalApi(String domainAddr, String userId, String status, int pageNum, int pageSize) {
        this.domainAddr = domainAddr;
        this.userId = userId;
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String getApi() {
        return "/group/invitationApproval/list";
    }
}

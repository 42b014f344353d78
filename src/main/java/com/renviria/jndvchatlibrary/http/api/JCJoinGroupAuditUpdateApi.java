package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /group/joinAudit/update (PUT, JSON body): the group's owner sets the status of the
 * join request id (1 agree, 2 refuse).
 */
public class JCJoinGroupAuditUpdateApi implements IRequestApi {

    private String userId;
    private String domainAddr;
    private String domainAddrUser;
    private String groupId;
    private String status;
    private String id;

    public JCJoinGroupAuditUpdateApi(String userId, String domainAddr, String domainAddrUser, String groupId, String status, String id) {
        this.userId = userId;
        this.domainAddr = domainAddr;
        this.domainAddrUser = domainAddrUser;
        this.groupId = groupId;
        this.status = status;
        this.id = id;
    }

    @Override
    public String getApi() {
        return "/group/joinAudit/update";
    }
}

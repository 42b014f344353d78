package com.renviria.jndvchatlibrary.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /group/joinAudit/list: one page of a group's requests to join, with the given
 * status, as its owner audits them. The answer's data is a JCJoinGroupAuditBean.
 */
public class JCJoinGroupAuditApi implements IRequestApi {

    private String domainAddr;
    private String domainAddrUser;
    private String userId;
    private String groupId;
    private String status;
    private String groupDomainAddr;
    private String groupDomainAddrUser;
    private int pageNum;
    private int pageSize;

    public JCJoinGroupAuditApi(String domainAddr, String domainAddrUser, String userId, String groupId, String status,
                               String groupDomainAddr, String groupDomainAddrUser, int pageNum, int pageSize) {
        this.domainAddr = domainAddr;
        this.domainAddrUser = domainAddrUser;
        this.userId = userId;
        this.groupId = groupId;
        this.status = status;
        this.groupDomainAddr = groupDomainAddr;
        this.groupDomainAddrUser = groupDomainAddrUser;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public String getApi() {
        return "/group/joinAudit/list";
    }
}

/*
 * Request object for removing a member from a group. The constructor fixes all six values at once,
 * and getApi names the endpoint. EasyHttp sends the fields as the request's parameters.
 */
package com.renviria.jndvchatlibrary.ui.crowd.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /group/kickMember (PUT, JSON body): the group's administrator removes a member.
 */
public class JCAdministratorKicksMemberApi implements IRequestApi {

    private String operationUserId;
    private String operationDomainAddr;
    private int groupId;
    private String groupDomainAddr;
    private String userId;
    private String domainAddr;

    /**
     * The first two arguments identify the user carrying out the removal, and the last two
     * identify the removed member. All four are Strings, so swapping them still compiles.
     */
    public JCAdministratorKicksMemberApi(String operationUserId, String operationDomainAddr, int groupId,
                                         String groupDomainAddr, String userId, String domainAddr) {
        this.operationUserId = operationUserId;
        this.operationDomainAddr = operationDomainAddr;
        this.groupId = groupId;
        this.groupDomainAddr = groupDomainAddr;
        this.userId = userId;
        this.domainAddr = domainAddr;
    }

    @Override
    public String getApi() {
        return "/group/kickMember";
    }
}

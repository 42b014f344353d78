/*
 * Request object that changes one member's invite permission. The constructor sets all seven
 * values, and getApi returns the endpoint path.
 */
package com.renviria.jndvchatlibrary.ui.crowd.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request for /group/updateInvitePermission (PUT, JSON body): the group's administrator sets
 * whether a member may invite others ("0" may not, "1" may).
 */
public class JCGroupMemberInvitePerUpdateApi implements IRequestApi {

    private String userId;
    private String domainAddr;
    private int groupId;
    private String groupDomainAddr;
    private String processedDomainAddr;
    private String processedUsersId;
    private String invitePermission;

    /**
     * userId and domainAddr are the acting user, and the processed pair is the member being
     * changed. processedDomainAddr comes before processedUsersId, and both are Strings, so
     * swapping them still compiles.
     */
    public JCGroupMemberInvitePerUpdateApi(String userId, String domainAddr, int groupId, String groupDomainAddr,
                                           String processedDomainAddr, String processedUsersId, String invitePermission) {
        this.userId = userId;
        this.domainAddr = domainAddr;
        this.groupId = groupId;
        this.groupDomainAddr = groupDomainAddr;
        this.processedDomainAddr = processedDomainAddr;
        this.processedUsersId = processedUsersId;
        this.invitePermission = invitePermission;
    }

    @Override
    public String getApi() {
        return "/group/updateInvitePermission";
    }
}

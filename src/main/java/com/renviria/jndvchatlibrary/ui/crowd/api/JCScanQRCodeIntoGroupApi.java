/*
 * Request object for joining a group from a scanned QR code. The constructor sets all eight
 * values, and getApi returns the endpoint path.
 */
package com.renviria.jndvchatlibrary.ui.crowd.api;

import com.hjq.http.config.IRequestApi;

/**
 * Request to join the group of a scanned QR code as the given user.
 */
public class JCScanQRCodeIntoGroupApi implements IRequestApi {

    private int groupId;
    private String groupDomainAddr;
    private String groupDomainAddrUser;
    private String userId;
    private String domainAddr;
    private String domainAddrUser;
    private String nickname;
    private String avatarUrl;

    /**
     * Arguments run: group id and its two domain strings, then the joining user's id and two
     * domain strings, then nickname and avatar. Seven are Strings, so an order mistake still
     * compiles.
     */
    public JCScanQRCodeIntoGroupApi(int groupId, String groupDomainAddr, String groupDomainAddrUser,
                                    String userId, String domainAddr, String domainAddrUser,
                                    String nickname, String avatarUrl) {
        this.groupId = groupId;
        this.groupDomainAddr = groupDomainAddr;
        this.groupDomainAddrUser = groupDomainAddrUser;
        this.userId = userId;
        this.domainAddr = domainAddr;
        this.domainAddrUser = domainAddrUser;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String getApi() {
        return "/group/scanQRCodeIntoGroup";
    }
}

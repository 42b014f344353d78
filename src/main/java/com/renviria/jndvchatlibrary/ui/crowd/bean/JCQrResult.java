/*
 * Holds the content of a group QR code as read-only values: the group id and two domain addresses.
 * They are exposed through getters only.
 */
package com.renviria.jndvchatlibrary.ui.crowd.bean;

/**
 * 群二维码内容：群组id、群组域地址、群组用户域地址
 */
public class JCQrResult {
    private int groupId;
    private String groupDomainAddr;
    private String groupDomainAddrUser;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupDomainAddr() {
        return groupDomainAddr;
    }

    public String getGroupDomainAddrUser() {
        return groupDomainAddrUser;
    }
}

/*
 * Contact entry used when building a new group. The identity fields are read-only, and
 * groupChatSelectState is the one value with a setter.
 */
package com.renviria.jndvchatlibrary.ui.crowd.bean;

/**
 * 通讯录成员；groupChatSelectState 为创建群组时是否选中
 */
public class JCNumbersData {
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String domainAddr;
    private String domainAddrUser;
    /**
     * Defaults to false. JCCreateGroupUsersBean does not copy it, so it does not reach the member
     * submitted through that bean.
     */
    private boolean groupChatSelectState;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDomainAddr() {
        return domainAddr;
    }

    public String getDomainAddrUser() {
        return domainAddrUser;
    }

    public boolean isGroupChatSelectState() {
        return groupChatSelectState;
    }

    public void setGroupChatSelectState(boolean groupChatSelectState) {
        this.groupChatSelectState = groupChatSelectState;
    }
}

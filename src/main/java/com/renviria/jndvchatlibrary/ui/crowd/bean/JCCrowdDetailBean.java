/*
 * Response model for a group's detail and its members. It has no constructor or setters, so its
 * fields are filled only by reflective parsing of the reply, and their names must match the
 * reply's keys.
 */
package com.renviria.jndvchatlibrary.ui.crowd.bean;

import java.util.List;

/**
 * 群组详情：名称、简介、域地址、成员（含邀请权限）
 */
public class JCCrowdDetailBean {
    private int groupId;
    private String groupName;
    private String brief;
    private String groupDomainAddr;
    private List<MembersBean> members;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getBrief() {
        return brief;
    }

    public String getGroupDomainAddr() {
        return groupDomainAddr;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    /**
     * One member from the detail reply. The grid shows nickname and avatarUrl, and a click passes
     * userId, domainAddr and invitePermission on.
     */
    public static class MembersBean {
        private String userId;
        private String nickname;
        private String avatarUrl;
        private String domainAddr;
        private String invitePermission;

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

        public String getInvitePermission() {
            return invitePermission;
        }
    }
}

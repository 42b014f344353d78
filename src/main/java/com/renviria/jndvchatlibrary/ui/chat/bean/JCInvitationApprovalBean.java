/*
 * Read-only holder for one page of group invitation approvals: total is a count kept beside list,
 * and each ListBean is one approval row.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import java.util.List;

/**
 * 群邀请审批：一页审批记录（服务端 /group/invitationApproval/list 返回的 data）
 */
public class JCInvitationApprovalBean {
    /**
     * total is its own field, so it can exceed the size of the single page held in list; list is
     * null until something assigns it.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条审批：邀请人 inviterId 邀请 userId 入群 groupId；status 0 待审批，1 同意，2 拒绝
     */
    public static class ListBean {
        private int id;
        private int groupId;
        private String groupName;
        /**
         * inviterId and userId are strings while id and groupId are ints, so user ids are compared
         * as text.
         */
        private String inviterId;
        private String inviterName;
        private String userId;
        private String nickname;
        private int status;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getInviterId() {
            return inviterId;
        }

        public String getInviterName() {
            return inviterName;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

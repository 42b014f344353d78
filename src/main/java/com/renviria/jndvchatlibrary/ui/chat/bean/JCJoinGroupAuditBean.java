/*
 * Read-only holder for one page of requests to join groups, with total kept beside the list of
 * ListBean rows.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import java.util.List;

/**
 * 入群审核：一页入群申请（服务端 /group/joinAudit/list 返回的 data）
 */
public class JCJoinGroupAuditBean {
    /**
     * total is its own field, so it can be larger than the page in list; list is null until
     * something assigns it.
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
     * 一条入群申请：userId 申请加入 groupId；status 0 待审核，1 同意，2 拒绝
     */
    public static class ListBean {
        private int id;
        private int groupId;
        private String groupName;
        private String userId;
        private String nickname;
        /**
         * Unlike the invitation approval rows, each request carries the applicant's domainAddr and
         * no inviter.
         */
        private String domainAddr;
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

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDomainAddr() {
            return domainAddr;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

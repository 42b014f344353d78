/*
 * Holds one member to submit when creating a group: five identity strings set once by a
 * constructor, with no getters.
 */
package com.renviria.jndvchatlibrary.ui.crowd.bean;

/**
 * 创建群组时提交的成员：id、sip 域地址、用户域地址、名称、头像
 */
public class JCCreateGroupUsersBean {
    private String userId;
    private String domainAddr;
    private String domainAddrUser;
    private String nickname;
    private String avatarUrl;

    public JCCreateGroupUsersBean(String userId, String domainAddr, String domainAddrUser,
                                  String nickname, String avatarUrl) {
        this.userId = userId;
        this.domainAddr = domainAddr;
        this.domainAddrUser = domainAddrUser;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    /** 通讯录中选中的成员 */
    public JCCreateGroupUsersBean(JCNumbersData data) {
        this(data.getUserId(), data.getDomainAddr(), data.getDomainAddrUser(),
                data.getNickname(), data.getAvatarUrl());
    }
}

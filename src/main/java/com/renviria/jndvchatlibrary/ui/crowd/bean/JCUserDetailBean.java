/*
 * Holds one user's details, with a getter and setter for each field and no logic or checks. Any
 * field that is never set stays null, so callers must allow for absent values.
 */
package com.renviria.jndvchatlibrary.ui.crowd.bean;

/**
 * 用户详情：服务端 /user/getUserDetails 返回的 data
 */
public class JCUserDetailBean {
    /**
     * The id is kept as a string here, while JCQrResult holds the group id as an int.
     */
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String account;
    private String imNumber;
    private String mobile;
    private String domainAddr;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImNumber() {
        return imNumber;
    }

    public void setImNumber(String imNumber) {
        this.imNumber = imNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDomainAddr() {
        return domainAddr;
    }

    public void setDomainAddr(String domainAddr) {
        this.domainAddr = domainAddr;
    }
}

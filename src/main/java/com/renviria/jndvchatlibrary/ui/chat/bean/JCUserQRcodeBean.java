/*
 * All five fields are set once through the constructor. There are no getters or setters, so code
 * outside the class can read the values only by reflection, for example through a JSON serialiser.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

/**
 * 个人二维码内容：用户名、头像、IM 号及所在域地址
 */
public class JCUserQRcodeBean {
    private String nickname;
    private String avatarUrl;
    private String imNumber;
    private String domainAddr;
    private String domainAddrUser;

    public JCUserQRcodeBean(String nickname, String avatarUrl, String imNumber, String domainAddr, String domainAddrUser) {
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.imNumber = imNumber;
        this.domainAddr = domainAddr;
        this.domainAddrUser = domainAddrUser;
    }
}

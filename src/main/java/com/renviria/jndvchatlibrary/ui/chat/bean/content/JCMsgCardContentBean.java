/*
 * Card data is set once in the constructor. name and head have getters, while userId is written
 * there but not exposed by any getter.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean.content;

/**
 * 名片消息（消息类型 4）的内容：名片上用户的 id、名称与头像。
 * 发送方（JCCardAction）直接以 JSON 作为消息内容，不做 Base64。
 */
public class JCMsgCardContentBean {
    private String userId;//名片用户id
    private String name;//名片用户名称
    private String head;//名片用户头像

    public JCMsgCardContentBean(String userId, String name, String head) {
        this.userId = userId;
        this.name = name;
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }
}

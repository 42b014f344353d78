/*
 * An ObjectBox entity for one locally saved friend record, with a plain getter and setter for each
 * stored field. It implements Serializable, so a record can go into a Bundle or Intent as a whole.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * 好友（本地保存的好友列表）
 */
@Entity
public class JCFriendBean implements Serializable {
    /**
     * Stays 0 for a new object. ObjectBox treats id 0 as new, assigns the next id on put and
     * writes it back into this field.
     */
    @Id
    public long id = 0;//自增主键
    /**
     * A separate int from id that ObjectBox does not set. Nothing here makes it unique, so two
     * records may share an fid.
     */
    private int fid;//好友记录id
    private String userId;//所属用户id
    private String friendId;//好友id
    private String domainAddr;//好友域地址
    private String remark;//备注
    private String friendName;//好友名称
    private String friendPic;//好友头像
    private String createTime;//添加时间
    private String domainAddrUser;//好友用户地址
    private String saveUid;//保存人id

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getDomainAddr() {
        return domainAddr;
    }

    public void setDomainAddr(String domainAddr) {
        this.domainAddr = domainAddr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendPic() {
        return friendPic;
    }

    public void setFriendPic(String friendPic) {
        this.friendPic = friendPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDomainAddrUser() {
        return domainAddrUser;
    }

    public void setDomainAddrUser(String domainAddrUser) {
        this.domainAddrUser = domainAddrUser;
    }

    public String getSaveUid() {
        return saveUid;
    }

    public void setSaveUid(String saveUid) {
        this.saveUid = saveUid;
    }
}

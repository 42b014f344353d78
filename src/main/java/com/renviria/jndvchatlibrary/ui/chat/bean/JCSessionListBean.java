/*
 * Holds one row of a user's chat session list as an ObjectBox entity: the peer's identity and
 * addresses, display data, flags, counters and timestamps. JCSessionListBeanCursor reads every
 * stored property through the getters here, except id, which it reads and writes as the public
 * field. Types and flags are plain ints whose meaning comes only from the field comments, and no
 * accessor checks their values. remark has two accessor pairs, getRemark/setRemark and
 * getRemarks/setRemarks, that read and write the same field.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * App用户的会话列表
 */
@Entity
public class JCSessionListBean implements Serializable {
    @Id
    public long id=0;//自增主键
    private int session_id;//会话主键
    private int other_id;//对方id
    private String session_party_domain_addr;//会话对方域平台地址
    private String session_party_domain_addr_user;//会话对方用户地址
    /**
     * Stored as a plain int with no range check, so values other than 0 and 1 are saved as given.
     */
    private int type;//0好友（单聊）1群聊
    private String other_name;//对方名称
    private String other_pic;//对方头像地址
    private String remark;//备注
    /**
     * Like type and status, this is an int flag; the setter accepts any value.
     */
    private int is_top;//是否置顶0.不置顶1置顶
    private int is_no_disturb;//是否免打扰 0.非免打扰1免打扰
    private String create_time;//首次会话时间
    private int unread_number;//未读数量
    /**
     * A long, unlike the String time fields create_time and first_time; the cursor sends it in its
     * mixed numeric call.
     */
    private long last_time;//最后一条会话数据时间
    private String first_time;//首次时间
    private String first_content;//首次内容
    private int status;//状态( 0软删除1正常)
    /**
     * The cursor sends this in its final call, together with unread_number and status.
     */
    private int user_id;//会话所属人


    public int getUser_id() {
        return user_id;
    }
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
    public String getSession_party_domain_addr() {
        return session_party_domain_addr;
    }
    public void setSession_party_domain_addr(String session_party_domain_addr) {
        this.session_party_domain_addr = session_party_domain_addr;
    }
    public String getSession_party_domain_addr_user() {
        return session_party_domain_addr_user;
    }
    public void setSession_party_domain_addr_user(String session_party_domain_addr_user) {
        this.session_party_domain_addr_user = session_party_domain_addr_user;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Writes the same field as setRemarks; the cursor reads remark through getRemark.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public int getSession_id() {
        return session_id;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }

    /**
     * The cursor bypasses getId and setId and uses the field; a value set here becomes the key
     * passed by the next put.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOther_id() {
        return other_id;
    }

    public void setOther_id(int other_id) {
        this.other_id = other_id;
    }


    public String getOther_name() {
        return other_name;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }

    public String getOther_pic() {
        return other_pic;
    }

    public void setOther_pic(String other_pic) {
        this.other_pic = other_pic;
    }

    /**
     * An alias of getRemark: both return the remark field, so a change through either setter shows
     * in both getters.
     */
    public String getRemarks() {
        return remark;
    }

    /**
     * An alias of setRemark; it writes the field that the cursor stores under the remark property.
     */
    public void setRemarks(String remarks) {
        this.remark = remarks;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_no_disturb() {
        return is_no_disturb;
    }

    public void setIs_no_disturb(int is_no_disturb) {
        this.is_no_disturb = is_no_disturb;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getUnread_number() {
        return unread_number;
    }

    public void setUnread_number(int unread_number) {
        this.unread_number = unread_number;
    }

    public long getLast_time() {
        return last_time;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }
    public String getFirst_time() {
        return first_time;
    }

    public void setFirst_time(String first_time) {
        this.first_time = first_time;
    }

    public String getFirst_content() {
        return first_content;
    }

    public void setFirst_content(String first_content) {
        this.first_content = first_content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Lists every field, id included, in declaration order; string values are wrapped in single
     * quotes, and a null string prints as 'null', for example other_name='null'.
     */
    @Override
    public String toString()
    {
        return "JCSessionListBean{" +
                "id=" + id +
                ", session_id=" + session_id +
                ", other_id=" + other_id +
                ", session_party_domain_addr='" + session_party_domain_addr + '\'' +
                ", session_party_domain_addr_user='" + session_party_domain_addr_user + '\'' +
                ", type=" + type +
                ", other_name='" + other_name + '\'' +
                ", other_pic='" + other_pic + '\'' +
                ", remark='" + remark + '\'' +
                ", is_top=" + is_top +
                ", is_no_disturb=" + is_no_disturb +
                ", create_time='" + create_time + '\'' +
                ", unread_number=" + unread_number +
                ", last_time=" + last_time +
                ", first_time='" + first_time + '\'' +
                ", first_content='" + first_content + '\'' +
                ", status=" + status +
                ", user_id=" + user_id +
                '}';
    }
}

/*
 * Holds one chat message as a flat set of string fields and lets ObjectBox store it as an entity,
 * with id as the long key. Getters marked as overrides answer the JCbaseIMMessage interface. The
 * setters, and the id and saveUserId accessors, serve code that fills the bean.
 * JCimMessageBeanCursor reads every string through these getters when saving. The read count is
 * kept as text in readNum and exposed twice: getReadNum returns the raw string that gets
 * persisted, while getRead_num parses it into an int for interface callers.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean;

import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCbaseIMMessage;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * JCimMessageBeanCursor reads each field through its getter and writes it under the property id
 * listed in JCimMessageBean_. A new field is therefore only stored if both of those list it as
 * well.
 */
@Entity
public class JCimMessageBean implements JCbaseIMMessage, Serializable {
    /**
     * Zero marks a bean that has not been stored yet; the cursor's put writes the id assigned by
     * the store back into this field.
     */
    @Id
    public long id = 0;//数据库id 不可更改

    private String content;//信息内容
    private String msgType;//信息类型
    private String fromID;//发送者id
    private String toID;//接收者id
    private String fromSipID;//发送者sipid
    private String toSipID;//接收者sipid
    private String fromRealm;//发送者域
    private String toRealm;//接收者域
    private String fromRealmJava;//发送者域客户端
    private String toRealmJava;//接收者域客户端
    private String msgID;//消息id
    private String sessionType;//消息类型（单聊，群聊等）
    private String sessionId;//会话id
    private String sessionRealm;//发送大域
    private String sessionRealmJava;//发送大域客户端
    private String sendTime;//发送时间
    private String deviceType;//设备类型
    private String version;//版本格式
    private String fromName;//发送者名字
    private String fromHead;//发送者头像
    private String bubble;//气泡框
    private String extendOut;//扩展字段
    private String status;//会话状态
    private String receiveTime;//接受时间
    /**
     * Kept as text so it is persisted as a string property; setRead_num(5) stores "5" and
     * getRead_num turns it back into 5.
     */
    private String readNum;//阅读状态
    /**
     * Not part of the message interface: it has no override and is reached only through its own
     * accessors, the cursor and toString.
     */
    private String saveUserId;//数据库保存的用户唯一标识

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSaveUserId() {
        return saveUserId;
    }

    public void setSaveUserId(String saveUserId) {
        this.saveUserId = saveUserId;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public String getMsgID() {
        return msgID;
    }

    @Override
    public String getFromID() {
        return fromID;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getFromName() {
        return fromName;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getMsgType() {
        return msgType;
    }

    @Override
    public String getSendTime() {
        return sendTime;
    }

    @Override
    public String getReceiveTime() {
        return receiveTime;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getToID() {
        return toID;
    }

    @Override
    public String getFromHead() {
        return fromHead;
    }

    @Override
    public String getSessionType() {
        return sessionType;
    }

    @Override
    public String getBubble() {
        return bubble;
    }

    @Override
    public String getExtendOut() {
        return extendOut;
    }

    @Override
    public String getFromSipID() {
        return fromSipID;
    }

    @Override
    public String getToSipID() {
        return toSipID;
    }

    @Override
    public String getFromRealm() {
        return fromRealm;
    }

    @Override
    public String getToRealm() {
        return toRealm;
    }

    @Override
    public String getFromRealmJava() {
        return fromRealmJava;
    }

    @Override
    public String getToRealmJava() {
        return toRealmJava;
    }

    @Override
    public String getSessionRealm() {
        return sessionRealm;
    }

    @Override
    public String getSessionRealmJava() {
        return sessionRealmJava;
    }

    /**
     * Parses readNum into an int. A null or non-numeric value such as "abc" makes parseInt throw;
     * the exception is logged at debug level and 0 is returned. Callers therefore cannot tell a
     * stored "0" from a missing or bad value.
     */
    @Override
    public int getRead_num() {
        try {
            return Integer.parseInt(readNum);
        } catch (Exception e) {
            JCLogUtil.d("=====", e);
        }
        return 0;
    }

    /**
     * Returns the raw string that the cursor persists; unlike getRead_num it may return null or
     * non-numeric text.
     */
    public String getReadNum() {
        return readNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setFromID(String fromID) {
        this.fromID = fromID;
    }

    public void setToID(String toID) {
        this.toID = toID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromHead(String fromHead) {
        this.fromHead = fromHead;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public void setExtendOut(String extendOut) {
        this.extendOut = extendOut;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setFromSipID(String fromSipID) {
        this.fromSipID = fromSipID;
    }

    public void setToSipID(String toSipID) {
        this.toSipID = toSipID;
    }

    public void setFromRealm(String fromRealm) {
        this.fromRealm = fromRealm;
    }

    public void setToRealm(String toRealm) {
        this.toRealm = toRealm;
    }

    /**
     * Converts by string concatenation, so -1 becomes "-1". It shares the field with setReadNum,
     * so whichever runs last wins.
     */
    public void setRead_num(int readNum) {
        this.readNum = readNum + "";
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setFromRealmJava(String fromRealmJava) {
        this.fromRealmJava = fromRealmJava;
    }

    public void setToRealmJava(String toRealmJava) {
        this.toRealmJava = toRealmJava;
    }

    public void setSessionRealm(String sessionRealm) {
        this.sessionRealm = sessionRealm;
    }

    public void setSessionRealmJava(String sessionRealmJava) {
        this.sessionRealmJava = sessionRealmJava;
    }

    /**
     * Lists every field, including id and saveUserId. A null field prints as 'null' inside quotes,
     * e.g. content='null', so it looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "JCimMessageBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", msgType='" + msgType + '\'' +
                ", fromID='" + fromID + '\'' +
                ", toID='" + toID + '\'' +
                ", fromSipID='" + fromSipID + '\'' +
                ", toSipID='" + toSipID + '\'' +
                ", fromRealm='" + fromRealm + '\'' +
                ", toRealm='" + toRealm + '\'' +
                ", fromRealmJava='" + fromRealmJava + '\'' +
                ", toRealmJava='" + toRealmJava + '\'' +
                ", msgID='" + msgID + '\'' +
                ", sessionType='" + sessionType + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", sessionRealm='" + sessionRealm + '\'' +
                ", sessionRealmJava='" + sessionRealmJava + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", version='" + version + '\'' +
                ", fromName='" + fromName + '\'' +
                ", fromHead='" + fromHead + '\'' +
                ", bubble='" + bubble + '\'' +
                ", extendOut='" + extendOut + '\'' +
                ", status='" + status + '\'' +
                ", receiveTime='" + receiveTime + '\'' +
                ", readNum='" + readNum + '\'' +
                ", saveUserId='" + saveUserId + '\'' +
                '}';
    }
}

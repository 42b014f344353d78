/*
 * Wraps each server reply as a status code, a message and a payload of type T, so one class serves
 * every request. For example, the address book arrives as T = List<JCNumbersData>, and
 * JCFriendUtil accepts only code 200.
 */
package com.renviria.jndvchatlibrary.ui.crowd.bean;

/**
 * 服务端统一返回：code、msg、data
 */
public class JCRespondBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

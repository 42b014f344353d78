/*
 * Event object carrying a code, a message and optional data; the two-argument constructor leaves
 * data null, so getData must be null-checked for such events.
 */
package com.renviria.jndvchatlibrary.eventbus;

/**
 * EventBus 事件：code 区分事件类型（见 JCEventBusType），msg 为说明或会话id，data 为携带的数据
 */
public class JCCodeEvent<T> {
    private int code;
    private String msg;
    private T data;

    public JCCodeEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public JCCodeEvent(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

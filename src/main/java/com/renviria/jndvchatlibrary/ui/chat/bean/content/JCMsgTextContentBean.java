/*
 * Text content with fixed styling: every instance carries the colour and size defaults below, and
 * with no setters only the text varies.
 */
package com.renviria.jndvchatlibrary.ui.chat.bean.content;

/**
 * 文本消息内容（type 1）：消息 content 为此 JSON 的 Base64
 */
public class JCMsgTextContentBean {
    private String text;
    private String fontColor = "#333333";
    private int fontSize = 16;

    public JCMsgTextContentBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }
}

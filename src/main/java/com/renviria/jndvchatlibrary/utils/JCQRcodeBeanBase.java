package com.renviria.jndvchatlibrary.utils;

/**
 * 二维码外层：type 说明 content 的种类（1 个人名片），content 为该种类内容的 JSON
 */
public class JCQRcodeBeanBase {
    private int type;
    private String content;

    public JCQRcodeBeanBase(int type, String content) {
        this.type = type;
        this.content = content;
    }
}

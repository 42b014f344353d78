package com.renviria.jndvchatlibrary.chatSIP;

/**
 * 对话框结果回调：type 为结果类型（1：SIP 账号已保存，去注册），number 为相关号码
 */
public interface JCCommDialogListener {
    void itemClick(int type, String number);
}

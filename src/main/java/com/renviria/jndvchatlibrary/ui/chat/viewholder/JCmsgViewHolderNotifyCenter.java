/*
 * Shows a notice: bindContentView parses the content into JCMsgNotifyContentBean and puts its text
 * into one TextView. isMiddleItem returns true so the base class handles the row as a middle item.
 * Any parse failure clears contentJson and shows the placeholder text.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgNotifyContentBean;

/**
 * 通知消息ViewHolder（消息类型 9）：居中显示通知文字
 */
public class JCmsgViewHolderNotifyCenter extends JCmsgViewHolderBase {
    private TextView tvNotifyText;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderNotifyCenter() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_notify_center;
    }

    @Override
    protected void inflateContentView() {
        tvNotifyText = (TextView) findViewById(R.id.tv_notify_text);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getContentJson();
            JCMsgNotifyContentBean bean = new Gson().fromJson(contentJson, JCMsgNotifyContentBean.class);
            // A bean whose text is null leaves the TextView empty rather than showing the
            // placeholder, since TextView.setText accepts null without throwing.
            tvNotifyText.setText(bean.getText());
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderNotifyCenter==bindContentView==", e);
            contentJson = null;
            tvNotifyText.setText("未识别的消息");
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}

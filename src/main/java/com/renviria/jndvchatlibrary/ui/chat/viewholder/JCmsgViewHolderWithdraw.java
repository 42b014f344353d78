/*
 * Shows a centred recall notice, with no parsing and no try. For a received message the sender
 * name from message.getFromName() is put before the fixed suffix; otherwise a fixed own-recall
 * text is shown. isMiddleItem returns true.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.widget.TextView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;

/**
 * 撤回消息ViewHolder（消息类型 8）：居中显示谁撤回了一条消息
 */
public class JCmsgViewHolderWithdraw extends JCmsgViewHolderBase {
    private TextView tvMsgText;

    public JCmsgViewHolderWithdraw() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_withdraw;
    }

    @Override
    protected void inflateContentView() {
        tvMsgText = (TextView) findViewById(R.id.tv_msg_text);
    }

    @Override
    protected void bindContentView() {
        tvMsgText.setText(isReceivedMessage() ? message.getFromName() + "撤回了一条消息" : "你撤回了一条消息");
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}

/*
 * Shows a collected text message with the sender's font colour and size. The entry's body is
 * parsed as a message bean, and its content is decrypted and parsed as a text content bean. Any
 * failure along the way shows a fallback text.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder.collect;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.http.api.JCGetCollectMessageApi;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgTextContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;

/**
 * 收藏转发的文本消息ViewHolder
 */
public class JCCollectMsgTextViewHolder extends JCCollectMsgBaseViewHolder {
    private TextView tvMessage;

    public JCCollectMsgTextViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_text;
    }

    @Override
    protected void showContentView(JCGetCollectMessageApi.ColloctBean colloctBean) {
        JCLogUtil.e("===JCCollectMsgTextViewHolder===showContentView====");
        tvMessage = (TextView) findViewById(R.id.tv_msg_text);

        try {
            JCimMessageBean messageIM = new Gson().fromJson(colloctBean.getBody(), JCimMessageBean.class);
            String content=messageIM.getContent();
            JCMsgTextContentBean contentBean = new Gson().fromJson(JCContentEncryptUtils.decryptContent(content), JCMsgTextContentBean.class);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a malformed colour
            // throws and sends the item to the fallback text.
            tvMessage.setTextColor(Color.parseColor(contentBean.getFontColor()));
            // The font size is joined to an empty string and parsed back as a float, so 16 becomes
            // "16" and then 16f, applied as sp. A value that is not a number throws.
            tvMessage.setTextSize(Float.parseFloat(""+contentBean.getFontSize()));
            JCLogUtil.e("======SendTime==" + messageIM.getSendTime());
            JCLogUtil.e("======ReceiveTime==" + messageIM.getReceiveTime());
            tvMessage.setText(contentBean.getText());
        } catch (Exception e) {
            JCLogUtil.e("==JCCollectMsgTextViewHolder==showContentView==",e);
            // On failure only the text changes; colour and size from an earlier successful bind
            // stay on the view.
            tvMessage.setText("未识别的消息");
        }

    }

}

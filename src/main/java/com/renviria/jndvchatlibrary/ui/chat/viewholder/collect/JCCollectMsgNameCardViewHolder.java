/*
 * Shows a collected name-card message. It parses the entry's body as a message bean, decrypts that
 * bean's content and parses the result as a card bean. The card's name goes to the text view and
 * its head image is loaded as a circle. Any exception in this chain shows a fallback text in place
 * of the name.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder.collect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.http.api.JCGetCollectMessageApi;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgCardContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;

/**
 * 收藏转发的名片消息ViewHolder
 */
public class JCCollectMsgNameCardViewHolder extends JCCollectMsgBaseViewHolder {
    private TextView tv_user_name;
    private ImageView iv_user_head;

    public JCCollectMsgNameCardViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_namecard_collect;
    }

    @Override
    protected void showContentView(JCGetCollectMessageApi.ColloctBean colloctBean) {
        JCLogUtil.e("===JCCollectMsgTextViewHolder===showContentView====");
        // The lookups run on every call and sit before the try, so the catch block can set the
        // fallback text.
        tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        iv_user_head = (ImageView) findViewById(R.id.iv_user_head);

        try {
            JCimMessageBean messageIM = new Gson().fromJson(colloctBean.getBody(), JCimMessageBean.class);
            String content = messageIM.getContent();
            // Decryption and parsing happen in one expression; null or malformed content throws
            // here and goes to the catch.
            JCMsgCardContentBean contentBean = new Gson().fromJson(JCContentEncryptUtils.decryptContent(content), JCMsgCardContentBean.class);
            JCLogUtil.e("======SendTime==" + messageIM.getSendTime());
            JCLogUtil.e("======ReceiveTime==" + messageIM.getReceiveTime());
            tv_user_name.setText(contentBean.getName());
            JCglideUtils.loadCircleImage(mContext,contentBean.getHead(),iv_user_head);
        } catch (Exception e) {
            JCLogUtil.e("==JCCollectMsgTextViewHolder==showContentView==", e);
            // Only the name is replaced on failure; the avatar view keeps whatever image it held
            // before.
            tv_user_name.setText("未识别的消息");
        }

    }

}

/*
 * Shows a contact card message. The content is taken either as raw JSON or through getContentJson
 * and parsed into JCMsgCardContentBean, and its name and head image are shown, the head loaded
 * round by JCglideUtils.loadCircleImage. The JSON that parsed is kept in contentJson for the
 * forward and collect menu. Any failure clears it and shows the placeholder text.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgCardContentBean;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;

import java.util.List;

/**
 * 名片消息ViewHolder（消息类型 4）：名片用户的头像与名称
 */
public class JCmsgViewHolderNameCard extends JCmsgViewHolderBase {
    private ImageView ivUserHead;
    private TextView tvUserName;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderNameCard() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_name_card;
    }

    @Override
    protected void inflateContentView() {
        ivUserHead = (ImageView) findViewById(R.id.iv_user_head);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getCardJson();
            JCMsgCardContentBean bean = new Gson().fromJson(contentJson, JCMsgCardContentBean.class);
            tvUserName.setText(bean.getName());
            JCglideUtils.loadCircleImage(context, bean.getHead(), ivUserHead);
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderNameCard==bindContentView==", e);
            contentJson = null;
            tvUserName.setText("未识别的消息");
        }
    }

    /**
     * JCCardAction 直接以 JSON 发送名片，转发的名片则是 Base64
     */
    private String getCardJson() {
        // Content starting with "{" is used as it is, and anything else goes through
        // getContentJson. A null content throws here, inside the try of bindContentView, so the
        // message ends as the placeholder text.
        return message.getContent().startsWith("{") ? message.getContent() : getContentJson();
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        return JCmsgPopupMenus.forwardAndCollect(context, message, contentJson);
    }
}

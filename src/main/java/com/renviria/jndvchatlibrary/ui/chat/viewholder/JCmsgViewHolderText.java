/*
 * Shows a text message with the colour, size and text stored in the message content, parsed by
 * Gson into JCMsgTextContentBean. It keeps the parsed bean rather than the JSON string.
 * getPopupMenuItemList offers copy, forward and collect only while that bean is set.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgTextContentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本消息ViewHolder（type 1）
 */
public class JCmsgViewHolderText extends JCmsgViewHolderBase {
    private TextView tvMessage;
    /**
     * Null after a failed parse, and getPopupMenuItemList then returns an empty list.
     */
    private JCMsgTextContentBean contentBean;

    public JCmsgViewHolderText() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_text;
    }

    @Override
    protected void inflateContentView() {
        tvMessage = (TextView) findViewById(R.id.tv_msg_text);
    }

    @Override
    protected void bindContentView() {
        try {
            contentBean = new Gson().fromJson(getContentJson(), JCMsgTextContentBean.class);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
            // such as null or "red1". That sends the whole message to the placeholder text as
            // well.
            tvMessage.setTextColor(Color.parseColor(contentBean.getFontColor()));
            // TextView.setTextSize(float) reads the value as sp.
            tvMessage.setTextSize(contentBean.getFontSize());
            tvMessage.setText(contentBean.getText());
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderText==bindContentView==", e);
            contentBean = null;
            tvMessage.setText("未识别的消息");
        }
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        List<JCPopupMenuBean> menuDatas = new ArrayList<>();
        if (null != contentBean) {
            final String text = contentBean.getText();
            // The text is copied into a final local when the menu is built, so the copy action
            // copies the text of the message bound at that moment.
            menuDatas.add(new JCPopupMenuBean("复制", () -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                JCChatManager.shoeToast("已复制");
            }));
            menuDatas.add(JCmsgPopupMenus.forward(context, message, getContentJson()));
            menuDatas.add(JCmsgPopupMenus.collect(context, message, getContentJson()));
        }
        return menuDatas;
    }
}

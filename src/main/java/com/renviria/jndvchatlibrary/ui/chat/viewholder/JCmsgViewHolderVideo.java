/*
 * Shows a video message as a background image with a duration label. bindContentView parses the
 * content into JCMsgVideoContentBean and passes its duration to JCDateUtils.calculateFixedTime for
 * the label. It then loads the uploaded url, or the local path while url is empty, through
 * JCglideUtils. The parsed JSON is kept in contentJson for the forward and collect menu, and on
 * failure it is cleared and the placeholder goes into the duration label.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgVideoContentBean;
import com.renviria.jndvchatlibrary.utils.JCDateUtils;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;

import java.util.List;

/**
 * 视频消息ViewHolder（消息类型 10）：视频画面作背景，显示时长 mm:ss
 */
public class JCmsgViewHolderVideo extends JCmsgViewHolderBase {
    private ImageView ivVideoBackground;
    private TextView tvMsgLong;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderVideo() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_video;
    }

    @Override
    protected void inflateContentView() {
        ivVideoBackground = (ImageView) findViewById(R.id.iv_video_background);
        tvMsgLong = (TextView) findViewById(R.id.tv_msg_long);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getContentJson();
            JCMsgVideoContentBean bean = new Gson().fromJson(contentJson, JCMsgVideoContentBean.class);
            // The label is written first. If the image step then throws, the catch replaces the
            // label with the placeholder text, so a shown duration means both steps passed.
            tvMsgLong.setText(JCDateUtils.calculateFixedTime(bean.getDuration()));
            JCglideUtils.loadImageToView(context, TextUtils.isEmpty(bean.getUrl()) ? bean.getPath() : bean.getUrl(), ivVideoBackground);
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderVideo==bindContentView==", e);
            contentJson = null;
            tvMsgLong.setText("未识别的消息");
        }
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        return JCmsgPopupMenus.forwardAndCollect(context, message, contentJson);
    }
}

/*
 * Shows a voice message: bindContentView parses the content into JCMsgVoiceContentBean and writes
 * the duration with a trailing double quote. It shows the left icon for received messages and the
 * right one for sent ones, and makes the content view play the audio through
 * MediaPlayerUtil.playSound. The parsed JSON is kept in contentJson for the forward and collect
 * menu, and on failure it is cleared and the placeholder replaces the duration.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgVoiceContentBean;
import com.renviria.jndvchatlibrary.ui.crowd.utils.MediaPlayerUtil;

import java.util.List;

/**
 * 语音消息ViewHolder（消息类型 3）：显示时长，收到的消息图标在左、自己发的在右；点击播放
 */
public class JCmsgViewHolderVoice extends JCmsgViewHolderBase {
    private ImageView ivLeftVoice;
    private ImageView ivRightVoice;
    private TextView tvMsgLong;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderVoice() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_voice;
    }

    @Override
    protected void inflateContentView() {
        ivLeftVoice = (ImageView) findViewById(R.id.iv_left_voice);
        ivRightVoice = (ImageView) findViewById(R.id.iv_right_voice);
        tvMsgLong = (TextView) findViewById(R.id.tv_msg_long);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getContentJson();
            JCMsgVoiceContentBean bean = new Gson().fromJson(contentJson, JCMsgVoiceContentBean.class);
            // A duration of 12 is shown as 12" with no further formatting.
            tvMsgLong.setText(bean.getDuration() + "\"");
            // Both icons are set on every successful bind, one visible and one GONE, so exactly
            // one shows whatever the recycled holder displayed before.
            ivLeftVoice.setVisibility(isReceivedMessage() ? View.VISIBLE : View.GONE);
            ivRightVoice.setVisibility(isReceivedMessage() ? View.GONE : View.VISIBLE);
            // 上传后播放服务器地址，上传前播放本地文件
            String path = TextUtils.isEmpty(bean.getUrl()) ? bean.getPath() : bean.getUrl();
            // The lambda captures this bind's path and the holder's position, and the next bind
            // replaces the listener.
            contentView.setOnClickListener(v -> MediaPlayerUtil.playSound(position, true, path, null));
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderVoice==bindContentView==", e);
            contentJson = null;
            tvMsgLong.setText("未识别的消息");
        }
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        return JCmsgPopupMenus.forwardAndCollect(context, message, contentJson);
    }
}

/*
 * Shows a call-record message either as its talk time or as not connected. bindContentView decodes
 * the content and keeps the JSON for the long-press menu. On any error it falls back to an
 * unrecognised-message label. getPopupMenuItemList hands that JSON to JCmsgPopupMenus.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgAudioVideoRecordContentBean;

import java.util.List;

/**
 * 音视频通话记录ViewHolder（消息类型 11）：接通的显示通话时长，否则显示未接通
 */
public class JCmsgViewHolderAudioVideoRecord extends JCmsgViewHolderBase {
    private TextView tvRecordText;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderAudioVideoRecord() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_audio_video_record;
    }

    @Override
    protected void inflateContentView() {
        tvRecordText = (TextView) findViewById(R.id.tv_record_text);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getRecordJson();
            JCMsgAudioVideoRecordContentBean bean = new Gson().fromJson(contentJson, JCMsgAudioVideoRecordContentBean.class);
            // getConversionTime is shown as stored, and only when the call was connected.
            tvRecordText.setText(bean.isIsconnected() ? "通话时长 " + bean.getConversionTime() : "未接通");
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderAudioVideoRecord==bindContentView==", e);
            contentJson = null;
            // Any failure, including missing or malformed content, ends here and leaves the holder
            // with no menu.
            tvRecordText.setText("未识别的消息");
        }
    }

    /**
     * JCVoiceCallAction 直接以 JSON 发送通话记录，转发的则是 Base64
     */
    private String getRecordJson() {
        // A leading "{" means raw JSON is used as it is, and anything else goes through
        // getContentJson for decoding.
        return message.getContent().startsWith("{") ? message.getContent() : getContentJson();
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        return JCmsgPopupMenus.forwardAndCollect(context, message, contentJson);
    }
}

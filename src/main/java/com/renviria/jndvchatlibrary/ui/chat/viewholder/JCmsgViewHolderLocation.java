/*
 * Shows a location message: bindContentView parses the content into JCMsgLocationContentBean,
 * writes name and address into one TextView, and makes the whole content view open
 * JCLocationExtendActivity with the parsed bean. The parsed JSON is kept in contentJson for the
 * forward and collect menu. On any failure it is cleared and a fixed placeholder text is shown.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCLocationExtendActivity;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgLocationContentBean;

import java.util.List;

/**
 * 位置消息ViewHolder（消息类型 5）：地点名称与地址，点击在地图上查看
 */
public class JCmsgViewHolderLocation extends JCmsgViewHolderBase {
    private TextView tvLocationAddress;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderLocation() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_location;
    }

    @Override
    protected void inflateContentView() {
        tvLocationAddress = (TextView) findViewById(R.id.tv_location_address);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getContentJson();
            JCMsgLocationContentBean bean = new Gson().fromJson(contentJson, JCMsgLocationContentBean.class);
            // With name "A" and address "B" the text is "A" and "B" on two lines. An empty or null
            // name shows only "B".
            tvLocationAddress.setText(TextUtils.isEmpty(bean.getName()) ? bean.getAddress() : bean.getName() + "\n" + bean.getAddress());
            // The lambda captures this bind's bean, and setting it on each bind keeps a recycled
            // holder from opening an earlier message's location.
            contentView.setOnClickListener(v -> JCLocationExtendActivity.start(context, bean));
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderLocation==bindContentView==", e);
            contentJson = null;
            tvLocationAddress.setText("未识别的消息");
        }
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        return JCmsgPopupMenus.forwardAndCollect(context, message, contentJson);
    }
}

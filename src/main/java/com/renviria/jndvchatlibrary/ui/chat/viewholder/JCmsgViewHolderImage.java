/*
 * Shows an image message: bindContentView parses the message content with Gson into
 * JCMsgImgContentBean and loads the picture into the one ImageView through JCglideUtils. It keeps
 * the parsed JSON in contentJson, and getPopupMenuItemList builds the forward and collect items
 * from it.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgImgContentBean;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;

import java.util.List;

/**
 * 图片消息ViewHolder（消息类型 2）：上传后显示服务器地址的图片，上传前显示本地图片
 */
public class JCmsgViewHolderImage extends JCmsgViewHolderBase {
    private ImageView ivImage;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderImage() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_image;
    }

    @Override
    protected void inflateContentView() {
        ivImage = (ImageView) findViewById(R.id.iv_image);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getContentJson();
            JCMsgImgContentBean bean = new Gson().fromJson(contentJson, JCMsgImgContentBean.class);
            // TextUtils.isEmpty treats null and "" alike, so a bean with url null and path
            // "/a.jpg" loads "/a.jpg". For null or empty input Gson returns a null bean, which
            // throws here and lands in the catch.
            JCglideUtils.loadImageToView(context, TextUtils.isEmpty(bean.getUrl()) ? bean.getPath() : bean.getUrl(), ivImage);
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderImage==bindContentView==", e);
            // Resetting to null on any failure keeps a JSON left from an earlier bind out of the
            // menu.
            contentJson = null;
        }
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        return JCmsgPopupMenus.forwardAndCollect(context, message, contentJson);
    }
}

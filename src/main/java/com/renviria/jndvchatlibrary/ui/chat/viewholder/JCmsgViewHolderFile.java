/*
 * Shows a file message with its name, a readable size and an icon or thumbnail. bindContentView
 * decodes the content into JCMsgFileContentBean and fills the three views, with a fallback for
 * each missing field. The decoded JSON is kept for the forward and collect menu and cleared on
 * failure.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.base.JCmsgViewHolderBase;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCPopupMenuBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgFileContentBean;
import com.wgd.wgdfilepickerlib.utils.FileUtils;

import java.io.File;
import java.util.List;

/**
 * 文件消息ViewHolder（消息类型 6）：文件名、大小与文件类型图标
 */
public class JCmsgViewHolderFile extends JCmsgViewHolderBase {
    private TextView tvName;
    private TextView tvSize;
    private ImageView ivImage;
    /**
     * 解析成功的内容 JSON，长按菜单转发、收藏用；解析失败为 null，不弹菜单
     */
    private String contentJson;

    public JCmsgViewHolderFile() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_file;
    }

    @Override
    protected void inflateContentView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        tvSize = (TextView) findViewById(R.id.tv_size);
        ivImage = (ImageView) findViewById(R.id.iv_image);
    }

    @Override
    protected void bindContentView() {
        try {
            contentJson = getContentJson();
            JCMsgFileContentBean contentBean = new Gson().fromJson(contentJson, JCMsgFileContentBean.class);
            String fileName = contentBean.getName();
            // 没有文件名时从路径中截取
            if (TextUtils.isEmpty(fileName) && null != contentBean.getPath()) {
                // For example, "/sdcard/Download/report.pdf" gives "report.pdf". A path without
                // "/" is used whole, because lastIndexOf returns -1.
                fileName = contentBean.getPath().substring(contentBean.getPath().lastIndexOf("/") + 1);
            }
            tvName.setText(fileName);

            long fileSize = 0;
            // A size that is missing or not numeric is logged and treated as 0, rather than
            // failing the whole bind.
            try {
                fileSize = Long.parseLong(contentBean.getSize());
            } catch (Exception e) {
                JCLogUtil.e("==JCmsgViewHolderFile==bindContentView==size==", e);
            }
            tvSize.setText(FileUtils.getReadableFileSize(fileSize));
            // A size of 0 hides the size view.
            tvSize.setVisibility(0 == fileSize ? View.GONE : View.VISIBLE);

            // 图片文件显示缩略图，其他类型显示文件类型的图标
            if (null == contentBean.getFileType()) {
                ivImage.setImageResource(com.wgd.wgdfilepickerlib.R.mipmap.file_picker_def);
            } else if (TextUtils.equals("IMG", contentBean.getFileType().getTitle())) {
                Glide.with(context).load(TextUtils.isEmpty(contentBean.getUrl()) ? new File(contentBean.getPath()) : contentBean.getUrl()).into(ivImage);
            } else {
                // Other types use the icon resource that their file type carries.
                ivImage.setImageResource(contentBean.getFileType().getIconStyle());
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCmsgViewHolderFile==bindContentView==", e);
            contentJson = null;
            // Any failure also clears contentJson, so no menu is offered.
            tvName.setText("未识别的消息");
        }
    }

    @Override
    protected List<JCPopupMenuBean> getPopupMenuItemList() {
        return JCmsgPopupMenus.forwardAndCollect(context, message, contentJson);
    }
}

/*
 * Shows a collected file message. The entry's body is JSON for a message bean, and that bean's
 * content is decrypted into a file content bean. The file name, a readable size and a type icon
 * are read from that bean. Views are looked up again on every call. Any exception in this chain
 * shows a fallback text and a default icon, and hides the size.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder.collect;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.http.api.JCGetCollectMessageApi;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgFileContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.wgd.wgdfilepickerlib.utils.FileUtils;

import java.io.File;

/**
 * 收藏转发的文件消息ViewHolder
 */
public class JCCollectMsgFileViewHolder extends JCCollectMsgBaseViewHolder {
    private TextView tvName;
    private TextView tvSize;
    private ImageView iv_image;

    public JCCollectMsgFileViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected int getContentResId() {
        return R.layout.jc_msg_viewholder_file_collect;
    }

    @Override
    protected void showContentView(JCGetCollectMessageApi.ColloctBean colloctBean) {
        JCLogUtil.e("===JCCollectMsgTextViewHolder===showContentView====");

        // The lookups sit before the try so that the catch block can write to the same views.
        tvName = (TextView) findViewById(R.id.tv_name);
        tvSize = (TextView) findViewById(R.id.tv_size);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        try {
            JCimMessageBean messageIM = new Gson().fromJson(colloctBean.getBody(), JCimMessageBean.class);
            String decodeBase64 = JCContentEncryptUtils.decryptContent(messageIM.getContent());
            JCLogUtil.e("==decodeBase64=" + decodeBase64);
            JCMsgFileContentBean contentBean = new Gson().fromJson(decodeBase64, JCMsgFileContentBean.class);
            JCLogUtil.e("JCmsgViewHolderFile","====getName==" + contentBean.getName());
            JCLogUtil.e("JCmsgViewHolderFile","====getSize==" + contentBean.getSize());
            JCLogUtil.e("JCmsgViewHolderFile","====getPath==" + contentBean.getPath());
            String fileName = contentBean.getName();
            // A null or empty name falls back to the last path segment: "/sdcard/doc/a.pdf" gives
            // "a.pdf", and a path with no "/" gives the whole path, since -1 + 1 is 0. If the path
            // is null, the exception is logged and the empty name stays.
            if (null == contentBean.getName() || TextUtils.isEmpty(contentBean.getName())){
                // 没有文件名时从路径中截取
                try {
                    fileName = contentBean.getPath().substring(contentBean.getPath().lastIndexOf("/") + 1);
                }catch (Exception e){
                    JCLogUtil.e("JCmsgViewHolderFile","==bindContentView==name==",e);
                }
            }
            tvName.setText(fileName); // 显示文件名

            // The size arrives as a string; a null or non-numeric value leaves 0, e.g. "abc"
            // becomes 0 and hides the size line.
            long fileSize = 0;
            try {
                fileSize = Long. parseLong(contentBean.getSize());
            } catch (Exception e) {
                JCLogUtil.e("==JCmsgViewHolderFile==bindContentView==size==",e);
            }
            tvSize.setText(FileUtils.getReadableFileSize(fileSize));//显示文件大小
            // A zero size hides the size line, whether it is real or comes from a failed parse.
            // The else branch shows the line again when a later bind has a nonzero size.
            if (0 == fileSize) {
                tvSize.setVisibility(View.GONE);
            } else {
                tvSize.setVisibility(View.VISIBLE);
            }
            //设置文件类型图标
            if (null != contentBean.getFileType()) {//如果文件类型存在 使用文件类型提供的图片
                String type = contentBean.getFileType().getTitle();
                // An "IMG" type loads the local file at the content path through Glide as the
                // icon. Every other type uses the icon resource supplied by its file type. A null
                // title throws here and lands in the outer catch.
                if (type.equals("IMG")) {
                    Glide.with(mContext).load(new File(contentBean.getPath())).into(iv_image);
                } else {
                    iv_image.setImageResource(contentBean.getFileType().getIconStyle());
                }
            } else {//使用默认的文件类型图片
                // With no file type, the file picker library's default icon is used.
                iv_image.setImageResource(com.wgd.wgdfilepickerlib.R.mipmap.file_picker_def);
            }
        } catch (Exception e) {
            // Any parse or decrypt failure ends here. The size and icon of a message bound before
            // are cleared.
            JCLogUtil.e("==JCCollectMsgTextViewHolder==showContentView==", e);
            tvName.setText("未识别的消息");
            tvSize.setVisibility(View.GONE);
            iv_image.setImageResource(com.wgd.wgdfilepickerlib.R.mipmap.file_picker_def);
        }
    }

}

/*
 * Picks one image from the gallery, resolves it to a local file path and sends it as an image
 * message whose file is uploaded first. The protected constructor and sendImage let subclasses
 * reuse the same sending path with another label, icon and image source.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.qingmei2.rximagepicker.core.RxImagePicker;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgImgContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCFilesUpUtils;
import com.renviria.jndvchatlibrary.utils.JCmyImagePicker;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

/**
 * 发送图片（从相册选择）
 */
public class JCimageAction extends JCbaseActions {

    public JCimageAction() {
        super(R.string.action_image, R.drawable.jc_chat_action_image);
    }

    /**
     * Used by subclasses such as JCphotoAction that supply their own label and icon.
     */
    protected JCimageAction(int nameId, int iconId) {
        super(nameId, iconId);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick() {
        // Each picked result is turned from its Uri into a file path by getPath, which returns
        // null when the provider gives no data column.
        RxImagePicker.create(JCmyImagePicker.class)
                .openGallery(getActivity())
                .subscribe(result -> sendImage(JCFilesUpUtils.getPath(getActivity(), result.getUri())));
    }

    /**
     * 图片消息（类型 2）：内容为图片内容 JSON 的 Base64，先显示上传中，图片上传后写入 url 再发送
     */
    protected void sendImage(String path) {
        // At this point the content holds only the local path. JCFilesUpUtils adds the uploaded
        // url later.
        String content = JCContentEncryptUtils.encodeContent(new Gson().toJson(new JCMsgImgContentBean(path)));
        JCimMessageBean jCimMessageBean = JCchatFactory.creatIMMessage(content, "2", getOtherId(),
                JCpreferenceSaves.getUserSipId(), JCpreferenceSaves.getSipAddress(),
                getOtherId(), getOtherSipAddress(), getSessionType() + "", JCpreferenceSaves.getJavaAddress(), getOtherJavaAddress());
        // Shows the message as uploading, uploads the file at path, then sends the message or
        // marks it failed.
        JCFilesUpUtils.upFileMessage(getContainer().jcviewPanelInterface, jCimMessageBean, path);
    }
}

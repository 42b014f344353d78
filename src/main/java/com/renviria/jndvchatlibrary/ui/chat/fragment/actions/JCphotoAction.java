/*
 * An image action that takes the picture with the camera instead of the gallery. It reuses
 * JCimageAction.sendImage for encoding, upload and sending.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.annotation.SuppressLint;

import com.qingmei2.rximagepicker.core.RxImagePicker;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCFilesUpUtils;
import com.renviria.jndvchatlibrary.utils.JCmyImagePicker;

/**
 * 拍照发送图片
 */
public class JCphotoAction extends JCimageAction {

    public JCphotoAction() {
        super(R.string.action_photo, R.drawable.jc_chat_action_photo);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick() {
        // The pipeline is the same as the gallery action, and only the picker source differs.
        RxImagePicker.create(JCmyImagePicker.class)
                .openCamera(getActivity())
                .subscribe(result -> sendImage(JCFilesUpUtils.getPath(getActivity(), result.getUri())));
    }
}

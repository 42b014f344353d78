package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgVideoContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCFilesUpUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

/**
 * 发送视频（从相册选择）
 */
public class JCvideoAction extends JCbaseActions {

    public JCvideoAction() {
        super(R.string.action_video, R.drawable.jc_chat_action_video);
    }

    @Override
    public void onClick() {
        // GET_CONTENT with a video MIME type lets any app that offers videos answer the request.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        getActivity().startActivityForResult(intent, actionRequestCode());
    }

    /**
     * 选择的视频：视频消息（类型 10），内容为视频内容 JSON（路径、时长秒）的 Base64，视频上传后写入 url 再发送
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result Intent without a Uri also returns early, since there is nothing to resolve.
        if (resultCode != Activity.RESULT_OK || null == data || null == data.getData()) {
            return;
        }
        // getPath handles file: Uris and MediaStore content: Uris.
        String path = JCFilesUpUtils.getPath(getActivity(), data.getData());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        // METADATA_KEY_DURATION is a string in milliseconds, or null when the file does not report
        // it.
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // Integer division drops the fraction. For example, "12500" ms gives 12 s, and a missing
        // duration gives 0.
        long seconds = null == duration ? 0 : Long.parseLong(duration) / 1000;
        String content = JCContentEncryptUtils.encodeContent(new Gson().toJson(new JCMsgVideoContentBean(path, seconds)));
        JCimMessageBean jCimMessageBean = JCchatFactory.creatIMMessage(content, "10", getOtherId(),
                JCpreferenceSaves.getUserSipId(), JCpreferenceSaves.getSipAddress(),
                getOtherId(), getOtherSipAddress(), getSessionType() + "", JCpreferenceSaves.getJavaAddress(), getOtherJavaAddress());
        JCFilesUpUtils.upFileMessage(getContainer().jcviewPanelInterface, jCimMessageBean, path);
    }
}

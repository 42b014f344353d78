/*
 * Starts an outgoing video call from the chat panel. onClick first asks for storage, microphone
 * and camera permissions through RxPermissions. Only when they are granted does it check that a
 * local SIP account is set and that the peer is not the user. It then opens JCPjSipVideoActivity
 * with the "outing" tag and the peer's number.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipVideoActivity;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 视频通话（进入视频聊天SIP页面）；通话记录消息由 JCVoiceCallAction 统一发送
 */
public class JCVideoCallAction extends JCbaseActions {

    public JCVideoCallAction() {
        super(R.string.chat_action_title_video_call, R.drawable.jc_chat_action_video_call);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick() {
        // The container activity is cast to FragmentActivity because RxPermissions needs one, so a
        // host of another type throws ClassCastException here.
        new RxPermissions((FragmentActivity) getContainer().activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    // The request emits a single result for the whole set, so one denied
                    // permission means nothing happens and no message is shown.
                    if (granted) {
                        String mySipNumber = JCpreferenceSaves.getUserSipId();
                        String friendSipNumber = getOtherId();
                        // A null or empty local SIP id shows a toast and stops before any screen
                        // opens.
                        if (TextUtils.isEmpty(mySipNumber)) {
                            Toast.makeText(getActivity(), "请先配置sip账号！", Toast.LENGTH_SHORT).show();
                        } else if (mySipNumber.equals(friendSipNumber)) {
                            Toast.makeText(getActivity(), "无法和自己通话！", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(getActivity(), JCPjSipVideoActivity.class);
                            intent.putExtra("tag", "outing");
                            // Spaces are removed from the dialled number, so a peer id "10 01"
                            // dials "1001".
                            intent.putExtra("number", friendSipNumber.replace(" ", ""));
                            getActivity().startActivity(intent);
                        }
                    }
                });
    }
}

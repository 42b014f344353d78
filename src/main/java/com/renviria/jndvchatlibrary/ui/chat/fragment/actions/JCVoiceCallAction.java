/*
 * Starts an outgoing SIP voice call to the other party of the current chat and, when a call ends,
 * posts a call record message into that chat. onClick requests storage and microphone permissions,
 * checks the local SIP id, and launches JCPjSipP2PActivity in outgoing mode with the friend's
 * number. Instances built with the no-argument constructor register on the default EventBus. For
 * them, codeEvent turns a close event for this chat's number into a type-11 message sent through
 * sendMessage.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipP2PActivity;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgAudioVideoRecordContentBean;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音通话（进入语音聊天SIP页面）
 */
public class JCVoiceCallAction extends JCbaseActions {

    /**
     * This constructor does not register with EventBus, so an instance built this way never
     * receives codeEvent.
     */
    public JCVoiceCallAction(int nameId, int iconId) {
        super(nameId, iconId);
    }

    public JCVoiceCallAction() {
        super(R.string.chat_action_title_voice_call, R.drawable.jc_chat_action_call_a);
        // Every instance built this way receives each posted JCCodeEvent, which is why codeEvent
        // filters by number before sending anything.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick() {
        // The container's activity must be a FragmentActivity, or this cast throws
        // ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) getContainer().activity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean aBoolean) {
                        // RxPermissions emits true only when all three permissions are granted; if
                        // any is denied, nothing happens and no message is shown.
                        if (aBoolean) {
                            String mySipNumber = JCpreferenceSaves.getUserSipId();
                            String friendSipNumber = getOtherId();
                            // The local id comes from JCpreferenceSaves and the dialled number
                            // from the chat's other id; an empty local id or a call to the same
                            // number is refused with a toast.
                            if (TextUtils.isEmpty(mySipNumber)) {
                                Toast.makeText(getActivity(), "请先配置sip账号！", Toast.LENGTH_SHORT).show();
                            } else if (mySipNumber.equals(friendSipNumber)) {
                                Toast.makeText(getActivity(), "无法和自己通话！", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(getActivity(), JCPjSipP2PActivity.class);
                                // The extra keys tag and number must match the ones
                                // JCPjSipP2PActivity reads.
                                intent.putExtra("tag", "outing");
                                // Spaces are stripped from the dialled number, and codeEvent
                                // strips them from getOtherId the same way before comparing it
                                // with the event's number.
                                intent.putExtra("number", friendSipNumber.replace(" ", ""));
                                getActivity().startActivity(intent);
                            }
                        }
                    }
                });
    }


    /*******************************************************************接口回调************************************************************************/

    /**
     * 通话记录事件，发送通话记录消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void codeEvent(JCCodeEvent codeEvent) {
        switch (codeEvent.getCode()) {
            case JCEventBusType.CODE_ON_CLOSE_AUDIO_VIDEO:   //通话记录
                // msg is the called number: the record goes only into the chat whose other id it is.
                if (!getOtherId().replace(" ", "").equals(codeEvent.getMsg())) {
                    break;
                }
                // For this code, getData must be a JCMsgAudioVideoRecordContentBean; its Gson JSON
                // becomes the content without Base64 encoding.
                JCMsgAudioVideoRecordContentBean audioVideoBean = (JCMsgAudioVideoRecordContentBean) codeEvent.getData();
                String strAudioVideoMsg = new Gson().toJson(audioVideoBean);

                // Type code 11 marks the call record. The sender and receiver fields are filled as
                // in JCFileAction, from the pjsip_number preference with its fixed default and
                // from the container's session bean.
                JCimMessageBean jCimMessageBean = JCchatFactory.creatIMMessage(strAudioVideoMsg, "11", getOtherId(),
                        JCSpUtils.getString(getContainer().activity, "pjsip_number", "1031"), JCpreferenceSaves.getSipAddress(),
                        getContainer().jCsessionChatInfoBean.getSessionChatId(),
                        getContainer().jCsessionChatInfoBean.getSessionaddress(), getContainer().sessionType + "",
                        JCpreferenceSaves.getJavaAddress(), getContainer().jCsessionChatInfoBean.getSessionaddressJava());

                sendMessage(jCimMessageBean);
                break;
            default:
                break;
        }
    }

}

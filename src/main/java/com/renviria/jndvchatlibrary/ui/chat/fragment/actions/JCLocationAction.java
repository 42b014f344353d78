/*
 * Lets the user pick a point on a map and sends it as a location message. onClick opens
 * JCLocationSelectActivity for a result under this action's request code. The host routes that
 * result back to onActivityResult, which builds the location content, encodes it and hands the
 * finished message to sendMessage.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCLocationSelectActivity;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgLocationContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

/**
 * 发送位置（地图选点）
 */
public class JCLocationAction extends JCbaseActions {

    public JCLocationAction() {
        // The string and drawable resources become the label and icon that the base action shows.
        super(R.string.action_location, R.drawable.jc_chat_action_location);
    }

    @Override
    public void onClick() {
        // actionRequestCode() tags the request so that the returned result can be matched to this
        // action.
        getActivity().startActivityForResult(new Intent(getActivity(), JCLocationSelectActivity.class), actionRequestCode());
    }

    /**
     * 选定的位置：位置消息（类型 5），内容为位置内容 JSON 的 Base64
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a missing result Intent sends nothing.
        if (resultCode != Activity.RESULT_OK || null == data) {
            return;
        }
        // Missing coordinates default to 0.0, and name or address are null when their extras are
        // absent.
        JCMsgLocationContentBean bean = new JCMsgLocationContentBean(
                data.getDoubleExtra(JCLocationSelectActivity.KEY_LATITUDE, 0),
                data.getDoubleExtra(JCLocationSelectActivity.KEY_LONGITUDE, 0),
                data.getStringExtra(JCLocationSelectActivity.KEY_NAME),
                data.getStringExtra(JCLocationSelectActivity.KEY_ADDRESS));
        // The content is the Gson JSON of the bean, passed through encodeContent.
        String content = JCContentEncryptUtils.encodeContent(new Gson().toJson(bean));
        // getOtherId() fills two argument positions, next to the local SIP id and addresses read
        // from JCpreferenceSaves and the session type turned into a string.
        JCimMessageBean jCimMessageBean = JCchatFactory.creatIMMessage(content, "5", getOtherId(),
                JCpreferenceSaves.getUserSipId(), JCpreferenceSaves.getSipAddress(),
                getOtherId(), getOtherSipAddress(), getSessionType() + "", JCpreferenceSaves.getJavaAddress(), getOtherJavaAddress());
        sendMessage(jCimMessageBean);
    }
}

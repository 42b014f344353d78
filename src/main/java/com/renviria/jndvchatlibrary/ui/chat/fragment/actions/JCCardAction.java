/*
 * Lets the user pick a friend and sends that friend's card into the current chat. onClick opens a
 * JCFriendListFragment with a selection flag in its arguments. When the list reports a friend
 * selection, the selected card bean is serialized to JSON with Gson and wrapped in an IM message
 * with type code 4. That message is then handed to the chat panel through sendMessage.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgCardContentBean;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCFriendListFragment;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

/**
 * 发送名片（选择好友）
 */
public class JCCardAction extends JCbaseActions {

    public JCCardAction() {
        super(R.string.action_card, R.drawable.jc_chat_action_card);
    }

    @Override
    public void onClick() {
        Log.e("JCCardAction", "++++");
        Bundle bundle = new Bundle();
        // Passes the selection flag to the friend list through the fragment arguments; the key
        // must match the one the list reads.
        bundle.putBoolean("key_is_selecte", true);
        JCbaseFragmentActivity.start(JCChatManager.mContext, new JCFriendListFragment(), "选择好友", bundle, new JCbaseFragment.JCFragmentSelect() {
            @Override
            public void onSelecte(int type, Object... objects) {
                // Only a friend selection is handled, and any other reported type is ignored;
                // objects[0] must then be a JCMsgCardContentBean, or the cast throws.
                if (type == JCbaseFragment.SELECTE_TYPE_FRIEND) {
                    JCMsgCardContentBean jcMsgCardContentBean = (JCMsgCardContentBean) objects[0];
                    // The Gson JSON text itself becomes the message content; it is not
                    // Base64-encoded here.
                    String connentBase64 = new Gson().toJson(jcMsgCardContentBean);
                    String msgType = "4";
                    //创建消息
                    JCimMessageBean jCimMessageBean = JCchatFactory.creatIMMessage(connentBase64, msgType, getOtherId(),
                            JCpreferenceSaves.getUserSipId(), JCpreferenceSaves.getSipAddress(),
                            getOtherId(), getOtherSipAddress(), getSessionType() + "", JCpreferenceSaves.getJavaAddress(), getOtherJavaAddress());

                    sendMessage(jCimMessageBean);
                }
            }
        });
    }
}

/*
 * Lets the user pick a message from their collection and sends a copy of it into the current chat.
 * onClick opens JCCollectMsgFragment. When that fragment reports a message selection, the stored
 * content and message type are reused unchanged. A new IM message is built with the current chat's
 * addresses and passed to sendMessage.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import android.annotation.SuppressLint;

import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCCollectMsgFragment;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

/**
 * 发送收藏的消息（选择收藏）
 */
public class JCCollectAction extends JCbaseActions {


    /**
     * Lets a caller reuse the collection flow under its own title and icon resources.
     */
    public JCCollectAction(int nameId, int iconId) {
        super(nameId, iconId);
    }

    public JCCollectAction() {
        super(R.string.action_collect, R.drawable.jc_chat_action_collect);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick() {
        JCbaseFragmentActivity.start(JCChatManager.mContext, JCCollectMsgFragment.newInstance(), "我的收藏", null, new JCbaseFragment.JCFragmentSelect() {
            @Override
            public void onSelecte(int type, Object... objects) {
                // Other selection types are ignored; objects[0] must be a JCimMessageBean for the
                // casts below.
                if (type == JCbaseFragment.SELECTE_TYPE_MSG) {
                    // The stored content is already the Base64 that every message carries, so it
                    // reaches creatIMMessage as it stands.
                    String contentbase64 = ((JCimMessageBean) objects[0]).getContent();

                    // Keeping the collected message's own type means the content is sent under the
                    // same kind it was saved as.
                    String msgType = ((JCimMessageBean) objects[0]).getMsgType();
                    // Sender fields come from preferences and receiver fields from the current
                    // chat, so only content and type carry over from the collected message;
                    // getContainer().sessionType is the same value getSessionType() returns.
                    JCimMessageBean jCimMessageBean = JCchatFactory.creatIMMessage(contentbase64, msgType,
                            getOtherId(),
                            JCpreferenceSaves.getUserSipId(),
                            JCpreferenceSaves.getSipAddress(),
                            getOtherId(), getOtherSipAddress(), getContainer().sessionType + "", JCpreferenceSaves.getJavaAddress(), getOtherJavaAddress());
                    sendMessage(jCimMessageBean);
                }
            }
        });
    }
}

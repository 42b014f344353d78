/*
 * Opens the chat screen for one session, passed in as a serialized JCSessionListBean. onCreate
 * copies the bean's ids, addresses, counts and time into a Bundle for JCchatFragment. It then
 * looks up the locally stored session with the same session id, taking the stored status and using
 * the stored row for the title. The menu action reads that status and the session type. For a
 * one-to-one chat it opens a management fragment. For a group it either shows a toast or opens the
 * group detail activity.
 */
package com.renviria.jndvchatlibrary.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatListAdapter;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean_;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCChatManageFragment;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCchatFragment;
import com.renviria.jndvchatlibrary.ui.crowd.activity.JCCrowdDetailActivity;
import com.renviria.jndvchatlibrary.utils.JCSessionType;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

public class JCChatActivity extends JCbaseFragmentActivity {
    public static final String KEY_JCSESSIONLISTBEAN = "jcSessionListBean";
    private JCSessionListBean jcSessionListBean;

    /**
     * The bean must be Serializable, because onCreate reads it back with getSerializableExtra
     * under the same key.
     */
    public static void start(Context context, JCSessionListBean bean) {
        Intent intent = new Intent(context, JCChatActivity.class);
        intent.putExtra(KEY_JCSESSIONLISTBEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started with this extra, for example through start. Every field
        // read below assumes the bean is non-null.
        jcSessionListBean = (JCSessionListBean) getIntent().getSerializableExtra(KEY_JCSESSIONLISTBEAN);
        Bundle bundle = new Bundle();
        // String concatenation turns the numeric id into text, so an id of 42 is sent as "42".
        bundle.putString("sessionOtherId", "" + jcSessionListBean.getOther_id());// 会话用户id或群组id
        bundle.putString("sessionAddress", "" + jcSessionListBean.getSession_party_domain_addr());
        bundle.putString("sessionAddressJava", "" + jcSessionListBean.getSession_party_domain_addr_user());
        bundle.putInt("sessionType", jcSessionListBean.getType());// 会话类型 1 单聊 2 群聊
        // The same other id is also put as an int under crowdId, so the fragment can read it in
        // either form.
        bundle.putInt("crowdId", jcSessionListBean.getOther_id());// 群组id
        bundle.putInt("sessionId", jcSessionListBean.getSession_id());// 会话id
        bundle.putInt("sessionNotLineMsgNum", jcSessionListBean.getUnread_number());// 未读消息总数
        bundle.putLong("sessionReadLastTime", jcSessionListBean.getLast_time()); // 最后阅读时间
        // 根据会话id查询本地保存的会话信息
        Box<JCSessionListBean> sessionBox = JCobjectBox.get().boxFor(JCSessionListBean.class);
        QueryBuilder<JCSessionListBean> builder = sessionBox.query();
        // findFirst gives null when no stored row has this session id. If several rows match, it
        // gives the first one.
        JCSessionListBean dataBean = builder.equal(JCSessionListBean_.session_id, jcSessionListBean.getSession_id()).build().findFirst();

        if (null != dataBean) {
            // Only the status is copied from the stored row. onMenuClick therefore checks the
            // locally saved status rather than the one that came in the intent.
            jcSessionListBean.setStatus(dataBean.getStatus());
        }
        JCchatFragment contentFragment = new JCchatFragment();
        // Arguments are attached before showFragment so they are already present when the fragment
        // is created.
        contentFragment.setArguments(bundle);
        showFragment(contentFragment);

        // When no stored row exists, the title is not set here.
        if (null != dataBean) {
            String name = JCchatListAdapter.getName(dataBean);
            // If the adapter finds no name for the stored row, the name carried by the passed-in
            // bean is used.
            if (name.isEmpty()) {
                name = jcSessionListBean.getOther_name();
            }
            setCenterTitle(name);

        }

        // Shows the menu button, which is what triggers onMenuClick.
        showMenuClick(true);

    }

    @Override
    protected void onMenuClick() {
        if (jcSessionListBean.getType() == JCSessionType.CHAT_PERSION) {
            Bundle bundle = new Bundle();
            // The session id is passed as a String here, whereas the chat fragment got it as an
            // int.
            bundle.putString("sessionId", "" + jcSessionListBean.getSession_id());
            JCChatManageFragment fragment = new JCChatManageFragment();
            Log.e("TAG", "init: ===============00=sessionId=" + jcSessionListBean.getSession_id());
            start(JCChatActivity.this, fragment, "聊天信息", bundle);
        } else if (jcSessionListBean.getType() == JCSessionType.CHAT_GROUP) {
            Log.e("TAG", "init: ===============00=sessionId=" + jcSessionListBean.getOther_id());
            // Status values 1, 2 and 3 stop the group detail from opening and show a toast
            // instead. Any other value, including 0 when no stored row was found, opens
            // JCCrowdDetailActivity.
            if (1 == jcSessionListBean.getStatus()) {
                JCChatManager.shoeToast("群聊已解散!");
            } else if (2 == jcSessionListBean.getStatus()) {
                JCChatManager.shoeToast("已退出群聊!");
            }else if (3 == jcSessionListBean.getStatus()) {
                JCChatManager.shoeToast("被踢出群聊!");
            }else {
                Intent intent = new Intent(this, JCCrowdDetailActivity.class);
                // The group id and both addresses come from the same bean fields that onCreate
                // sent to the chat fragment.
                intent.putExtra("crowdId", jcSessionListBean.getOther_id());
                intent.putExtra("group_domain_addr", jcSessionListBean.getSession_party_domain_addr());
                intent.putExtra("group_domain_addr_user", jcSessionListBean.getSession_party_domain_addr_user());
                intent.putExtra("sessionId", jcSessionListBean.getSession_id());
                startActivity(intent);
            }

        }

    }

}

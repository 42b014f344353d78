/*
 * Reads the sessionId argument, loads that session from the local ObjectBox store and shows its
 * stored name and switch states. It then asks the server for the other user's details and replaces
 * the name and fills the head when they arrive. Each switch change writes the whole session back
 * with box.put, so both listeners share the session object kept in a field. binding is cleared in
 * onDestroyView, and the network callback checks it first because the answer can arrive after the
 * view is gone.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.databinding.FragmentJcchatmanageBinding;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.http.api.JCGetUserDetailsApi;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean_;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCUserDetailBean;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;

import io.objectbox.Box;

/**
 * 单聊的聊天信息页：参数 sessionId（本地会话 id），显示对方的头像与名称（从服务端取用户详情），
 * 置顶（switch_zd）与免打扰（switch_mdr）开关显示并保存本地会话的 is_top、is_no_disturb；
 * 免打扰的会话收到消息照常保存、显示，但不响新消息提示。
 */
public class JCChatManageFragment extends JCbaseFragment {
    private FragmentJcchatmanageBinding binding;
    private JCSessionListBean session;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentJcchatmanageBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // The argument must hold integer text. A missing argument bundle, a missing value or
        // non-numeric text throws here, since nothing guards getArguments or Integer.parseInt.
        int sessionId = Integer.parseInt(getArguments().getString("sessionId"));
        Box<JCSessionListBean> box = JCobjectBox.get().boxFor(JCSessionListBean.class);
        session = box.query().equal(JCSessionListBean_.session_id, sessionId).build().findFirst();
        // With no matching session the page keeps its layout defaults: no name, no switch
        // listeners and no server request.
        if (null == session) {
            return;
        }
        binding.tvUserName.setText(session.getOther_name());
        // Only the stored value 1 counts as on; any other number shows the switch off.
        binding.switchZd.setChecked(session.getIs_top() == 1);
        binding.switchMdr.setChecked(session.getIs_no_disturb() == 1);
        // The checked states are set before the listeners are attached, so loading them does not
        // trigger a write.
        binding.switchZd.setOnCheckedChangeListener((v, checked) -> {
            session.setIs_top(checked ? 1 : 0);
            box.put(session);
        });
        binding.switchMdr.setOnCheckedChangeListener((v, checked) -> {
            session.setIs_no_disturb(checked ? 1 : 0);
            box.put(session);
        });
        // Concatenating an empty string turns the other user's id into text for the request.
        getUserDetail(session.getOther_id() + "");
    }

    private void getUserDetail(String userId) {
        EasyHttp.get(this)
                .api(new JCGetUserDetailsApi().setUserId(userId))
                .request(new OnHttpListener<JCRespondBean<JCUserDetailBean>>() {
                    @Override
                    public void onSucceed(JCRespondBean<JCUserDetailBean> result) {
                        if (null == binding || null == result.getData()) {
                            return;
                        }
                        binding.tvUserName.setText(result.getData().getNickname());
                        JCglideUtils.loadCircleImage(getContext(), result.getData().getAvatarUrl(), binding.ivUserHead);
                    }

                    @Override
                    public void onFail(Exception e) {
                        JCLogUtil.e("==JCChatManageFragment==getUserDetail==", e);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

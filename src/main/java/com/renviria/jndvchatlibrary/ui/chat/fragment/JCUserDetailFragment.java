/*
 * Shows one user's profile: name, avatar, IM number, account, phone and a QR code built from those
 * details. Arguments set by newInstance are read in onCreate. The view model is created in
 * onCreateView, and then initView sets visibility before initData fills the fields. What else is
 * offered depends on who is shown. The user's own profile gets an edit action. A contact gets a
 * delete-friend label. A group member gets a kick button and an invite-permission spinner that
 * pushes changes through the view model.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.databinding.FragmentJcUserDetailBinding;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCUserQRcodeBean;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.ui.crowd.viewmodel.JCUserDetailViewModel;
import com.renviria.jndvchatlibrary.utils.JCQRcodeBeanBase;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class JCUserDetailFragment extends JCbaseFragment {
    /**
     * Falls back to the signed-in user's SIP id when no arguments or no "userId" key are given.
     */
    private String userId;
    private int crowdId;
    /**
     * Read from the "isFromCrowd" argument: 1 means opened from contacts, 2 means opened from a
     * group. Any other value shows no delete action.
     */
    private int type;
    private String group_domain_addr;
    private String domain_addr;
    /**
     * Holds a position in the crowd_permission array as a string. It is kept in step with the
     * spinner so that only real changes are sent.
     */
    private String invite_permission;

    private FragmentJcUserDetailBinding detailBinding;
    private JCUserDetailViewModel viewModel;
    private FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default applies only when the key is absent, not when a null value was stored
            // under it.
            userId = getArguments().getString("userId", JCpreferenceSaves.getUserSipId());
            crowdId = getArguments().getInt("crowdId", 0);
            type = getArguments().getInt("isFromCrowd", 0);
            group_domain_addr = getArguments().getString("group_domain_addr");
            domain_addr = getArguments().getString("domain_addr");
            invite_permission = getArguments().getString("invite_permission");
        } else {
            userId = JCpreferenceSaves.getUserSipId();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(JCUserDetailViewModel.class);
        detailBinding = FragmentJcUserDetailBinding.inflate(inflater, container, false);
        activity = getActivity();
        initView();
        initData();
        return detailBinding.getRoot();
    }


    private void initView() {
        viewModel = new JCUserDetailViewModel();
        viewModel.init(activity);

        // A profile counts as the user's own when its id equals the signed-in SIP id. Only then is
        // the edit action shown, and the delete and permission controls stay hidden.
        boolean isSelf = JCpreferenceSaves.getUserSipId().equals(userId);
        if (isSelf) {
            detailBinding.detailTvEdit.setVisibility(View.VISIBLE);
        } else {
            // type: 1 来自联系人，2 来自群聊
            if (type == 1) {
                detailBinding.detailTvDelete.setVisibility(View.VISIBLE);
                detailBinding.detailTvDelete.setText("删除好友");
            } else if (type == 2) {
                detailBinding.detailTvDelete.setVisibility(View.VISIBLE);
                detailBinding.detailTvDelete.setText("踢出群聊");
                // The permission spinner appears only when viewing another member from a group.
                initPermission();
            }
        }
        // Opens JCUserQRcodeFragment for this userId in a base fragment activity titled "personal
        // QR code".
        detailBinding.userInfoContainer.detailIvQr.setOnClickListener(v -> {
            JCUserQRcodeFragment jcUserQRcodeFragment = new JCUserQRcodeFragment();
            Bundle args = new Bundle();
            args.putString("userId", userId);
            JCbaseFragmentActivity.start(getActivity(), jcUserQRcodeFragment, "个人二维码", args);
        });
    }

    private void initData() {
        // Observed with the activity as lifecycle owner. A null value leaves the fields as they
        // are.
        viewModel.getUserDetail(userId).getUserData().observe(activity, data -> {
            if (data != null) {
                detailBinding.userInfoContainer.detailTvName.setText(data.getNickname());
                JCglideUtils.loadImageToView(activity, data.getAvatarUrl(), detailBinding.userInfoContainer.detailIvHead);
                detailBinding.detailTvIm.setText(data.getImNumber());
                detailBinding.userInfoContainer.detailTvAccount.setText(data.getAccount());
                detailBinding.detailTvPhone.setText(data.getMobile());
                JCUserQRcodeBean bean = new JCUserQRcodeBean(data.getNickname(), data.getAvatarUrl(), data.getImNumber(), JCpreferenceSaves.getSipAddress(), JCpreferenceSaves.getJavaAddress());
                // The QR text is two layers of JSON. The user bean is serialized into a string and
                // wrapped with kind 1 in JCQRcodeBeanBase, and that wrapper is serialized again.
                JCQRcodeBeanBase jcqRcodeBeanBase = new JCQRcodeBeanBase(1, new Gson().toJson(bean));
                // Renders a 280×280 bitmap with no logo image.
                Bitmap qrBitmap = CodeUtils.createImage(new Gson().toJson(jcqRcodeBeanBase), 280, 280, null);
                JCglideUtils.loadImage(getActivity(), qrBitmap, detailBinding.userInfoContainer.detailIvQr);
            }
        });
        detailBinding.detailTvDelete.setOnClickListener(v -> {
            // Only group mode (type 2) kicks the member. A response code of 200 closes the
            // activity, and any other code leaves the screen open.
            if (type != 1 && type == 2) {
                viewModel.kicksMember(crowdId, group_domain_addr, userId, domain_addr).getRespondData().observe(activity, new Observer<JCRespondBean>() {
                    @Override
                    public void onChanged(JCRespondBean jcRespondBean) {
                        if (jcRespondBean.getCode() == 200) {
                            activity.finish();
                        }
                    }
                });

            }
        });
    }

    /**
     * Stores type under "isFromCrowd", the key onCreate reads it back from.
     */
    public static JCUserDetailFragment newInstance(String userId, int crowdId, String domain_addr, String group_domain_addr, int type, String invite_permission) {
        JCUserDetailFragment fragment = new JCUserDetailFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("crowdId", crowdId);
        args.putString("invite_permission", invite_permission);
        args.putInt("isFromCrowd", type);
        args.putString("domain_addr", domain_addr);
        args.putString("group_domain_addr", group_domain_addr);
        fragment.setArguments(args);
        return fragment;
    }

    private void initPermission() {
        detailBinding.detailLlPermission.setVisibility(View.VISIBLE);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.crowd_permission, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        detailBinding.detailTvPermission.setAdapter(adapter);
        // invite_permission must be a numeric string and a valid spinner position.
        // Integer.parseInt throws on null or non-numeric text.
        detailBinding.detailTvPermission.setSelection(Integer.parseInt(invite_permission));
        detailBinding.detailTvPermission.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.e("JCUserDetailFragment", position + "=++++++");
                // The spinner also reports the stored value it opens with: only a change is sent.
                if (!String.valueOf(position).equals(invite_permission)) {
                    invite_permission = String.valueOf(position);
                    setPermission(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Sends the chosen position as a string, for example position 1 becomes "1". The response is
     * not observed here.
     */
    private void setPermission(int pos) {
        viewModel.invitePerUpdate(crowdId, group_domain_addr, domain_addr, userId, String.valueOf(pos));
    }
}

/*
 * Shows a user's name, avatar and a 600x600 QR code of their card. The user id comes from the
 * userId argument and falls back to the current user's SIP id. JCUserDetailViewModel fetches the
 * details. The observer, tied to the view lifecycle, fills the views each time data arrives.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.databinding.FragmentJcuserqrcodeBinding;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCUserQRcodeBean;
import com.renviria.jndvchatlibrary.ui.crowd.viewmodel.JCUserDetailViewModel;
import com.renviria.jndvchatlibrary.utils.JCQRcodeBeanBase;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 个人二维码：用户（参数 "userId"，缺省为当前用户）的名字、头像与放大的名片二维码
 */
public class JCUserQRcodeFragment extends JCbaseFragment {

    private FragmentJcuserqrcodeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJcuserqrcodeBinding.inflate(inflater, container, false);
        // Without arguments, or when userId is absent from them, the current user's SIP id is
        // used.
        String userId = getArguments() != null
                ? getArguments().getString("userId", JCpreferenceSaves.getUserSipId()) : JCpreferenceSaves.getUserSipId();
        JCUserDetailViewModel viewModel = new JCUserDetailViewModel();
        viewModel.init(requireActivity());
        viewModel.getUserDetail(userId).getUserData().observe(getViewLifecycleOwner(), data -> {
            // A null result leaves the views as inflated.
            if (data != null) {
                binding.tvUserName.setText(data.getNickname());
                JCglideUtils.loadImageToView(getActivity(), data.getAvatarUrl(), binding.ivUserHead);
                // 与详情页相同的名片内容，画得更大
                JCUserQRcodeBean bean = new JCUserQRcodeBean(data.getNickname(), data.getAvatarUrl(), data.getImNumber(), JCpreferenceSaves.getSipAddress(), JCpreferenceSaves.getJavaAddress());
                // The card is serialised to JSON and placed as a string inside a JCQRcodeBeanBase
                // of type 1, which is serialised again, so the QR payload is JSON holding escaped
                // JSON; the two server addresses are the current user's stored ones.
                String qr = new Gson().toJson(new JCQRcodeBeanBase(1, new Gson().toJson(bean)));
                // No logo bitmap is passed, so the code is drawn plain.
                binding.ivQrcode.setImageBitmap(CodeUtils.createImage(qr, 600, 600, null));
            }
        });
        return binding.getRoot();
    }
}

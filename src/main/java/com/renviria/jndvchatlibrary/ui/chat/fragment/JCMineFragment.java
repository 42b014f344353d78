/*
 * Shows the signed-in user's profile card (name, avatar and account), loaded through
 * JCUserDetailViewModel for the SIP id stored in preferences. A tap on the card opens the user
 * detail screen, and the logout button closes the host activity.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renviria.jndvchatlibrary.databinding.FragmentMineBinding;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCUserDetailActivity;
import com.renviria.jndvchatlibrary.ui.crowd.viewmodel.JCUserDetailViewModel;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

public class JCMineFragment extends JCbaseFragment {

    private FragmentMineBinding mineBinding;
    private JCUserDetailViewModel viewModel;
    private FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(JCUserDetailViewModel.class);
        mineBinding = FragmentMineBinding.inflate(inflater, container, false);
        // activity is captured before initView and initData run, because the view model init, the
        // image loading and the click handlers all use it.
        activity = getActivity();
        initView();
        initData();
        return mineBinding.getRoot();
    }

    private void initView() {
        viewModel = new JCUserDetailViewModel();
        viewModel.init(activity);
    }

    private void initData() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed. A null
        // bean leaves the card's previous text and image untouched.
        viewModel.getUserDetail(JCpreferenceSaves.getUserSipId()).getUserData().observe(getViewLifecycleOwner(), bean -> {
            if (bean != null) {
                mineBinding.userInfoContainer.detailTvName.setText(bean.getNickname());
                JCglideUtils.loadImageToView(activity, bean.getAvatarUrl(), mineBinding.userInfoContainer.detailIvHead);
                mineBinding.userInfoContainer.detailTvAccount.setText(bean.getAccount());
            }
        });

        mineBinding.userInfoContainer.getRoot().setOnClickListener(view -> {
            JCUserDetailActivity.start(activity, JCpreferenceSaves.getUserSipId(), 0, "", "", 0, "");
        });

        // Logging out here only finishes the host activity; this handler clears no stored
        // preferences.
        mineBinding.myLoginOut.setOnClickListener(view -> {
            activity.finish();
        });
    }
}

/*
 * Shows one group's detail. onCreate reads the group and session identifiers from the intent,
 * inflates the detail layout under base_content and hooks the member grid. Every onResume requests
 * the detail again. A successful reply replaces the name, brief, headcount and member list in
 * place, and both the inner adapter and the grid click listener read that same list, so grid
 * positions match list indices.
 */
package com.renviria.jndvchatlibrary.ui.crowd.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.databinding.ActivityCrowdDetailBinding;
import com.renviria.jndvchatlibrary.databinding.CrowdDetailGridItemBinding;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCUserDetailActivity;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCGroupDetailApi;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCCrowdDetailBean;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.utils.JCglideUtils;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组详情：名称、简介、人数和成员；点击成员打开其用户详情
 */
public class JCCrowdDetailActivity extends JCBaseHeadActivity {
    private static final String TAG = "JCCrowdDetailActivity";
    private ActivityCrowdDetailBinding detailBinding;
    /**
     * Shared by MembersAdapter and the grid click listener, and changed only inside showGroup.
     */
    private final List<JCCrowdDetailBean.MembersBean> members = new ArrayList<>();
    private final MembersAdapter membersAdapter = new MembersAdapter();
    /**
     * Stays 0 when the intent has no crowdId extra, and that 0 is then sent as the group id.
     */
    private int crowdId;
    /**
     * Starts from the intent extra and is overwritten in showGroup, so clicks after the first
     * successful reply pass the server's address.
     */
    private String groupDomainAddr;
    private String groupDomainAddrUser;
    private int sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = ActivityCrowdDetailBinding.inflate(getLayoutInflater(),
                findViewById(R.id.base_content), true);
        crowdId = getIntent().getIntExtra("crowdId", 0);
        groupDomainAddr = getIntent().getStringExtra("group_domain_addr");
        groupDomainAddrUser = getIntent().getStringExtra("group_domain_addr_user");
        sessionId = getIntent().getIntExtra("sessionId", 0);
        setCenterTitle("群组详情");
        detailBinding.crowdDetailGv.setAdapter(membersAdapter);
        // 点击成员：从群组打开其用户详情（类型 2，来自群聊），带上群组与该成员的邀请权限
        detailBinding.crowdDetailGv.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the same members list the adapter draws from. It stays valid
            // because the list is only replaced together with notifyDataSetChanged.
            JCCrowdDetailBean.MembersBean member = members.get(position);
            JCUserDetailActivity.start(this, member.getUserId(), crowdId, member.getDomainAddr(),
                    groupDomainAddr, 2, member.getInvitePermission());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so a member kicked from the user detail leaves the grid.
        getGroupDetail();
    }

    private void getGroupDetail() {
        EasyHttp.get(this)
                .api(new JCGroupDetailApi().setGroupId(crowdId).setUserId(JCpreferenceSaves.getUserSipId()))
                .request(new OnHttpListener<JCRespondBean<JCCrowdDetailBean>>() {
                    @Override
                    public void onSucceed(JCRespondBean<JCCrowdDetailBean> result) {
                        // A reply with any code other than 200 only shows its message, and the
                        // grid and texts keep their previous content.
                        if (result.getCode() != 200) {
                            Toast.makeText(mContext, result.getMsg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showGroup(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request is only logged, so the screen keeps whatever the last
                        // successful reply showed.
                        Log.e(TAG, "getGroupDetail onFail: " + e.getMessage());
                    }
                });
    }

    private void showGroup(JCCrowdDetailBean group) {
        groupDomainAddr = group.getGroupDomainAddr();
        detailBinding.crowdDetailName.setText(group.getGroupName());
        detailBinding.crowdDetailBriefTv.setText(group.getBrief());
        // The headcount is the member list size; for example, three members show 3人.
        detailBinding.crowdDetailTvHeadcount.setText(group.getMembers().size() + "人");
        // Clearing before addAll keeps repeated onResume refreshes from stacking duplicate
        // members.
        members.clear();
        members.addAll(group.getMembers());
        membersAdapter.notifyDataSetChanged();
    }

    /** 成员网格：头像和名称 */
    private class MembersAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public JCCrowdDetailBean.MembersBean getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is rebound with bind instead of being inflated again.
            CrowdDetailGridItemBinding item = convertView == null
                    ? CrowdDetailGridItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                    : CrowdDetailGridItemBinding.bind(convertView);
            item.crowdDetailGridItemTv.setText(members.get(position).getNickname());
            JCglideUtils.loadImageToView(mContext, members.get(position).getAvatarUrl(), item.crowdDetailGridItemIv);
            return item.getRoot();
        }
    }
}

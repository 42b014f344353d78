/*
 * Shows a user's detail screen. start packs the user id, group id, addresses, a type flag and an
 * invite permission into an Intent. onCreate reads those extras back and hands them to
 * JCUserDetailFragment.newInstance, which builds the fragment that is shown. It then sets a fixed
 * title. All behaviour beyond the title lives in the fragment.
 */
package com.renviria.jndvchatlibrary.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCUserDetailFragment;

/**
 * 用户详情
 */

public class JCUserDetailActivity extends JCbaseFragmentActivity {
    private String domainAddr;
    private String userId;
    private int crowdId;
    private int type;
    private String groupDomainAddr;
    private String invite_permission;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initView();
    }

    /**
     * The type parameter is stored under the key isFromCrowd and id under crowdId. initIntent
     * reads the same keys, so any change to a key must be made in both places.
     */
    public static void start(Context context, String userId, int id, String domainAddr,
                             String groupDomainAddr, int type, String invite_permission) {
        Intent intent = new Intent(context, JCUserDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("crowdId", id);
        intent.putExtra("domain_addr", domainAddr);
        intent.putExtra("group_domain_addr", groupDomainAddr);
        intent.putExtra("isFromCrowd", type);
        intent.putExtra("invite_permission", invite_permission);
        context.startActivity(intent);
    }


    private void initIntent() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        domainAddr = intent.getStringExtra("domain_addr");
        invite_permission = intent.getStringExtra("invite_permission");
        groupDomainAddr = intent.getStringExtra("group_domain_addr");
        // Both int extras default to 0 when missing. String extras that were never put come back
        // as null and are passed on unchanged.
        crowdId = intent.getIntExtra("crowdId", 0);
        type = intent.getIntExtra("isFromCrowd", 0);
        // The fields are only used to build this fragment. Nothing else in this class reads them
        // afterwards.
        JCUserDetailFragment userDetailFragment = JCUserDetailFragment.newInstance(userId, crowdId, domainAddr, groupDomainAddr, type, invite_permission);
        showFragment(userDetailFragment);
    }

    private void initView() {
        // The title comes from the user_info string resource, so it follows the device language.
        setCenterTitle(getString(R.string.user_info));
    }


}

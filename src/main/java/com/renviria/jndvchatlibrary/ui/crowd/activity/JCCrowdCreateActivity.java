/*
 * Builds the group-creation screen: the address book arrives through the view model and fills
 * mList, which the list adapter displays. Tapping a row toggles its selection flag and mirrors it
 * in tempList. Tapping the title bar's confirm button checks the group name, puts the current user
 * followed by the selected contacts into a JSON member list, and sends it with the chosen rule
 * position. A 200 reply posts a session-list update event and closes the screen; any other code
 * shows a failure toast.
 */
package com.renviria.jndvchatlibrary.ui.crowd.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.databinding.ActivityCrowdCreateBinding;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCCreateGroupUsersBean;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCNumbersData;
import com.renviria.jndvchatlibrary.ui.crowd.ui.SelectListAdapter;
import com.renviria.jndvchatlibrary.ui.crowd.viewmodel.JCCrowdCreateViewModel;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JCCrowdCreateActivity extends JCBaseHeadActivity {

    private static final int CREATE_GROUP_MESSAGE = 4;
    private static final int UPDATE_CROWD_RESPONSE = 5;
    private static final int END_CREATE_OPERATOR = 9;
    private static final int SEND_SERVER_TYPE_INVITE = 10;
    private static final int SEND_SERVER_TYPE_CREATE = 11;
    private ListView mGroupListView;
    private SearchView crowd_create_sv;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<JCNumbersData> mList = new ArrayList<>();
    /**
     * Holds the selected entries, the same objects as in mList, in the order they were tapped.
     */
    private List<JCNumbersData> tempList = new ArrayList<>();
    private SelectListAdapter selectListAdapter;
    private ProgressDialog mCreateWaitingDialog;
    private JCCrowdCreateViewModel jcCrowdCreateViewModel;
    private ActivityCrowdCreateBinding createBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching to base_content from the parent's layout stands in for setContentView, so the
        // title bar stays above this content.
        createBinding = ActivityCrowdCreateBinding.inflate(getLayoutInflater(),
                findViewById(R.id.base_content), true);
        // initView must run first so the adapter exists before any address-book reply reaches the
        // observer.
        initView();
        initData();
    }

    private void initData() {
        jcCrowdCreateViewModel = new ViewModelProvider(this).get(JCCrowdCreateViewModel.class);
        jcCrowdCreateViewModel.inidata(this);
        jcCrowdCreateViewModel.getAddressBook();
        jcCrowdCreateViewModel.getAddressBookData().observe(this, bean -> {
            try {
                // The list is replaced only for a 200 reply with at least one entry; an empty or
                // failed reply leaves the current rows, and a data type other than a list throws
                // and is caught.
                if (bean.getCode() == 200 && bean.getData() != null && ((List) bean.getData()).size() > 0) {
                    mList.clear();
                    mList.addAll((Collection) bean.getData());
                    selectListAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        jcCrowdCreateViewModel.getCrowdCreateMutableLiveData().observe(this, bean -> {
            try {
                if (bean.getCode() == 200) {
                    // Posted on the default EventBus before finish().
                    EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_SESSION_LIST_UPDATE_NET, "创建群组"));
                    Toast.makeText(this, "创建群组成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this, "创建群组失败", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        setCenterTitle("创建群组");
        selectListAdapter = new SelectListAdapter(this);
        selectListAdapter.setmList(mList);//加载数据
        createBinding.crowdCreateLv.setAdapter(selectListAdapter);
        createBinding.crowdCreateLv.setTextFilterEnabled(true);
        // 设置 ListView Item的单击事件
        createBinding.crowdCreateLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles by position: a selected row is cleared and removed from tempList,
                // otherwise it is flagged and appended.
                if (mList.get(position).isGroupChatSelectState()) {
                    mList.get(position).setGroupChatSelectState(false);
                    tempList.remove(mList.get(position));
                } else {
                    mList.get(position).setGroupChatSelectState(true);
                    tempList.add(mList.get(position));
                }
                selectListAdapter.notifyDataSetChanged();
            }
        });
        //管理组名为空时提示文字的颜色
        String hint = getResources().getString(R.string.crowd_create_name_input_hint);
        SpannableStringBuilder style = new SpannableStringBuilder(hint);
        // Colours the whole hint, from 0 to its length, light grey (194, 194, 194).
        style.setSpan(new ForegroundColorSpan(Color.rgb(194, 194, 194)), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        createBinding.crowdCreateName.setHint(style);

        // 群规则下拉选项
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.crowd_create_activity_spinner_item);
        String[] level = getResources().getStringArray(R.array.crowd_rules);
        // Copies each rule label in order, so a spinner position maps straight to an index in
        // crowd_rules.
        for (int i = 0; i < level.length; i++) {
            adapter.add(level[i]);
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        createBinding.groupChatCreateSpinner.setAdapter(adapter);
        createBinding.groupChatCreateSpinner.setSelection(0);
        //点击确定
        TextView group_chat_create_tv_start = findViewById(R.id.right);
        group_chat_create_tv_start.setText("确定");
        group_chat_create_tv_start.setVisibility(View.VISIBLE);
        group_chat_create_tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createGroup();
            }
        });
    }

    private void createGroup() {
        //创建群名称
        String title = createBinding.crowdCreateName.getText().toString().trim();
        //判断是否为空
        if (title.trim().isEmpty()) {
            Toast.makeText(mContext, "群组名称不能为空!", Toast.LENGTH_SHORT).show();
            createBinding.crowdCreateName.requestFocus();
            return;
        }

        // Zero-based position of the chosen rule; initView selects 0, so the first rule is sent
        // unless changed.
        int pos = createBinding.groupChatCreateSpinner.getSelectedItemPosition();
        List<JCCreateGroupUsersBean> list = new ArrayList<>();
        // The current user, built from saved preferences, always comes first; with two contacts
        // selected the list holds three members.
        list.add(new JCCreateGroupUsersBean(JCpreferenceSaves.getUserSipId(),
                JCpreferenceSaves.getSipAddress(), JCpreferenceSaves.getJavaAddress(),
                JCpreferenceSaves.getUserName(), JCpreferenceSaves.getUserHead()));
        for (int i = 0; i < tempList.size(); i++) {
            list.add(new JCCreateGroupUsersBean(tempList.get(i)));
        }
        // Sends the member list as a JSON array and the rule position as a string; the empty
        // string and the "10" and "0" literals are passed unchanged.
        jcCrowdCreateViewModel.createGroup(title, "", "10", "0", new Gson().toJson(list), String.valueOf(pos));
    }
}

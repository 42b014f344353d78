/*
 * Backs the create-group screen by loading the current user's address book and sending the create
 * request. Each reply is published to its own LiveData for the screen to observe. inidata must run
 * first, since both requests bind EasyHttp to the stored activity. Failures are only logged, so
 * observers receive nothing when a request fails.
 */
package com.renviria.jndvchatlibrary.ui.crowd.viewmodel;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCAddressBookApi;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCCreateGroupApi;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCNumbersData;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.List;

/**
 * 创建群组：通讯录成员列表，创建群组请求
 */
public class JCCrowdCreateViewModel extends ViewModel {
    private static final String TAG = "JCCrowdCreateViewModel";
    private final MutableLiveData<JCRespondBean> addressBookData = new MutableLiveData<>();
    private final MutableLiveData<JCRespondBean> crowdCreateMutableLiveData = new MutableLiveData<>();
    /**
     * Stays null until inidata sets it. The requests tie their lifecycle to this activity.
     */
    private ComponentActivity activity;

    public void inidata(ComponentActivity activity) {
        this.activity = activity;
    }

    /** 通讯录：data 为 List<JCNumbersData> */
    public MutableLiveData<JCRespondBean> getAddressBookData() {
        return addressBookData;
    }

    /** 创建群组的返回 */
    public MutableLiveData<JCRespondBean> getCrowdCreateMutableLiveData() {
        return crowdCreateMutableLiveData;
    }

    /** 从服务端获取当前用户的通讯录 */
    public void getAddressBook() {
        // The user id comes from stored preferences. The reply is published unchanged, non-success
        // codes included, so observers must check the code themselves.
        EasyHttp.get(activity)
                .api(new JCAddressBookApi().setUserId(JCpreferenceSaves.getUserSipId()))
                .request(new OnHttpListener<JCRespondBean<List<JCNumbersData>>>() {
                    @Override
                    public void onSucceed(JCRespondBean<List<JCNumbersData>> result) {
                        addressBookData.setValue(result);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the LiveData keeps whatever value it held before.
                        Log.e(TAG, "getAddressBook onFail: " + e.getMessage());
                    }
                });
    }

    /**
     * 创建群组
     * @param title 群名称
     * @param brief 群简介
     * @param max 群成员上限
     * @param groupType 群类型
     * @param users 成员 JSON 数组，创建者在首位
     * @param rule 入群规则（crowd_rules 的位置）
     */
    public void createGroup(String title, String brief, String max, String groupType, String users, String rule) {
        // Every create call publishes to the same LiveData. An observer added later therefore
        // receives the last reply at once.
        EasyHttp.post(activity)
                .api(new JCCreateGroupApi(title, brief, max, groupType, users, rule))
                .request(new OnHttpListener<JCRespondBean>() {
                    @Override
                    public void onSucceed(JCRespondBean result) {
                        // The reply is untyped, so observers cast data themselves if they read it.
                        crowdCreateMutableLiveData.setValue(result);
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, "createGroup onFail: " + e.getMessage());
                    }
                });
    }
}

/*
 * Backs the group home page by supplying the label for the group button and sending the
 * join-by-QR-code request. initData must run before a scan, because it stores the activity that
 * EasyHttp binds to. The request combines the group fields from the code with the current user's
 * id, addresses, name and avatar from preferences.
 */
package com.renviria.jndvchatlibrary.ui.crowd.viewmodel;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCScanQRCodeIntoGroupApi;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

/**
 * 群组首页：群组按钮的文字，扫码进群
 */
public class JCCrowdViewModel extends ViewModel {
    private static final String TAG = "JCCrowdViewModel";
    private final MutableLiveData<String> mText = new MutableLiveData<>();
    /**
     * Not final, because each scan replaces it. Observers must fetch it through the getter after
     * calling scanQRCodeIntoGroup to see that scan's reply.
     */
    private MutableLiveData<JCRespondBean> scanQRCodeIntoGroupData = new MutableLiveData<>();
    private FragmentActivity activity;

    public void initData(FragmentActivity activity) {
        this.activity = activity;
        // Resets the label on every init call.
        mText.setValue("群组详情");
    }

    /** 群组按钮的文字 */
    public MutableLiveData<String> getText() {
        return mText;
    }

    /** 扫码进群的返回：data 为 true 表示已进群，msg 为说明 */
    public MutableLiveData<JCRespondBean> getScanQRCodeIntoGroupData() {
        return scanQRCodeIntoGroupData;
    }

    /**
     * 扫码进群：把当前用户加入二维码中的群组
     */
    public void scanQRCodeIntoGroup(int groupId, String groupDomainAddr, String groupDomainAddrUser) {
        // Each scan answers on its own LiveData, so an observer added for this scan neither gets
        // the previous scan's answer nor later ones.
        MutableLiveData<JCRespondBean> data = new MutableLiveData<>();
        scanQRCodeIntoGroupData = data;
        EasyHttp.post(activity)
                .api(new JCScanQRCodeIntoGroupApi(groupId, groupDomainAddr, groupDomainAddrUser,
                        JCpreferenceSaves.getUserSipId(), JCpreferenceSaves.getSipAddress(),
                        JCpreferenceSaves.getJavaAddress(), JCpreferenceSaves.getUserName(),
                        JCpreferenceSaves.getUserHead()))
                .request(new OnHttpListener<JCRespondBean<Boolean>>() {
                    @Override
                    public void onSucceed(JCRespondBean<Boolean> result) {
                        // The reply goes to the captured local LiveData rather than the field, so
                        // a late reply to an older scan never reaches a newer scan's observers.
                        data.setValue(result);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure only a log line is written, and this scan's LiveData never
                        // receives a value.
                        Log.e(TAG, "scanQRCodeIntoGroup onFail: " + e.getMessage());
                    }
                });
    }
}

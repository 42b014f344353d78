/*
 * Fetches one user's details by id from a server address given per call and publishes them through
 * a LiveData, with toasts that report the outcome. init must be called with a fragment before
 * getUser, because the request is bound to that fragment. Failed or unmatched lookups leave the
 * LiveData's previous value unchanged.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.http.api.JCGetUserDetailsApi;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCUserDetailBean;

public class JCUserSearchAddViewModel extends ViewModel {
    private Fragment fragment;
    private MutableLiveData<JCUserDetailBean> chatDetail = new MutableLiveData<>();

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the same LiveData instance on every call, so observers keep receiving later lookups.
     */
    public MutableLiveData<JCUserDetailBean> getUserDetail() {
        return chatDetail;
    }

    public void getUser(String sid, String address) {
        EasyHttp.get(fragment).server("https://" + address).api(new JCGetUserDetailsApi().setUserId(sid)).request(new OnHttpListener<JCRespondBean<JCUserDetailBean>>() {

            @Override
            public void onSucceed(JCRespondBean<JCUserDetailBean> jcRespondBean) {
                try {
                    // Code 200 publishes the data. Code 1000000000 shows a "user does not exist"
                    // toast, and every other code shows a failure toast.
                    if (200 == jcRespondBean.getCode()) {
                        chatDetail.setValue(jcRespondBean.getData());
                        JCChatManager.shoeToast("获取到用户！");
                    } else if (1000000000 == jcRespondBean.getCode()) {
                        JCChatManager.shoeToast("用户不存在！");
                    } else {
                        JCChatManager.shoeToast("获取失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network or parsing failures show the same failure toast and leave the LiveData
                // unchanged.
                JCChatManager.shoeToast("获取失败！");
            }
        });
    }


}

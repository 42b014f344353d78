/*
 * Loads and updates the group notifications the current user must act on: invitation approvals and
 * join requests. Each method builds an API object from the stored SIP address, Java address and
 * user SIP id, then sends it through EasyHttp bound to the held Fragment. The outcome is posted
 * into one of four LiveData fields that the screen observes. List requests post the server's list
 * or null, and update requests post the string "200" or null, so observers treat null as failure.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.http.api.JCGroupInvitationApprovalApi;
import com.renviria.jndvchatlibrary.http.api.JCGroupInvitationApprovalUpdateApi;
import com.renviria.jndvchatlibrary.http.api.JCJoinGroupAuditApi;
import com.renviria.jndvchatlibrary.http.api.JCJoinGroupAuditUpdateApi;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCInvitationApprovalBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCJoinGroupAuditBean;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.List;

public class JCMsgNotifyViewModel extends ViewModel {
    /**
     * This is the Fragment passed to EasyHttp for every request. Because the constructor requires
     * it, instances are built with this argument rather than by a no-argument factory.
     */
    private Fragment fragment;
    private MutableLiveData<List<JCInvitationApprovalBean.ListBean>> approvalList = new MutableLiveData<>();
    private MutableLiveData<List<JCJoinGroupAuditBean.ListBean>> joinList = new MutableLiveData<>();
    /**
     * Result channels for the two update calls. They only ever carry "200" or null and never the
     * server's message.
     */
    private MutableLiveData<String> approvalResult = new MutableLiveData<>();
    private MutableLiveData<String> joinResult = new MutableLiveData<>();


    public JCMsgNotifyViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public MutableLiveData<List<JCInvitationApprovalBean.ListBean>> getApprovalList() { return approvalList;  }

    public MutableLiveData<List<JCJoinGroupAuditBean.ListBean>> getJoinList() { return joinList; }

    public MutableLiveData<String> getApprovalResult() { return approvalResult;  }

    public MutableLiveData<String> getJoinResult() { return joinResult; }

    /**
     * Fetches one page of invitation approvals filtered by status, with the page size fixed by
     * JCChatManager.pageSize. status is sent as its decimal string, so status 1 becomes "1".
     */
    public void getNotifyListData(int status, int page) {
        JCGroupInvitationApprovalApi groupInvitationApprovalApi = new JCGroupInvitationApprovalApi(JCpreferenceSaves.getSipAddress(), JCpreferenceSaves.getUserSipId(), String.valueOf(status), page, JCChatManager.pageSize);
        EasyHttp.get(fragment).api(groupInvitationApprovalApi).request(new OnHttpListener<JCRespondBean<JCInvitationApprovalBean>>() {
            @Override
            public void onSucceed(JCRespondBean<JCInvitationApprovalBean> result) {
                // A null response or any code other than 200 posts null, the same value onFail
                // posts, so observers see all three failure kinds alike.
                if (result == null || result.getCode() != 200){
                    approvalList.postValue(null);
                } else {
                    JCInvitationApprovalBean bean =  result.getData();
                    approvalList.postValue(bean.getList());
                }
            }

            @Override
            public void onFail(Exception e) {
                // postValue is used because the callbacks need not run on the main thread. If
                // several values are posted before the main thread handles them, only the last one
                // reaches observers.
                approvalList.postValue(null);
            }
        });
    }

    /**
     * Follows the same flow as getNotifyListData, but for join requests to one group. groupId and
     * status are sent as strings, together with the group's domain address pair and the stored
     * Java address.
     */
    public void getJoinAuditListData(int status, int groupId, String groupDomainAddr, String groupDomainAddrUser, int page) {
        JCJoinGroupAuditApi api = new JCJoinGroupAuditApi(JCpreferenceSaves.getSipAddress(), JCpreferenceSaves.getJavaAddress(), JCpreferenceSaves.getUserSipId(), String.valueOf(groupId), String.valueOf(status), groupDomainAddr, groupDomainAddrUser, page, JCChatManager.pageSize);
        EasyHttp.get(fragment).api(api).request(new OnHttpListener<JCRespondBean<JCJoinGroupAuditBean>>() {
            @Override
            public void onSucceed(JCRespondBean<JCJoinGroupAuditBean> result) {
                if (result == null || result.getCode() != 200){
                    joinList.postValue(null);
                } else {
                    JCJoinGroupAuditBean data = result.getData();
                    joinList.postValue(data.getList());
                }
            }

            @Override
            public void onFail(Exception e) {
                joinList.postValue(null);
            }
        });
    }

    /**
     * Sends a PUT whose JSON body is the Gson serialization of the API object itself, so that
     * object's fields are exactly what goes over the wire. status and id are passed in as strings,
     * so status 2 and id 15 become "2" and "15".
     */
    public void updateGroupInvitationApproval(int status, int id) {
        JCGroupInvitationApprovalUpdateApi groupInvitationApprovalUpdateApi = new JCGroupInvitationApprovalUpdateApi(JCpreferenceSaves.getUserSipId(), JCpreferenceSaves.getSipAddress(), JCpreferenceSaves.getJavaAddress(), String.valueOf(status), String.valueOf(id));
        EasyHttp.put(fragment).api(groupInvitationApprovalUpdateApi).json(new Gson().toJson(groupInvitationApprovalUpdateApi)).request(new OnHttpListener<JCRespondBean<String>>() {
            @Override
            public void onSucceed(JCRespondBean<String> result) {
                // Success is reported as the literal "200". The response's own data string is not
                // passed on to observers.
                if (result.getCode() == 200){
                    approvalResult.postValue("200");
                } else {
                    approvalResult.postValue(null);
                }
            }

            @Override
            public void onFail(Exception e) {
                approvalResult.postValue(null);
            }
        });
    }

    /**
     * Follows the same PUT flow with a serialized body as updateGroupInvitationApproval, with the
     * group id added and the outcome posted to joinResult.
     */
    public void updateJoinGroupAudit(String groupId, int status, int id) {
        JCJoinGroupAuditUpdateApi joinGroupAuditUpdateApi = new JCJoinGroupAuditUpdateApi(JCpreferenceSaves.getUserSipId(), JCpreferenceSaves.getSipAddress(), JCpreferenceSaves.getJavaAddress(), groupId, String.valueOf(status), String.valueOf(id));
        EasyHttp.put(fragment).api(joinGroupAuditUpdateApi).json(new Gson().toJson(joinGroupAuditUpdateApi)).request(new OnHttpListener<JCRespondBean<String>>() {
            @Override
            public void onSucceed(JCRespondBean<String> result) {
                if(result.getCode() == 200) {
                    joinResult.postValue("200");
                } else  {
                    joinResult.postValue(null);
                }
            }

            @Override
            public void onFail(Exception e) {
                joinResult.postValue(null);
            }
        });
    }
}

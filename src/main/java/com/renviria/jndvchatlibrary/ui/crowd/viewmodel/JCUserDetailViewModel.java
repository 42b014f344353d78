/*
 * Runs user-detail and group-membership requests through EasyHttp, bound to the activity given to
 * init, and publishes results through LiveData. getUserDetail posts the response's data to
 * userData. deleteFrend and kicksMember post the whole response to the shared respondData, so that
 * stream alone doesn't show which call a value answers. invitePerUpdate sends its request but
 * publishes nothing. Every method returns this for chaining, failures are only logged, and init
 * must come first because every request is built with the stored activity.
 */
package com.renviria.jndvchatlibrary.ui.crowd.viewmodel;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.http.api.JCDelFriendApi;
import com.renviria.jndvchatlibrary.http.api.JCGetUserDetailsApi;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCAdministratorKicksMemberApi;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCGroupMemberInvitePerUpdateApi;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCUserDetailBean;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

public class JCUserDetailViewModel extends ViewModel {
    private static final String TAG = "JCUserDetailViewModel";
    /**
     * Holds only the detail payload taken out of the response wrapper.
     */
    private MutableLiveData<JCUserDetailBean> userData = new MutableLiveData<>();
    /**
     * Shared by the delete-friend and kick-member calls; the last response to arrive wins.
     */
    private MutableLiveData<JCRespondBean> respondData = new MutableLiveData<>();
    /**
     * Set by init and passed to every EasyHttp call; it stays null until init runs.
     */
    private ComponentActivity activity;
    /**
     *   初始化,
     * @param activity 发起请求所用的 Activity
     */
    public void init(ComponentActivity activity){
        this.activity=activity;

    }


    /**
     * 用户详情信息
     */
    public MutableLiveData<JCUserDetailBean> getUserData() {
        return userData;
    }



    /**
     * 删除好友、踢人——出群接口的返回值
     */
    public MutableLiveData<JCRespondBean> getRespondData() {
        return respondData;
    }

    /**
     * 从服务端获取用户详细
     * @param userId 好友id
     */
    public JCUserDetailViewModel getUserDetail(String userId){
        // Asynchronous: the method returns before any response, and the result arrives later
        // through the listener.
        EasyHttp.get(activity)
                .api(new JCGetUserDetailsApi()
                        .setUserId(userId))
                .request(new OnHttpListener<JCRespondBean<JCUserDetailBean>>(){

                    @Override
                    public void onSucceed(JCRespondBean<JCUserDetailBean> result) {
                        // postValue may be called from any thread; several posts made before the
                        // main thread runs can merge, so observers see only the last value.
                        userData.postValue(result.getData());
                    }
                    @Override
                    public void onFail(Exception e) {
                        // Failures are only logged; no LiveData receives them, so observers are
                        // never told.
                        e.printStackTrace();
                        Log.e(TAG, "onFail: "+e.getMessage() );
                    }

                });


        return this;
    }

    /**
     *   删除好友
     * @param friendId 好友Id
     * @param friendDomainAddr 好友域Addr
     * @return this
     */
    public JCUserDetailViewModel deleteFrend(int friendId,String friendDomainAddr){
         // As in the kick and invite calls, the operator domain is JCpreferenceSaves.getSipAddress().
         JCDelFriendApi jcDelFriendApi=new JCDelFriendApi()
                 .setOperationUserId(String.valueOf(JCpreferenceSaves.getUserSipId()))
                 .setDomainAddr(JCpreferenceSaves.getSipAddress())
                 .setFriendId(String.valueOf(friendId))
                 .setFriendDomainAddr(friendDomainAddr);
        // The operator comes from stored preferences and the friend from the arguments; friendId
        // is turned into text, for example 42 becomes "42".
        EasyHttp.delete(activity)
                .api(jcDelFriendApi)
                .request(new OnHttpListener<JCRespondBean>() {

                    @Override
                    public void onSucceed(JCRespondBean result) {
                        // The whole response, with its code and message, goes to respondData, the
                        // same stream kicksMember uses.
                        respondData.postValue(result);
                    }
                    @Override
                    public void onFail(Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "onFail: "+e.getMessage() );
                    }
                });
         return this;
    }

    /**
     *   踢人——出群
     * @param groupId int 群组ID
     * @param groupDomainAddr String 群组域地址
     * @param frendId String 好友ID
     * @param friendDomainAddr String 好友域地址
     * @return this
     */
    public JCUserDetailViewModel kicksMember(int groupId, String groupDomainAddr,String frendId,String friendDomainAddr){
        // The operator id is the stored SIP id converted to a string; here the member id arrives
        // as a String, unlike the int friendId in deleteFrend.
        JCAdministratorKicksMemberApi jcAdministratorKicksMemberApi
                = new JCAdministratorKicksMemberApi(String.valueOf(JCpreferenceSaves.getUserSipId())
                ,JCpreferenceSaves.getSipAddress()
                ,groupId
                ,groupDomainAddr
                ,frendId
                ,friendDomainAddr);
        // PUT whose body is the same api object serialized by Gson, so every non-transient field
        // of it goes into the JSON.
        EasyHttp.put(activity)
                //将数据放到请求体中
                .api(jcAdministratorKicksMemberApi)
                .json(new Gson().toJson(jcAdministratorKicksMemberApi))
                .request(new OnHttpListener<JCRespondBean>() {

                    @Override
                    public void onSucceed(JCRespondBean result) {
                        respondData.postValue(result);
                    }
                    @Override
                    public void onFail(Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "onFail: "+e.getMessage() );
                    }
                });
        return this;
    }

    /**
     *   设置群成员被邀请权限
     * @param groupId int 群组ID
     * @param groupDomainAddr String 群组域地址
     * @param processedDomainAddr 被邀请用户所在域地址
     * @param processedUsersId 用户ID
     * @param invitePermission 邀请权限
     * @return this
     */
    public JCUserDetailViewModel invitePerUpdate(int groupId, String groupDomainAddr, String processedDomainAddr, String processedUsersId, String invitePermission){
        // Uses the same operator identity from preferences as the kick and delete calls, plus the
        // target member and the permission value to set.
        JCGroupMemberInvitePerUpdateApi jcGroupMemberInvitePerUpdateApi
                = new JCGroupMemberInvitePerUpdateApi(JCpreferenceSaves.getUserSipId()
                , JCpreferenceSaves.getSipAddress()
                , groupId
                , groupDomainAddr
                ,processedDomainAddr
                ,processedUsersId
                ,invitePermission);
        EasyHttp.put(activity)
                //将数据放到请求体中
                .api(jcGroupMemberInvitePerUpdateApi)
                .json(new Gson().toJson(jcGroupMemberInvitePerUpdateApi))
                .request(new OnHttpListener<JCRespondBean>() {

                    // The success result is dropped, so a caller learns neither success nor
                    // failure through LiveData.
                    @Override
                    public void onSucceed(JCRespondBean result) {
                    }
                    @Override
                    public void onFail(Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "onFail: "+e.getMessage() );
                    }
                });
        // Returned before the request completes, like every other method here.
        return this;

    }
}

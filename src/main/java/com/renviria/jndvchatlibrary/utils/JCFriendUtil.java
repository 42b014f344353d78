/*
 * Refreshes the local friend cache from the server address book. It fetches the current user's
 * entries through EasyHttp bound to the fragment and maps each one to a JCFriendBean tagged with
 * the user's id. It then replaces that user's stored friends in ObjectBox. Keying by saveUid lets
 * several accounts keep separate lists in one box.
 */
package com.renviria.jndvchatlibrary.utils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.JCbaseFragment;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCFriendBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCFriendBean_;
import com.renviria.jndvchatlibrary.ui.crowd.api.JCAddressBookApi;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCNumbersData;
import com.renviria.jndvchatlibrary.ui.crowd.bean.JCRespondBean;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

/**
 * 好友列表：从服务端获取并保存到本地
 */
public class JCFriendUtil {

    /**
     * 从服务端通讯录获取当前用户的好友，替换本地保存的该用户的好友列表
     */
    public static void initGetFriendData(JCbaseFragment fragment) {
        // Read once, so the request, the tags and the delete all use the same id.
        final String myId = JCpreferenceSaves.getUserSipId();
        EasyHttp.get(fragment)
                .api(new JCAddressBookApi().setUserId(myId))
                .request(new OnHttpListener<JCRespondBean<List<JCNumbersData>>>() {
                    @Override
                    public void onSucceed(JCRespondBean<List<JCNumbersData>> result) {
                        // A missing or non-200 reply leaves the stored list untouched. An empty
                        // data list passes this check and clears the user's friends.
                        if (null == result || result.getCode() != 200 || null == result.getData()) {
                            return;
                        }
                        List<JCFriendBean> friends = new ArrayList<>();
                        for (JCNumbersData data : result.getData()) {
                            JCFriendBean friend = new JCFriendBean();
                            // Both userId and saveUid are set to the owner. saveUid is the field
                            // the delete below filters on.
                            friend.setUserId(myId);
                            friend.setFriendId(data.getUserId());
                            friend.setFriendName(data.getNickname());
                            friend.setFriendPic(data.getAvatarUrl());
                            friend.setDomainAddr(data.getDomainAddr());
                            friend.setDomainAddrUser(data.getDomainAddrUser());
                            friend.setSaveUid(myId);
                            friends.add(friend);
                        }
                        Box<JCFriendBean> box = JCobjectBox.get().boxFor(JCFriendBean.class);
                        // Removes only rows whose saveUid exactly matches myId, case included,
                        // before the new list is written. Other accounts' friends are left alone.
                        box.query().equal(JCFriendBean_.saveUid, myId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().remove();
                        box.put(friends);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the cached friends stay as they were.
                        JCLogUtil.e("==initGetFriendData==onFail==", e);
                    }
                });
    }
}

/*
 * Loads the current user's stored sessions for the forward page one page at a time and publishes
 * each page through sessionList, which callers observe while calling getChatListData with the page
 * they need.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean_;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCsessionListModelItem;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;

import java.util.List;

import io.objectbox.query.QueryBuilder;

/**
 * 转发页的会话列表：分页读取当前用户本地保存的会话（最近的在前），每页 JCChatManager.pageSize 条。
 */
public class JCMsgTransmitViewModel extends ViewModel {
    private Fragment fragment;
    private MutableLiveData<JCsessionListModelItem> sessionList = new MutableLiveData<>();

    public JCMsgTransmitViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public MutableLiveData<JCsessionListModelItem> getSessionList() {
        return sessionList;
    }

    /**
     * page 从 1 开始；结果以类型 0 发出
     */
    public void getChatListData(int page) {
        // user_id holds the SIP id as an int, so a non-numeric id makes parseInt throw; rows come
        // newest last_time first, and the offset is (page - 1) * pageSize, so if pageSize were 20,
        // page 3 skips 40 rows and returns up to 20.
        List<JCSessionListBean> datas = JCobjectBox.get().boxFor(JCSessionListBean.class).query()
                .equal(JCSessionListBean_.user_id, Integer.parseInt(JCpreferenceSaves.getUserSipId()))
                .order(JCSessionListBean_.last_time, QueryBuilder.DESCENDING)
                .build().find((long) (page - 1) * JCChatManager.pageSize, JCChatManager.pageSize);
        // Each call replaces the LiveData value, and setValue must be called on the main thread.
        sessionList.setValue(new JCsessionListModelItem(0, page, datas));
    }
}

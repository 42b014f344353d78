/*
 * Shows every saved call record, newest first, and lets the user call a number back by voice or
 * video. Records load in initView and again whenever receiveMessage gets UPDATE, which onResume
 * sends to mHandler. Both paths refill the one list object the adapter holds and switch the
 * empty-state text. Calling back first asks for runtime permissions, then checks the user's own
 * SIP id before opening a call screen.
 */
package com.renviria.jndvchatlibrary.ui.phone.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipP2PActivity;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipVideoActivity;
import com.renviria.jndvchatlibrary.ui.base.BaseFragment;
import com.renviria.jndvchatlibrary.ui.phone.adapter.PjSipRecordAdapter;
import com.renviria.jndvchatlibrary.ui.phone.datadao.DBsipRecord;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

/**
 * 全部通话记录：数据库里所有的 DBsipRecord，最新的在最上面。点击记录的语音、视频按钮回拨该号码。
 */
public final class AllCallFragment extends BaseFragment implements PjSipRecordAdapter.CallListClickListener {

    /**
     * The message code that receiveMessage reacts to by reloading records.
     */
    private static final int UPDATE = 1;
    RecyclerView recyclerRecoder;
    TextView allEmptyTv;
    private PjSipRecordAdapter adapter;
    //数据库查询到的所有通话记录  list集合
    private List<DBsipRecord> dBsipRecordList;

    public static AllCallFragment newInstance() {
        return new AllCallFragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_call;
    }

    @Override
    protected void initView(View view) {
        recyclerRecoder = view.findViewById(R.id.recycler_recoder);
        allEmptyTv = view.findViewById(R.id.all_empty_tv);

        // Saved in call order, so reversing puts the newest first.
        dBsipRecordList = DBsipRecord.listAll(DBsipRecord.class);
        Collections.reverse(dBsipRecordList);
        allEmptyTv.setVisibility(dBsipRecordList.isEmpty() ? View.VISIBLE : View.GONE);

        recyclerRecoder.setLayoutManager(new LinearLayoutManager(getmContext()));
        // The adapter keeps this list object, so refreshes change it in place.
        adapter = new PjSipRecordAdapter(getmContext(), dBsipRecordList, this);
        recyclerRecoder.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void addBroadcast(IntentFilter filter) {

    }

    @Override
    public void receiveBroadcast(Intent intent) {

    }

    @Override
    public void receiveMessage(Message msg) {
        if (msg.what == UPDATE) {
            // Clearing and refilling keeps the list's identity. Assigning a new list would leave
            // the adapter showing the old one.
            dBsipRecordList.clear();
            dBsipRecordList.addAll(DBsipRecord.listAll(DBsipRecord.class));
            // Reversal must follow the reload, just as in initView, or the oldest record would
            // appear on top.
            Collections.reverse(dBsipRecordList);
            allEmptyTv.setVisibility(dBsipRecordList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page comes back, so calls made meanwhile appear.
        Message.obtain(mHandler, UPDATE).sendToTarget();
    }

    @Override
    public void onCallListVoiceItemClick(String friendNum) {
        // A voice call asks for storage and microphone access.
        call(friendNum, JCPjSipP2PActivity.class, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onCallListVideoItemClick(String friendNum) {
        // A video call asks for camera access in addition to the voice call's permissions.
        call(friendNum, JCPjSipVideoActivity.class, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    /** 有权限、配置了sip账号、不是自己的号码时，打开通话界面呼出 */
    private void call(String friendNum, Class<?> screen, String... permissions) {
        // request emits a single Boolean that is true only if every listed permission is granted.
        // On denial nothing happens and no message appears.
        new RxPermissions(getActivity()).request(permissions).subscribe(new Consumer<Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    String mySipNumber = JCpreferenceSaves.getUserSipId();
                    // No call is placed until the user's own SIP id is set, and a toast explains
                    // why.
                    if (TextUtils.isEmpty(mySipNumber)) {
                        Toast.makeText(getActivity(), "请先配置sip账号！", Toast.LENGTH_SHORT).show();
                    } else if (mySipNumber.equals(friendNum)) {
                        Toast.makeText(getActivity(), "无法和自己通话！", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getActivity(), screen);
                        // The "tag" extra set to "outing" tells the call screen the call is
                        // outgoing.
                        intent.putExtra("tag", "outing");
                        // Spaces are removed before dialling, so "138 0000" becomes "1380000".
                        intent.putExtra("number", friendNum.replace(" ", ""));
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
    }
}

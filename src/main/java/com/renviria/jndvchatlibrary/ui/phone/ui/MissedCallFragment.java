/*
 * Shows the call records whose isconnected column is 0 in a RecyclerView, and reloads them from
 * the database when the fragment resumes. initView runs the first query and builds the adapter
 * over the resulting list. onResume then sends an UPDATE message, and receiveMessage refills that
 * same list in place and notifies the adapter. Tapping a row's voice or video action asks for
 * runtime permissions, checks the user's own SIP id, and starts the matching activity for an
 * outgoing call.
 */
package com.renviria.jndvchatlibrary.ui.phone.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

public final class MissedCallFragment extends BaseFragment implements PjSipRecordAdapter.CallListClickListener {

    private static final String TAG = "MissedCallFragment";
    /**
     * Used as both the message's what and its obj in onResume; receiveMessage checks only what.
     */
    private static final int UPDATE = 1;
    RecyclerView recyclerRecoder;
    TextView allEmptyTv;
    /**
     * Built over dBsipRecordList, so a refresh must change that list's contents rather than assign
     * a new list, or the adapter would keep showing the old rows.
     */
    private PjSipRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    //数据库查询到的所有未接来电信息  list集合
    private List<DBsipRecord> dBsipRecordList;

    public static MissedCallFragment newInstance()
    {
        return new MissedCallFragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_call;
    }

    @Override
    protected void initView(View view) {
        recyclerRecoder = view.findViewById(R.id.recycler_recoder);
        allEmptyTv = view.findViewById(R.id.all_empty_tv);


        dBsipRecordList = DBsipRecord.find(DBsipRecord.class,
                "isconnected = ?",new String[]{"0"});//查询未接通的记录isconnected 字段为0，表示未接通
        // Shows rows in reverse of the query's order; receiveMessage repeats the same query and
        // reverse, so both paths give the same order.
        Collections.reverse(dBsipRecordList);
        Log.e(TAG, "initView: "+dBsipRecordList.size() );
        // The empty-state text is shown only when the query returns no rows, and hidden otherwise.
        if (dBsipRecordList.isEmpty()){
            allEmptyTv.setVisibility(View.VISIBLE);
        }else{
            allEmptyTv.setVisibility(View.GONE);
        }

        layoutManager = new LinearLayoutManager(getmContext());
        recyclerRecoder.setLayoutManager(layoutManager);
        adapter = new PjSipRecordAdapter(getmContext(), dBsipRecordList, this);
        recyclerRecoder.setAdapter(adapter);


    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void addBroadcast(IntentFilter intentFilter) {

    }

    @Override
    public void receiveBroadcast(Intent intent) {

    }

    /**
     * Only UPDATE is handled; any other what value is ignored.
     */
    @Override
    public void receiveMessage(Message msg) {
        switch (msg.what) {
            case UPDATE:
                if (!dBsipRecordList.isEmpty()){
                    dBsipRecordList.clear();
                }
                dBsipRecordList.addAll(DBsipRecord.find(DBsipRecord.class,
                        "isconnected = ?",new String[]{"0"}));
                Collections.reverse(dBsipRecordList);

                if (dBsipRecordList.isEmpty()){
                    allEmptyTv.setVisibility(View.VISIBLE);
                }else{
                    allEmptyTv.setVisibility(View.GONE);
                }
                // Called after the list is refilled so the RecyclerView rebinds every row from the
                // new contents.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Requests the reload on every resume, including the first one right after initView, so
        // that one runs the same query twice.
        Message.obtain(mHandler, UPDATE,UPDATE).sendToTarget();
    }

    /**
     * Proceeds only when all three permissions are granted; a denial does nothing and shows no
     * message.
     */
    @Override
    public void onCallListVoiceItemClick(String friendNum) {
        final RxPermissions rxPermissions = new RxPermissions(getActivity());

        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(Boolean aBoolean) {
                if(aBoolean){
                    String mySipNumber = JCpreferenceSaves.getUserSipId();
                    // Without a configured SIP id, a toast asks the user to set up an account
                    // first and no call starts.
                    if (TextUtils.isEmpty(mySipNumber)){
                        Toast.makeText(getActivity(), "请先配置sip账号！", Toast.LENGTH_SHORT).show();
                    }else if (mySipNumber.equals(friendNum)){
                        Toast.makeText(getActivity(), "无法和自己通话！", Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent = new Intent(getActivity(), JCPjSipP2PActivity.class);
                        intent.putExtra("tag","outing");
                        // Spaces are stripped before dialing, so "100 1" is sent as "1001"; tag
                        // "outing" marks the call as outgoing.
                        intent.putExtra("number", friendNum.replace(" ",""));
                        getActivity().startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Same flow as the voice handler, with CAMERA added to the requested permissions and the video
     * call activity as the target.
     */
    @Override
    public void onCallListVideoItemClick(String friendNum) {
        final RxPermissions rxPermissions = new RxPermissions(getActivity());

        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public void accept(Boolean aBoolean) {
                if(aBoolean){
                    String mySipNumber = JCpreferenceSaves.getUserSipId();
                    if (TextUtils.isEmpty(mySipNumber)){
                        Toast.makeText(getActivity(), "请先配置sip账号！", Toast.LENGTH_SHORT).show();
                    }else if (mySipNumber.equals(friendNum)){
                        Toast.makeText(getActivity(), "无法和自己通话！", Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent = new Intent(getActivity(), JCPjSipVideoActivity.class);
                        // Same extras as the voice path: tag "outing" and the number with all
                        // spaces removed.
                        intent.putExtra("tag","outing");
                        intent.putExtra("number", friendNum.replace(" ",""));
                        getActivity().startActivity(intent);
                    }
                }
            }
        });

    }

}

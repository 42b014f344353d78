/*
 * Runs the screen for a one-to-one audio SIP call in either direction, chosen by the "tag" extra:
 * "outing" dials the "number" extra at once, and "incoming" shows accept and reject buttons. A
 * call-state listener registered on the shared JCPjSip instance drives the screen. A confirmed
 * state marks the call connected and, for outgoing calls, starts the duration ticker. A status
 * containing the call-ended text saves a history record and closes the screen. The duration is
 * kept by self-reposting Handler messages that add one to mTimeLine each second, and onDestroy
 * must cancel those messages and remove the listener so neither outlives the screen.
 */
package com.renviria.jndvchatlibrary.chatSIP;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.ui.base.NoBaseActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgAudioVideoRecordContentBean;
import com.renviria.jndvchatlibrary.ui.crowd.utils.DateUtil;
import com.renviria.jndvchatlibrary.ui.phone.datadao.DBsipRecord;
import com.renviria.jndvchatlibrary.utils.JCDateUtils;

import org.greenrobot.eventbus.EventBus;
import org.pjsip.pjsua2.pjsip_inv_state;

public class JCPjSipP2PActivity extends NoBaseActivity implements Handler.Callback, View.OnClickListener {
    private static final String TAG = "PjSipP2PActivity";
    ImageView pjsipP2pAvatar;
    TextView pjsipP2pName;
    TextView pjsipP2pConnectedTime;
    TextView pjsipP2pStatus;
    ImageView pjsipP2pHfImg;
    LinearLayout pjsipHf;
    LinearLayout pjsipHangup;
    ImageView pjsipMuteImg;
    LinearLayout pjsipMute;
    LinearLayout pjsipP2pOutging;
    LinearLayout pjsipIncomingReject;
    LinearLayout pjsipIncomingAccept;
    LinearLayout pisipP2pIncoming;

    private JCPjSip pjSip;
    private JCPjSip.PjSipCallStateListener callStateListener;
    private String phoneNumber = null;
    private String tag;
    private String name;
    private String mode;

    private static final int UPDATE_TIME = 1;
    /**
     * Seconds counted since the ticker started; handleMessage treats -1 as a stop value.
     */
    private long mTimeLine = 0;
    /**
     * Local mirror of the mute state, flipped on each mute tap; it only selects the button image.
     */
    private boolean isMute = false;
    private AudioManager audioManager = null;
    /**
     * Starts false to match the speaker being switched off in init.
     */
    private boolean isOutSpeaker = false;
    /**
     * Set once the call reaches the confirmed state; it is stored in the history record and in the
     * closing event.
     */
    private boolean isConnected = false;
    /**
     * Created with this activity as its callback, so UPDATE_TIME messages arrive in handleMessage
     * on the thread that ran init.
     */
    private Handler mHandler=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjsip_p2p);
        init();
    }

    private void init() {
        pjSip = JCPjSip.getInstance(this);
        mHandler=new Handler(this);

        pjsipP2pAvatar = findViewById(R.id.pjsip_p2p_avatar);
        pjsipP2pName = findViewById(R.id.pjsip_p2p_name);
        pjsipP2pConnectedTime = findViewById(R.id.pjsip_p2p_connected_time);
        pjsipP2pStatus = findViewById(R.id.pjsip_p2p_status);
        pjsipP2pHfImg = findViewById(R.id.pjsip_p2p_hf_img);
        pjsipHf = findViewById(R.id.pjsip_hf);
        pjsipHangup = findViewById(R.id.pjsip_hangup);
        pjsipMuteImg = findViewById(R.id.pjsip_mute_img);
        pjsipMute = findViewById(R.id.pjsip_mute);
        pjsipP2pOutging = findViewById(R.id.pjsip_p2p_outging);
        pjsipIncomingReject = findViewById(R.id.pjsip_incoming_reject);
        pjsipIncomingAccept = findViewById(R.id.pjsip_incoming_accept);
        pisipP2pIncoming = findViewById(R.id.pisip_p2p_incoming);

        pjsipHf.setOnClickListener(this);
        pjsipHangup.setOnClickListener(this);
        pjsipMute.setOnClickListener(this);
        pjsipIncomingAccept.setOnClickListener(this);
        pjsipIncomingReject.setOnClickListener(this);


        // Extras are read without null checks, so the launching intent must carry them, and tag
        // must be non-null because equals is called on it. A tag other than the two known values
        // places no call and leaves both layouts as the XML defines them.
        tag = getIntent().getExtras().getString("tag");
        name = getIntent().getExtras().getString("name");
        phoneNumber = getIntent().getExtras().getString("number");
        Log.e(TAG, "init: " + phoneNumber);
        audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        // Calls start on the earpiece; the speaker button toggles from this state.
        audioManager.setSpeakerphoneOn(false);

        if (tag.equals("outing")) {
            pjsipP2pName.setText(phoneNumber);
            pisipP2pIncoming.setVisibility(View.GONE);
            pjsipP2pOutging.setVisibility(View.VISIBLE);
            // A null number still shows the outgoing layout but places no call.
            if (phoneNumber != null) {
                pjSip.onCall(phoneNumber, false);
            }

        } else if (tag.equals("incoming")) {
            pjsipP2pName.setText(phoneNumber);

            pisipP2pIncoming.setVisibility(View.VISIBLE);
            pjsipP2pOutging.setVisibility(View.GONE);


        }


        // Keeping the listener in a field lets onDestroy remove the same object.
        pjSip.setCallStateListener(callStateListener = new JCPjSip.PjSipCallStateListener() {
            @Override
            public void onCallState(String status, pjsip_inv_state code, String accountID, int callID, long connectTimestamp, boolean isLocalHold, boolean isLocalMute) {
                Log.e(TAG, "onCallState: status:" + status + " accountID:" + accountID + " callID:" + callID + " connectTimestamp:" + connectTimestamp + "  isLocalHold:" + isLocalHold + " isLocalMute:" + isLocalMute);
                // Null or empty statuses are ignored entirely, even when the code is confirmed.
                if (!TextUtils.isEmpty(status)) {
                    if (code == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
                        if (tag.equals("outing")) {
                            // Only outgoing calls start the ticker here; incoming calls start it
                            // when accept is tapped, so each direction starts it once.
                            mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 1000);
                        }
                        pjsipP2pConnectedTime.setVisibility(View.VISIBLE);
                        isConnected = true;
                    }
                    // End detection is a substring match on the status text. The record is saved
                    // before finish so that it captures the final mTimeLine and isConnected.
                    if (status.contains("通话结束")) {
                        saveRecord();
                        finish();
                    }
                    if (pjsipP2pStatus != null) {
                        pjsipP2pStatus.setText(status);
                    }

                }
            }
        });

    }

    private void saveRecord(){
        // Any tag other than "outing" is stored as an incoming call.
        boolean isOuting = false;
        if (tag.equals("outing")) {
            isOuting = true;
        } else if (tag.equals("incoming")) {
            isOuting = false;
        }
        DBsipRecord dBsipRecord = new DBsipRecord(name, phoneNumber, DateUtil.getNowYMDHSM(), isOuting, isConnected);
        dBsipRecord.save();
        // Only outgoing calls post the event with the duration. mTimeLine is in seconds, so 75
        // means 75 ticks after connect.
        if (isOuting) {
            JCMsgAudioVideoRecordContentBean jcMsgAudioVideoRecordContentBean = new JCMsgAudioVideoRecordContentBean();
            jcMsgAudioVideoRecordContentBean.setConversionTime(JCDateUtils.calculateFixedTime(mTimeLine));
            jcMsgAudioVideoRecordContentBean.setIsconnected(isConnected);
            EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_ON_CLOSE_AUDIO_VIDEO, phoneNumber, jcMsgAudioVideoRecordContentBean));
        }
    }

    //UI更新Handler
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case UPDATE_TIME:
                // Each tick adds one second and posts the next tick 1000 ms later, so after 3
                // ticks mTimeLine is 3. At -1 the tick is dropped and the chain stops.
                if(mTimeLine != -1){
                    mTimeLine = mTimeLine + 1;
                    if(pjsipP2pConnectedTime !=null){
                        pjsipP2pConnectedTime.setText(JCDateUtils.calculateFixedTime(mTimeLine));
                    }
                    // Message.obtain takes a message from the pool instead of allocating a new one
                    // for every tick.
                    Message m = Message.obtain(mHandler,UPDATE_TIME);
                    mHandler.sendMessageDelayed(m,1000);
                }
                break;
        }
        // Returning false lets the Handler fall through to its own handleMessage, which does
        // nothing by default.
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pjsip_hf) {//扬声器"pjsip_hf"
            if (isOutSpeaker) {
                audioManager.setSpeakerphoneOn(false);
                isOutSpeaker = false;
                pjsipP2pHfImg.setImageResource(R.drawable.message_voice_lounder);
            } else {
                audioManager.setSpeakerphoneOn(true);
                isOutSpeaker = true;
                pjsipP2pHfImg.setImageResource(R.drawable.message_voice_lounder_pressed);
            }
        } else if (id == R.id.pjsip_hangup) {//挂断"pjsip_hangup"
            // Ends the call and closes at once, without waiting for the end status from the
            // listener.
            pjSip.onTerminate();
            finish();
        } else if (id == R.id.pjsip_mute) {//静音"pjsip_mute"
            // The SIP layer toggles first and the local flag follows. The two stay in step only
            // while every mute change goes through this button.
            pjSip.toggleCallMute();
            if (isMute) {
                isMute = false;
                Log.e(TAG, "onClick: 关闭静音");
                pjsipMuteImg.setImageResource(R.drawable.message_voice_mute);
            } else {
                isMute = true;
                Log.e(TAG, "onClick: 开启静音");
                pjsipMuteImg.setImageResource(R.drawable.message_voice_mute_pressed);
            }
        } else if (id == R.id.pjsip_incoming_reject) {//来电挂断"pjsip_incoming_reject"
            pjSip.onTerminate();
            finish();
        } else if (id == R.id.pjsip_incoming_accept) {//来电接听"pjsip_incoming_accept"
            pjSip.onAnswer();
            pisipP2pIncoming.setVisibility(View.GONE);
            pjsipP2pOutging.setVisibility(View.VISIBLE);
            // Accepting starts the ticker one second later; this is the only start for incoming
            // calls.
            mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 1000);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the SIP broadcast receiver on each resume.
        pjSip.sipBroadcastRegister();
        Log.e(TAG, "onResume: ");
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks breaks the self-reposting chain, which would otherwise keep
        // running on the Handler after the screen is gone.
        mHandler.removeMessages(UPDATE_TIME);
        pjSip.removeCallStateListener(callStateListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back ends the call but the press is consumed, so the screen stays open. Closing is
            // left to the end-status path in the listener.
            pjSip.onTerminate();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

}

/*
 * Runs a one-to-one SIP video call screen, for either a call this device places or one it
 * receives. The intent extras "tag", "number" and "name" choose the mode: an outgoing call is
 * dialled at once, and an incoming one waits for the accept button. A listener registered on the
 * shared JCPjSip instance drives the screen. When the call is confirmed it starts a one-second
 * timer, pushes the display rotation and reveals the video controls. When the status reports the
 * call ended, it saves a record and closes the activity. Two SurfaceHolder callbacks hand the
 * remote and local surfaces to JCPjSip, and onDestroy removes the timer and listener that
 * initViews set up.
 */
package com.renviria.jndvchatlibrary.chatSIP;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ehome.sipservice.SipCall;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.ui.base.NoBaseActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgAudioVideoRecordContentBean;
import com.renviria.jndvchatlibrary.ui.crowd.utils.DateUtil;
import com.renviria.jndvchatlibrary.ui.phone.datadao.DBsipRecord;
import com.renviria.jndvchatlibrary.utils.JCDateUtils;

import org.greenrobot.eventbus.EventBus;
import org.pjsip.pjsua2.VideoPreview;
import org.pjsip.pjsua2.VideoPreviewOpParam;
import org.pjsip.pjsua2.VideoWindow;
import org.pjsip.pjsua2.VideoWindowHandle;
import org.pjsip.pjsua2.pjsip_inv_state;

public class JCPjSipVideoActivity extends NoBaseActivity implements View.OnClickListener, Handler.Callback {

    private static final String TAG = "PjSipVideoActivity";

    /**
     * Both surface callbacks are built with the activity so they exist before initViews attaches
     * them to the two SurfaceViews.
     */
    private VideoPreviewHandler previewHandler = new VideoPreviewHandler();
    private VideoIncomingHandler incomingHandler = new VideoIncomingHandler();
    private JCPjSip pjSip;
    private JCPjSip.PjSipCallStateListener callStateListener;
    private SipCall sipCall = null;

    /**
     * Set only by the window listener registered in initViews, so both stay null until JCPjSip
     * delivers them.
     */
    private VideoWindow vidWid = null;
    private VideoPreview vidPrev = null;

    private FrameLayout videoFrame;
    private SurfaceView surfacePreview;
    private SurfaceView surfaceInComingVideo;
    private LinearLayout hangUpButton;
    private LinearLayout closeCameraButton;
    private LinearLayout muteAudioButton;
    private TextView callNameTv;
    private TextView callStateTv;
    private TextView callTime;
    private ImageView avatarImageView;
    private ConstraintLayout messageLayout;
    private ImageView muteIv;
    private ImageView videoIv;
    private ImageView changeCamera;

    private ConstraintLayout incomingLayout;
    private ImageView headImageView;
    private TextView incomingName;
    private LinearLayout rejectLL;
    private LinearLayout acceptLL;

    private String tag;
    private String phoneNumber = null;
    private String name;

    private static final int UPDATE_TIME = 1;

    /**
     * Seconds elapsed since the call was confirmed, incremented once per tick; a value of -1 makes
     * handleMessage stop rescheduling ticks.
     */
    private long mTimeLine = 0;

    private Handler mHandler;

    /**
     * Becomes true only on the confirmed state, so the saved record tells an answered call from
     * one that never connected.
     */
    private boolean isConnected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pj_sip_video);
        initViews();

    }

    private void initViews() {
        pjSip = JCPjSip.getInstance(this);
        // The activity itself is the callback, and since this runs in onCreate, ticks are handled
        // on the main thread where views may be touched.
        mHandler = new Handler(this);
        videoFrame = findViewById(R.id.video_frame);
        surfacePreview = findViewById(R.id.p2p_out_video_local_surface);
        surfaceInComingVideo = findViewById(R.id.p2p_out_video_remote_surface);
        hangUpButton = findViewById(R.id.p2p_out_video_hangUp_button);
        closeCameraButton = findViewById(R.id.p2p_out_video_camera_button);
        muteAudioButton = findViewById(R.id.p2p_out_video_mute_button);
        callNameTv = findViewById(R.id.conversation_fragment_video_outing_call_name);
        callStateTv = findViewById(R.id.conversation_fragment_video_outing_waiting_text);
        callTime = findViewById(R.id.p2p_out_video_connected_time_duration);
        messageLayout = findViewById(R.id.conversation_fragment_outing_video_card_container);
        avatarImageView = findViewById(R.id.conversation_fragment_video_outing_call_avatar);
        muteIv = findViewById(R.id.p2p_out_video_mute_img);
        videoIv = findViewById(R.id.p2p_out_video_connected_open_or_close_camera_image);
        changeCamera = findViewById(R.id.p2p_out_video_reverse_camera_small);
        incomingLayout = findViewById(R.id.incoming_layout);
        headImageView = findViewById(R.id.pjsip_p2p_avatar);
        incomingName = findViewById(R.id.pjsip_p2p_name);
        rejectLL = findViewById(R.id.pjsip_incoming_reject);
        acceptLL = findViewById(R.id.pjsip_incoming_accept);

        hangUpButton.setOnClickListener(this);
        closeCameraButton.setOnClickListener(this);
        muteAudioButton.setOnClickListener(this);
        changeCamera.setOnClickListener(this);
        rejectLL.setOnClickListener(this);
        acceptLL.setOnClickListener(this);

        //获取intent参数
        tag = getIntent().getExtras().getString("tag");
        phoneNumber = getIntent().getExtras().getString("number");
        name = getIntent().getExtras().getString("name");
        if (tag.equals("incoming")) {
            incomingLayout.setVisibility(View.VISIBLE);
            videoFrame.setVisibility(View.GONE);
            // The incoming screen shows the number, not the name extra.
            incomingName.setText(phoneNumber);
        } else if (tag.equals("outing")) {
            incomingLayout.setVisibility(View.GONE);
            videoFrame.setVisibility(View.VISIBLE);
            callNameTv.setText(phoneNumber);
            // Without a number the outgoing screen is shown but no call is dialled.
            if (phoneNumber != null) {
                pjSip.onCall(phoneNumber, true);
            }
        }
        // Draws the local preview above the remote SurfaceView so both are visible where they
        // overlap.
        surfacePreview.setZOrderMediaOverlay(true);
        surfaceInComingVideo.getHolder().addCallback(incomingHandler);
        surfacePreview.getHolder().addCallback(previewHandler);
        // Kept in a field so onDestroy can remove this same instance from JCPjSip.
        pjSip.setCallStateListener(callStateListener = new JCPjSip.PjSipCallStateListener() {
            @Override
            public void onCallState(String status, pjsip_inv_state code, String accountID, int callID, long connectTimestamp, boolean isLocalHold, boolean isLocalMute) {

                Log.e(TAG, "onCallState: ");
                if (code == pjsip_inv_state.PJSIP_INV_STATE_CONNECTING) {

                } else if (code == pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) {
                    //开启计时器
                    mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 1000);
                    // Called directly so the current rotation reaches the video engine once media
                    // starts, not only after the device is turned.
                    onConfigurationChanged(getResources().getConfiguration());
                    setupVideoSurface();
                    isConnected = true;
                }
                // Checked on every callback whatever the state code; a status containing the
                // call-ended text saves the record and closes the screen.
                if (status.contains("通话结束")) {
                    saveRecord();
                    JCPjSipVideoActivity.this.finish();
                }
            }
        });
        // Stores the pjsua2 window and preview objects that JCPjSip hands over for this call.
        pjSip.setmWindowListener(new JCPjSip.WindowListener() {
            @Override
            public void getVideoWindow(VideoWindow videoWindow, VideoPreview videoPreview) {
                Log.e(TAG, "getVideoWindow: ");
                vidWid = videoWindow;
                vidPrev = videoPreview;
            }
        });
        // If nothing has been delivered yet, both surfaces are hidden here; setupVideoSurface
        // shows them again once the call is confirmed.
        if (vidWid == null) {
            surfaceInComingVideo.setVisibility(View.GONE);
        }
        if (vidPrev == null) {
            surfacePreview.setVisibility(View.GONE);
        }

    }

    // 保存本次通话记录
    private void saveRecord() {
        // Any tag other than "outing" is recorded as incoming.
        boolean isOuting = false;
        if (tag.equals("outing")) {
            isOuting = true;
        } else if (tag.equals("incoming")) {
            isOuting = false;
        }
        // Stores name, number, current time, direction and whether the call connected.
        DBsipRecord dBsipRecord = new DBsipRecord(name, phoneNumber, DateUtil.getNowYMDHSM(), isOuting, isConnected);
        dBsipRecord.save();

        // Only outgoing calls post the close event, carrying the formatted duration; an unanswered
        // outgoing call posts a duration built from 0.
        if (isOuting) {
            JCMsgAudioVideoRecordContentBean jcMsgAudioVideoRecordContentBean = new JCMsgAudioVideoRecordContentBean();
            jcMsgAudioVideoRecordContentBean.setConversionTime(JCDateUtils.calculateFixedTime(mTimeLine));
            jcMsgAudioVideoRecordContentBean.setIsconnected(isConnected);
            EventBus.getDefault().post(new JCCodeEvent<JCMsgAudioVideoRecordContentBean>(JCEventBusType.CODE_ON_CLOSE_AUDIO_VIDEO, phoneNumber, jcMsgAudioVideoRecordContentBean));
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        switch (message.what) {
            case UPDATE_TIME:   //计时器 开启
                // Each tick adds one second, refreshes the duration text and reschedules itself
                // until the activity removes pending ticks.
                if (mTimeLine != -1) {
                    mTimeLine++;
                    //更新界面
                    if (null != callTime) {
                        callTime.setText(JCDateUtils.calculateFixedTime(mTimeLine));
                    }
                    //递归
                    Message m = Message.obtain(mHandler, UPDATE_TIME);
                    mHandler.sendMessageDelayed(m, 1000);
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run too, which does nothing for a
        // plain Handler.
        return false;
    }

    /**
     * Swaps the caller card for the in-call controls and both video surfaces once the call is
     * confirmed.
     */
    private void setupVideoSurface() {
        closeCameraButton.setVisibility(View.VISIBLE);
        muteAudioButton.setVisibility(View.VISIBLE);
        callTime.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.GONE);
        surfaceInComingVideo.setVisibility(View.VISIBLE);
        surfacePreview.setVisibility(View.VISIBLE);
        changeCamera.setVisibility(View.VISIBLE);
    }

    /**
     * Both flags only track which icon to show next; each starts true, so the first click sets the
     * pressed icon.
     */
    private boolean isMute = true;
    private boolean isVideo = true;

    @Override
    public void onClick(View view) {
        int clickedId = view.getId();
        if (clickedId == R.id.p2p_out_video_hangUp_button) {   //挂断
            // Ends the call and closes at once, without waiting for the listener's end-of-call
            // callback.
            pjSip.onTerminate();
            JCPjSipVideoActivity.this.finish();
        } else if (clickedId == R.id.p2p_out_video_camera_button) {   //关闭摄像头
            // The first click passes true to mute video; the flag then flips so the next click
            // passes false.
            pjSip.setVideoMute(isVideo);
            if (isVideo) {
                videoIv.setImageResource(R.drawable.message_video_pressed);
            } else {
                videoIv.setImageResource(R.drawable.conversation_connected_camera_button);
            }
            isVideo = !isVideo;
        } else if (clickedId == R.id.p2p_out_video_mute_button) {   //静音
            if (isMute) {
                muteIv.setImageResource(R.drawable.message_voice_mute_pressed);
            } else {
                muteIv.setImageResource(R.drawable.message_voice_mute);
            }
            isMute = !isMute;
            // The engine call is a toggle, so the icon stays in step only if nothing else toggles
            // mute during the call.
            pjSip.toggleCallMute();
        } else if (clickedId == R.id.p2p_out_video_reverse_camera_small) {   //切换摄像头
            pjSip.switchVideoCaptureDevice();
        } else if (clickedId == R.id.pjsip_incoming_reject) {   //拒绝来电
            pjSip.onTerminate();
            JCPjSipVideoActivity.this.finish();
        } else if (clickedId == R.id.pjsip_incoming_accept) {   //接受来电
            // Answers and swaps to the video frame; the other controls appear when the listener
            // reports the call confirmed.
            pjSip.onAnswer();
            incomingLayout.setVisibility(View.GONE);
            videoFrame.setVisibility(View.VISIBLE);
            changeCamera.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is read from the default display rather than newConfig, giving one of the
        // Surface.ROTATION_* values 0 to 3.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int rotation = display.getRotation();
        System.out.println("Device orientation changed: " + rotation);
        pjSip.changeVideoOrientation(rotation);
    }

    private class VideoIncomingHandler implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            // surfaceChanged can fire more than once, for example on resize, and each time
            // reattaches the remote feed to the current surface.
            pjSip.setupIncomingVideoFeed(surfaceHolder.getSurface());

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Detaches the feed from the surface that is going away.
            pjSip.setupIncomingVideoFeed(null);

        }
    }

    private class VideoPreviewHandler implements SurfaceHolder.Callback {


        public void updateVideoPreview(SurfaceHolder holder, boolean isShow) {
            if (vidWid == null || vidPrev == null)
                return;
            if (isShow) {
                VideoWindowHandle vidWH = new VideoWindowHandle();
                vidWH.getHandle().setWindow(holder.getSurface());
                VideoPreviewOpParam vidPrevParam = new VideoPreviewOpParam();
                vidPrevParam.setWindow(vidWH);
                try {
                    vidPrev.start(vidPrevParam);
                } catch (Exception e) {
                    System.out.println(e);
                }
            } else {
                try {
                    vidPrev.stop();
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
        }


        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            Log.d(TAG, "surfaceChanged: startPreview");
            // Started here rather than in surfaceCreated so the preview gets a surface whose size
            // is known.
            pjSip.startPreview(surfaceHolder.getSurface());
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Stops the preview before the surface it draws on is released.
            pjSip.stopPreview();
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
        // Registration is repeated on every resume, not only on first start.
        pjSip.sipBroadcastRegister();
        Log.e(TAG, "onResume: ");
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so no tick touches views after the activity is gone.
        mHandler.removeMessages(UPDATE_TIME);
        pjSip.removeCallStateListener(callStateListener);
        super.onDestroy();
    }

    private void updateVideoWindow(boolean active) {
        if (vidWid != null && vidPrev != null) {
            VideoWindowHandle vidWH = new VideoWindowHandle();
            if (active) {
                vidWH.getHandle().setWindow(surfaceInComingVideo.getHolder().getSurface());
            } else {
                vidWH.getHandle().setWindow(null);
            }
            try {
                vidWid.setWindow(vidWH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the call but keeps the activity open; it closes when the listener sees the
        // call-ended status.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //说明是在返回键
            pjSip.onTerminate();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

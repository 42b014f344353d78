/*
 * Plays one live stream URL full screen, with a spinner that switches between a sub stream
 * (position 0) and the main stream (position 1). init shows a progress dialog, derives the sub
 * URL, selects the spinner entry from the stored isSub flag, configures the KSY texture view and
 * starts async preparation. Playback begins in the prepared callback, and the dialog closes on the
 * first frame, on a reload or on an error. A Handler with two message codes shows and hides the
 * top bar: a tap shows it, and it hides itself four seconds later. Completion, onStop, onDestroy
 * and the back key release the player, and onRestart prepares the stream the spinner shows.
 */
package com.renviria.jndvchatlibrary.ksyplayer;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.base.NoBaseActivity;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.ksyun.media.player.misc.KSYProbeMediaInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VideoPlayerActivity extends NoBaseActivity {
    KSYTextureView ksytextureView;
    String TAG = "VideoPlayerActivity——ksy";
    ProgressDialog dialog;
    String path_url;
    String path_url_sub = "";
    /**
     * Decides only the initial stream and spinner position. Later switches go through the spinner
     * without updating this flag, so onRestart reads the spinner position instead.
     */
    boolean isSub = true;

    private Spinner spinner;
    /**
     * Order matters: index 0 is the sub stream and index 1 the main stream, matching the cases in
     * onItemSelected and onRestart.
     */
    private String[] spinnerItems = {"子码流", "主码流"};
    private boolean isFirst = true;         //用来过滤spinner第一次自动加载是自动执行监听事件


    private RelativeLayout topLayout;
    /**
     * Message codes for the handler below; their values only need to differ from each other.
     */
    private static final int CODE_SHOWBACKLINE = 66;
    private static final int CODE_HIDEBACKLINE = 77;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_SHOWBACKLINE:
                    if (topLayout.getVisibility() == View.GONE) {
                        topLayout.setVisibility(View.VISIBLE);
                        //延时四秒，自动隐藏
                        handler.removeMessages(CODE_HIDEBACKLINE);
                        handler.sendEmptyMessageDelayed(CODE_HIDEBACKLINE, 4000);
                    } else {
                        // SHOW on a bar that is already visible hides it at once, so a second tap
                        // closes the bar.
                        handler.sendEmptyMessage(CODE_HIDEBACKLINE);
                    }
                    break;
                case CODE_HIDEBACKLINE:
                    if (topLayout.getVisibility() == View.VISIBLE) {
                        topLayout.setVisibility(View.GONE);
                        // Dropping a queued SHOW stops a stale tap from reopening the bar just
                        // after it hid.
                        handler.removeMessages(CODE_SHOWBACKLINE);

                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle bb) {
        super.onCreate(bb);
        init();
        handler.sendEmptyMessageDelayed(CODE_HIDEBACKLINE, 4000);    //动态隐藏标题和按钮
    }

    //屏蔽方向切换请求
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void init() {
        setContentView(R.layout.activity_video);
        // The text view that getVideoInfo appends to starts hidden.
        findViewById(R.id.test).setVisibility(View.GONE);

        spinner = findViewById(R.id.video_spinner);
        topLayout = findViewById(R.id.rl_top_layout);

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.monitor_spinner_style, spinnerItems);
        spinner.setAdapter(spinnerAdapter);

        // Shown before loading starts. The back key cancels it but a touch outside does not. It
        // closes on the first frame, on a reload, on an error, or when the player is released.
        dialog = new ProgressDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("加载中...");
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        path_url = getIntent().getStringExtra("player_url");
        getSubRtsp(path_url);
        isSub = SkySpUtil.getConfigBooleanValue(this, "isSub", true);
        // The selection is set before the listener is attached. The initial callback the spinner
        // still delivers is swallowed by isFirst, so startup does not reload the stream.
        spinner.setSelection(isSub ? 0 : 1);
        Log.d("播放地址：","==="+path_url);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //因为spinner一开始就自动执行了（初始化加载）所以做了如下处理
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                // Each real selection reloads the matching URL and shows a toast; isSub is left
                // unchanged.
                switch (position) {
                    case 0:
                        //子码流
                        reloadMainSub(path_url_sub);
                        Log.e("0723", "视频流子：" + path_url_sub);
                        Toast.makeText(VideoPlayerActivity.this, "切换到子码流", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        //主码流
                        reloadMainSub(path_url);
                        Log.e("0723", "视频流主：" + path_url);
                        Toast.makeText(VideoPlayerActivity.this, "切换到主码流", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // 1.创建视频播放TextureView
        ksytextureView = findViewById(R.id.ksytextureView);
        // 2.注册各种监听
        ksytextureView.setKeepScreenOn(true);
        // The listener fields are assigned at construction, before onCreate, so none is null when
        // registered here.
        ksytextureView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        ksytextureView.setOnCompletionListener(mOnCompletionListener);
        ksytextureView.setOnPreparedListener(mOnPreparedListener);
        ksytextureView.setOnInfoListener(mOnInfoListener);
        ksytextureView.setOnErrorListener(mOnErrorListener);
        ksytextureView.setOnSeekCompleteListener(mOnSeekCompletedListener);
        //1).直播播放 视频缓存区 要更灵活的缓存控制，可以通过设置缓存区大小，或缓存时长来实现
        ksytextureView.setBufferTimeMax(2.0f);

        //2).直播播放 设置超时时间
        ksytextureView.setTimeout(20, 30);

        //3).视频缩放模式
        ksytextureView.setVideoScalingMode(1);
        ksytextureView.setDecodeMode(KSYMediaPlayer.KSYDecodeMode.KSY_DECODE_MODE_AUTO);

        // 3.设置播放源
        try {
            Log.e("0723", "isSub::" + isSub);
            // An IOException from setDataSource is only printed, and prepareAsync below still
            // runs.
            if (isSub) {
                //子码流
                ksytextureView.setDataSource(path_url_sub);
            } else {
                //主码流
                ksytextureView.setDataSource(path_url);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 4.准备开始播放异步加载
        ksytextureView.prepareAsync();
    }


    //获取子码流地址：在地址末尾11位之前插入"_1"
    public void getSubRtsp(String rtsp) {
        try {
            // Example: for the 15-character "abcdefghijklmno", length - 11 = 4, giving
            // "abcd_1efghijklmno". A null or shorter-than-11 input throws, the exception is
            // swallowed, and path_url_sub keeps its previous value.
            path_url_sub = rtsp.substring(0, rtsp.length() - 11) + "_1" + rtsp.substring(rtsp.length() - 11, rtsp.length());
            Log.e("", "========tt获取子码流=" + path_url_sub);

        } catch (Exception e) {

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift posts SHOW, which opens the bar or closes it if already open.
        // Returning true consumes every touch that reaches the activity.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                handler.sendEmptyMessage(CODE_SHOWBACKLINE);    //点击显示title, 延时4秒后隐藏 (隐藏是统一通过handler)

                break;
        }
        return true;
    }

    /**
     * Starts playback once preparation begun by init or onRestart completes.
     */
    private IMediaPlayer.OnPreparedListener mOnPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            if (ksytextureView != null) {
                ksytextureView.start();
            }
        }
    };

    /**
     * Reopens the progress dialog and swaps the source in the running player. The
     * MEDIA_INFO_RELOADED or first-frame info event, or an error, dismisses it again.
     */
    public void reloadMainSub(String rtsp) {
        dialog.show();
        ksytextureView.reload(rtsp, true);
        Log.e("", "========tt重播=" + rtsp);

    }

    //视频播放结束
    private void videoPlayEnd() {
        // The isShowing check matters because this runs on completion, on the back key, in onStop
        // and in onDestroy. onRestart prepares the player again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if (ksytextureView != null) {
            ksytextureView.release();
        }
    }

    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer mp, int percent) {
            // Scales the duration by the buffered percent in long arithmetic: a duration of 60000
            // at 25 percent gives 15000.
            long duration = ksytextureView.getDuration();
            long progress = duration * percent / 100;
        }
    };


    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompletedListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer mp) {
            Log.e(TAG, "onSeekComplete...............");
        }
    };

    /**
     * Tells the user playback finished, then closes the dialog and releases the player like
     * leaving the screen does.
     */
    private IMediaPlayer.OnCompletionListener mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            Toast.makeText(VideoPlayerActivity.this, "播放完成！", Toast.LENGTH_LONG).show();
            videoPlayEnd();
        }
    };

    private IMediaPlayer.OnErrorListener mOnErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // The error code only decides logging: -10013 and MEDIA_ERROR_UNKNOWN are not logged.
            // Every error dismisses the dialog and shows the timeout toast.
            switch (what) {
                case -10013:
                case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
                    break;
                default:
                    Log.e(TAG, "OnErrorListener, Error: what:" + what + ",extra:" + extra);
            }

            dialog.dismiss();

            Toast.makeText(getApplicationContext(), "加载超时，请稍后再试！", Toast.LENGTH_LONG).show();


            return false;
        }
    };


    public IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            //true代表consumed
            Log.d(TAG, "Buffering Start." + what + "  " + extra);
            // Only the first rendered frame and a finished reload end the loading state; other
            // info codes are only logged above.
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    dialog.dismiss();
                    Log.d(TAG, "Buffering Start.");
                    break;
                case IMediaPlayer.MEDIA_INFO_RELOADED:
                    dialog.dismiss();
                    break;

                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Logs the name, info text and number of each player message it receives.
     */
    private IMediaPlayer.OnMessageListener mOnMessageListener = new IMediaPlayer.OnMessageListener() {
        @Override
        public void onMessage(IMediaPlayer iMediaPlayer, String name, String info, double number) {
            Log.e(TAG, "name:" + name + ",info:" + info + ",number:" + number);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayEnd();
        Log.i("", "=====onDestroy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoPlayEnd();
        Log.i("", "=====onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop released the player: the stream the spinner shows is prepared again.
        try {
            ksytextureView.setDataSource(spinner.getSelectedItemPosition() == 0 ? path_url_sub : path_url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ksytextureView.prepareAsync();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Releases the player on the back key press. The event still goes to the base class, so
        // the default back handling follows.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            videoPlayEnd();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Probes path with a 10-second timeout and an empty header map. The results are logged and
     * appended to the test view: first the container format, bitrate and stream counts, then one
     * line per video stream (codec, width, height).
     */
    public void getVideoInfo(String path) {
        TextView test = findViewById(R.id.test);
        KSYProbeMediaInfo probeMediaInfo = new KSYProbeMediaInfo();
        int probeTimeOutSecond = 10;
        Map<String, String> headers = new HashMap<String, String>();
        probeMediaInfo.probeMediaInfo(path, probeTimeOutSecond, headers, true);
        Log.i(TAG, "Media format:" + probeMediaInfo.getMediaFormat().toString() +
                ", bitrate:" + probeMediaInfo.getMediaBitrate() +
                ", video stream count:" + probeMediaInfo.getVideoStreamCount() +
                ", audio stream count:" + probeMediaInfo.getAudioStreamCount());
        test.append("Media format:" + probeMediaInfo.getMediaFormat().toString() +
                ", bitrate:" + probeMediaInfo.getMediaBitrate() +
                ", video stream count:" + probeMediaInfo.getVideoStreamCount() +
                ", audio stream count:" + probeMediaInfo.getAudioStreamCount());

        ArrayList<KSYProbeMediaInfo.KSYProbeMediaData> videoArray = probeMediaInfo.getVideoStreams();
        for (KSYProbeMediaInfo.KSYProbeMediaData video : videoArray) {
            Log.i(TAG, "Video codec type:" + video.getVideoCodecType().toString()
                    + ",width:" + video.getVideoWidth()
                    + ", height:" + video.getVideoHeight());
            test.append("\nVideo codec type:" + video.getVideoCodecType().toString()
                    + ",width:" + video.getVideoWidth()
                    + ", height:" + video.getVideoHeight());
        }
        ArrayList<KSYProbeMediaInfo.KSYProbeMediaData> audioArray = probeMediaInfo.getAudioStreams();
        // Each audio stream adds two lines: codec, channel count and sample rate, then bitrate,
        // frame size and sample format.
        for (KSYProbeMediaInfo.KSYProbeMediaData audio : audioArray) {
            Log.i(TAG, "Audio codec type:" + audio.getAudioCodecType().toString()
                    + ", channel:" + audio.getAudioChannel()
                    + ", sample rate:" + audio.getAudioSampleRate());
            test.append("\nAudio codec type:" + audio.getAudioCodecType().toString()
                    + ", channel:" + audio.getAudioChannel()
                    + ", sample rate:" + audio.getAudioSampleRate());

            Log.i(TAG, "Audio bitrate:" + audio.getAudioBitrate()
                    + ", frame size:" + audio.getAudioFrameSize()
                    + ", fmt:" + audio.getAudioFormat());
            test.append("\nAudio bitrate:" + audio.getAudioBitrate()
                    + ", frame size:" + audio.getAudioFrameSize()
                    + ", fmt:" + audio.getAudioFormat());
        }
    }

}

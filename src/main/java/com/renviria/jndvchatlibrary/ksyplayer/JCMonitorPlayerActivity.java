/*
 * Plays one live camera stream in a KSY texture view and lets the user switch between the main
 * stream and a derived sub stream, and between portrait and landscape. init reads the main URL and
 * title from the launching intent, builds the sub URL with getSubRtsp, and reads the stored isSub
 * flag. It then wires the buttons and player listeners and starts async preparation of the chosen
 * stream. The prepared callback starts playback, and the rendering-start, reload and error
 * callbacks close the loading indicator that init and reloadMainSub open. Completion, onStop,
 * onDestroy and the back key release the player, and onRestart prepares it again.
 */
package com.renviria.jndvchatlibrary.ksyplayer;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;

public class JCMonitorPlayerActivity extends JCbaseFragmentActivity {

    private static final String TAG = "MonitorPlayerActivity";
    KSYTextureView ksytextureView;
    TextView tv_biaozhun;
    TextView tv_gaoqing;
    WebView wv_btm;
    ImageView iv_all;
    /**
     * True while landscape full screen is shown. The full-screen button flips it, and
     * onConfigurationChanged resets it from the actual orientation.
     */
    boolean isAll = false;
    String path_url;
    /**
     * Sub stream URL, filled by getSubRtsp from path_url. It keeps its previous value if that
     * derivation throws.
     */
    String path_url_sub = "";
    String web_url;
    String title;
    /**
     * True when the sub stream plays and false for the main one. It is seeded from the stored
     * "isSub" config value (default true), changed by the two quality buttons, and read again in
     * onRestart.
     */
    boolean isSub = true;


    @Override
    protected void onCreate(Bundle bb) {
        super.onCreate(bb);
        setContentView(R.layout.activity_monitor_player);
        init();
    }

    public void init() {
        showLoadding();
        // The main stream URL comes from the "player_url" extra. The sub URL is derived from it
        // before the stored flag picks which of the two to play.
        path_url = getIntent().getStringExtra("player_url");
        web_url = getIntent().getStringExtra("web_url");
        title = getIntent().getStringExtra("title");

        setCenterTitle(title);

        getSubRtsp(path_url);
        isSub = SkySpUtil.getConfigBooleanValue(this, "isSub", true);
        JCLogUtil.d("播放地址：","==="+path_url);

        iv_all = findViewById(R.id.iv_all);
        wv_btm = findViewById(R.id.wv_btm);
        tv_biaozhun = findViewById(R.id.tv_biaozhun);
        tv_gaoqing = findViewById(R.id.tv_gaoqing);

        // Switches to the sub stream only when the main one is playing, so repeated taps do not
        // reload. The tapped label gets the highlight background and the other label loses it.
        tv_biaozhun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isSub) {
                    isSub = true;
                    reloadMainSub(path_url_sub);
                    tv_biaozhun.setBackgroundResource(R.drawable.jc_txt_primary_8);
                    tv_gaoqing.setBackground(null);
                }
            }
        });
        // Mirror of the handler above: switches to the main stream only when the sub stream is
        // playing.
        tv_gaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isSub) {
                    isSub = false;
                    reloadMainSub(path_url);
                    tv_gaoqing.setBackgroundResource(R.drawable.jc_txt_primary_8);
                    tv_biaozhun.setBackground(null);
                }
            }
        });
        // Requests landscape when not full screen, and drops the lock (unspecified) when full
        // screen. The title, web view and icon changes happen in onConfigurationChanged once the
        // rotation arrives.
        iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isAll) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                isAll = !isAll;
            }
        });

        // The listener fields are assigned when the activity is constructed, before onCreate runs,
        // so none of them is null when registered here.
        ksytextureView = findViewById(R.id.ksytextureView);
        ksytextureView.setKeepScreenOn(true);
        ksytextureView.setOnCompletionListener(mOnCompletionListener);
        ksytextureView.setOnPreparedListener(mOnPreparedListener);
        ksytextureView.setOnInfoListener(mOnInfoListener);
        ksytextureView.setOnErrorListener(mOnErrorListener);

        //要更灵活的缓存控制，可以通过设置缓存区大小，或缓存时长来实现
        ksytextureView.setBufferTimeMax(2.0f);
        //设置超时时间
        ksytextureView.setTimeout(20, 30);

        //视频缩放模式
        ksytextureView.setVideoScalingMode(1);
        ksytextureView.setDecodeMode(KSYMediaPlayer.KSYDecodeMode.KSY_DECODE_MODE_AUTO);

        // An IOException from setDataSource is only printed, and prepareAsync below still runs.
        try {
            JCLogUtil.e("0723", "isSub::" + isSub);
            if (isSub) {
                ksytextureView.setDataSource(path_url_sub);
            } else {
                ksytextureView.setDataSource(path_url);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Preparation is asynchronous: playback starts in mOnPreparedListener, not here.
        ksytextureView.prepareAsync();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation from the current resources. Landscape hides the title bar and
        // bottom web view and goes full screen; portrait restores them. Both branches set isAll
        // and the button icon, so the toggle stays in step even when the device rotates without
        // iv_all being tapped.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            JCLogUtil.d("==LANDSCAPE==","==LANDSCAPE==");
            isAll = true;
            hindTitle();
            setTranslucentStatus(this,true, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            wv_btm.setVisibility(View.GONE);
            iv_all.setBackgroundResource(R.drawable.ic_ping_all_no);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            JCLogUtil.d("==PORTRAIT==", "==PORTRAIT==");
            isAll = false;
            showTitle();
            setTranslucentStatus(this,false, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            wv_btm.setVisibility(View.VISIBLE);

            iv_all.setBackgroundResource(R.drawable.ic_ping_all);
        }
    }

    //获取子码流地址：在地址末尾11位之前插入"_1"
    public void getSubRtsp(String rtsp) {
        try {
            // Example: for the 15-character "abcdefghijklmno", length - 11 = 4, giving
            // "abcd_1efghijklmno". A null or shorter-than-11 input throws inside the try, the
            // exception is swallowed, and path_url_sub keeps its previous value.
            path_url_sub = rtsp.substring(0, rtsp.length() - 11) + "_1" + rtsp.substring(rtsp.length() - 11, rtsp.length());
            JCLogUtil.e("", "========tt获取子码流=" + path_url_sub);

        } catch (Exception e) {

        }

    }

    /**
     * Starts playback once preparation begun by init or onRestart completes. The null check covers
     * a callback arriving without a view.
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
     * Swaps the live source in the existing player rather than building a new one. The loading
     * indicator shown here is closed by the MEDIA_INFO_RELOADED or rendering-start info event, or
     * by an error.
     */
    public void reloadMainSub(String rtsp) {
        showLoadding();
        ksytextureView.reload(rtsp, true);
        JCLogUtil.e("", "========tt重播=" + rtsp);

    }

    //视频播放结束
    private void videoPlayEnd() {
        // Runs on completion, on the back key, in onStop and in onDestroy, so it can be called
        // several times per instance. onRestart prepares the player again.
        cancelLoadding();
        if (ksytextureView != null) {
            ksytextureView.release();
        }
    }

    /**
     * A stream that ends is handled like leaving the screen: the loading indicator closes and the
     * player is released.
     */
    private IMediaPlayer.OnCompletionListener mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            videoPlayEnd();
        }
    };

    private IMediaPlayer.OnErrorListener mOnErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            // The error code only decides logging: -10013 and MEDIA_ERROR_UNKNOWN are not logged.
            // Every error closes the loading indicator and shows the timeout toast.
            switch (what) {
                case -10013:
                case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
                    break;
                default:
                    JCLogUtil.e(TAG, "OnErrorListener, Error: what:" + what + ",extra:" + extra);
            }

            cancelLoadding();
            Toast.makeText(getApplicationContext(), "加载超时，请稍后再试！", Toast.LENGTH_LONG).show();
            return false;
        }
    };

    public IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
            JCLogUtil.d(TAG, "Buffering Start." + what + "  " + extra);
            // Only the first rendered frame and a finished reload end the loading state; other
            // info codes are only logged above.
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    cancelLoadding();
                    JCLogUtil.d(TAG, "Buffering Start.");
                    break;
                case IMediaPlayer.MEDIA_INFO_RELOADED:
                    cancelLoadding();
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayEnd();
        JCLogUtil.d("", "=====onDestroy");
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoPlayEnd();
        JCLogUtil.d("", "=====onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop released the player: the stream last chosen is prepared again.
        try {
            ksytextureView.setDataSource(isSub ? path_url_sub : path_url);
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
}

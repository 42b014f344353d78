/*
 * A push-to-talk button. Pressing down starts recording to an AMR file in the cache directory and
 * opens a dialog whose timer ticks each second on the main thread. Moving the finger sets the
 * cancel state from its vertical position. Lifting, or a cancel event, stops the recorder and
 * removes the timer and dialog. The button then either deletes the file or passes its path and
 * whole seconds to the listener. A non-null recorder marks a recording in progress, and both move
 * handling and finishRecord check it.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.log.JCLogUtil;

import java.io.File;

/**
 * 按住说话按钮：按下开始录音（MediaRecorder），松开结束并交给 OnFinishedRecordListener；
 * 录音不足 MIN_TIME 或手指上滑离开按钮后松开时丢弃录音。
 * 录音中显示 jc_recordbutton_alert_dialog（时长与提示），太短时短暂显示 dialog_recorder。
 */
public class JCrecordButton extends AppCompatButton {

    /**
     * 录音完成回调
     */
    public interface OnFinishedRecordListener {
        /**
         * seconds is the elapsed time in whole seconds, rounded down.
         */
        void onFinishedRecord(String audioPath, long seconds);
    }

    /**
     * In milliseconds, and shorter recordings are discarded.
     */
    private static final long MIN_TIME = 1000;
    /**
     * 手指上滑超过此距离即为取消
     */
    private static final int CANCEL_DISTANCE = 100;

    private OnFinishedRecordListener finishedListener;
    private MediaRecorder recorder;
    private String audioPath;
    private long startTime;
    /**
     * Set by upward movement or ACTION_CANCEL, and reset to false at each new recording.
     */
    private boolean isCancel;
    private Dialog recordDialog;
    private TextView tvTime;
    private TextView tvTitle;
    /**
     * A main-looper handler that runs the timer and closes the too-short dialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // For example, 3.7 s after the start it shows 3".
            tvTime.setText((System.currentTimeMillis() - startTime) / 1000 + "\"");
            // Reposts itself every second until finishRecord removes it.
            handler.postDelayed(this, 1000);
        }
    };

    public JCrecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.finishedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setText("松开 结束");
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement while no recorder is active, for example after a failed start, is
                // ignored.
                if (null != recorder) {
                    // Y is in pixels relative to the button's top edge. A value of -150 cancels,
                    // and -50 does not. Moving back down clears the cancel state again.
                    isCancel = event.getY() < -CANCEL_DISTANCE;
                    tvTitle.setText(isCancel ? "松开手指，取消发送" : "手指上滑，取消发送");
                }
                break;
            case MotionEvent.ACTION_UP:
                setText("按住 说话");
                finishRecord();
                break;
            case MotionEvent.ACTION_CANCEL:
                setText("按住 说话");
                isCancel = true;
                finishRecord();
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so MOVE and UP events reach this method.
        return true;
    }

    private void startRecording() {
        // Falls back to the internal cache when there is no external cache directory.
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        // The timestamped name gives each recording its own file.
        audioPath = new File(dir, "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
        isCancel = false;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioPath);
            // MediaRecorder needs source, format, encoder and output file set before prepare, and
            // prepare before start.
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            JCLogUtil.e("==JCrecordButton==startRecording==", e);
            recorder.release();
            // Clearing recorder makes the later MOVE and UP events of this gesture do nothing.
            recorder = null;
            // Returns before the dialog and timer are created, so finishRecord never touches them
            // for a failed start.
            return;
        }
        // The start time is taken only after start() succeeds.
        startTime = System.currentTimeMillis();
        recordDialog = new Dialog(getContext());
        recordDialog.setContentView(R.layout.jc_recordbutton_alert_dialog);
        tvTime = recordDialog.findViewById(R.id.zeffect_recordbutton_dialog_time_tv);
        tvTitle = recordDialog.findViewById(R.id.zeffect_recordbutton_dialog_title_tv);
        tvTitle.setText("手指上滑，取消发送");
        recordDialog.show();
        // post, not postDelayed, so 0" shows at once.
        handler.post(timeRunnable);
    }

    private void finishRecord() {
        // Nothing to finish when no recording started.
        if (null == recorder) {
            return;
        }
        // Stops the ticking before the dialog goes away.
        handler.removeCallbacks(timeRunnable);
        recordDialog.dismiss();
        // Measured before stop, so the time stop takes is not counted.
        long time = System.currentTimeMillis() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录音太短时 stop 会失败，该录音无效
            time = 0;
        }
        recorder.release();
        // The next touch down creates a fresh recorder.
        recorder = null;

        // A cancelled recording is deleted without any message, however long it is.
        if (isCancel) {
            new File(audioPath).delete();
        } else if (time < MIN_TIME) {
            new File(audioPath).delete();
            showTooShort();
        } else if (null != finishedListener) {
            finishedListener.onFinishedRecord(audioPath, time / 1000);
        }
    }

    private void showTooShort() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_recorder);
        ((TextView) dialog.findViewById(R.id.recorder_dialog_label)).setText("录音时间太短");
        dialog.show();
        // Closes the hint after one second.
        handler.postDelayed(dialog::dismiss, 1000);
    }
}

package com.ksyun.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for the ksyun player SDK (com.ksyun.media.player, not served): a player without a
 * decoder. It keeps the source it is given and whether it plays, and reports to its listeners on
 * the main thread as the SDK does: prepared after prepareAsync, info 3 when started, info 50001
 * after reload, and completion once a source of known length (read with MediaMetadataRetriever)
 * has played for that long. A source whose length is unknown (a live stream) plays until released.
 * An empty source reports an error on prepare.
 */
public class KSYMediaPlayer implements IMediaPlayer {

    public enum KSYDecodeMode {
        KSY_DECODE_MODE_SOFTWARE, KSY_DECODE_MODE_HARDWARE, KSY_DECODE_MODE_AUTO
    }

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, RELEASED = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String dataSource;
    private int state = IDLE;
    private boolean playing;
    private boolean started;
    private long duration;

    OnPreparedListener onPreparedListener;
    OnCompletionListener onCompletionListener;
    OnInfoListener onInfoListener;
    OnErrorListener onErrorListener;

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /** Length of the source in ms, 0 when unknown (live). */
    @Override
    public long getDuration() {
        return duration;
    }

    public void prepareAsync() {
        state = PREPARING;
        handler.post(() -> {
            if (state != PREPARING) {
                return;
            }
            if (TextUtils.isEmpty(dataSource)) {
                state = IDLE;
                if (onErrorListener != null) {
                    onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, 0);
                }
                return;
            }
            duration = readDuration(dataSource);
            state = PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        if (state != PREPARED || playing) {
            return;
        }
        playing = true;
        if (!started) {
            started = true;
            info(MEDIA_INFO_VIDEO_RENDERING_START);
        }
        scheduleCompletion();
    }

    /** Switches to url. Before preparation ends the new source is the one prepared. */
    public void reload(String url, boolean flushBuffer) {
        if (state == RELEASED) {
            return;
        }
        dataSource = url;
        if (state != PREPARED) {
            return;
        }
        handler.removeCallbacks(completion);
        duration = readDuration(url);
        info(MEDIA_INFO_RELOADED);
        if (playing) {
            scheduleCompletion();
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = RELEASED;
        playing = false;
    }

    private void scheduleCompletion() {
        if (duration > 0) {
            handler.postDelayed(completion, duration);
        }
    }

    private void complete() {
        playing = false;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    private void info(int what) {
        handler.post(() -> {
            if (state == PREPARED && onInfoListener != null) {
                onInfoListener.onInfo(this, what, 0);
            }
        });
    }

    private static long readDuration(String source) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(source, new HashMap<String, String>());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}

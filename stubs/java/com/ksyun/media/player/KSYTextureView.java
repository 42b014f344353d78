package com.ksyun.media.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;

/**
 * Stand-in for the ksyun player SDK (com.ksyun.media.player, not served): the player view. It
 * draws nothing; playback calls go to its KSYMediaPlayer, which the listeners receive.
 */
public class KSYTextureView extends TextureView {
    private final KSYMediaPlayer player = new KSYMediaPlayer();

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        player.onPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        player.onCompletionListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        player.onInfoListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        player.onErrorListener = l;
    }

    /** Never called back: nothing is buffered. */
    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener l) {
    }

    /** Never called back: the stand-in does not seek. */
    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
    }

    /** No effect: nothing is buffered. */
    public void setBufferTimeMax(float seconds) {
    }

    /** No effect: nothing is fetched. */
    public void setTimeout(int prepareTimeout, int readTimeout) {
    }

    /** No effect: nothing is rendered. */
    public void setVideoScalingMode(int mode) {
    }

    /** No effect: nothing is decoded. */
    public void setDecodeMode(KSYMediaPlayer.KSYDecodeMode mode) {
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public String getDataSource() {
        return player.getDataSource();
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void reload(String url, boolean flushBuffer) {
        player.reload(url, flushBuffer);
    }

    public void release() {
        player.release();
    }
}

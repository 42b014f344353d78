/*
 * Plays one audio file at a time through a single static MediaPlayer, routed to the speaker or the
 * earpiece stream, and keeps playing and paused flags in static fields. playSound reuses the
 * player after reset or creates one, then prepares synchronously and starts it. On completion the
 * player is released, on error it is reset, and both paths report through the caller's listener.
 * pause and resume act only when the player's state allows them. The singleton instance carries
 * only a map of animations keyed by integer.
 */
package com.renviria.jndvchatlibrary.ui.crowd.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 播放录音的工具
 *
 */
public class MediaPlayerUtil {
    /**
     * Returned by getInstances; only the animation map belongs to the instance, and all playback
     * state is static.
     */
    private static MediaPlayerUtil instances = null;
    /**
     * Id of the item last started through the id overload, -1 before any. It is not cleared here,
     * so it keeps the last id after playback ends.
     */
    public static int playPos = -1;
    private Map<Integer, AnimationDrawable> animationMap = new HashMap<>();
    private static MediaPlayer mPlayer;
    private static boolean isPause = false;
    /**
     * volatile, so a read through isPlaying() on another thread sees the latest write from
     * playSound or the player callbacks.
     */
    private static volatile boolean isPlaying = false;

    public static MediaPlayerUtil getInstances() {
        if (instances == null) {
            instances = new MediaPlayerUtil();
        }
        return instances;
    }

    public Map<Integer, AnimationDrawable> getAnimationMap() {
        return animationMap;
    }

    public static boolean isPlaying() {
        return isPlaying;
    }

    public static boolean isIsPause() {
        return isPause;
    }

    public static void playSound(int id, boolean isSpeaker, String path, final MediaPlayer.OnCompletionListener completeListener) {
        // The id is stored before playback starts, so playPos is set even when playback then
        // fails.
        playPos = id;
        playSound(isSpeaker, path, completeListener);
    }

    /**
     * 播放音频需要给定文件路径以及播放结束的监听器
     */
    public static void playSound(boolean isSpeaker, String path, final MediaPlayer.OnCompletionListener completeListener) {
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
            } else {
                // reset() returns a reused player to the idle state, the only state in which
                // setDataSource is accepted.
                mPlayer.reset();
            }
            Log.e("MediaPlayerUtil", "isPlaying++++" + path);
            // The stream type must be chosen before prepare() for the routing to take effect.
            if (isSpeaker) {

                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); // 以扬声器的方式播放
            } else {

                mPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL); // 以听筒的方式播放
            }
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(mediaPlayer -> {
                Log.e("MediaPlayerUtil", "onCompletion");
                // Releasing sets mPlayer to null, so the next playSound creates a new player, and
                // pause and resume do nothing until then.
                release();

                isPlaying = false;
                isPause = false;
                if (completeListener != null) {
                    try {
                        completeListener.onCompletion(mediaPlayer);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e("MediaPlayerUtil", "onError");
                mPlayer.reset();
                isPlaying = false;
                isPause = false;
                if (completeListener != null) {
                    try {
                        completeListener.onCompletion(null);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                // 在一些底层格式不支持的情况下会继续回调oncompletion
                return false;
            });
            // prepare() blocks the calling thread until the source is ready; a bad path or format
            // throws into the catch below.
            mPlayer.prepare();
            mPlayer.start();
            isPlaying = true;
            isPause = false;
        } catch (Exception e) {
            // Any failure during setup or prepare reports through completeListener with a null
            // player, so listeners must accept null. Nothing plays then.
            isPlaying = false;
            isPause = false;
            if (completeListener != null) {
                try {
                    completeListener.onCompletion(null);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static void pause() {
        // Acts only while the player reports that it is playing; pausing an already paused player
        // changes nothing, and isPause stays true.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
            isPlaying = false;
        }
    }

    public static void resume() {
        // Depends on isPause, which completion and error clear, so resume has no effect once
        // playback has ended.
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
            isPlaying = true;
        }

    }

    /**
     * Only the player is freed and nulled here; the isPlaying and isPause flags keep their values.
     */
    public static void release() {
        if (mPlayer != null) {
            try {
                mPlayer.release();
            } catch (Exception ignored) {
            }
            mPlayer = null;
        }

    }


}

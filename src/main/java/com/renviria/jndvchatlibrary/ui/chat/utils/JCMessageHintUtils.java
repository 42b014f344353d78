/*
 * Alerts the user to a new message by playing the default notification sound once, then vibrating
 * in a short fixed pattern.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.renviria.jndvchatlibrary.JCChatManager;

public class JCMessageHintUtils {

    /**
     * One player is shared by every call, so a new hint cuts off any sound that is still playing.
     */
    static MediaPlayer mMediaPlayer = new MediaPlayer();

    public static void playMsgHint() {
        playRing();
        phoneVibrates();
    }


    public static void phoneVibrates() {
        // The pattern waits 150 ms, vibrates 250, pauses 150 and vibrates 250. The -1 repeat index
        // plays it once.
        Vibrator vibrator = (Vibrator) JCChatManager.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // 开启震动
        vibrator.vibrate(new long[]{150, 250, 150, 250}, -1);//震动间隔
    }


    public static void playRing() {
        try {
            // reset puts the reused player back to idle, which setDataSource requires.
            mMediaPlayer.reset();
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mMediaPlayer.setDataSource(JCChatManager.getApplication(), uri);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mMediaPlayer.setLooping(false);
            // prepare is synchronous, so the caller's thread blocks until the sound is loaded.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.ksyun.media.player;

/**
 * Stand-in for the ksyun player SDK (com.ksyun.media.player, not served): the player interface and
 * the listeners it reports to. Nothing is decoded or rendered; see KSYMediaPlayer.
 */
public interface IMediaPlayer {
    /** Info: the first frame is shown, playback has begun. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    /** Info: reload(url) switched to the new source. */
    int MEDIA_INFO_RELOADED = 50001;
    int MEDIA_ERROR_UNKNOWN = 1;

    String getDataSource();

    boolean isPlaying();

    long getDuration();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnMessageListener {
        void onMessage(IMediaPlayer mp, String name, String info, double number);
    }
}

/*
 * Opens the monitor player and the video player with the intent extras a host app uses, and checks
 * which stream the KSYTextureView plays. Each test checks the start stream, a switch to the other
 * stream, and that a pause/stop/restart/resume cycle keeps the chosen stream. The monitor test
 * then goes full screen, and the video test plays to completion. The main looper is idled after
 * each action, so work the players post runs before the checks.
 */
package com.renviria.jndvchatlibrary.ksyplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.ksyun.media.player.KSYTextureView;
import com.renviria.jndvchatlibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.HashMap;

/** The two players, opened as the host app opens them, with "player_url". */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * MAIN and SUB differ only in the path segment. Which one plays shows which stream the player
     * chose.
     */
    static final String MAIN = "rtsp://cam.example.test/live/stream01";
    static final String SUB = "rtsp://cam.example.test/li_1ve/stream01";

    private Intent open(Class<?> player) {
        return new Intent(RuntimeEnvironment.getApplication(), player).putExtra("player_url", MAIN)
                .putExtra("title", "Gate").putExtra("web_url", "about:blank");
    }

    @Test
    public void monitorPlaysStoredStreamSwitchesAndGoesFullScreen() {
        ActivityController<JCMonitorPlayerActivity> c = Robolectric.buildActivity(
                JCMonitorPlayerActivity.class, open(JCMonitorPlayerActivity.class)).setup();
        JCMonitorPlayerActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        KSYTextureView video = a.findViewById(R.id.ksytextureView);
        // "isSub" is not stored: the sub stream plays, and the loading dialog has closed
        assertEquals(SUB, video.getDataSource());
        assertTrue(video.isPlaying());
        // The latest dialog is the loading dialog, which closes once playback has started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        a.findViewById(R.id.tv_gaoqing).performClick();
        // The loading dialog opens at once on the click and closes only after the idle below, when
        // the main stream plays.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAIN, video.getDataSource());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // left for a moment and back: the chosen stream plays again
        c.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAIN, video.getDataSource());
        assertTrue(video.isPlaying());

        a.findViewById(R.id.iv_all).performClick();
        // The full-screen button asks for landscape. The configuration change itself has to be
        // delivered separately, by setQualifiers and then configurationChange.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange();
        // In landscape the title bar and the bottom web view are both hidden.
        assertEquals(View.GONE, a.findViewById(R.id.top_title).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.wv_btm).getVisibility());
    }

    @Test
    public void videoPlaysMainSwitchesToSubAndBackThenCompletes() {
        // Storing isSub as false before the build makes this player start on the main stream. The
        // spinner's position 1 stands for main and 0 for sub.
        SkySpUtil.setConfigBooleanValue(RuntimeEnvironment.getApplication(), "isSub", false);
        // A 3000 ms duration for MAIN lets the idleFor of three seconds at the end carry playback
        // to completion.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(MAIN, new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class,
                open(VideoPlayerActivity.class)).setup();
        VideoPlayerActivity a = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        KSYTextureView video = a.findViewById(R.id.ksytextureView);
        Spinner spinner = a.findViewById(R.id.video_spinner);
        assertEquals(MAIN, video.getDataSource());
        assertEquals(1, spinner.getSelectedItemPosition());
        assertTrue(video.isPlaying());

        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SUB, video.getDataSource());
        // Switching to position 0 plays SUB and shows the switch toast.
        assertEquals("切换到子码流", ShadowToast.getTextOfLatestToast());
        c.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SUB, video.getDataSource());
        assertTrue(video.isPlaying());

        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAIN, video.getDataSource());
        // Three seconds of looper time reach the registered 3000 ms duration. Completion then
        // shows its toast and stops playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("播放完成！", ShadowToast.getTextOfLatestToast());
        assertFalse(video.isPlaying());
    }
}

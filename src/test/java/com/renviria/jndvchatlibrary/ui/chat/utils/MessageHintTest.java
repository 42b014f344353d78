/*
 * One test drives a SIP message from 1002 into the app through
 * SipServiceCommand.remoteSendMessage, first as a read receipt and then as a text, idling the main
 * looper after each so delivery runs. The receipt must leave the vibrator untouched. The text must
 * set a vibration pattern and start the notification tone on the media player that
 * JCMessageHintUtils keeps in a private static field, read here by reflection.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;

import com.ehome.sipservice.SipServiceCommand;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/** A message from the far end sounds the notification tone and vibrates; a read receipt does not. */
@RunWith(RobolectricTestRunner.class)
public class MessageHintTest {

    @Test
    public void incomingMessageSoundsTheHint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataSource tone = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // ShadowMediaPlayer can only prepare sources it has been told about; this one gets a 500
        // ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(tone, new ShadowMediaPlayer.MediaInfo(500, 0));
        JCimMessageBean m = new JCimMessageBean();
        m.setMsgID("hint-1");
        m.setFromSipID("1002");
        m.setFromName("Bob");
        m.setFromRealm("sip.example.test");
        m.setToSipID("1001");
        m.setSessionRealm("sip.example.test");
        m.setSessionType("1");
        m.setMsgType("7");                       // a read receipt is neither stored nor shown: no hint
        // The receipt goes out with the ack content type, while the text below uses the plain
        // message type.
        SipServiceCommand.remoteSendMessage(app, "sip:1002@sip.example.test", "text/p2pmsgack+json", new Gson().toJson(m));
        shadowOf(Looper.getMainLooper()).idle();
        // A null pattern means no vibration has been requested yet.
        assertNull(shadowOf(app.getSystemService(Vibrator.class)).getPattern());

        m.setMsgType("1");
        m.setContent("e30=");
        SipServiceCommand.remoteSendMessage(app, "sip:1002@sip.example.test", "text/p2pmsg+json", new Gson().toJson(m));
        shadowOf(Looper.getMainLooper()).idle();

        // The pattern alternates 150 ms and 250 ms values twice.
        assertArrayEquals(new long[]{150, 250, 150, 250}, shadowOf(app.getSystemService(Vibrator.class)).getPattern());
        Field f = JCMessageHintUtils.class.getDeclaredField("mMediaPlayer");
        f.setAccessible(true);
        // The field is static, so it is read with a null target and its player is unwrapped to its
        // shadow.
        ShadowMediaPlayer ring = shadowOf((MediaPlayer) f.get(null));
        assertEquals(tone, ring.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, ring.getState());
    }
}

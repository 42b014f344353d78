/*
 * Runs the example host app as a printed demonstration instead of assertions. After the app's
 * init, the host activity shows each home fragment in the order homeScreens gives and prints the
 * visible texts that texts collects. It then opens the chat created by a message Bob sends over
 * SIP, places and hangs up a call to 1002 from the SIP test screen, and opens the monitor player
 * and switches its stream. Waiting is done by idling the Robolectric main looper, with short real
 * sleeps where back-end replies must arrive.
 */
package com.renviria.jndvchatlibrary.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.widget.EditText;
import android.media.RingtoneManager;

import com.ehome.sipservice.SipServiceCommand;
import com.ksyun.media.player.KSYTextureView;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipP2PActivity;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipTestActivity;
import com.renviria.jndvchatlibrary.ui.phone.datadao.DBsipRecord;
import com.renviria.jndvchatlibrary.ksyplayer.JCMonitorPlayerActivity;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.JCChatManager;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCChatActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean_;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgTextContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCMineFragment;
import com.renviria.jndvchatlibrary.ui.crowd.JCCrowdFragment;
import com.renviria.jndvchatlibrary.ui.phone.ui.NewPhoneFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The README's start command: the example host app starts the library (JCExampleApp calls
 * JCChatManager.init), then its activity shows each of the library's home screens in turn and
 * prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class JCExampleRun {

    /** The library's home screens that the host app shows. */
    static Map<String, Fragment> homeScreens() {
        // A LinkedHashMap keeps insertion order, so the screens are shown and printed as Dialer,
        // Groups, Mine.
        Map<String, Fragment> screens = new LinkedHashMap<>();
        screens.put("Dialer", NewPhoneFragment.newInstance());
        screens.put("Groups", new JCCrowdFragment());
        screens.put("Mine", new JCMineFragment());
        return screens;
    }

    @Test
    public void run() {
        System.out.println("JCChatManager.init done: " + JCChatManager.getApplication()
                + ", back end at " + JCExampleApp.backend.getUrl());
        JCExampleHostActivity host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();
        for (Map.Entry<String, Fragment> screen : homeScreens().entrySet()) {
            // show commits the replacement immediately, so the fragment's view exists when
            // requireView is called below.
            host.show(screen.getValue());
            // Let the screen's first answers from the back end arrive before printing it.
            for (int i = 0; i < 10; i++) {
                // Ten rounds of 50 ms wait at most about half a second in all. An interrupt ends
                // the wait early.
                try { Thread.sleep(50); } catch (InterruptedException e) { break; }
                shadowOf(Looper.getMainLooper()).idle();
            }
            StringBuilder shown = new StringBuilder();
            texts(screen.getValue().requireView(), shown);
            System.out.println(screen.getKey() + " shows:" + shown);
        }
        // The chat runs first, so its message and session row exist before the call and the player
        // run.
        openChat(host);
        callFromTheSipTestScreen(host);
        openPlayer(host);
    }

    /** The groups page's SIP button opens the SIP test screen; it calls Bob, who answers, then hangs up. */
    static void callFromTheSipTestScreen(JCExampleHostActivity host) {
        host.show(new JCCrowdFragment());
        // The Groups page's SIP button starts the SIP test screen. That screen is then built from
        // the intent the click started.
        host.findViewById(R.id.btn_sip_chat).performClick();
        JCPjSipTestActivity test = Robolectric.buildActivity(JCPjSipTestActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) test.findViewById(R.id.number)).setText("1002");
        test.findViewById(R.id.oncall).performClick();
        JCPjSipP2PActivity call = Robolectric.buildActivity(JCPjSipP2PActivity.class,
                shadowOf(test).getNextStartedActivity()).setup().get();
        // This idle sets the outgoing call's state before the far end answers.
        shadowOf(Looper.getMainLooper()).idle();
        SipServiceCommand.remoteAnswer(host);
        shadowOf(Looper.getMainLooper()).idle();
        // Three one-second looper steps tick the call timer three times, so the printed connected
        // time reflects three seconds.
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Voice call to 1002 shows: "
                + ((TextView) call.findViewById(R.id.pjsip_p2p_connected_time)).getText());
        call.findViewById(R.id.pjsip_hangup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts the call rows stored after the hang-up, including any left earlier in the same
        // run.
        System.out.println("Call records: " + DBsipRecord.count(DBsipRecord.class));
    }

    /** The host opens the monitor player on a camera's stream, then asks for the main stream. */
    static void openPlayer(JCExampleHostActivity host) {
        Intent intent = new Intent(host, JCMonitorPlayerActivity.class)
                .putExtra("player_url", "rtsp://cam.example.test/live/stream01")
                .putExtra("title", "Gate").putExtra("web_url", "about:blank");
        // After setup, idling lets the player pick its start stream and begin playing before the
        // source is printed.
        JCMonitorPlayerActivity player = Robolectric.buildActivity(JCMonitorPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        KSYTextureView video = player.findViewById(R.id.ksytextureView);
        System.out.println("Monitor player plays: " + video.getDataSource() + (video.isPlaying() ? " (playing)" : ""));
        // The 高清 button asks for the main stream, which takes effect after the next idle.
        player.findViewById(R.id.tv_gaoqing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("After 高清 it plays: " + video.getDataSource());
    }

    /** Bob writes to the user over SIP; the host opens that chat as it would from its session list. */
    static void openChat(JCExampleHostActivity host) {
        JCimMessageBean message = new JCimMessageBean();
        message.setMsgID("example-1");
        message.setFromID("1002");
        message.setFromSipID("1002");
        message.setFromName("Bob");
        message.setFromRealm("sip.example.test");
        message.setToSipID(JCExampleApp.MY_SIP_ID);
        // sessionType "1" marks a single chat, so the session row is keyed by Bob's id 1002.
        message.setSessionType("1");
        message.setMsgType("1");
        // The text bean goes to JSON and is then encoded with JCContentEncryptUtils, in the form
        // the library reads back when showing the chat.
        message.setContent(JCContentEncryptUtils.encodeContent(new Gson().toJson(new JCMsgTextContentBean("Hello from Bob"))));
        message.setSendTime("" + System.currentTimeMillis());
        // The device's notification tone, which the new-message hint plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // The sender's SIP URI and the JSON content type go with the message. The idle that
        // follows lets the library store it and create the session row queried next.
        SipServiceCommand.remoteSendMessage(host, "sip:1002@sip.example.test", "text/p2pmsg+json", new Gson().toJson(message));
        shadowOf(Looper.getMainLooper()).idle();
        JCSessionListBean session = JCobjectBox.get().boxFor(JCSessionListBean.class).query()
                .equal(JCSessionListBean_.other_id, 1002).build().findFirst();
        JCChatActivity.start(host, session);
        JCChatActivity chat = Robolectric.buildActivity(JCChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = chat.findViewById(android.R.id.content);
        // An exact 1080x1920 measure and layout makes the RecyclerView bind its rows. Without it
        // the list has no child views for texts to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        texts(root, shown);
        System.out.println("Chat with Bob shows:" + shown);
    }

    static void texts(View view, StringBuilder out) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their text is collected as well. Texts are
        // appended depth first, in child order, each one in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Drives the SIP call screens on Robolectric's main looper and checks their results. A call is
 * dialled from the SIP test screen, and the far end answers, hangs up or calls in through
 * SipServiceCommand's remote calls. The test checks the screen texts, the stored DBsipRecord row
 * and the close-of-call event posted on EventBus. The test object registers on EventBus in setUp
 * and unregisters in tearDown, and onCodeEvent collects each close-of-call payload into
 * callRecords, which assertOneCallRecord then reads. Time moves only when the main looper is
 * idled, so the call timer ticks once for each idled second.
 */
package com.renviria.jndvchatlibrary.chatSIP;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ehome.sipservice.SipServiceCommand;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.example.JCExampleApp;
import com.renviria.jndvchatlibrary.example.JCExampleHostActivity;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCChatActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCSessionListBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.JCimMessageBean;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgAudioVideoRecordContentBean;
import com.renviria.jndvchatlibrary.ui.phone.datadao.DBsipRecord;
import com.renviria.jndvchatlibrary.utils.JCDateUtils;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = JCExampleApp.class)
public class JCPjSipTest {
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time and
     * assertOneCallRecord can expect exactly one entry.
     */
    private final List<JCMsgAudioVideoRecordContentBean> callRecords = new ArrayList<>();
    private Application app;

    @Subscribe
    public void onCodeEvent(JCCodeEvent<?> event) {
        // Only the close-of-call code is kept, and its payload is cast to the audio/video record
        // bean. Every other event code is ignored.
        if (event.getCode() == JCEventBusType.CODE_ON_CLOSE_AUDIO_VIDEO) callRecords.add((JCMsgAudioVideoRecordContentBean) event.getData());
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registering before any dialling means the close-of-call event of the first hang-up is
        // caught.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering leaves the next test's instance as the only subscriber, so events are not
        // added to an old list.
        EventBus.getDefault().unregister(this);
    }

    private static void idle() {
        // Runs only the tasks already due, without moving the clock. Posted UI updates and service
        // replies land, but the call timer does not advance.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the call timer run n seconds. */
    private static void seconds(int n) {
        idle();
        // Each idleFor moves the looper clock on by one second and runs what falls due, so the
        // timer ticks n times. For example, seconds(3) after an answer makes the connected time
        // read "00:03".
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** From the SIP test screen (the example app saved account 1001), dials 1002 with the given button. */
    private <T extends Activity> ActivityController<T> dial(int button, Class<T> screen) {
        // Every call starts from a fresh test screen using the account saved at app start.
        JCPjSipTestActivity test = Robolectric.buildActivity(JCPjSipTestActivity.class).setup().get();
        ((EditText) test.findViewById(R.id.number)).setText("1002");
        test.findViewById(button).performClick();
        // The intent started by the button carries the number and the kind of call. The screen
        // class passed in must match the activity that this button starts.
        Intent intent = shadowOf(test).getNextStartedActivity();
        ActivityController<T> call = Robolectric.buildActivity(screen, intent).setup();
        // Idling here lets the outgoing call's first status reach the screen before the caller
        // checks it.
        idle();
        return call;
    }

    private void assertOneCallRecord(String duration) {
        idle();
        // listAll returns every stored row, so the count of one holds only if nothing earlier in
        // the same test left a row.
        List<DBsipRecord> records = DBsipRecord.listAll(DBsipRecord.class);
        assertEquals(1, records.size());
        assertEquals("1002", records.get(0).getNumber());
        // An outgoing call that was answered must have both the outgoing flag and the connected
        // flag set.
        assertTrue(records.get(0).isOuting() && records.get(0).isIsconnected());
        assertEquals(1, callRecords.size());
        // The event's conversion time is compared in mm:ss form. It is the same text the screen's
        // timer showed when the call ended.
        assertEquals(duration, callRecords.get(0).getConversionTime());
        assertTrue(callRecords.get(0).isIsconnected());
    }

    @Test
    public void voiceCallAnsweredThenHungUpIsRecorded() {
        ActivityController<JCPjSipP2PActivity> screen = dial(R.id.oncall, JCPjSipP2PActivity.class);
        JCPjSipP2PActivity call = screen.get();
        // Before the remote answer, the status shows the ringing text that was set during dial's
        // final idle.
        assertEquals("对方响铃中...", ((TextView) call.findViewById(R.id.pjsip_p2p_status)).getText().toString());
        SipServiceCommand.remoteAnswer(app);
        seconds(3);
        assertEquals("00:03", ((TextView) call.findViewById(R.id.pjsip_p2p_connected_time)).getText().toString());
        // Muting during the connected call must not stop the hang-up click from finishing the
        // screen.
        call.findViewById(R.id.pjsip_mute).performClick();
        call.findViewById(R.id.pjsip_hangup).performClick();
        assertTrue(call.isFinishing());
        assertOneCallRecord("00:03");
        // After destroy, two more idled seconds leave the text unchanged. This shows the timer's
        // callbacks are removed along with the screen.
        screen.destroy();      // the timer stops with the screen
        seconds(2);
        assertEquals("00:03", ((TextView) call.findViewById(R.id.pjsip_p2p_connected_time)).getText().toString());
    }

    @Test
    public void videoCallAnsweredThenFarEndHangsUpIsRecorded() {
        ActivityController<JCPjSipVideoActivity> screen = dial(R.id.videocall, JCPjSipVideoActivity.class);
        JCPjSipVideoActivity call = screen.get();
        SipServiceCommand.remoteAnswer(app);
        seconds(2);
        // isShown needs the view and all its ancestors to be visible. The local preview is up once
        // the call has been connected for two seconds.
        assertTrue(call.findViewById(R.id.p2p_out_video_local_surface).isShown());
        call.findViewById(R.id.p2p_out_video_camera_button).performClick();
        call.findViewById(R.id.p2p_out_video_reverse_camera_small).performClick();
        // The far end ends the call here, not the hangup button. assertOneCallRecord idles first,
        // so the end-of-call handling runs before the row and event are counted.
        SipServiceCommand.remoteHangUp(app);
        assertOneCallRecord("00:02");
        assertTrue(call.isFinishing());
        screen.destroy();
        seconds(2);
        assertEquals("00:02", ((TextView) call.findViewById(R.id.p2p_out_video_connected_time_duration)).getText().toString());
    }

    @Test
    public void incomingCallOpensItsScreenWithNoScreenOpenAndIsRecorded() {
        // a call screen and the SIP test screen (which registered 1001) both closed: no screen is open
        ActivityController<JCPjSipTestActivity> test = Robolectric.buildActivity(JCPjSipTestActivity.class).setup();
        ((EditText) test.get().findViewById(R.id.number)).setText("1003");
        test.get().findViewById(R.id.oncall).performClick();
        // This first call, to 1003, exists only to open and then close a call screen and the test
        // screen. It leaves an entry in callRecords that this test never checks.
        ActivityController<JCPjSipP2PActivity> old = Robolectric.buildActivity(JCPjSipP2PActivity.class, shadowOf(test.get()).getNextStartedActivity()).setup();
        SipServiceCommand.remoteAnswer(app);
        old.get().findViewById(R.id.pjsip_hangup).performClick();
        idle();
        old.pause().stop().destroy();
        test.pause().stop().destroy();
        // Clearing the table removes the first call's row, so the later counts start at zero.
        DBsipRecord.deleteAll(DBsipRecord.class);

        // rings and is cancelled before its screen comes up: the closed screen records nothing
        SipServiceCommand.remoteCall(app, "1002", false);
        // The hang-up arrives before any idle, so the ring is cancelled before a screen is built.
        SipServiceCommand.remoteHangUp(app);
        idle();
        assertTrue(DBsipRecord.listAll(DBsipRecord.class).isEmpty());
        // Discards whatever intent the cancelled ring started, so the next read returns the
        // following call's intent.
        shadowOf(app).getNextStartedActivity();

        SipServiceCommand.remoteCall(app, "1002", false);
        idle();
        // No activity is open, so the started intent is read from the application.
        Intent incoming = shadowOf(app).getNextStartedActivity();
        assertEquals(JCPjSipP2PActivity.class.getName(), incoming.getComponent().getClassName());
        assertEquals("incoming", incoming.getStringExtra("tag"));
        JCPjSipP2PActivity call = Robolectric.buildActivity(JCPjSipP2PActivity.class, incoming).setup().get();
        // The accept button belongs to the incoming layout. After one second connected, the far
        // end hangs up.
        call.findViewById(R.id.pjsip_incoming_accept).performClick();
        seconds(1);
        SipServiceCommand.remoteHangUp(app);
        idle();
        assertTrue(call.isFinishing());
        List<DBsipRecord> records = DBsipRecord.listAll(DBsipRecord.class);
        assertEquals(1, records.size());
        assertEquals("1002", records.get(0).getNumber());
        // An incoming call that was answered is stored with outing false and connected true.
        assertTrue(!records.get(0).isOuting() && records.get(0).isIsconnected());

        // With the video flag set, the incoming call routes to the video screen, and the caller's
        // number travels as the "number" extra. That screen is not built.
        SipServiceCommand.remoteCall(app, "1003", true);
        idle();
        incoming = shadowOf(app).getNextStartedActivity();
        assertEquals(JCPjSipVideoActivity.class.getName(), incoming.getComponent().getClassName());
        assertEquals("1003", incoming.getStringExtra("number"));
    }

    @Test
    public void aCallOutsideAChatLeavesNoRecordInAChatOpenedBefore() {
        JCSessionListBean carol = new JCSessionListBean();
        carol.setOther_id(1003);
        carol.setType(1);
        carol.setSession_party_domain_addr("sip.example.test");
        JCExampleHostActivity host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();
        JCChatActivity.start(host, carol);
        // Carol's chat is opened and fully destroyed before the call, so it cannot catch the
        // call's end.
        Robolectric.buildActivity(JCChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().pause().stop().destroy();

        dial(R.id.oncall, JCPjSipP2PActivity.class);   // to 1002, not from Carol's chat
        SipServiceCommand.remoteAnswer(app);
        seconds(2);
        SipServiceCommand.remoteHangUp(app);
        assertOneCallRecord("00:02");
        // No stored message of any session may have msgType "11" after a call made outside a chat.
        for (JCimMessageBean m : JCobjectBox.get().boxFor(JCimMessageBean.class).getAll()) {
            assertNotEquals("11", m.getMsgType());
        }
    }

    @Test
    public void testScreenRegistersAndRefusesNoAccountAndOwnNumber() {
        // An empty pjsip_number counts as no account, so clicking call only shows the
        // configure-account toast.
        JCSpUtils.putString(app, "pjsip_number", "");
        JCPjSipTestActivity test = Robolectric.buildActivity(JCPjSipTestActivity.class).setup().get();
        // onStart's permission request is consumed here, so the assertNull below proves the call
        // click itself started nothing.
        shadowOf(test).getNextStartedActivity(); // the permission request of onStart
        EditText number = test.findViewById(R.id.number);
        number.setText("1002");
        test.findViewById(R.id.oncall).performClick();
        assertEquals("请先配置sip账号！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(test).getNextStartedActivity());

        test.findViewById(R.id.register).performClick();
        android.app.Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.pjsip_number)).setText("1001");
        ((EditText) editor.findViewById(R.id.pjsip_host)).setText("sip.example.org");
        // Without a password, confirming shows the fill-in toast and the dialog stays open. Once
        // the password is filled in, the same click closes it.
        editor.findViewById(R.id.pjsip_confrim).performClick();
        assertEquals("请填写号码、密码和服务器地址！", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.pjsip_pswd)).setText("pw");
        editor.findViewById(R.id.pjsip_confrim).performClick();
        assertFalse(editor.isShowing());

        number.setText("1001");
        test.findViewById(R.id.oncall).performClick();
        // 1001 is the number just saved, so dialling it is refused with a toast.
        assertEquals("无法和自己通话！", ShadowToast.getTextOfLatestToast());
        number.setText("1002");
        test.findViewById(R.id.oncall).performClick();
        JCPjSipP2PActivity call = Robolectric.buildActivity(JCPjSipP2PActivity.class, shadowOf(test).getNextStartedActivity()).setup().get();
        idle();
        // registered by the editor's save: the stand-in rings the far end instead of refusing (401)
        assertEquals("对方响铃中...", ((TextView) call.findViewById(R.id.pjsip_p2p_status)).getText().toString());
        // Hanging up and idling ends the call before the test finishes.
        call.findViewById(R.id.pjsip_hangup).performClick();
        idle();
    }

    @Test
    public void calculateFixedTimeEdges() {
        // Output is mm:ss, and minutes never roll into hours: 59 s gives "00:59", 60 s gives
        // "01:00", and 3600 s gives "60:00".
        assertEquals("00:00", JCDateUtils.calculateFixedTime(0));
        assertEquals("00:59", JCDateUtils.calculateFixedTime(59));
        assertEquals("01:00", JCDateUtils.calculateFixedTime(60));
        assertEquals("60:00", JCDateUtils.calculateFixedTime(3600));
    }
}

/*
 * Exercises the chat screen using messages that arrive through
 * SipServiceCommand.remoteSendMessage. incoming builds a message bean as the far end would, and
 * after the idle the message is stored with its session row. session looks that row up by other id
 * and type, and open passes it to JCChatActivity.start and builds the screen from the started
 * intent. row lays out the list and reads one text of a bound row, and stored lists the messages
 * filed under one session id. The tests cover showing, sending and the sent state, which session a
 * message is filed under, the manage switches, and the menu for single and group chats.
 */
package com.renviria.jndvchatlibrary.ui.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ehome.sipservice.SipServiceCommand;
import com.ehome.sipservice.SipServiceEvents;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.example.JCExampleHostActivity;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCChatActivity;
import com.renviria.jndvchatlibrary.ui.chat.bean.*;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgTextContentBean;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCChatManageFragment;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.ui.crowd.activity.JCCrowdDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The chat screen: open a stored session, send and receive text, send state, chat menu. */
@RunWith(RobolectricTestRunner.class)
public class JCChatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh host is built for each test and serves only as the context that starts chats.
     */
    private final JCExampleHostActivity host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();

    /** The far end 'from' sends a text in a single chat (type 1) or in group 'group' (type 2). */
    private void incoming(String from, String group, String text) {
        JCimMessageBean m = new JCimMessageBean();
        // The msgID comes from the text, so each distinct text gives a distinct message id.
        m.setMsgID("in-" + text);
        m.setFromID(from);
        m.setFromSipID(from);
        m.setFromName("Bob");
        m.setFromRealm("sip.example.test");
        // A single chat goes to 1001 with session id 1001. A group message uses the group id for
        // both and session type "2", so it is filed under that group.
        m.setToSipID(group == null ? "1001" : group);
        m.setSessionId(group == null ? "1001" : group);
        m.setSessionRealm("sip.example.test");
        m.setSessionType(group == null ? "1" : "2");
        m.setMsgType("1");
        m.setContent(JCContentEncryptUtils.encodeContent(new Gson().toJson(new JCMsgTextContentBean(text))));
        m.setSendTime("" + System.currentTimeMillis());
        SipServiceCommand.remoteSendMessage(app, "sip:" + from + "@sip.example.test", "text/p2pmsg+json", new Gson().toJson(m));
        // Idling before returning means storage and any open screen have been updated when the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JCSessionListBean session(int otherId, int type) {
        return JCobjectBox.get().boxFor(JCSessionListBean.class).query()
                .equal(JCSessionListBean_.other_id, otherId).equal(JCSessionListBean_.type, type).build().findFirst();
    }

    private JCChatActivity open(JCSessionListBean bean) {
        JCChatActivity.start(host, bean);
        return Robolectric.buildActivity(JCChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String row(RecyclerView list, int i, int id) {
        // measure(0, 0) passes an unspecified spec. The layout into 1000x5000 then gives room for
        // the rows to bind.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and this
        // line would then throw.
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    private static List<JCimMessageBean> stored(String otherId) {
        return JCobjectBox.get().boxFor(JCimMessageBean.class).query()
                .equal(JCimMessageBean_.sessionId, otherId, io.objectbox.query.QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
    }

    @Test
    public void opensAStoredSessionSendsAndReceivesText() {
        incoming("1002", null, "hi Alice");          // stored with a new session row, no screen open
        JCChatActivity chat = open(session(1002, 1));
        RecyclerView list = chat.findViewById(R.id.recycle_view);
        // The one stored message is the only row. The title takes the sender's name from the
        // session.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("hi Alice", row(list, 0, R.id.tv_msg_text));
        assertEquals("Bob", ((TextView) chat.findViewById(R.id.title_content)).getText().toString());

        ((TextView) chat.findViewById(R.id.editTextMessage)).setText("hello Bob");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // Sending stores the message at once, before the SIP result, so its row shows the sending
        // state until the next idle.
        assertEquals(2, stored("1002").size());
        assertEquals("hello Bob", row(list, 1, R.id.tv_msg_text));
        assertEquals("发送中", row(list, 1, R.id.msg_item_state));
        // The newest broadcast is the send request to the SIP service, addressed to the chat's SIP
        // URI built from the other id and domain.
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("sip:1002@sip.example.test", sent.getStringExtra(SipServiceEvents.EXTRA_TO));

        shadowOf(Looper.getMainLooper()).idle();    // the SIP service's send result
        // After the service's result, the row shows the sent state, and the stored status becomes
        // "1".
        assertEquals("已发送", row(list, 1, R.id.msg_item_state));
        assertEquals("1", stored("1002").get(1).getStatus());

        incoming("1002", null, "how are you");
        assertEquals(3, stored("1002").size());
        // A message for the open session is appended to the list as its third row.
        assertEquals("how are you", row(list, 2, R.id.tv_msg_text));

        incoming("1003", null, "not for Bob");      // another session's key: stored there, not shown here
        // The list still has three rows, because 1003's message went to its own session.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(1, stored("1003").size());
        incoming("1003", "7", "group text");         // a group's key is the group id
        assertEquals(1, stored("7").size());
        // The group message creates a session row with other_id 7 and type 2.
        assertNotNull(session(7, 2));
    }

    /** Opens the chat's manage page from its menu: its top (置顶) and do-not-disturb (免打扰) switches. */
    private Switch[] manageSwitches(JCChatActivity chat) {
        chat.findViewById(R.id.menu).performClick();
        // The manage page is started from the application's queue and built here. Each call opens
        // a new page, which reads its switches from stored state.
        JCbaseFragmentActivity page = Robolectric.buildActivity(JCbaseFragmentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        return new Switch[]{page.findViewById(R.id.switch_zd), page.findViewById(R.id.switch_mdr)};
    }

    @Test
    public void manageSwitchesAreSavedAndADoNotDisturbSessionSoundsNoHint() {
        JCSessionListBean bob = new JCSessionListBean();
        bob.setSession_id(5);
        bob.setOther_id(1002);
        bob.setType(1);
        bob.setSession_party_domain_addr("sip.example.test");
        // The session is stored with no message yet, so the chat opens empty and both switches
        // start off.
        JCobjectBox.get().boxFor(JCSessionListBean.class).put(bob);
        JCChatActivity chat = open(bob);
        Switch[] switches = manageSwitches(chat);
        assertFalse(switches[0].isChecked() || switches[1].isChecked());
        switches[0].performClick();
        switches[1].performClick();
        // A new manage page shows both switches on, which proves the clicks were saved and not
        // only shown.
        switches = manageSwitches(chat);
        assertTrue(switches[0].isChecked() && switches[1].isChecked());

        incoming("1002", null, "quiet please");
        assertEquals(1, stored("1002").size());
        assertEquals("quiet please", row(chat.findViewById(R.id.recycle_view), 0, R.id.tv_msg_text));
        // A null vibration pattern means the do-not-disturb session gave no hint, although the
        // message was stored and shown.
        assertNull(shadowOf(app.getSystemService(Vibrator.class)).getPattern());
    }

    @Test
    public void menuOpensManagePageOrGivesGroupStatusToast() {
        incoming("1002", null, "hi");
        // In a single chat the menu opens the manage page, whose intent is read from the
        // application.
        open(session(1002, 1)).findViewById(R.id.menu).performClick();
        Intent manage = shadowOf(app).getNextStartedActivity();
        assertEquals(JCbaseFragmentActivity.class.getName(), manage.getComponent().getClassName());
        JCbaseFragmentActivity page = Robolectric.buildActivity(JCbaseFragmentActivity.class, manage).setup().get();
        assertTrue(page.getFragment() instanceof JCChatManageFragment);
        assertEquals("Bob", ((TextView) page.findViewById(R.id.tv_user_name)).getText().toString());

        incoming("1003", "8", "in group");
        JCSessionListBean group = session(8, 2);
        String[] toasts = {"群聊已解散!", "已退出群聊!", "被踢出群聊!"};
        // Statuses 1 to 3 give the toasts at index status - 1. The group is stored again before
        // each open, so the chat reads the new status.
        for (int status = 1; status <= 3; status++) {
            group.setStatus(status);
            JCobjectBox.get().boxFor(JCSessionListBean.class).put(group);
            open(group).findViewById(R.id.menu).performClick();
            assertEquals(toasts[status - 1], ShadowToast.getTextOfLatestToast());
        }
        // With status 0 the group is active, so the menu opens the crowd detail instead of a
        // toast.
        group.setStatus(0);
        JCobjectBox.get().boxFor(JCSessionListBean.class).put(group);
        JCChatActivity chat = open(group);
        chat.findViewById(R.id.menu).performClick();
        // The detail intent is started from the chat activity, so it is read from that activity
        // and not from the application.
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(JCCrowdDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The group's id 8 is passed as crowdId, and the menu button stays visible for an active
        // group.
        assertEquals(8, detail.getIntExtra("crowdId", 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.menu).getVisibility());
    }
}

/*
 * Before each test the message and session boxes are emptied and two sessions with Bob (1002) and
 * Carol (1003) are stored for user 1001. store() adds messages received from Bob. openChat()
 * starts the chat with Bob and lays its list out tall enough for every row to get a holder. menu()
 * long-presses a row and picks an item from the dialog that opens. The tests check that each
 * message type renders in its own holder, that forwarding stores copies and sends over SIP, and
 * that collecting posts to the collect back end.
 */
package com.renviria.jndvchatlibrary.ui.chat.viewholder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.ehome.sipservice.SipServiceEvents;
import com.google.gson.Gson;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.backend.JCBackendCollectRoutes;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCChatActivity;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.*;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.*;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.wgd.wgdfilepickerlib.bean.FileType;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import io.objectbox.Box;

/** A chat holding one message of each type shows each through its own holder; its menu forwards and collects. */
@RunWith(RobolectricTestRunner.class)
public class JCmsgViewHolderTypesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Box<JCimMessageBean> box;
    private JCSessionListBean bob;
    /**
     * The shared domain for both sessions and for the SIP addresses the forward test expects.
     */
    private static final String HOST = "sip.example.test";

    @Before
    public void sessions() {
        box = JCobjectBox.get().boxFor(JCimMessageBean.class);
        // Rows are asserted by position, so any messages left over from earlier tests would shift
        // them.
        box.removeAll();
        JCobjectBox.get().boxFor(JCSessionListBean.class).removeAll();
        bob = session(1, 1002, "Bob");
        session(2, 1003, "Carol");
    }

    private static JCSessionListBean session(int id, int other, String name) {
        JCSessionListBean s = new JCSessionListBean();
        s.setSession_id(id); s.setOther_id(other); s.setOther_name(name); s.setType(1); s.setUser_id(1001);
        s.setSession_party_domain_addr(HOST);
        // Each session is stored so the chat and the forward page can find it in the box.
        JCobjectBox.get().boxFor(JCSessionListBean.class).put(s);
        return s;
    }

    /**
     * Most contents are stored this way: the Gson JSON passed through encodeContent. Cards and
     * records are stored as plain JSON instead.
     */
    private static String b64(Object bean) { return JCContentEncryptUtils.encodeContent(new Gson().toJson(bean)); }

    private JCimMessageBean store(String type, String content) {
        JCimMessageBean m = JCchatFactory.creatIMMessage(content, type, "1002", "1002", "", "1001", "", "1", "", "");
        // The sender is set after creation so every stored message counts as received from Bob.
        m.setFromID("1002"); // received from Bob
        m.setFromName("Bob");
        box.put(m);
        return m;
    }

    /** The chat with Bob, every row laid out. */
    private RecyclerView openChat() {
        Activity chat = Robolectric.buildActivity(JCChatActivity.class, new Intent(app, JCChatActivity.class)
                .putExtra(JCChatActivity.KEY_JCSESSIONLISTBEAN, bob)).setup().get();
        RecyclerView list = chat.findViewById(R.id.recycle_view);
        // An exact 1080 by 20000 size lets every row be laid out; a row that is off screen would
        // have no holder and row() would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View row(RecyclerView list, int i) { return list.findViewHolderForAdapterPosition(i).itemView; }

    private static String text(RecyclerView list, int i, int id) { return ((TextView) row(list, i).findViewById(id)).getText().toString(); }

    /** Long-presses row i's content and picks menu item. */
    private static void menu(RecyclerView list, int i, int item) {
        ((ViewGroup) row(list, i).findViewById(R.id.msg_item_content)).getChildAt(0).performLongClick();
        // The item index selects from the dialog's list, whose entries differ by message type.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
    }

    @Test
    public void eachTypeIsShownByItsOwnHolder() {
        store("2", b64(new JCMsgImgContentBean("/sdcard/a.png")));
        store("3", b64(new JCMsgVoiceContentBean("/sdcard/a.amr", 5)));
        store("4", new Gson().toJson(new JCMsgCardContentBean("1003", "Carol", "")));
        store("5", b64(new JCMsgLocationContentBean(1, 2, "Home", "No. 1 Road")));
        store("6", b64(new JCMsgFileContentBean("a.pdf", "/sdcard/a.pdf", "2048", new FileType("DOC", R.mipmap.file_picker_def))));
        // The recall row's text is built from the sender name, not from the content.
        store("8", "");
        store("9", b64(new JCMsgNotifyContentBean(10903, "New notice")));
        store("10", b64(new JCMsgVideoContentBean("/sdcard/a.mp4", 75)));
        store("11", "{\"conversionTime\":\"00:30\",\"isconnected\":true}"); // card and record: plain JSON

        RecyclerView list = openChat();
        // One row per stored message, in the order stored: row 0 is the image and row 8 is the
        // record.
        assertEquals(9, list.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) assertNull(row(list, i).findViewById(R.id.tv_msg_voice)); // no default holder
        assertNotNull(row(list, 0).findViewById(R.id.iv_image));
        // A voice length of 5 is shown as 5 followed by a double quote mark.
        assertEquals("5\"", text(list, 1, R.id.tv_msg_long));
        assertEquals("Carol", text(list, 2, R.id.tv_user_name));
        assertEquals("Home\nNo. 1 Road", text(list, 3, R.id.tv_location_address));
        assertEquals("a.pdf", text(list, 4, R.id.tv_name));
        // The recall row reads as "Bob recalled a message".
        assertEquals("Bob撤回了一条消息", text(list, 5, R.id.tv_msg_text));
        assertEquals("New notice", text(list, 6, R.id.tv_notify_text));
        // A video length of 75 is shown as minutes and seconds: 75 s becomes 01:15.
        assertEquals("01:15", text(list, 7, R.id.tv_msg_long));
        assertEquals("通话时长 00:30", text(list, 8, R.id.tv_record_text));
    }

    @Test
    public void forwardsATextToTwoPickedSessions() {
        JCimMessageBean text = store("1", b64(new JCMsgTextContentBean("hi all")));
        List<String> sent = new ArrayList<>();
        // Records the destination of every message-sent broadcast so each SIP send can be matched
        // to a session.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                sent.add(i.getStringExtra(SipServiceEvents.EXTRA_TO));
            }
        }, new IntentFilter(SipServiceEvents.ACTION_MESSAGE_SENT), Context.RECEIVER_NOT_EXPORTED);

        menu(openChat(), 0, 1); // 复制, 转发, 收藏
        Activity transmit = Robolectric.buildActivity(JCbaseFragmentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("hi all", ((TextView) transmit.findViewById(R.id.tv_msg_text)).getText().toString());
        ListView sessions = transmit.findViewById(R.id.lv_session);
        assertEquals(2, sessions.getAdapter().getCount());
        // Rows 0 and 1 are both picked, so the message goes to both sessions.
        sessions.performItemClick(null, 0, 0);
        sessions.performItemClick(null, 1, 1);
        transmit.findViewById(R.id.tv_msg_transmit_determine).performClick();
        // Idling the looper delivers the sent broadcasts to the receiver before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(transmit.isFinishing()); // each picked session: a stored copy and a SIP send
        for (String other : new String[]{"1002", "1003"}) {
            // A copy is a message in that session with the same content but a different message ID
            // from the original.
            assertTrue(box.getAll().stream().anyMatch(m -> other.equals(m.getSessionId())
                    && !text.getMsgID().equals(m.getMsgID()) && text.getContent().equals(m.getContent())));
            assertTrue(sent.contains("sip:" + other + "@" + HOST));
        }
    }

    @Test
    public void collectsACardMessage() throws InterruptedException {
        store("4", new Gson().toJson(new JCMsgCardContentBean("1003", "Carol", "")));
        List<Map<String, Object>> collected = JCBackendCollectRoutes.collected("1001");
        // The collect list may already hold entries from other tests, so the new entry is looked
        // for at the old size.
        int before = collected.size();

        menu(openChat(), 0, 1); // 转发, 收藏
        // Polls up to 200 times, 20 ms apart, for the toast saying the item was collected.
        for (int i = 0; i < 200 && !"收藏成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        assertEquals(before + 1, collected.size());
        assertEquals("4", collected.get(before).get("type"));
        // the collect list reads the content as Base64
        JCimMessageBean body = new Gson().fromJson((String) collected.get(before).get("body"), JCimMessageBean.class);
        // The stored body's content must decode with decryptContent back to the card JSON.
        assertTrue(JCContentEncryptUtils.decryptContent(body.getContent()).contains("\"name\":\"Carol\""));
    }
}

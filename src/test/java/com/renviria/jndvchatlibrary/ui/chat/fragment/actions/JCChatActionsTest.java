/*
 * Robolectric tests that drive the actions panel of a chat screen. Each test opens a chat from the
 * example host activity, clicks an action by its title, and feeds whatever picker or result screen
 * that action starts. It then checks what reached the ObjectBox message store, or which activity
 * was launched. The helpers depend on Robolectric's started-activity queues: each click that
 * starts a screen must have that intent taken off the queue before the next one is read. Uploads
 * and back-end loads finish asynchronously, so tests poll with await. Stored content is read back
 * as JSON.
 */
package com.renviria.jndvchatlibrary.ui.chat.fragment.actions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.Manifest.permission.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.qingmei2.rximagepicker.core.RxImagePicker;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.backend.JCBackendCollectRoutes;
import com.renviria.jndvchatlibrary.db.JCobjectBox;
import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.example.*;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.activity.*;
import com.renviria.jndvchatlibrary.ui.chat.base.JCchatFactory;
import com.renviria.jndvchatlibrary.ui.chat.bean.*;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgAudioVideoRecordContentBean;
import com.renviria.jndvchatlibrary.ui.chat.utils.JCContentEncryptUtils;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.wgd.wgdfilepickerlib.FilePickerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.function.BooleanSupplier;

/** The actions panel of an open chat: each action sends its message or opens its call screen. */
@RunWith(RobolectricTestRunner.class)
public class JCChatActionsTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own app handle
     * and freshly set-up host activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final JCExampleHostActivity host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();

    /**
     * Starts the chat through JCChatActivity.start with a type-1 session for otherId, then builds
     * the activity from the intent the host queued. It returns the controller so a test can drive
     * the chat's lifecycle itself.
     */
    private ActivityController<JCChatActivity> chat(int otherId) {
        JCSessionListBean bean = new JCSessionListBean();
        bean.setOther_id(otherId);
        bean.setType(1);
        bean.setSession_party_domain_addr("sip.example.test");
        JCChatActivity.start(host, bean);
        return Robolectric.buildActivity(JCChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    private JCChatActivity open(int otherId) {
        return chat(otherId).get();
    }

    /** Opens the actions panel and clicks the action with this title. */
    private static void click(Activity chat, int title) {
        // The more-functions button shows the actions pager, which is given an exact 1000 by 400
        // size before its views are searched.
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        View pager = chat.findViewById(R.id.viewPager);
        // OR-ing EXACTLY with 1000 packs the mode into the high bits and the size into the low
        // bits, so this is an exact 1000-pixel width spec.
        pager.measure(View.MeasureSpec.EXACTLY | 1000, View.MeasureSpec.EXACTLY | 400);
        ArrayList<View> found = new ArrayList<>();
        // The title TextView is matched by its text and its parent row gets the click;
        // found.get(0) throws if no action carries this title.
        pager.findViewsWithText(found, chat.getString(title), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each round so posted
     * callbacks run. The final assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Keeps only messages of this type and returns the last one in getAll order. If there is none
     * it returns an empty bean, so polling lambdas see null fields instead of throwing.
     */
    private static JCimMessageBean sent(String type) {
        List<JCimMessageBean> all = JCobjectBox.get().boxFor(JCimMessageBean.class).getAll();
        all.removeIf(m -> !type.equals(m.getMsgType()));
        return all.isEmpty() ? new JCimMessageBean() : all.get(all.size() - 1);
    }

    /** The content JSON of the last stored message of this type. */
    private static String content(String type) {
        // Appending "" turns a null content into text, so startsWith cannot throw. Content that
        // already starts with a brace is used as it is; anything else goes through decryptContent.
        String c = sent(type).getContent() + "";
        return c.startsWith("{") ? c : JCContentEncryptUtils.decryptContent(c);
    }

    private File file(String name, String text) throws Exception {
        // Writes text into a file under the app cache directory and returns that file.
        return Files.writeString(new File(app.getCacheDir(), name).toPath(), text).toFile();
    }

    private void pickFile(Activity chat, File file) {
        // The file is queued as the next pick before the action runs; building the started
        // FilePickerActivity then completes the pick.
        FilePickerActivity.nextPick(file);
        click(chat, R.string.action_file);
        Robolectric.buildActivity(FilePickerActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
    }

    private RecyclerView page(int id) {
        // Card and collect pages are started from the application, not from the chat, so their
        // intent is read from the application's queue.
        return Robolectric.buildActivity(JCbaseFragmentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().findViewById(id);
    }

    /** The call screen opened, with its tag and number. */
    private static String started(Activity chat) {
        Intent i = shadowOf(chat).getNextStartedActivity();
        // The greedy regex removes everything through the last dot, so a full class name ending in
        // .JCPjSipP2PActivity with tag outing and number 1002 becomes "JCPjSipP2PActivity outing
        // 1002".
        return i.getComponent().getClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("tag") + " " + i.getStringExtra("number");
    }

    private static void clickRow(RecyclerView list) {
        // Without a layout the list has no holder for position 0 and
        // findViewHolderForAdapterPosition returns null; 1000 by 3000 leaves room for the first
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void imagePhotoFileAndVideoAreUploadedThenSent() throws Exception {
        JCChatActivity chat = open(1002);
        RxImagePicker.nextPick(file("a.png", "png"));
        click(chat, R.string.action_image);
        // The URL must point at the example back end's /file/ path, which shows the image was
        // uploaded before the type-2 message was stored.
        await(() -> content("2").contains("a.png\",\"url\":\"" + JCExampleApp.backend.getUrl() + "/file/"));

        RxImagePicker.nextPick(file("b.jpg", "jpg"));
        click(chat, R.string.action_photo);
        await(() -> content("2").contains("b.jpg\",\"url\""));

        pickFile(chat, file("c.txt", "doc"));
        await(() -> content("6").matches("\\{\"name\":\"c.txt\".*\"url\".*"));

        click(chat, R.string.action_video);
        // The video action starts a screen for a result; answering it with RESULT_OK and a d.mp4
        // file URI completes the pick.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("d.mp4", "mp4"))));
        await(() -> content("10").contains("d.mp4\",\"duration\":0,\"url\""));

        pickFile(chat, file("empty.txt", ""));              // the back end refuses an empty file
        // sent("6") returns the newest type-6 message, which is the empty file's rather than
        // c.txt's.
        await(() -> "4".equals(sent("6").getStatus()));
    }

    @Test
    public void callsOpenTheirScreensAndARecordIsSent() {
        // Storage, audio and camera are all granted before any call action is clicked.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO, CAMERA);
        JCChatActivity chat = open(1002);
        click(chat, R.string.chat_action_title_voice_call);
        assertEquals("JCPjSipP2PActivity outing 1002", started(chat));
        click(chat, R.string.chat_action_title_video_call);
        assertEquals("JCPjSipVideoActivity outing 1002", started(chat));

        JCchatFactory.init();       // the library started again: new actions, bound by the next chat
        open(1002);
        JCMsgAudioVideoRecordContentBean record = new JCMsgAudioVideoRecordContentBean();
        record.setConversionTime("01:15");
        // Closing a call with session "1002" carries the record bean whose conversion time should
        // appear in a type-11 message.
        EventBus.getDefault().post(new JCCodeEvent<>(JCEventBusType.CODE_ON_CLOSE_AUDIO_VIDEO, "1002", record));
        assertTrue(content("11").contains("01:15"));
        // Exactly one record is stored even though two chats with 1002 were opened, so the event
        // is handled once.
        assertEquals(1, JCobjectBox.get().boxFor(JCimMessageBean.class).getAll().stream().filter(m -> "11".equals(m.getMsgType())).count());

        // A voice call in the chat with 1001 is refused with a toast saying a user cannot call
        // themselves.
        click(open(1001), R.string.chat_action_title_voice_call);
        assertEquals("无法和自己通话！", ShadowToast.getTextOfLatestToast());
        // Once the stored pjsip_number is emptied, a voice call is refused with a toast asking for
        // a SIP account to be configured first.
        JCSpUtils.putString(app, "pjsip_number", "");
        click(open(1002), R.string.chat_action_title_voice_call);
        assertEquals("请先配置sip账号！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardPickedInTheFirstOfTwoChatsLandsInTheFirst() throws Exception {
        ActivityController<JCChatActivity> bob = chat(1002);
        // Bob's chat is stopped while Carol's chat is opened above it and destroyed; the card
        // picked afterwards must still reach Bob's chat.
        bob.pause().stop();
        chat(1003).pause().stop().destroy();      // Carol's chat opened on top and closed
        bob.restart().resume();
        // The address book holds two friends once loading finishes, and the card page lists them.
        await(() -> JCobjectBox.get().boxFor(JCFriendBean.class).count() == 2);
        click(bob.get(), R.string.action_card);
        clickRow(page(R.id.rv_friend));
        // Row 0 of the card page is picked, and the resulting type-4 message must belong to
        // session 1002.
        assertEquals("1002", sent("4").getSessionId());
        // Bob's visible list shows exactly that one message.
        assertEquals(1, ((RecyclerView) bob.get().findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void collectCardAndLocationArePickedThenSent() throws Exception {
        // A saved text entry is placed in the back end's collect list for user 1001; its body
        // holds an encoded text content.
        Map<String, Object> collected = new HashMap<>();
        collected.put("type", "1");
        collected.put("createTime", "0");
        collected.put("body", "{'msgType':'1','content':'" + JCContentEncryptUtils.encodeContent("{\"text\":\"saved\"}") + "'}");
        JCBackendCollectRoutes.collected("1001").add(collected);
        JCChatActivity chat = open(1002);
        click(chat, R.string.action_collect);
        RecyclerView list = page(R.id.recycle_view);
        await(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list);
        // Resending a collected message keeps its encoded content unchanged.
        assertEquals(JCContentEncryptUtils.encodeContent("{\"text\":\"saved\"}"), sent("1").getContent());

        await(() -> JCobjectBox.get().boxFor(JCFriendBean.class).count() == 2);   // the address book, loaded at start
        click(chat, R.string.action_card);
        clickRow(page(R.id.rv_friend));
        assertTrue(content("4").contains("\"userId\":\"1002\",\"name\":\"Bob\""));

        // A place is registered with the geocoder; the map is then moved to a point near it but
        // not on it (31.231 against 31.2304).
        GeoCoder.addPlace(new PoiInfo("Tower", "1 Main St", new LatLng(31.2304, 121.4737)));
        click(chat, R.string.action_location);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        JCLocationSelectActivity picker = Robolectric.buildActivity(JCLocationSelectActivity.class, pick).setup().get();
        ((MapView) picker.findViewById(R.id.bmapView)).getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(31.231, 121.474)));
        picker.findViewById(R.id.confirm_tv).performClick();
        // The picker's result code and intent are handed back to the chat as the answer to its
        // request.
        shadowOf(chat).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The stored location uses the registered place's coordinates, name and address rather
        // than the map centre.
        assertEquals("{\"latitude\":31.2304,\"longitude\":121.4737,\"name\":\"Tower\",\"address\":\"1 Main St\"}", content("5"));
    }
}

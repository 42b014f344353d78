/*
 * Checks the user pages of the example app against the back end that JCExampleApp.backend serves.
 * The pages covered are the mine page, a user's detail opened from a group, the invitation
 * notification model and the user search model. Results the pages fetch arrive after the
 * triggering call returns, so waitFor polls a condition and idles the main looper between tries.
 * Groups are created straight through the back end's HTTP route and read back with
 * JCBackendCrowdRoutes, so a test can see what a page changed on the server.
 */
package com.renviria.jndvchatlibrary.ui.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.backend.JCBackendCrowdRoutes;
import com.renviria.jndvchatlibrary.backend.JCBackendUserRoutes;
import com.renviria.jndvchatlibrary.example.JCExampleApp;
import com.renviria.jndvchatlibrary.example.JCExampleHostActivity;
import com.renviria.jndvchatlibrary.ui.JCbaseFragmentActivity;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCUserDetailActivity;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCMineFragment;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCMsgNotifyViewModel;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCUserSearchAddViewModel;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The mine page, a user's detail from a group, the notification lists and the user search. */
@RunWith(RobolectricTestRunner.class)
public class JCUserPagesTest {
    private JCExampleHostActivity host;

    @Before
    public void start() {
        // Each test gets its own host.
        host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 tries 20 ms apart, about four seconds of sleeping. Each try idles the main
        // looper so values and toasts posted to the main thread are delivered before the next
        // check.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, and the test fails here if it still
        // does not hold.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds and sets up the activity from the intent the host started last.
     */
    private Activity next(Class<? extends Activity> type) {
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Alice's group with Bob, made on the back end as the group page does; returns its id. */
    private static int aliceAndBob() throws Exception {
        // Two users on the same domain, 1001 and 1002, who become the group's members.
        String users = "[{\"userId\":\"1001\",\"domainAddr\":\"sip.example.test\"},{\"userId\":\"1002\",\"domainAddr\":\"sip.example.test\"}]";
        Request create = new Request.Builder().url(JCExampleApp.backend.getUrl() + "/group/createGroup")
                .post(new FormBody.Builder().add("groupName", "G").add("brief", "").add("maxNumber", "9")
                        .add("groupType", "0").add("rule", "0").add("users", users).build()).build();
        // execute() blocks on the test thread, so the group exists on the back end once this
        // returns.
        String answer = new OkHttpClient().newCall(create).execute().body().string();
        // Reads data.groupId from the JSON answer; an answer without it throws and fails the
        // calling test.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("groupId").getAsInt();
    }

    private static Map<String, Object> member(int group, String userId) {
        // The first member with that userId, or null. Tests calling get on the result fail with a
        // NullPointerException when the user is not a member.
        return JCBackendCrowdRoutes.members(group).stream().filter(m -> userId.equals(m.get("userId"))).findFirst().orElse(null);
    }

    @Test
    public void minePageShowsMeAndOpensMyDetailAndQr() throws Exception {
        host.show(new JCMineFragment());
        // Waits for the page to load the logged-in user's name from the back end.
        waitFor(() -> "Alice".equals(text(host, R.id.detail_tv_name)));
        // Goes through the root view to reach the info container in the same view hierarchy as the
        // name.
        host.findViewById(R.id.detail_tv_name).getRootView().findViewById(R.id.user_info_container).performClick();
        Activity detail = next(JCUserDetailActivity.class);
        waitFor(() -> "acc1001".equals(text(detail, R.id.detail_tv_account)));
        // The QR image is set only after the detail data arrives, so the test waits for it before
        // clicking.
        waitFor(() -> ((ImageView) detail.findViewById(R.id.detail_iv_qr)).getDrawable() != null);
        detail.findViewById(R.id.detail_iv_qr).performClick();
        // The QR page is started by the detail activity, not by the host, so its intent is taken
        // from the detail activity's shadow.
        Activity qr = Robolectric.buildActivity(JCbaseFragmentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> "Alice".equals(text(qr, R.id.tv_user_name)));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable());
        host.findViewById(R.id.my_login_out).performClick();
        // Logging out from the mine page finishes the host activity.
        assertTrue(host.isFinishing());
    }

    @Test
    public void detailFromAGroupChangesPermission() throws Exception {
        int group = aliceAndBob();
        JCUserDetailActivity.start(host, "1002", group, "sip.example.test", "sip.example.test", 2, "0");
        Activity detail = next(JCUserDetailActivity.class);
        waitFor(() -> "Bob".equals(text(detail, R.id.detail_tv_name)));
        Thread.sleep(200);
        ((Spinner) detail.findViewById(R.id.detail_tv_permission)).setSelection(1);
        // Selecting spinner position 1 is expected to store invitePermission "1" for 1002 on the
        // back end.
        waitFor(() -> "1".equals(member(group, "1002").get("invitePermission")));
    }

    @Test
    public void aMemberWhoIsNotTheOwnerCannotKick() throws Exception {
        int group = aliceAndBob();
        // Stores 1002 as the own number in shared preferences, so the detail page acts for Bob
        // while showing Alice.
        JCSpUtils.putString(host, "pjsip_number", "1002");
        JCUserDetailActivity.start(host, "1001", group, "sip.example.test", "sip.example.test", 2, "1");
        Activity detail = next(JCUserDetailActivity.class);
        detail.findViewById(R.id.detail_tv_delete).performClick();
        // A fixed wait rather than waitFor, because the test checks that nothing happens: the page
        // stays open and 1001 stays a member.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.isFinishing());
        assertNotNull(member(group, "1001"));
    }

    @Test
    public void anInvitationIsListedAndAgreed() throws Exception {
        int group = aliceAndBob();
        // An invitation by 1002 for 1003 to join the group; the returned id is what the approval
        // below refers to.
        int invite = JCBackendUserRoutes.addInvitation(group, "1002", "1003");
        JCMsgNotifyViewModel model = new JCMsgNotifyViewModel(new Fragment());
        model.getNotifyListData(0, 1);
        waitFor(() -> model.getApprovalList().getValue() != null);
        // The inviter is shown by name, Bob, resolved from the id 1002.
        assertEquals("Bob", model.getApprovalList().getValue().get(0).getInviterName());
        // Approving with 1 is expected to yield the result "200" and make 1003 a member.
        model.updateGroupInvitationApproval(1, invite);
        waitFor(() -> "200".equals(model.getApprovalResult().getValue()));
        assertNotNull(member(group, "1003"));
    }

    @Test
    public void searchFindsAKnownIdAndReportsAnUnknownOne() throws Exception {
        JCUserSearchAddViewModel model = new JCUserSearchAddViewModel();
        model.init(new Fragment());
        model.getUser("1003", JCExampleApp.backend.getHttpsAddress());
        waitFor(() -> model.getUserDetail().getValue() != null);
        // 1003 resolves to Carol, and a success toast follows.
        assertEquals("Carol", model.getUserDetail().getValue().getNickname());
        assertEquals("获取到用户！", ShadowToast.getTextOfLatestToast());
        model.getUser("9999", JCExampleApp.backend.getHttpsAddress());
        // The detail value is already set from the first search, so the unknown id is detected by
        // its toast text instead.
        waitFor(() -> "用户不存在！".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Each test shows JCCrowdFragment in a fresh example host activity. Groups are created through the
 * create screen against the in-process JCBackendCrowdRoutes back end. QR scans are simulated by
 * queuing a code on CaptureActivity and handing its result back to the host. The user who acts is
 * switched through the stored pjsip_number. Tests then check group membership in the back end,
 * toasts, and the activities the host started.
 */
package com.renviria.jndvchatlibrary.ui.crowd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.backend.JCBackendCrowdRoutes;
import androidx.fragment.app.Fragment;

import com.renviria.jndvchatlibrary.chatSIP.JCPjSipTestActivity;
import com.renviria.jndvchatlibrary.ui.chat.activity.JCUserDetailActivity;
import com.renviria.jndvchatlibrary.ui.chat.fragment.JCMsgNotifyViewModel;
import com.renviria.jndvchatlibrary.example.JCExampleHostActivity;
import com.renviria.jndvchatlibrary.ui.crowd.activity.JCCrowdCreateActivity;
import com.renviria.jndvchatlibrary.ui.crowd.activity.JCCrowdDetailActivity;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The crowd page as the host app shows it: create a group, join one by QR by its rule, its detail. */
@RunWith(RobolectricTestRunner.class)
public class JCCrowdFragmentTest {
    private JCExampleHostActivity host;

    @Before
    public void showCrowdPage() {
        // A new host per test keeps started-activity queues and shown fragments from leaking
        // between tests.
        host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();
        host.show(new JCCrowdFragment());
    }

    /**
     * Polls up to 200 times, 20 ms apart, idling the main looper each round, and fails the test if
     * the condition never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private int createGroup(String name, int picks) throws InterruptedException {
        // Join rule 0 is used when no rule is given.
        return createGroup(name, picks, 0);
    }

    /** Creates a group named name from the first picks address-book members, with a join rule; returns its id. */
    private int createGroup(String name, int picks, int rule) throws InterruptedException {
        host.findViewById(R.id.btn_create_crowd).performClick();
        Activity create = Robolectric.buildActivity(JCCrowdCreateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = create.findViewById(R.id.crowd_create_lv);
        // The create screen lists the two address-book members once loading completes; the first
        // picks rows are then selected.
        waitFor(() -> list.getAdapter().getCount() == 2);
        for (int i = 0; i < picks; i++) list.performItemClick(null, i, i);
        ((EditText) create.findViewById(R.id.crowd_create_name)).setText(name);
        ((Spinner) create.findViewById(R.id.group_chat_create_spinner)).setSelection(rule);
        create.findViewById(R.id.right).performClick();
        // The create screen finishes once the back end has accepted the group.
        waitFor(create::isFinishing);
        int id = 1;
        while (!name.equals(JCBackendCrowdRoutes.group(id).get("groupName"))) id++;
        return id;
    }

    private void scan(String code) {
        // Camera permission is granted so the scan button opens the capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CaptureActivity.showCode(code);
        host.findViewById(R.id.btn_qr_scaner).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // startActivityForResult records the intent in the plain started queue as well, so that
        // copy is removed here; later checks then only see what the scan itself opens.
        shadowOf(host).getNextStartedActivity();
        // Creating the capture activity is enough for it to set its result from the queued code.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).create().get();
        shadowOf(host).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void createsAGroupFromTwoPickedMembers() throws InterruptedException {
        int id = createGroup("Team", 2);
        // Three members: the creator and the two picked address-book members, with 1003 as the
        // third.
        assertEquals(3, JCBackendCrowdRoutes.members(id).size());
        assertEquals("1003", JCBackendCrowdRoutes.members(id).get(2).get("userId"));
    }

    @Test
    public void scanningAGroupQrJoinsItAndOpensItsDetail() throws InterruptedException {
        int id = createGroup("Pair", 1);
        // Scanning as 1003, who is not yet in Pair (creator plus 1002), makes the scan a real
        // join.
        JCSpUtils.putString(host, "pjsip_number", "1003");
        scan("{\"groupId\":" + id + ",\"groupDomainAddr\":\"sip.example.test\",\"groupDomainAddrUser\":\"\"}");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(id, detail.getIntExtra("crowdId", 0));
        Activity shown = Robolectric.buildActivity(JCCrowdDetailActivity.class, detail).setup().get();
        TextView headcount = shown.findViewById(R.id.crowd_detail_tv_headcount);
        // The detail header reads three people once the joined member is counted.
        waitFor(() -> "3人".equals(headcount.getText().toString()));
    }

    @Test
    public void aJoinAnsweredAfterThePageIsGoneOpensNothing() throws InterruptedException {
        int id = createGroup("Late", 1);
        JCSpUtils.putString(host, "pjsip_number", "1003");
        scan("{\"groupId\":" + id + "}");
        // The crowd page is replaced before the join's answer arrives.
        host.show(new Fragment());
        waitFor(() -> JCBackendCrowdRoutes.members(id).size() == 3);
        // The extra wait lets any late join callback run before the check that nothing was opened.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void joiningByQrFollowsTheGroupsRule() throws InterruptedException {
        // Neither scan below adds a member: the audited group waits for approval and the closed
        // group refuses outright.
        int audited = createGroup("Audited", 1, 1);     // 需要管理员审核
        int closed = createGroup("Closed", 1, 2);       // 不允许任何人加入
        JCSpUtils.putString(host, "pjsip_number", "1003");
        scan("{\"groupId\":" + closed + "}");
        // The toast says this group does not allow anyone to join.
        waitFor(() -> "该群不允许任何人加入".equals(ShadowToast.getTextOfLatestToast()));
        scan("{\"groupId\":" + audited + "}");
        // The toast says a request was sent and is waiting for admin review.
        waitFor(() -> "已申请加入，等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(2, JCBackendCrowdRoutes.members(audited).size());
        assertEquals(2, JCBackendCrowdRoutes.members(closed).size());

        // the owner (Alice) approves the request in her join-audit list
        JCSpUtils.putString(host, "pjsip_number", "1001");
        // A bare fragment is enough to build the view model that loads and answers join requests.
        JCMsgNotifyViewModel model = new JCMsgNotifyViewModel(new Fragment());
        model.getJoinAuditListData(0, audited, "sip.example.test", "", 1);
        waitFor(() -> model.getJoinList().getValue() != null);
        assertEquals("1003", model.getJoinList().getValue().get(0).getUserId());
        model.updateJoinGroupAudit(String.valueOf(audited), 1, model.getJoinList().getValue().get(0).getId());
        // The audit call is done when the join result becomes "200", after which 1003 is the third
        // member.
        waitFor(() -> "200".equals(model.getJoinResult().getValue()));
        assertEquals("1003", JCBackendCrowdRoutes.members(audited).get(2).get("userId"));
    }

    @Test
    public void aQrThatIsNotJsonShowsNothing() throws InterruptedException {
        int id = createGroup("Solo", 0);
        scan("not a group code");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        // Solo has only its creator, and the unreadable code adds no one.
        assertEquals(1, JCBackendCrowdRoutes.members(id).size());
    }

    @Test
    public void aQrOfAnUnknownGroupIsRefused() throws InterruptedException {
        scan("{\"groupId\":99999}");
        // An id the back end does not know gives a toast saying the group does not exist, and
        // opens nothing.
        waitFor(() -> "群组不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void theSipButtonOpensTheSipTestScreen() {
        host.findViewById(R.id.btn_sip_chat).performClick();
        assertEquals(JCPjSipTestActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDetailListsTheMembers() throws InterruptedException {
        int id = createGroup("Trio", 2);
        Intent open = new Intent(host, JCCrowdDetailActivity.class).putExtra("crowdId", id);
        Activity shown = Robolectric.buildActivity(JCCrowdDetailActivity.class, open).setup().get();
        GridView grid = shown.findViewById(R.id.crowd_detail_gv);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        assertEquals("Trio", ((TextView) shown.findViewById(R.id.crowd_detail_name)).getText().toString());
        // Grid position 0 is the creator; position 1 is Bob, the first picked member.
        assertEquals("Bob", ((TextView) grid.getAdapter().getView(1, null, grid)
                .findViewById(R.id.crowd_detail_grid_item_tv)).getText().toString());
        grid.performItemClick(null, 1, 1);
        Intent member = shadowOf(shown).getNextStartedActivity();
        assertEquals("1002", member.getStringExtra("userId"));
        assertEquals(2, member.getIntExtra("isFromCrowd", 0));     // 2: from a group chat
        // The member detail is opened with invite_permission set to "0".
        assertEquals("0", member.getStringExtra("invite_permission"));

        // the owner kicks Bob from his detail
        Activity bob = Robolectric.buildActivity(JCUserDetailActivity.class, member).setup().get();
        // The delete button reads as "remove from group chat" because the member detail was opened
        // from a group.
        assertEquals("踢出群聊", ((TextView) bob.findViewById(R.id.detail_tv_delete)).getText().toString());
        bob.findViewById(R.id.detail_tv_delete).performClick();
        waitFor(bob::isFinishing);
        // After the kick, no member of the group has userId 1002.
        assertTrue(JCBackendCrowdRoutes.members(id).stream().noneMatch(m -> "1002".equals(m.get("userId"))));
    }
}

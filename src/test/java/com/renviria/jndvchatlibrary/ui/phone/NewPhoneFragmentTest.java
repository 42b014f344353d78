/*
 * Runs the dialer fragment inside the example host activity under Robolectric. Each test opens a
 * fresh dialer and its keypad dialog, then presses keys as touch down/up pairs. It then checks the
 * typed digits, the tones the shadow tone generator recorded, the activity the call button starts,
 * the toasts, and the record lists on the dialer's child pages. openKeypad sets the dialer field
 * and list reads that same field, so list only works after openKeypad.
 */
package com.renviria.jndvchatlibrary.ui.phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipP2PActivity;
import com.renviria.jndvchatlibrary.example.JCExampleHostActivity;
import com.renviria.jndvchatlibrary.ui.phone.datadao.DBsipRecord;
import com.renviria.jndvchatlibrary.ui.phone.ui.NewPhoneFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

/** The dialer as the example host app shows it: keypad with tones, calls, and the call records. */
@RunWith(RobolectricTestRunner.class)
public class NewPhoneFragmentTest {
    private JCExampleHostActivity host;
    private NewPhoneFragment dialer;

    @Before
    public void setUp() {
        // Granted before the host is built, so permission checks in the dialer and the call screen
        // pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = Robolectric.buildActivity(JCExampleHostActivity.class).setup().get();
    }

    /** Shows a new dialer in the host app, opens its keypad and presses the keys. */
    private Dialog openKeypad(int... keys) {
        // A new instance on every call, so after a second openKeypad the list helper looks at the
        // newest dialer.
        dialer = NewPhoneFragment.newInstance();
        host.show(dialer);
        // Clicking the float keyboard shows the keypad as a dialog, and getLatestDialog returns
        // the most recently shown one, so it must be read right after this click.
        dialer.requireView().findViewById(R.id.float_keyboard).performClick();
        Dialog keypad = ShadowDialog.getLatestDialog();
        for (int key : keys) {
            press(keypad, key);
        }
        return keypad;
    }

    /**
     * Presses a key with a raw down then up touch at (0,0); the digits and tones the tests check
     * come from these events, not from performClick.
     */
    private static void press(Dialog keypad, int key) {
        keypad.findViewById(key).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        keypad.findViewById(key).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void typesTheNumberWithTonesAndCallsIt() {
        // Types 1, 0, 0, 2, 3; the delete click below drops the last digit and leaves 1002.
        Dialog keypad = openKeypad(R.id.dv_1, R.id.dv_0, R.id.dv_0, R.id.dv_2, R.id.dv_3);
        keypad.findViewById(R.id.deleteButton).performClick();
        // Spaces are stripped so the check does not depend on any spacing the field puts between
        // digits.
        assertEquals("1002", ((EditText) keypad.findViewById(R.id.digits)).getText().toString().replace(" ", ""));
        // Tones are recorded in press order: 1, 0, 0, 2, 3, so index 3 is the tone of the digit 2.
        assertEquals(ToneGenerator.TONE_DTMF_2, ShadowToneGenerator.getPlayedTones().get(3).type());

        keypad.findViewById(R.id.ib_call).performClick();
        // Pops the intent the call button started; its tag and number extras are what the call
        // screen is given.
        Intent call = shadowOf(host).getNextStartedActivity();
        assertEquals(JCPjSipP2PActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("outing", call.getStringExtra("tag"));
        assertEquals("1002", call.getStringExtra("number"));
        assertFalse(keypad.isShowing());

        // the call is not answered and hung up: both lists of a dialer opened again show it
        JCPjSipP2PActivity screen = Robolectric.buildActivity(JCPjSipP2PActivity.class, call).setup().get();
        // Lets work the call screen posted to the main thread run before hang-up is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Hung up without being answered, so the record must count both as a call and as a missed
        // call.
        screen.findViewById(R.id.pjsip_hangup).performClick();
        // No keys are pressed; the fresh dialer only serves to rebuild both record lists.
        openKeypad();
        assertEquals(1, list(0).getAdapter().getItemCount());
        assertEquals(1, list(1).getAdapter().getItemCount());
    }

    /** The list of the dialer's records page: 0 all, 1 missed. */
    private RecyclerView list(int page) {
        // Idles the main looper first so any posted work filling the lists has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The page index is the fragment's position in the dialer's child fragment manager.
        return dialer.getChildFragmentManager().getFragments().get(page).requireView().findViewById(R.id.recycler_recoder);
    }

    @Test
    public void longPressesTypePlusAndPause() {
        Dialog keypad = openKeypad(R.id.dv_1, R.id.dv_0);
        // The touch press has already typed 0; the expected 1+ shows the long press turns that 0
        // into a plus.
        keypad.findViewById(R.id.dv_0).performLongClick();
        press(keypad, R.id.dv_xing);
        // Likewise the star typed by the touch press becomes a comma after the long press.
        keypad.findViewById(R.id.dv_xing).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1+,", ((EditText) keypad.findViewById(R.id.digits)).getText().toString().replace(" ", ""));
    }

    @Test
    public void refusesAnEmptyNumberAndOnesOwn() {
        Dialog keypad = openKeypad(R.id.dv_1, R.id.dv_2);
        // The long press clears every digit, so the call below finds an empty field.
        keypad.findViewById(R.id.deleteButton).performLongClick();
        keypad.findViewById(R.id.ib_call).performClick();
        assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());

        // A second dialer; 1001 is refused with a different toast.
        keypad = openKeypad(R.id.dv_1, R.id.dv_0, R.id.dv_0, R.id.dv_1);
        keypad.findViewById(R.id.ib_call).performClick();
        assertEquals("无法和自己通话！", ShadowToast.getTextOfLatestToast());
        // Null means neither refused call started an activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void allShowsEveryRecordAndMissedTheUnconnected() {
        // Of these two records only the one with both flags false ends up in the missed list: all
        // shows 2, missed shows 1.
        new DBsipRecord("Bob", "1002", "2024-03-05 14:07:09", true, true).save();
        new DBsipRecord(null, "1003", "2024-03-05 15:00:00", false, false).save();
        openKeypad();
        assertEquals(2, list(0).getAdapter().getItemCount());
        assertEquals(1, list(1).getAdapter().getItemCount());

        // Row 0 holds 1003, the record saved last and with the later time, and its voice button
        // starts a call to that number.
        list(0).getChildAt(0).findViewById(R.id.iv_chat_voice).performClick();
        assertEquals("1003", shadowOf(host).getNextStartedActivity().getStringExtra("number"));
    }
}

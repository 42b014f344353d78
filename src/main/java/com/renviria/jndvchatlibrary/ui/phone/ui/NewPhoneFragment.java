/*
 * Shows the call-log screen: a two-page pager of call-log fragments, two tab buttons kept in step
 * with it, and a floating button that opens a dialpad dialog through CommonUtil. The dialog hands
 * its DigitsEditText over in onDigitsView. From then on, touch-down on a key types that key into
 * the field and plays a DTMF tone, touch-up stops the tone once no key is held, and long presses
 * swap the character just typed for '+', PAUSE or WAIT. The call and video buttons read the
 * number, request runtime permissions, check the stored SIP id, and start the matching call
 * activity. The ToneGenerator lives from onStart to onStop under mToneGeneratorLock, and onResume
 * reads the system setting that playTone and stopTone obey.
 */
package com.renviria.jndvchatlibrary.ui.phone.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Message;
import android.provider.Settings;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DialerKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipP2PActivity;
import com.renviria.jndvchatlibrary.chatSIP.JCPjSipVideoActivity;
import com.renviria.jndvchatlibrary.ui.base.BaseFragment;
import com.renviria.jndvchatlibrary.ui.crowd.utils.CommonUtil;
import com.renviria.jndvchatlibrary.ui.phone.interfaces.KeyBoardDialogListener;
import com.renviria.jndvchatlibrary.ui.phone.view.DigitsEditText;
import com.renviria.jndvchatlibrary.ui.phone.view.MovedImageButton;
import com.renviria.jndvchatlibrary.utils.JCpreferenceSaves;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Implements View.OnClickListener itself so that the two tab buttons and the floating keyboard
 * button share the single onClick dispatcher.
 */
public final class NewPhoneFragment extends BaseFragment implements View.OnClickListener{
    private static final String TAG = "NewPhoneFragment";

    /**
     * PAUSE (',') and WAIT (';') are the only characters that updateDialString and canAddDigit
     * accept; any other value makes them throw IllegalArgumentException.
     */
    private static final char PAUSE = 44;//','
    private static final char WAIT = 59;//';'
    /**
     * Tones play on the DTMF audio stream at relative volume 80 of ToneGenerator's 0 to 100 range,
     * each for at most 300 ms unless stopTone cuts it short.
     */
    private static final int DIAL_TONE_STREAM_TYPE = AudioManager.STREAM_DTMF;
    private static final int TONE_RELATIVE_VOLUME = 80;
    private static final int TONE_LENGTH_MS = 300;
    ViewPager viewpager;
    Button button1,button2;
    MovedImageButton floatKeyboard;
    /**
     * The list order fixes the pager indices: 0 is the all-calls page and 1 the missed-calls page,
     * which onPageSelected and onClick both rely on.
     */
    private List<Fragment> fragmentList;

    /**
     * Re-read on each onResume; it defaults to enabled when the system setting is absent, because
     * the fallback value 1 compares equal to 1.
     */
    private boolean mDTMFToneEnabled;
    /**
     * Null outside the onStart to onStop window, or when construction failed; every reader checks
     * for null while holding mToneGeneratorLock.
     */
    private ToneGenerator mToneGenerator;
    /**
     * Holds the dialpad keys currently pressed, so the tone stops only when the last held key is
     * released; the initial capacity of 12 matches the twelve keys handled in itemTouch.
     */
    private final HashSet<View> mPressedDialpadKeys = new HashSet<>(12);
    private final Object mToneGeneratorLock = new Object();
    /**
     * Assigned only when the keypad dialog calls onDigitsView, so it stays null until the dialog
     * has been shown once.
     */
    DigitsEditText mDigits;

    public static NewPhoneFragment newInstance(){
        return new NewPhoneFragment();
    }

    /**
     * The broadcast, message and lazyLoad hooks required by BaseFragment do nothing in this
     * screen.
     */
    @Override
    public void addBroadcast(IntentFilter filter) {

    }

    @Override
    public void receiveBroadcast(Intent intent) {

    }

    @Override
    public void receiveMessage(Message msg) {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_new_phone;
    }

    /**
     * The buttons and the pager must be found before init runs, because the page listener that
     * init installs restyles button1 and button2.
     */
    @Override
    protected void initView(View view) {
        viewpager = view.findViewById(R.id.viewpager);
        button1 = view.findViewById(R.id.button1);
        button1.setOnClickListener(this);
        button2 = view.findViewById(R.id.button2);
        button2.setOnClickListener(this);
        floatKeyboard = view.findViewById(R.id.float_keyboard);
        floatKeyboard.setOnClickListener(this);
        init();
    }

    private void init() {
        fragmentList = new ArrayList<>();
        fragmentList.add(AllCallFragment.newInstance());
        fragmentList.add(MissedCallFragment.newInstance());
        // Uses the child fragment manager, so the two call-log pages are nested in this fragment's
        // lifecycle rather than the activity's.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(),fragmentList);
        viewpager.setAdapter(adapter);
        // Keeps the tab buttons in step with swipes, using the same drawables and colours as
        // onClick, so swiping and tapping give the same look.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e(TAG, "onPageSelected: " + i );
                // Only indices 0 and 1 exist, matching the two fragments in fragmentList.
                if (i == 0){
                    button1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                    button1.setTextColor(getResources().getColor(R.color.white));
                    button2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                    button2.setTextColor(getResources().getColor(R.color.main_color));
                }else if(i == 1){
                    button1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                    button1.setTextColor(getResources().getColor(R.color.main_color));
                    button2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                    button2.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Locked because playTone and stopTone read the same field.
        synchronized (mToneGeneratorLock) {
            // The null check keeps a repeated onStart from building a second generator over an
            // existing one.
            if (mToneGenerator == null) {
                try {
                    mToneGenerator = new ToneGenerator(DIAL_TONE_STREAM_TYPE, TONE_RELATIVE_VOLUME);
                } catch (RuntimeException e) {
                    Log.w(TAG, "Exception caught while creating local tone generator: " + e);
                    mToneGenerator = null;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the setting on each resume means a change made in system settings while the
        // screen was away takes effect on return.
        final ContentResolver contentResolver = getmContext().getContentResolver();
        mDTMFToneEnabled = Settings.System.getInt(contentResolver,
                Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1;
        // Starts each visible period with no keys marked as held, so a release that never arrived
        // cannot keep the set non-empty and block stopTone.
        mPressedDialpadKeys.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPressedDialpadKeys.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing frees the generator's native resources; nulling the field makes any later
        // playTone or stopTone log and return instead of using it.
        synchronized (mToneGeneratorLock) {
            if (mToneGenerator != null) {
                mToneGenerator.release();
                mToneGenerator = null;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.float_keyboard){
           showKeyBoard();
        }else if(id == R.id.button1){
            button1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
            button1.setTextColor(getResources().getColor(R.color.white));
            button2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
            button2.setTextColor(getResources().getColor(R.color.main_color));
            // setCurrentItem also fires onPageSelected when the page changes, which applies the
            // same styling again.
            viewpager.setCurrentItem(0);
        }else if(id == R.id.button2){
            button1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
            button1.setTextColor(getResources().getColor(R.color.main_color));
            button2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
            button2.setTextColor(getResources().getColor(R.color.white));
            viewpager.setCurrentItem(1);
        }
    }

    /**
     * Opens the keypad dialog and routes its callbacks: touch events type digits and drive tones,
     * clicks handle the field, delete, call and video, and long clicks perform the '+', PAUSE and
     * WAIT substitutions.
     */
    private void showKeyBoard() {

        // mDigits is only assigned in onDigitsView, so the callbacks that read mDigits depend on
        // that call having happened first. initListener runs on every dialog shown.
        CommonUtil.showKeyBoardDialog(getmContext(),new KeyBoardDialogListener() {
            @Override
            public void onDigitsView(DigitsEditText digits) {
                Log.e(TAG, "onDigitsView: " );
                mDigits = digits;
                initListener();
            }

            @Override
            public void itemClick(View view, String num) {
                int id = view.getId();
                if (id == R.id.digits) {
                    // Tapping the field shows the cursor again when it holds text, since
                    // keyPressed hides the cursor whenever it sits at the end.
                    if (mDigits.length() != 0) mDigits.setCursorVisible(true);
                } else if (id == R.id.deleteButton) {
                    // No tone matches KEYCODE_DEL, so keyPressed only forwards the key to mDigits,
                    // which deletes one character.
                    keyPressed(KeyEvent.KEYCODE_DEL);
                } else if (id == R.id.ib_call) {
                    // An empty field only shows a toast; otherwise the number is handed to
                    // goVoiceActivity and the field is cleared straight afterwards.
                    if (!TextUtils.isEmpty(mDigits.getText().toString())){
                        Toast.makeText(getmContext(),mDigits.getText().toString(),Toast.LENGTH_SHORT).show();
                        Editable text = mDigits.getText();
                        if (text != null) {
                            Log.e(TAG, "itemClick: " + text.toString() );
                            goVoiceActivity();
                            text.clear();
                        }
                    }else {
                        Toast.makeText(getmContext(),"请输入号码",Toast.LENGTH_SHORT).show();
                    }
                }else if(id == R.id.ib_video){
                    // Same flow as the call button, but it goes to goVideoActivity, which also
                    // asks for the camera permission.
                    if (!TextUtils.isEmpty(mDigits.getText().toString())){
                        Toast.makeText(getmContext(),mDigits.getText().toString(),Toast.LENGTH_SHORT).show();
                        Editable text = mDigits.getText();
                        if (text != null) {
                            Log.e(TAG, "itemClick: " + text.toString() );
                            goVideoActivity();
                            text.clear();
                        }
                    }else {
                        Toast.makeText(getmContext(),"请输入号码",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void itemLongClick(View view) {
                int id = view.getId();
                if (id == R.id.digits) {
                    if (mDigits.length() != 0) mDigits.setCursorVisible(true);
                } else if (id == R.id.deleteButton) {
                    // A long press on delete empties the whole field first, so the replacement
                    // steps that follow work on an empty text.
                    Editable digits = mDigits.getText();
                    if (null != digits) {
                        digits.clear();
                    }
                    removePreviousDigitIfPossible();
                    keyPressed(KeyEvent.KEYCODE_PLUS);
                    stopTone();
                    mPressedDialpadKeys.remove(view);
                    removePreviousDigitIfPossible();
                    updateDialString(PAUSE);
                    stopTone();
                    mPressedDialpadKeys.remove(view);
                    removePreviousDigitIfPossible();
                    updateDialString(WAIT);
                    stopTone();
                    mPressedDialpadKeys.remove(view);
                }else if(id == R.id.dv_0){
                    // Touch down already typed '0', which '+' replaces. stopTone and the set
                    // removal end the tone started on touch down.
                    removePreviousDigitIfPossible();
                    keyPressed(KeyEvent.KEYCODE_PLUS);
                    stopTone();
                    mPressedDialpadKeys.remove(view);
                }else if(id == R.id.dv_xing){
                    // Touch down already typed '*'. It is replaced by PAUSE, or just removed when
                    // canAddDigit refuses the PAUSE.
                    removePreviousDigitIfPossible();
                    updateDialString(PAUSE);
                    stopTone();
                    mPressedDialpadKeys.remove(view);
                }else if(id == R.id.dv_jing){
                    // Touch down already typed '#'. It is replaced by WAIT, or simply removed when
                    // canAddDigit refuses it: at the start of the field, or next to another WAIT.
                    removePreviousDigitIfPossible();
                    updateDialString(WAIT);
                    stopTone();
                    mPressedDialpadKeys.remove(view);
                }
            }

            @Override
            public void itemTouch(View view, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP are handled; any other action leaves both the
                // text and the pressed-key set unchanged.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        int id = view.getId();
                        if (id == R.id.dv_1) {
                            Log.e(TAG, "itemTouch: 1" );
                            keyPressed(KeyEvent.KEYCODE_1);
                        } else if (id == R.id.dv_2){
                            keyPressed(KeyEvent.KEYCODE_2);
                        } else if (id == R.id.dv_3){
                            keyPressed(KeyEvent.KEYCODE_3);
                        } else if (id == R.id. dv_4){
                            keyPressed(KeyEvent.KEYCODE_4);
                        } else if (id == R.id.dv_5){
                            keyPressed(KeyEvent.KEYCODE_5);
                        } else if (id == R.id.dv_6){
                            keyPressed(KeyEvent.KEYCODE_6);
                        } else if (id == R.id.dv_7){
                            keyPressed(KeyEvent.KEYCODE_7);
                        } else if (id == R.id.dv_8){
                            keyPressed(KeyEvent.KEYCODE_8);
                        } else if (id == R.id.dv_9){
                            keyPressed(KeyEvent.KEYCODE_9);
                        } else if (id == R.id.dv_0){
                            keyPressed(KeyEvent.KEYCODE_0);
                        } else if (id == R.id.dv_xing){
                            keyPressed(KeyEvent.KEYCODE_STAR);
                        } else if (id == R.id.dv_jing){
                            keyPressed(KeyEvent.KEYCODE_POUND);
                        }
                        // The view is recorded even when its id matches none of the keys above, so
                        // its later ACTION_UP is still needed before the tone can stop.
                        mPressedDialpadKeys.add(view);
                    }
                        break;
                    case MotionEvent.ACTION_UP: {
                        // With two keys held, releasing one keeps the tone going until the second
                        // is released and the set becomes empty.
                        mPressedDialpadKeys.remove(view);
                        if (mPressedDialpadKeys.isEmpty()) {
                            stopTone();
                        }
                    }
                        break;
                }
            }
        });
    }

    /**
     * RxPermissions needs the host activity, so nothing happens when the fragment is detached.
     */
    private void goVoiceActivity() {
        if (getActivity() == null) return;
        // Read before the request: the keypad clears the field right after this call, and the
        // answer can come later, once the user has granted the permissions. Spaces are stripped
        // because PhoneNumberFormattingTextWatcher may add them while formatting.
        String number = mDigits.getText().toString().replace(" ", "");
        // RxPermissions emits a single true only when every requested permission is granted; a
        // denial leads to no call and no message.
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            // An unset SIP id, or a number equal to the user's own id, stops the
                            // call with a toast instead of opening the call screen.
                            String userSipId = JCpreferenceSaves.getUserSipId();
                            if (TextUtils.isEmpty(userSipId)) {
                                Toast.makeText(mContext, "请先配置sip账号！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (userSipId.equals(number)) {
                                Toast.makeText(mContext, "无法和自己通话！", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The call screen receives the dialled number without spaces and the
                            // tag value "outing".
                            Intent mIntent = new Intent(getmContext(), JCPjSipP2PActivity.class);
                            mIntent.putExtra("tag", "outing");
                            mIntent.putExtra("number", number);
                            startActivity(mIntent);
                        }
                    }
                });

    }

    //跳转视频
    private void goVideoActivity() {
        // Read before the request, as in goVoiceActivity.
        String  friendSipNumber = mDigits.getText().toString().replace(" ", "");
        // Same permission and SIP-id checks as goVoiceActivity with CAMERA added; this method uses
        // getActivity for both the toasts and the start of the video screen.
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            String mySipNumber = JCpreferenceSaves.getUserSipId();
                            if (TextUtils.isEmpty(mySipNumber)) {
                                Toast.makeText(getActivity(), "请先配置sip账号！", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (mySipNumber.equals(friendSipNumber)) {
                                Toast.makeText(getActivity(), "无法和自己通话！", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Intent outingIntent = new Intent(getActivity(), JCPjSipVideoActivity.class);
                            outingIntent.putExtra("tag","outing");
                            outingIntent.putExtra("number", friendSipNumber);
                            getActivity().startActivity(outingIntent);
                        }
                    }
                });
    }

    /**
     * Installs a DialerKeyListener that normalises input before filtering, plus a formatting
     * watcher; mDigits must already be assigned, which onDigitsView ensures.
     */
    private void initListener() {
        mDigits.setKeyListener(new DialerKeyListener() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String replaceUnicode = replaceUnicodeDigits(source.toString());
                String toLatinDigit = PhoneNumberUtils.convertKeypadLettersToDigits(replaceUnicode);
                CharSequence dialString = super.filter(toLatinDigit, start, end, dest, dstart, dend);
                if (dialString == null) {
                    if (source.equals(toLatinDigit)) {
                        // it was not changed as a DTMF string, so don't try to restore it to the previous "digit ASCII string"
                        return null;
                    } else {
                        return toLatinDigit.subSequence(start, end);
                    }
                }
                return dialString;
            }

            // Character.digit with radix 10 recognises any Unicode decimal digit, so, for
            // instance, a full-width '３' becomes '3'; every other character, including Latin
            // letters, returns -1 and is kept unchanged.
            public String replaceUnicodeDigits(String digits) {
                StringBuilder digitsBuilder = new StringBuilder(digits.length());
                for (Character ch : digits.toCharArray()) {
                    int digit = Character.digit(ch, 10);
                    if (digit != -1) {
                        digitsBuilder.append(digit);
                    } else {
                        digitsBuilder.append(ch);
                    }
                }
                return digitsBuilder.toString();
            }
        });
        // Formats the number as it is typed, which can insert separators; that is why both call
        // paths strip spaces before dialling.
        mDigits.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    /**
     * Handle key press and generate appropriate tone
     *
     * @params keyCode the pressed key
     */
    private void keyPressed(int keyCode) {
        // Only the twelve dialpad key codes have a tone; other codes such as DEL or PLUS fall
        // through silently but still reach the field below.
        switch (keyCode) {
            case KeyEvent.KEYCODE_1: {
                playTone(ToneGenerator.TONE_DTMF_1, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_2: {
                playTone(ToneGenerator.TONE_DTMF_2, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_3: {
                playTone(ToneGenerator.TONE_DTMF_3, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_4: {
                playTone(ToneGenerator.TONE_DTMF_4, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_5: {
                playTone(ToneGenerator.TONE_DTMF_5, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_6: {
                playTone(ToneGenerator.TONE_DTMF_6, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_7: {
                playTone(ToneGenerator.TONE_DTMF_7, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_8: {
                playTone(ToneGenerator.TONE_DTMF_8, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_9: {
                playTone(ToneGenerator.TONE_DTMF_9, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_0: {
                playTone(ToneGenerator.TONE_DTMF_0, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_STAR: {
                playTone(ToneGenerator.TONE_DTMF_S, TONE_LENGTH_MS);
                break;
            }
            case KeyEvent.KEYCODE_POUND: {
                playTone(ToneGenerator.TONE_DTMF_P, TONE_LENGTH_MS);
                break;
            }
            default: {
                break;
            }
        }
        // A synthetic ACTION_DOWN sent to onKeyDown lets the field's key listener insert or delete
        // at the cursor, as a hardware key would.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        mDigits.onKeyDown(keyCode, event);
        // If the cursor is at the end of the text we hide it.
        final int length = mDigits.length();
        if (length == mDigits.getSelectionStart() && length == mDigits.getSelectionEnd()) {
            mDigits.setCursorVisible(false);
        }
    }

    private void playTone(int tone, int durationMs) {
        // if local tone playback is disabled, just return.
        if (!mDTMFToneEnabled) {
            return;
        }
        // Also do nothing if the phone is in silent mode.
        AudioManager audioManager = (AudioManager) getmContext().getSystemService(Context.AUDIO_SERVICE);
        // Both silent and vibrate ringer modes suppress the local tone; the generator lock is
        // taken only after these cheap checks pass.
        int ringerMode = audioManager.getRingerMode();
        if ((ringerMode == AudioManager.RINGER_MODE_SILENT)
                || (ringerMode == AudioManager.RINGER_MODE_VIBRATE)) {
            return;
        }
        synchronized (mToneGeneratorLock) {
            if (mToneGenerator == null) {
                Log.w(TAG, "playTone: mToneGenerator == null, tone: " + tone);
                return;
            }
            // Start the new tone (will stop any playing tone)
            mToneGenerator.startTone(tone, durationMs);
        }
    }
    /**
     * Stop the tone if it is played.
     */
    private void stopTone() {
        // if local tone playback is disabled, just return.
        if (!mDTMFToneEnabled) {
            // Only the DTMF setting is checked here, not the ringer mode, so a stop request still
            // reaches the generator when the phone is silenced.
            return;
        }
        synchronized (mToneGeneratorLock) {
            if (mToneGenerator == null) {
                Log.w(TAG, "stopTone: mToneGenerator == null");
                return;
            }
            mToneGenerator.stopTone();
        }
    }

    /**
     * Collapses any selection to its start, then deletes the character just before it. For
     * example, with "123" and the cursor at 3 the field becomes "12"; a position of 0, or -1 when
     * there is no selection, deletes nothing.
     */
    private void removePreviousDigitIfPossible() {
        final int currentPosition = mDigits.getSelectionStart();
        if (currentPosition > 0) {
            mDigits.setSelection(currentPosition);
            mDigits.getText().delete(currentPosition - 1, currentPosition);

        }
    }
    /**
     * Update the digit string by concatenating the current position
     * with the input digit.
     *
     * @param newDigit should be either PAUSE or WAIT. Any other characters will cause an
     *                 IllegalArgumentException.
     */
    private void updateDialString(char newDigit) {
        // Guards the contract stated above before anything in the field is touched.
        if (newDigit != PAUSE && newDigit !=  WAIT) {
            throw new IllegalArgumentException(
                    "Not expected for anything other than PAUSE & WAIT");
        }
        int selectionStart;
        int selectionEnd;
        int anchor = mDigits.getSelectionStart();
        int point = mDigits.getSelectionEnd();
        // The selection may be reversed (anchor after point), so min and max give an ordered
        // range; a missing selection (-1) means appending at the end.
        selectionStart = Math.min(anchor, point);
        selectionEnd = Math.max(anchor, point);
        if (selectionStart == -1) {
            selectionStart = selectionEnd = mDigits.length();
        }
        Editable digits = mDigits.getText();
        if (canAddDigit(digits, selectionStart, selectionEnd, newDigit)) {
            // Replaces the selection with the new character; for example, "1234" with the range 1
            // to 3 selected becomes "1,4", and the cursor is then moved to 2, just after the
            // inserted character.
            digits.replace(selectionStart, selectionEnd, Character.toString(newDigit));
            if (selectionStart != selectionEnd) {
                mDigits.setSelection(selectionStart + 1);
            }
        }
    }
    /**
     * Check if the input is a valid candidate for append.
     * Only prevent input before the first digit, and input of consecutive WAIT.
     */
    @VisibleForTesting
    static boolean canAddDigit(CharSequence digits, int start, int end, char newDigit) {
        // Static and marked @VisibleForTesting so tests can call it without a view. For example,
        // ("", 0, 0, PAUSE) gives false, ("12", 2, 2, WAIT) gives true, and ("12;", 3, 3, WAIT)
        // gives false.
        if (newDigit != PAUSE && newDigit != WAIT) {
            throw new IllegalArgumentException(
                    "Should not be called for anything other than PAUSE & WAIT");
        }
        // -1 stands for no selection, and end < start for a reversed range; both are rejected
        // rather than normalised.
        if (start == -1 || end < start) {
            return false;
        }
        // False if out of bound, but do not crash.
        if (start > digits.length() || end > digits.length()) {
            return false;
        }
        // False if nothing before the cursor.
        if (start == 0) {
            return false;
        }
        if (newDigit == WAIT) {
            // False if there is a WAIT before the selection.
            if (digits.charAt(start - 1) == WAIT) {
                return false;
            }
            // False if there is a WAIT after the selection.
            if (digits.length() > end && digits.charAt(end) == WAIT) {
                return false;
            }
        }
        // Fine, can add digit to current cursor position
        return true;
    }


    /**
     * Serves the prebuilt fragments from fragmentList by position, so the page count equals the
     * list size, which is two here.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private FragmentManager fm;
        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.fm = fm;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

/*
 * Static helpers for activities: a check on whether an activity is still alive, a dialer keypad
 * dialog, and a short toast. The keypad dialog is built again on every call and kept in one static
 * field, so a later call can dismiss the one shown before it. Each key forwards its touch, click
 * or long-press to the caller's KeyBoardDialogListener. The listener is handed the digits field
 * before any handler is attached or the dialog is shown.
 */
package com.renviria.jndvchatlibrary.ui.crowd.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.phone.interfaces.KeyBoardDialogListener;
import com.renviria.jndvchatlibrary.ui.phone.view.DialerKeyView;
import com.renviria.jndvchatlibrary.ui.phone.view.DigitsEditText;
import com.zhy.autolayout.AutoLinearLayout;

public class CommonUtil {

    /**
     * Last dialog built by showKeyBoardDialog, shared by every caller; the next call checks it,
     * and the call and video handlers dismiss it.
     */
    private static AlertDialog dialog;

    /**
     * 判断activity是否已经销毁
     *
     * @param activity 当前activity
     * @return true销毁 false未销毁
     */
    public static boolean isDestroy(final Activity activity) {
        // A null or finishing activity counts as destroyed, so callers can skip UI work while it
        // is tearing down, before onDestroy has run.
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1). On API 16, a non-null
        // activity that is not finishing is reported as alive (false).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }


    /**
     * 展示键盘dialog
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void showKeyBoardDialog(Context context, KeyBoardDialogListener keyBoardDialogListener) {
        // Built on each call: a dialog kept from an earlier call would send the keys to that call's
        // listener and context, which may belong to a fragment that is gone. One whose activity has
        // been destroyed lost its window with it, and dismissing it would throw.
        if (dialog != null && dialog.getWindow().getDecorView().isAttachedToWindow()) {
            dialog.dismiss();
        }
        {
            // The dialog is created before its view is attached further down, so every listener is
            // wired before setView and show.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            dialog = builder.create();
            // Inflated with a null parent, so layout_ attributes on the layout's root view are not
            // applied.
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_keyboard, null);

            // Every id looked up here must exist in dialog_keyboard. A missing one yields null and
            // throws when its listener is set below.
            DigitsEditText digitsEditText = rootView.findViewById(R.id.digits);
            ImageButton deleteButton = rootView.findViewById(R.id.deleteButton);
            TextView tvText1 = rootView.findViewById(R.id.tv_text1);
            TextView tvText2 = rootView.findViewById(R.id.tv_text2);

            // Key one is an AutoLinearLayout rather than a DialerKeyView, yet its touches are
            // forwarded in the same way as the others.
            AutoLinearLayout dvOne = rootView.findViewById(R.id.dv_1);
            DialerKeyView dvTwo = rootView.findViewById(R.id.dv_2);
            DialerKeyView dvThree = rootView.findViewById(R.id.dv_3);
            DialerKeyView dvFour = rootView.findViewById(R.id.dv_4);
            DialerKeyView dvFive = rootView.findViewById(R.id.dv_5);
            DialerKeyView dvSix = rootView.findViewById(R.id.dv_6);
            DialerKeyView dvSeven = rootView.findViewById(R.id.dv_7);
            DialerKeyView dvEight = rootView.findViewById(R.id.dv_8);
            DialerKeyView dvNine = rootView.findViewById(R.id.dv_9);
            DialerKeyView dvXing = rootView.findViewById(R.id.dv_xing);
            DialerKeyView dvZero = rootView.findViewById(R.id.dv_0);
            DialerKeyView dvJing = rootView.findViewById(R.id.dv_jing);
            ImageButton ibCall = rootView.findViewById(R.id.ib_call);
            ImageButton ibVideo = rootView.findViewById(R.id.ib_video);

            Window window = dialog.getWindow();
            // The animation style is set before show() so the dialog's first appearance already
            // uses it.
            window.setWindowAnimations(R.style.AnimBottom);
            // Called before any handler is attached and before the dialog appears, so the listener
            // can configure or keep the field it is given.
            keyBoardDialogListener.onDigitsView(digitsEditText);

            // A click on the digits field passes its current text, while delete passes an empty
            // string. The listener tells the sources apart by the view argument.
            digitsEditText.setOnClickListener(v -> keyBoardDialogListener.itemClick(digitsEditText, digitsEditText.getText().toString()));
            deleteButton.setOnClickListener(v -> keyBoardDialogListener.itemClick(deleteButton, ""));
            // Call and video notify the listener first and then dismiss.
            ibCall.setOnClickListener(v -> {
                keyBoardDialogListener.itemClick(ibCall, "");
                dialog.dismiss();
            });
            ibVideo.setOnClickListener(v -> {
                keyBoardDialogListener.itemClick(ibVideo, "");
                dialog.dismiss();
            });

            // Every touch handler returns false, so the event stays unconsumed and the view's own
            // press, click and long-press handling still runs; the listener only observes the
            // event.
            dvOne.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvOne, event);
                return false;
            });

            dvTwo.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvTwo, event);
                return false;
            });
            dvThree.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvThree, event);
                return false;
            });
            dvFour.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvFour, event);
                return false;
            });
            dvFive.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvFive, event);
                return false;
            });
            dvSix.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvSix, event);
                return false;
            });
            dvSeven.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvSeven, event);
                return false;
            });
            dvEight.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvEight, event);
                return false;
            });
            dvNine.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvNine, event);
                return false;
            });
            dvXing.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvXing, event);
                return false;
            });
            dvZero.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvZero, event);
                return false;
            });
            dvJing.setOnTouchListener((v, event) -> {
                keyBoardDialogListener.itemTouch(dvJing, event);
                return false;
            });

            // Long-press is wired only for star, zero, pound, delete and the digits field.
            // Returning true consumes it, so no click follows the long-press.
            dvXing.setOnLongClickListener(v -> {
                keyBoardDialogListener.itemLongClick(dvXing);
                return true;
            });
            dvZero.setOnLongClickListener(v -> {
                keyBoardDialogListener.itemLongClick(dvZero);
                return true;
            });
            dvJing.setOnLongClickListener(v -> {
                keyBoardDialogListener.itemLongClick(dvJing);
                return true;
            });
            deleteButton.setOnLongClickListener(v -> {
                keyBoardDialogListener.itemLongClick(deleteButton);
                return true;
            });
            digitsEditText.setOnLongClickListener(v -> {
                keyBoardDialogListener.itemLongClick(digitsEditText);
                // This one returns false, unlike the others, so the edit field's own long-press
                // behaviour still runs after the listener is told.
                return false;
            });

            // The view is attached after create() and before show(); show() installs it as the
            // dialog's content.
            dialog.setView(rootView);
            dialog.show();
        }
    }


    public static void showToast(Context context, String msg) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

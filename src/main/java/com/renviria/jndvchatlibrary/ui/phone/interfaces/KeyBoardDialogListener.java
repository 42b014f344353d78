/*
 * Callback contract through which a keypad reports clicks with a number, raw touches and long
 * presses on its views, and hands over its digit input field.
 */
package com.renviria.jndvchatlibrary.ui.phone.interfaces;

import android.view.MotionEvent;
import android.view.View;

import com.renviria.jndvchatlibrary.ui.phone.view.DigitsEditText;

public interface KeyBoardDialogListener {

    void itemClick(View view, String number);

    void itemTouch(View view, MotionEvent event);

    void itemLongClick(View view);

    /**
     * Called with the keypad's DigitsEditText.
     */
    void onDigitsView(DigitsEditText digitsEditText);
}

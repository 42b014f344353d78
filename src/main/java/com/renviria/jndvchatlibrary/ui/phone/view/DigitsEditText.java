/*
 * An AppCompatEditText changed in one way at construction. Editing, focus and cursor behave as the
 * base class provides.
 */
package com.renviria.jndvchatlibrary.ui.phone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 拨号盘的号码输入框：号码由拨号盘的按键输入，获得焦点或被点击时不弹出软键盘。
 */
public class DigitsEditText extends AppCompatEditText {

    public DigitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field can still take focus and show a cursor, so digits can be inserted at it.
        setShowSoftInputOnFocus(false);
    }
}

/*
 * Builds one dialer key by inflating its two-line layout into itself. The digit and letters come
 * from XML attributes.
 */
package com.renviria.jndvchatlibrary.ui.phone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.databinding.ViewDialerKeyBinding;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 拨号盘的一个按键（view_dialer_key）：上面是数字（app:dialerNumber），下面是字母（app:dialerLetters）。
 * 按下、抬起和长按由拨号盘的监听处理，所以按键本身可点击，才能收到完整的触摸事件。
 */
public class DialerKeyView extends AutoLinearLayout {

    public DialerKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewDialerKeyBinding binding = ViewDialerKeyBinding.inflate(LayoutInflater.from(context), this, true);
        // Reads this key's attributes from the inflation set. An absent attribute yields null,
        // which setText shows as empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DialerKeyView);
        binding.tvText1.setText(a.getString(R.styleable.DialerKeyView_dialerNumber));
        binding.tvText2.setText(a.getString(R.styleable.DialerKeyView_dialerLetters));
        // recycle must come after all reads, because the TypedArray cannot be used once it is
        // recycled.
        a.recycle();
        setClickable(true);
    }
}

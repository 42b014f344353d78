package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for AutoLayout's AutoLinearLayout (not served): a plain LinearLayout, without the
 * library's screen-size scaling of dimensions.
 */
public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

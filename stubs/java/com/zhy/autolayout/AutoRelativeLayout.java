package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for AutoLayout's AutoRelativeLayout (not served): a plain RelativeLayout, without the
 * library's screen-size scaling of dimensions.
 */
public class AutoRelativeLayout extends RelativeLayout {
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

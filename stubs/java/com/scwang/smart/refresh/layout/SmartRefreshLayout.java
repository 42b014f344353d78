package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for SmartRefreshLayout (the served build needs the old support libraries): a plain
 * container; the pull gestures are not rebuilt.
 */
public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

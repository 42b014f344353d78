package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for WaveSideBar (not served): an empty view in the friend list's layout; the index
 * bar itself is not drawn.
 */
public class WaveSideBar extends View {
    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

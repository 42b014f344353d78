/*
 * A VideoView with no added behaviour. It exposes only the constructor that layout inflation uses.
 */
package com.renviria.jndvchatlibrary.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 视频播放控件
 */
public class CustomerVideoView extends VideoView {
    public CustomerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

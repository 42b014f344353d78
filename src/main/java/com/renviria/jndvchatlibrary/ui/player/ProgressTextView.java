/*
 * An AppCompatTextView with no added behaviour. It exposes only the constructor that layout
 * inflation uses.
 */
package com.renviria.jndvchatlibrary.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 播放进度文字
 */
public class ProgressTextView extends AppCompatTextView {
    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

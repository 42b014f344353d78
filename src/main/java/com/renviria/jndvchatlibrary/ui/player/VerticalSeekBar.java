/*
 * An AppCompatSeekBar with no added behaviour. It has just the constructor that layout inflation
 * calls.
 */
package com.renviria.jndvchatlibrary.ui.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 竖向拖动条（音量、亮度）
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

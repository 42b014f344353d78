/*
 * An AppCompatImageView with no added behaviour. It has just the attribute-set constructor that
 * layout inflation calls.
 */
package com.renviria.jndvchatlibrary.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 大图查看的图片控件
 */
public class TouchImageView extends AppCompatImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

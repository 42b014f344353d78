package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu map view (the map SDK is not served): an empty container; no map is
 * drawn.
 */
public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

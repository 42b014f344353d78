/*
 * Overrides touch handling so a drag moves the button within its parent. The down event records
 * the finger's screen position and the view's start position. Each later move places the view at
 * start plus the finger's total offset. Raw screen coordinates are used because the view itself
 * moves, which would shift coordinates relative to the view.
 */
package com.renviria.jndvchatlibrary.ui.phone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 可拖动的悬浮按钮：手指移动超过 touch slop 后按钮跟着手指移动（不出父布局），这次触摸不算点击；
 * 没有拖动时是普通的点击。
 */
public class MovedImageButton extends AppCompatImageButton {
    /**
     * The distance a finger must travel before a press counts as a drag, read once for this
     * device.
     */
    private final int touchSlop;
    private float downRawX, downRawY, startX, startY;
    private boolean moved;

    public MovedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Below the slop the event goes on to the base class, so the press and a possible
                // click stay alive.
                if (!moved && Math.hypot(dx, dy) < touchSlop) {
                    break;
                }
                if (!moved) {
                    // A drag is no click: cancel the press the down event started.
                    moved = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                View parent = (View) getParent();
                // Each axis is clamped to the parent's bounds. For example, with parent width
                // 1080, button width 200, startX 900 and dx 50, min(950, 880) gives 880.
                setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                // Returning true without calling super keeps the base class from handling drag
                // moves.
                return true;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    // After a drag the up event is consumed, so the base class never fires a
                    // click.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}

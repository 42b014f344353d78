/*
 * Shows a fixed spinner bitmap and turns it in 30-degree steps around the bitmap's centre for as
 * long as the view is attached to a window. init loads the bitmap once and keeps half its width
 * and height as the pivot. start builds a repeating integer animator, and each of its updates
 * rewrites the image matrix. stop cancels the animator and drops both the animator and the matrix,
 * so the next attach builds them again.
 */
package com.renviria.jndvchatlibrary.ui.chat.utils.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.renviria.jndvchatlibrary.R;

/**
 * 下拉刷新旋转View
 */
public class JCLoadView extends AppCompatImageView {
    private ValueAnimator animator;
    private Matrix matrix;
    private int width;
    private int height;

    public JCLoadView(Context context) {
        super(context);
        init();
    }

    public JCLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JCLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    private void init() {
        // MATRIX scale type is required for setImageMatrix to have any effect; the other scale
        // types compute their own matrix.
        setScaleType(ImageView.ScaleType.MATRIX);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.jc_loading_small_white);
        setImageBitmap(bitmap);
        // Half the bitmap size is the rotation pivot at the image centre; a 40x40 bitmap turns
        // around (20, 20).
        width = bitmap.getWidth() / 2;
        height = bitmap.getHeight() / 2;
    }

    private void start() {
        // New objects are built only after stop has cleared them; a start with no stop before it
        // restarts the existing animator.
        if (matrix == null || animator == null) {
            matrix = new Matrix();
            // Values 0 to 12 over 960 ms step about every 80 ms; 12 times 30 is 360 degrees, the
            // same frame as 0, so the loop has no visible jump.
            animator = ValueAnimator.ofInt(0, 12);
            animator.setDuration(960);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    float deg = value * 30;
                    matrix.setRotate(deg, width, height);    //旋转
                    setImageMatrix(matrix);
                }
            });
        }
        animator.start();
    }

    private void stop() {
        animator.cancel();
        animator = null;
        matrix = null;
    }



}

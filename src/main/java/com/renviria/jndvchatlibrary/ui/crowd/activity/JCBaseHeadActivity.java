/*
 * Gives every subclass screen a shared title bar: the base layout is installed first, and subclass
 * layouts are then inflated into its content area. Title bar taps on back, the right text and the
 * title are routed to overridable hooks, and the hardware back key and back button both end in
 * back(). Title setters tolerate views that failed to bind.
 */
package com.renviria.jndvchatlibrary.ui.crowd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.renviria.jndvchatlibrary.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Objects;

/**
 * 父类基本Activity
 */
public abstract class JCBaseHeadActivity extends JCBaseActivity  {

    protected Context mContext;
    protected TextView titleTv; // 标题
    protected AutoLinearLayout titleBack;
    protected TextView titleRight;
    protected ImageView moreRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version directly, because the overridden setContentView inflates
        // into base_content, which does not exist until this layout is set.
        super.setContentView(R.layout.activity_basehead_layout);
        mContext = this;
        // Throws if the theme provides no action bar; the title bar in the layout replaces it.
        Objects.requireNonNull(getSupportActionBar()).hide();
        initBaseView();
    }

    // 子类布局加载到公共标题布局的内容区
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Appends the subclass layout under base_content rather than replacing the window content,
        // so each call adds another child.
        View.inflate(this, layoutResID, findViewById(R.id.base_content));
    }

    private void initBaseView() {
        // If any view is missing the exception is only printed and later fields stay null, which
        // is why the setters below check for null.
        try {
            titleTv = findViewById(R.id.title_content);
            titleBack = findViewById(R.id.back);
            titleRight = findViewById(R.id.right);
            moreRight = findViewById(R.id.menu);
            titleRight.setEnabled(true);
            //设置点击事件
            BaseTitleClick baseTitleClick = new BaseTitleClick();
            titleBack.setOnClickListener(baseTitleClick);
            titleRight.setOnClickListener(baseTitleClick);
            titleTv.setOnClickListener(baseTitleClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void viewFullScreen() {
        //设置全屏模式
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void receiveBroadcast(Intent intent) {

    }

    @Override
    public void receiveMessage(Message message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // Consuming the back key stops the default finish so back() alone decides what
            // happens.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 设置标题文字内容
    public void setCenterTitle(String title) {
        if (title != null && titleTv != null) {
            titleTv.setText(title);
        }
    }

    //更新标题右边页面信息
    public void setTitleRight(String text, String icon) {
        if (titleRight == null || moreRight == null)
            return;
        // Text takes priority over the icon; the icon string is only tested for null and is not
        // applied to the image.
        if (text != null) {
            titleRight.setVisibility(View.VISIBLE);
            moreRight.setVisibility(View.GONE);
            titleRight.setText(text);
        } else if (icon != null) {
            titleRight.setVisibility(View.GONE);
            moreRight.setVisibility(View.VISIBLE);
        } else {
            titleRight.setVisibility(View.GONE);
            moreRight.setVisibility(View.GONE);
        }
    }

    /**
     * 标题栏点击事件
     */
    private class BaseTitleClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Dispatch is by view id, so only the three views given this listener reach a hook.
            if (id == R.id.back) {
                onBackClick();
            } else if (id == R.id.right) {
                onRightClick();
            } else if (id == R.id.title_content) {
                onTitleClick();
            }
        }

    }

    /**
     * Empty hooks; subclasses override the ones their title bar needs.
     */
    protected void onTitleClick() {
    }


    protected void onRightClick() {
    }

    //点击返回
    public void onBackClick() {
        back();
    }

    protected void toDetail(long id) {
    }

}

/*
 * Abstract activity base: subclasses must handle broadcast intents and android.os.Message objects,
 * and back() just finishes the activity.
 */
package com.renviria.jndvchatlibrary.ui.crowd.activity;

import android.content.Intent;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 基础Activity：子类处理广播与消息，back() 关闭页面
 */
public abstract class JCBaseActivity extends AppCompatActivity {

    public abstract void receiveBroadcast(Intent intent);

    public abstract void receiveMessage(Message message);

    // 返回
    public void back() {
        finish();
    }
}

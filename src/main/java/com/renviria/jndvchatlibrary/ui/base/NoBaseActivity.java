/*
 * Base activity that closes itself when a sign-out event is posted on EventBus and gives
 * subclasses the same loading-dialog helpers as the base fragment. It registers with the default
 * bus in onCreate and unregisters in onDestroy, so events reach it only between those two
 * callbacks. The loading dialog is created in onCreate, and each helper logs any exception instead
 * of letting it escape.
 */
package com.renviria.jndvchatlibrary.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renviria.jndvchatlibrary.eventbus.JCCodeEvent;
import com.renviria.jndvchatlibrary.eventbus.JCEventBusType;
import com.renviria.jndvchatlibrary.log.JCLogUtil;
import com.wega.library.loadingDialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoBaseActivity extends AppCompatActivity {

    /**
     * Null before onCreate, so helpers called earlier do nothing.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * 开启等待框
     */
    public void showLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.loading();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==showLoadding==", e);
        }
    }

    /**
     * 取消等待框
     */
    public void cancelLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==cancelLoadding==", e);
        }
    }

    /**
     * 取消等待框
     */
    public void cancelSuccessLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.loadSuccess();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==cancelSuccessLoadding==", e);
        }
    }

    /**
     * 取消等待框
     */
    public void cancelFailLoadding() {
        try {
            if (null != loadingDialog) {
                loadingDialog.loadFail();
            }
        } catch (Exception e) {
            JCLogUtil.e("==JCChatManager==cancelFailLoadding==", e);
        }
    }

    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration succeeds because this class declares the @Subscribe method codeEvent. It
        // must be matched by the unregister in onDestroy so the bus stops holding this activity.
        EventBus.getDefault().register(this);

        // The activity itself is the dialog's context, so the dialog lives only as long as this
        // activity.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void onDestroy() {
        try {
            // Wrapped so that a failing unregister is only logged and super.onDestroy still runs.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            JCLogUtil.e("==JCBaseActivity==onDestroy==", e);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so finish() runs there. Only CODE_SIP_LOGIN_OUT is handled, and every
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void codeEvent(JCCodeEvent codeEvent) {
        switch (codeEvent.getCode()) {
            case JCEventBusType.CODE_SIP_LOGIN_OUT:
                finish();
                break;
        }
    }

}

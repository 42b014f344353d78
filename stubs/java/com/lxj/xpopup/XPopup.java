/*
 * Shows XPopup's confirm popup as a plain AlertDialog wrapped in BasePopupView, whereas XPopup
 * itself returns a ConfirmPopupView drawn with its own layout.
 */
package com.lxj.xpopup;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for XPopup (not served): the confirm popup the library asks for, as an AlertDialog
 * with the given title, text and two buttons.
 */
public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(confirmText, (d, w) -> {
                        if (confirmListener != null) confirmListener.onConfirm();
                    });
            if (!isHideCancel) {
                builder.setNegativeButton(cancelText, (d, w) -> {
                    if (cancelListener != null) cancelListener.onCancel();
                });
            }
            return new BasePopupView(builder.create());
        }
    }
}

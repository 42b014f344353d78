package com.lxj.xpopup.core;

import android.app.Dialog;

/** Stand-in for XPopup's popup (XPopup is not served): shows and dismisses a plain dialog. */
public class BasePopupView {
    protected final Dialog dialog;

    public BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

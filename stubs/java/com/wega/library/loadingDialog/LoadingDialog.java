package com.wega.library.loadingDialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stand-in for the LoadingDialog library (not served): a plain dialog with a spinner, shown by
 * loading() and closed by cancel(), loadSuccess() or loadFail().
 */
public class LoadingDialog {
    private final Dialog dialog;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
    }

    public void loading() {
        dialog.show();
    }

    public void cancel() {
        dialog.dismiss();
    }

    public void loadSuccess() {
        dialog.dismiss();
    }

    public void loadFail() {
        dialog.dismiss();
    }
}

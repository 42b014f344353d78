/*
 * Shows a dialog pre-filled with the saved SIP account and checks the required fields on confirm.
 * It then writes all four values back and reports the number to the caller; cancel closes it
 * without saving.
 */
package com.renviria.jndvchatlibrary.chatSIP;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.renviria.jndvchatlibrary.databinding.DialogPjsipEditorBinding;
import com.renviria.jndvchatlibrary.utils.JCSpUtils;

/**
 * SIP 账号编辑框：号码、密码、服务器地址、端口，保存到 JCSpUtils（pjsip_number、pjsip_pswd、pjsip_host、
 * pjsip_port）。号码、密码和地址必填，端口可空；保存后以 type 1 回调 JCCommDialogListener。
 */
public class JCPjSipEditorDialog {

    public static void showPjSipEditorDialog(Context context, JCCommDialogListener listener) {
        // The views exist before the dialog is created and are attached with setView just before
        // show.
        DialogPjsipEditorBinding binding = DialogPjsipEditorBinding.inflate(LayoutInflater.from(context));
        binding.pjsipNumber.setText(JCSpUtils.getString(context, "pjsip_number"));
        binding.pjsipPswd.setText(JCSpUtils.getString(context, "pjsip_pswd"));
        binding.pjsipHost.setText(JCSpUtils.getString(context, "pjsip_host"));
        binding.pjsipPort.setText(JCSpUtils.getString(context, "pjsip_port"));

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        binding.pjsipCancle.setOnClickListener(v -> dialog.dismiss());
        // Values are trimmed before the check, so a field holding only spaces counts as empty and
        // the dialog stays open with a toast.
        binding.pjsipConfrim.setOnClickListener(v -> {
            String number = binding.pjsipNumber.getText().toString().trim();
            String pswd = binding.pjsipPswd.getText().toString().trim();
            String host = binding.pjsipHost.getText().toString().trim();
            String port = binding.pjsipPort.getText().toString().trim();
            if (TextUtils.isEmpty(number) || TextUtils.isEmpty(pswd) || TextUtils.isEmpty(host)) {
                Toast.makeText(context, "请填写号码、密码和服务器地址！", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty port is saved as given, replacing any earlier port.
            JCSpUtils.putString(context, "pjsip_number", number);
            JCSpUtils.putString(context, "pjsip_pswd", pswd);
            JCSpUtils.putString(context, "pjsip_host", host);
            JCSpUtils.putString(context, "pjsip_port", port);
            // The dialog is dismissed before the listener runs, so the listener starts with this
            // dialog already closing.
            dialog.dismiss();
            listener.itemClick(1, number);
        });
        dialog.setView(binding.getRoot());
        dialog.show();
    }
}

/*
 * Stand-in for lib_zxing's scanner screen (com.uuzuche.lib_zxing), which is not served: a camera
 * scanner is a device, so this one reads the text that was put in front of it with showCode. It
 * returns RESULT_OK with result_type 1 and result_string set to that text; with no code shown it
 * stays open, and leaving it returns RESULT_CANCELED.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class CaptureActivity extends Activity {

    private static String shownCode;

    /** Puts a code with this text in front of the camera: the next scan reads it. */
    public static void showCode(String text) {
        shownCode = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shownCode == null) {
            TextView hint = new TextView(this);
            hint.setText("No code in front of the camera");
            setContentView(hint);
            return;
        }
        Intent data = new Intent();
        data.putExtra("result_type", 1);
        data.putExtra("result_string", shownCode);
        shownCode = null;
        setResult(RESULT_OK, data);
        finish();
    }
}

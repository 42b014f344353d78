package com.renviria.jndvchatlibrary.example;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** The example host app's screen: shows one of the library's home pages at a time. */
public class JCExampleHostActivity extends AppCompatActivity {
    public static final int CONTAINER_ID = 0x0badf00d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }

    public void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitNow();
    }
}

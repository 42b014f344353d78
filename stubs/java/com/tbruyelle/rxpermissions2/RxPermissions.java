package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Stand-in for RxPermissions (not served): answers from the permissions the app holds now, and
 * asks the system for the missing ones without waiting for the user's answer.
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One result: true when every permission asked for is granted. */
    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= isGranted(permission);
        }
        if (!all) {
            activity.requestPermissions(permissions, 0);
        }
        return Observable.just(all);
    }
}

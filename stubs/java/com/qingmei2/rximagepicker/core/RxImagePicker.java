/*
 * Stand-in for RxImagePicker (com.qingmei2.rximagepicker, not served): no gallery or camera is
 * opened. create(pickerInterface) gives an implementation of the caller's interface whose
 * @Gallery / @Camera methods hand back the file a caller gave beforehand with nextPick(file), as
 * the picked image (file: uri), once; with no file given they complete without a result, as a
 * cancelled pick does.
 */
package com.qingmei2.rximagepicker.core;

import android.net.Uri;

import com.qingmei2.rximagepicker.entity.Result;

import java.io.File;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;

public class RxImagePicker {

    private static File picked;

    /** The image the user picks (or takes) on the next opening of a picker. */
    public static void nextPick(File file) {
        picked = file;
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> pickerInterface) {
        return (T) Proxy.newProxyInstance(pickerInterface.getClassLoader(), new Class<?>[]{pickerInterface},
                (proxy, method, args) -> {
                    File file = picked;
                    picked = null;
                    return file == null ? Observable.empty() : Observable.just(new Result(Uri.fromFile(file)));
                });
    }
}

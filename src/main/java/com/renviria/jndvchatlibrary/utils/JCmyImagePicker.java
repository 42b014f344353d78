/*
 * Declares the gallery and camera image sources for the RxImagePicker library; each method returns
 * an Observable that emits the picked Result.
 */
package com.renviria.jndvchatlibrary.utils;

import android.content.Context;

import com.qingmei2.rximagepicker.entity.Result;
import com.qingmei2.rximagepicker.entity.sources.Camera;
import com.qingmei2.rximagepicker.entity.sources.Gallery;

import io.reactivex.Observable;

public interface JCmyImagePicker {
    @Gallery
    Observable<Result> openGallery(Context context);

    @Camera
    Observable<Result> openCamera(Context context);
}

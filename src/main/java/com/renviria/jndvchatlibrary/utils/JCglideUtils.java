/*
 * Glide helpers that start every request from the given context, so each load follows that
 * context's lifecycle, then place the result in an ImageView.
 */
package com.renviria.jndvchatlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载
 */
public class JCglideUtils {

    public static void loadImageToView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    /**
     * 加载图片，thumbnail 先行显示（如网络地址的缩略图）
     */
    public static void loadImage(Context context, String path, ImageView imageView, RequestBuilder<Drawable> thumbnail) {
        // The thumbnail request shows in the view until the full image at path has loaded.
        Glide.with(context).load(path).thumbnail(thumbnail).into(imageView);
    }

    /**
     * Returns an unstarted request builder, for example to pass as the thumbnail argument above.
     */
    public static RequestBuilder<Drawable> loadImageBuilder(Context context, String url) {
        return Glide.with(context).load(url);
    }

    /**
     * Crops the loaded image to a circle before showing it.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}

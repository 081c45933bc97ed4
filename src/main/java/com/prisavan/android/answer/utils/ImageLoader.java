/*
 * Static Glide shortcuts that load a URL or file into an ImageView, optionally with one resource
 * for loading, error and null-model states, at the image's original size, or with options supplied
 * by the caller. Each call starts a request tied to the lifecycle of the given context.
 */
package com.prisavan.android.answer.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Glide image loading used across the app.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView) {
        // Glide defaults: sized to the view, with no placeholder or error image.
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    /**
     * resId shows while loading and stands in when the url is empty or fails.
     */
    public static void load(Context context, String url, ImageView imageView, int resId) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(resId).error(resId).fallback(resId))
                .into(imageView);
    }

    /**
     * Loads at the image's own size instead of the view's.
     */
    public static void loadBig(Context context, String url, ImageView imageView) {
        // SIZE_ORIGINAL skips downsampling, so a very large image is decoded at full resolution
        // and can use a lot of memory.
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    public static void loadWithCustomOptions(Context context, File file, ImageView imageView, RequestOptions options) {
        // Only the caller's options apply here, so placeholders, transforms and caching are
        // entirely up to the caller.
        Glide.with(context).load(file).apply(options).into(imageView);
    }

    /**
     * placeholderId shows while loading and when there is no image.
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, int placeholderId) {
        // Builds the same RequestOptions as the four-argument load, so the two behave identically.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderId).error(placeholderId).fallback(placeholderId))
                .into(imageView);
    }
}

/*
 * Wraps a Glide load of a URL into an ImageView. When a default bitmap was given, it is shown
 * while the image loads and stays if the load fails.
 */
package com.evdafen.wowo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads image URLs into ImageViews, showing the default bitmap until (or instead of) the image.
 */
public class BitmapManager {
    private final Context context;
    private final Bitmap defaultBitmap;

    public BitmapManager(Context context) {
        this(context, null);
    }

    public BitmapManager(Context context, Bitmap defaultBitmap) {
        this.context = context;
        this.defaultBitmap = defaultBitmap;
    }

    public void loadBitmap(String url, ImageView imageView) {
        RequestOptions o = new RequestOptions();
        if (defaultBitmap != null) {
            // A new drawable is made on each call around the same shared bitmap; without a default
            // bitmap, no placeholder or error image is set.
            BitmapDrawable d = new BitmapDrawable(context.getResources(), defaultBitmap);
            o = o.placeholder(d).error(d);
        }
        Glide.with(context).load(url).apply(o).into(imageView);
    }
}

/*
 * Glide calls transform with the decoded bitmap. The crop uses the width and height given to the
 * constructor, not Glide's target size, and the cache key carries both numbers, so thumbnails of
 * one image at different sizes are cached apart.
 */
package com.evdafen.wowo.mvp.utils.Glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops list thumbnails to the given cell size.
 */
public class PhotoWallTransform extends BitmapTransformation {
    private final int width;
    private final int height;

    public PhotoWallTransform(Context context, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // When either size is zero or negative, the bitmap is returned uncropped.
        return width > 0 && height > 0 ? TransformationUtils.centerCrop(pool, toTransform, width, height) : toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Key example: width 200 and height 150 give "PhotoWallTransform200x150".
        messageDigest.update(("PhotoWallTransform" + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }
}

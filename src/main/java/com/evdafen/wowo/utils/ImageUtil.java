/*
 * Static bitmap helpers: decoding resources in RGB_565, decoding files with power-of-two
 * downsampling, and reading the EXIF orientation as degrees, which rotate applies to the decoded
 * bitmap.
 */
package com.evdafen.wowo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Bitmap helpers of the v1 screens: decoding resources and photo files, EXIF rotation.
 */
public class ImageUtil {

    public static Bitmap getBitmap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 takes two bytes per pixel instead of four and has no alpha, so transparent
        // resources lose their transparency.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(context.getResources(), resId, opt);
    }

    public static BitmapDrawable getDrawable(Context context, int resId) {
        return new BitmapDrawable(context.getResources(), getBitmap(context, resId));
    }

    public static Bitmap getBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Decodes the file scaled down by a power of two so it is not much larger than width x height.
     */
    public static Bitmap getBitmapFromFile(String path, int width, int height, Bitmap.Config config) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without allocating
        // pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        int sample = 1;
        // The sample doubles while the next halving still covers both targets. Example: 4000×3000
        // for 800×600 gives 2, then 4 (1000×750), and stops because 500 < 800. An unreadable file
        // leaves the size negative, so the loop never runs and decodeFile returns null.
        while (opt.outWidth / (sample * 2) >= width && opt.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        opt.inJustDecodeBounds = false;
        opt.inSampleSize = sample;
        opt.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, opt);
    }

    public static int getExifOrientation(String path) {
        try {
            // Flipped and transposed orientations fall to 0, as does a file that cannot be read.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degree);
        // Returns a new rotated bitmap; the input is not recycled, so the caller owns both.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}

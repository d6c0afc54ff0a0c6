package com.evdafen.wowo.mvp.utils.Glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class WatermarkImageTransform extends BitmapTransformation {
    private String name;

    public WatermarkImageTransform(@NonNull String str) {

        // With the suffix always appended, name is never empty, so transform always reaches the
        // size check.
        name = str + "(示例社区拥有图片版权)";

    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and target size are not used; the mark is drawn at the source bitmap's own
        // size.
        return addWatermarkBitmap(toTransform, name);
    }


    /**
     * The class name and watermark text are written to the cache key, so differently named
     * watermarks do not share one cached result.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + name).getBytes(CHARSET));
    }


    /**
     * Returns the input unchanged for empty text or when the text is too big; otherwise returns a
     * new ARGB_8888 copy with the mark.
     */
    public static Bitmap addWatermarkBitmap(Bitmap bitmap, String name) {
        if (TextUtils.isEmpty(name)) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // Local bitmap and canvas, so concurrent transforms do not overwrite each other's bitmap.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (!TextUtils.isEmpty(name)) {
            Paint p = new Paint();
            Rect rect = new Rect();
            p.setTextSize(20);
            p.setShadowLayer(0.5f, 0.0f, 1.0f, Color.BLACK);
            p.setAntiAlias(true);//抗锯齿
            p.getTextBounds(name, 0, name.length(), rect);
            p.setColor(Color.WHITE);
            // Size check at 20px text. Example: a 600x400 image allows text up to 200 wide and 133
            // tall.
            if (w / 3 < rect.width() || h / 3 < rect.height()) {
                return bitmap;
            }
            // Baseline sits six pixels below the image height minus the text height, and x is 10.
            // Example: h = 400 with 20px-tall text gives a baseline at 386.
            float f = h - rect.height() + 6;
            canvas.drawText(name, 10, f, p);
        }
        canvas.save();
        canvas.restore();
        return bmp;

    }
}

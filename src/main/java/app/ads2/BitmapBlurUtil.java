/*
 * Produces a blurred, slightly darkened copy of a bitmap at its original size. blurBitmap shrinks
 * the image so it fits within 20 x 20 pixels. It then averages each pixel with its neighbours,
 * first across and then down, and scales the result back up with filtering. Finally it draws that
 * through a color matrix that lowers brightness and saturation. Intermediate bitmaps are recycled
 * as each step replaces them.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public final class BitmapBlurUtil {

    public static Bitmap blurBitmap(Bitmap bitmap) {
        Bitmap tempBitmap;
        Bitmap blurredScaled;
        Bitmap blurred;

        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int radius = 20;
        // The scale fits the image into a 20 x 20 box: a 400 x 200 input gives min(0.05, 0.1) =
        // 0.05, which makes a 20 x 10 image.
        float scale = Math.min((float) radius / width, (float) radius / height);
        // Math.max keeps each side at least 1 pixel; a 1000 x 10 input has scale 0.02 and a height
        // of 0.2, which would truncate to 0 without it.
        int smallWidth = Math.max(1, (int) (width * scale));
        int smallHeight = Math.max(1, (int) (height * scale));

        // Unfiltered downscaling is enough here, since the box passes and the filtered upscale do
        // the smoothing.
        tempBitmap = Bitmap.createScaledBitmap(bitmap, smallWidth, smallHeight, false);

        if (tempBitmap != null) {
            int w = tempBitmap.getWidth();
            int h = tempBitmap.getHeight();
            int[] pixels = new int[w * h];
            tempBitmap.getPixels(pixels, 0, w, 0, 0, w, h);

            int[] result = new int[pixels.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
                    int count = 0;
                    for (int dx = -1; dx <= 1; dx++) {
                        // Edge pixels reuse the nearest pixel in the row, so count is always 3 and
                        // no read goes outside the row.
                        int nx = Math.max(0, Math.min(w - 1, x + dx));
                        int pixel = pixels[y * w + nx];
                        sumA += (pixel >> 24) & 0xff;
                        sumR += (pixel >> 16) & 0xff;
                        sumG += (pixel >> 8) & 0xff;
                        sumB += pixel & 0xff;
                        count++;
                    }
                    // Each channel is averaged separately and repacked as ARGB; each sum is at
                    // most 3 x 255, so there is no overflow.
                    result[y * w + x] = ((sumA / count) << 24) | ((sumR / count) << 16) |
                                       ((sumG / count) << 8) | (sumB / count);
                }
            }

            // The vertical pass reads the horizontal result, so the two passes together form a 3 x
            // 3 box blur.
            int[] result2 = new int[pixels.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
                    int count = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        int ny = Math.max(0, Math.min(h - 1, y + dy));
                        int pixel = result[ny * w + x];
                        sumA += (pixel >> 24) & 0xff;
                        sumR += (pixel >> 16) & 0xff;
                        sumG += (pixel >> 8) & 0xff;
                        sumB += pixel & 0xff;
                        count++;
                    }
                    result2[y * w + x] = ((sumA / count) << 24) | ((sumR / count) << 16) |
                                        ((sumG / count) << 8) | (sumB / count);
                }
            }

            blurredScaled = Bitmap.createBitmap(w, h, tempBitmap.getConfig());
            blurredScaled.setPixels(result2, 0, w, 0, 0, w, h);
        } else {
            blurredScaled = tempBitmap;
        }

        tempBitmap.recycle();

        // Filtered upscaling to the original size turns the blocky 20-pixel image into a soft
        // blur.
        blurred = Bitmap.createScaledBitmap(blurredScaled, width, height, true);
        if (blurred != blurredScaled) {
            blurredScaled.recycle();
        }

        if (blurred == null) {
            return null;
        }

        try {
            Bitmap darkenedBitmap = Bitmap.createBitmap(blurred.getWidth(), blurred.getHeight(), blurred.getConfig());
            Canvas canvas = new Canvas(darkenedBitmap);
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();

            // setScale multiplies RGB by 0.85 and leaves alpha unchanged; postConcat applies the
            // 0.75 saturation matrix after it, so colours are dimmed and then desaturated.
            float brightness = 0.85f;
            colorMatrix.setScale(brightness, brightness, brightness, 1.0f);

            ColorMatrix saturationMatrix = new ColorMatrix();
            float saturation = 0.75f;
            saturationMatrix.setSaturation(saturation);
            colorMatrix.postConcat(saturationMatrix);

            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            canvas.drawBitmap(blurred, 0, 0, paint);
            blurred.recycle();
            blurred = darkenedBitmap;
        } catch (Exception ignored) {
        }

        return blurred;
    }
}

// Stand-in for the MilaVex SDK's BitmapBlur: blurs by scaling the bitmap down by the radius and back up.
package com.milavex.sdk;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapBlur {
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        float factor = Math.max(1f, radius);
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, (int) (width / factor)), Math.max(1, (int) (height / factor)), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}

/*
 * Glide bitmap transformation that scales each image so its width equals the screen width divided
 * by a column count. Height is scaled by the same factor, which keeps the aspect ratio. The column
 * count is a static field, so the last two-argument constructor call sets it for every instance.
 * The requested outWidth and outHeight are ignored.
 */
package com.evdafen.wowo.mvp.utils.Glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.evdafen.wowo.mvp.utils.L;

public class DunamicPhotoWallTransform extends BitmapTransformation {
    /**
     * Shared by all instances and defaults to 3. The one-argument constructor leaves whatever
     * value was last set.
     */
    private static int spanCount = 3;

    public DunamicPhotoWallTransform(Context context) {
        super();
    }

    public DunamicPhotoWallTransform(Context context, int spanCount) {
        super();
        // Overwrites the static value for every instance, including ones already created.
        DunamicPhotoWallTransform.spanCount=spanCount;
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {

        L.i("aaa");
        return roundCrop_w(bitmapPool, toTransform);
    }

    private static Bitmap roundCrop_w(BitmapPool pool, Bitmap source) {
        int source_w = source.getWidth();
        int source_h = source.getHeight();

        // Uses the device's full display width. For example, 1080 px over 3 columns gives 360, and
        // a 720 px wide source gets scale 0.5.
        int dst_w=Resources.getSystem().getDisplayMetrics().widthPixels/spanCount;
        float scale_w=dst_w/(float)source_w;
        Matrix m = new Matrix();
        m.postScale(scale_w,scale_w);// 长和宽放大缩小的比例
        // Applies the same factor on both axes, so a 720×960 source with scale 0.5 becomes
        // 360×480.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
    }

    /**
     * Returns an identifier that uniquely identifies instances of this class.
     * <p>
     * <p> The returned string should be a statically included value, and not a property of the transformation
     * instance to ensure that only one version of all instances of this transformation
     * or subclasses of this transformation ever exist in the disk cache. For example, for a transformation with no
     * arguments this can be a string in the format "package.ClassName.1" where "1" is the version of the
     * transformation. If the transformation takes arguments, then a hash code or the string representation of the
     * arguments can be added to the class name string. Overriding {@link Object#hashCode()} or
     * {@link Object#equals(Object)} is not sufficient because those methods do not guarantee the same
     * values across runs.
     */
    @Override
    public void updateDiskCacheKey(java.security.MessageDigest messageDigest) {
        // The key depends only on the simple class name, so every instance writes the same key
        // whatever spanCount is.
        messageDigest.update(getClass().getSimpleName().getBytes());
    }

    public interface InfoHint{
        void setOnClickListener(int layoutId ,int Cursor);
    }
}

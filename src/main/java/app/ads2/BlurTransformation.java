/*
 * A Glide BitmapTransformation that blurs bitmaps through BitmapBlurUtil and can shrink them by
 * sampleSize first. equals, hashCode and updateDiskCacheKey all key on radius and sampleSize, so
 * Glide keeps a separate cache entry for each setting.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {

	public static final byte[] ID_BYTES = "com.tapsdk.tapad.internal.glide.BlurTransformation".getBytes(CHARSET);

	public final int radius;
	public final int sampleSize;

	public BlurTransformation(int radius, int sampleSize, Context context) {
		// Radius is clamped to 1..25, so 40 becomes 25 and 0 becomes 1; a sampleSize below 1
		// becomes 1.
		this.radius = Math.max(1, Math.min(25, radius));
		this.sampleSize = Math.max(1, sampleSize);
		context.getApplicationContext();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BlurTransformation)) return false;
		BlurTransformation other = (BlurTransformation) o;
		return radius == other.radius && sampleSize == other.sampleSize;
	}

	@Override
	public final int hashCode() {
		// With radius 10 and sampleSize 4 this gives 10004 plus the fixed offset.
		return radius * 1000 + 1140615256 + sampleSize;
	}

	@Override
	public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		// Null or recycled bitmaps, and images under 50 pixels on either side, are returned
		// unchanged.
		if (toTransform == null || toTransform.isRecycled() ||
					toTransform.getWidth() < 50 || toTransform.getHeight() < 50) {
			return toTransform;
		}

		// With no downsampling the original is blurred directly. An out-of-memory error or a null
		// result falls back to the unblurred input.
		if (sampleSize == 1) {
			try {
				Bitmap blurred = BitmapBlurUtil.blurBitmap(toTransform);
				return blurred != null ? blurred : toTransform;
			} catch (OutOfMemoryError e) {
				return toTransform;
			}
		}
		Bitmap scaled = null;
		Bitmap blurResult = null;
		try {
			// Integer division, so a 101x80 image with sampleSize 4 scales to 25x20.
			int dw = toTransform.getWidth() / sampleSize;
			int dh = toTransform.getHeight() / sampleSize;

			scaled = Bitmap.createScaledBitmap(toTransform, dw, dh, false);
			blurResult = BitmapBlurUtil.blurBitmap(scaled);

			return blurResult != null ? blurResult : toTransform;
		} catch (OutOfMemoryError e) {
			return toTransform;
		} finally {
			// The intermediate copy is freed whatever the outcome, but not when createScaledBitmap
			// handed back the source itself.
			if (scaled != null && scaled != toTransform && !scaled.isRecycled()) {
				scaled.recycle();
			}
		}

	}

	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		// These bytes must vary with exactly the fields compared in equals, so the cache entries
		// for different settings stay distinct.
		messageDigest.update(ID_BYTES);
		messageDigest.update(String.valueOf(radius).getBytes(CHARSET));
		messageDigest.update(String.valueOf(sampleSize).getBytes(CHARSET));
	}
}

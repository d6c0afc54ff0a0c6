/*
 * Loads an ad icon into an ImageView through Glide with centre-crop and rounded corners, and
 * checks null-safely whether an ad's material info holds a non-empty f.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class AdDataUtils {

    public static void loadIcon(
            @NonNull Context context,
            @NonNull ImageView imageView,
            @Nullable String imageUrl,
            float borderRadius) {

        // A null or empty URL clears the view's current drawable so it does not keep showing a
        // previous image, and no Glide request is made.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageDrawable(null);
            return;
        }

        try {
            // borderRadius is truncated to whole pixels, not rounded: 7.9f gives a 7 px corner.
            // Transparent placeholder and error drawables leave the slot blank while loading and
            // after a failed load.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCorners((int) borderRadius))
                    .placeholder(android.R.color.transparent)
                    .error(android.R.color.transparent);

            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            // Only exceptions thrown while setting up the request land here, for example Glide
            // rejecting a destroyed activity; download failures show the error drawable instead.
            TapADLogger.e("AdDataUtils: Failed to load app icon: " + imageUrl, e);
        }
    }

    public static boolean hasMaterialImages(@Nullable AdInfo adInfo) {
        // Each link is checked in order, so a null ad, material info or f returns false instead of
        // throwing.
        return adInfo != null
                && adInfo.materialInfo != null
                && adInfo.materialInfo.f != null
                && !adInfo.materialInfo.f.isEmpty();
    }
}

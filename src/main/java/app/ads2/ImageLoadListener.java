/*
 * Glide listener that observes image loads without taking them over.
 */
package app.ads2;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
   @Override
   public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
      // Returning false lets Glide go on with its default failure handling on the target.
      return false;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      // Returning false lets Glide deliver the drawable to the target as usual; the cast throws if
      // the resource is not a Drawable.
      Drawable drawable = (Drawable)resource;
      return false;
   }
}

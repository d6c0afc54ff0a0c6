/*
 * Shows a host logo in a fixed-size frame that stays hidden until an image can actually be set.
 * Each setter stores its value and calls refreshLogo. refreshLogo prefers a non-recycled bitmap,
 * falls back to the drawable, and hides the whole frame when neither can be applied. Both values
 * are kept, so clearing the bitmap later makes a stored drawable appear.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.log.TapADLogger;

import app.ads2.Clock;

public final class SplashHostLogoComponent extends FrameLayout {
   public ImageView logoView;
   public Bitmap logoBitmap;
   public Drawable logoDrawable;

   public SplashHostLogoComponent(@NonNull Context context) {
      super(context);
      this.init(context);
   }

   /**
    * Starts GONE, so an empty frame takes no space; the image fills the frame, and CENTER_INSIDE
    * shrinks large logos without cropping them.
    */
   public final void init(@NonNull Context context) {
      LayoutParams containerParams = new LayoutParams(Clock.a(80.0F), Clock.a(32.0F));
      this.setLayoutParams(containerParams);
      this.logoView = new ImageView(context);
      this.logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      this.addView(this.logoView, imageParams);
      this.setVisibility(View.GONE);
   }

   public final void refreshLogo() {
      if (this.logoView != null) {
         boolean hasLogo = false;
         // The bitmap takes precedence; the drawable is only a fallback
         if (this.logoBitmap != null && !this.logoBitmap.isRecycled()) {
            try {
               this.logoView.setImageBitmap(this.logoBitmap);
               hasLogo = true;
            } catch (Exception bitmapError) {
               TapADLogger.e("SplashHostLogoComponent: Failed to load logo from bitmap", bitmapError);
            }
         }

         if (!hasLogo && this.logoDrawable != null) {
            try {
               this.logoView.setImageDrawable(this.logoDrawable);
               hasLogo = true;
            } catch (Exception drawableError) {
               TapADLogger.e("SplashHostLogoComponent: Failed to load logo from drawable", drawableError);
            }
         }

         // With both values null, or both failing to apply, hasLogo stays false and the frame is
         // hidden again.
         if (hasLogo) {
            this.setVisibility(View.VISIBLE);
         } else {
            this.setVisibility(View.GONE);
         }

      }
   }

   /**
    * Passing null removes the bitmap; refreshLogo then falls back to the drawable or hides the
    * frame.
    */
   public void setLogoBitmap(@Nullable Bitmap bitmap) {
      this.logoBitmap = bitmap;
      this.refreshLogo();
   }

   public void setLogoDrawable(@Nullable Drawable drawable) {
      this.logoDrawable = drawable;
      this.refreshLogo();
   }
}

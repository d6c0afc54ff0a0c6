// Stand-in for the MilaVex SDK's ImageLoader2: loads images through Glide.
package com.milavex.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader2 {
    private final Context context;
    private String url;

    private ImageLoader2(Context context) {
        this.context = context;
    }

    public static ImageLoader2 with(Context context) {
        return new ImageLoader2(context);
    }

    public ImageLoader2 load(String imageUrl) {
        url = imageUrl;
        return this;
    }

    public void into(ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public void loadBitmap(String imageUrl, ImageLoadCallback callback) {
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                callback.onLoaded(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailed(new Exception("image load failed: " + imageUrl));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public interface ImageLoadCallback {
        void onLoaded(Bitmap bitmap);
        void onFailed(Exception e);
    }
}

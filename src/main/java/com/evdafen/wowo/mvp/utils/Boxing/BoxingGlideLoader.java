/*
 * Lets the Boxing picker draw images through Glide, with one path for full images and one for
 * thumbnails. displayRaw loads a bitmap and, when a callback is given, takes over both outcomes so
 * that it can report success or failure. displayThumbnail only decodes a centre-cropped bitmap at
 * the requested size and shows a placeholder while loading. Neither method keeps any state between
 * calls.
 */
package com.evdafen.wowo.mvp.utils.Boxing;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Glide-backed IBoxingMediaLoader; every request is tied to the ImageView's context.
 */
public class BoxingGlideLoader implements IBoxingMediaLoader {

    @Override
    public void displayRaw(@NotNull ImageView imageView, @Nullable Uri uri, int width, int height, @Nullable final IBoxingCallback iBoxingCallback) {
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(uri)
                .listener(new RequestListener<Bitmap>() {
                    // Returning true tells Glide that the failure was handled, so the target's own
                    // failure handling is skipped. With no callback the method returns false and
                    // Glide goes on as usual.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        if (iBoxingCallback != null) {
                            iBoxingCallback.onFail(e);
                            return true;
                        }

                        return false;
                    }

                    // Returning true stops Glide from placing the bitmap itself, which is why the
                    // bitmap is set by hand just below, before onSuccess. With a null bitmap or no
                    // callback the method returns false and Glide fills the view.
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null && iBoxingCallback != null) {
                            imageView.setImageBitmap(resource);
                            iBoxingCallback.onSuccess();
                            return true;
                        } else {
                            return false;
                        }
                    }
                })
                .into(imageView);
    }

    /**
     * centerCrop with override yields exactly width by height. For example, a 400x300 image at
     * 200x200 is scaled by max(200/400, 200/300) to about 267x200, and then the middle 200x200 is
     * kept.
     */
    @Override
    public void displayThumbnail(@NotNull ImageView imageView, @Nullable Uri uri, int width, int height) {
        // placeholder drawable resource id
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(uri)
                .placeholder(2131231365)
                .centerCrop()
                .override(width,height)
                .into(imageView);
    }


}

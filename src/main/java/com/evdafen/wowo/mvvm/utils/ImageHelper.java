/*
 * Loads an image from a URL string into an ImageView through Glide, showing a drawable while the
 * load runs and another if it fails. Both overloads build the request from the view's own context.
 * The two-argument form uses one app drawable for both states. The four-argument form takes both
 * drawables from the caller.
 */
package com.evdafen.wowo.mvvm.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evdafen.wowo.R;

public class ImageHelper {

    //加载图片，使用默认占位图
    public static void loadImage(ImageView view, String url) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext())
                .load(url)
                .placeholder(R.drawable.image_defaut))
                .error(R.drawable.image_defaut))
                .into(view);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error){
        ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder))
                .error(error))
                .into(view);

    }
}

/*
 * Supplies the banner's image loading through Glide. Each path is turned to text and loaded with
 * memory and disk caching, a center crop and a cross-fade into the given ImageView.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter;

import android.content.Context;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.youth.banner.loader.ImageLoader;

public class ChangjiaCarDetailsImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        String dir = Environment.getExternalStorageDirectory() + "/AAA";
        // The path is converted with toString, so any object whose text is a loadable URL or file
        // path works.
        Glide.with(context).load(path.toString()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }
}

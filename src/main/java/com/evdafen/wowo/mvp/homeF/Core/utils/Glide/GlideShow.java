/*
 * Loads images into ImageViews with Glide in circle, center-crop and
 * center-crop-with-rounded-corner styles. Each String method returns early on an empty or null
 * URL, except headCircle, which shows the default drawable. It then routes by substring:
 * remote-looking URLs go through a MyGlideUrl factory that adds a style suffix and a query-free
 * cache key, and other strings load as given. Apart from headCircle's empty-URL fallback, every
 * request shows image_defaut while loading and on error.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.Glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdafen.wowo.R;

public class GlideShow {


    /**
     * Corner radius in pixels, shared by Round and listRound through the RoundedCorners
     * transformation.
     */
    private static int RoundedCorners = 20;//圆角的弧度

    private static String https = "https://";
    private static String http = "http://";
    private static String aliyuncs = ".aliyuncs.com";
    public static int error = R.drawable.image_defaut;
    public static int placeholder = R.drawable.image_defaut;
    public static int override_xy = 512;

    //圆形
    public static void Circle(Integer url, Context context, ImageView imageView) {

        // The Integer is loaded as a drawable resource id, not a URL, so no MyGlideUrl routing
        // applies here.
        Glide.with(context)
                .asBitmap()
                .load(url)

                .placeholder(R.drawable.image_defaut)//加载中
                .error(R.drawable.image_defaut)//报错
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略

                // 改成圆形的
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    //四边形占满不拉伸,四周和中间效果一样
    public static void Multilateral(Integer url, Context context, ImageView imageView) {

        // Same resource-id loading as Circle, but center-cropped instead of circle-cropped; Java
        // picks this overload over the String one by the argument's static type.
        Glide.with(context)
                .asBitmap()
                .load(url)

                .placeholder(R.drawable.image_defaut)//加载中
                .error(R.drawable.image_defaut)//报错
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                .centerCrop()//填满父布局，不拉伸图片
                .into(imageView);
    }

    //圆角显示
    public static void Round(String url, Context context, ImageView imageView) {
        // An empty or null URL leaves the view untouched, so it keeps whatever image it showed
        // before.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(https) || url.contains(http) || url.contains(aliyuncs)) {
            Glide.with(context)
                    .asBitmap()
                    .load(MyGlideUrl.MyGlideUrl_ad(url))
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                    .skipMemoryCache(true)//跳过内存缓存
                    // 图片做圆角处理
                    // 多重转换（并列）
                    .transform(new MultiTransformation<>(
                            new CenterCrop(), // 填满父布局，不拉伸图片
                            new RoundedCorners(RoundedCorners)  //圆角
                    ))
                    .into(imageView);
        } else {
            // Non-remote strings such as local paths load unchanged with Glide's default disk
            // cache strategy; both branches skip the memory cache, so every bind decodes again.
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap
            // and land on the view's edges.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .skipMemoryCache(true)//跳过内存缓存
                    // 图片做圆角处理
                    // 多重转换（并列）
                    .transform(new MultiTransformation<>(
                            new CenterCrop(), // 填满父布局，不拉伸图片
                            new RoundedCorners(RoundedCorners)  //圆角
                    ))
                    .into(imageView);
        }
    }


    public static void data(String url, Context context, ImageView imageView) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only ".aliyuncs.com" is checked here, and this branch has no centerCrop, so styled
        // aliyuncs images keep Glide's default scaling while other URLs are center-cropped.
        if (url.contains(aliyuncs)) {
            Glide.with(context)
                    .asBitmap()
                    .load(MyGlideUrl.MyGlideUrl_data(url))
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                    .into(imageView);

        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                    .centerCrop()//填满父布局，不拉伸图片  
                    .into(imageView);

        }
    }

    public static void headCircle(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            // Unlike the other String methods, an empty URL still loads the default drawable
            // cropped to a circle, so a recycled view never keeps an old avatar.
            Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.image_defaut)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
            return;
        }
        if (url.contains(aliyuncs)) {
            Glide.with(context)
                    .asBitmap()
                    .load(MyGlideUrl.MyGlideUrl_head150(url))
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                    // 改成圆形的
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);

        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    // 改成圆形的
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView);
        }
    }

    /**
     * Returns true only if every char is a digit by Character.isDigit, so "123" is true and "12a"
     * false. An empty string gives true because the loop never runs, and a null string throws at
     * length().
     */
    public static boolean isNumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void listMultilateral(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(aliyuncs)) {
            // The context argument is not read; the request is tied to the ImageView's own context
            // instead.
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(MyGlideUrl.MyGlideUrl_list200(url))
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略

                    .transform(new CenterCrop()) // 填满父布局，不拉伸图片
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略

                    .transform(new CenterCrop()) // 填满父布局，不拉伸图片
                    .into(imageView);
        }
    }

    public static void listRound(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(aliyuncs)) {
            // The aliyuncs branch sets DiskCacheStrategy.ALL, but the other branch leaves Glide's
            // default disk caching.
            Glide.with(context)
                    .asBitmap()
                    .load(MyGlideUrl.MyGlideUrl_list200(url))
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                    .transform(new MultiTransformation<>(
                            new CenterCrop(), // 填满父布局，不拉伸图片
                            new RoundedCorners(RoundedCorners)  //圆角
                    ))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    // 图片做圆角处理
                    .transform(new MultiTransformation<>(
                            new CenterCrop(), // 填满父布局，不拉伸图片
                            new RoundedCorners(RoundedCorners)  //圆角
                    ))
                    .into(imageView);

        }
    }

    public static void topMultilateral(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(aliyuncs)) {
            // Uses the "!top" style for appbucket.oss URLs; both branches center-crop and cache
            // everything on disk.
            Glide.with(context)
                    .asBitmap()
                    .load(MyGlideUrl.MyGlideUrl_top800(url))
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                    .centerCrop()//填满父布局，不拉伸图片  
                    .into(imageView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略  
                    .centerCrop()//填满父布局，不拉伸图片  
                    .into(imageView);
        }
    }

    public static void Multilateral(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Remote URLs here take the "!list" style, not "!ad" as in Round, and only this branch
        // sets DiskCacheStrategy.ALL.
        if (url.contains(https) || url.contains(http) || url.contains(aliyuncs)) {
            Glide.with(context)
                    .asBitmap()
                    .load(MyGlideUrl.MyGlideUrl_list200(url))
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存策略
                    .centerCrop()//填满父布局，不拉伸图片  
                    .into(imageView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.image_defaut)//加载中
                    .error(R.drawable.image_defaut)//报错
                    .centerCrop()//填满父布局，不拉伸图片  
                    .into(imageView);
        }
    }

}

/*
 * Builds Glide URLs for remote images. Each static factory adds a named style suffix ("!ad",
 * "!data", "!head", "!list" or "!top") to URLs containing "appbucket.oss", inserting it before any
 * query. The resulting object overrides the cache key so that aliyuncs.com URLs are cached by
 * their part before "?". GlideShow picks the factory for each display style.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.Glide;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class MyGlideUrl extends GlideUrl {

    private String mUrl;

    public MyGlideUrl(String url) {
        super(url);
        this.mUrl = url;
    }
    public static MyGlideUrl MyGlideUrl_ad(String url){
        if (url.contains("appbucket.oss")) {
            // The suffix is skipped only when the url holds both "?" and "!"; one of them alone
            // still gets the suffix added before any query, e.g. "a.jpg?x" becomes "a.jpg!ad?x".
            if (!url.contains("?") || !url.contains("!")) {
                url = addStyle(url, "!ad");
            }
        }
        return new MyGlideUrl(url);
    }

    public static MyGlideUrl MyGlideUrl_data(String url){
        if (url.contains("appbucket.oss")) {
            if (!url.contains("?") || !url.contains("!")) {
                url = addStyle(url, "!data");
            }
        }
        return new MyGlideUrl(url);
    }
    public static MyGlideUrl MyGlideUrl_head150(String url){
        if (url.contains("appbucket.oss")) {
            if (!url.contains("?") || !url.contains("!")) {
                url = addStyle(url, "!head");
            }
        }
        return new MyGlideUrl(url);
    }
    public static MyGlideUrl MyGlideUrl_list200(String url){
        // Only this factory checks for empty input; the other factories call contains directly and
        // throw on a null URL.
        if (TextUtils.isEmpty(url)) {
            return new MyGlideUrl("");
        }
        if (url.contains("appbucket.oss")) {
            if (!url.contains("?") || !url.contains("!")) {
                url = addStyle(url, "!list");
            }
        }
        return new MyGlideUrl(url);
    }
    public static MyGlideUrl MyGlideUrl_top800(String url){
        if (url.contains("appbucket.oss")) {
            if (!url.contains("?") || !url.contains("!")) {
                url = addStyle(url, "!top");
            }
        }
        return new MyGlideUrl(url);
    }

    private static String addStyle(String url, String style) {
        // Splits at the first "?" only. With "!top", "a.jpg" becomes "a.jpg!top" and
        // "a.jpg?x=1&y=2" becomes "a.jpg!top?x=1&y=2".
        int queryIndex = url.indexOf("?");
        if (queryIndex == -1) {
            return url + style;
        }
        return url.substring(0, queryIndex) + style + url.substring(queryIndex);
    }

    private String findTokenParam() {
        //aliyuncs 的图片取？之前的部分作为缓存键，其余原样返回
        if (TextUtils.isEmpty(mUrl)) return mUrl;
        // Requires "aliyuncs.com/" with a trailing slash, so a bare host with no path keeps its
        // full URL as the key, while GlideShow routes on ".aliyuncs.com" without the slash.
        if (!mUrl.contains("aliyuncs.com/")) return mUrl;
        int tokenKeyIndex = mUrl.indexOf("?");
        if (tokenKeyIndex != -1) {
            return mUrl.substring(0, tokenKeyIndex);
        }
        return mUrl;
    }

    /**
     * Glide keys its caches on this value, so aliyuncs URLs that differ only in their query, such
     * as a changing signature, share one cached entry.
     */
    @Override
    public String getCacheKey() {
        return findTokenParam();
    }
}

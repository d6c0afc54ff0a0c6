/*
 * The smallest event set: a load notice and an error carrying a code and a message.
 */
package com.mirerex.ad.outlistenter;

/**
 * 内容视频广告对外回调
 */
public interface OutContentVideoListenter {
    void onAdLoaded();
    void onError(int code, String message);
}

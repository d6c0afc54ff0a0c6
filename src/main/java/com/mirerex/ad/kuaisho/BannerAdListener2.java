package com.mirerex.ad.kuaisho;

import com.kwad.sdk.api.KsBannerAd;

/**
 * Callbacks for one banner request; onRequest is the first step, then either onError or
 * onBannerAdLoad.
 */
public interface BannerAdListener2 {
    //请求 广告
    void onRequest();

    //请求广告 失败
    void onError(int code, String msg);

    //获取广告 对象
    void onBannerAdLoad(KsBannerAd ad);

    //广告展示
    void onAdShow();

    //广告展示失败
    void onAdShowError(int code, String extra);

    //广告点击
    void onAdClicked();

    //广告关闭
    void onAdClose();

}

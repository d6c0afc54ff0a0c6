/*
 * Callbacks for a banner ad: request, load, render, exposure, click and close. Load failures carry
 * only the SDK error, ad failures carry the ad and a request code, and other errors come as a code
 * and message.
 */
package ad.loader;

import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.utils.AdError;

/**
 * 美数横幅广告回调
 */
public interface BannerListener {
    void onRequest();
    void onAdLoaded(IBannerAd ad);
    void onRenderSuccess(IBannerAd ad);
    void onAdFail(IBannerAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
    void onAdClicked();
    void onAdClosed();
    void onAdExposure();
    void onError(int code, String message);
}

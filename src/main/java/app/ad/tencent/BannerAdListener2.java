/*
 * Callbacks for a banner ad: request, receipt, exposure, click, leaving the app and close. A no-ad
 * report carries the SDK error.
 */
package app.ad.tencent;

import com.qq.e.comm.util.AdError;

/**
 * 腾讯横幅广告回调
 */
public interface BannerAdListener2 {
    void onRequest();
    void onADReceive();
    void onNoAD(AdError error);
    void onADExposure();
    void onADClicked();
    void onADLeftApplication();
    void onADClosed();
    void onError(int code, String message);
}

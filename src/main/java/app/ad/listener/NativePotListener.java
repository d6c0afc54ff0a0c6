package app.ad.listener;

import com.wangmai.common.nativepot.NativeWMResponse;

/**
 * 广告回调
 */
public interface NativePotListener {
    /**
     * 广告请求
     */
    void onRequest();
    /**
     * 广告请求
     */
    void onAdRequest();
    /**
     * 广告渲染
     */
    void onNativePresent(NativeWMResponse nativeWMResponse);
    /**
     * 广告没有
     */
    void onNoAd(String message);
    /**
     * 广告点击事件
     */
    void onClick();
    /**
     * 广告曝光
     */
    void onExposure();
    /**
     * 广告关闭
     */
    void onAdDismissed();

    /**
     * 视频播放完成
     */
    void onComplete();
}

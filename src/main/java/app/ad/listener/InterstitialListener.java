package app.ad.listener;

/**
 * 广告回调
 */
public interface InterstitialListener {
    /**
     * 广告请求
     */
    void onRequest();
    /**
     * 广告请求
     */
    void onAdRequest();
    /**
     * 广告没有
     */
    void onNoAd(String message);
    /**
     * 广告点击事件
     */
    void onClick();
    /**
     * 广告错误
     */
    void onError(int code,String message);
    /**
     * 广告曝光
     */
    void onExposure();
    /**
     * 广告关闭
     */
    void onAdClose();

}

package app.ad;

import com.octopus.ad.NativeAdResponse;

/**
 * Callback set for one native ad request; implementers receive load, exposure, click, close and
 * failure events.
 */
public interface NativeAdCallback {


    void onAdLoaded(NativeAdResponse ad);

    void onRequest();

    void onError(int errorCode, String msg);

    void onADExposed();

    /**
     * 广告点击回调
     */
    void onAdClick();

    /**
     * 广告关闭回调
     */
    void onAdClose();

    /**
     * 广告加载失败回调
     *
     * @param errorCode 错误码
     */
    void onAdFailed(int errorCode);

    /**
     * 广告渲染失败回调
     *
     * @param errorCode 错误码
     */
    void onAdRenderFailed(int errorCode);
}

package app.ad.listener;

import android.view.View;

/**
 * 广告回调
 */
public interface ExpressAdListener {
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
    void onRenderSuccess(View view,int width,int height);
    /**
     * 广告错误
     */
    void onError(int code,String message);
    /**
     * 广告没有
     */
    void onNoAd(String message);
    /**
     * 广告点击事件
     */
    void onClick();
    /**
     * 广告是否是视频
     */
    void onADIsVideo(boolean isVideo);
    /**
     * 广告曝光
     */
    void onExposure();
    /**
     * 广告关闭
     */
    void onAdClose();

}

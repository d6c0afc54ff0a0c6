/*
 * Callbacks for template feed ads delivered as a list of views. Each later event (render success
 * or failure, exposure, click, leaving the app, close) names the view it concerns, while video
 * completion and errors do not. No-ad carries the SDK error; show errors and general errors carry
 * a code and message.
 */
package app.ad.tencent;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import java.util.List;

/**
 * 腾讯信息流模板广告回调；onShowError 报告展示时广告无效或未加载
 */
public interface ExpressFeedListener {
    void onRequest();
    void onADLoaded(List<NativeExpressADView> views);
    void onNoAD(AdError error);
    void onRenderSuccess(NativeExpressADView view);
    void onRenderFail(NativeExpressADView view);
    void onADExposure(NativeExpressADView view);
    void onADClicked(NativeExpressADView view);
    void onADLeftApplication(NativeExpressADView view);
    void onADClosed(NativeExpressADView view);
    void onVideoComplete();
    void onShowError(int code, String message);
    void onError(int code, String message);
}

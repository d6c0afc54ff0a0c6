/*
 * Callbacks for native template ads, which load as a list of views. Render success or failure,
 * exposure, click, leaving the app and close each name the view concerned. Video completion
 * arrives through onVideoComplate, which carries no view. onAdNotLoad and onError each report a
 * code and message, and no-ad carries the SDK error.
 */
package app.ad.tencent;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import java.util.List;

/**
 * 腾讯原生模板广告回调
 */
public interface NativeExpressAdListener {
    void onRequest();
    void onADLoaded(List<NativeExpressADView> views);
    void onNoAD(AdError error);
    void onRenderSuccess(NativeExpressADView view);
    void onRenderFail(NativeExpressADView view);
    void onADExposure(NativeExpressADView view);
    void onADClicked(NativeExpressADView view);
    void onADLeftApplication(NativeExpressADView view);
    void onADClosed(NativeExpressADView view);
    void onVideoComplate();
    void onAdNotLoad(int code, String message);
    void onError(int code, String message);
}

/*
 * Receives loadNativeExpressAd progress: onRequest first, then the loaded list or an error; empty
 * results report nothing.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 *
 * 延用自渲染广告加载触发的回调监听
 *
 */
public interface NativeAdCallback {
    void onRequest();
    void onError(int code, String message);
    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
}

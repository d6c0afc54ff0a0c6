/*
 * Receives loadDrawFeedAd progress: onRequest before the request, then either the loaded ad list
 * or an error.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 *
 * ADSDK 信息流加载触发的回调监听
 *
 */
public interface FeedAdCallback {
    void onRequest();
    void onError(int code, String message);
    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
}

/*
 * Callbacks for fetching express ads: a request notice, the list of loaded ads, or an error code
 * with its message.
 */
package ad.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 拉取广告listener，直接返回广告对象。
 */
public interface NativeExpressAdLoadListener {
    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    void onError(int code, String message);
    void onRequest();
}

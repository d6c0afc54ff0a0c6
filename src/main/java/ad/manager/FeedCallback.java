/*
 * Callbacks for native feed ads. The loaded ads arrive as a list of native ad data, followed by
 * exposure, click, video load and completion. Load and render errors carry the SDK error.
 */
package ad.manager;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.NativeAdData;
import java.util.List;

/**
 * MilaVex 信息流广告回调
 */
public interface FeedCallback {
    void onRequest();
    void onAdLoad(List<NativeAdData> ads);
    void onAdError(AdError error);
    void onAdExposed();
    void onAdClicked();
    void onAdRenderFail(AdError error);
    void onVideoLoad();
    void onVideoCompleted();
    void onError(int code, String message);
}

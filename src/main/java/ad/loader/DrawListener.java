/*
 * Callbacks for a draw feed ad, from load through render, exposure, click and close. Unlike the
 * sibling listeners, it has no request callback and no code-and-message error.
 */
package ad.loader;

import com.meishu.sdk.core.ad.draw.IDrawAd;
import com.meishu.sdk.core.utils.AdError;

/**
 * 美数 Draw 信息流广告回调
 */
public interface DrawListener {
    void onLoadSuccess(IDrawAd ad);
    void onRenderSuccess(IDrawAd ad);
    void onAdFail(IDrawAd ad, AdError error, int requestCode);
    void onLoadFail(AdError error);
    void onAdClicked();
    void onAdClosed();
    void onAdExposure();
}

/*
 * Callbacks for a self-rendered splash. The ads arrive as a list of recycler ad data, followed by
 * exposure, click, close and video completion. A load failure carries the SDK error.
 */
package ad.loader;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.utils.AdError;
import java.util.List;

/**
 * 美数自渲染开屏回调；onShowFail 报告展示失败
 */
public interface MeiShuRenderListener {
    void onRequest();
    void onAdLoaded(List<RecyclerAdData> ads);
    void onLoadFail(AdError error);
    void onAdExposure();
    void onAdClicked();
    void onAdClosed();
    void onVideoCompleted();
    void onShowFail(int code, String message);
}

/*
 * Callbacks for template feed ads. The ads load as a list of recycler ad data and are then
 * rendered, exposed, clicked, closed or played to the end. Load failures carry the SDK error, and
 * other errors a code and message.
 */
package ad.loader;

import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.utils.AdError;
import java.util.List;

/**
 * 美数信息流模板广告回调；onLoadError 报告渲染失败
 */
public interface ExpressFeedListener {
    void onRequest();
    void onLoadedSuccess(List<RecyclerAdData> ads);
    void onLoadFail(AdError error);
    void onRenderSuccess();
    void onLoadError();
    void onAdExposure();
    void onAdClicked();
    void onAdClosed();
    void onVideoCompleted();
    void onError(int code, String message);
}

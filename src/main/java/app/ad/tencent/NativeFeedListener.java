/*
 * Callbacks for self-rendered native ads. The loaded ads arrive as a list of unified ad data,
 * followed by exposure, click, video completion and dismissal. No-ad and ad errors carry the SDK
 * error.
 */
package app.ad.tencent;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import java.util.List;

/**
 * 腾讯原生自渲染广告回调
 */
public interface NativeFeedListener {
    void onRequest();
    void onADLoaded(List<NativeUnifiedADData> ads);
    void onNoAD(AdError error);
    void onADExposed();
    void onADClicked();
    void onADError(AdError error);
    void onVideoCompleted();
    void onADDismissed();
    void onError(int code, String message);
}

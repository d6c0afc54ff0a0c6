/*
 * Callbacks for a rewarded video: load, cache, show, expose, click, completion and close. The
 * reward arrives as a map of string keys to values. Errors carry the SDK error, and show errors a
 * code and message.
 */
package app.ad.tencent;

import com.qq.e.comm.util.AdError;
import java.util.Map;

/**
 * 腾讯激励视频回调；onShowError 报告展示时广告无效或未加载
 */
public interface RewardVideoListener {
    void onRequest();
    void onADLoad();
    void onVideoCached();
    void onADShow();
    void onADExpose();
    void onReward(Map<String, Object> map);
    void onADClick();
    void onVideoComplete();
    void onADClose();
    void onError(AdError error);
    void onShowError(int code, String message);
}

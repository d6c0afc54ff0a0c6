/*
 * Represents one loaded interstitial ad. Price, extra media info and validity by expiry time are
 * read from the AdInfo, and win or loss reports go to the owning load callback's TapAdNativeImpl.
 * Showing first passes the ad through AdValidator. Depending on the material and render style
 * values, it then starts a stub activity with the ad, the request and a registered callback, or
 * hands the ad to showInterstitialAd. Dispose posts a track event on EventBus2 only when a remote
 * switch enables it.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;
import com.tapsdk.tapad.stub.activity.Stub_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Portrait_Activity;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.ads2.AdValidator;
import app.ads2.Clock;
import app.ads2.ConfigManager;

public final class InterstitialAdImpl implements TapInterstitialAd {
    public InterstitialAdInteractionListener interactionListener;
    public final TapAdNativeImpl.InterstitialLoadCallback owner;
    public final AdInfo adInfo;

    public InterstitialAdImpl(TapAdNativeImpl.InterstitialLoadCallback owner, AdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void dispose() {
        // When materialInfo.d is 2, dispose skips the switch check and posts nothing.
        if (adInfo.materialInfo.d == 2) {
            return;
        }
        // 根据开关，看一下是否回调窗口关闭
        Integer res = (Integer) ConfigManager.ConfigManagerHolder.INSTANCE.getValue("interstitial_dismiss_enable_switch", Integer.class, -1);
        if (res == 1) {
            if (adInfo.trackId != null && adInfo.trackId.length() > 0) {
                EventBus2.instance.post(new SplashAdController.AdTrackEvent(adInfo.trackId));
            }
        }
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return adInfo.mediaExtraInfoMap;
    }

    @Override
    public long getPrice() {
        return adInfo.bidPrice;
    }

    @Override
    public boolean isValid() {
        // 过期时间（秒）晚于当前时间即有效
        return adInfo.expireTime * 1000L > Clock.now();
    }

    @Override
    public void sendLossNotification(Map<String, Object> otherInfo) {
        owner.outer.reportBiddingResult(AdType2.InterstitialAd, false, adInfo, otherInfo);
    }

    @Override
    public void sendWinNotification(Map<String, Object> otherInfo) {
        owner.outer.reportBiddingResult(AdType2.InterstitialAd, true, adInfo, otherInfo);
    }

    @Override
    public void setInteractionListener(InterstitialAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void show(Activity activity) {
        boolean isSuccess = AdValidator.check(
            AdType2.InterstitialAd, adInfo.trackId);
        if (!isSuccess) return;

        // Material value 2 with render style c of 0 launches the stub activity. Value 2 with any
        // other c, and value 1, fall through to showInterstitialAd. Any other value shows nothing.
        int materialType = adInfo.materialInfo.d;
        if (materialType == 2) {
            if (adInfo.renderStyles.c == 0) {
                // 自建 Activity 启动插屏
                TapAdNativeImpl nativeImpl = owner.outer;
                AdRequest request = owner.request;
                InterstitialAdInteractionListener listener = this.interactionListener;
                String trackId = adInfo.trackId;
                // The track id is marked as showing before launch, so a second show for the same
                // id starts no second activity.
                if (trackId != null && trackId.length() != 0 && !nativeImpl.showingTrackIds.containsKey(adInfo.trackId)) {
                    nativeImpl.showingTrackIds.put(adInfo.trackId, Boolean.TRUE);
                    RenderStyles renderStyles = adInfo.renderStyles;
                    // A render style d of 1 picks the landscape stub; any other value, or null
                    // styles, picks the portrait one.
                    Class<?> activityClass = renderStyles != null && renderStyles.d == 1 ? Stub_Landscape_Activity.class
                            : Stub_Portrait_Activity.class;
                    Intent intent = new Intent(activity, activityClass);
                    // The weak reference lets the listener be garbage collected even while the
                    // launched activity's callback is still registered.
                    WeakReference<InterstitialAdInteractionListener> listenerRef = new WeakReference<>(listener);
                    InterstitialActivityCallback callback = new InterstitialActivityCallback(nativeImpl, listenerRef, adInfo);
                    Bundle bundle = new Bundle();
                    // The callback's hash code serves as its registry key and is sent in the
                    // extras as c_id. A hash equal to Integer.MIN_VALUE registers nothing and
                    // sends no c_id.
                    if (callback.hashCode() != Integer.MIN_VALUE) {
                        int callbackId = callback.hashCode();
                        CallbackRegistry.callbacks.put(callbackId, callback);
                        bundle.putInt("c_id", callbackId);
                    }
                    bundle.putParcelable("data", adInfo);
                    bundle.putParcelable("request", request);
                    bundle.putString("adType", "InterstitialAd");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                return;
            }
        } else if (materialType != 1) {
            return;
        }
        owner.outer.showInterstitialAd(activity, adInfo, owner.request, interactionListener);
    }

}

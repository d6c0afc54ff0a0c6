/*
 * Wraps one loaded reward-video ad. It exposes the ad's price, extras and expiry, and reports a
 * bidding win or loss through the native-ad reporter. It starts the ad activity with the ad, the
 * request and a callback id in the intent bundle. showRewardVideoAd records the callback's hash as
 * registryId, which dispose uses to remove the matching RewardVideoCallbacks entry; before a show,
 * dispose does nothing.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.Map;

import app.ads2.Clock;
import app.ads2.ThrottleGuard;

public final class RewardVideoAdImpl2 implements TapRewardVideoAd {

    public final TapAdNativeImpl biddingReporter;
    public final AdInfo adInfo;
    public final RewardVideoCallbacks.RewardVideoCallback registry;
    /**
     * Integer.MIN_VALUE marks "not set"; only showRewardVideoAd changes it.
     */
    public int registryId;
    public RewardAdInteractionListener interactionListener;
    public final AdRequest request;

    public RewardVideoAdImpl2(
            AdRequest request,
            TapAdNativeImpl biddingReporter,
            RewardVideoCallbacks.RewardVideoCallback registry,
            AdInfo adInfo) {
        this.biddingReporter = biddingReporter;
        this.adInfo = adInfo;
        this.registry = registry;
        this.request = request;
        this.registryId = Integer.MIN_VALUE;
    }

    @Override
    public final Map<String, Object> getMediaExtraInfo() {
        return adInfo.mediaExtraInfoMap;
    }

    @Override
    public final void dispose() {
        int id = registryId;
        if (id != Integer.MIN_VALUE) {
            RewardVideoCallbacks.callbacks.remove(id);
        }
    }

    @Override
    public final long getPrice() {
        return adInfo.bidPrice;
    }

    @Override
    public final boolean isValid() {
        // expireTime is scaled by 1000 to the clock's units before the comparison; for example, an
        // expireTime of 100 stays valid while Clock.now() is below 100,000.
        return adInfo.expireTime * 1000L > Clock.now();
    }

    @Override
    public final void sendLossNotification(Map<String, Object> extraInfo) {
        AdType2 adType = AdType2.RewardedAd;
        biddingReporter.reportBiddingResult(adType,false, adInfo, extraInfo);
    }

    @Override
    public final void sendWinNotification(Map<String, Object> extraInfo) {
        AdType2 adType = AdType2.RewardedAd;
        biddingReporter.reportBiddingResult(adType, true, adInfo, extraInfo);
    }

    @Override
    public final void setRewardAdInteractionListener(
            RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public final void showRewardVideoAd(Activity activity) {
        // When the throttle refuses, the method returns without notifying the registry or starting
        // an activity.
        if (!ThrottleGuard.allowShow(AdType2.RewardedAd, adInfo.trackId)) {
            return;
        }
        Intent adIntent = TapAdNativeImpl.createAdIntent(activity, adInfo);
        // The registry is told that the ad loaded before the activity is started.
        registry.onLoaded(this);
        Bundle adBundle = new Bundle();
        // The hash serves as the callback id. A hash equal to Integer.MIN_VALUE would collide with
        // the "not set" marker, so no c_id is put for it, and dispose then removes nothing.
        if (registry.hashCode() != Integer.MIN_VALUE) {
            registryId = registry.hashCode();
            adBundle.putInt("c_id", registryId);
        }
        adBundle.putParcelable("data", adInfo);
        adBundle.putParcelable("request", request);
        adIntent.putExtras(adBundle);
        activity.startActivity(adIntent);
    }
}

/*
 * Adapts an async ad load to the rewarded-video listener: a loaded AdInfo becomes a
 * RewardVideoAdImpl on success, and failures are forwarded to ErrorReporter under the request's
 * space id.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.ErrorReporter;

public final class RewardVideoLoadCallback implements AsyncLoader.LoadCallback {
    public final TapAdNativeImpl owner;
    public final TapAdNative.RewardVideoAdListener listener;
    public final AdRequest request;
    public final RewardVideoCallbacks.RewardVideoCallback callback;

    public RewardVideoLoadCallback(AdRequest request, RewardVideoAdListenerWrapper listener, TapAdNativeImpl owner, RewardVideoCallbacks.RewardVideoCallback callback) {
        this.owner = owner;
        this.listener = listener;
        this.request = request;
        this.callback = callback;
    }


    /**
     * Expects result to be an AdInfo. With a null listener the ad is dropped without being
     * wrapped; otherwise the listener hears load and then cached for the same ad object.
     */
    @Override
    public void onSuccess(Object result) {
        AdInfo info = (AdInfo) result;
        // Offer the fetched rewarded video ad to the listener
        if (listener != null) {
            RewardVideoAdImpl rewardVideoAd = new RewardVideoAdImpl(request, owner, callback, info);
            // ad loaded
            listener.onRewardVideoAdLoad(rewardVideoAd);
            listener.onRewardVideoCached(rewardVideoAd);
        }
    }

    @Override
    public void onError(Exception e) {
        ErrorReporter.reportError(e, listener, request.spaceId, AdType2.RewardedAd);
    }
}

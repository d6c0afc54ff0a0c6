/*
 * Wraps one loaded rewarded-video ad. It exposes price, extra info and validity from its AdInfo,
 * forwards bidding win or loss to the TapAdNativeImpl that created it, and launches the ad
 * activity. showRewardVideoAd builds a playback callback and stores it in the shared
 * RewardVideoCallbacks map under a key passed to the activity as c_id. That callback reports each
 * playback event to ObservabilityManager before forwarding it to the app's listener, and it can
 * load and show a replacement ad when the activity asks for a change. dispose drops the listener
 * and removes the stored callback.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.ads2.AdParams;
import adcore.ClickInfo;
import adcore.CloseInfo;
import adcore.DensityUtil2;
import app.ads2.EventBuilder;
import app.ads2.RequestOptions2;
import adcore.ShowGuard;

public final class RewardVideoAdImpl implements TapRewardVideoAd {
    public final AdInfo adInfo;
    public final AdRequest adRequest;
    /**
     * Key of this ad's callback in RewardVideoCallbacks.callbacks. Integer.MIN_VALUE means no
     * callback is stored, and dispose checks for it before removing.
     */
    public int cacheKey;
    public RewardAdInteractionListener rewardListener;
    public final TapAdNativeImpl adNative;

    public RewardVideoAdImpl(AdRequest adRequest, TapAdNativeImpl adNative, AdInfo adInfo) {
        this.adNative = adNative;
        this.adInfo = adInfo;
        this.adRequest = adRequest;
        this.cacheKey = Integer.MIN_VALUE;
    }

    @Override
    public final Map<String, Object> getMediaExtraInfo() {
        return this.adInfo.mediaExtraInfoMap;
    }

    @Override
    public final long getPrice() {
        return this.adInfo.bidPrice;
    }

    @Override
    public final boolean isValid() {
        // expireTime is in seconds and the clock is in milliseconds. Example: expireTime 2000
        // becomes 2000000 ms, and the ad is valid while the clock reads below that.
        return this.adInfo.expireTime * 1000L > DensityUtil2.currentTimeMillis();
    }

    @Override
    public final void sendLossNotification(Map<String, Object> biddingResult) {
        // Reports a loss through the native loader, always typed as a rewarded ad.
        this.adNative.reportBiddingResult(AdType2.RewardedAd, false, this.adInfo, biddingResult);
    }

    @Override
    public final void sendWinNotification(Map<String, Object> biddingResult) {
        this.adNative.reportBiddingResult(AdType2.RewardedAd, true, this.adInfo, biddingResult);
    }

    @Override
    public final void setRewardAdInteractionListener(RewardAdInteractionListener rewardAdInteractionListener) {
        this.rewardListener = rewardAdInteractionListener;
    }

    @Override
    public final void showRewardVideoAd(final Activity activity) {
        // When ShowGuard refuses this trackId, the method returns before creating the intent or
        // storing a callback.
        if (!ShowGuard.canShow(AdType2.RewardedAd, this.adInfo.trackId)) {
            return;
        }
        final Intent intent = TapAdNativeImpl.createAdIntent(activity, this.adInfo);
        RewardVideoCallbacks.RewardVideoCallback videoCallback = new RewardVideoCallbacks.RewardVideoCallback() {
            // The ad object passed to every listener call. It is set by onLoaded right after the
            // callback is built.
            public volatile TapRewardVideoAd ad;
            // Counts change-ad requests made through this callback. Each request increments it,
            // and the new count is sent in the replacement AdRequest.
            public volatile int changeAdTimes = 0;

            @Override
            public void onAdClick(ClickInfo clickInfo) {
                AdRequest request = RewardVideoAdImpl.this.adRequest;
                AdInfo info = RewardVideoAdImpl.this.adInfo;
                // Click tracking needs trackBackData, and without it only the app listener is
                // told. A null clickInfo is replaced by one with source type 3 in video_area.
                if (info.trackBackData != null) {
                    if (clickInfo == null) {
                        ClickInfo.Builder builder = new ClickInfo.Builder(3);
                        builder.area = "video_area";
                        clickInfo = new ClickInfo(builder);
                    }
                    MaterialInfo materialInfo = info.materialInfo;
                    // Material type 5 is reported as an interstitial, which changes the area and
                    // type labels chosen below.
                    boolean interstitial = materialInfo != null && materialInfo.materialType == 5;
                    AdType2 adType = interstitial ? AdType2.InterstitialAd : AdType2.RewardedAd;
                    HashMap extra = new HashMap();
                    String clickArea;
                    // An explicit area in clickInfo wins; otherwise the source type picks the
                    // label. Example: source 3 becomes drawer_area on an interstitial but
                    // content_area on a rewarded ad, and source 0 keeps button in both.
                    if (!TextUtils.isEmpty(clickInfo.clickArea)) {
                        clickArea = clickInfo.clickArea;
                    } else {
                        clickArea = "button";
                        int sourceType = clickInfo.sourceType;
                        if (interstitial) {
                            if (sourceType == 1) {
                                clickArea = "hot_zone";
                            } else if (sourceType == 3) {
                                clickArea = "drawer_area";
                            } else if (sourceType != 0) {
                                clickArea = "unknown_area";
                            }
                        } else {
                            if (sourceType == 1) {
                                clickArea = "hot_zone";
                            } else if (sourceType == 2) {
                                clickArea = "shake_trigger";
                            } else if (sourceType != 0) {
                                clickArea = "content_area";
                            }
                        }
                    }
                    extra.put("click_area", clickArea);
                    String clickType;
                    // Same rule for click type. Example: source 2 gives shake on a rewarded ad but
                    // unknown on an interstitial.
                    if (!TextUtils.isEmpty(clickInfo.clickType)) {
                        clickType = clickInfo.clickType;
                    } else if (interstitial) {
                        int sourceType = clickInfo.sourceType;
                        if (sourceType == 0) {
                            clickType = "navigate";
                        } else if (sourceType == 1) {
                            clickType = "hot_area";
                        } else if (sourceType == 3) {
                            clickType = "drawer_content";
                        } else {
                            clickType = "unknown";
                        }
                    } else {
                        int sourceType = clickInfo.sourceType;
                        if (sourceType == 0) {
                            clickType = "interaction";
                        } else if (sourceType == 1) {
                            clickType = "hot_area";
                        } else if (sourceType == 2) {
                            clickType = "shake";
                        } else {
                            clickType = "ad_content";
                        }
                    }
                    extra.put("click_type", clickType);
                    extra.put("source_type", clickInfo.sourceType);
                    // Records the current wall-clock time, not an elapsed interval.
                    extra.put("time_to_click", System.currentTimeMillis());
                    if (interstitial && !TextUtils.isEmpty(clickInfo.playableType)) {
                        extra.put("playable_type", clickInfo.playableType);
                    }
                    // Extras from clickInfo are added last, so they overwrite any computed key of
                    // the same name.
                    if (!clickInfo.extras.isEmpty()) {
                        extra.putAll(clickInfo.extras);
                    }
                    ObservabilityManager.getInstance().trackClick(request.requestId, info.trackId, adType, extra);
                }
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onAdClick(this.ad);
                }
            }

            @Override
            public void onRewardVerify(int rewardAmount, String rewardName) {
                // Tracks verification with code 0, then tells the listener the reward is verified,
                // with error code 0 and an empty message.
                EventBuilder builder = new EventBuilder("reward_verify_success").withRequestId(RewardVideoAdImpl.this.adRequest.requestId).withTrackId(RewardVideoAdImpl.this.adInfo.trackId);
                builder.params.put("reward_amount", Integer.valueOf(rewardAmount));
                builder.params.put("reward_name", rewardName);
                builder.params.put("verification_code", Integer.valueOf(0));
                HashMap<String, Object> event = builder.build();
                ObservabilityManager.getInstance().trackEvent("reward_verify_success", event);
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onRewardVerify(this.ad, true, rewardAmount, rewardName, 0, "");
                }
            }

            @Override
            public void onSkip(AdParams info) {
                // Handles the start of display: it records the ad as shown, logs a
                // reward_video_start event and an origin exposure, then calls the listener's
                // onAdShow.
                HashMap extra = new HashMap();
                extra.putAll(info.metadata);
                // The ad type comes from info.adData when it is set, and it must then be an
                // AdType2. Otherwise material type 5 gives interstitial and any other value gives
                // rewarded.
                ObservabilityManager.getInstance().trackAdShown((AdType2) (info.adData != null ? info.adData : (RewardVideoAdImpl.this.adInfo != null && RewardVideoAdImpl.this.adInfo.materialInfo != null && RewardVideoAdImpl.this.adInfo.materialInfo.materialType == 5 ? AdType2.InterstitialAd : AdType2.RewardedAd)), RewardVideoAdImpl.this.adInfo, extra);
                EventBuilder builder = new EventBuilder("reward_video_start").withRequestId(RewardVideoAdImpl.this.adRequest.requestId).withTrackId(RewardVideoAdImpl.this.adInfo.trackId);
                // incentiveTime is taken as seconds and sent as milliseconds, so 30 gives 30000.
                builder.params.put("video_duration", Integer.valueOf(RewardVideoAdImpl.this.adInfo.incentiveTime * 1000));
                builder.params.put("incentive_time", Integer.valueOf(RewardVideoAdImpl.this.adInfo.incentiveTime));
                HashMap<String, Object> event = builder.build();
                ObservabilityManager.getInstance().trackEvent("reward_video_start", event);
                HashMap exposureExtra = new HashMap();
                exposureExtra.putAll(info.exposureMetadata);
                ObservabilityManager.getInstance().trackExposureOrigin(RewardVideoAdImpl.this.adRequest.requestId, RewardVideoAdImpl.this.adInfo.trackId, exposureExtra);
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onAdShow(this.ad);
                }
            }

            @Override
            public void onClick(RequestOptions2 requestOptions2) {
                // Reports a valid exposure. maxItems and timeoutMillis serve as the minimum
                // visible area and duration, and visibility_pixels is 0 unless
                // requestOptions2.extras supplies its own value.
                int minVisibleArea = requestOptions2.maxItems;
                long minVisibleDuration = requestOptions2.timeoutMillis;
                HashMap visibility = new HashMap();
                visibility.put("visibility_pixels", 0);
                HashMap validExtra = new HashMap(visibility);
                validExtra.putAll(requestOptions2.extras);
                ObservabilityManager.getInstance().trackExposureValid(RewardVideoAdImpl.this.adRequest.requestId, RewardVideoAdImpl.this.adInfo.trackId, minVisibleArea, minVisibleDuration, validExtra);
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onAdValidShow(this.ad);
                }
            }

            @Override
            public void onComplete() {
                // onComplete records a reward_video_error event with code -1 and calls the
                // listener's onVideoError.
                EventBuilder builder = new EventBuilder("reward_video_error").withRequestId(RewardVideoAdImpl.this.adRequest.requestId).withTrackId(RewardVideoAdImpl.this.adInfo.trackId);
                builder.params.put("error_code", Integer.valueOf(-1));
                builder.params.put("error_message", "Video playback error");
                HashMap<String, Object> event = builder.build();
                ObservabilityManager.getInstance().trackEvent("reward_video_error", event);
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onVideoError(this.ad);
                }
            }

            @Override
            public void onError() {
                // onError records a reward_video_skip event with played_duration 0 and calls
                // onSkippedVideo.
                EventBuilder builder = new EventBuilder("reward_video_skip").withRequestId(RewardVideoAdImpl.this.adRequest.requestId).withTrackId(RewardVideoAdImpl.this.adInfo.trackId);
                builder.params.put("skip_time", Long.valueOf(System.currentTimeMillis()));
                builder.params.put("played_duration", Integer.valueOf(0));
                HashMap<String, Object> event = builder.build();
                ObservabilityManager.getInstance().trackEvent("reward_video_skip", event);
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onSkippedVideo(this.ad);
                }
            }

            @Override
            public void onStart() {
                // onStart records a reward_video_complete event with is_finished true and calls
                // onVideoComplete.
                EventBuilder builder = new EventBuilder("reward_video_complete").withRequestId(RewardVideoAdImpl.this.adRequest.requestId).withTrackId(RewardVideoAdImpl.this.adInfo.trackId);
                builder.params.put("duration", Integer.valueOf(RewardVideoAdImpl.this.adInfo.incentiveTime * 1000));
                builder.params.put("is_finished", Boolean.TRUE);
                HashMap<String, Object> event = builder.build();
                ObservabilityManager.getInstance().trackEvent("reward_video_complete", event);
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onVideoComplete(this.ad);
                }
            }

            @Override
            public void onPlayable(CloseInfo data) {
                HashMap extra = new HashMap();
                // view_duration holds the current wall-clock time. A null CloseInfo falls back to
                // user_manual and close_button.
                extra.put("view_duration", System.currentTimeMillis());
                if (data != null) {
                    extra.putAll(data.extras);
                }
                String closeReason = data != null ? data.closeReason : "user_manual";
                String closeType = data != null ? data.closeType : "close_button";
                AdType2 adType = (RewardVideoAdImpl.this.adInfo.materialInfo != null && RewardVideoAdImpl.this.adInfo.materialInfo.materialType == 5) ? AdType2.InterstitialAd : AdType2.RewardedAd;
                ObservabilityManager.getInstance().trackUserClose(RewardVideoAdImpl.this.adRequest.requestId, RewardVideoAdImpl.this.adInfo.trackId, adType, closeReason, closeType, extra);
                if (RewardVideoAdImpl.this.rewardListener != null) {
                    RewardVideoAdImpl.this.rewardListener.onAdClose(this.ad);
                }
            }

            @Override
            public void onLoaded(TapRewardVideoAd object) {
                this.ad = object;
            }

            @Override
            public void onClose(CallbackHolder result) {
                Objects.toString(RewardVideoAdImpl.this.adRequest);
                changeAdTimes = changeAdTimes + 1;
                // The replacement request copies the slot, reward, user, query and size settings
                // from the original and marks itself as a change-ad load with the updated count.
                // Example: the second change sends changeAdTimes 2.
                AdRequest request = (new AdRequest.Builder()).withSpaceId(RewardVideoAdImpl.this.adRequest.spaceId).withExtra1(RewardVideoAdImpl.this.adRequest.extra1).withRewardName(RewardVideoAdImpl.this.adRequest.rewardName).withRewardAmount(RewardVideoAdImpl.this.adRequest.rewardAmount).withUserId(RewardVideoAdImpl.this.adRequest.userId).withQuery(RewardVideoAdImpl.this.adRequest.query).withExpressViewAcceptedSize(RewardVideoAdImpl.this.adRequest.expressViewAcceptedWidth, RewardVideoAdImpl.this.adRequest.expressViewAcceptedHeight).withFromChangeAd(true).withChangeAdTimes(changeAdTimes).build();
                request.toString();
                // This same callback is passed with the load. A loaded replacement is shown in the
                // same activity, and the CallbackHolder listener is told of success or failure.
                RewardVideoAdImpl.this.adNative.loadAdWithCallback(request, new TapAdNative.RewardVideoAdListener() {
                    @Override
                    public void onRewardVideoAdLoad(TapRewardVideoAd loadedAd) {
                        loadedAd.showRewardVideoAd(activity);
                        CallbackHolder.Listener listener = result.listener;
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        CallbackHolder.Listener listener = result.listener;
                        if (listener != null) {
                            listener.onError();
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("lose_reason", 2);
                        // On failure, a loss notice with lose_reason 2 is sent, carrying the error
                        // message.
                        RewardVideoAdImpl.this.adNative.sendLossNotification(message, map);
                    }

                    @Override
                    public void onRewardVideoCached(TapRewardVideoAd v) {
                    }
                }, this);
            }
        };
        // Binds this ad before the callback is registered, so listener calls carry this object.
        videoCallback.onLoaded(this);
        Bundle bundle = new Bundle();
        // Integer.MIN_VALUE is reserved to mean that nothing is stored, so a callback with that
        // hash is not registered and the activity gets no c_id.
        if (videoCallback.hashCode() != Integer.MIN_VALUE) {
            this.cacheKey = videoCallback.hashCode();
            RewardVideoCallbacks.callbacks.put(Integer.valueOf(this.cacheKey), videoCallback);
            bundle.putInt("c_id", this.cacheKey);
        }

        // The activity receives the ad data and request as parcelables, alongside the callback
        // key.
        bundle.putParcelable("data", this.adInfo);
        bundle.putParcelable("request", this.adRequest);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public final void dispose() {
        // The callback reads rewardListener at each event, so clearing it stops app notifications
        // from a callback the activity still holds.
        this.rewardListener = null;
        int key = this.cacheKey;
        if (key != Integer.MIN_VALUE) {
            RewardVideoCallbacks.callbacks.remove(Integer.valueOf(key));
        }
    }
}

/*
 * Loads splash, banner, interstitial, feed and reward ads: each load method checks the config and,
 * for some types, a per-space frequency limit, then runs a fetch method on AsyncLoader and hands
 * the AdInfo or wrapped AdException to the caller's listener. The splash fetch keeps an encrypted
 * bid response and a list of unused track ids in storage, and returns one listed ad per call. Feed
 * ads share this instance's video views and per-activity visibility trackers, whose updates reach
 * updateExposure. reportBiddingResult sends win and loss notices, and pause, resume and dispose
 * act on the shared video and tracker state.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.tracker.TapADTrackerObject;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.HtmlInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.model.entities.TrackBackData;
import com.tapsdk.tapad.model.entities.VideoInfo;
import com.tapsdk.tapad.stub.activity.Stub_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Playable_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Playable_Portrait_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Portrait_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.ads2.ActivityUtils;
import app.ads2.AdConfiguration;
import common.AdFrequencyLimiter;
import app.ads2.AesCipher;
import app.ads2.ConfigManager;
import app.ads2.ErrorReporter;
import app.ads2.ErrorReporter2;
import app.ads2.EventTracker;
import app.ads2.HttpUtil;
import app.ads2.MonitorLogger;
import app.ads2.MonitorReporter;
import common.PriceFormatter;
import app.ads2.RemoteConfig;
import app.ads2.TapFeedAdBinder;
import app.ads2.VideoController;
import app.ads2.VolumeState;

public final class TapAdNativeImpl implements TapAdNative {
    /**
     * A null config makes every load method fail at once with error 100004 instead of fetching.
     */
    public final TapAdConfig config;
    /**
     * Held weakly so this instance does not keep an Activity alive; every reader must handle a
     * null from get().
     */
    public final WeakReference<Context> contextRef;

    public final AdBidManager adRepository;
    /**
     * Opens the floating download dialog when a feed ad is interacted with; it is handed to each
     * TapFeedAdImpl built in createFeedAdWrapper.
     */
    public final TapFeedAdImpl.InteractionHandler adDisplayHandler;
    /**
     * Resolves the per-activity visibility tracker through getController; it is also handed to
     * each feed ad.
     */
    public final TapFeedAdImpl.PreloadProvider controllerProvider;

    /**
     * Holds the feed video views that pause and dispose walk; as a WeakHashMap, its entries go
     * once their keys are no longer strongly reachable.
     */
    public final WeakHashMap videoViews = new WeakHashMap<>();
    /**
     * One VolumeState shared by every feed ad this instance creates.
     */
    public final VolumeState sessionTracker;

    /**
     * Volatile so a pause or resume on one thread is seen by updateExposure on another; while
     * true, visibility updates are dropped.
     */
    public volatile boolean paused = false;

    /**
     * Tracker for the activity that the constructor's context resolves to; it stays null when that
     * context has no activity or the lookup throws.
     */
    public ViewVisibilityTracker<TapFeedAd> defaultController;
    /**
     * Views reported visible in the previous updateExposure call; show events fire only for views
     * missing from this set.
     */
    public final HashSet exposedViews = new HashSet<>();
    /**
     * Scratch list that each updateExposure call fills, sorts and clears.
     */
    public final ArrayList sortedExposures = new ArrayList<>();
    /**
     * Track ids that have already fired onDistinctAdShow; dispose does not clear it, so each id
     * fires that callback at most once for the life of this instance.
     */
    public final HashSet distinctShownTrackIds = new HashSet<>();
    /**
     * Track ids of interstitials that are currently launched; a second showInterstitialAd with the
     * same id is ignored until close or error removes it.
     */
    public final ConcurrentHashMap<String, Boolean> pendingTrackIds = new ConcurrentHashMap<>();
    /**
     * One tracker per activity, keyed weakly so an activity's entry goes once the activity is
     * collected.
     */
    public final WeakHashMap<Context, ViewVisibilityTracker<TapFeedAd>> activityControllers = new WeakHashMap<>();

    /**
     * The floating download dialog currently or last shown; a new one is built only when this is
     * null or not added.
     */
    public FloatingDialogFragment floatingFragment;

    /**
     * controllerProvider is assigned first because the end of the constructor calls it to build
     * defaultController.
     */
    public TapAdNativeImpl(Context context, TapAdConfig tapAdConfig) {
        this.controllerProvider = activity -> getController(activity);
        this.adDisplayHandler = new TapFeedAdImpl.InteractionHandler() {
            @Override
            public final void handle(TapFeedAd tapFeedAd, boolean z) {
                TapFeedAdImpl tapFeedAdImpl = (TapFeedAdImpl) tapFeedAd;
                // The ad's context has been collected, so there is nothing to show the dialog on.
                if (tapFeedAdImpl.contextRef.get() == null) {
                    return;
                }
                // Prefers the activity that hosts the ad container's view and falls back to the
                // ad's stored context.
                Activity b2 = tapFeedAdImpl.adContainer != null ? ActivityUtils.findActivity(tapFeedAdImpl.adContainer.getContext()) : null;
                if (b2 == null) {
                    b2 = ActivityUtils.findActivity(tapFeedAdImpl.contextRef.get());
                }
                if (ActivityUtils.isInvalid(b2)) {
                    return;
                }
                // Only one dialog at a time: while a previous one is still attached, the
                // interaction is ignored, including the download trigger below.
                if (floatingFragment == null || !floatingFragment.isAdded()) {
                    AdInfo adInfo = tapFeedAdImpl.adInfo;
                    Bundle bundle = new Bundle();
                    FloatingDialogFragment dialogFragment = new FloatingDialogFragment();
                    // The ad travels as a Parcelable argument under extra_ad_info.
                    bundle.putParcelable("extra_ad_info", adInfo);
                    dialogFragment.setArguments(bundle);
                    TapAdNativeImpl.this.floatingFragment = dialogFragment;
                    FloatingDialogFragment floatingDialogFragment = TapAdNativeImpl.this.floatingFragment;
                    AppDownloader appDownloader = tapFeedAdImpl.downloader;
                    // The download listener is registered on the ad's AppDownloader only while the
                    // fragment has no downloader, and the contains check keeps an equal listener
                    // from being added twice.
                    if (floatingDialogFragment.downloader == null) {
                        FloatingDownloadListener floatingDownloadListener = new FloatingDownloadListener(floatingDialogFragment);
                        if (!appDownloader.listeners.contains(floatingDownloadListener)) {
                            appDownloader.listeners.add(floatingDownloadListener);
                        }
                    }
                    floatingDialogFragment.downloader = appDownloader;
                    TapAdNativeImpl.this.floatingFragment.listener = new FloatingDialogFragment.Listener() {
                    };
                    // Shown through the activity's platform FragmentManager under a fixed tag.
                    TapAdNativeImpl.this.floatingFragment.show(b2.getFragmentManager(), "FloatingDialogFragment");
                    InteractionInfo interactionInfo;
                    // z true selects the whole-view interaction info, and false selects the button
                    // interaction info.
                    if (z) {
                        interactionInfo = tapFeedAdImpl.adInfo.viewInteractionInfo;
                    } else {
                        interactionInfo = tapFeedAdImpl.adInfo.btnInteractionInfo;
                    }
                    // An interaction type of 1 also starts the download flow at once through an
                    // AdDownloadEvent.
                    if (interactionInfo != null && 1 == interactionInfo.interactionType) {
                        tapFeedAdImpl.downloader.handleEvent(new AppDownloader.AdDownloadEvent(tapFeedAdImpl.adInfo));
                    }
                }
            }
        };
        this.contextRef = new WeakReference<>(context);
        this.adRepository = new AdBidManager(context);
        this.config = tapAdConfig;
        this.sessionTracker = new VolumeState();
        // When the context has no activity, defaultController stays null and feed ads receive null
        // as their default controller; an exception from provide is swallowed with the same
        // result.
        Activity b2 = ActivityUtils.findActivity(context);
        if (b2 != null) {
            try {
                this.defaultController = this.controllerProvider.provide(b2);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void dispose() {
        // Releases each video's controller and drops its listener before the map is cleared, so no
        // player is left running after dispose.
        Iterator it = this.videoViews.entrySet().iterator();
        while (it.hasNext()) {
            FeedAdVideoView value = (FeedAdVideoView) ((Map.Entry) it.next()).getValue();
            if (value != null) {
                VideoController videoController = value.videoController;
                if (videoController != null) {
                    videoController.release();
                    value.videoController = null;
                    value.videoListener = null;
                }
            }
        }
        this.videoViews.clear();
        // These binder collections are reached through the class name, so clearing them affects
        // ads bound by any instance, not just this one.
        TapFeedAdBinder.boundAds.clear();
        TapFeedAdBinder.boundViews.clear();
        // Throwable is swallowed so a failing tracker cannot stop the clears that follow.
        try {
            Iterator<Map.Entry<Context, ViewVisibilityTracker<TapFeedAd>>> it2 = this.activityControllers.entrySet().iterator();
            while (it2.hasNext()) {
                ViewVisibilityTracker<TapFeedAd> value2 = it2.next().getValue();
                if (value2 != null) {
                    // Each tracker is stopped and its pending handler messages are removed, so no
                    // later visibility callback reaches updateExposure.
                    value2.stop();
                    value2.handler.removeCallbacksAndMessages(null);
                    value2.trackedViews.clear();
                }
            }
        } catch (Throwable th) {
        }
        // Exposure state is reset, so views seen before dispose count as new if they are tracked
        // again; distinctShownTrackIds is kept.
        this.activityControllers.clear();
        this.exposedViews.clear();
        this.sortedExposures.clear();
    }

    @Override
    public final void pause() {
        // Set first so updateExposure stops restarting videos while they are being paused.
        this.paused = true;
        Iterator it = this.videoViews.entrySet().iterator();
        while (it.hasNext()) {
            FeedAdVideoView value = (FeedAdVideoView) ((Map.Entry) it.next()).getValue();
            if (value != null) {
                try {
                    // The current volume mode is saved on the view, and when it is 0 the player is
                    // also muted.
                    value.volumeMode = value.volumeState.mode;
                    value.pauseVideo();
                    value.stopProgressTimer();
                    value.hideControls();
                    if (value.videoController != null && value.volumeMode == 0) {
                        value.videoController.setVolume(0.0f, 0.0f);
                    }
                    value.playing = false;
                    // 8 is View.GONE, so the cover view is hidden.
                    value.coverView.setVisibility(8);
                } catch (Throwable th) {
                }
            }
        }
    }

    @Override
    public final void resume() {
        // Only clears the flag; videos are not restarted here but on the next visibility update
        // that reaches updateExposure.
        this.paused = false;
    }

    @Override
    public final void sendLossNotification(String str, Map<String, Object> map) {
        // Copies request_id, req_uuid and space_id from the parsed track-back data into the
        // caller's map, which is changed in place; empty ids and a negative space id are skipped,
        // and a null parse result sends nothing.
        try {
            TrackBackData trackBackData = ErrorReporter.parseTrackBackData(str);
            if (trackBackData != null) {
                if (trackBackData.requestId != null && trackBackData.requestId.length() > 0) {
                    map.put("request_id", trackBackData.requestId);
                }
                if (trackBackData.requestUuid != null && trackBackData.requestUuid.length() > 0) {
                    map.put("req_uuid", trackBackData.requestUuid);
                }
                if (trackBackData.spaceId >= 0) {
                    map.put("space_id", Long.valueOf(trackBackData.spaceId));
                }
                // With a null AdInfo and z false, reportBiddingResult takes its ad-less loss
                // branch, which ignores the ad type and sends the map to the configured URL.
                reportBiddingResult(AdType2.Banner, false, null, map);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void loadSplashAd(AdRequest adRequest, final TapAdNative.SplashAdListener splashAdListener) {
        // The checks run in order: a missing config yields 100004, then the per-type, per-space
        // frequency limiter yields 103004, and the fetch starts only when both pass.
        if (this.config == null) {
            splashAdListener.onError(100004, "SDK 未初始化");
        } else if (!AdFrequencyLimiter.allowRequest(AdType2.SplashAd, String.valueOf(adRequest.spaceId))) {
            splashAdListener.onError(103004, "请求过于频繁");
        } else {
            // fetchSplashAd runs in AsyncLoader, and its RuntimeException-wrapped AdException
            // reaches onError below.
            AsyncLoader.load(() -> fetchSplashAd(adRequest)).execute(new AsyncLoader.Callback() {
                @Override
                public final void onSuccess(Object o) {
                    AdInfo adInfo = (AdInfo) o;
                    // The stored context is used as is, so an instance built from a
                    // non-Activity context works here too.
                    Context context = TapAdNativeImpl.this.contextRef.get();
                    if (context != null && adInfo != null) {
                        MaterialInfo materialInfo = adInfo.materialInfo;
                        // Only the first image is preloaded, through Glide on the application
                        // context so the load is not tied to any activity's lifetime.
                        if (materialInfo != null && !materialInfo.imageInfoList.isEmpty()) {
                            Glide.with(context.getApplicationContext())
                                    .load(((ImageInfo) adInfo.materialInfo.imageInfoList.get(0)).imageUrl).preload();
                        }
                    }
                    splashAdListener.onSplashAdLoad(new SplashAdImpl(this, adInfo));
                }

                @Override
                public final void onError(Exception exc) {
                    ErrorReporter.reportError(exc, splashAdListener, adRequest.spaceId, AdType2.SplashAd);
                }
            });
        }
    }

    @Override
    public final void loadBannerAd(AdRequest adRequest, TapAdNative.BannerAdListener bannerAdListener) {
        // Banner loads skip the frequency limit check that splash, interstitial and reward loads
        // make.
        if (this.config == null) {
            bannerAdListener.onError(100004, "SDK 未初始化");
        } else {
            AsyncLoader.load(() -> fetchBannerAd(adRequest)).execute(new AsyncLoader.Callback<AdInfo>() {
                public final void reportBidding(AdType2 adType2, boolean z, AdInfo adInfo, Map map) {
                    TapAdNativeImpl.this.reportBiddingResult(adType2, z, adInfo, map);
                }

                @Override
                public final void onSuccess(AdInfo adInfo) {
                    Context context = TapAdNativeImpl.this.contextRef.get();
                    // A collected context fails the load with 101004 even though the ad was
                    // already fetched.
                    if (context == null) {
                        bannerAdListener.onError(101004, "Context 为空");
                        return;
                    }
                    // The banner gets a callback that forwards its win or loss outcomes to
                    // reportBiddingResult through reportBidding.
                    bannerAdListener.onBannerAdLoad(new BannerAdImpl(context, adInfo,
                            (adType2, z, adInfo2, map) -> reportBidding(adType2, z, adInfo2, map)));
                }

                @Override
                public final void onError(Exception exc) {
                    ErrorReporter.reportError(exc, bannerAdListener, adRequest.spaceId, AdType2.Banner);
                }
            });
        }
    }

    @Override
    public final void loadInterstitialAd(AdRequest adRequest, final TapAdNative.InterstitialAdListener interstitialAdListener) {
        if (this.config == null) {
            interstitialAdListener.onError(100004, "SDK 未初始化");
        } else if (!AdFrequencyLimiter.allowRequest(AdType2.InterstitialAd, String.valueOf(adRequest.spaceId))) {
            interstitialAdListener.onError(103004, "请求过于频繁");
        } else {
            // fetchInterstitialAd runs first, then preloadInterstitialImage is mapped over its
            // AdInfo, so the image preload is started before the listener is told.
            AsyncLoader.Task task = AsyncLoader.load(() -> fetchInterstitialAd(adRequest));
            AsyncLoader.Mapper mapper = (AsyncLoader.Mapper<AdInfo, AdInfo>) adInfo -> preloadInterstitialImage(adInfo);
            AsyncLoader.map(task.source, mapper).execute(new AsyncLoader.Callback() {
                @Override
                public final void onSuccess(Object o) {
                    AdInfo adInfo = (AdInfo) o;
                    TapAdNative.InterstitialAdListener interstitialAdListener2 = interstitialAdListener;
                    // A null listener receives nothing on success, while onError still hands it to
                    // ErrorReporter.
                    if (interstitialAdListener2 != null) {
                        interstitialAdListener2.onInterstitialAdLoad(new InterstitialAdImpl(this, adInfo));
                    }
                }

                @Override
                public final void onError(Exception exc) {
                    ErrorReporter.reportError(exc, interstitialAdListener, adRequest.spaceId, AdType2.InterstitialAd);
                }
            });
        }
    }

    @Override
    public final void loadFeedAd(AdRequest adRequest, TapAdNative.FeedAdListener feedAdListener) {
        String str = adRequest.requestId;
        if (this.config == null) {
            feedAdListener.onError(100004, "SDK 未初始化");
        } else {
            // Failures, including the no-ad RuntimeException from fetchFeedAds, reach
            // FeedAdLoadCallback.onError.
            AsyncLoader.load(() -> fetchFeedAds(adRequest)).execute(new FeedAdLoadCallback(feedAdListener, adRequest));
        }
    }

    @Override
    public final void loadRewardVideoAd(AdRequest adRequest, final TapAdNative.RewardVideoAdListener rewardVideoAdListener) {
        Map hashMap = new HashMap();
        if (this.config == null) {
            rewardVideoAdListener.onError(100004, "SDK 未初始化");
        } else if (!AdFrequencyLimiter.allowRequest(AdType2.RewardedAd, String.valueOf(adRequest.spaceId))) {
            rewardVideoAdListener.onError(103004, "请求过于频繁");
        } else {
            hashMap.put("space_id", adRequest.spaceId);
            hashMap.put("user_id", adRequest.userId);
            hashMap.put("reward_name", adRequest.rewardName);
            hashMap.put("reward_amount", adRequest.rewardAmount);
            AsyncLoader.load(() -> fetchRewardVideoAd(adRequest)).execute(new AsyncLoader.Callback() {
                @Override
                public final void onSuccess(Object o) {
                    AdInfo adInfo = (AdInfo) o;
                    // The listener gets two separate RewardVideoAdImpl objects over the same
                    // AdInfo: first through the load callback, then through the cached callback.
                    if (rewardVideoAdListener != null) {
                        rewardVideoAdListener.onRewardVideoAdLoad(new RewardVideoAdImpl(adRequest, TapAdNativeImpl.this, adInfo));
                        rewardVideoAdListener.onRewardVideoCached(new RewardVideoAdImpl(adRequest, TapAdNativeImpl.this, adInfo));
                    }
                }

                @Override
                public final void onError(Exception exc) {
                    ErrorReporter.reportError(exc, rewardVideoAdListener, adRequest.spaceId, AdType2.RewardedAd);
                }
            });
        }
    }

    @Override
    public final int canSwitchPassiveConnection() {
        // Reads the remote switch tapfeedad_passive_native_support_switch as an Integer, or 0 when
        // it is absent.
        ConfigManager configManager = ConfigManager.Holder.instance;
        Integer valueOf = 0;
        configManager.getClass();
        return (Integer) ConfigManager.getValue("tapfeedad_passive_native_support_switch", Integer.class, valueOf);
    }

    /**
     * Reward load variant that reports through RewardLoadCallback and hands the play callback to
     * RewardVideoLoadCallback; it makes no frequency limit check.
     */
    public final void loadAdWithCallback(AdRequest adRequest, final RewardLoadCallback rewardLoadCallback, final RewardVideoCallbacks.RewardVideoCallback rewardVideoCallback) {
        if (this.config == null) {
            rewardLoadCallback.onError(100004, "SDK 未初始化");
        } else {
            AsyncLoader.load(() -> fetchRewardVideoAdChecked(adRequest))
                    .execute(new RewardVideoLoadCallback(adRequest, rewardLoadCallback, this, rewardVideoCallback));
        }
    }

    public final ViewVisibilityTracker getController(Activity activity) {
        // Repeated calls for one activity reuse the cached tracker; otherwise a new one is
        // created, wired to updateExposure and stored.
        if (this.activityControllers.containsKey(activity) && this.activityControllers.get(activity) != null) {
            return this.activityControllers.get(activity);
        }
        ViewVisibilityTracker viewVisibilityTracker = new ViewVisibilityTracker<>(activity);
        // updateExposure treats the first set as the visible views and the second as views whose
        // videos get paused.
        viewVisibilityTracker.listener = (set, set2) -> updateExposure(set, set2);
        this.activityControllers.put(activity, viewVisibilityTracker);
        return viewVisibilityTracker;
    }

    public final void showInterstitialAd(Activity activity, final AdInfo adInfo, AdRequest adRequest, TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener) {
        Class cls;
        // An ad with no track id, or whose track id is already being shown, is dropped without any
        // callback.
        if (adInfo == null || adInfo.trackId == null || adInfo.trackId.length() == 0 || this.pendingTrackIds.containsKey(adInfo.trackId)) {
            return;
        }
        if (adInfo.renderStyles == null) {
            cls = Stub_Portrait_Activity.class;
        } else {
            // Orientation 1 launches the landscape stub activity; any other value, or missing
            // render styles, use portrait.
            cls = adInfo.renderStyles.orientation == 1 ? Stub_Landscape_Activity.class : Stub_Portrait_Activity.class;
        }
        Intent intent = new Intent(activity, (Class<?>) cls);
        // Marked before launch; onAdClose and onError remove it again, so the same ad can be shown
        // once the previous showing ends.
        this.pendingTrackIds.put(adInfo.trackId, true);
        // Held weakly so the launched activity's callbacks do not keep the caller's listener
        // alive, and each callback checks for null.
        final WeakReference weakReference = new WeakReference<>(interstitialAdInteractionListener);
        final AdViewCallbacks.AdInteractionListener interactionListener = new AdViewCallbacks.AdInteractionListener() {
            @Override
            public final void onAdClick() {
                TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener2 = (TapInterstitialAd.InterstitialAdInteractionListener) weakReference.get();
                if (interstitialAdInteractionListener2 != null) {
                    interstitialAdInteractionListener2.onAdClick();
                }
            }

            @Override
            public final void onAdClose() {
                TapAdNativeImpl.this.pendingTrackIds.remove(adInfo.trackId);
                TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener2 = (TapInterstitialAd.InterstitialAdInteractionListener) weakReference.get();
                if (interstitialAdInteractionListener2 != null) {
                    interstitialAdInteractionListener2.onAdClose();
                }
            }

            @Override
            public final void onAdShow() {
                TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener2 = (TapInterstitialAd.InterstitialAdInteractionListener) weakReference.get();
                if (interstitialAdInteractionListener2 != null) {
                    interstitialAdInteractionListener2.onAdShow();
                }
            }

            @Override
            public final void onAdValidShow() {
                TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener2 = (TapInterstitialAd.InterstitialAdInteractionListener) weakReference.get();
                if (interstitialAdInteractionListener2 != null) {
                    interstitialAdInteractionListener2.onAdValidShow();
                }
            }

            @Override
            public final void onError(Throwable th) {
                TapAdNativeImpl.this.pendingTrackIds.remove(adInfo.trackId);
                TapInterstitialAd.InterstitialAdInteractionListener interstitialAdInteractionListener2 = (TapInterstitialAd.InterstitialAdInteractionListener) weakReference.get();
                if (interstitialAdInteractionListener2 != null) {
                    String message = th.getMessage();
                    String requestId = adRequest.requestId;
                    // The error is reported as 104001 with the request id only while the caller's
                    // listener is still reachable.
                    ErrorReporter.reportError(new AdException(104001, message, requestId), null, adRequest.spaceId, AdType2.InterstitialAd);
                    interstitialAdInteractionListener2.onAdError();
                }
            }
        };
        Bundle bundle = new Bundle();
        // The listener is stored in the class-level AdViewCallbacks.callbacks map under its hash
        // code, and that code travels as c_id so the launched activity can look it up; a hash
        // equal to Integer.MIN_VALUE is not registered and no c_id is put.
        if (interactionListener.hashCode() != Integer.MIN_VALUE) {
            Integer valueOf = Integer.valueOf(interactionListener.hashCode());
            AdViewCallbacks.callbacks.put(valueOf, interactionListener);
            bundle.putInt("c_id", valueOf.intValue());
        }
        // The ad and request travel as Parcelables, and adType names the format for the stub
        // activity.
        bundle.putParcelable("data", adInfo);
        bundle.putParcelable("request", adRequest);
        bundle.putString("adType", "InterstitialAd");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Forwarding target for the bidding reporter lambda given to each feed ad.
     */
    public final void onBiddingResult(AdType2 adType2, boolean z, AdInfo adInfo, Map map) {
        reportBiddingResult(adType2, z, adInfo, map);
    }

    @Override
    public final void reportBiddingResult(final AdType2 adType2, final boolean z, final AdInfo adInfo, final Map<String, Object> map) {
        // The cached configuration supplies configKey, which serves as the URL for ad-less losses
        // and as an argument when building normal loss notices.
        AdConfiguration adConfiguration = ConfigurationModel.Holder.instance.cachedConfig;
        String mediaIdText = null;
        // Without an AdInfo only a loss is sent: media_id is added to the caller's map and the map
        // is appended as a query to configKey. A win without an AdInfo sends nothing.
        if (adInfo == null) {
            if (!z) {
                map.put("media_id", this.config.mMediaId);
                String k = HttpUtil.appendQuery(adConfiguration.configKey, map);
                MonitorLogger monitorLogger = MonitorReporter.logger;
                MonitorReporter.Holder.instance.getClass();
                MonitorReporter.send(k, null, null);
            }
            return;
        }
        String message;
        // A notice needs both the ad type and the map, and the first win-notice URL must pass
        // isHttpUrl; otherwise only an error log line is written.
        if (adType2 != null && map != null) {
            if (adInfo.winNoticeUrls != null && adInfo.winNoticeUrls.size() != 0 && HttpUtil.isHttpUrl(adInfo.winNoticeUrls.get(0))) {
                adType2.name();
                String str = adInfo.winNoticeUrls.get(0);
                map.toString();
                try {
                    // hashMap is copied before the price rewrite below, so it still holds the raw
                    // expect_cost_price that is read further down.
                    Map hashMap = new HashMap(map);
                    hashMap.put("media_id", this.config.mMediaId);
                    hashMap.put("space_id", adInfo.spaceId);
                    if (z) {
                        // The caller's map itself is changed: expect_cost_price is replaced by
                        // price, its value passed through PriceFormatter.encode, so a map with
                        // expect_cost_price 12.5 ends up with price set to the encoded form of
                        // "12.5".
                        if (map.containsKey("expect_cost_price")) {
                            Object obj = map.get("expect_cost_price");
                            map.remove("expect_cost_price");
                            map.put("price", PriceFormatter.encode(String.valueOf(obj)));
                        }
                        hashMap.put("dsp_track_id", adInfo.trackId);
                        // The win URL is the notice URL with map applied through
                        // overrideQueryParams, then hashMap appended, which adds media_id,
                        // space_id and dsp_track_id.
                        String winUrl = HttpUtil.appendQuery(HttpUtil.overrideQueryParams(str, map), hashMap);
                        MonitorLogger monitorLogger = MonitorReporter.logger;
                        MonitorReporter.Holder.instance.getClass();
                        MonitorReporter.send(winUrl, null, null);
                        TrackBackData trackBackData = adInfo.trackBackData;
                        String str4 = trackBackData != null ? trackBackData.requestId : null;
                        // win_price may be a Number or a numeric string; a string that does not
                        // parse leaves the value null, and the report then uses 0.0.
                        Object obj2 = hashMap.get("win_price");
                        Double d = null;
                        if (obj2 != null) {
                            if (obj2 instanceof Number) {
                                d = Double.valueOf(((Number) obj2).doubleValue());
                            } else {
                                try {
                                    d = Double.valueOf(Double.parseDouble(String.valueOf(obj2)));
                                } catch (Throwable th) {
                                }
                            }
                        }
                        Object obj3 = hashMap.get("expect_cost_price");
                        Double d2 = null;
                        if (obj3 != null) {
                            if (obj3 instanceof Number) {
                                d2 = Double.valueOf(((Number) obj3).doubleValue());
                            } else {
                                try {
                                    d2 = Double.valueOf(Double.parseDouble(String.valueOf(obj3)));
                                } catch (Throwable th2) {
                                }
                            }
                        }
                        // If no price was given, the parsed win price is encoded instead:
                        // win_price "3" gives the encoded form of "3.0", since String.valueOf of a
                        // Double keeps the decimal.
                        String str5 = (String) hashMap.get("price");
                        if (str5 == null && d != null) {
                            try {
                                str5 = PriceFormatter.encode(String.valueOf(d));
                            } catch (Throwable th3) {
                            }
                        }
                        // mediaIdText starts as the configured media id and falls back to the ad's
                        // mediaId when that text is empty or "0" and the ad's id is positive.
                        if (this.config != null) {
                            mediaIdText = String.valueOf(this.config.mMediaId);
                        }
                        if (mediaIdText == null || mediaIdText.length() == 0 || "0".equals(mediaIdText)) {
                            long j2 = adInfo.mediaId;
                            if (j2 > 0) {
                                mediaIdText = String.valueOf(j2);
                            }
                        }
                        // The win goes to ObservabilityManager with the request id, track id, win
                        // price (0.0 when absent), expected cost, encoded price and media id text.
                        ObservabilityManager.getInstance().reportWin(str4, adInfo.trackId, adType2, adInfo.spaceId, d != null ? d.doubleValue() : 0.0d, d2, str5, mediaIdText);
                    } else {
                        // For a loss, hashMap gets the caller's entries plus req_uuid and
                        // request_id from the ad's track-back data, and HttpUtil.appendParams
                        // builds the notice from the URL, configKey and that map.
                        hashMap.putAll(map);
                        hashMap.put("req_uuid", adInfo.trackBackData.requestUuid);
                        hashMap.put("request_id", adInfo.trackBackData.requestId);
                        String lossUrl = HttpUtil.appendParams(str, adConfiguration.configKey, hashMap);
                        MonitorLogger monitorLogger = MonitorReporter.logger;
                        MonitorReporter.Holder.instance.getClass();
                        MonitorReporter.send(lossUrl, null, null);
                        TrackBackData trackBackData2 = adInfo.trackBackData;
                        String str6 = trackBackData2 != null ? trackBackData2.requestId : null;
                        Object obj4 = hashMap.get("lose_reason");
                        Integer num = null;
                        if (obj4 != null) {
                            if (obj4 instanceof Number) {
                                num = Integer.valueOf(((Number) obj4).intValue());
                            } else {
                                try {
                                    num = Integer.valueOf(Integer.parseInt(String.valueOf(obj4)));
                                } catch (Throwable th4) {
                                }
                            }
                        }
                        // lose_reason codes map to names: 1 LOW_PRICE, 2 NO_AD, 101
                        // NOT_COMPETITION and 10001 OTHER. Any other number keeps its digits, so 7
                        // becomes "7", and an absent or unparsable reason gives null here and -1
                        // in the report.
                        String str7 = num == null ? null : num.intValue() == 1 ? "LOW_PRICE" : num.intValue() == 2 ? "NO_AD" : num.intValue() == 101 ? "NOT_COMPETITION" : num.intValue() == 10001 ? "OTHER" : String.valueOf(num);
                        Object obj5 = hashMap.get("highest_loss_price");
                        Double d3 = null;
                        if (obj5 != null) {
                            if (obj5 instanceof Number) {
                                d3 = Double.valueOf(((Number) obj5).doubleValue());
                            } else {
                                try {
                                    d3 = Double.valueOf(Double.parseDouble(String.valueOf(obj5)));
                                } catch (Throwable th5) {
                                }
                            }
                        }
                        Object obj6 = hashMap.get("adn_id");
                        Integer num2 = null;
                        if (obj6 != null) {
                            if (obj6 instanceof Number) {
                                num2 = Integer.valueOf(((Number) obj6).intValue());
                            } else {
                                try {
                                    num2 = Integer.valueOf(Integer.parseInt(String.valueOf(obj6)));
                                } catch (Throwable th6) {
                                }
                            }
                        }
                        TrackBackData trackBackData3 = adInfo.trackBackData;
                        String str8 = trackBackData3 != null ? trackBackData3.requestUuid : mediaIdText;
                        // The loss goes to ObservabilityManager with the reason code and name,
                        // highest loss price and adn_id, each null when missing or unparsable,
                        // plus the request uuid.
                        ObservabilityManager.getInstance().reportLoss(str6, adInfo.trackId, adType2, adInfo.spaceId, num != null ? num.intValue() : -1, str7,
                                d3, num2, str8);
                    }
                } catch (Throwable th7) {
                }
                // Any Throwable while building or sending is swallowed, and the method returns
                // without logging.
                return;
            }
            message = "reportBiddingResult illegal url";
        } else {
            message = "reportBiddingResult illegal params";
        }
        TapADLogger.e(message);
    }

    /**
     * Called by each activity's tracker; nothing happens while paused, so exposures and video
     * switches during a pause are lost, not queued.
     */
    public final void updateExposure(Set set, Set set2) {
        if (this.paused) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        if (set != null && set.size() > 0) {
            Iterator it2 = set.iterator();
            while (it2.hasNext()) {
                ViewVisibilityTracker.TrackedView trackedView = (ViewVisibilityTracker.TrackedView) it2.next();
                // A view counts as a new exposure only if it was absent from the previous call's
                // visible set, so a view that stays visible fires nothing again.
                if (set.contains(trackedView) && !this.exposedViews.contains(trackedView) && trackedView != null) {
                    TapFeedAdImpl tapFeedAdImpl = (TapFeedAdImpl) trackedView.ad;
                    if (tapFeedAdImpl != null) {
                        try {
                            AdInfo adInfo = tapFeedAdImpl.adInfo;
                            TapADTrackerObject tapADTrackerObject = adInfo.tapADTrackerObject;
                            // Exposure is recorded through the ad's tracker object when it has an
                            // enabled exposure tracker, and otherwise by hitting the view monitor
                            // URLs with their headers.
                            if (tapADTrackerObject == null || tapADTrackerObject.exposureTracker == null || !tapADTrackerObject.exposureTracker.enabled) {
                                MonitorLogger monitorLogger = MonitorReporter.logger;
                                MonitorReporter.Holder.instance.getClass();
                                MonitorReporter.track(adInfo.viewMonitorUrls, null, adInfo.getViewMonitorHeaderListWrapper());
                            } else {
                                tapADTrackerObject.exposureTracker.trackExposure();
                            }
                            TapFeedAd.AdInteractionListener adInteractionListener = tapFeedAdImpl.interactionListener;
                            if (adInteractionListener != null) {
                                AdInfo adInfo2 = tapFeedAdImpl.adInfo;
                                if (adInfo2 != null) {
                                    String str = adInfo2.trackId;
                                    // onDistinctAdShow fires once per non-empty track id, while
                                    // onAdShow fires on every new exposure; an ad with an empty
                                    // track id gets only onAdShow.
                                    if (str != null && str.length() > 0 && !this.distinctShownTrackIds.contains(adInfo2.trackId)) {
                                        this.distinctShownTrackIds.add(adInfo2.trackId);
                                        adInteractionListener.onDistinctAdShow(tapFeedAdImpl);
                                    }
                                }
                                adInteractionListener.onAdShow(tapFeedAdImpl);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        // exposedViews becomes exactly the current visible set, so a view that leaves the screen
        // and comes back counts as a new exposure.
        this.exposedViews.clear();
        if (set != null) {
            this.exposedViews.addAll(set);
        }
        if (set != null) {
            // Visible views are copied into the scratch list so they can be ordered without
            // touching the tracker's set.
            this.sortedExposures.addAll(set);
            // most visible first, then by vertical and horizontal position
            Collections.sort(this.sortedExposures, new Comparator<ViewVisibilityTracker.TrackedView>() {
                @Override
                public final int compare(ViewVisibilityTracker.TrackedView trackedView2, ViewVisibilityTracker.TrackedView trackedView3) {
                    // Example: A at 80 percent and B at 50 gives 50 - 80 = -30, so A comes first;
                    // at equal percent, tops of 100 and 300 give -200, so the view nearer the top
                    // wins, and a tie on top goes to the smaller left.
                    ViewVisibilityTracker.VisibilityResult visibilityResult = trackedView2.visibility;
                    ViewVisibilityTracker.VisibilityResult visibilityResult2 = trackedView3.visibility;
                    // A view with no visibility result sorts ahead of the one it is compared with.
                    if (visibilityResult == null) {
                        return -1;
                    }
                    if (visibilityResult2 == null) {
                        return 1;
                    }
                    int i = visibilityResult2.visiblePercent;
                    int i2 = visibilityResult.visiblePercent;
                    if (i2 != i) {
                        return i - i2;
                    }
                    int i3 = visibilityResult2.top;
                    int i4 = visibilityResult.top;
                    return i4 != i3 ? i4 - i3 : visibilityResult.left - visibilityResult2.left;
                }
            });
            Iterator it3 = this.sortedExposures.iterator();
            while (it3.hasNext()) {
                ViewVisibilityTracker.TrackedView trackedView2 = (ViewVisibilityTracker.TrackedView) it3.next();
                Reference reference = trackedView2.viewRef;
                // Collected views are skipped, and each remaining view is searched by id for the
                // feed video container.
                View view = reference == null ? null : (View) reference.get();
                if (view == null) {
                    continue;
                }
                FeedAdVideoView feedAdVideoView = (FeedAdVideoView) view.findViewById(R.id.tapad_feedAdVideoContainerView);
                if (feedAdVideoView != null) {
                    arrayList.add(feedAdVideoView);
                }
            }
        }
        try {
            // only the first playable video plays, the others are paused
            int i = 0;
            // Example: for sorted containers [A forbidden, B, C], A and C are paused and only B
            // starts.
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                FeedAdVideoView feedAdVideoView2 = (FeedAdVideoView) arrayList.get(i2);
                if (feedAdVideoView2.getForbiddenPlay()) {
                    feedAdVideoView2.pausePlay();
                } else if (i > 0) {
                    feedAdVideoView2.pausePlay();
                } else {
                    feedAdVideoView2.startPlay();
                    i++;
                }
            }
        } catch (Throwable th) {
            // A player failure is reported as MEDIA_PLAYER_FAIL_TO_UPDATE_STATUS instead of
            // reaching the tracker.
            ErrorReporter2.report(ErrorCode2.MEDIA_PLAYER_FAIL_TO_UPDATE_STATUS, th, Collections.emptyMap());
        }
        arrayList2.clear();
        // Every video inside a view in set2 is paused, whatever its position.
        if (set2 != null) {
            Iterator it = set2.iterator();
            while (it.hasNext()) {
                ViewVisibilityTracker.TrackedView trackedView3 = (ViewVisibilityTracker.TrackedView) it.next();
                Reference reference2 = trackedView3.viewRef;
                View view2 = reference2 == null ? null : (View) reference2.get();
                if (view2 == null) {
                    continue;
                }
                FeedAdVideoView feedAdVideoView = (FeedAdVideoView) view2.findViewById(R.id.tapad_feedAdVideoContainerView);
                if (feedAdVideoView != null) {
                    arrayList2.add(feedAdVideoView);
                }
            }
        }
        try {
            for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                ((FeedAdVideoView) arrayList2.get(i3)).pausePlay();
            }
        } catch (Throwable th2) {
            ErrorReporter2.report(ErrorCode2.MEDIA_PLAYER_FAIL_TO_UPDATE_STATUS, th2, Collections.emptyMap());
        }
        // Cleared so the next call sorts only its own views.
        this.sortedExposures.clear();
    }

    /**
     * Stamps each fetched ad with the configured media id and the request's minaId, then wraps it.
     * An empty fetch throws a no-ad error with an empty request id, while ads that only lack
     * material are dropped, so the list can still come back empty.
     */
    public final List fetchFeedAds(AdRequest adRequest) {
        AdBidManager adBidManager = this.adRepository;
        TapAdConfig tapAdConfig = this.config;
        AdType2 adType2 = AdType2.NativeFeedAd;
        adBidManager.getClass();
        List<AdInfo> a = AdBidManager.fetchAds(adRequest, tapAdConfig, adType2);
        if (a.isEmpty()) {
            ErrorCode2 errorCode2 = ErrorCode2.COMMON_NO_AD_ERROR;
            throw new RuntimeException(new AdException(errorCode2.code.number, errorCode2.description, ""));
        }
        long j = this.config.mMediaId;
        long j2 = adRequest.minaId;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < a.size(); i++) {
            AdInfo adInfo = a.get(i);
            adInfo.mediaId = j;
            adInfo.minaId = j2;
            TapFeedAdImpl createFeedAdWrapper = createFeedAdWrapper(adInfo);
            if (createFeedAdWrapper != null) {
                arrayList.add(createFeedAdWrapper);
            }
        }
        return arrayList;
    }

    public final TapFeedAdImpl createFeedAdWrapper(AdInfo adInfo) {
        if (adInfo.materialInfo == null) {
            return null;
        }
        // Each feed ad shares this instance's default tracker, video-view map, volume state,
        // interaction handler and tracker provider, and its bidding outcomes go to
        // onBiddingResult.
        return new TapFeedAdImpl(adInfo, this.contextRef, this.defaultController, this.videoViews, this.sessionTracker, this.adDisplayHandler,
                (adType2, z, adInfo2, map) -> onBiddingResult(adType2, z, adInfo2, map), this.controllerProvider);
    }

    /**
     * Returns one splash AdInfo that has images and whose track id is still in the stored unused
     * list, then removes that id from the list.
     */
    public final AdInfo fetchSplashAd(AdRequest adRequest) {
        ArrayList arrayList;
        AdBidManager adBidManager = this.adRepository;
        TapAdConfig tapAdConfig = this.config;
        AdType2 adType2 = AdType2.SplashAd;
        adBidManager.getClass();
        AdBidManager.prepareRequest(adRequest, adType2);
        fetch:
        {
            try {
                if (tapAdConfig != null) {
                    String str = tapAdConfig.mMediaKey;
                    // The cached path needs a media key of at least 64 characters, because its
                    // part from index 32 is the cipher key; a shorter key or a null config goes
                    // straight to pendingAds.
                    if (str != null && str.length() >= 64) {
                        // a cached bid response is used before a new request is made
                        try {
                            EventTracker eventTracker = adBidManager.adContext;
                            String h = AdBidManager.responseCacheKey(tapAdConfig.mMediaId, adRequest.spaceId);
                            eventTracker.getClass();
                            String str2;
                            try {
                                // A missing entry, or an IllegalStateException from RemoteConfig,
                                // reads as the empty string.
                                str2 = RemoteConfig.getInstance().get(h, String.class, PersistenceType.PERSISTENT);
                                if (str2 == null) {
                                    str2 = "";
                                }
                            } catch (IllegalStateException e) {
                                e.getMessage();
                                str2 = "";
                            }
                            TapAdResp.BidResponse cachedResponse = TapAdResp.BidResponse.parseFrom(AesCipher.decrypt(str2,
                                    tapAdConfig.mMediaKey.substring(32)));
                            // A cached response with ads ends the lookup; a decrypt or parse
                            // failure falls through to a fresh bid request.
                            if (cachedResponse.getAdsCount() > 0) {
                                com.tapsdk.tapad.protobuf.g0.e_2 adObjects = cachedResponse.getAdsList();
                                try {
                                    arrayList = adBidManager.parseAds(adObjects, adRequest, tapAdConfig, cachedResponse);
                                    // break fetch leaves the labelled block with arrayList set,
                                    // skipping the pendingAds fallback.
                                    break fetch;
                                } catch (Exception e2) {
                                }
                            }
                        } catch (Throwable th) {
                        }
                        TapAdResp.BidResponse response = AdBidManager.requestBid(adRequest, tapAdConfig);
                        System.currentTimeMillis();
                        if (response != null) {
                            EventTracker eventTracker2 = adBidManager.adContext;
                            String h2 = AdBidManager.responseCacheKey(tapAdConfig.mMediaId, adRequest.spaceId);
                            byte[] responseBytes = response.toByteArray();
                            // The raw response is stored encrypted under the response key so later
                            // calls can reuse it without a request.
                            eventTracker2.put(h2, AesCipher.encrypt(tapAdConfig.mMediaKey.substring(32), responseBytes));
                            if (response.getAdsCount() > 0) {
                                ArrayList fetchedAds = new ArrayList<>();
                                ArrayList trackIds = new ArrayList<>();
                                Iterator iterator = response.getAdsList().iterator();
                                while (iterator.hasNext()) {
                                    TapAdResp.AdObject adObject = (TapAdResp.AdObject) iterator.next();
                                    // Each ad's track id is collected, and every AdInfo gets a
                                    // TrackBackData holding the request's space id, request id and
                                    // uuid.
                                    trackIds.add(adObject.getTrackId());
                                    String requestId = response.getRequestId();
                                    String requestUuid = response.getRequestUuid();
                                    long j = adRequest.spaceId;
                                    TrackBackData trackBackData = new TrackBackData(j, requestId, requestUuid);
                                    fetchedAds.add(new AdInfo(adObject, trackBackData));
                                }
                                String b2 = AdBidManager.trackIdsCacheKey(tapAdConfig.mMediaId, adRequest.spaceId);
                                String b3 = AdBidManager.trackIdsCacheKey(tapAdConfig.mMediaId, adRequest.spaceId);
                                adBidManager.adContext.remove(b3);
                                String[] trackIdArray = new String[trackIds.size()];
                                trackIds.toArray(trackIdArray);
                                // The unused-id list is stored as Arrays.toString text, so ids t1
                                // and t2 become "[t1, t2]".
                                adBidManager.adContext.put(b2, Arrays.toString(trackIdArray));
                                arrayList = fetchedAds;
                                break fetch;
                            }
                        }
                    }
                }
            } catch (Throwable th) {
            }
            // Reached when no cached or fresh ads were found, or when any step above threw.
            arrayList = adBidManager.pendingAds;
        }
        ArrayList arrayList3 = new ArrayList<>();
        AdBidManager adBidManager2 = this.adRepository;
        TapAdConfig tapAdConfig2 = this.config;
        adBidManager2.getClass();
        EventTracker eventTracker3 = adBidManager2.adContext;
        String b4 = AdBidManager.trackIdsCacheKey(tapAdConfig2.mMediaId, adRequest.spaceId);
        eventTracker3.getClass();
        String str6;
        try {
            str6 = RemoteConfig.getInstance().get(b4, String.class, PersistenceType.PERSISTENT);
            if (str6 == null) {
                str6 = "";
            }
        } catch (IllegalStateException e3) {
            e3.getMessage();
            str6 = "";
        }
        String[] strArr;
        // Parses the stored text back: "[t1, t2]" loses its brackets and splits on ", " into {t1,
        // t2}; text of length 2 or less, such as "[]" or an empty string, gives no ids, and the
        // HashSet drops duplicates.
        if (str6.length() > 2) {
            List asList = Arrays.asList(str6.substring(1, str6.length() - 1).split(", "));
            HashSet hashSet = new HashSet<>(asList);
            strArr = new String[hashSet.size()];
            new ArrayList<>(hashSet).toArray(strArr);
        } else {
            strArr = new String[0];
        }
        List cachedTrackIdList = Arrays.asList(strArr);
        ArrayList cachedTrackIdCopy = new ArrayList<>(cachedTrackIdList);
        HashSet cachedTrackIds = new HashSet<>(cachedTrackIdCopy);
        for (AdInfo adInfo3 : (ArrayList<AdInfo>) arrayList) {
            MaterialInfo materialInfo = adInfo3.materialInfo;
            // An ad qualifies only if it has at least one image and its track id is still in the
            // unused list.
            if (materialInfo != null && !materialInfo.imageInfoList.isEmpty() && cachedTrackIds.contains(adInfo3.trackId)) {
                arrayList3.add(adInfo3);
            }
        }
        if (!arrayList3.isEmpty()) {
            AdInfo adInfo4 = (AdInfo) arrayList3.get(0);
            TapAdConfig tapAdConfig3 = this.config;
            // Only the first qualifying ad is returned, stamped with the configured media id and
            // the request's minaId.
            long mediaId = adInfo4.mediaId = tapAdConfig3.mMediaId;
            adInfo4.minaId = adRequest.minaId;
            AdBidManager adBidManager3 = this.adRepository;
            String str5 = adInfo4.trackId;
            EventTracker eventTracker4 = adBidManager3.adContext;
            String b5 = AdBidManager.trackIdsCacheKey(mediaId, adRequest.spaceId);
            eventTracker4.getClass();
            String str7;
            try {
                str7 = RemoteConfig.getInstance().get(b5, String.class, PersistenceType.PERSISTENT);
                if (str7 == null) {
                    str7 = "";
                }
            } catch (IllegalStateException e4) {
                e4.getMessage();
                str7 = "";
            }
            String[] strArr1;
            if (str7.length() > 2) {
                List asList = Arrays.asList(str7.substring(1, str7.length() - 1).split(", "));
                HashSet hashSet = new HashSet<>(asList);
                strArr1 = new String[hashSet.size()];
                new ArrayList<>(hashSet).toArray(strArr1);
            } else {
                strArr1 = new String[0];
            }
            // The returned ad's id is removed from the stored list, so [t1, t2] minus t1 is stored
            // as [t2]; when no id remains, the cached response is deleted so the next call
            // requests a fresh bid.
            if (strArr1.length > 0) {
                List asList2 = Arrays.asList(strArr1);
                HashSet hashSet2 = new HashSet<>(asList2);
                hashSet2.remove(str5);
                if (hashSet2.size() == 0) {
                    String h3 = AdBidManager.responseCacheKey(tapAdConfig3.mMediaId, adRequest.spaceId);
                    adBidManager3.adContext.remove(h3);
                }
                ArrayList arrayList4 = new ArrayList<>(hashSet2);
                String b6 = AdBidManager.trackIdsCacheKey(tapAdConfig3.mMediaId, adRequest.spaceId);
                String b7 = AdBidManager.trackIdsCacheKey(tapAdConfig3.mMediaId, adRequest.spaceId);
                adBidManager3.adContext.remove(b7);
                String[] strArr3 = new String[arrayList4.size()];
                arrayList4.toArray(strArr3);
                adBidManager3.adContext.put(b6, Arrays.toString(strArr3));
            }
            return adInfo4;
        }
        // No qualifying ad, whether from an empty cache or an empty response, ends in a no-ad
        // error with an empty request id.
        ErrorCode2 errorCode22 = ErrorCode2.COMMON_NO_AD_ERROR;
        throw new RuntimeException(new AdException(errorCode22.code.number, errorCode22.description, ""));
    }

    /**
     * Uses only the first fetched ad and makes no material or expiry check for banners.
     */
    public final AdInfo fetchBannerAd(AdRequest adRequest) {
        AdBidManager adBidManager = this.adRepository;
        TapAdConfig tapAdConfig = this.config;
        AdType2 adType2 = AdType2.Banner;
        adBidManager.getClass();
        List<AdInfo> a = AdBidManager.fetchAds(adRequest, tapAdConfig, adType2);
        if (a.isEmpty()) {
            ErrorCode2 errorCode2 = ErrorCode2.COMMON_NO_AD_ERROR;
            throw new RuntimeException(new AdException(errorCode2.code.number, errorCode2.description, adRequest.requestId));
        }
        AdInfo adInfo = a.get(0);
        adInfo.mediaId = this.config.mMediaId;
        adInfo.minaId = adRequest.minaId;
        return adInfo;
    }

    public final AdInfo fetchInterstitialAd(AdRequest adRequest) {
        AdBidManager adBidManager = this.adRepository;
        TapAdConfig tapAdConfig = this.config;
        AdType2 adType2 = AdType2.InterstitialAd;
        adBidManager.getClass();
        List<AdInfo> a = AdBidManager.fetchAds(adRequest, tapAdConfig, adType2);
        // Errors are thrown as a RuntimeException wrapping an AdException so AsyncLoader hands
        // them to the callback's onError; an expired first ad fails with COMMON_INIT_ERROR.
        if (a.isEmpty()) {
            ErrorCode2 errorCode2 = ErrorCode2.COMMON_NO_AD_ERROR;
            throw new RuntimeException(new AdException(errorCode2.code.number, errorCode2.description, adRequest.requestId));
        } else if (!isAdValid(a.get(0))) {
            ErrorCode2 errorCode22 = ErrorCode2.COMMON_INIT_ERROR;
            throw new RuntimeException(new AdException(errorCode22.code.number, errorCode22.description, adRequest.requestId));
        } else {
            AdInfo adInfo = a.get(0);
            adInfo.mediaId = this.config.mMediaId;
            adInfo.minaId = adRequest.minaId;
            return adInfo;
        }
    }

    /**
     * Makes the same checks as fetchInterstitialAd for the reward type: no ads gives the no-ad
     * error, and an expired first ad gives the init error.
     */
    public final AdInfo fetchRewardVideoAd(AdRequest adRequest) {
        AdBidManager adBidManager = this.adRepository;
        TapAdConfig tapAdConfig = this.config;
        AdType2 adType2 = AdType2.RewardedAd;
        adBidManager.getClass();
        List<AdInfo> a = AdBidManager.fetchAds(adRequest, tapAdConfig, adType2);
        if (a.isEmpty()) {
            ErrorCode2 errorCode2 = ErrorCode2.COMMON_NO_AD_ERROR;
            throw new RuntimeException(new AdException(errorCode2.code.number, errorCode2.description, adRequest.requestId));
        } else if (!isAdValid(a.get(0))) {
            ErrorCode2 errorCode22 = ErrorCode2.COMMON_INIT_ERROR;
            throw new RuntimeException(new AdException(errorCode22.code.number, errorCode22.description, adRequest.requestId));
        } else {
            AdInfo adInfo = a.get(0);
            adInfo.mediaId = this.config.mMediaId;
            adInfo.minaId = adRequest.minaId;
            return adInfo;
        }
    }

    /**
     * Requires a non-null materialInfo. The first image is preloaded at its declared width and
     * height only when the stored context is a live, non-finishing Activity; otherwise the AdInfo
     * passes through unchanged.
     */
    public final AdInfo preloadInterstitialImage(AdInfo adInfo) {
        if (!adInfo.materialInfo.imageInfoList.isEmpty()) {
            ImageInfo imageInfo = (ImageInfo) adInfo.materialInfo.imageInfoList.get(0);
            Context context = this.contextRef.get();
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                Glide.with(activity).load(imageInfo.imageUrl).preload(imageInfo.width, imageInfo.height);
            }
        }
        return adInfo;
    }

    /**
     * Used by loadAdWithCallback; makes the same fetch and validity checks as fetchRewardVideoAd.
     */
    public final AdInfo fetchRewardVideoAdChecked(AdRequest adRequest) {
        AdBidManager adBidManager = this.adRepository;
        TapAdConfig tapAdConfig = this.config;
        AdType2 adType2 = AdType2.RewardedAd;
        adBidManager.getClass();
        List<AdInfo> a = AdBidManager.fetchAds(adRequest, tapAdConfig, adType2);
        if (a.isEmpty()) {
            ErrorCode2 errorCode2 = ErrorCode2.COMMON_NO_AD_ERROR;
            throw new RuntimeException(new AdException(errorCode2.code.number, errorCode2.description, adRequest.requestId));
        } else if (!isAdValid(a.get(0))) {
            ErrorCode2 errorCode22 = ErrorCode2.COMMON_INIT_ERROR;
            throw new RuntimeException(new AdException(errorCode22.code.number, errorCode22.description, adRequest.requestId));
        } else {
            AdInfo adInfo = a.get(0);
            adInfo.mediaId = this.config.mMediaId;
            adInfo.minaId = adRequest.minaId;
            return adInfo;
        }
    }

    // an expire time of -1 means the material never expires
    public static boolean isAdValid(AdInfo adInfo) {
        // Only video and html materials with a first entry are checked, against the current time
        // in seconds: at 5000 s an expireTime of 4999 fails and 5000 passes. Other material types,
        // empty lists and a null ad or material count as valid.
        return (adInfo == null || adInfo.materialInfo == null || MaterialType.values()[adInfo.materialInfo.materialType] != MaterialType.MaterialType_video || adInfo.materialInfo.videoInfoList.size() <= 0 || ((VideoInfo) adInfo.materialInfo.videoInfoList.get(0)).expireTime == -1 || ((VideoInfo) adInfo.materialInfo.videoInfoList.get(0)).expireTime >= System.currentTimeMillis() / 1000) && (adInfo == null || adInfo.materialInfo == null || MaterialType.values()[adInfo.materialInfo.materialType] != MaterialType.MaterialType_html || adInfo.materialInfo.htmlInfoList.size() <= 0 || ((HtmlInfo) adInfo.materialInfo.htmlInfoList.get(0)).expireTime == -1 || ((HtmlInfo) adInfo.materialInfo.htmlInfoList.get(0)).expireTime >= System.currentTimeMillis() / 1000);
    }

    public static Intent createAdIntent(Activity activity, AdInfo adInfo) {
        // Material type 5 picks the playable stub activities, and any other type or a missing
        // material picks the standard ones; orientation 1 picks landscape. renderStyles must be
        // non-null, since both branches read it.
        return (adInfo.materialInfo == null || 5 != adInfo.materialInfo.materialType) ? new Intent(activity, adInfo.renderStyles.orientation != 1 ? Stub_Standard_Portrait_Activity.class : Stub_Standard_Landscape_Activity.class) : new Intent(activity, adInfo.renderStyles.orientation != 1 ? Stub_Playable_Portrait_Activity.class : Stub_Playable_Landscape_Activity.class);
    }

    @Override
    public final Context getContext() {
        // Returns null once the weakly held context has been collected.
        return this.contextRef.get();
    }
}

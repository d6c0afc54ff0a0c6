/*
 * Loads ads of several formats (splash, banner, feed and draw feed, full-screen video and reward
 * video) through the ad SDK and later shows them, with one instance shared through getInstance.
 * Each load method builds an AdSlot from an AdAllConfig, gets a TTAdNative from TTAdSdk, calls the
 * caller's onRequest and stores the returned ad in a field. The matching show method reads that
 * field, connects the SDK listeners to the caller's callback, and either puts the ad view into a
 * container or opens the ad on an Activity. Until a load has stored an ad, the show methods report
 * Platform.adNotloaded, except showFullScreenAdScenes, which just returns. release destroys the
 * splash, banner, reward and feed ads it holds.
 */
package ad.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.ScreenUtils;
import com.mirerex.ad.utils.UIUtils;

import java.util.List;
import java.util.Map;

/**
 * 广告对象类
 *
 */
public class AdManager {
    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * built object rather than a partly constructed one.
     */
    public static volatile AdManager instance;
    /**
     * Shared loader that loadDrawFeedAd, loadFullScreenAd and preloadFullScreenAd replace on each
     * call, and that loadNativeExpressAd reuses, creating it only when null; the banner, reward
     * and splash loads use their own local loader instead.
     */
    public TTAdNative adNative;
    // 广告实例
    public CSJSplashAd splashAd;
    /**
     * Set by the full-screen loads and set back to null right after each show, so one loaded ad is
     * shown at most once through these methods.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * First ad from the most recent successful banner load, read by showBannerAd and destroyed by
     * release.
     */
    public TTNativeExpressAd bannerAd;
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Written by both loadDrawFeedAd and loadNativeExpressAd, so whichever load succeeds last
     * wins, and read by every feed show method.
     */
    public TTNativeExpressAd feedAd;
    /**
     * Full list from the last draw feed load; feedAd holds only its first element.
     */
    public List<TTNativeExpressAd> feedAdList;

    //回调监听
    public CsjSplashLoadListener splashLoadCallback;
    public CsjSplashShowListener splashShowCallback;
    /**
     * Saved by loadFullScreenAd so showFullScreenAd can report a missing ad, because
     * FullScreenVideoCallback has no error method.
     */
    public CsjFullScreenLoadListener fullScreenCallback;
    /**
     * Callback of the most recent loadDrawFeedAd call.
     */
    public FeedAdCallback feedCallback;

    public AdManager() {
    }

    /**
     * Once the instance exists, the unsynchronized first check returns at once; the second check
     * inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public TTFullScreenVideoAd getFullScreenAd() {
        return fullScreenAd;
    }

    public TTNativeExpressAd getBannerAd() {
        return bannerAd;
    }

    public CSJSplashAd getSplashAd() {
        return splashAd;
    }

    public TTNativeExpressAd getFeedAd() {
        return feedAd;
    }

    public TTRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    /**
     * isVolume is passed straight to setMuted, so a config whose isVolume returns true asks for a
     * muted ad.
     */
    public final MediationAdSlot buildMediationSlot(AdAllConfig adAllConfig) {
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(adAllConfig.isVolume())
                .build();
        return mediationAdSlot;
    }

    /**
     * Each extras entry becomes one extra object on the slot; a null map yields the same slot as
     * buildMediationSlot. loadRewardVideoAd passes the config's reward map here.
     */
    public final MediationAdSlot buildMediationSlotWithExtras(AdAllConfig adAllConfig, Map<String, String> extras) {
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder()
                .setMuted(adAllConfig.isVolume());
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                builder.setExtraObject(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Splash and reward ads are destroyed through their mediation manager, and only when one is
     * returned; banner and feed ads are destroyed directly. The full-screen ad is not touched
     * here.
     */
    public void release() {
        if (splashAd != null) {
            if (splashAd.getMediationManager() != null) {
                splashAd.getMediationManager().destroy();
            }
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (rewardVideoAd != null) {
            if (rewardVideoAd.getMediationManager() != null) {
                rewardVideoAd.getMediationManager().destroy();
            }
        }
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    /**
     * Needs a prior successful loadBannerAd. The context is cast to Activity for the dislike
     * callback, so any other Context throws ClassCastException.
     */
    public void showBannerAd(Context context, AdAllConfig adAllConfig, final ExpressAdListener listener) {
        if (bannerAd != null) {
            // The listener is attached before render() so the render result reaches it; the ad
            // view is only placed in the container after rendering succeeds.
            bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    listener.onAdClicked(view, type);
                }

                @Override
                public void onAdShow(View view, int type) {
                    listener.onAdShow(view, type);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    listener.onRenderFail(view, msg, code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    listener.onRenderSuccess(view, width, height);
                    // Takes the view from the stored banner rather than from the callback
                    // argument; if either that view or the config's container is null, the caller
                    // gets getAdError after onRenderSuccess has already fired.
                    View bannerView = getBannerAd().getExpressAdView();
                    if (bannerView != null && adAllConfig.getViewGroup()!=null) {
                        adAllConfig.getViewGroup().removeAllViews();
                        adAllConfig.getViewGroup().addView(bannerView);
                    } else {
                        listener.onError(Platform.getAdError, Platform.getAdErrorTip);
                    }
                }
            });
            bannerAd.render();
            bannerAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                // When the user picks a dislike reason, the container is emptied and the banner
                // destroyed so the disliked ad leaves the screen.
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    listener.onSelected(position, value, enforce);
                    if (getBannerAd() != null) {
                        if (adAllConfig.getViewGroup()!=null) {
                            adAllConfig.getViewGroup().removeAllViews();
                        }
                        getBannerAd().destroy();
                    }
                }

                @Override
                public void onCancel() {
                    listener.onCancel();
                }
            });
        } else {
            listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
        }
    }

    /**
     * The requested express size comes from the container: a layout width or height of -1
     * (MATCH_PARENT) uses the measured size, any other value uses the layout value, and both go
     * through ScreenUtils.pxToDp. For example, layout width -1 with measured width 1080 passes
     * 1080, while layout width 600 passes 600 whatever the measured width is.
     */
    public void loadBannerAd(Context context, AdAllConfig adAllConfig, NativeExpressAdLoadListener nativeExpressAdLoadListener) {
        ScreenUtils.pxToDp(context, adAllConfig.getViewGroup().getWidth());
        ScreenUtils.pxToDp(context, adAllConfig.getViewGroup().getHeight());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adAllConfig.getAdUnitId())
                .setMediationAdSlot(buildMediationSlot(adAllConfig))
                .setExpressViewAcceptedSize(ScreenUtils.pxToDp(context, adAllConfig.getViewGroup().getLayoutParams().width == -1 ? adAllConfig.getViewGroup().getWidth() : adAllConfig.getViewGroup().getLayoutParams().width), ScreenUtils.pxToDp(context, adAllConfig.getViewGroup().getLayoutParams().height == -1 ? adAllConfig.getViewGroup().getHeight() : adAllConfig.getViewGroup().getLayoutParams().height))
                .build();
        // A fresh loader for every banner request; if the SDK returns null, neither onRequest nor
        // any later callback is made.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative != null) {
            nativeExpressAdLoadListener.onRequest();
            ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    nativeExpressAdLoadListener.onError(code, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Only the first ad is kept for showBannerAd, but the listener still gets the
                    // whole list; a null or empty list reports noMaterialObtained.
                    if (ads != null && ads.size() > 0) {
                        bannerAd = ads.get(0);
                        nativeExpressAdLoadListener.onNativeExpressAdLoad(ads);
                    } else {
                        nativeExpressAdLoadListener.onError(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
                    }
                }
            });
        }
    }

    /*
     * 信息流视频广告展示
     *
     * */
    public void showFeedVideoAd(Context context, AdAllConfig adAllConfig, final ExpressAdCallback listener) {
        // Needs a prior feed load that filled feedAd. From the video events only completion is
        // forwarded; the rest are ignored.
        if (feedAd != null) {
            feedAd.setCanInterruptVideoPlay(true);
            feedAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                }

                @Override
                public void onVideoError(int i, int i1) {

                }

                @Override
                public void onVideoAdStartPlay() {

                }

                @Override
                public void onVideoAdPaused() {

                }

                @Override
                public void onVideoAdContinuePlay() {

                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                @Override
                public void onClickRetry() {

                }

                @Override
                public void onVideoAdComplete() {
                    if (listener != null) {
                        listener.onVideoAdComplete();
                    }

                }
            });
            // Uses the AdInteractionListener variant, which also carries onAdDismiss, so
            // dismissals reach the caller here but not in showExpressFeedAd.
            feedAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdDismiss() {
                    if (listener != null) {
                        listener.onAdDismiss();
                    }
                }

                @Override
                public void onAdClicked(View view, int type) {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    if (listener != null) {
                        listener.onRenderFail();
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // The view comes from the stored feed ad and replaces whatever the container
                    // showed before.
                    View expressAdView = getFeedAd().getExpressAdView();
                    if (expressAdView != null) {
                        adAllConfig.getViewGroup().removeAllViews();
                        adAllConfig.getViewGroup().addView(expressAdView);

                    } else {
                        listener.onError(Platform.getAdError, Platform.getAdErrorTip);
                    }
                }
            });
            // Rendering starts only after both listeners are set, so no render or video event is
            // missed.
            feedAd.render();
        } else {
            if (listener != null) {
                listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /*
     * 信息流广告动态创建绘制
     * */
    public void loadDrawFeedAd(Context context, AdAllConfig adAllConfig, FeedAdCallback callback) {
        // Replaces the shared loader, so a later loadNativeExpressAd reuses this one.
        feedCallback = callback;
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Fallback size of 350 by 0 stays if a screen query throws; if the context is not an
        // Activity, the cast throws after the screen width has been read, so the width is the
        // screen width and the height stays 0.
        float width = 350;
        float height = 0;
        try {
            width = UIUtils.getScreenWidthDp(context);
            height = UIUtils.getHeight((Activity) context);
        } catch (Exception e) {

        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adAllConfig.getAdUnitId())
                .setMediationAdSlot(buildMediationSlot(adAllConfig))
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(2)
                .build();
        // A null loader returns before onRequest, so the callback hears nothing at all.
        if (adNative == null) {
            return;
        }
        callback.onRequest();
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);
                    feedAdList = ads;
                    callback.onNativeExpressAdLoad(ads);
                } else {
                    callback.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }
        });
    }

    /*
     * 信息流广告展示
     * */
    public void showExpressFeedAd(Context context, AdAllConfig adAllConfig, final ExpressInteractionCallback callback) {
        // Shows whatever feedAd holds, from either loadDrawFeedAd or loadNativeExpressAd; the
        // context must be an Activity for the dislike callback.
        if (feedAd != null) {
            feedAd.render();
            feedAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    callback.onAdClick();
                }

                @Override
                public void onAdShow(View view, int type) {
                    callback.onAdShow();
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    callback.onRenderFail();
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // Uses the view handed over by the render callback; onRenderSuccess is
                    // forwarded before the view is put into the container.
                    if (view != null) {
                        callback.onRenderSuccess();
                        adAllConfig.getViewGroup().removeAllViews();
                        adAllConfig.getViewGroup().addView(view);
                    } else {
                        callback.onError(Platform.getAdError, Platform.getAdErrorTip);
                    }
                }
            });
            //视频监听
            feedAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(int i, int i1) {

                }

                @Override
                public void onVideoAdStartPlay() {

                }

                @Override
                public void onVideoAdPaused() {

                }

                @Override
                public void onVideoAdContinuePlay() {

                }

                @Override
                public void onProgressUpdate(long current, long duration) {

                }

                @Override
                public void onClickRetry() {

                }

                @Override
                public void onVideoAdComplete() {
                    callback.onVideoAdComplete();
                }
            });
            // A dislike choice empties the container and destroys the feed ad, as in showBannerAd.
            feedAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    callback.onSelected(position, value, enforce);
                    if (getFeedAd() != null) {
                        if (adAllConfig.getViewGroup()!=null) {
                            adAllConfig.getViewGroup().removeAllViews();
                        }
                        getFeedAd().destroy();
                    }
                }

                @Override
                public void onCancel() {
                    callback.onCancel();
                }
            });
        } else {
            callback.onError(Platform.adNotloaded, Platform.adNotloadedTip);
        }
    }

    /*
     * 加载feed广告
     *
     * */
    public void loadNativeExpressAd(Context context, AdAllConfig adAllConfig, NativeAdCallback callback) {
        // The container is emptied before the request, so an old ad vanishes while the new one
        // loads; the config's container must be non-null here.
        adAllConfig.getViewGroup().removeAllViews();
        float width = 350;
        float height = 0;
        try {
            // Same MATCH_PARENT rule as loadBannerAd; if anything throws, the request falls back
            // to 350 by 0.
            width = ScreenUtils.pxToDp(context, adAllConfig.getViewGroup().getLayoutParams().width == -1 ? adAllConfig.getViewGroup().getWidth() : adAllConfig.getViewGroup().getLayoutParams().width);
            height = ScreenUtils.pxToDp(context, adAllConfig.getViewGroup().getLayoutParams().height == -1 ? adAllConfig.getViewGroup().getHeight() : adAllConfig.getViewGroup().getLayoutParams().height);
        } catch (Exception e) {

        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adAllConfig.getAdUnitId())
                .setAdCount(1)
                .setMediationAdSlot(buildMediationSlot(adAllConfig))
                .setExpressViewAcceptedSize(width, height)
                .build();
        // Reuses the shared loader left by an earlier load and creates one only on first use.
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        callback.onRequest();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves the container empty before the caller is told.
                adAllConfig.getViewGroup().removeAllViews();
                callback.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without any callback, and the previous feedAd is
                // kept.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The stored feed ad, which may have come from loadDrawFeedAd, is destroyed before
                // it is replaced.
                if (getFeedAd() != null) {//销毁旧广告
                    getFeedAd().destroy();
                }
                if (ads != null && ads.size() > 0) {
                    feedAd = ads.get(0);
                    callback.onNativeExpressAdLoad(ads);
                } else {
                    callback.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }
        });
    }

    /**
     * Keeps the callback in fullScreenCallback for showFullScreenAd's error path and replaces the
     * shared loader.
     */
    public void loadFullScreenAd(Context context, AdAllConfig adAllConfig, CsjFullScreenLoadListener downloadEvent) {
        fullScreenCallback = downloadEvent;
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adAllConfig.getAdUnitId())
                .setMediationAdSlot(buildMediationSlot(adAllConfig))
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        if (adNative == null) {
            return;
        }
        downloadEvent.onRequest();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                downloadEvent.onError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored as soon as it loads; both cached events are ignored here,
                // unlike in preloadFullScreenAd.
                fullScreenAd = ad;
                downloadEvent.onFullScreenVideoAdLoad(ad);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    /**
     * The config's reward map goes into the mediation slot as extras; the loader is local, so a
     * null loader gives no callbacks.
     */
    public void loadRewardVideoAd(Context context, AdAllConfig adAllConfig, RewardAdCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adAllConfig.getAdUnitId())
                .setMediationAdSlot(buildMediationSlotWithExtras(adAllConfig, adAllConfig.getMapReward()))
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative != null) {
            callback.onRequest();
            ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Stored on load and stored again on the cached event, which replaces the
                    // field with the ad passed there.
                    rewardVideoAd = ad;
                    callback.onRewardVideoAdLoad(ad);
                }

                @Override
                public void onRewardVideoCached() {
                    callback.onRewardVideoCached();
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    rewardVideoAd = ad;
                    callback.onRewardVideoCached(ad);
                }
            });
        }
    }

    /**
     * Requests a splash image sized to the full screen in pixels, with no mediation slot and the
     * config's timeout.
     */
    public void loadSplashAd(Context context, AdAllConfig adAllConfig, CsjSplashLoadListener callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adAllConfig.getAdUnitId())
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.getScreenHeightInPx(context))
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (ttAdNative != null) {
            callback.onRequest();
            ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {
                    callback.onSplashLoadSuccess(ad);
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    callback.onSplashLoadFail(error);
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    // The field is set only after rendering succeeds, so showSplashAd finds
                    // nothing if loading worked but rendering failed.
                    splashAd = ad;
                    callback.onSplashRenderSuccess(ad);
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    callback.onSplashRenderFail(ad, error);
                }
            }, adAllConfig.getTimeout());
        }
    }

    /*
     * 展示全屏广告传入参数必须是activity。*/

    public void showFullScreenAd(final Context context, final FullScreenVideoCallback callback) {
        // The context must be an Activity because of the cast. The ad is shown with
        // CUSTOMIZE_SCENES and an empty scene name, and the interaction listener is attached after
        // the show call.
        if (fullScreenAd != null) {
            fullScreenAd.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "");
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    callback.onAdShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    callback.onAdVideoBarClick();
                }

                @Override
                public void onAdClose() {
                    callback.onAdClose();
                }

                @Override
                public void onVideoComplete() {
                    callback.onVideoComplete();
                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }
            });
            // Clearing the field means each loaded ad is shown once here; another load is needed
            // before the next show.
            fullScreenAd = null;
        } else {
            // The error goes to the callback saved by the last loadFullScreenAd; if that method
            // was never called, nothing is reported.
            if (fullScreenCallback != null) {
                fullScreenCallback.onAdError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Needs a prior successful loadRewardVideoAd; the context must be an Activity because of the
     * cast.
     */
    public void showRewardVideoAd(Context context, final RewardVideoCallback callback) {
        if (rewardVideoAd != null) {
            // Unlike the full-screen path, the listener is set before showing, and the field is
            // not cleared afterwards, so the same ad object stays available to release.
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    callback.onAdShow();
                }

                @Override
                public void onAdVideoBarClick() {
                    callback.onAdVideoBarClick();
                }

                @Override
                public void onAdClose() {
                    callback.onAdClose();
                }


                @Override
                public void onVideoComplete() {
                    callback.onVideoComplete();
                }

                @Override
                public void onVideoError() {
                    callback.onVideoError();
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    // Reward details from the SDK are forwarded unchanged, including its extras
                    // Bundle.
                    callback.onRewardArrived(isRewardValid, rewardType, extraInfo);
                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    callback.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMsg);
                }
            });
            rewardVideoAd.showRewardVideoAd((Activity) context);
        } else {
            callback.onError(Platform.adNotloaded, Platform.adNotloadedTip);

        }
    }

    /**
     * Needs a loadSplashAd whose rendering succeeded, since only then is splashAd set.
     */
    public void showSplashAd(ViewGroup splashContainer, CsjSplashShowListener showListener) {
        if (splashAd != null) {
            splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd ad) {
                    showListener.onSplashAdShow(ad);
                }

                @Override
                public void onSplashAdClick(CSJSplashAd ad) {
                    showListener.onSplashAdClick(ad);
                }

                @Override
                public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                    showListener.onSplashAdClose(ad, closeType);
                }
            });

            View view = splashAd.getSplashView();
            if (view != null) {
                // A View can have only one parent, so it is detached from any earlier container
                // first; otherwise addView would throw IllegalStateException.
                UIUtils.removeFromParent(view);
                splashContainer.removeAllViews();
                splashContainer.addView(view);
            } else {
                showListener.onError(Platform.getAdError, Platform.getAdErrorTip);
            }

        } else {
            showListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
        }
    }

    /*
     * 预加载全屏广告信息*/
    public void preloadFullScreenAd(Context context, AdAllConfig adAllConfig, CsjFullScreenLoadListener downloadEvent) {
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adAllConfig.getAdUnitId())
                .setMediationAdSlot(buildMediationSlot(adAllConfig))
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        if (adNative == null) {
            return;
        }
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                downloadEvent.onError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A loaded ad always replaces the stored one.
                fullScreenAd = ad;
                downloadEvent.onFullScreenVideoAdLoad(ad);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                downloadEvent.onFullScreenVideoCached(ad);
                // The cached event only fills the field when it is null, for example after a show
                // has already cleared it; a stored ad is never replaced here.
                if (getFullScreenAd() != null) {//已有广告时不覆盖
                    return;
                }
                fullScreenAd = ad;
            }
        });
    }

    /**
     * Does nothing when no full-screen ad is stored, and sends no error.
     */
    public void showFullScreenAdScenes(Context context, final FullScreenVideoCallback callback) {
        if (fullScreenAd == null) {
            return;
        }
        // Fixed scene name passed with CUSTOMIZE_SCENES; like showFullScreenAd, it clears the
        // field after showing.
        String SELF_RENDERING_SCENES_CODE = "scenes_test";
        fullScreenAd.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, SELF_RENDERING_SCENES_CODE);//根据场景id展示广告
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                callback.onAdClose();
            }

            @Override
            public void onVideoComplete() {
                callback.onVideoComplete();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        });
        fullScreenAd = null;
    }
}

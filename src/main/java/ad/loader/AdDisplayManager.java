/*
 * Loads and shows ads of several formats (banner, draw, express feed, self-rendered feed used as a
 * splash, interstitial, reward video and splash) through one process-wide instance. Each load
 * method stores the caller's listener in a field, builds an MsAdSlot from the config's ad unit id
 * and starts a loader. The loader's callback stores the delivered ad in a field and forwards
 * events to whichever listener that field holds at the time. The matching show method then reads
 * the stored ad, checks that it is valid, attaches interaction listeners that forward to the same
 * listener field, and displays it in the config's ViewGroup or on an Activity. A load must
 * therefore finish before its show call, and destroy releases the loaders and ads when the screen
 * goes away.
 */
package ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.mirerex.ad.bean.AdSelfRenderDetailsBean;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.TransFormAdBeanUtils;
import com.mirerex.ad.view.CountDownView;
import com.mirerex.ad.view.NativeFeedAdInfoView;
import com.mirerex.adsdk.R;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.banner.BannerAdEventLoader;
import com.meishu.sdk.core.ad.banner.BannerAdLoadListener;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.meishu.sdk.core.ad.draw.DrawAdEventLoader;
import com.meishu.sdk.core.ad.draw.DrawAdLoadListener;
import com.meishu.sdk.core.ad.draw.IDrawAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdEventLoader;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoadListener;
import com.meishu.sdk.core.ad.recycler.FeedExpressAdInteractionListener;
import com.meishu.sdk.core.ad.recycler.FeedInteractionListener;
import com.meishu.sdk.core.ad.recycler.NativeAdMediaListener;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerAdLoadListener;
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdEventLoader;
import com.meishu.sdk.core.ad.reward.RewardAdLoadListener;
import com.meishu.sdk.core.ad.reward.RewardAdMediaListener;
import com.meishu.sdk.core.ad.reward.RewardInteractionListener;
import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoEventLoader;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdEventLoader;
import com.meishu.sdk.core.ad.splash.SplashAdLoadListener;
import com.meishu.sdk.core.ad.splash.SplashInteractionListener;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdError;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 展示广告的管理类
 */

public class AdDisplayManager {

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile AdDisplayManager instance = null;

    /**
     * Banner state. loadBannerAd sets the loader and listener, and the loader's onLoadSuccess sets
     * bannerAd, which showBannerAd and getBannerView later read.
     */
    public BannerAdEventLoader bannerLoader;
    public IBannerAd bannerAd;
    public BannerListener bannerListener;
    /**
     * Draw state. loadDrawAd sets the loader and listener, and drawAd is assigned only in its
     * onLoadSuccess callback.
     */
    public DrawAdEventLoader drawLoader;
    public IDrawAd drawAd;
    public DrawListener drawListener;
    /**
     * Shared by loadFeedAd and loadNativeFeedAd, so whichever of them ran last owns this loader.
     */
    public RecyclerMixAdEventLoader feedLoader;
    /**
     * First ad of the list that loadFeedAd received, shown by showFeedAd.
     */
    public RecyclerAdData feedAd;
    /**
     * Most recent list from either feed load. destroy() releases every entry.
     */
    public List<RecyclerAdData> feedAdList;
    /**
     * Interstitial state, set by both loadInterstitialAd and requestInterstitialAd. Both show
     * methods read interstitialAd.
     */
    public InterstitialAdEventLoader interstitialLoader;
    public InterstitialAd interstitialAd;
    public InterstitialListener interstitialListener;
    /**
     * Reward state. rewardVideoAd is assigned in the loader's onLoadSuccess.
     */
    public RewardVideoEventLoader rewardVideoLoader;
    public RewardVideoAd rewardVideoAd;
    public RewardListener rewardListener;
    /**
     * Splash state. splashAd is overwritten in both onLoadSuccess and onRenderSuccess.
     */
    public SplashAdEventLoader splashLoader;
    public ISplashAd splashAd;
    public MeiShuSplashListener splashListener;
    /**
     * Set only by loadNativeFeedAd. showSplashFeedAd reads it for countdown length, button size,
     * logo and auto-close, including later inside the countdown callbacks.
     */
    public AdAllConfig adConfig;

    /**
     * Listener for the self-rendered path, set by loadNativeFeedAd and used by showSplashFeedAd
     * and bindFeedView.
     */
    public MeiShuRenderListener nativeListener;
    /**
     * First non-express ad from loadNativeFeedAd, rendered by showSplashFeedAd.
     */
    public RecyclerAdData feedAdData;
    /**
     * The views below are looked up from the inflated splash layout by showSplashFeedAd before
     * bindFeedView runs. They always refer to the most recently inflated layout.
     */
    public View splashView;
    public RelativeLayout adInfoContainer;
    public NativeAdContainer adContainer;
    public CountDownView countDownView;
    public RelativeLayout clickMoreButton;
    public ImageView posterImage;
    public MediaView mediaView;
    public FrameLayout videoContainer;
    public ImageView pointIcon;
    public NativeFeedAdInfoView adInfoView;
    public ExpressFeedListener feedListener;
    public ViewGroup containerView;
    public View contentView;
    public AQuery query;

    /**
     * Lazy singleton. The outer null check avoids locking once the instance exists, and the inner
     * check stops two threads that both saw null from creating two instances.
     */
    public static AdDisplayManager getInstance() {
        if (instance == null) {
            synchronized (AdDisplayManager.class) {
                if (instance == null) {
                    instance = new AdDisplayManager();
                }
            }
        }
        return instance;
    }

    public IBannerAd getBannerAd() {
        return bannerAd;
    }


    /**
     * Needs loadDrawAd to have delivered drawAd first. When drawAd or the config's ViewGroup is
     * null, nothing happens and no callback is made.
     */
    public void showDrawAd(Context context, AdAllConfig localAdConfig) {

        if (drawAd != null) {

            if (localAdConfig.getViewGroup() != null) {

                if (!drawAd.isAdValid()) {

                    if (drawListener != null) {
                        drawListener.onAdFail(drawAd, new AdError(Platform.adisValid, Platform.adisValidTip),
                                Platform.adisValid);
                        return;
                    }
                }

                // The ad is drawn into the caller's container, and its interaction events are
                // wired up right after.
                drawAd.showAd(localAdConfig.getViewGroup());

                drawAd.setInteractionListener(new InteractionListener() {
                    @Override
                    public void onAdClicked() {
                        drawListener.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        drawListener.onAdClosed();
                    }

                    @Override
                    public void onAdExposure() {
                        drawListener.onAdExposure();
                    }
                });


            }

        }

    }


    /**
     * Returns null until loadFeedAd has created a loader and delivered at least one ad.
     */
    public View getExpressView2() {
        if (feedLoader != null) {
            if (feedAd != null) {
                return feedAd.getExpressView();
            }
        }
        return null;
    }

    /**
     * Checks that the stored express feed ad is valid, attaches listeners, then asks the SDK to
     * render. The container is filled later, in onRenderSuccess. The context is cast to Activity
     * for render, so a non-Activity context throws ClassCastException.
     */
    public void showFeedAd(Context context, AdAllConfig localAdConfig) {

        if (feedAd != null) {
            if (!feedAd.isAdValid()) {
                if (feedListener != null) {
                    feedListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }

            feedAd.setExpressAdInteractionListener(new FeedExpressAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    if (feedListener != null) {
                        feedListener.onAdClicked();
                    }

                }

                @Override
                public void onAdClosed() {
                    if (feedListener != null) {
                        feedListener.onAdClosed();
                    }
                }

                @Override
                public void onAdExposure() {
                    if (feedListener != null) {
                        feedListener.onAdExposure();
                    }
                }

                @Override
                public void onRenderSuccess() {
                    // Rendering is asynchronous. Only on success are the old contents of the
                    // container removed and the express view added. A success with no view is
                    // reported as a getAdError error.
                    if (feedAd.getExpressView() != null) {
                        localAdConfig.getViewGroup().removeAllViews();
                        localAdConfig.getViewGroup().addView(feedAd.getExpressView());
                    } else {
                        if (feedListener != null) {
                            feedListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                        }
                    }

                }

                // The SDK's render code and message are not passed on. The listener only learns
                // that rendering failed.
                @Override
                public void onRenderError(int i, String s) {
                    if (feedListener != null) {
                        feedListener.onLoadError();
                    }
                }
            });
            // Pattern type 2 is handled as a video ad throughout this class. Only video completion
            // is forwarded, and the other playback events are ignored.
            if (feedAd.getAdPatternType() == 2) {
                feedAd.setNativeMediaListener(new NativeAdMediaListener() {
                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onVideoCompleted() {
                        if (feedListener != null) {
                            feedListener.onVideoCompleted();
                        }

                    }
                });
            }
            // Triggers onRenderSuccess or onRenderError above, which is why the listeners are set
            // before this call.
            feedAd.render((Activity) context);
        } else {
            // showFeedAd was called before a successful loadFeedAd, or after one that returned no
            // ads.
            if (feedListener != null) {
                feedListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }


    /**
     * Checks that the loaded reward video is valid, shows it full-screen on the Activity (the
     * context must be one), then attaches interaction and media listeners that forward to
     * rewardListener.
     */
    public void showRewardVideoAd(Context context, AdAllConfig localAdConfig) {

        if (rewardVideoAd != null) {

            if (!rewardVideoAd.isAdValid()) {

                if (rewardListener != null) {
                    rewardListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }

            rewardVideoAd.showAd((Activity) context);

            rewardVideoAd.setInteractionListener(new RewardInteractionListener() {
                @Override
                public void onAdClicked() {

                    if (rewardListener != null) {
                        rewardListener.onAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {

                    if (rewardListener != null) {
                        rewardListener.onAdClosed();
                    }
                }

                @Override
                public void onAdExposure() {

                    if (rewardListener != null) {
                        rewardListener.onAdExposure();
                    }

                }

                // The reward info map from the SDK is handed through unchanged.
                @Override
                public void onReward(Map<String, Object> info) {
                    if (rewardListener != null) {
                        rewardListener.onReward(info);
                    }
                }
            });


            // Of the playback events, only loaded, completed, error and skip reach the listener.
            // Start, pause and resume are ignored.
            rewardVideoAd.setMediaListener(new RewardAdMediaListener() {
                @Override
                public void onVideoLoaded() {
                    if (rewardListener != null) {
                        rewardListener.onVideoLoaded();
                    }

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                    if (rewardListener != null) {
                        rewardListener.onVideoCompleted();
                    }
                }

                @Override
                public void onVideoError() {
                    if (rewardListener != null) {
                        rewardListener.onVideoError();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (rewardListener != null) {
                        rewardListener.onSkippedVideo();
                    }
                }
            });


        } else {

            if (rewardListener != null) {
                rewardListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }

    }


    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public RecyclerAdData getFeedAd() {
        return feedAd;
    }

    /**
     * Distinct from getFeedAd: this ad comes from loadNativeFeedAd for self-rendering, while
     * feedAd comes from loadFeedAd for express rendering.
     */
    public RecyclerAdData getFeedAdData() {
        return feedAdData;
    }

    public RewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public ISplashAd getSplashAd() {
        return splashAd;
    }

    /**
     * 注意在activity或者fragment销毁的时候destroy加载器。防止意外的内存泄漏
     */
    public void destroy() {
        if (bannerLoader != null) {
            bannerLoader.destroy();
        }

        if (splashLoader != null) {
            splashLoader.destroy();
        }

        if (rewardVideoLoader != null) {
            rewardVideoLoader.destroy();
        }

        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }

        if (feedAdList != null && feedAdList.size() > 0) {
            for (int i = 0; i < feedAdList.size(); i++) {
                feedAdList.get(i).destroy();
            }
        }

        if (drawLoader != null) {
            drawLoader.destroy();
        }
        if (drawAd != null) {
            drawAd.destroy();
        }

        if (feedAdData != null) {
            feedAdData.destroy();
        }

    }


    /**
     * Shows the loaded interstitial on the Activity and forwards clicks, closes and exposures,
     * null-checking the listener on each event. displayInterstitialAd follows the same flow.
     */
    public void showInterstitialAd(Context context) {
        if (interstitialAd != null) {

            if (!interstitialAd.isAdValid()) {
                if (null != interstitialListener) {
                    interstitialListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }

            interstitialAd.showAd((Activity) context);

            interstitialAd.setInteractionListener(new InteractionListener() {
                @Override
                public void onAdClicked() {

                    if (interstitialListener != null) {
                        interstitialListener.onAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {

                    if (interstitialListener != null) {
                        interstitialListener.onAdClosed();
                    }
                }

                @Override
                public void onAdExposure() {

                    if (interstitialListener != null) {
                        interstitialListener.onAdExposure();
                    }

                }


            });


        } else {
            if (null != interstitialListener) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Builds a splash screen from the self-rendered ad that loadNativeFeedAd stored. It inflates
     * the layout, caches its views in fields, binds the ad, attaches the result to the container,
     * configures and starts the countdown from adConfig, and ties the countdown to the hosting
     * Activity's lifecycle.
     */
    public void showSplashFeedAd(Context context, AdAllConfig localAdConfig) {


        if (feedAdData != null) {

            if (!feedAdData.isAdValid()) {

                if (feedAdData != null) {
                    nativeListener.onShowFail(Platform.adisValid, Platform.adisValidTip);
                    return;
                }

            }

            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent so that the layout is not attached until the container check
            // below.
            splashView = inflater.inflate(R.layout.tencent_feed_splash, null);
            //信息流广告
            countDownView = splashView.findViewById(R.id.countDownView);
            clickMoreButton = splashView.findViewById(R.id.btn_click_more);
            pointIcon = (ImageView) splashView.findViewById(R.id.point);
            // Glide loads the image at Platform.clickViewLink into the point icon asynchronously.
            Glide.with(context).load(Platform.clickViewLink).into(pointIcon);
            mediaView = splashView.findViewById(R.id.gdt_media_view);
            posterImage = splashView.findViewById(R.id.img_poster);
            adInfoContainer = splashView.findViewById(R.id.ad_info_container);
            adInfoView = splashView.findViewById(R.id.ad_info_view);
            adContainer = splashView.findViewById(R.id.native_ad_container);
            View view1 = splashView.findViewById(R.id.native_ad_container);
            // AQuery is created over the native ad container view.
            query = new AQuery(view1);
            videoContainer = splashView.findViewById(R.id.video_container);
            // Must come after every findViewById above, because bindFeedView reads these fields
            // and would hit nulls if they were not yet assigned.
            bindFeedView(context, feedAdData);


            // Without a container the ad is still bound and the countdown still runs, but nothing
            // is attached to the screen.
            if (localAdConfig.getViewGroup() != null) {
                localAdConfig.getViewGroup().addView(splashView);
            }


            // Finishing the countdown and pressing skip behave the same way. The container is
            // cleared only when adConfig.getAutoc() equals "1", and onAdClosed is sent in both
            // cases. adConfig is read when the event fires, so a later loadNativeFeedAd changes
            // the outcome.
            countDownView.setOnCountDownListener(new CountDownView.CountDownListener() {
                @Override
                public void onFinish() {

                    if (TextUtils.equals(adConfig.getAutoc(), "1") && localAdConfig.getViewGroup() != null) {

                        //时间到了自动关闭
                        localAdConfig.getViewGroup().removeAllViews();
                    }

                    if (nativeListener != null) {
                        nativeListener.onAdClosed();
                    }

                }

                @Override
                public void onPauseChanged(boolean isPaused) {

                }

                @Override
                public void onSkipClick() {
                    //点击跳过

                    if (TextUtils.equals(adConfig.getAutoc(), "1") && localAdConfig.getViewGroup() != null) {

                        //自动关闭
                        localAdConfig.getViewGroup().removeAllViews();
                    }


                    if (nativeListener != null) {
                        nativeListener.onAdClosed();
                    }

                }
            });

            // When adConfig is null, the countdown keeps its own default time and size, and the
            // logo is left as bindFeedView set it.
            if (adConfig != null) {


                // The duration string is parsed as an int. For example, "5" gives
                // setmTotalTime(5). A null or non-numeric value throws, the exception is
                // swallowed, and the countdown's existing total time is kept.
                try {
                    int duration = Integer.parseInt(adConfig.getDuration());

                    countDownView.setmTotalTime(duration);

                } catch (Exception e) {
                }


                countDownView.setSizeLevel(adConfig.getBtnLevel());

                // With no comma in the logo list, the ad's own source logo is shown. A list such
                // as "a,b" splits into ["a","b"], and the flag is true only when one entry equals
                // Platform.TencentString. A single value without a comma always takes the first
                // branch.
                if ((adConfig.getLogof() == null || adConfig.getLogof() == "") || !adConfig.getLogof().contains(",")) {

                    adInfoView.updateLogo(false, feedAdData.getFromLogo(), Platform.MeiShuString);

                } else {

                    String[] logos = adConfig.getLogof().split(",");
                    if (Arrays.asList(logos).contains(Platform.TencentString)) {
                        adInfoView.updateLogo(true, "", Platform.MeiShuString);
                    } else {
                        adInfoView.updateLogo(false, "", Platform.MeiShuString);
                    }

                }

            }

            // Restarts only after the total time and size are set, so the new duration takes
            // effect.
            countDownView.restartCountdown();

            // Unwraps at most one ContextWrapper layer. A context wrapped more deeply leaves
            // activity null, and the lifecycle hook is skipped while the ad stays shown.
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                if (baseContext instanceof Activity) {
                    activity = (Activity) baseContext;
                }
            }
            if (activity == null) {
                return;
            }

            Activity finalActivity = activity;
            // Registered on the Application, so it sees every Activity. Each callback acts only
            // when the identity matches finalActivity. Each call to showSplashFeedAd registers a
            // new instance.
            Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks =
                    new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityResumed(Activity act) {
                            // Resume and pause call the countdown's pause and start methods
                            // respectively, which the existing note below explains.
                            if (act == finalActivity && countDownView != null) {
                                countDownView.pauseCountdown();
                            }
                        }

                        @Override
                        public void onActivityPaused(Activity act) {
                            if (act == finalActivity && countDownView != null) {
                                // CountDownView's startCountdown holds the count; its pauseCountdown lets it run again.
                                countDownView.startCountdown();
                            }
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity act) {
                            // Unregistering when the host Activity is destroyed keeps this
                            // callback, and through it the host Activity, from staying registered
                            // on the Application.
                            if (act == finalActivity) {
                                finalActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
                            }
                        }

                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                        }
                    };
            activity.getApplication().registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);


        } else {
            // Reached when loadNativeFeedAd has not delivered an ad, or when showSplashFeedAd runs
            // first.
            if (nativeListener != null) {
                nativeListener.onShowFail(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
            }
        }


    }

    /**
     * Requests a banner sized to the container. The container must already have layout params, and
     * the context must be an Activity for the loader cast. The old contents of the container are
     * cleared first.
     */
    public void loadBannerAd(Context context, AdAllConfig localAdConfig, BannerListener bannerListener1) {
        this.bannerListener = bannerListener1;
        localAdConfig.getViewGroup().removeAllViews();

        // -1 is MATCH_PARENT, so the measured size is used in that case. For example, a
        // MATCH_PARENT container measured at 1080 gives width 1080, and a fixed width of 600 gives
        // 600. An unmeasured container measures 0.
        int width = localAdConfig.getViewGroup().getLayoutParams().width == -1
                ? localAdConfig.getViewGroup().getWidth() : localAdConfig.getViewGroup().getLayoutParams().width;
        int height = localAdConfig.getViewGroup().getLayoutParams().height == -1
                ? localAdConfig.getViewGroup().getHeight() : localAdConfig.getViewGroup().getLayoutParams().height;

        MsAdSlot slot = new MsAdSlot.Builder().setPid( localAdConfig.getAdUnitId())
                .setAutoRender(true)
                .setCloseButtonVisible(true).setWidth(width)
                .setHeight(height).build();


        // The listener hears onRequest before the previous loader is destroyed and the new one
        // starts.
        bannerListener.onRequest();

        if (bannerLoader != null) {
            bannerLoader.destroy();
        }

        // The callbacks read the bannerListener field rather than the parameter, so events go to
        // whichever listener the latest loadBannerAd stored.
        bannerLoader = new BannerAdEventLoader((Activity) context, slot, new BannerAdLoadListener() {
            @Override
            public void onLoadSuccess(IBannerAd addata) {

                bannerAd = addata;
                bannerListener.onAdLoaded(addata);

            }

            @Override
            public void onRenderSuccess(IBannerAd addata) {
                bannerListener.onRenderSuccess(addata);
            }

            @Override
            public void onAdFail(IBannerAd ad, AdError error, int requestCode) {
                bannerListener.onAdFail(ad, error, requestCode);
            }

            @Override
            public void onLoadFail(AdError error) {
                bannerListener.onLoadFail(error);
            }
        });

        bannerLoader.loadAd();

    }


    /**
     * Starts a draw ad request with auto-render on. No onRequest event is sent here, unlike the
     * other load methods.
     */
    public void loadDrawAd(Context context, AdAllConfig localAdConfig, DrawListener drawListener1) {

        drawListener = drawListener1;

        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid( localAdConfig.getAdUnitId())
                .setAutoRender(true).build();


        drawLoader = new DrawAdEventLoader(context, slot, new DrawAdLoadListener() {
            @Override
            public void onLoadSuccess(IDrawAd addata) {
                // The listener is told before drawAd is assigned. A showDrawAd call made inside
                // onLoadSuccess would still see the previous value.
                drawListener.onLoadSuccess(addata);
                drawAd = addata;


            }

            @Override
            public void onRenderSuccess(IDrawAd addata) {

                drawListener.onRenderSuccess(addata);
            }

            @Override
            public void onAdFail(IDrawAd ad, AdError error, int requestCode) {
                drawListener.onAdFail(ad, error, requestCode);
            }

            @Override
            public void onLoadFail(AdError error) {
                drawListener.onLoadFail(error);
            }
        });
        drawLoader.loadAd();

    }


    /**
     * Requests a single express feed ad (fetch count 1), passing the config's isVolume value as
     * the mute flag.
     */
    public void loadFeedAd(Context context, AdAllConfig localAdConfig, ExpressFeedListener listener) {

        feedListener = listener;

        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid(localAdConfig.getAdUnitId())
                .setIsshowDetail(true)
                .setVideoMute(localAdConfig.isVolume())
                .setFetchCount(1)
                .build();

        listener.onRequest();

        feedLoader = new RecyclerMixAdEventLoader(context, slot, new RecyclerAdLoadListener() {
            @Override
            public void onLoadedSuccess(List<RecyclerAdData> list) {
                // A null or empty list is turned into a getAdError load failure. Otherwise the
                // first ad becomes feedAd and the whole list is kept for destroy().
                if (list != null && list.size() > 0) {
                    feedAdList = list;
                    feedAd = list.get(0);
                    listener.onLoadedSuccess(list);
                } else {
                    listener.onLoadFail(new AdError(Platform.getAdError, Platform.getAdErrorTip));
                }
            }

            @Override
            public void onLoadFail(AdError error) {
                listener.onLoadFail(error);
            }
        });
        feedLoader.loadAd();

    }

    /**
     * Entry point for the self-rendered splash path. It stores the config and listener that
     * showSplashFeedAd and bindFeedView later rely on, then requests one ad.
     */
    public void loadNativeFeedAd(Context context, AdAllConfig localAdConfig, MeiShuRenderListener meishuNativeListeners) {

        adConfig = localAdConfig;
        nativeListener = meishuNativeListeners;

        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid( localAdConfig.getAdUnitId())
                .setIsshowDetail(true)
                .setFetchCount(1)
                .build();

        nativeListener.onRequest();

        feedLoader = new RecyclerMixAdEventLoader(context, slot, new RecyclerAdLoadListener() {
            @Override
            public void onLoadedSuccess(List<RecyclerAdData> list) {
                if (list != null && list.size() > 0) {
                    feedAdList = list;
                    feedAdData = list.get(0);

                    //请求回来是信息流模板广告走此接口
                    if (feedAdData.isNativeExpress()) {
                        nativeListener.onLoadFail(new AdError(Platform.getAdError, Platform.getAdErrorTip));
                        return;
                    }
                    nativeListener.onAdLoaded(list);

                } else {
                    nativeListener.onLoadFail(new AdError(Platform.getAdError, Platform.getAdErrorTip));
                }
            }

            @Override
            public void onLoadFail(AdError error) {
                new StringBuilder().append("AdError ").append(error.getCode()).append(error.getMessage());
                nativeListener.onLoadFail(error);

            }
        });
        feedLoader.loadAd();

    }


    /**
     * Requests an interstitial on an Activity context, passing the config's isVolume value as the
     * mute flag. onLoadSuccess stores the ad for showInterstitialAd or displayInterstitialAd.
     */
    public void loadInterstitialAd(Context context, AdAllConfig localAdConfig, InterstitialListener interstitialListener1) {
        interstitialListener = interstitialListener1;
        MsAdSlot slot = new MsAdSlot.Builder().setPid(localAdConfig.getAdUnitId()).setVideoMute(localAdConfig.isVolume()).build();

        interstitialListener.onRequest();

        interstitialLoader = new InterstitialAdEventLoader((Activity) context,
                slot, new InterstitialAdLoadListener() {
            @Override
            public void onLoadSuccess(InterstitialAd addata) {

                interstitialAd = addata;
                interstitialListener.onLoadSuccess(addata);
            }

            @Override
            public void onRenderSuccess(InterstitialAd addata) {
                interstitialListener.onRenderSuccess(addata);
            }

            @Override
            public void onAdFail(InterstitialAd addata, AdError error, int requestCode) {
                interstitialListener.onAdFail(addata, error, requestCode);
            }

            @Override
            public void onLoadFail(AdError error) {
                interstitialListener.onLoadFail(error);
            }
        });


        interstitialLoader.loadAd();


    }

    /**
     * Requests a reward video. The previous loader is destroyed only when its position id differs
     * from the requested ad unit id, and it is then replaced in either case.
     */
    public void loadRewardVideoAd(Context context, AdAllConfig localAdConfig, RewardListener rewardListener1) {

        rewardListener = rewardListener1;

        MsAdSlot slot = new MsAdSlot.Builder()
                .setPid( localAdConfig.getAdUnitId())
                .setVideoMute(localAdConfig.isVolume())
                .build();


        if (rewardVideoLoader != null) {
            if (!rewardVideoLoader.getPosId().equals(localAdConfig.getAdUnitId())) {
                rewardVideoLoader.destroy();
            }
        }

        rewardListener.onRequest();

        // SDK render success is reported as onVideoCached, and SDK ad failure as onAdFailed.
        rewardVideoLoader = new RewardVideoEventLoader(context, slot, new RewardAdLoadListener() {
            @Override
            public void onLoadSuccess(RewardVideoAd addata) {

                rewardVideoAd = addata;

                rewardListener.onRewardVideoLoaded(addata);

            }

            @Override
            public void onRenderSuccess(RewardVideoAd addata) {
                rewardListener.onVideoCached(addata);
            }

            @Override
            public void onAdFail(RewardVideoAd addata, AdError error, int requestCode) {
                rewardListener.onAdFailed(addata, error, requestCode);
            }

            @Override
            public void onLoadFail(AdError error) {
                rewardListener.onLoadFail(error);
            }
        });
        rewardVideoLoader.loadAd();

    }


    /**
     * Requests a splash ad sized to the container in the same way as loadBannerAd, with the skip
     * button shown and the config's timeout passed to the loader.
     */
    public void loadSplashAd(Context context, AdAllConfig localAdConfig, MeiShuSplashListener splashListener1) {
        splashListener = splashListener1;

        int width = localAdConfig.getViewGroup().getLayoutParams().width == -1
                ? localAdConfig.getViewGroup().getWidth() : localAdConfig.getViewGroup().getLayoutParams().width;
        int height = localAdConfig.getViewGroup().getLayoutParams().height == -1
                ? localAdConfig.getViewGroup().getHeight() : localAdConfig.getViewGroup().getLayoutParams().height;

        context.getResources().getDisplayMetrics();

        MsAdSlot slot;
        slot = new MsAdSlot.Builder()
                .setPid( localAdConfig.getAdUnitId())
                .setFetchCount(1)
                .setWidth(width)
                .setHeight(height)
                .setAutoRender(true)
                .setIsHideSkipBtn(false)
                .build();


        splashLoader = new SplashAdEventLoader(context, slot, new SplashAdLoadListener() {
            @Override
            public void onLoadSuccess(ISplashAd addata) {
                splashAd = addata;
                splashListener.onLoadSuccess(addata);
            }

            @Override
            public void onAdFail(ISplashAd addata, AdError error, int requestCode) {
                splashListener.onAdFail(addata, error, requestCode);
            }

            @Override
            public void onRenderSuccess(ISplashAd ad) {
                // Render success also stores the ad, so splashAd is set even when onLoadSuccess
                // did not run first.
                splashAd = ad;
                splashListener.onAdPresent(ad);

            }

            @Override
            public void onLoadFail(AdError error) {
                splashListener.onLoadFail(error);
            }
        }, localAdConfig.getTimeout());

        // onRequest fires after the loader is created and just before loading starts.
        splashListener.onRequest();
        splashLoader.loadAd();
    }

    /**
     * Binds a self-rendered ad to the views cached by showSplashFeedAd. It picks video or poster
     * views by pattern type, registers the click-more button as the clickable view, hands the
     * container to the SDK for exposure and click tracking, and fills the info view.
     */
    public final void bindFeedView(Context context, RecyclerAdData ad) {
        // Shown first. Pattern types other than 2, 1, 12, 11 and 13 leave the container visible
        // and the other views unchanged.
        videoContainer.setVisibility(View.VISIBLE);
        if (ad.getAdPatternType() == 2) {

            //视频类型广告
            mediaView.setVisibility(View.GONE);
            posterImage.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);

        } else if (ad.getAdPatternType() == 1 || ad.getAdPatternType() == 12) {

            mediaView.setVisibility(View.GONE);
            posterImage.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);
            // Guards an empty image array. Only the first URL is loaded into the poster,
            // asynchronously through Glide.
            if (ad.getImgUrls().length > 0) {
                Glide.with(context).load(ad.getImgUrls()[0]).into(posterImage);
            }
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(posterImage);


        } else if (ad.getAdPatternType() == 11) {
            mediaView.setVisibility(View.GONE);
            posterImage.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);

            if (ad.getImgUrls().length > 0) {
                Glide.with(context).load(ad.getImgUrls()[0]).into(posterImage);
            }
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(posterImage);
        } else if (ad.getAdPatternType() == 13) {
            mediaView.setVisibility(View.GONE);
            posterImage.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);

            // For type 13, one image or several both load only the first image into the poster. A
            // null array leaves the poster empty.
            String[] imgUrls = ad.getImgUrls();
            if (imgUrls != null && imgUrls.length == 1) {
                if (ad.getImgUrls().length > 0) {
                    Glide.with(context).load(ad.getImgUrls()[0]).into(posterImage);
                }
            } else if (imgUrls != null && imgUrls.length > 1) {
                mediaView.setVisibility(View.GONE);
                posterImage.setVisibility(View.VISIBLE);
                videoContainer.setVisibility(View.GONE);

                if (ad.getImgUrls().length > 0) {
                    Glide.with(context).load(ad.getImgUrls()[0]).into(posterImage);
                }
            }

        }

        // The info view's own list is changed in place, so after this step the click-more button
        // is the only clickable view passed to the SDK.
        List<View> clickableViews = adInfoView.getClickableViews();
        clickableViews.clear();
        clickableViews.add(clickMoreButton);

        if (ad.getAdPatternType() == 2) {
            //绑定视频播放回调
            ad.setNativeMediaListener(new NativeAdMediaListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onVideoCompleted() {
                    if (nativeListener != null) {
                        nativeListener.onVideoCompleted();
                    }
                }
            });

            // When the SDK supplies no media view, the video container keeps whatever it held
            // before.
            View contentPlayerView = ad.getMediaView();
            if (contentPlayerView != null) {
                videoContainer.removeAllViews();
                videoContainer.addView(contentPlayerView);
            }

        }


        // Exposure, click and close events are forwarded to nativeListener, read at event time and
        // skipped when it is null.
        ad.bindAdToView(context, adContainer, clickableViews,
                new FeedInteractionListener() {
                    @Override
                    public void onAdExposure() {
                        if (nativeListener != null) {
                            nativeListener.onAdExposure();
                        }

                    }

                    @Override
                    public void onAdClicked() {
                        if (nativeListener != null) {
                            nativeListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (nativeListener != null) {
                            nativeListener.onAdClosed();
                        }
                    }
                });


        // Converts the ad into the bean the info view renders, turning off the icon source before
        // showing it with the default logo.
        AdSelfRenderDetailsBean evental = TransFormAdBeanUtils.tranformMeishu(ad);

        evental.setShowadIconSource(false);
        adInfoView.setAdInfo(evental);
        adInfoView.showDefaultLogo();
    }

    /**
     * Checks that the loaded banner is valid, attaches interaction forwarding, then shows it in
     * the config's ViewGroup. A missing ad is reported as adNotloaded.
     */
    public void showBannerAd(AdAllConfig localAdConfig) {
        if (bannerAd != null) {
            if (!bannerAd.isAdValid()) {
                if (bannerListener != null) {
                    bannerListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }

            bannerAd.setInteractionListener(new InteractionListener() {
                @Override
                public void onAdClicked() {
                    if (bannerListener != null) {
                        bannerListener.onAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (bannerListener != null) {
                        bannerListener.onAdClosed();
                    }
                }

                @Override
                public void onAdExposure() {
                    if (bannerListener != null) {
                        bannerListener.onAdExposure();
                    }
                }
            });

            bannerAd.showAd(localAdConfig.getViewGroup());
        } else {
            if (bannerListener != null) {
                bannerListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Returns null until loadBannerAd has delivered an ad.
     */
    public View getBannerView() {
        if (bannerAd != null) {
            return bannerAd.getAdView();
        }
        return null;
    }

    /**
     * Same flow as showInterstitialAd: validity check, full-screen show on the Activity, then
     * click, close and exposure forwarding.
     */
    public void displayInterstitialAd(Context context) {
        if (interstitialAd != null) {

            if (!interstitialAd.isAdValid()) {
                if (null != interstitialListener) {
                    interstitialListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }

            interstitialAd.showAd((Activity) context);

            interstitialAd.setInteractionListener(new InteractionListener() {
                @Override
                public void onAdClicked() {
                    interstitialListener.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    interstitialListener.onAdClosed();
                }

                @Override
                public void onAdExposure() {
                    interstitialListener.onAdExposure();
                }
            });

        } else {
            if (null != interstitialListener) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Shows the loaded splash in the config's ViewGroup after attaching a listener that forwards
     * click, close, exposure, skip, tick and time-over events.
     */
    public void showSplashAd(Context context, AdAllConfig localAdConfig) {
        if (splashAd != null) {
            if (!splashAd.isAdValid()) {
                if (splashListener != null) {
                    splashListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }

            splashAd.setInteractionListener(new SplashInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (splashListener != null) {
                        splashListener.onAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (splashListener != null) {
                        splashListener.onAdClosed();
                    }
                }

                @Override
                public void onAdExposure() {
                    if (splashListener != null) {
                        splashListener.onAdExposure();
                    }
                }

                @Override
                public void onSkip() {
                    if (splashListener != null) {
                        splashListener.onSkip();
                    }
                }

                // Passes on the remaining time in milliseconds for each countdown tick.
                @Override
                public void onTick(long millisUntilFinished) {
                    if (splashListener != null) {
                        splashListener.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onTimeOver() {
                    if (splashListener != null) {
                        splashListener.onTimeOver();
                    }
                }
            });

            splashAd.showAd(localAdConfig.getViewGroup());
        } else {
            if (splashListener != null) {
                splashListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Same request as loadInterstitialAd. Both store the listener and replace interstitialLoader
     * and interstitialAd, so only the latest request's ad is shown.
     */
    public void requestInterstitialAd(Context context, AdAllConfig localAdConfig, InterstitialListener interstitialListener1) {
        interstitialListener = interstitialListener1;
        MsAdSlot slot = new MsAdSlot.Builder().setPid(localAdConfig.getAdUnitId()).setVideoMute(localAdConfig.isVolume()).build();

        interstitialListener1.onRequest();

        interstitialLoader = new InterstitialAdEventLoader((Activity) context,
                slot, new InterstitialAdLoadListener() {
            @Override
            public void onLoadSuccess(InterstitialAd addata) {
                interstitialAd = addata;
                interstitialListener.onLoadSuccess(addata);
            }

            @Override
            public void onRenderSuccess(InterstitialAd addata) {
                interstitialListener.onRenderSuccess(addata);
            }

            @Override
            public void onAdFail(InterstitialAd addata, AdError error, int requestCode) {
                interstitialListener.onAdFail(addata, error, requestCode);
            }

            @Override
            public void onLoadFail(AdError error) {
                interstitialListener.onLoadFail(error);
            }
        });

        interstitialLoader.loadAd();
    }
}

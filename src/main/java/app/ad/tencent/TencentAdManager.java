/*
 * Wraps the com.qq.e ad SDK behind one shared instance that loads and shows splash, banner,
 * interstitial, rewarded video, express template, feed template and self-rendered native ads. Each
 * ad kind follows a load-then-show order: a load method stores the caller's listener, calls its
 * onRequest, builds the SDK object with an anonymous listener that forwards SDK callbacks, and
 * starts loading. The matching show method later reads the stored ad field, checks isValid, and
 * either displays the ad or reports an error code through the stored listener. Ad objects,
 * listeners and native view references live in public fields shared across calls, so a new load
 * replaces the previous ad of its kind. Static peek and set helpers let the anonymous callbacks
 * reach those fields through TencentAdManager.this, and destroyAll releases the interstitial,
 * banner, native data and express views.
 */
package app.ad.tencent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mirerex.ad.bean.AdSelfRenderDetailsBean;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.PxUtils;
import com.mirerex.ad.utils.TransFormAdBeanUtils;
import com.mirerex.ad.view.CountDownView;
import com.mirerex.ad.view.NativeFeedAdInfoView;
import com.mirerex.adsdk.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 腾讯优量汇广告管理单例类
 * 统一封装腾讯广告类型的操作，提供加载、显示、销毁等功能
 * 
 * 支持的广告类型：
 * - 开屏广告 (SplashAd)
 * - 横幅广告 (BannerView)
 * - 插屏广告 (InterstitialAd)
 * - 激励视频广告 (RewardVideoAd)
 * - 原生模板广告 (NativeExpressAd)
 * - 原生自渲染广告 (NativeUnifiedAd)
 * - 信息流模板广告 (NativeExpressFeedAd)
 */
public class TencentAdManager {
    /**
     * Declared volatile because getInstance reads it outside the lock; a thread that sees a
     * non-null value also sees a fully constructed manager.
     */
    public static volatile TencentAdManager instance;
    /**
     * Assigned only by loadNativeAd and read by showNativeFeedAd and the countdown callbacks, so
     * it stays null until a native load has been requested.
     */
    public AdAllConfig adConfig;
    public boolean initialized = false;
    
    // 各种广告类型的实例
    public SplashAD splashAd;
    /**
     * Each of these ad fields holds the object built by the most recent load of its kind and is
     * overwritten by the next load; show methods and destroyAll read whatever is stored at call
     * time.
     */
    public UnifiedBannerView bannerView;
    public UnifiedInterstitialAD interstitialAd;
    public RewardVideoAD rewardVideoAd;
    /**
     * Two separate NativeExpressAD objects are kept so an express load and a feed load do not
     * overwrite each other's loader, although both write the first loaded view into expressView.
     */
    public NativeExpressAD expressAd;           // 原生模板广告
    public NativeUnifiedAD nativeUnifiedAd;     // 原生自渲染广告
    public NativeExpressAD feedExpressAd;       // 信息流模板广告

    /**
     * Static accessor that takes the manager explicitly; like the other peek helpers it returns
     * the field's value at call time, which may be null before a banner load.
     */
    public static UnifiedBannerView peekBannerView(TencentAdManager instance) {
        return instance.bannerView;
    }
    // 各种广告类型的监听器
    public SplashAdListener2 splashListener;
    /**
     * Listeners are stored so the show methods, which receive no listener argument, can report
     * invalid or unloaded ads to the same callback that saw the load.
     */
    public BannerAdListener2 bannerListener;
    public InterstitialAdListener2 interstitialListener;
    public RewardVideoListener rewardListener;
    public NativeExpressAdListener expressListener;
    public NativeFeedListener nativeListener;
    public ExpressFeedListener feedListener;
    
    // 原生广告相关组件
    public NativeUnifiedADData nativeAdData;
    /**
     * These view references are filled by showNativeFeedAd from one inflated layout and then read
     * by bindNativeAd and the countdown and lifecycle callbacks, so they describe the most
     * recently shown native ad.
     */
    public NativeAdContainer adContainer;
    public NativeFeedAdInfoView adInfoView;
    public MediaView mediaView;
    public ImageView posterView;
    public CountDownView countDownView;
    public AQuery query;
    public RelativeLayout adInfoContainer;
    /**
     * Shared by the express and feed loaders; it holds the first view of whichever of the two
     * loads delivered last.
     */
    public NativeExpressADView expressView;

    public static NativeExpressADView peekExpressView(TencentAdManager instance) {
        return instance.expressView;
    }

    /**
     * Stores the view and returns the stored value, so callers can assign and use it in one
     * expression.
     */
    public static NativeExpressADView setExpressView(TencentAdManager instance, NativeExpressADView expressView){
        instance.expressView = expressView;
        return instance.expressView;
    }

    /**
     * Accepts a raw List and stores it as is, including a null or empty list from the SDK
     * callback.
     */
    public static List setExpressViews(TencentAdManager instance, List expressViews){
        instance.expressViews = expressViews;
        return instance.expressViews;
    }

    /**
     * Written by loadExpressAd's onADLoaded before its emptiness check, so it can be null or
     * empty; destroyAll guards against both.
     */
    public List<NativeExpressADView> expressViews;
    // 自渲染信息流点击相关组件
    public RelativeLayout clickMoreView; // 点击查看更多按钮
    public ImageView pointView; // 箭头图标
    /**
     * Written only when the feed load returns at least one view, which lets showExpressFeedAd take
     * element 0 once the field is non-null.
     */
    public List<NativeExpressADView> feedExpressViews;  // 信息流模板视图

    /**
     * Reads the field on each call, so native SDK callbacks reach whichever listener the latest
     * loadNativeAd stored.
     */
    public static NativeFeedListener peekNativeListener(TencentAdManager instance) {
        return instance.nativeListener;
    }

    /**
     * Static bridge to logViewState for callers that hold the manager rather than calling it
     * directly.
     */
    public static void invokeLogViewState(TencentAdManager instance, String tag, View view) {
        instance.logViewState(tag, view);
    }

    // 诊断用：拼接视图状态信息
    public final void logViewState(String tag, View view) {
        StringBuilder sb = new StringBuilder();
        sb.append(tag).append(" - isShown: ").append(view.isShown()).append(", Visibility: ")
                .append(view.getVisibility()).append(", isAttached: ").append(view.isAttachedToWindow())
                .append(", hasFocus: ").append(view.hasFocus()).append(", Width: ").append(view.getWidth())
                .append(", Height: ").append(view.getHeight()).append(", Parent: ").append(view.getParent());
    }
    
    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from
     * creating two managers.
     */
    public static TencentAdManager getInstance() {
        if (instance == null) {
            synchronized (TencentAdManager.class) {
                if (instance == null) {
                    instance = new TencentAdManager();
                }
            }
        }
        // Always returns the single instance stored in the static field.
        return instance;
    }
    
    // Getter 方法
    public NativeExpressADView getExpressView() {
        return expressView;
    }

    public RewardVideoAD getRewardVideoAd() {
        return rewardVideoAd;
    }

    public SplashAD getSplashAd() {
        return splashAd;
    }

    public UnifiedBannerView getBannerView() {
        return bannerView;
    }

    public UnifiedInterstitialAD getInterstitialAd() {
        return interstitialAd;
    }


    public NativeUnifiedADData getNativeAdData() {
        return nativeAdData;
    }

    /**
     * Returns null until loadNativeAd has stored a config.
     */
    public static AdAllConfig peekAdConfig(TencentAdManager instance) {
        return instance.adConfig;
    }

    /**
     * Static setter used from the feed load callback; returns the list that was stored.
     */
    public static List setFeedExpressViews(TencentAdManager instance, List feedExpressViews) {
        instance.feedExpressViews = feedExpressViews;
        return instance.feedExpressViews;
    }

    /**
     * Returns the countdown view from the last showNativeFeedAd, or null before any native ad was
     * shown.
     */
    public static CountDownView peekCountDownView(TencentAdManager instance) {
        return instance.countDownView;
    }

    /**
     * Computes banner layout params with a fixed 6.4 width-to-height ratio, centred horizontally.
     * An explicit container height drives the width; otherwise the width comes from the
     * container's layout width, its measured width, or the screen width, and the height is derived
     * from it.
     */
    public final FrameLayout.LayoutParams buildBannerParams(ViewGroup container, Activity activity) {
        FrameLayout.LayoutParams params;
        
        // Check if container has explicit height
        if (container.getLayoutParams().height > 0) {
            int height = container.getLayoutParams().height;
            // Example: a container whose layout height is 100 px gives width round(100 × 6.4) =
            // 640, so the banner is 640 × 100.
            int width = Math.round(height * 6.4f);
            params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL);
        } else {
            // Get container width
            Point point = new Point();

            // Reached when the layout height is zero or negative, which covers MATCH_PARENT and
            // WRAP_CONTENT heights.
            int width, height;
            // Calculate width based on container
            if (container.getLayoutParams().width != ViewGroup.LayoutParams.MATCH_PARENT) {
                // Use container's width
                width = container.getLayoutParams().width;
            } else if (container.getWidth() == 0) {
                // Used when the container is MATCH_PARENT but not yet measured, so the full
                // display width stands in for it.
                activity.getWindowManager().getDefaultDisplay().getSize(point);
                width = point.x;
            }else {
                // The container has been measured, so its actual pixel width is used.
                width = container.getWidth();
            }
            // Example: a measured width of 1080 px gives height round(1080 / 6.4) = round(168.75)
            // = 169, producing a 1080 × 169 banner.
            height = Math.round(width / 6.4f);
            params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL);
        }
        
        return params;
    }

    /**
     * ==================== 公共方法 ====================
     */

    /**
     * 销毁所有广告实例，释放资源
     */
    public void destroyAll() {
        // 显式关闭和销毁插屏广告
        if (interstitialAd != null) {
            // The interstitial is closed before it is destroyed so a showing ad is dismissed
            // first.
            interstitialAd.close();
            interstitialAd.destroy();
        }

        if (bannerView != null) {
            bannerView.destroy();
        }

        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        if (expressView != null) {
            expressView.destroy();
        }
        // 销毁 expressViews 列表中的所有广告
        if (expressViews != null && !expressViews.isEmpty()) {
            // Null entries in the list are skipped so one missing view does not stop the rest from
            // being destroyed.
            for (NativeExpressADView adView : expressViews) {
                if (adView != null) {
                    adView.destroy();
                }
            }
        }
        // The feed list is handled separately because it can hold different views from
        // expressViews; its first view may also be the one destroyed above through expressView.
        if (feedExpressViews != null && !feedExpressViews.isEmpty()) {
            for (NativeExpressADView adView : feedExpressViews) {
                if (adView != null) {
                    adView.destroy();
                }
            }
        }
    }


    /**
     * ==================== 开屏广告 (SplashAd) ====================
     */
    public void loadSplash(Context context, AdAllConfig config, SplashAdListener2 listener) {
        // The listener is stored before loading so showSplash can report errors to it later.
        this.splashListener = listener;
        listener.onRequest(); // 请求广告
        
        // Every SDK splash callback is forwarded unchanged to the caller's listener;
        // config.getTimeout() is passed as the SDK's fetch timeout.
        splashAd = new SplashAD(context, config.getAdUnitId(), new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                listener.onADLoaded(expireTimestamp); // 加载成功
                }

                @Override
            public void onADPresent() {
                listener.onADPresent(); // 加载完成，准备展示
                }

                @Override
            public void onADClicked() {
                listener.onADClicked(); //点击
                }

                @Override
            public void onADTick(long millisUntilFinished) {
                listener.onADTick(millisUntilFinished); // 倒计时回调
                }

            @Override
            public void onADExposure() {
                listener.onADExposure(); // 曝光
            }

                @Override
            public void onADDismissed() {
                listener.onADDismissed(); // 广告关闭
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onNoAD(adError); // 加载失败
            }
        }, config.getTimeout());
        
        // Only fetches the full-screen ad; nothing is displayed until showSplash calls
        // showFullScreenAd on this same object.
        splashAd.fetchFullScreenAdOnly();
    }



    /**
     * 展示开屏广告，config 中的容器决定广告的尺寸。
     */
    public void showSplash(Context context, AdAllConfig config) {
        // 如果广告失效
        if (splashAd != null) {
            // An expired or invalid ad is reported with the adisValid code instead of being shown.
            if (!splashAd.isValid()) {
                if (splashListener != null) {
                    splashListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }
            // The container from the config passed to showSplash, not the one used at load time,
            // receives the ad.
            splashAd.showFullScreenAd(config.getViewGroup());
        } else {
            if (splashListener != null) {
                splashListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }


    /**
     * ==================== 横幅广告 (BannerView) ====================
     */
    public void loadBanner(Context context, AdAllConfig config, BannerAdListener2 listener) {
        // Stores the listener and signals onRequest before the banner view is built and loaded.
        this.bannerListener = listener;
        listener.onRequest(); // 请求广告

        // The banner view needs an Activity, so a non-Activity context fails with a
        // ClassCastException here.
        Activity activity = (Activity) context;


        // All banner callbacks are forwarded to the listener; onADLeftApplication, onADExposure
        // and the others carry no extra handling.
        bannerView = new UnifiedBannerView(activity, config.getAdUnitId(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                listener.onNoAD(adError);
            }

            @Override
            public void onADClosed() {
                listener.onADClosed();
                // 销毁
                if (bannerView != null) {
                    // After the listener hears onADClosed the banner view is destroyed, so a later
                    // showBanner finds a destroyed view still stored in the field.
                    bannerView.destroy();
                }
            }

            @Override
            public void onADReceive() {
                listener.onADReceive();
            }

            @Override
            public void onADExposure() {
                listener.onADExposure();
            }

            @Override
            public void onADLeftApplication() {
                listener.onADLeftApplication();
            }

            @Override
            public void onADClicked() {
                listener.onADClicked();
            }
        });
        // Passes 0 as the refresh interval before the layout params are set and loading starts.
        bannerView.setRefresh(0);
        // Layout params are computed from the container at load time. If the container is not
        // measured yet, the screen width is used instead.
        bannerView.setLayoutParams(buildBannerParams(config.getViewGroup(),activity));
        // Loading starts only after the layout params are set, so the requested banner matches the
        // size computed from the container.
        bannerView.loadAD();
    }


    /**
     * 展示横幅广告，config 中的容器决定广告的尺寸。
     */
    public void showBanner(Context context, AdAllConfig config) {
        // 如果广告失效
        if (bannerView != null) {
            // An invalid banner is reported with the adisValid code and not attached.
            if (!bannerView.isValid()) {
                if (bannerListener != null) {
                    bannerListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }
            // A view can have only one parent, so the banner is detached from any earlier
            // container before being added; addView would otherwise throw IllegalStateException.
            try {
                // 移除已存在的父视图
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }

                // The container comes from the config given to showBanner and may differ from the
                // one used to size the banner at load time.
                ViewGroup container = config.getViewGroup();
                logViewState("Container before", container);

                // 设置容器可见
                container.setVisibility(View.VISIBLE);
                // Clears the container so the banner is its only child, then attaches the banner.
                container.removeAllViews();
                container.addView(bannerView);
                logViewState("Banner immediate", bannerView);


                // 延迟检查视图状态
                container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 50 ms after attaching, giving the layout pass a chance to measure
                        // and show the banner.
                        logViewState("Banner after delay", bannerView);

                        // 检查广告视图是否正确显示
                        if (!bannerView.isShown()) {
                            // 如果广告视图仍然不可见，尝试强制刷新
                            bannerView.requestLayout();
                            // When the banner is still not shown, a new layout and a redraw are
                            // requested, and a second check follows 100 ms later.
                            bannerView.invalidate();

                            // 再次检查
                            container.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    logViewState("Banner after force refresh", bannerView);
                                }
                            }, 100);
                        }
                    }
                }, 50);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error showing banner: ").append(e.getMessage());
            }
        } else {
            if (bannerListener != null) {
                bannerListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * ==================== 插屏广告 (InterstitialAd) ====================
     */
    public void loadInterstitial(Context context, AdAllConfig config, InterstitialAdListener2 listener) {
        // Stores the listener and signals onRequest before the interstitial is constructed.
        this.interstitialListener = listener;
        listener.onRequest(); // 请求广告

        // The constructor needs an Activity, so context must be one; most SDK callbacks are
        // forwarded to the listener unchanged.
        interstitialAd = new com.qq.e.ads.interstitial2.UnifiedInterstitialAD((Activity) context, config.getAdUnitId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                listener.onADReceive();
            }

            @Override
            public void onVideoCached() {
                listener.onVideoCached();
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onNoAD(adError);
            }

            @Override
            public void onADOpened() {
                listener.onADOpened();
            }

            /**
             * 广告曝光回调
             */
            @Override
            public void onADExposure() {
                listener.onADExposure();
            }

            @Override
            public void onADClicked() {
                listener.onADClicked();
            }

            // Leaving the application is not forwarded to the caller's listener.
            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                listener.onADClosed();
            }

            @Override
            public void onRenderSuccess() {
                listener.onRenderSuccess();
            }

            @Override
            public void onRenderFail() {
                listener.onRenderFail();
            }
        });
        // Of the video callbacks only onVideoComplete reaches the caller's listener; the rest are
        // left empty.
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
        // Configure and set video options
        VideoOption.Builder videoBuilder = new VideoOption.Builder();
        // The config's volume flag is passed as the auto-play-muted video option.
        videoBuilder.setAutoPlayMuted(config.isVolume());
        VideoOption videoOption = videoBuilder.build();
        interstitialAd.setVideoOption(videoOption);
        // Loads the full-screen form of the interstitial; showInterstitialAd later calls
        // showFullScreenAD on this object.
        interstitialAd.loadFullScreenAD();
    }

    /**
     * 展示插屏广告
     * @param context
     */
    public void showInterstitialAd(Context context) {
        // Reports adNotloaded when no interstitial was loaded and adisValid when the loaded one is
        // invalid; otherwise shows it over the given Activity.
        if (interstitialAd != null) {
            if (!interstitialAd.isValid()) {
                if (interstitialListener != null) {
                    interstitialListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }
            // The context must be an Activity because the full-screen ad is shown over it.
            interstitialAd.showFullScreenAD((Activity) context);
        } else {
            if (interstitialListener != null) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * 展示重新加载的插屏广告
     * @param context
     */
    public void showReloadedInterstitial(Context context) {
        // Performs the same checks and display as showInterstitialAd on whatever interstitial is
        // stored, including one built by reloadInterstitial.
        if (interstitialAd != null) {
            if (!interstitialAd.isValid()) {
                if (interstitialListener != null) {
                    interstitialListener.onError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }
            interstitialAd.showFullScreenAD((Activity) context);
        } else {
            if (interstitialListener != null) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * 重新加载插屏
     * @param context
     * @param config
     * @param listener
     */
    public void reloadInterstitial(Context context, AdAllConfig config, InterstitialAdListener2 listener){

        // Repeats loadInterstitial's steps, replacing the stored interstitial and listener with
        // new ones built from this config.
        this.interstitialListener = listener;
        listener.onRequest(); // 请求广告

        interstitialAd = new com.qq.e.ads.interstitial2.UnifiedInterstitialAD((Activity) context, config.getAdUnitId(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                listener.onADReceive();
            }

            @Override
            public void onVideoCached() {
                listener.onVideoCached();
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onNoAD(adError);
            }

            @Override
            public void onADOpened() {
                listener.onADOpened();
            }

            /**
             * 广告曝光回调
             */
            @Override
            public void onADExposure() {
                listener.onADExposure();
            }

            @Override
            public void onADClicked() {
                listener.onADClicked();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                listener.onADClosed();
            }

            @Override
            public void onRenderSuccess() {
                listener.onRenderSuccess();
            }

            @Override
            public void onRenderFail() {
                listener.onRenderFail();
            }
        });
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onVideoError(AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
        // Configure and set video options
        VideoOption.Builder videoBuilder = new VideoOption.Builder();
        videoBuilder.setAutoPlayMuted(config.isVolume());
        VideoOption videoOption = videoBuilder.build();
        interstitialAd.setVideoOption(videoOption);
        // After this load the show methods display the new interstitial, since the field now
        // refers to it.
        interstitialAd.loadFullScreenAD();
    }

    /**
     * ==================== 激励视频广告 (RewardVideoAd) ====================
     */
    public void loadRewardVideo(Context context, AdAllConfig config, RewardVideoListener listener) {
        // The listener is stored before onRequest is fired through the field, so both refer to the
        // same listener.
        this.rewardListener = listener;
        String posId = config.getAdUnitId();
        rewardListener.onRequest(); // 请求广告

        // Every rewarded video callback is forwarded to the listener; config.isVolume() is passed
        // as the constructor's volume flag.
        rewardVideoAd = new RewardVideoAD(context, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
               listener.onADLoad();
            }

            @Override
            public void onVideoCached() {
               listener.onVideoCached();
            }

            @Override
            public void onADShow() {
               listener.onADShow();
            }

            @Override
            public void onADExpose() {
               listener.onADExpose();
            }

            @Override
            public void onReward(Map<String, Object> map) {
               listener.onReward(map);
            }

            @Override
            public void onADClick() {
               listener.onADClick();
            }

            @Override
            public void onVideoComplete() {
               listener.onVideoComplete();
            }

            @Override
            public void onADClose() {
               listener.onADClose();
            }

            @Override
            public void onError(AdError adError) {
               listener.onError(adError);
            }
        }, config.isVolume());
        // 创建服务端验证参数
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData(new Gson().toJson(config.getMapReward())) // 设置透传 参数,服务器校验信息
                .build();
        // 设置服务端验证参数
        rewardVideoAd.setServerSideVerificationOptions(options);
        // The server-side verification options must be set before loadAD so the custom data
        // travels with the loaded ad.
        rewardVideoAd.loadAD();
    }

    /**
     * 展示激励视频广告
     * @param context
     * @param config
     */
    public void showRewardVideo(Context context, AdAllConfig config) {
        // Show errors go to onShowError, with adisValid for an invalid ad and adNotloaded when
        // nothing was loaded.
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.isValid()) {
                if (rewardListener != null) {
                    rewardListener.onShowError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }
            // Shows the rewarded video loaded most recently by loadRewardVideo.
            rewardVideoAd.showAD();
        } else {
            if (rewardListener != null) {
                rewardListener.onShowError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * ==================== 信息流模板广告 (NativeExpressFeedAd) ====================
     */
    public void loadExpressFeedAd(Context context, AdAllConfig config, ExpressFeedListener listener) {
        // Stores the feed listener; onRequest is fired only after the ad size has been worked out
        // from the container.
        this.feedListener = listener;
        // 获取容器宽度，如果容器宽度是MATCH_PARENT，则使用容器的实际宽度，否则使用容器的布局宽度
        int containerWidth = config.getViewGroup().getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                ? (config.getViewGroup().getWidth() > 0 ? config.getViewGroup().getWidth() : ADSize.FULL_WIDTH)
                : config.getViewGroup().getLayoutParams().width;
        // Example: a MATCH_PARENT container measured at 1080 px gives ADSize(1080, WRAP_CONTENT);
        // an unmeasured MATCH_PARENT container falls back to ADSize.FULL_WIDTH; any other layout
        // width is used directly.
        ADSize adSize = new ADSize(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        listener.onRequest();

        feedExpressAd = new NativeExpressAD(context, adSize, config.getAdUnitId(), new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                listener.onADClicked(nativeExpressADView);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                listener.onADClosed(nativeExpressADView);
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                listener.onADExposure(nativeExpressADView);
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
                // A null or empty result is reported through onError with the getAdError code, and
                // neither stored field is changed.
                if (nativeExpressADViews != null && nativeExpressADViews.size() > 0) {
                    // The whole list and its first view are stored. expressView is shared with
                    // loadExpressAd, so whichever load finished last decides what showExpressAd
                    // renders.
                    setFeedExpressViews(TencentAdManager.this, nativeExpressADViews);
                    setExpressView(TencentAdManager.this, nativeExpressADViews.get(0));
                    listener.onADLoaded(nativeExpressADViews);
                    // The media listener is attached to the first view only; its onVideoComplete
                    // is the single video event forwarded.
                    peekExpressView(TencentAdManager.this).setMediaListener(new NativeExpressMediaListener() {
                        @Override
                        public void onVideoInit(NativeExpressADView view) {

                        }

                        @Override
                        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoCached(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                        }

                        @Override
                        public void onVideoStart(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPause(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                            listener.onVideoComplete();
                        }

                        @Override
                        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                        }

                        @Override
                        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                        }

                        @Override
                        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                        }
                    });
                } else {
                    // Reaches the listener's onError rather than onNoAD, so callers see an empty
                    // load through a different callback than a failed request.
                    listener.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                listener.onNoAD(adError);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                listener.onRenderFail(nativeExpressADView);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                listener.onRenderSuccess(nativeExpressADView);
            }
        });

        VideoOption.Builder videoBuilder = new VideoOption.Builder();
        videoBuilder.setAutoPlayMuted(config.isVolume());
        VideoOption videoOption = videoBuilder.build();
        feedExpressAd.setVideoOption(videoOption);
        // Requests a count of 1, so only one feed view is expected in onADLoaded.
        feedExpressAd.loadAD(1);
    }

    /**
     * 展示信息流模板广告
     * @param context
     * @param config
     */
    public void showExpressFeedAd(Context context, AdAllConfig config) {
        // The guard tests feedExpressViews and the first view of that list is shown.
        if (feedExpressViews != null) {
            // feedExpressViews is assigned only from a non-empty list, so element 0 exists
            // whenever this branch runs.
            NativeExpressADView currentExpressView = feedExpressViews.get(0);
            if (!currentExpressView.isValid()) {
                if (feedListener != null) {
                    feedListener.onShowError(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }
            // The view is detached from any previous parent so it can be added to the new
            // container without an IllegalStateException.
            if (currentExpressView.getParent() != null) {
                ((ViewGroup) currentExpressView.getParent()).removeView(currentExpressView);
            }
            config.getViewGroup().removeAllViews();
            config.getViewGroup().addView(currentExpressView);
            // render is called after the view is attached to the container.
            currentExpressView.render();
        } else {
            if (feedListener != null) {
                feedListener.onShowError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * ==================== 原生模板广告 (NativeExpressAd) ====================
     */
    public void loadExpressAd(Context context, AdAllConfig config, NativeExpressAdListener listener) {
        // Stores the express listener; unlike the feed loader, a MATCH_PARENT container uses its
        // current measured width with no fallback.
        this.expressListener = listener;
        // 获取容器宽度，如果容器宽度是MATCH_PARENT，则使用容器的实际宽度，否则使用容器的布局宽度
        int containerWidth = config.getViewGroup().getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                ? config.getViewGroup().getWidth()
                : config.getViewGroup().getLayoutParams().width;
        // Example: a container with a fixed layout width of 600 px gives ADSize(600,
        // WRAP_CONTENT).
        ADSize adSize = new ADSize(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        listener.onRequest();

        expressAd = new NativeExpressAD(context, adSize, config.getAdUnitId(), new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                expressListener.onNoAD(adError);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                expressListener.onADClosed(nativeExpressADView);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
                    // The list is stored before it is checked, so expressViews can end up null or
                    // empty while expressView keeps its earlier value.
                    setExpressViews(TencentAdManager.this, nativeExpressADViews);
                    if(nativeExpressADViews!=null && nativeExpressADViews.size() > 0) {
                        setExpressView(TencentAdManager.this,nativeExpressADViews.get(0));
                    expressListener.onADLoaded(nativeExpressADViews);

                    // The video media listener is attached only when the first view's bound data
                    // reports pattern type 2; other pattern types get no video callbacks.
                    AdData boundData = peekExpressView(TencentAdManager.this).getBoundData();
                    if (boundData != null && boundData.getAdPatternType() == 2  ) {
                        peekExpressView(TencentAdManager.this).setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView view) {

                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {

                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {

                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {

                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                // The express listener's onVideoComplate is the only video event
                                // passed on.
                                expressListener.onVideoComplate();
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                            }
                        });
                    }
                }
                else{
                    // An empty result is wrapped in an AdError carrying the getAdError code and
                    // sent through onNoAD, the same callback used for SDK failures.
                    expressListener.onNoAD(new com.qq.e.comm.util.AdError(Platform.getAdError,Platform.getAdErrorTip));
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                expressListener.onRenderFail(nativeExpressADView);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                expressListener.onRenderSuccess(nativeExpressADView);
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // Uses the listener argument captured by the callback, while the other callbacks
                // read the expressListener field.
                listener.onADExposure(nativeExpressADView);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                expressListener.onADClicked(nativeExpressADView);
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                expressListener.onADLeftApplication(nativeExpressADView);
            }

        });

        VideoOption.Builder videoBuilder = new VideoOption.Builder();
        videoBuilder.setAutoPlayMuted(config.isVolume());
        VideoOption videoOption = videoBuilder.build();
        expressAd.setVideoOption(videoOption);
        // Requests a count of 1; showExpressAd displays the first view of the result.
        expressAd.loadAD(1);
    }

    /**
     * 展示原生模板广告
     * @param context
     * @param config
     */
    public void showExpressAd(Context context, AdAllConfig config) {
        // Reads expressView, so it shows whichever of the express or feed loads delivered last.
        if (expressView != null) {
            if (!expressView.isValid()) {
                if (expressListener != null) {
                    expressListener.onAdNotLoad(Platform.adisValid, Platform.adisValidTip);
                    return;
                }
            }
            // The current view is copied into a local so the steps below all act on the same view.
            final NativeExpressADView currentExpressView = expressView;

            try {
                // Detaches the view from any earlier container before adding it, since a view can
                // have only one parent.
                if (currentExpressView.getParent() != null) {
                    ((ViewGroup) currentExpressView.getParent()).removeView(currentExpressView);
                }

                config.getViewGroup().removeAllViews();
                config.getViewGroup().addView(currentExpressView);
                // Rendering starts after the view is in the container.
                currentExpressView.render();
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Error showing banner: ").append(e.getMessage());
            }
        } else {
            if (expressListener != null) {
                // When nothing is loaded the getAdError code is sent through onAdNotLoad, a
                // different code from the adNotloaded used by the other show methods.
                expressListener.onAdNotLoad(Platform.getAdError,Platform.getAdErrorTip);
            }
        }
    }

    /**
     * ==================== 原生自渲染广告 (NativeUnifiedAd) ====================
     */
    public void loadNativeAd(Context context, AdAllConfig config, NativeFeedListener listener) {
        // The config is kept because showNativeFeedAd and the countdown callbacks read duration,
        // button level, logo flags and autoc from it.
        this.adConfig = config;
        this.nativeListener = listener;
        int adCount = 1;
        listener.onRequest();

        // The constructor needs an Activity context; both SDK callbacks reach the listener through
        // peekNativeListener.
        nativeUnifiedAd = new NativeUnifiedAD((Activity) context, config.getAdUnitId(), new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError adError) {
                peekNativeListener(TencentAdManager.this).onNoAD(adError);
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list is reported through onNoAD with the noMaterialObtained
                // code, leaving nativeAdData unchanged.
                if (list == null || list.size() == 0) {
                    AdError adError = new AdError(Platform.noMaterialObtained,Platform.noMaterialObtainedTip);
                    peekNativeListener(TencentAdManager.this).onNoAD(adError);
                } else {
                    // 只展示第一条
                    nativeAdData = list.get(0);
                    // The whole list is passed to the listener even though only its first item is
                    // kept for showing.
                    peekNativeListener(TencentAdManager.this).onADLoaded(list);
                }
            }
        });
        // 设置视频的最小时长，最大时长。
        nativeUnifiedAd.setMinVideoDuration(1);
        // Sets the lower and upper video duration limits to 1 and 10 before loading.
        nativeUnifiedAd.setMaxVideoDuration(10);
        // Requests one ad, matching the single nativeAdData that is later shown.
        nativeUnifiedAd.loadData(adCount);
    }

    /**
     * 展示原生自渲染广告
     * @param context
     * @param config
     */
    public void showNativeFeedAd(Context context, AdAllConfig config) {            // 如果广告失效
        // Shows the stored native ad in the config's container. Invalid data is reported with
        // adisValid and nothing is shown; a null container skips showing without any error
        // callback.
        if (nativeAdData != null) {
            if (!nativeAdData.isValid()) {
                if (nativeListener != null) {
                    nativeListener.onError(Platform.adisValid,Platform.adisValidTip);
                }
                return;
            }
            if (config.getViewGroup() != null) {
                // 使用自定义布局显示广告
                View adLayout = LayoutInflater.from(context).inflate(R.layout.tencent_feed_splash, null);

                // The layout's views are stored in fields before bindNativeAd runs, because that
                // method reads clickMoreView, posterView, mediaView, adContainer, adInfoContainer
                // and adInfoView from these fields.
                clickMoreView = adLayout.findViewById(R.id.btn_click_more);
                pointView = adLayout.findViewById(R.id.point);
                // Glide loads the arrow image from Platform.clickViewLink into the point view.
                Glide.with(context).load(Platform.clickViewLink).into(pointView); // 加载箭头图标

                countDownView = adLayout.findViewById(R.id.countDownView);
                mediaView = adLayout.findViewById(R.id.gdt_media_view);
                posterView = adLayout.findViewById(R.id.img_poster);
                adInfoContainer = adLayout.findViewById(R.id.ad_info_container);
                adInfoView = adLayout.findViewById(R.id.ad_info_view);

                adContainer = adLayout.findViewById(R.id.native_ad_container);
                // AQuery is created over the native ad container from the inflated layout.
                query = new AQuery(adLayout.findViewById(R.id.native_ad_container));

                // 加载广告信息
                AdSelfRenderDetailsBean adInfo = TransFormAdBeanUtils.tranformTencent(nativeAdData);
                // The ad data is converted into a display bean for the info view, with the ad
                // source icon turned off.
                adInfo.setShowadIconSource(false); // 不显示广告来源图标
                adInfoView.setAdInfo(adInfo);
                adInfoView.showDefaultLogo();

                // Binding happens after the views are found and the info view is filled, and
                // before the event listener is attached.
                bindNativeAd(context, nativeAdData);

                // 设置广告交互回调
                nativeAdData.setNativeAdEventListener(new NativeADEventListener() {
                    @Override
                    public void onADExposed() {
                        if (nativeListener != null) {
                            nativeListener.onADExposed();
                        }
                    }

                    @Override
                    public void onADClicked() {
                        if (nativeListener != null) {
                            nativeListener.onADClicked();
                        }
                    }

                    @Override
                    public void onADError(AdError error) {
                        // The error callback builds a message from the SDK error and then hands
                        // the error itself to the listener.
                        StringBuilder sb = new StringBuilder();
                        sb.append("onADError: ").append(error.getErrorMsg());
                        if (nativeListener != null) {
                            nativeListener.onADError(error);
                        }
                    }

                    @Override
                    public void onADStatusChanged() {
                        // 广告状态发生变化的回调接口
                    }
                });

                // 为 countDownView 添加监听器
                countDownView.setOnCountDownListener(new CountDownView.CountDownListener() {
                    @Override
                    public void onSkipClick() {
                        // Skip and finish both clear the container only when the stored config's
                        // autoc value equals "1"; in either case the listener then receives
                        // onADDismissed.
                        if (TextUtils.equals(peekAdConfig(TencentAdManager.this).getAutoc(), "1")) {
                            config.getViewGroup().removeAllViews();
                        }
                        if (peekNativeListener(TencentAdManager.this) != null) {
                            peekNativeListener(TencentAdManager.this).onADDismissed();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (TextUtils.equals(peekAdConfig(TencentAdManager.this).getAutoc(), "1")) {
                            config.getViewGroup().removeAllViews();
                        }
                        if (peekNativeListener(TencentAdManager.this) != null) {
                            peekNativeListener(TencentAdManager.this).onADDismissed();
                        }
                    }

                    @Override
                    public void onPauseChanged(boolean isPaused) {
                    }
                });

                if (adConfig != null) {
                    try {
                        // A duration that fails to parse as an integer is ignored, leaving the
                        // countdown view's own total time in place.
                        int duration = Integer.parseInt(adConfig.getDuration());
                        countDownView.setmTotalTime(duration);
                    }catch (Exception e){}
                    countDownView.setSizeLevel(adConfig.getBtnLevel());
                    // Only a logo value containing a comma is split; for example "a,b" becomes the
                    // list [a, b], which is searched for Platform.TencentString, while a value
                    // without a comma takes the else branch below.
                    if(adConfig.getLogof()!=null&&adConfig.getLogof()!=""&&adConfig.getLogof().contains(",")){
                        String[] imgLevels = adConfig.getLogof().split(",");
                        List<String> imgLevelsList = Arrays.asList(imgLevels);

                        // 检查是否包含腾讯平台标识
                        boolean shouldDownload = imgLevelsList.contains(Platform.TencentString);
                        if(shouldDownload){
                            adInfoView.updateLogo(true,"",Platform.TencentString);
                        }else{
                            adInfoView.updateLogo(false,"",Platform.TencentString);
                        }

                    }else{
                        adInfoView.updateLogo(false,"",Platform.TencentString);
                    }
                }
                // 启动倒计时
                countDownView.restartCountdown();

                // 显示广告视图
                config.getViewGroup().removeAllViews();
                // The inflated ad container, not the whole layout root, is what goes into the
                // config's container.
                config.getViewGroup().addView(adContainer);

                Activity activity = null;
                // The Activity is found directly or through one level of ContextWrapper; when
                // neither holds an Activity no lifecycle callbacks are registered.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else if (context instanceof ContextWrapper) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    if (baseContext instanceof Activity) {
                        activity = (Activity) baseContext;
                    }
                }

                if (activity != null) {

                    // Captured so the callbacks react only to this Activity's events, since
                    // application-wide callbacks hear every Activity.
                    final Activity targetActivity = activity;
                    // 创建生命周期回调，随页面暂停和恢复倒计时
                    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            if (activity == targetActivity && countDownView != null) {
                                countDownView.pauseCountdown();
                            }
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                            if (activity == targetActivity && countDownView != null) {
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
                        public void onActivityDestroyed(Activity activity) {
                            // The callbacks unregister themselves when the target Activity is
                            // destroyed.
                            if (activity == targetActivity) {
                                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                            }
                        }
                    };

                    // 注册生命周期回调
                    activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }

        } else {
            // 广告未加载的情况
            if (nativeListener != null) {
                // A native show requested before any ad loaded is reported with the adNotloaded
                // code.
                nativeListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Binds one native ad to the views stored by showNativeFeedAd, which must have run first. The
     * click-more button is the only clickable view; pattern types 1 or 4 bind the poster image,
     * and the native video pattern binds the media view.
     */
    public final void bindNativeAd(Context context, final NativeUnifiedADData ad) {
        List<View> clickableViews = new ArrayList<>();
        List<View> customClickableViews = new ArrayList<>();

        // 添加需要点击的视图
        clickableViews.add(clickMoreView);

        // 图片广告使用的图片视图
        List<ImageView> imageList = new ArrayList<ImageView>();

        // Only pattern types 1 and 4 put the poster into the image list; any other type leaves the
        // list empty.
        if (ad.getAdPatternType() == 1 || ad.getAdPatternType() == 4) {
            imageList.add(posterView);
        }

        // Layout params passed to bindAdToView: 46 × 14 dp, anchored bottom-end with 10 dp right
        // and bottom margins, all converted to pixels for this context.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(PxUtils.dpToPx(context, 46), PxUtils.dpToPx(context, 14));
        lp.gravity = Gravity.END | Gravity.BOTTOM;
        lp.rightMargin = PxUtils.dpToPx(context, 10);
        lp.bottomMargin = PxUtils.dpToPx(context, 10);
        // 绑定可点击的View
        ad.bindAdToView(context, adContainer, lp, clickableViews, customClickableViews);

        // 根据广告类型设置广告各个组件的展示
        if (!imageList.isEmpty()) {
            // Binds the poster image and shows the info container with the default logo.
            ad.bindImageViews(imageList, 0);
            adInfoContainer.setVisibility(View.VISIBLE);
            adInfoView.showDefaultLogo();
        } else if (ad.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {

            // For video ads the poster is hidden and the media view shown before the media is
            // bound.
            posterView.setVisibility(View.GONE);
            mediaView.setVisibility(View.VISIBLE);
            // The media view is bound with default video options, not the volume flag from the
            // config.
            VideoOption p = new VideoOption.Builder().build();
            ad.bindMediaView(mediaView, p, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoReady() {
                }

                @Override
                public void onVideoLoaded(int i) {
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
                    if (nativeListener != null) {
                        // Video completion is the only media event passed to the native listener.
                        nativeListener.onVideoCompleted();
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                }

                @Override
                public void onVideoStop(){
                }

                @Override
                public void onVideoClicked(){
                }

            });
        }
    }

}

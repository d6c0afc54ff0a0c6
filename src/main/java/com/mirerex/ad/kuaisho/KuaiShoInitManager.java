/*
 * Wraps the ad SDK's load manager behind one shared instance. It loads banner, draw, feed, native,
 * interstitial, reward and splash ads, keeps the first ad of each result in a field, and forwards
 * SDK callbacks to the listener given to the latest load call. Each show method reads that field,
 * attaches interaction listeners, and either places the ad view in the config's ViewGroup or asks
 * the SDK to present it on an Activity. A load must finish before the matching show; otherwise the
 * show method reports "not loaded" or does nothing. Native splash ads inflate a local layout and
 * wire a countdown and download labels.
 */
package com.mirerex.ad.kuaisho;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mirerex.ad.bean.AdSelfRenderDetailsBean;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.TransFormAdBeanUtils;
import com.mirerex.ad.view.CountDownView;
import com.mirerex.ad.view.NativeFeedAdInfoView;
import com.mirerex.adsdk.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsApkDownloadListener;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.NativeAdExtraData;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KuaiShoInitManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile KuaiShoInitManager instance;
    /**
     * Each load method overwrites its listener field, and SDK callbacks read that field when they
     * fire, so a newer load also redirects callbacks still pending from an older one.
     */
    public KsSplashScreenAd splashAd;
    public SplashAdListener2 splashListener;
    /**
     * Holds the whole list from the last successful reward load; rewardVideoAd below is always its
     * first element.
     */
    public List<KsRewardVideoAd> rewardVideoAds;
    public RewardVideoAdListener2 rewardListener;
    public KsRewardVideoAd rewardVideoAd;
    public KsBannerAd bannerAd;
    public BannerAdListener2 bannerListener;
    public List<KsFeedAd> feedAds;
    public KsFeedAd feedAd;
    public FeedAdListener feedListener;
    public List<KsDrawAd> drawAds;
    public KsDrawAd drawAd;
    public DrawAdListener2 drawListener;
    public InterstitialAdListener2 interstitialListener;
    public List<KsInterstitialAd> interstitialAds;
    public KsInterstitialAd interstitialAd;
    public NativeAdListener2 nativeListener;
    public KsNativeAd nativeAd;
    /**
     * The view fields from here through rootView are assigned by renderNativeSplash from a freshly
     * inflated layout; bindNativeVideo, bindNativeImage, registerNativeView and the download
     * listener all read them, so they need renderNativeSplash to have run first.
     */
    public AQuery aQuery;
    public NativeAdContainer nativeAdContainer;
    public MediaView mediaView;
    public ImageView imagePoster;
    public FrameLayout videoContainer;
    public RelativeLayout ctaButton;
    public ImageView pointImage;
    public NativeFeedAdInfoView adInfoView;
    public CountDownView countDownView;
    public View rootView;
    /**
     * Set only by loadNative and read later by showSplashNative and its countdown callbacks, so
     * the native splash path depends on loadNative having been called.
     */
    public  AdAllConfig adConfig;
    public boolean initialized = false;

    /**
     * Checks once without the lock for speed, then again inside it so two threads racing on the
     * first call still create only one instance.
     */
    public static KuaiShoInitManager getInstance() {
        if (instance == null) {
            synchronized (KuaiShoInitManager.class) {
                if (instance == null) {
                    instance = new KuaiShoInitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Forwards only video completion to nativeListener; the other playback events are ignored.
     */
    public void bindNativeVideo(final Context context, final KsNativeAd ad) {
        ad.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayResume() {
            }

            @Override
            public void onVideoPlayComplete() {
                if (nativeListener != null) {
                    nativeListener.onVideoPlayComplete();
                }
            }

            @Override
            public void onVideoPlayError(int i, int i2) {
            }

            @Override
            public void onVideoPlayReady() {

            }
        });
        // The SDK builds the video view; it is added only when it has no parent, because adding a
        // view that already has one makes addView throw.
        View videoView = ad.getVideoView(context,
                new KsAdVideoPlayConfig.Builder().dataFlowAutoStart(true).videoAutoPlayType(1).build());
        if (videoView != null && videoView.getParent() == null) {
            videoContainer.removeAllViews();
            videoContainer.addView(videoView);
        }
        // The rotate view is laid over the video, centered at its own size, only when the ad
        // reports rotation enabled and supplies a view.
        if (ad.enableRotate()) {
            View rotateView = ad.getRotateView(context);
            if (rotateView != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                videoContainer.addView(rotateView, params);
            }
        }
        // Registration happens after the video view is in place so the SDK can track the container
        // that now holds it.
        registerNativeView(context, ad, false);
    }


    public KsFeedAd getFeedAd() {
        return feedAd;
    }

    /**
     * Does nothing at all when no banner has been loaded; a loaded banner whose SDK view comes
     * back null is reported through onError instead.
     */
    public void showBanner(Context context, AdAllConfig allConfig) {
        if(bannerAd != null) {
            View view = bannerAd.getView(context, new KsBannerAd.BannerAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if(bannerListener != null)
                        bannerListener.onAdClicked();
                }

                @Override
                public void onAdShow() {
                    if(bannerListener != null)
                        bannerListener.onAdShow();
                }

                @Override
                public void onAdClose() {
                    if(bannerListener != null)
                        bannerListener.onAdClose();
                }

                @Override
                public void onAdShowError(int i, String s) {
                    if(bannerListener != null)
                        bannerListener.onAdShowError(i,s);
                }
            },   new KsAdVideoPlayConfig.Builder()
                    .build());
            if (view != null) {
                // The container is cleared first so repeated calls leave exactly one banner view
                // in it.
                ViewGroup viewGroup = allConfig.getViewGroup();
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            }
            else {
                if (bannerListener != null)
                    bannerListener.onError(Platform.getAdError,Platform.getAdErrorTip);
            }
        }
    }

    /**
     * Inflates a new layout on every call and rebinds all shared view fields, so views from an
     * earlier render are dropped.
     */
    public final void renderNativeSplash(Context context, KsNativeAd ad) {
        rootView = LayoutInflater.from(context).inflate(R.layout.tencent_feed_splash, null);
        countDownView = rootView.findViewById(R.id.countDownView);
        ctaButton = rootView.findViewById(R.id.btn_click_more);
        pointImage = rootView.findViewById(R.id.point);
        // Loads the configured click indicator image from Platform.clickViewLink into the point
        // image.
        Glide.with(context).load(Platform.clickViewLink).into(pointImage);
        mediaView = rootView.findViewById(R.id.gdt_media_view);
        mediaView.setVisibility(View.GONE);

        videoContainer = rootView.findViewById(R.id.video_container);
        videoContainer.setVisibility(View.VISIBLE);
        imagePoster = rootView.findViewById(R.id.img_poster);
        adInfoView = rootView.findViewById(R.id.ad_info_view);
        nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
        aQuery = new AQuery(rootView.findViewById(R.id.native_ad_container));
        // Material types 1 and 8 take the video path and 2 the image path; any other value keeps
        // the video container visible and the poster as inflated, and binds nothing to the SDK.
        int materialType = ad.getMaterialType();
        switch (materialType) {
            case 8:
            case 1:
                videoContainer.setVisibility(View.VISIBLE);
                imagePoster.setVisibility(View.GONE);
                bindNativeVideo(context, ad);
                break;
            case 2:
                videoContainer.setVisibility(View.GONE);
                imagePoster.setVisibility(View.VISIBLE);
                bindNativeImage(context, ad);
                break;
            default:
                break;
        }

        // The ad info view is filled for every material type, even ones the switch skipped.
        AdSelfRenderDetailsBean detailsBean= TransFormAdBeanUtils.tranformKuaisho(ad);
        adInfoView.setAdInfo(detailsBean);
        adInfoView.showDefaultLogo();
    }

    /**
     * Registers the view for interaction before loading the image, so clicks are tracked even if
     * no usable image exists; an empty or null list, or an invalid first image, leaves the poster
     * blank.
     */
    public final void bindNativeImage(Context context, KsNativeAd ad) {
        // 注册可视区域
        registerNativeView(context, ad, true);

        // 加载图片
        List<KsImage> imageList = ad.getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            KsImage image = imageList.get(0);
            if (image != null && image.isValid()) {
                Glide.with(context).load(image.getImageUrl()).into(imagePoster);
            }
        }

    }

    /**
     * The context must be an Activity or the cast throws ClassCastException; rootView must be a
     * ViewGroup. Only ctaButton is registered as a click target, mapped to the value 1.
     */
    public final void registerNativeView(Context context, KsNativeAd ad, boolean isFromSplash) {
        Map<View, Integer> clickViewMap = new HashMap<>();

        // A null ctaButton would still be put as a map key here, since HashMap accepts null keys.
        clickViewMap.put(ctaButton, 1);
        ad.registerViewForInteraction(
                (Activity) context,
                (ViewGroup) rootView,
                clickViewMap,new KsNativeAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, KsNativeAd ad) {
                        if (nativeListener!=null){
                            nativeListener.onAdClicked();
                        }
                    }


                    @Override
                    public void onAdShow(KsNativeAd ad) {
                        if (nativeListener!=null){
                            nativeListener.onAdShow();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        // Returning false leaves the download confirmation to the SDK's own
                        // handling.
                        return false;
                    }
                });
        // 下载类广告绑定下载状态
        if (ad.getInteractionType() == 1) {
            bindDownloadListener(ad);
        }
    }
    /**
     * Updates the action text on adInfoView as download state changes. For material type 8 every
     * state shows the ad's own action description; for other types each state shows a fixed label,
     * except a failed download, which always shows the description.
     */
    public final void bindDownloadListener(KsNativeAd ad) {
        ad.setDownloadListener(new KsApkDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadStarted() {

                if (ad.getMaterialType() == 8) {
                    adInfoView.setActionText(ad.getActionDescription());
                } else {
                    adInfoView.setActionText("开始下载");
                }
            }

            @Override
            public void onProgressUpdate(int i) {

                // For a non-8 ad, progress 42 becomes the text "42/100".
                if (ad.getMaterialType() == 8) {
                    adInfoView.setActionText(ad.getActionDescription());
                } else {
                    adInfoView.setActionText(String.format("%s/100", i));
                }
            }

            @Override
            public void onDownloadFinished() {

                if (ad.getMaterialType() == 8) {
                    adInfoView.setActionText(ad.getActionDescription());
                } else {
                    adInfoView.setActionText("立即安装");
                }
            }

            @Override
            public void onDownloadFailed() {
                adInfoView.setActionText(ad.getActionDescription());
            }

            @Override
            public void onInstalled() {
                if (ad.getMaterialType() == 8) {
                    adInfoView.setActionText(ad.getActionDescription());
                } else {
                    adInfoView.setActionText("立即打开");
                }
            }

            @Override
            public void onPaused(int i) {

                if (ad.getMaterialType() == 8) {
                    adInfoView.setActionText(ad.getActionDescription());
                } else {
                    adInfoView.setActionText("恢复下载");
                }
            }
        });
    }

    /**
     * Returns the ad stored by the last successful loadNative, or null before one arrives.
     */
    public KsNativeAd getNativeAd() {
        return nativeAd;
    }
    /**
     * Lets a caller pick another ad from drawAds; showDraw shows whichever ad is current here.
     */
    public void setCurrentDrawAd(KsDrawAd drawAd){
        this.drawAd=drawAd;
    }

    public KsDrawAd getDrawAd() {
        return drawAd;
    }


    /**
     * A null drawAd reports onLoadFailed with the not-loaded codes; a loaded ad whose view is null
     * reports onLoadFailed with the get-ad error codes instead.
     */
    public void showDraw(Context context, AdAllConfig allConfig) {
        if(drawAd != null)
        {
            drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if(drawListener != null)
                        drawListener.onAdClicked();
                }

                @Override
                public void onAdShow() {
                    if(drawListener != null)
                        drawListener.onAdShow();
                }

                @Override
                public void onVideoPlayStart() {
                    if(drawListener != null)
                        drawListener.onVideoPlayStart();
                }

                @Override
                public void onVideoPlayEnd() {
                    if(drawListener != null)
                        drawListener.onVideoPlayEnd();
                }

                @Override
                public void onVideoPlayError() {
                    if(drawListener != null)
                        drawListener.onVideoPlayError();
                }

                @Override
                public void onVideoPlayPause() {
                    if(drawListener != null)
                        drawListener.onVideoPlayPause();
                }

                @Override
                public void onVideoPlayResume() {
                    if(drawListener != null)
                        drawListener.onVideoPlayResume();
                }
            });
            // Sound follows the config's volume flag and is set before the view is created.
            drawAd.setVideoSoundEnable(allConfig.isVolume());
            // 获取Draw广告View
            final View drawView = drawAd.getDrawView(context);
            // Any exception while attaching the view is caught and swallowed, so the caller gets
            // no failure callback for it.
            if (drawView != null) {
                try {
                    // 如果已经有父View，先移除
                    if (drawView.getParent() != null) {
                        ((ViewGroup) drawView.getParent()).removeView(drawView);
                    }

                    // 获取广告容器
                    final ViewGroup container = allConfig.getViewGroup();

                    // 显示广告
                    container.setVisibility(View.VISIBLE);
                    // Clearing the container keeps only the new draw view in it.
                    container.removeAllViews();
                    container.addView(drawView);

                    // 延迟检查广告是否显示，未显示则重新布局
                    container.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // About 50 ms after being added, a view that is still not shown is
                            // laid out and redrawn once more.
                            if(!drawView.isShown()){
                                drawView.requestLayout();
                                drawView.invalidate();
                                container.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 100);
                            }
                        }
                    }, 50);
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Error showing banner: ");
                    sb.append(e.getMessage());
                }
            } else {
                if(drawListener != null)
                {
                    drawListener.onLoadFailed(Platform.getAdError, Platform.getAdErrorTip);
                }
            }
        }
        else
        {
            if(drawListener != null)
            {
                drawListener.onLoadFailed(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Material type is read here but not used below. A null feedAd reports onAdNotLoad; otherwise
     * rendering is asynchronous and the result arrives in the render listener.
     */
    public void showFeed(Context context, AdAllConfig allConfig) {
        if(feedAd != null) {
            int materialType = feedAd.getMaterialType();
            feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (feedListener != null) {
                        feedListener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (feedListener != null) {
                        feedListener.onAdShow();
                    }
                }

                @Override
                public void onDislikeClicked() {
                    if (feedListener != null) {
                        feedListener.onDislikeClicked();
                    }
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }
            });

            // Video sound follows the config's volume flag; the play config must be set before
            // render so the rendered view uses it.
            feedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                    .videoSoundEnable(allConfig.isVolume()) // 设置声音开关
                    .videoAutoPlayType(1) // 设置自动播放类型
                    .build());
            // 渲染广告
            feedAd.render(new KsFeedAd.AdRenderListener() {
                @Override
                public void onAdRenderFailed(int errorCode, String msg) {
                    if (feedListener != null) {
                        feedListener.onAdRenderFailed(errorCode, msg);
                    }
                }

                @Override
                public void onAdRenderSuccess(View renderView) {
                    // On success the rendered view replaces the container's contents when a
                    // container exists, and the listener is told either way; a null rendered view
                    // is reported as onError.
                    if (renderView != null) {
                        if (allConfig.getViewGroup() != null) {
                            allConfig.getViewGroup().removeAllViews();
                            allConfig.getViewGroup().addView(renderView);
                        }
                        if (feedListener != null) {
                            feedListener.onAdRenderSuccess(renderView);
                        }
                    } else {
                        if (feedListener != null) {
                            feedListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                        }
                    }
                }
            });
        } else {
            if (feedListener != null) {
                feedListener.onAdNotLoad(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    public KsInterstitialAd getInterstitialAd(){
        return interstitialAd;
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException once an
     * ad is loaded.
     */
    public void showInterstitial(Context context, AdAllConfig allConfig) {
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(allConfig.isVolume()) // 设置声音开关
                .build();

        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (interstitialListener != null) {
                        interstitialListener.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (interstitialListener != null) {
                        interstitialListener.onVideoPlayError(code, extra);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (interstitialListener != null) {
                        interstitialListener.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (interstitialListener != null) {
                        interstitialListener.onVideoPlayStart();
                    }
                }

                // Skip events are not forwarded to interstitialListener.
                @Override
                public void onSkippedAd() {
                }

                @Override
                public void onAdShow() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdShow();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdClosed();
                    }
                }
            });
            interstitialAd.showInterstitialAd((Activity) context, playConfig);
        } else {
            if (interstitialListener != null) {
                interstitialListener.onAdNotLoad(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    public KsRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }


    /**
     * Same wiring as showInterstitial, except that with no loaded ad it returns silently with no
     * callback.
     */
    public void showInterstitialIfLoaded(Context context, AdAllConfig allConfig) {
        if (interstitialAd != null) {
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(allConfig.isVolume()) // 设置声音开关
                    .build();

            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (interstitialListener != null) {
                        interstitialListener.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (interstitialListener != null) {
                        interstitialListener.onVideoPlayError(code, extra);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (interstitialListener != null) {
                        interstitialListener.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (interstitialListener != null) {
                        interstitialListener.onVideoPlayStart();
                    }
                }

                @Override
                public void onSkippedAd() {

                }

                @Override
                public void onAdShow() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdShow();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (interstitialListener != null) {
                        interstitialListener.onAdClosed();
                    }
                }
            });
            interstitialAd.showInterstitialAd((Activity) context, playConfig);
        }
    }

    public KsSplashScreenAd getSplashAd(){
        return splashAd;
    }

    /**
     * Every reward callback, including both onRewardVerify overloads, is forwarded unchanged; a
     * null ad reports onLoadFailed with the not-loaded codes.
     */
    public void showReward(Context context, AdAllConfig allConfig) {
        if(rewardVideoAd != null)
        {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    if(rewardListener != null)
                        rewardListener.onAdClicked();
                }

                @Override
                public void onPageDismiss() {
                    if(rewardListener != null)
                        rewardListener.onPageDismiss();
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    if(rewardListener != null)
                        rewardListener.onVideoPlayError(i, i1);
                }

                @Override
                public void onVideoPlayEnd() {
                    if(rewardListener != null)
                        rewardListener.onVideoPlayEnd();
                }

                @Override
                public void onVideoPlayStart() {
                    if(rewardListener != null)
                        rewardListener.onVideoPlayStart();
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    if(rewardListener != null)
                        rewardListener.onVideoSkipToEnd(l);
                }

                @Override
                public void onRewardVerify() {
                    if(rewardListener != null)
                        rewardListener.onRewardVerify();
                }

                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    if(rewardListener != null)
                        rewardListener.onRewardVerify(map);
                }

                @Override
                public void onExtraRewardVerify(int i ) {
                    if(rewardListener != null)
                        rewardListener.onExtraRewardVerify(i);
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    if(rewardListener != null)
                        rewardListener.onRewardStepVerify(i, i1);
                }
            });
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(allConfig.isVolume()) // 设置声音开关
                    .build();

            // Presents full screen over the Activity, so the cast throws for a non-Activity
            // context.
            rewardVideoAd.showRewardVideoAd((Activity) context, playConfig);
        }
        else
        {
            if (rewardListener != null) {
                rewardListener.onLoadFailed(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    public KsBannerAd getBannerAd() {
        return bannerAd;
    }

    public void release(){}

    /**
     * Works only when loadNative has stored an ad and the config has a container; otherwise it
     * returns without any callback. It renders, sets up the countdown, then swaps the container's
     * contents for rootView.
     */
    public void showSplashNative(Context context, AdAllConfig allConfig) {
        if (nativeAd != null && allConfig.getViewGroup() != null) {
            renderNativeSplash(context,nativeAd);
            countDownView.setOnCountDownListener(new CountDownView.CountDownListener() {
                @Override
                public void onPauseChanged(boolean isPaused) {

                }

                @Override
                public void onFinish() {
                    // With autoc equal to "1" the container is emptied when the countdown ends or
                    // is skipped; either way the listener gets onSkippedAd.
                    if (TextUtils.equals(adConfig.getAutoc(), "1")) {
                        allConfig.getViewGroup().removeAllViews();
                    }
                    if(nativeListener != null)
                    {
                        nativeListener.onSkippedAd();
                    }
                }

                @Override
                public void onSkipClick() {
                    if (TextUtils.equals(adConfig.getAutoc(), "1")) {
                        allConfig.getViewGroup().removeAllViews();
                    }

                    if(nativeListener != null)
                    {
                        nativeListener.onSkippedAd();
                    }

                }
            });
            if (adConfig != null) {
                try {
                    // The duration string must parse as an integer, for example "5" gives a total
                    // of 5; a non-numeric value is ignored and the countdown keeps its previous
                    // total.
                    int count = Integer.parseInt(adConfig.getDuration());
                    countDownView.setmTotalTime(count);
                } catch (Exception e) {
                }
                countDownView.setSizeLevel(adConfig.getBtnLevel());
                // A null logo setting, or one with no comma (which includes the empty string),
                // uses the ad's own source logo URL. A comma list such as "a,b" is split and
                // checked for the Tencent name; a single name with no comma never reaches that
                // check.
                if (adConfig.getLogof() == null || adConfig.getLogof() == "" || !adConfig.getLogof().contains(",")) {
                    adInfoView.updateLogo(false, nativeAd.getAdSourceLogoUrl(0), Platform.KuaiShoString);
                } else {
                    if (Arrays.asList(adConfig.getLogof().split(",")).contains(Platform.TencentString)) {
                        adInfoView.updateLogo(true, "", Platform.KuaiShoString);
                    } else {
                        adInfoView.updateLogo(false, "", Platform.KuaiShoString);
                    }
                }

            }
            // The countdown restarts before the view is attached, so it starts from the full total
            // on every show.
            countDownView.restartCountdown();
            allConfig.getViewGroup().removeAllViews();
            allConfig.getViewGroup().addView(rootView);

            // The Activity is taken from the context directly or from one ContextWrapper level;
            // deeper wrappers or a non-Activity base leave it null and no lifecycle tracking is
            // registered.
            Activity tracked=null;
            if (context instanceof Activity) {
                tracked = (Activity) context;
            } else if (context instanceof ContextWrapper) {
                // 处理 ContextWrapper 情况
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                if (baseContext instanceof Activity) {
                    tracked = (Activity) baseContext;
                }
            }

            if(tracked != null){
                final Activity trackedActivity = tracked;
                // Each call registers a new callbacks object tied to this Activity; it stays
                // registered until that Activity is destroyed.
                Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (activity == trackedActivity && countDownView != null) {
                            countDownView.startCountdown();
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        if (activity == trackedActivity && countDownView != null) {
                            countDownView.pauseCountdown();
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        // 不需要的方法，但需要实现
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        // 不需要的方法，但需要实现
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        // 不需要的方法，但需要实现
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        // 不需要的方法，但需要实现
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Unregistering on destroy keeps the Application from holding this
                        // callback and its Activity after the Activity is gone.
                        if (activity == trackedActivity) {
                            trackedActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                };

                trackedActivity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }


    /**
     * The listener field is set before the request, and onRequest is called directly on the
     * argument, so a null listener throws here. The ad unit id must parse as a long or
     * Long.valueOf throws NumberFormatException.
     */
    public void loadBanner(Context context, AdAllConfig allConfig, BannerAdListener2 listener) {

        this.bannerListener = listener;

        KsScene scene = AdMarkViewFactory.createSceneBuilder(
                Long.valueOf(allConfig.getAdUnitId()), context)
                .build();
        listener.onRequest();
        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                if(bannerListener != null)
                {
                    bannerListener.onError(code, msg);
                }
            }

            @Override
            public void onBannerAdLoad(@Nullable KsBannerAd ksBannerAd) {
                // The loaded banner is stored even when the SDK passes null, replacing any earlier
                // banner.
                bannerAd = ksBannerAd;
                if(bannerListener != null)
                {
                    bannerListener.onBannerAdLoad(ksBannerAd);
                }
            }
        });
    }


    /**
     * Asks for one ad; on success the first becomes the current drawAd and the whole list is kept
     * for setCurrentDrawAd.
     */
    public void loadDraw(Context context, AdAllConfig allConfig, DrawAdListener2 listener) {

        this.drawListener = listener;
        KsScene scene = AdMarkViewFactory.createSceneBuilder(Long.valueOf(allConfig.getAdUnitId()), context)
                .adNum(1)
                .build();
        listener.onRequest();

        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (drawListener != null) {
                    drawListener.onError(code, msg);
                }
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ads) {
                // An empty or null list becomes onError with the get-ad error codes rather than a
                // load callback.
                if (ads != null && ads.size() != 0) {
                    drawAd = ads.get(0);
                    drawAds = ads;
                    if (drawListener != null) {
                        drawListener.onDrawAdLoad(ads);
                    }
                } else {
                    if (drawListener != null) {
                        drawListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                    }
                }
            }
        });

    }

    public void loadFeed(Context context, AdAllConfig allConfig, FeedAdListener listener) {
        this.feedListener = listener;
        KsScene.Builder builder = AdMarkViewFactory.createSceneBuilder(Long.valueOf(allConfig.getAdUnitId()), context)
                .adNum(1);
        // A MATCH_PARENT container uses its measured width, which is 0 if it has not been laid out
        // yet; any other layout width, including a fixed pixel width, is passed unchanged.
        int width = allConfig.getViewGroup().getLayoutParams().width;
        int width2 = width == ViewGroup.LayoutParams.MATCH_PARENT ? allConfig.getViewGroup().getWidth() : allConfig.getViewGroup().getLayoutParams().width;
        KsScene scene = builder.width(width2).build();
        listener.onRequest();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                feedListener.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // The first ad becomes feedAd for showFeed; an empty result is reported as
                // onError.
                if (list != null && list.size() > 0) {
                    feedAd = list.get(0);
                    feedAds = list;
                    feedListener.onFeedAdLoad(list);
                } else {
                    feedListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }
        });
    }

    /**
     * Stores the config for showSplashNative, then requests one native ad with shake status
     * disabled and rotation off.
     */
    public void loadNative(Context context, AdAllConfig allConfig, NativeAdListener2 listener) {
        adConfig=allConfig;
        this.nativeListener = listener;
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        splashAdExtraData.setDisableShakeStatus(true);
        KsScene nativeAdScene = AdMarkViewFactory.createSceneBuilder(Long.valueOf(allConfig.getAdUnitId()), context)
                .adNum(1)
                .setNativeAdExtraData(new NativeAdExtraData()
                        .setShowLiveStatus(1)
                        .setShowLiveStyle(1)
                        .setEnableRotate(false))
                .setSplashExtraData(splashAdExtraData)
                .build();

        this.nativeListener.onRequest();

        AdMarkViewFactory.getLoadManager(context).loadNativeAd(nativeAdScene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringBuilder sb = new StringBuilder();
                sb.append("onError");
                sb.append(code);
                sb.append("  ");
                sb.append(msg);
                nativeListener.onError(code, msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> ads) {
                // An empty or null result reports onError and leaves any earlier nativeAd in
                // place.
                if (ads == null || ads.size() == 0) {
                    nativeListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                    return;
                }

                nativeAd = ads.get(0);
                nativeListener.onNativeAdLoad(nativeAd);
            }
        });
    }

    /**
     * Builds the scene straight from the ad unit id without the shared factory, and requests with
     * the builder's defaults for ad count.
     */
    public void loadInterstitial(Context context, AdAllConfig allConfig, InterstitialAdListener2 interstitialAdListener) {
        this.interstitialListener = interstitialAdListener;
        KsScene scene = new KsScene.Builder(Long.valueOf(allConfig.getAdUnitId()))
                .build();

        interstitialAdListener.onRequest();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                interstitialListener.onError(i, s);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {

                // On success the first ad becomes interstitialAd for the show methods; an empty
                // list is reported as onError.
                if (list != null && list.size() > 0) {
                    interstitialAd = list.get(0);
                    interstitialAds = list;
                    interstitialListener.onInterstitialAdLoad(list);
                }
                else
                {
                    interstitialListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }

            @Override
            public void onRequestResult(int i) {
                interstitialListener.onRequestResult(i);
            }
        });
    }

    /**
     * The reward map from the config is sent to the SDK as JSON under the single key "extraData";
     * Gson turns a null map into the text "null".
     */
    public void loadReward(Context context, AdAllConfig adAllConfig,RewardVideoAdListener2 rewardVideoAdListener) {
        HashMap<String, String> mapContent = adAllConfig.getMapReward();
        Map<String, String> extraParamsMap = new HashMap<>();
        extraParamsMap.put("extraData", new Gson().toJson(mapContent));

        String mapContentString = new Gson().toJson(mapContent);
        this.rewardListener = rewardVideoAdListener;
        KsScene scene = new KsScene.Builder(Long.valueOf(adAllConfig.getAdUnitId()))
                .adNum(1)
                .rewardCallbackExtraData(extraParamsMap)
                .build();

        rewardVideoAdListener.onRequest();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                if (rewardListener != null) {
                    rewardListener.onError(i, s);
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // The list is stored before the check, so an empty result still replaces
                // rewardVideoAds while rewardVideoAd keeps its earlier value.
                rewardVideoAds = list;
                if (rewardVideoAds != null && rewardVideoAds.size() > 0) {
                    rewardVideoAd = rewardVideoAds.get(0);
                    if (rewardListener != null) {
                        rewardListener.onRewardVideoAdLoad(list);
                    }
                } else {
                    if (rewardListener != null) {
                        rewardListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                    }
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                if (rewardListener != null) {
                    rewardListener.onRewardVideoResult(list);
                }
            }
        });
    }

    public void loadSplash(Context context,AdAllConfig adAllConfig,SplashAdListener2 listener){
        this.splashListener=listener;
        KsScene.Builder builder=AdMarkViewFactory.createSceneBuilder(Long.valueOf(adAllConfig.getAdUnitId()),context);
        // A null scene builder stops the load and reports onError with the load-error codes,
        // before onRequest is ever called.
        if (builder==null) {
            this.splashListener.onError(Platform.errorLoad, Platform.errorLoadTip);
            return;
        }
        KsScene scene= builder.build();
        listener.onRequest();
        KsAdSDK.getLoadManager().loadSplashScreenAd(
                scene, new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        splashListener.onError(code,msg);
                    }
                    @Override
                    public void onRequestResult(int adNumber) {
                        splashListener.onRequestResult(adNumber);
                    }
                    @Override
                    public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad) {
                        // Stores the ad for showSplash and forwards it; a later load replaces it.
                        splashAd=ad;
                        splashListener.onSplashScreenAdLoad(ad);
                    }
                });
    }
    /**
     * A null splashAd reports onLoadFailed; a loaded ad whose view cannot be created reports
     * onError and leaves the container untouched.
     */
    public void showSplash(Context context, AdAllConfig adAllConfig) {
        if(splashAd!=null){
            // 获取开屏视图
            View splashView = splashAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdShowError(int code, String extra) {
                    splashListener.onAdShowError(code, extra);
                }

                @Override
                public void onAdClicked() {
                    splashListener.onAdClicked();
                }

                @Override
                public void onAdShowStart() {
                    splashListener.onAdShowStart();
                }

                @Override
                public void onAdShowEnd() {
                    splashListener.onAdShowEnd();
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogCancel() {

                }

                @Override
                public void onSkippedAd() {
                    // 跳过广告
                    splashListener.onSkippedAd();
                }
            });
            if(splashView==null){
                splashListener.onError(Platform.errorLoad,Platform.errorLoadTip);
                return;
            }
            // The container is cleared and the splash view fills it at MATCH_PARENT in both
            // directions.
            ViewGroup viewGroup = adAllConfig.getViewGroup();
            viewGroup.removeAllViews();
            // 将开屏视图添加到容器中
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(splashView);
        }else {
            splashListener.onLoadFailed(Platform.adNotloaded,Platform.adNotloadedTip);
        }

    }

    /**
     * Repeats loadInterstitial step for step, replacing interstitialAd and the listener in the
     * same way.
     */
    public void loadInterstitialAgain(Context context, AdAllConfig allConfig, InterstitialAdListener2 interstitialAdListener) {
        this.interstitialListener = interstitialAdListener;
        KsScene scene = new KsScene.Builder(Long.valueOf(allConfig.getAdUnitId()))
                .build();
        interstitialAdListener.onRequest();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                interstitialListener.onError(i, s);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                if (list != null && list.size() > 0) {
                    interstitialAd = list.get(0);
                    interstitialAds = list;
                    interstitialListener.onInterstitialAdLoad(list);
                }
                else
                {
                    interstitialListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }

            @Override
            public void onRequestResult(int i) {
                interstitialListener.onRequestResult(i);
            }
        });
    }
}

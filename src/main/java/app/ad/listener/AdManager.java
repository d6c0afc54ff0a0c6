/*
 * Wraps one ad SDK's splash, native express, interstitial, reward video and self-rendered native
 * ad types behind a single shared instance. Each load method stores the caller's listener in a
 * field, calls its onRequest, builds a WMAdSlot from the config's unit id and settings, and
 * creates the SDK ad object whose callbacks are relayed to that stored listener. Show methods then
 * use the ad object or rendered view kept from loading, and destroyAds releases whichever ad
 * objects exist. For self-rendered ads, loadNativePotAd must run first: it stores the config and,
 * on onNativePresent, the response that renderSelfRenderAd inflates into the target view group
 * with a countdown.
 */
package app.ad.listener;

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
import com.mirerex.ad.bean.AdSelfRenderDetailsBean;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.ScreenUtils;
import com.mirerex.ad.utils.TransFormAdBeanUtils;
import com.mirerex.ad.view.CountDownView;
import com.mirerex.ad.view.NativeFeedAdInfoView;
import com.mirerex.adsdk.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.wangmai.appsdkdex.ads.WMAdInterstitial;
import com.wangmai.appsdkdex.ads.WMAdNativeExpress;
import com.wangmai.appsdkdex.ads.WMAdNativePot;
import com.wangmai.appsdkdex.ads.WMAdRewardVideo;
import com.wangmai.appsdkdex.ads.WMAdSplashad;
import com.wangmai.common.Ilistener.XAdInterstitialListener;
import com.wangmai.common.Ilistener.XAdNativeExpressListener;
import com.wangmai.common.Ilistener.XAdNativePotListener;
import com.wangmai.common.Ilistener.XAdRewardVideoListener;
import com.wangmai.common.Ilistener.XAdSplashListener;
import com.wangmai.common.bean.WMAdSlot;
import com.wangmai.common.nativepot.AdBaseInfo;
import com.wangmai.common.nativepot.HtmlBean;
import com.wangmai.common.nativepot.NativeWMResponse;
import com.wangmai.common.nativepot.WMVideoBean;
import com.wangmai.common.nativepot.WMVideoControl;
import com.wangmai.common.nativepot.WMVideoListener;
import com.wangmai.common.nativepot.WMVideoOption;
import com.wangmai.common.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All state lives in public instance fields of one shared object, so a second load of the same ad
 * type replaces the stored listener and ad object for every caller.
 */
public class AdManager {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AdManager instance = null;

    /**
     * Checks once without the lock and again inside it, so two threads racing on first use still
     * get one AdManager from this method.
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

    /**
     * These static accessors are what the anonymous SDK callbacks call with AdManager.this, so
     * each callback reads the field when it fires; if a later load replaces the listener, events
     * from an earlier ad object go to the new listener.
     */
    public static ExpressAdListener getExpressListener(AdManager manager) {
        return manager.expressListener;
    }

    public static InterstitialListener getInterstitialListener(AdManager manager) {
        return manager.interstitialListener;
    }

    /**
     * Stores the view and returns it unchanged, letting a caller assign and use it in one
     * expression.
     */
    public static View setExpressView(AdManager manager, View view) {
        manager.expressView = view;
        return view;
    }

    public static NativeWMResponse setNativeResponse(AdManager manager, NativeWMResponse response) {
        manager.nativeResponse = response;
        return response;
    }

    public static NativePotListener getNativePotListener(AdManager manager) {
        return manager.nativePotListener;
    }

    public static AdAllConfig getConfig(AdManager manager) {
        return manager.config;
    }

    public static CountDownView getCountDownView(AdManager manager) {
        return manager.countDownView;
    }

    public static MaiMaiLoadListener getSplashListener(AdManager manager) {
        return manager.splashListener;
    }

    public static InterstitialAdListener2 getRewardListener(AdManager manager) {
        return manager.rewardListener;
    }

    /**
     * Shows the image Glide loads from Platform.clickViewLink during renderSelfRenderAd.
     */
    public ImageView pointImage;

    /**
     * Within this class set only by loadNativePotAd; renderSelfRenderAd reads its duration, button
     * level and logo settings, and the countdown callbacks read its auto-close value, instead of
     * using the config passed to renderSelfRenderAd.
     */
    public AdAllConfig config;
    /**
     * Filled by the express ad's onRenderSuccess; showExpressAd reports an error while it is still
     * null.
     */
    public View expressView;
    public View contentView;
    public MediaView mediaView;
    public ExpressAdListener expressListener;
    public InterstitialListener interstitialListener;
    public InterstitialAdListener2 rewardListener;
    public MaiMaiLoadListener splashListener;
    public NativePotListener nativePotListener;
    public WMAdSplashad splashAd;
    public WMAdNativeExpress nativeExpressAd;
    public WMAdInterstitial interstitialAd;
    public WMAdRewardVideo rewardVideoAd;
    public WMAdNativePot nativePotAd;
    public RelativeLayout clickMoreButton;
    public boolean isShowing = false;
    /**
     * Replaced on each renderSelfRenderAd; the lifecycle callbacks read it through
     * getCountDownView, so they act on the latest one.
     */
    public CountDownView countDownView;
    public FrameLayout videoContainer;
    /**
     * Taken from the video bean built for a VIDEO self-render ad; a later render of another
     * material type leaves the earlier value in place.
     */
    public WMVideoControl videoControl;

    /**
     * Sizes a banner at a 6.4:1 width-to-height ratio, centered horizontally. A positive layout
     * height fixes the size from height: 100 px gives Math.round(640.0) = 640 wide. Otherwise the
     * width comes from the layout params, or from the measured width when they say MATCH_PARENT
     * and the group has been laid out: 720 gives height Math.round(112.5) = 113. An unmeasured
     * MATCH_PARENT keeps width -1, so the height rounds to 0. The group must have layout params.
     */
    public final FrameLayout.LayoutParams buildLayoutParams(ViewGroup viewGroup,Activity activity) {
        if(viewGroup.getLayoutParams().height>0){
            int height = viewGroup.getLayoutParams().height;
            return new FrameLayout.LayoutParams(Math.round(height * 6.4f), height, Gravity.CENTER_HORIZONTAL);
        }
        Point point = new Point();
        int width = viewGroup.getLayoutParams().width;
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (viewGroup.getWidth() != 0) {
                width = viewGroup.getWidth();
            }
        }
        int height = Math.round(width/6.4f);
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL);
    }


    /**
     * These views are looked up in the layout inflated by renderSelfRenderAd and replaced on each
     * call.
     */
    public ImageView posterImage;
    public RelativeLayout infoContainer;
    public NativeAdContainer adContainer;
    public AQuery query;
    public NativeFeedAdInfoView adInfoView;
    public ViewGroup adViewGroup;

    /**
     * Set by the native pot onNativePresent callback; renderSelfRenderAd returns at once while it
     * is null.
     */
    public NativeWMResponse nativeResponse;

    public WMAdNativePot getNativePotAd() {
        return nativePotAd;
    }

    public WMAdRewardVideo getRewardVideoAd() {
        return rewardVideoAd;
    }

    public WMAdSplashad getSplashAd() {
        return splashAd;
    }

    /**
     * Destroys each ad object that has been created. The fields keep their references afterwards,
     * so the getters still return the destroyed objects; an exception from one destroy call skips
     * the rest, because all share one try block.
     */
    public void destroyAds() {
        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (nativeExpressAd != null) {
                nativeExpressAd.destroy();
            }
            if (rewardVideoAd != null) {
                rewardVideoAd.destroy();
            }
            if (splashAd != null) {
                splashAd.destroy();
            }
            if (nativePotAd != null) {
                nativePotAd.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the on-screen view for a loaded self-rendered ad: inflates the layout, fills it from
     * the response's base info by material type, registers the clickable views, reports the show,
     * configures and restarts the countdown, places the result in the target view group and, when
     * an Activity can be found from context, ties the countdown to that Activity's pause and
     * resume. The parameter only supplies the target view group; the other settings come from the
     * stored config.
     */
    public void renderSelfRenderAd(final Context context, final AdAllConfig config) {
        if (nativeResponse == null) {
            return;
        }
        if (config.getViewGroup() == null) {
            return;
        }

        // The creative container built here receives contentView in bindToAdContainer below, which
        // is why contentView may already have a parent when it is attached at the end.
        ViewGroup creativeViewGroup = nativeResponse.buildContainer();
        AdBaseInfo adBaseInfo = nativeResponse.getBaseInfo();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        contentView = layoutInflater.inflate(R.layout.tencent_feed_splash, null);
        countDownView = contentView.findViewById(R.id.countDownView);
        clickMoreButton = contentView.findViewById(R.id.btn_click_more);
        pointImage = contentView.findViewById(R.id.point);
        Glide.with(context).load(Platform.clickViewLink).into(pointImage);
        mediaView = contentView.findViewById(R.id.gdt_media_view);
        // Default visibility before the material switch; each handled material type then sets
        // which of the media view, poster and video container are shown.
        mediaView.setVisibility(View.GONE);
        videoContainer= contentView.findViewById(R.id.video_container);
        videoContainer.setVisibility(View.VISIBLE);
        posterImage = contentView.findViewById(R.id.img_poster);
        infoContainer = contentView.findViewById(R.id.ad_info_container);
        adInfoView = contentView.findViewById(R.id.ad_info_view);
        adContainer = contentView.findViewById(R.id.native_ad_container);
        query = new AQuery(contentView.findViewById(R.id.native_ad_container));

        // Only the DOWNLOAD interaction type gets the download action text and the download-info
        // hook; every other type gets the open action text.
        switch (adBaseInfo.getInteractionType()) {
            case DOWNLOAD:
                adInfoView.setActionText("立即下载");
                handleDownloadInfo(nativeResponse, adBaseInfo.getDownloadAppInfo());
                break;
            default:
                adInfoView.setActionText("立即打开");
                break;
        }

        nativeResponse.bindToAdContainer(creativeViewGroup, contentView);
        // The SDK's base info is converted into the bean type the info view accepts.
        AdSelfRenderDetailsBean adSelfRenderDetailsBean = TransFormAdBeanUtils.tranformMaiMeng(adBaseInfo);
        adInfoView.setAdInfo(adSelfRenderDetailsBean);
        //添加可点击的view
        List<View> clickViews = new ArrayList<>();
        // The click-more button is the only view placed in this list, which is passed to
        // registerClickableViews after the material switch.
        clickViews.add(clickMoreButton);
        switch (adBaseInfo.getMaterialType()) {
            case VIDEO: {
                mediaView.setVisibility(View.GONE);
                posterImage.setVisibility(View.GONE);
                videoContainer.setVisibility(View.VISIBLE);
                //更新广告素材可视区域
                int screenWidth = Utils.getWindowWidth(context);
                int screenHeight = Utils.dip2px(context, 200);
                //可以根据视频分辨率，进行视频的布局
                if (adBaseInfo.getVideoWidth()>0&&adBaseInfo.getVideoHeight()>0){
                    screenWidth = adBaseInfo.getVideoWidth();
                    screenHeight = adBaseInfo.getVideoHeight();
                }
                videoContainer.getLayoutParams().width=screenWidth;
                videoContainer.getLayoutParams().height=screenHeight;
                WMVideoOption option = new WMVideoOption();
                option.setAutoPlay(true);
                option.setSilence(true);
                WMVideoBean videoBean = nativeResponse.buildVideoView(option,new WMVideoListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onError(String s) {

                    }

                    // Only completion is forwarded, and only when a native pot listener is set;
                    // start, stop and error events are not passed on.
                    @Override
                    public void onComplete() {
                        if (getNativePotListener(AdManager.this) != null) {
                            getNativePotListener(AdManager.this).onComplete();
                        }
                    }
                });
                // The control is kept for playback handling after rendering; the video view goes
                // into the container sized above.
                videoControl = videoBean.getVideoControl();
                videoContainer.addView(videoBean.getVideoView());
                break;
            }
            case HTML:{
                mediaView.setVisibility(View.GONE);
                posterImage.setVisibility(View.GONE);
                videoContainer.setVisibility(View.VISIBLE);
                HtmlBean htmlBean = nativeResponse.buildHtmlView();
                videoContainer.addView(htmlBean.getView());
                break;
            }
            // The poster keeps its width and takes the picture height when positive, otherwise 240
            // dp. The single image URL is used first; without it the first entry of the URL list
            // is used, and with neither the poster gets no image. Material types outside these
            // three keep the default visibility set earlier.
            case NORMAL:
                mediaView.setVisibility(View.GONE);
                posterImage.setVisibility(View.VISIBLE);
                if (adBaseInfo.getPictureWidth() > 0) {
                    adBaseInfo.getPictureWidth();
                }
                int screenHeight = adBaseInfo.getPictureHeight() > 0 ? adBaseInfo.getPictureHeight() : Utils.dip2px(context, 240);
                String imgString = adBaseInfo.getImageUrl();
                posterImage.getLayoutParams().height = screenHeight;
                if (!TextUtils.isEmpty(imgString)) {
                    Glide.with(context).load(imgString).into(posterImage);
                } else {
                    List<String> imgStringList = adBaseInfo.getImageUrls();
                    if (imgStringList != null && imgStringList.size() != 0) {
                        String imgString1 = imgStringList.get(0);
                        if (!TextUtils.isEmpty(imgString1)) {
                            Glide.with(context).load(imgString1).into(posterImage);
                        }
                    }
                }
                break;
        }

        // 注册view点击事件
        nativeResponse.registerClickableViews(clickViews);

        // 上报展示
        nativeResponse.notifyAdViewShow();

        // Starts with the default logo; the block below may replace it once the stored config is
        // checked.
        adInfoView.showDefaultLogo();
        // Skip and natural finish behave the same: the target group is emptied only when the
        // stored config's auto-close value is exactly "1", and in both cases the native pot
        // listener, if set, gets onAdDismissed.
        countDownView.setOnCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onSkipClick() {
                if (TextUtils.equals(getConfig(AdManager.this).getAutoc(), "1")) {
                    config.getViewGroup().removeAllViews();
                }
                if (getNativePotListener(AdManager.this) != null) {
                    getNativePotListener(AdManager.this).onAdDismissed();
                }

            }

            @Override
            public void onFinish() {
                if (TextUtils.equals(getConfig(AdManager.this).getAutoc(), "1")) {
                    config.getViewGroup().removeAllViews();
                }
                if (getNativePotListener(AdManager.this) != null) {
                    getNativePotListener(AdManager.this).onAdDismissed();
                }
            }

            @Override
            public void onPauseChanged(boolean isPause) {

            }
        });
        // Countdown settings come from the stored config; when it is null the countdown keeps
        // whatever total time and size it already has.
        if (this.config != null) {
            try {
                // A duration of "5" sets a total of 5; a null or non-numeric value throws, is
                // caught here, and leaves the total unchanged.
                int time = Integer.parseInt(this.config.getDuration());
                countDownView.setmTotalTime(time);
            } catch (Exception ignored) {
            }

            countDownView.setSizeLevel(this.config.getBtnLevel());
            //是否当前有LOGO
            if (this.config.getLogof() != null && this.config.getLogof() != "" && this.config.getLogof().contains(",")) {
                String[] arrParm = this.config.getLogof().split(",");
                List<String> list = Arrays.asList(arrParm);
                if (list.contains(Platform.TencentString)) {
                    adInfoView.updateLogo(true, "", Platform.MaiMai);
                } else {
                    adInfoView.updateLogo(false, "", Platform.MaiMai);
                }
            } else {
                adInfoView.updateLogo(false, nativeResponse.getBaseInfo().getAdLogoUrl(), Platform.MaiMai);
            }
        }
        // The countdown restarts before the view is attached, so it begins with the settings
        // applied above.
        countDownView.restartCountdown();
        // The target group is emptied first so the ad is its only child. Because bindToAdContainer
        // can give contentView a parent, that parent is added instead; adding a view that already
        // has a parent would throw.
        config.getViewGroup().removeAllViews();
        if (contentView.getParent() != null) {
            config.getViewGroup().addView((ViewGroup) contentView.getParent());
        } else {
            config.getViewGroup().addView(contentView);
        }
        // Finds the Activity from the context, unwrapping one ContextWrapper level: a wrapper
        // around an Activity resolves, while a wrapper around another wrapper yields null and
        // skips the lifecycle hookup.
        final Activity targetActivity;
        if (context instanceof Activity) {
            targetActivity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            targetActivity = base instanceof Activity ? (Activity) base : null;
        } else {
            targetActivity = null;
        }
        if (targetActivity != null) {
                // Registered on the Application, so it receives every Activity's events and each
                // method filters on the target. Each render registers a new listener, which
                // removes itself only when the target Activity is destroyed.
                Application.ActivityLifecycleCallbacks listener = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }
                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Reads the countdown through the accessor, so it acts on the view from the
                    // latest render rather than the one created alongside this listener.
                    if (activity == targetActivity) {
                        if (AdManager.getCountDownView(AdManager.this) != null) {
                            AdManager.getCountDownView(AdManager.this).pauseCountdown();
                        }
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (activity == targetActivity) {
                        if (AdManager.getCountDownView(AdManager.this) != null) {
                            // CountDownView's startCountdown holds the count; its pauseCountdown lets it run again.
                            AdManager.getCountDownView(AdManager.this).startCountdown();
                        }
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
                    // Unregistering here drops the Application's reference to this listener and,
                    // through it, to the Activity and this manager.
                    if (activity == targetActivity) {
                        targetActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            };
            targetActivity.getApplication().registerActivityLifecycleCallbacks(listener);
        }
    }

    public final void handleDownloadInfo(NativeWMResponse ad, AdBaseInfo.WMDownloadAppInfo info) {
    }


    /**
     * Requests a template ad sized in dp from the target group: the layout width and height, or
     * the measured size where they are MATCH_PARENT (-1). If reading them throws, the defaults of
     * 350 by 0 stay. A width of 0 falls back to the window width with a 16:9 height, so a 360 dp
     * window asks for 360 by 202 after the int cast.
     */
    public void loadExpressAd(Context context, AdAllConfig config, ExpressAdListener listener) {
        this.expressListener = listener;
        float expressWidth = 350;
        float expressHeight = 0;
        try {
            expressWidth = ScreenUtils.pxToDp(context, config.getViewGroup().getLayoutParams().width == -1 ? config.getViewGroup().getWidth() : config.getViewGroup().getLayoutParams().width);//期望个性化模板广告view的宽,单位dp
            expressHeight = ScreenUtils.pxToDp(context, config.getViewGroup().getLayoutParams().height == -1 ? config.getViewGroup().getHeight() : config.getViewGroup().getLayoutParams().height);//期望个性化模板广告view的高,单位dp 传入view的宽高,单位dp
        } catch (Exception ignored) {
        }
        if (expressWidth == 0) {
            expressWidth = ScreenUtils.pxToDp(context, Utils.getWindowWidth(context));
            expressHeight = expressWidth * 9f / 16f;
        }
        WMAdSlot appSlot = new WMAdSlot.Builder()
                .setSlotId(config.getAdUnitId())
                .setMuted(config.isVolume())
                .setAdSize((int) expressWidth, (int) expressHeight).builder();
        listener.onRequest();
        nativeExpressAd = new WMAdNativeExpress(appSlot, new XAdNativeExpressListener() {
            @Override
            public void onAdRequest() {
                getExpressListener(AdManager.this).onAdRequest();
            }

            @Override
            public void onExposure() {
                getExpressListener(AdManager.this).onExposure();
            }

            @Override
            public void onRenderSuccess(View view, int width, int height) {
                // The rendered view is stored before the caller is told, so showExpressAd already
                // works from inside onRenderSuccess.
                expressView = view;
                getExpressListener(AdManager.this).onRenderSuccess(view, width, height);
            }

            @Override
            public void onNoAd(String message) {
                getExpressListener(AdManager.this).onNoAd(message);
            }

            @Override
            public void onAdClose() {
                getExpressListener(AdManager.this).onAdClose();
            }

            @Override
            public void onClick() {
                getExpressListener(AdManager.this).onClick();
            }

            @Override
            public void onADIsVideo(boolean isVideo) {
                getExpressListener(AdManager.this).onADIsVideo(isVideo);
            }
        });
    }

    /**
     * The only load method that stores config, which renderSelfRenderAd's settings and countdown
     * callbacks read; it must run before rendering.
     */
    public void loadNativePotAd(Context context, AdAllConfig config, NativePotListener listener) {
        this.config = config;
        this.nativePotListener = listener;
        listener.onRequest();
        WMAdSlot wmAdSlot = new WMAdSlot.Builder()
                .setSlotId(config.getAdUnitId())
                .builder();

        nativePotAd = new WMAdNativePot(wmAdSlot, new XAdNativePotListener() {
            @Override
            public void onAdRequest() {
                if (getNativePotListener(AdManager.this) != null) {
                    getNativePotListener(AdManager.this).onAdRequest();
                }
            }

            @Override
            public void onClick() {
                getNativePotListener(AdManager.this).onClick();
            }

            @Override
            public void onExposure() {
                getNativePotListener(AdManager.this).onExposure();
            }

            @Override
            public void onNativePresent(NativeWMResponse response) {
                // The response is stored before the listener runs, so renderSelfRenderAd can be
                // called from inside onNativePresent.
                nativeResponse = response;
                getNativePotListener(AdManager.this).onNativePresent(response);

            }

            @Override
            public void onNoAd(String message) {
                getNativePotListener(AdManager.this).onNoAd(message);

            }
        });

    }

    /**
     * Creates and immediately loads an interstitial; showInterstitialAd displays it later and
     * reports an error if this has not run.
     */
    public void loadInterstitialAd(Context context, AdAllConfig config, InterstitialListener listener) {
        this.interstitialListener = listener;
        WMAdSlot appSlot = new WMAdSlot.Builder()
                .setSlotId(config.getAdUnitId())
                .setMuted(config.isVolume())
                .builder();
        listener.onRequest();
        interstitialAd = new WMAdInterstitial(appSlot, new XAdInterstitialListener() {
            @Override
            public void onAdClose() {
                getInterstitialListener(AdManager.this).onAdClose();
            }

            @Override
            public void onAdRequest() {
                getInterstitialListener(AdManager.this).onAdRequest();
            }

            @Override
            public void onClick() {
                getInterstitialListener(AdManager.this).onClick();
            }

            @Override
            public void onExposure() {
                getInterstitialListener(AdManager.this).onExposure();
            }

            @Override
            public void onNoAd(String message) {
                getInterstitialListener(AdManager.this).onNoAd(message);
            }
        });
        interstitialAd.load();

    }

    /**
     * Creates and immediately loads a reward video; the listener and ad object are set together
     * here, which showRewardVideoAd depends on.
     */
    public void loadRewardVideoAd(Context context, AdAllConfig config, InterstitialAdListener2 listener) {
        this.rewardListener = listener;
        listener.onRequest();
        WMAdSlot wmAdSlot = new WMAdSlot.Builder()
                .setSlotId(config.getAdUnitId())
                .setOrientation(2)
                .setMuted(config.isVolume())
                .builder();
        rewardVideoAd = new WMAdRewardVideo(wmAdSlot, new XAdRewardVideoListener() {
            @Override
            public void onAdClose() {
                getRewardListener(AdManager.this).onAdClose();
            }

            @Override
            public void onAdLoad() {
                getRewardListener(AdManager.this).onAdLoad();
            }

            @Override
            public void onAdRequest() {
                getRewardListener(AdManager.this).onAdRequest();
            }

            @Override
            public void onClick() {
                getRewardListener(AdManager.this).onClick();
            }

            @Override
            public void onExposure() {
                getRewardListener(AdManager.this).onExposure();
            }

            @Override
            public void onNoAd(String message) {
                getRewardListener(AdManager.this).onNoAd(message);
            }

            @Override
            public void onRewarded(boolean rewarded, Bundle extras) {
                getRewardListener(AdManager.this).onRewarded(rewarded, extras);
            }

            @Override
            public void onVideoComplete() {
                getRewardListener(AdManager.this).onVideoComplete();
            }

            @Override
            public void onVideoError(String message) {
                getRewardListener(AdManager.this).onVideoError(message);
            }
        });
        rewardVideoAd.load();

    }


    /**
     * Sizes the splash slot in pixels from the target group, using the measured size where the
     * layout params are MATCH_PARENT (-1). The group must exist and have layout params, as nothing
     * here guards these reads. Loading starts here; showSplashAd later displays it in the group.
     */
    public void loadSplashAd(Context context, AdAllConfig config, MaiMaiLoadListener listener) {
        this.splashListener = listener;
        int expressWidth = config.getViewGroup().getLayoutParams().width == -1 ? config.getViewGroup().getWidth() : config.getViewGroup().getLayoutParams().width;
        int expressHeight = config.getViewGroup().getLayoutParams().height == -1 ? config.getViewGroup().getHeight() : config.getViewGroup().getLayoutParams().height;
        listener.onRequest();
        splashAd = new WMAdSplashad();
        WMAdSlot wmAdSlot = new WMAdSlot.Builder()
                .setSlotId(config.getAdUnitId())
                .setAdSize(expressWidth, expressHeight)
                .setMuted(config.isVolume())
                .builder();
        splashAd.load(wmAdSlot, new XAdSplashListener() {
            @Override
            public void onAdDismissed() {
                getSplashListener(AdManager.this).onAdDismissed();
            }

            @Override
            public void onAdRequest() {
                getSplashListener(AdManager.this).onAdRequest();
            }

            @Override
            public void onAdZoomOut() {
                getSplashListener(AdManager.this).onAdZoomOut();
            }

            @Override
            public void onAdZoomOutClick() {
                getSplashListener(AdManager.this).onAdZoomOutClick();
            }

            @Override
            public void onAdZoomOutDismissed() {
                getSplashListener(AdManager.this).onAdZoomOutDismissed();
            }

            @Override
            public void onClick() {
                getSplashListener(AdManager.this).onClick();
            }

            @Override
            public void onExposure() {
                getSplashListener(AdManager.this).onExposure();
            }

            @Override
            public void onNoAd(String message) {
                getSplashListener(AdManager.this).onNoAd(message);
            }
        });

    }

    /**
     * 获取模板广告view
     */
    public View getExpressView() {
        // Returns the view stored by the express onRenderSuccess, or null before rendering.
        if (expressView != null) {
            return expressView;
        }
        return null;
    }

    /**
     * Reports Platform.adNotloaded through the interstitial listener when no interstitial has been
     * created; with no listener either, the call does nothing.
     */
    public void showInterstitialAd(Context context) {
        if (interstitialAd==null){
            if (interstitialListener != null) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }else{
            interstitialAd.show(context);
        }
    }

    /**
     * Takes the same steps as showInterstitialAd.
     */
    public void showInterstitialAdOld(Context context) {
        if (interstitialAd==null){
            if (interstitialListener != null) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }else{
            interstitialAd.show(context);
        }
    }

    /**
     * Shows the splash only after loadSplashAd has stored a listener and created the ad; otherwise
     * the call returns without any callback.
     */
    public void showSplashAd(Context context,AdAllConfig config){
        if (splashListener==null){
            if (splashListener != null) {
                splashListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }else{
            if (splashAd!=null){
                splashAd.show(config.getViewGroup());
            }
        }
    }
    /**
     * Takes the same steps as loadInterstitialAd: stores the listener, creates the interstitial
     * and loads it at once.
     */
    public void preloadInterstitialAd(Context context, AdAllConfig config, InterstitialListener listener) {
        this.interstitialListener = listener;
        WMAdSlot appSlot = new WMAdSlot.Builder()
                .setSlotId(config.getAdUnitId())
                .setMuted(config.isVolume())
                .builder();
        listener.onRequest();
        interstitialAd = new WMAdInterstitial(appSlot, new XAdInterstitialListener() {
            @Override
            public void onAdClose() {
                getInterstitialListener(AdManager.this).onAdClose();
            }

            @Override
            public void onAdRequest() {
                getInterstitialListener(AdManager.this).onAdRequest();
            }

            @Override
            public void onClick() {
                getInterstitialListener(AdManager.this).onClick();
            }

            @Override
            public void onExposure() {
                getInterstitialListener(AdManager.this).onExposure();
            }

            @Override
            public void onNoAd(String message) {
                getInterstitialListener(AdManager.this).onNoAd(message);
            }
        });
        interstitialAd.load();
    }

    /**
     * Without a rendered view the express listener gets Platform.adNotloaded; otherwise the target
     * group is emptied and the stored view becomes its only child.
     */
    public void showExpressAd(Context context, AdAllConfig config) {
        if (expressView==null){
            if (expressListener != null) {
                expressListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }else{
            if (config.getViewGroup()!=null){
                config.getViewGroup().removeAllViews();
            }
            config.getViewGroup().addView(expressView);
        }
    }

    public WMAdInterstitial getInterstitialAd(){
        return interstitialAd;

    }
    /**
     * Shows only once loadRewardVideoAd has stored a listener; with none, the call does nothing.
     */
    public void showRewardVideoAd(Context context, AdAllConfig config) {
        if (rewardListener == null) {
            if (rewardListener != null) {
                rewardListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        } else {
            rewardVideoAd.show(context);
        }
    }

    public WMAdNativeExpress getNativeExpressAd() {
        return nativeExpressAd;
    }
}

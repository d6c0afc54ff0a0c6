/*
 * Wraps one ad SDK behind a single shared instance that loads, shows and tears down splash,
 * reward-video, full-screen video, banner, draw and native ads. Each load method stores the
 * caller's listener in a field and calls its onRequest. It then builds the SDK ad object with the
 * config's ad unit id and forwards the SDK's callbacks to the caller's listener. Banner, draw and
 * native loads all write the one nativeAdResponse field, so the attach, inflate, show and
 * view-getter methods act on whichever response arrived last. Show and attach calls expect a
 * completed load, and several of them report adNotloaded through the stored listener when none is
 * held. destroyAds releases every held SDK object but leaves the fields pointing at them.
 */
package app.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.mirerex.adsdk.R;
import com.octopus.ad.BannerAd;
import com.octopus.ad.BannerAdListener;
import com.octopus.ad.DrawAd;
import com.octopus.ad.DrawAdListener;
import com.octopus.ad.FullScreenVideoAd;
import com.octopus.ad.FullScreenVideoAdListener;
import com.octopus.ad.NativeAd;
import com.octopus.ad.NativeAdListener;
import com.octopus.ad.NativeAdResponse;
import com.octopus.ad.RewardItem;
import com.octopus.ad.RewardVideoAd;
import com.octopus.ad.RewardVideoAdListener;
import com.octopus.ad.SplashAd;
import com.octopus.ad.SplashAdListener;
import com.octopus.ad.internal.nativead.NativeAdEventListener;
import com.octopus.ad.internal.video.VideoStateListener;

import java.util.ArrayList;

public class AdManager {

    public static final String TAG = "FullScreenVideoActivity";
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile AdManager instance = null;

    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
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

    public boolean pending = false;
    public RewardVideoAd rewardVideoAd;
    public FullScreenVideoAd fullScreenVideoAd;
    public SplashAd splashAd;
    public NativeAd nativeAd;

    /**
     * These getters return the raw fields, so they give null before the matching load and keep
     * returning destroyed objects after destroyAds until a new load replaces them.
     */
    public BannerAd getBannerAd() {
        return bannerAd;
    }

    public DrawAd getDrawAd() {
        return drawAd;
    }

    public FullScreenVideoAd getFullScreenVideoAd() {
        return fullScreenVideoAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public RewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public SplashAd getSplashAd() {
        return splashAd;
    }

    /**
     * Shared by the banner, draw and native loaders. Each loader's load callback overwrites it,
     * and the attach, inflate and view-getter methods read it, so only the most recent response is
     * reachable.
     */
    public NativeAdResponse nativeAdResponse;
    /**
     * Read both by the banner load callbacks and by the event listener set in
     * attachBannerNativeView, so replacing it redirects the events of a banner that has already
     * loaded.
     */
    public NativeAdCallback bannerListener;

    public BannerAd bannerAd;

    /**
     * Requires loadSplashAd to have run first so that splashAd is set. A held ad that the SDK
     * reports as invalid is not shown, and the splash listener, if set, gets adNotloaded instead.
     */
    public void showSplashAd() {

        if (splashAd.isValid()) {
            splashAd.showAd();
        } else {
            if (splashListener != null) {
                splashListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Each listener field is set by its load method. Callbacks that read the field rather than the
     * captured parameter go to whichever listener the latest load stored.
     */
    public SplashListener splashListener;
    public RewardVideoListener rewardListener;
    public RewardVideoAdListener2 fullScreenListener;
    public InterstitialAdListener2 nativeCallback;
    public NativeAdHandler nativeListener;

    public DrawAd drawAd;
    public NativeAdObserver drawListener;

    /**
     * Destroys each held SDK object in a fixed order and skips null ones. The nativeAdResponse
     * destroyed here may belong to a banner, draw or native load. The fields are not cleared
     * afterwards.
     */
    public void destroyAds() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        if (splashAd != null) {
            splashAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (nativeAdResponse != null) {
            nativeAdResponse.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (drawAd != null) {
            drawAd.destroy();
        }
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd.destroy();
        }

    }


    /**
     * Does nothing when no valid ad is held, unlike showFullScreenVideoAdOrError. The context must
     * be an Activity because it is cast for show().
     */
    public void showFullScreenVideo(Context context) {
        if (fullScreenVideoAd != null && fullScreenVideoAd.isValid()) {
            fullScreenVideoAd.show((Activity) context);
        }

    }

    /**
     * 展示原生自渲染广告
     */
    public void showNativeAd(Context context, AdAllConfig setting) {
        // Quietly does nothing when no response has loaded or the config has no container, so the
        // caller gets no error in either case.
        if (nativeAdResponse != null) {
            if (setting.getViewGroup() != null) {
                inflateNativeAd(context, nativeAdResponse, setting);
            }
        }
    }

    /**
     * 加载原生自渲染Banner
     */
    public void loadBannerAd(Context context, AdAllConfig setting, NativeAdCallback listener) {
        // The listener is stored before the request so that the load callbacks below, which read
        // the field, reach it.
        bannerListener = listener;
        // onRequest fires synchronously, before the SDK ad object even exists.
        listener.onRequest();
        bannerAd = new BannerAd(context, setting.getAdUnitId(), new BannerAdListener() {
            @Override
            public void onAdLoaded(NativeAdResponse response) {
                // When the banner is missing or no longer valid, the response is dropped and the
                // listener gets no onAdLoaded at all.
                if (bannerAd == null || !bannerAd.isValid()) {
                    // 谨防bannerAd销毁后执行此处代码
                } else {
                    // Stored for attachBannerNativeView and getBannerView. This replaces any
                    // response that a draw or native load left behind.
                    nativeAdResponse = response;
                    if (bannerListener != null) {
                        bannerListener.onAdLoaded(response);
                    }
                }
            }

            @Override
            public void onAdFailed(int errCode) {
                if (bannerListener != null) {
                    bannerListener.onAdFailed(errCode);
                }
            }
        });
        bannerAd.openAdInNativeBrowser(true);
        bannerAd.loadAd();

    }

    /**
     * 加载原生自渲染 Draw 视频
     */
    public void loadDrawAd(Context context, AdAllConfig setting, NativeAdObserver listener) {
        // Load and failure callbacks go through the drawListener field, but video completion below
        // calls the captured listener parameter. A later loadDrawAd therefore changes where the
        // first two go but not the third.
        drawListener = listener;
        listener.onRequest();


        drawAd = new DrawAd(context, setting.getAdUnitId(), new DrawAdListener() {
            @Override
            public void onAdLoaded(NativeAdResponse response) {
                // Stored and forwarded without the validity check that the banner and native
                // loaders make.
                nativeAdResponse = response;
                drawListener.onAdLoaded(response);
                // Completion of the draw video is reported to the caller as onAdReady. The state
                // listener is attached only after the caller's onAdLoaded has returned.
                nativeAdResponse.setVideoStateListener(new VideoStateListener() {
                    @Override
                    public void onVideoCompleted() {
                        super.onVideoCompleted();
                        listener.onAdReady();
                    }
                });
            }

            @Override
            public void onAdFailed(int errCode) {
                drawListener.onAdFailed(errCode);
            }
        });

        drawAd.openAdInNativeBrowser(true);
        drawAd.loadAd();

    }

    /**
     * 加载原生自渲染
     */
    public void loadNativeAd(Context context, AdAllConfig setting, NativeAdHandler listener) {
        nativeListener = listener;
        listener.onRequest();

        // loadNativeAdWithToast writes the same field, so the later of the two calls decides which
        // ad the validity check below sees.
        nativeAd = new NativeAd(context, setting.getAdUnitId(), new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAdResponse response) {
                // Only a live, valid nativeAd gets its response stored and a completion hook.
                // nativeListener.onAdLoaded below still fires either way, with the response as
                // delivered.
                if (nativeAd != null && nativeAd.isValid()) {
                    nativeAdResponse = response;
                    // Only onVideoCompleted adds behaviour, reporting onAdReady. The other
                    // overrides just call super.
                    nativeAdResponse.setVideoStateListener(new VideoStateListener() {
                        @Override
                        public void onVideoCompleted() {
                            super.onVideoCompleted();
                            listener.onAdReady();
                        }

                        @Override
                        public void onVideoError(int i, int i1) {
                            super.onVideoError(i, i1);
                        }

                        @Override
                        public void onVideoPause() {
                            super.onVideoPause();
                        }

                        @Override
                        public void onVideoReady() {
                            super.onVideoReady();
                        }

                        @Override
                        public void onVideoResume() {
                            super.onVideoResume();
                        }

                        @Override
                        public void onVideoStart() {
                            super.onVideoStart();
                        }
                    });
                }
                nativeListener.onAdLoaded(response);
            }

            @Override
            public void onAdFailed(int errCode) {
                nativeListener.onAdFailed(errCode);
            }
        });
        nativeAd.openAdInNativeBrowser(true);
        nativeAd.loadAd();

    }

    /**
     * Makes the same request as loadNativeAd but reports through nativeCallback, which
     * inflateNativeAd's event listener also uses. It skips onAdLoaded when the ad is no longer
     * valid and adds a long Toast on failure.
     */
    public void loadNativeAdWithToast(Context context, AdAllConfig setting, InterstitialAdListener2 listener) {


        nativeCallback = listener;
        listener.onRequest();


        nativeAd = new NativeAd(context, setting.getAdUnitId(), new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAdResponse response) {
                if (nativeAd != null && nativeAd.isValid()) {
                    nativeAdResponse = response;
                    nativeCallback.onAdLoaded(response);
                }
            }

            @Override
            public void onAdFailed(int errCode) {
                nativeCallback.onAdFailedToLoad(errCode);
                // The toast carries the raw error code; for example, code 3 shows
                // "onAdFailedToLoad reason: 3". It uses the application context rather than the
                // passed one.
                Toast.makeText(context.getApplicationContext(), "onAdFailedToLoad reason: " + errCode, Toast.LENGTH_LONG)
                        .show();
            }
        });
        nativeAd.openAdInNativeBrowser(true);
        nativeAd.loadAd();

    }


    /**
     * 加载全屏视频广告
     */
    public void loadFullScreenVideoAd(Context context, AdAllConfig setting, RewardVideoAdListener2 listener) {
        // Both full-screen loaders store into this one field, so the latest call receives every
        // forwarded event, including events from an ad an earlier call created.
        fullScreenListener = listener;
        listener.onRequest();

        fullScreenVideoAd =
                new FullScreenVideoAd(context, setting.getAdUnitId(), new FullScreenVideoAdListener() {
                    @Override
                    public void onAdLoaded() {
                        fullScreenListener.onAdLoaded();
                    }

                    @Override
                    public void onAdCacheLoaded(boolean isCustomRender) {
                        fullScreenListener.onAdCacheLoaded(isCustomRender);
                    }

                    @Override
                    public void onAdClosed() {
                        fullScreenListener.onAdClosed();
                    }

                    @Override
                    public void onAdShown() {
                        fullScreenListener.onAdShown();
                    }

                    @Override
                    public void onAdClicked() {
                        fullScreenListener.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(int errCode) {
                        fullScreenListener.onAdFailedToLoad(errCode);
                    }
                });
        // Only this loader hooks video completion, so the listener's onComplete is called from
        // here and from nowhere else in this class.
        fullScreenVideoAd.setVideoStateListener(new VideoStateListener() {
            @Override
            public void onVideoCompleted() {
                super.onVideoCompleted();
                listener.onComplete();
            }
        });
        fullScreenVideoAd.openAdInNativeBrowser(true);
        fullScreenVideoAd.loadAd();
    }

    /**
     * 加载激励视频
     */
    public void loadRewardVideoAd(Context context, AdAllConfig setting, RewardVideoListener listener) {
        // Each forwarded callback below calls the captured listener parameter. The rewardListener
        // field is read only by showRewardVideoAd's error path.
        rewardListener = listener;
        listener.onRequest();
        //激励视频
        rewardVideoAd = new RewardVideoAd(context, setting.getAdUnitId(), new RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded() {
                listener.onRewardVideoAdLoaded();
            }

            @Override
            public void onRewardVideoCached(boolean isCustomRender) {
                listener.onRewardVideoCached(isCustomRender);
            }

            @Override
            public void onRewardVideoAdShown() {
                listener.onRewardVideoAdShown();
            }

            @Override
            public void onRewarded(RewardItem item) {
                listener.onRewarded(item);
            }

            @Override
            public void onRewardVideoAdClicked() {
                listener.onRewardVideoAdClicked();
            }

            @Override
            public void onRewardVideoAdClosed() {
                listener.onRewardVideoAdClosed();
            }

            @Override
            public void onRewardVideoAdComplete() {
                listener.onRewardVideoAdComplete();
            }

            @Override
            public void onRewardVideoAdFailedToLoad(int errCode) {
                listener.onRewardVideoAdFailedToLoad(errCode);
            }
        });
        rewardVideoAd.openAdInNativeBrowser(true);
        // Gson serialises the config's reward map into a JSON object string before loadAd; for
        // example, a map with key level and value 3 becomes {"level":3}.
        rewardVideoAd.setExtraData(new Gson().toJson(setting.getMapReward()));
        rewardVideoAd.loadAd();

    }

    /**
     * 加载开屏广告
     */
    public void loadSplashAd(Context context, AdAllConfig setting, SplashListener listener) {
        pending = false;
        this.splashListener = listener;
        listener.onRequest();
        //开屏广告
        splashAd = new SplashAd(context, setting.getAdUnitId(), setting.getViewGroup()/*广告素材将加载到此容器内*/,
                new SplashAdListener() {
                    // Left empty, so readiness reaches the splash listener from onAdCacheLoaded
                    // below.
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdCacheLoaded(boolean isCustomRender) {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdTick(long millisUntilFinished) {
                        listener.onAdTick(millisUntilFinished);
                    }

                    @Override
                    public void onAdShown() {
                        listener.onAdShown();
                    }

                    @Override
                    public void onAdClosed() {
                        // The splash ad is cancelled before the listener hears onAdClosed.
                        splashAd.cancel();
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdClicked() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(int errCode) {
                        listener.onAdFailedToLoad(errCode);
                    }
                });
        splashAd.openAdInNativeBrowser(true);
    }


    /**
     * Builds the unified native layout from the response: it fills the text, images and media,
     * swaps the layout into the config's container, and binds click and close so that events reach
     * nativeCallback. A null response returns without touching the container.
     */
    @SuppressLint("InflateParams")
    public final void inflateNativeAd(Context context, NativeAdResponse adResponse, AdAllConfig setting) {
        if (adResponse == null) {
            return;
        }

        // Inflated with a null parent, which is why InflateParams is suppressed. The view is
        // attached to the container further down.
        View view = LayoutInflater.from(context).inflate(R.layout.otc_item_native_unified_ad_view, null);
        RelativeLayout adContainer = view.findViewById(R.id.rl_container);
        FrameLayout adVideo = view.findViewById(R.id.ad_video);  //视频组件
        ImageView adImage = view.findViewById(R.id.ad_image);  //广告图片组件
        ImageView adIcon = view.findViewById(R.id.ad_icon);  //广告图标
        TextView adTitle = view.findViewById(R.id.ad_title);  //广告创意标题
        TextView adDesc = view.findViewById(R.id.ad_desc); //广告创意描述
        Button adButton = view.findViewById(R.id.ad_button); //广告按钮
        ImageView adLogo = view.findViewById(R.id.ad_logo); //广告 logo
        ImageView adLogoText = view.findViewById(R.id.ad_logo_text); //广告文字 logo
        ImageView adClose = view.findViewById(R.id.ad_close); //关闭按钮
        FrameLayout adCompliance = view.findViewById(R.id.ad_compliance); //合规信息view
        ArrayList<View> clickableViews = new ArrayList<>(); //响应点击事件的view集合

        String adTitleStr = adResponse.getTitle();
        // The title and description views become visible only when their text is non-empty.
        // Otherwise they keep the layout's own visibility.
        if (!TextUtils.isEmpty(adTitleStr)) {
            adTitle.setVisibility(View.VISIBLE);
            adTitle.setText(adTitleStr);
        }

        String adDescStr = adResponse.getDescription();
        if (!TextUtils.isEmpty(adDescStr)) {
            adDesc.setVisibility(View.VISIBLE);
            adDesc.setText(adDescStr);
        }


        // The icon, logo and text logo are each loaded by Glide only when their URL is non-empty.
        String adIconStr = adResponse.getIconUrl();
        if (!TextUtils.isEmpty(adIconStr)) {
            //icon
            Glide.with(context).load(adIconStr).into(adIcon);
        }

        // The video branch runs when the response is a video or its material type is 2. Any other
        // response gets the SDK's blur view in the media frame.
        if (adResponse.isVideo() || adResponse.getMaterialType() == 2) {
            adResponse.setIsVideoMute(false);
            /*视频组件添加给FrameLayout*/
            View videoView = adResponse.getVideoView(context);
            // A null video view leaves the media frame empty and without the white background.
            if (videoView != null) {
                adVideo.setBackgroundColor(Color.WHITE);
                adVideo.addView(videoView,
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                Gravity.CENTER));
            }
        } else {
            /*普通图片加入 FrameLayout*/
            View blurView = adResponse.getBlurView(context);
            adVideo.addView(blurView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER));

        }


        String adButtonStr = adResponse.getButtonText();
        adButton.setText(adButtonStr);


        String adLogoStr = adResponse.getLogoUrl();
        if (!TextUtils.isEmpty(adLogoStr)) {
            Glide.with(context).load(adLogoStr).into(adLogo);
        }

        String adLogoTextStr = adResponse.getTextLogoUrl();
        if (!TextUtils.isEmpty(adLogoTextStr)) {
            Glide.with(context).load(adLogoTextStr).into(adLogoText);
        }

        int interactionType = adResponse.getInteractionType();
        // Compliance details are added only for interaction type 2 and only when compliance info
        // is present. The value 360 is passed straight to the SDK's compliance view.
        if (interactionType == 2) {
            if (adResponse.getComplianceInfo() != null) {
                /*合规信息渲染*/
                adCompliance.addView(adResponse.getComplianceView(context, 360),
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ));
            }
        }

        adResponse.addShakeView(adContainer, 100, 10f);
        // Any earlier ad view in the container is removed, so only this layout is shown.
        setting.getViewGroup().removeAllViews();
        setting.getViewGroup().addView(view);
        /*view的点击响应*/
        clickableViews.add(adImage);
        clickableViews.add(adButton);

        ArrayList<View> closeView = new ArrayList<>(); //响应关闭事件的view集合
        closeView.add(adClose);
        // Binding is made against the container, not the inflated view. The image and the button
        // are the click targets and the close icon is the close target. On close, nativeCallback
        // hears onAdClosed and the container is emptied.
        adResponse.bindUnifiedView(setting.getViewGroup(), clickableViews, closeView, new NativeAdEventListener() {
            @Override
            public void onADExposed() {
                // Each event is forwarded only when nativeCallback is set, which
                // loadNativeAdWithToast does.
                if (nativeCallback != null) {
                    nativeCallback.onAdShown();
                }
            }

            @Override
            public void onAdClick() {
                if (nativeCallback != null) {
                    nativeCallback.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (nativeCallback != null) {
                    nativeCallback.onAdClosed();
                }
                setting.getViewGroup().removeAllViews();
            }

            @Override
            public void onAdRenderFailed(int errCode) {
                if (nativeCallback != null) {
                    nativeCallback.onAdRenderFailed(errCode);
                }
            }
        });
    }

    /**
     * Routes the events of the stored response to bannerListener and places the SDK's own native
     * view in the container. It reports getAdError when that view is null or already has a parent,
     * and adNotloaded when no response is held. Closing empties the container and destroys
     * bannerAd.
     */
    public void attachBannerNativeView(AdAllConfig setting) {
        if (nativeAdResponse != null) {
            nativeAdResponse.setNativeAdEventListener(new NativeAdEventListener() {
                @Override
                public void onADExposed() {
                    if (bannerListener != null) {
                        bannerListener.onADExposed();
                    }
                }

                @Override
                public void onAdClick() {
                    if (bannerListener != null) {
                        bannerListener.onAdClick();
                    }
                }

                @Override
                public void onAdClose() {
                    if (bannerListener != null) {
                        bannerListener.onAdClose();
                    }
                    setting.getViewGroup().removeAllViews();
                    if (bannerAd != null) {
                        bannerAd.destroy();
                    }
                }

                @Override
                public void onAdRenderFailed(int errCode) {
                    if (bannerListener != null) {
                        bannerListener.onAdRenderFailed(errCode);
                    }
                }
            });
            View contentView = nativeAdResponse.getNativeView();
            // Android rejects adding a view that already has a parent. In that case the container
            // is left unchanged and an error is reported instead.
            if (contentView != null && contentView.getParent() == null) {
                setting.getViewGroup().removeAllViews();
                setting.getViewGroup().addView(contentView);
            } else {
                if (bannerListener != null) {
                    bannerListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }
        } else {
            if (bannerListener != null) {
                bannerListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Returns the shared response's view only after a banner has been created. The response itself
     * may have come from any of the loaders.
     */
    public View getBannerView() {
        if (bannerAd != null && nativeAdResponse != null) {
            return nativeAdResponse.getNativeView();
        }
        return null;
    }

    /**
     * Gated on nativeAd rather than bannerAd, but it reads the same shared response as
     * getBannerView.
     */
    public View getNativeAdView() {
        if (nativeAd != null && nativeAdResponse != null) {
            return nativeAdResponse.getNativeView();
        }
        return null;
    }

    /**
     * Follows the same flow as attachBannerNativeView, but reports to nativeListener. Closing
     * empties the container and destroys nothing.
     */
    public void attachNativeView(Context context, AdAllConfig setting) {
        if (nativeAdResponse != null) {
            nativeAdResponse.setNativeAdEventListener(new NativeAdEventListener() {
                @Override
                public void onADExposed() {
                    if (nativeListener != null) {
                        nativeListener.onADExposed();
                    }
                }

                @Override
                public void onAdClick() {
                    if (nativeListener != null) {
                        nativeListener.onAdClick();
                    }
                }

                @Override
                public void onAdClose() {
                    if (nativeListener != null) {
                        nativeListener.onAdClose();
                    }
                    setting.getViewGroup().removeAllViews();
                }

                @Override
                public void onAdRenderFailed(int errCode) {
                    if (nativeListener != null) {
                        nativeListener.onAdRenderFailed(errCode);
                    }
                }
            });
            View contentView = nativeAdResponse.getNativeView();
            if (contentView != null && contentView.getParent() == null) {
                setting.getViewGroup().removeAllViews();
                setting.getViewGroup().addView(contentView);
            } else {
                if (nativeListener != null) {
                    nativeListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }
        } else {
            if (nativeListener != null) {
                nativeListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * 展示原生自渲染Draw
     *
     */
    public void attachDrawNativeView(Context context, AdAllConfig setting) {
        // Follows the same flow for drawListener, except that closing neither clears the container
        // nor destroys the draw ad.
        if (nativeAdResponse != null) {
            nativeAdResponse.setNativeAdEventListener(new NativeAdEventListener() {
                @Override
                public void onADExposed() {
                    if (drawListener != null) {
                        drawListener.onADExposed();
                    }
                }

                @Override
                public void onAdClick() {
                    if (drawListener != null) {
                        drawListener.onAdClick();
                    }
                }

                @Override
                public void onAdClose() {
                    if (drawListener != null) {
                        drawListener.onAdClose();
                    }
                }

                @Override
                public void onAdRenderFailed(int errCode) {
                    if (drawListener != null) {
                        drawListener.onAdRenderFailed(errCode);
                    }
                }
            });
            View contentView = nativeAdResponse.getNativeView();
            if (contentView != null && contentView.getParent() == null) {
                setting.getViewGroup().removeAllViews();
                setting.getViewGroup().addView(contentView);
            } else {
                if (drawListener != null) {
                    drawListener.onError(Platform.getAdError, Platform.getAdErrorTip);
                }
            }
        } else {
            if (drawListener != null) {
                drawListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * 展示激励视频
     */
    public void showRewardVideoAd(Context context, AdAllConfig setting) {
        // Shows only a valid loaded ad, casting the context to Activity. Otherwise rewardListener,
        // if set, gets adNotloaded.
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            rewardVideoAd.show((Activity) context);
        } else {
            if (rewardListener != null) {
                rewardListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Makes the same load as loadFullScreenVideoAd without the video-state hook, so the listener's
     * onComplete is not called for this ad.
     */
    public void loadFullScreenVideoAdQuiet(Context context, AdAllConfig setting, RewardVideoAdListener2 listener) {
        fullScreenListener = listener;
        listener.onRequest();

        fullScreenVideoAd =
                new FullScreenVideoAd(context, setting.getAdUnitId(), new FullScreenVideoAdListener() {
                    @Override
                    public void onAdLoaded() {
                        fullScreenListener.onAdLoaded();
                    }

                    @Override
                    public void onAdCacheLoaded(boolean isCustomRender) {
                        fullScreenListener.onAdCacheLoaded(isCustomRender);
                    }

                    @Override
                    public void onAdClosed() {
                        fullScreenListener.onAdClosed();
                    }

                    @Override
                    public void onAdShown() {
                        fullScreenListener.onAdShown();
                    }

                    @Override
                    public void onAdClicked() {
                        fullScreenListener.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(int errCode) {
                        fullScreenListener.onAdFailedToLoad(errCode);
                    }
                });
        fullScreenVideoAd.openAdInNativeBrowser(true);
        fullScreenVideoAd.loadAd();
    }

    /**
     * Reports adNotloaded through fullScreenListener when no valid ad is held, so one of the
     * full-screen loaders must have stored a listener first. Otherwise it shows the ad on the
     * context, which must be an Activity.
     */
    public void showFullScreenVideoAdOrError(Context context) {
        if (fullScreenVideoAd == null || !fullScreenVideoAd.isValid()) {
            fullScreenListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
        } else {
            fullScreenVideoAd.show((Activity) context);
        }
    }

    public NativeAdResponse getNativeAdResponse() {
        return nativeAdResponse;
    }
}

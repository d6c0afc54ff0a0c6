/*
 * Wraps the SDK's splash, interstitial and rewarded video ads behind one lazily created shared
 * instance. Each load method stores the caller's listener in a field, builds a request from the
 * config's ad unit id, creates the ad object, calls onRequest, attaches an SDK listener that
 * forwards every event to the caller's listener, and starts loading. The matching show method uses
 * the stored ad object only when it exists (and, for interstitial and reward, reports ready);
 * otherwise it calls onError with the not-loaded code on the stored listener. A load therefore has
 * to come before its show. Because the manager is shared, each later load replaces the ad object
 * and listener that earlier callers stored.
 */
package app.ads;

import android.content.Context;

import com.google.gson.Gson;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    /**
     * Volatile so that another thread reading this field in getInstance sees a fully constructed
     * manager, not a partly initialised one.
     */
    public static volatile AdManager instance;
    /**
     * Set by loadInterstitial and preloadInterstitial, but used only by the show methods to report
     * a not-loaded ad. SDK events go to the listener captured when the ad was loaded, not to this
     * field.
     */
    public InterstitialListener interstitialListener;
    /**
     * Set by loadRewardVideo and used only by showRewardVideoWithScene for its not-loaded error.
     * Reward events reach the listener captured at load time.
     */
    public RewardListener rewardListener;
    /**
     * Set by loadSplash and never cleared, including by destroyAds. showSplash checks only that it
     * is non-null.
     */
    public WindSplashAD splashAd;
    /**
     * Read at the moment each splash event arrives, through getSplashListener. After a second
     * loadSplash, events from the earlier splash ad also reach the newer listener.
     */
    public SplashListener splashListener;

    /**
     * Replaced by every loadInterstitial or preloadInterstitial, and set to null by destroyAds.
     */
    public WindNewInterstitialAd interstitialAd;
    /**
     * Replaced by every loadRewardVideo, and set to null by destroyAds.
     */
    public WindRewardVideoAd rewardVideoAd;

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each building a manager.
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
     * The copy turns Map<String,String> into the Map<String,Object> that the request constructor
     * takes. Entries are copied into a new map, so later edits to the config's map do not change a
     * request already built. A null argument makes the HashMap constructor throw
     * NullPointerException.
     */
    public final Map<String, Object> copyMap(HashMap<String, String> mMap) {
        return new HashMap<>(mMap);
    }


    /**
     * Each ad is destroyed before its field is nulled, so a later show reports not-loaded instead
     * of using a destroyed ad. The splash ad is left as it is.
     */
    public void destroyAds() {
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }


    //显示插屏
    public void showInterstitial(Context mContext, AdAllConfig adAllConfig) {
        // Shows with an empty options map. If no ad was loaded, or the SDK does not report it
        // ready, the interstitial listener gets onError instead. Nothing happens if no listener
        // was ever set.
        HashMap<String, String> mMap = new HashMap<String, String>();
        if (null != interstitialAd && interstitialAd.isReady()) {
            interstitialAd.show(mMap);
        } else {
            if (interstitialListener != null) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * The listener goes to the field for show errors and is also captured by the SDK listener
     * below, which sends every load and show event straight to it.
     */
    public void loadInterstitial(Context mContext, AdAllConfig mAdAllConfig, final InterstitialListener listener) {
        this.interstitialListener = listener;
        if (null != interstitialAd) {
            interstitialAd = null;
        }
        HashMap<String, Object> mMap = new HashMap<>();
        // The request has the config's ad unit id, an empty string as its second argument, and an
        // empty options map. Unlike the reward request, it carries no extra options.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(mAdAllConfig.getAdUnitId(), "", mMap);
        interstitialAd = new WindNewInterstitialAd(request);
        // onRequest fires before the SDK listener is attached and before loading starts, so it
        // always comes ahead of any load result.
        listener.onRequest();
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                listener.onInterstitialAdLoadSuccess(s);
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                listener.onInterstitialAdPreLoadSuccess(s);
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                listener.onInterstitialAdPreLoadFail(s);
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                listener.onInterstitialAdLoadError(windAdError, s);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                listener.onInterstitialAdClicked(s);
            }

            @Override
            public void onInterstitialAdClosed(String putting) {
                listener.onInterstitialAdClosed(putting);

            }

            @Override
            public void onInterstitialAdShow(String putting) {
                listener.onInterstitialAdShow(putting);
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String putting) {
                listener.onInterstitialAdShowError(windAdError, putting);
            }
        });
        if (interstitialAd != null) {
            // Loading is asynchronous, and the result arrives through the callbacks set above.
            // They must be attached first, or an early result would have nowhere to go.
            interstitialAd.loadAd();
        }
    }

    /**
     * Same flow as the interstitial load, but the request options come from the config's
     * getMapReward, copied through copyMap.
     */
    public void loadRewardVideo(Context mContext, AdAllConfig mAdAllConfig, final RewardListener listener) {
        this.rewardListener = listener;
        Map<String, Object> mMap = this.copyMap(mAdAllConfig.getMapReward());
        new Gson().toJson((mMap));
        WindRewardAdRequest request = new WindRewardAdRequest(mAdAllConfig.getAdUnitId(), "", mMap);
        // Overwrites any earlier reward ad in the field. An earlier ad keeps its own listener, so
        // its late events still reach the old caller.
        rewardVideoAd = new WindRewardVideoAd(request);
        listener.onRequest();
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                listener.onRewardAdPreLoadSuccess(placementId);
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                listener.onRewardAdPreLoadFail(placementId);
            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                listener.onRewardAdLoadSuccess(placementId);
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                listener.onRewardAdLoadError(error, placementId);
            }

            //视频广告开始播放回调
            @Override
            public void onRewardAdPlayStart(String placementId) {
                listener.onRewardAdPlayStart(placementId);
            }

            //视频广告播放结束回调
            @Override
            public void onRewardAdPlayEnd(String placementId) {
                listener.onRewardAdPlayEnd(placementId);
            }

            //视频广告视频播放失败
            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                listener.onRewardAdPlayError(error, placementId);
            }

            //视频广告奖励发放回调
            @Override
            public void onRewardAdRewarded(WindRewardInfo rewardInfo, String placementId) {
                listener.onRewardAdRewarded(rewardInfo, placementId);
            }

            //视频广告视频被关闭回调
            @Override
            public void onRewardAdClosed(String placementId) {
                listener.onRewardAdClosed(placementId);
            }

            //视频广告被点击回调
            @Override
            public void onRewardAdClicked(String placementId) {
                listener.onRewardAdClicked(placementId);
            }
        });
        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd();
        }
    }

    /**
     * Unlike the other two ad types, the SDK listener goes into the splash ad's constructor rather
     * than a setter.
     */
    public void loadSplash(Context mContext, AdAllConfig mAdAllConfig, final SplashListener listener) {
        this.splashListener = listener;
        HashMap<String, Object> mMap = new HashMap<>();
        WindSplashAdRequest request = new WindSplashAdRequest(mAdAllConfig.getAdUnitId(), "", mMap);
        // Called before the splash ad object exists. If the constructor throws, the caller has
        // already seen onRequest.
        listener.onRequest();
        splashAd = new WindSplashAD(request, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                // The listener is looked up when the event fires, not captured when loading
                // starts. Whichever listener the latest loadSplash stored receives the event.
                getSplashListener(AdManager.this).onSplashAdLoadSuccess(placementId);
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
                getSplashListener(AdManager.this).onSplashAdLoadFail(windAdError, placementId);
            }

            @Override
            public void onSplashAdShow(String placementId) {
                getSplashListener(AdManager.this).onSplashAdShow(placementId);
            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String placementId) {
                getSplashListener(AdManager.this).onSplashAdShowError(windAdError, placementId);
            }

            @Override
            public void onSplashAdClose(String placementId) {
                getSplashListener(AdManager.this).onSplashAdClose(placementId);
            }

            @Override
            public void onSplashAdClick(String placementId) {
                getSplashListener(AdManager.this).onSplashAdClick(placementId);
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                getSplashListener(AdManager.this).onSplashAdSkip(placementId);
            }
        });
        // Starts the load straight away. showSplash can then be called at any time, because it
        // does not wait for onSplashAdLoadSuccess.
        splashAd.loadAd();

    }

    //显示激励视频(带场景)
    public void showRewardVideoWithScene(Context mContext, AdAllConfig adAllConfig) {
        // The options map carries two keys taken from the config. For example, a config whose
        // scene id getter returns "level_end" sends scene_id=level_end with the matching
        // scene_desc.
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("scene_id", adAllConfig.getAD_SCENE_ID());
        mMap.put("scene_desc", adAllConfig.getAD_SCENE_DESC());
        // The ad must both exist and report ready. Otherwise rewardListener gets onError with the
        // not-loaded code.
        if (null != rewardVideoAd && rewardVideoAd.isReady()) {
            rewardVideoAd.show(mMap);
        } else {
            if (rewardListener != null) {
                rewardListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    //显示插屏(带场景)
    public void showInterstitialWithScene(Context mContext, AdAllConfig adAllConfig) {
        // Same scene options as the reward show. The not-loaded case goes to
        // interstitialListener.onError.
        HashMap<String, String> mMap = new HashMap<String, String>();
        mMap.put("scene_id", adAllConfig.getAD_SCENE_ID());
        mMap.put("scene_desc", adAllConfig.getAD_SCENE_DESC());
        if (null != interstitialAd && interstitialAd.isReady()) {
            interstitialAd.show(mMap);
        } else {
            if (interstitialListener != null) {
                interstitialListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Follows the same steps as loadInterstitial. It stores the listener, replaces interstitialAd,
     * calls onRequest, forwards every SDK event to the captured listener, then loads.
     */
    public void preloadInterstitial(Context mContext, AdAllConfig mAdAllConfig, final InterstitialListener listener) {
        this.interstitialListener = listener;
        HashMap<String, Object> mMap = new HashMap<>();
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(mAdAllConfig.getAdUnitId(), "", mMap);
        interstitialAd = new WindNewInterstitialAd(request);
        listener.onRequest();
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                listener.onInterstitialAdLoadSuccess(s);
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                listener.onInterstitialAdPreLoadSuccess(s);
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                listener.onInterstitialAdPreLoadFail(s);
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                listener.onInterstitialAdLoadError(windAdError, s);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                listener.onInterstitialAdClicked(s);
            }

            @Override
            public void onInterstitialAdClosed(String putting) {
                listener.onInterstitialAdClosed(putting);

            }

            @Override
            public void onInterstitialAdShow(String putting) {
                listener.onInterstitialAdShow(putting);
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String putting) {
                listener.onInterstitialAdShowError(windAdError, putting);
            }
        });
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    /**
     * The splash callbacks use this to read the field at call time.
     */
    public static SplashListener getSplashListener(AdManager adManager) {
        return adManager.splashListener;
    }

    /**
     * Shows the splash in the ViewGroup that the config supplies. Only a null splashAd produces
     * onError. A splash that was created but failed to load is still passed to show.
     */
    public void showSplash(Context mContext, AdAllConfig mAdAllConfig) {
        if (null != splashAd) {
            splashAd.show(mAdAllConfig.getViewGroup());
        } else {
            if (splashListener != null) {
                splashListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Null before any loadRewardVideo and after destroyAds.
     */
    public WindRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    /**
     * Null before any interstitial load and after destroyAds.
     */
    public WindNewInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Null only until the first loadSplash, because nothing clears it.
     */
    public WindSplashAD getSplashAd() {
        return splashAd;
    }
}

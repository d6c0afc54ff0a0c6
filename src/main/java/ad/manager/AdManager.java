/*
 * Wraps one ad SDK behind a process-wide singleton that loads and shows splash, native splash,
 * banner, feed, rewarded and interstitial ads. Each load method stores the caller's listener and
 * the new ad object in fields, builds an AdRequest from the config's unit id (for some types also
 * the container size), starts loading, and forwards the SDK's callbacks to the stored listener.
 * The matching show method later reads those same fields, so a load must come before its show, and
 * a newer load replaces what an older one set. Only the native splash path renders its own layout,
 * binds click and media views, and runs a countdown tied to the host activity's lifecycle.
 * destroyAll destroys the splash, banner, feed, interstitial and native splash ads and nulls their
 * fields.
 */
package ad.manager;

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

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.AdRequest;
import com.milavex.sdk.api.BannerAd;
import com.milavex.sdk.api.BannerAdListener;
import com.milavex.sdk.api.InterstitialAd;
import com.milavex.sdk.api.InterstitialAdListener;
import com.milavex.sdk.api.NativeAdData;
import com.milavex.sdk.api.NativeAdEventListener;
import com.milavex.sdk.api.NativeAdLoadListener;
import com.milavex.sdk.api.NativeUnifiedAd;
import com.milavex.sdk.api.RewardAd;
import com.milavex.sdk.api.RewardAdListener;
import com.milavex.sdk.api.SplashAd;
import com.milavex.sdk.api.SplashAdListener;
import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.mirerex.ad.bean.AdSelfRenderDetailsBean;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.TransFormAdBeanUtils;
import com.mirerex.ad.view.CountDownView;
import com.mirerex.ad.view.NativeFeedAdInfoView;
import com.mirerex.adsdk.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @className: AdManager
 * @description: 广告管理器，提供各种广告的加载和显示方法
 * 
 *               该类负责管理各种广告类型（开屏、横幅、信息流、激励视频、插屏、原生开屏）的加载和显示
 */
public class AdManager {

	/**
	 * 单例模式实例
	 */
	public static volatile AdManager instance;

	/**
	 * 开屏广告对象
	 */
	public SplashAd splashAd;

	/**
	 * 横幅广告对象
	 */
	public BannerAd bannerAd;

	/**
	 * 原生信息流广告对象
	 */
	public NativeUnifiedAd nativeFeedAd;

	/**
	 * 激励视频广告对象
	 */
	public RewardAd rewardAd;

	/**
	 * 插屏广告对象
	 */
	public InterstitialAd interstitialAd;

	/**
	 * 信息流广告的数据对象
	 */
	public NativeAdData nativeAdData;

	/**
	 * 原生开屏广告回调监听器
	 */
	public MilaVexRenderListener nativeSplashCallback;

	/**
	 * 开屏广告回调监听器
	 */
	public MilaVexCacheListener splashCallback;

	/**
	 * 横幅广告回调监听器
	 */
	public BannerCallback bannerCallback;

	/**
	 * 信息流广告回调监听器
	 */
	public FeedCallback feedCallback;

	/**
	 * 激励视频广告回调监听器
	 */
	public RewardCallback rewardCallback;

	/**
	 * 插屏广告回调监听器
	 */
	public MilaVexListener interstitialCallback;

	/**
	 * AQuery工具类实例，用于UI操作
	 */
	public AQuery query;

	/**
	 * 自渲染广告根布局
	 */
	public View rootView;

	/**
	 * 倒计时视图
	 */
	public CountDownView countDownView;

	/**
	 * 可点击区域按钮
	 */
	public RelativeLayout btnClickMore;

	/**
	 * 点击指示点图片
	 */
	public ImageView pointImage;

	/**
	 * 广告容器
	 */
	public MediaView mediaView;
	/**
	 * 广告容器（二）。
	 */
	public FrameLayout videoContainer;

	/**
	 * 显示海报/视频封面的图像视图
	 */
	public ImageView posterImage;

	/**
	 * 广告信息容器
	 */
	public RelativeLayout adInfoContainer;

	/**
	 * 广告信息视图
	 */
	public NativeFeedAdInfoView adInfoView;

	/**
	 * 原生广告容器
	 */
	public NativeAdContainer nativeAdContainer;

	/**
	 * 原生开屏原生对象
	 */
	public NativeUnifiedAd nativeSplashAd;

	/**
	 * 开屏广告原生数据
	 */
	public NativeAdData splashAdData;
	/**
	 * 广告配置类
	 */
	public AdAllConfig config;

	public boolean loaded = false;

	// 供回调内部访问字段的静态方法
	public static MilaVexRenderListener getNativeSplashCallback(AdManager manager) {
		return manager.nativeSplashCallback;
	}

	public static AdAllConfig getConfig(AdManager manager) {
		return manager.config;
	}

	public static CountDownView getCountDownView(AdManager manager) {
		return manager.countDownView;
	}

	public static BannerCallback getBannerCallback(AdManager manager) {
		return manager.bannerCallback;
	}

	public static FeedCallback getFeedCallback(AdManager manager) {
		return manager.feedCallback;
	}

	public static RewardCallback getRewardCallback(AdManager manager) {
		return manager.rewardCallback;
	}

	public static MilaVexListener getInterstitialCallback(AdManager manager) {
		return manager.interstitialCallback;
	}

	/**
	 * Stores data in splashAdData and returns the same reference, so a caller can assign and use
	 * it in one expression.
	 */
	public static NativeAdData setSplashAdData(AdManager manager, NativeAdData data) {
		manager.splashAdData = data;
		return data;
	}

	/**
	 * Same store-and-return pattern as setSplashAdData, for the feed data field.
	 */
	public static NativeAdData setNativeAdData(AdManager manager, NativeAdData data) {
		manager.nativeAdData = data;
		return data;
	}

	/**
	 * 获取AdManager的单例实例
	 * 
	 * @return AdManager的单例实例
	 */
	public static AdManager getInstance() {
		// The first check skips the lock once the instance exists. The second check, inside the
		// lock, stops two threads that both saw null from each creating an instance. Because the
		// field is volatile, other threads see the fully built object.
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
	 * 获取开屏广告对象
	 * 
	 * @return 开屏广告对象
	 */
	public SplashAd getSplashAd() {
		return splashAd;
	}

	/**
	 * 获取横幅广告对象
	 * 
	 * @return 横幅广告对象
	 */
	public BannerAd getBannerAd() {
		return bannerAd;
	}

	/**
	 * 获取插屏广告对象
	 * 
	 * @return 插屏广告对象
	 */
	public InterstitialAd getInterstitialAd() {
		return interstitialAd;
	}

	/**
	 * 获取激励视频广告对象
	 * 
	 * @return 激励视频广告对象
	 */
	public RewardAd getRewardAd() {
		return rewardAd;
	}

	/**
	 * 获取开屏广告原生数据
	 * 
	 * @return 开屏广告原生数据
	 */
	public NativeAdData getSplashAdData() {
		return splashAdData;
	}

	/**
	 * 获取信息流广告数据
	 * 
	 * @return 信息流广告数据
	 */
	public NativeAdData getNativeAdData() {
		return nativeAdData;
	}

	/**
	 * 加载原生开屏广告
	 * 
	 * @param context  上下文
	 * @param y        广告配置类
	 * @param listener 开屏广告回调监听器
	 */
	public void loadNativeSplashAd(Context context, AdAllConfig y, MilaVexRenderListener listener) {
		// These are stored in fields because showNativeSplashAd reads the countdown settings and
		// the skip and finish handling from the fields, not from its own argument.
		this.config = y;
		this.nativeSplashCallback = listener;
		// onRequest fires synchronously, before the request is built or any load begins.
		listener.onRequest();
		Map<String, Object> extOption = new HashMap<>();
		final AdRequest adRequest = new AdRequest.Builder().setCodeId(y.getAdUnitId()).setExtOption(extOption).build();
		// Any earlier native splash ad is destroyed first, so a repeated load does not keep the
		// old one. The field is then null, so the following check always passes.
		if (nativeSplashAd != null) {
			nativeSplashAd.destroyAd();
			nativeSplashAd = null;
		}
		if (nativeSplashAd == null) {
			nativeSplashAd = new NativeUnifiedAd(adRequest, new NativeAdLoadListener() {
				@Override
				public void onAdError(AdError error) {
					// Load errors go straight to the listener. splashAdData is not cleared here
					// and keeps any data from an earlier load.
					nativeSplashCallback.onSplashAdLoadFail(error);
				}

				@Override
				public void onAdLoad(List<NativeAdData> datas) {
					// A null or empty list is reported as a load failure with the SDK's
					// loading-fail error, so the listener never gets success with nothing to show.
					if (datas == null || datas.size() == 0) {
						nativeSplashCallback.onSplashAdLoadFail(AdError.ERROR_AD_LOAD_FAIL_LOADING);
						return;
					}
					// Only the first ad in the batch is kept, and it is the one showNativeSplashAd
					// renders.
					splashAdData = datas.get(0);
					nativeSplashCallback.onAdLoadSuccess();
				}
			});
		}
		nativeSplashAd.loadAd();
	}

	/**
	 * 简单加载插屏广告
	 * 
	 * @param context  上下文
	 * @param y        广告配置类
	 * @param listener 插屏广告回调监听器
	 */
	public void loadInterstitialAdSimple(Context context, AdAllConfig y, MilaVexListener listener) {
		Map<String, Object> mapInterstitial = new HashMap<>();
		// The listener lives in a field because the forwarding callbacks below and
		// showInterstitialAd read it at event time. A later load replaces it for every
		// interstitial created so far.
		interstitialCallback = listener;
		final AdRequest adRequest = new AdRequest.Builder().setCodeId(y.getAdUnitId()).build();
		interstitialCallback.onRequest();
		// Each call builds a new InterstitialAd and overwrites the field. Every SDK event is
		// forwarded one-to-one to the stored listener.
		interstitialAd = new InterstitialAd(adRequest, new InterstitialAdListener() {
			@Override
			public void onInterstitialAdLoadSuccess() {
				interstitialCallback.onInterstitialAdLoadSuccess();
			}

			@Override
			public void onInterstitialAdLoadError(AdError error) {
				interstitialCallback.onInterstitialAdLoadError(error);
			}

			@Override
			public void onInterstitialAdLoadCached() {
				interstitialCallback.onInterstitialAdLoadCached();
			}

			@Override
			public void onInterstitialAdClick() {
				interstitialCallback.onInterstitialAdClick();
			}

			@Override
			public void onInterstitialAdShow() {
				interstitialCallback.onInterstitialAdShow();
			}

			@Override
			public void onInterstitialAdShowError(AdError error) {
				interstitialCallback.onInterstitialAdShowError(error);
			}

			@Override
			public void onInterstitialAdPlayEnd() {
				interstitialCallback.onInterstitialAdPlayEnd();
			}

			@Override
			public void onInterstitialAdClosed() {
				interstitialCallback.onInterstitialAdClosed();
			}
		});

		interstitialAd.loadAd();
	}

	/**
	 * 显示原生开屏广告
	 * 
	 * @param context 上下文
	 * @param y       广告配置类
	 */
	public void showNativeSplashAd(Context context, final AdAllConfig y) {
		// Returns silently, with no callback, when no native splash data has loaded or the config
		// has no container.
		if (splashAdData == null) {
			return;
		}
		if (y.getViewGroup() == null) {
			return;
		}
		// renderSplashView inflates a new layout and replaces rootView, countDownView and
		// adInfoView, so the listener and settings below must be applied after this call.
		renderSplashView(context, splashAdData);
		countDownView.setOnCountDownListener(new CountDownView.CountDownListener() {
			@Override
			public void onSkipClick() {
				// Reads the config stored by the last loadNativeSplashAd, not y. The container is
				// cleared only when getAutoc equals "1" exactly. The close callback fires with
				// true in both cases.
				if (TextUtils.equals(getConfig(AdManager.this).getAutoc(), "1")) {
					y.getViewGroup().removeAllViews();
				}
				if (nativeSplashCallback != null) {
					nativeSplashCallback.onSplashAdClose(true);
				}
			}

			@Override
			public void onFinish() {
				// Countdown end is handled exactly like a skip, so the true flag passed to
				// onSplashAdClose does not tell the listener which one happened.
				if (TextUtils.equals(getConfig(AdManager.this).getAutoc(), "1")) {
					y.getViewGroup().removeAllViews();
				}
				if (nativeSplashCallback != null) {
					nativeSplashCallback.onSplashAdClose(true);
				}
			}

			@Override
			public void onPauseChanged(boolean isPause) {
			}
		});
		// These settings also come from the stored config, not y. If no native splash load has
		// run, config is null and none of them are applied.
		if (config != null) {
			try {
				// A non-integer or null duration, such as "5s", makes parseInt throw
				// NumberFormatException. The exception is swallowed and the countdown keeps its
				// current total time.
				int tt = Integer.parseInt(config.getDuration());
				countDownView.setmTotalTime(tt);
			} catch (Exception e) {
			}
			countDownView.setSizeLevel(config.getBtnLevel());

			// getLogof is split only when it contains a comma. For example, "a,b" becomes [a, b],
			// while a single value with no comma takes the else branch.
			if (config.getLogof() != null && config.getLogof() != ""&&config.getLogof().contains(",")) {
				List<String> arr = Arrays.asList(config.getLogof().split(","));
				// contains compares whole entries, so the platform string must equal one split
				// entry exactly, including spaces. An entry of " X" does not match "X".
				if (arr.contains(Platform.TencentString)) {
					adInfoView.updateLogo(true, "", Platform.MilaVex);
				} else {
					adInfoView.updateLogo(false, "", Platform.MilaVex);
				}
			} else {
				adInfoView.updateLogo(false, Platform.MilaVex, Platform.MilaVex);
			}
		}
		// The countdown is restarted on every show, after its total time and size level have been
		// set.
		countDownView.restartCountdown();
		// The container is cleared so the splash view is its only child. rootView was inflated
		// with no parent, so addView does not reject it for already having one.
		y.getViewGroup().removeAllViews();
		y.getViewGroup().addView(rootView);
        // Finds the Activity behind the context by unwrapping at most one ContextWrapper level. A
        // deeper wrapper or a non-activity context leaves activity null, and no lifecycle tracking
        // is set up.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            }
        }
        if (activity != null) {
            final Activity activity1 = activity;
            // The callbacks are registered on the Application, so they receive events for every
            // activity. Each handler compares against activity1 to act only for the host.
            Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
                @Override
                public void onActivityStarted(Activity activity) {}
                @Override
                public void onActivityResumed(Activity activity) {
                    // countDownView is looked up through the accessor when the event arrives, so a
                    // later renderSplashView's view is the one affected.
                    if (activity == activity1 && getCountDownView(AdManager.this) != null) {
                        getCountDownView(AdManager.this).pauseCountdown();
                    }
                }
                @Override
                public void onActivityPaused(Activity activity) {
                    if (activity == activity1 && getCountDownView(AdManager.this) != null) {
                        // CountDownView's startCountdown holds the count; its pauseCountdown lets it run again.
                        getCountDownView(AdManager.this).startCountdown();
                    }
                }
                @Override
                public void onActivityStopped(Activity activity) {}
                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Unregisters itself when the host is destroyed. Each showNativeSplashAd call
                    // registers another callback, so repeated shows in one activity add more
                    // callbacks until then.
                    if (activity == activity1) {
                        activity1.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            };
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
	}

	/**
	 * 显示插屏广告
	 * 
	 * @param context 上下文
	 * @param y       广告配置类
	 */
	public void showInterstitialAd(Context context, AdAllConfig y) {
		// Shows only when an ad exists and the SDK reports it ready; otherwise the listener gets
		// the no-material error. context must be an Activity, or the cast throws
		// ClassCastException.
		if (interstitialAd != null && interstitialAd.isReady()) {
			// 显示插屏广告
			interstitialAd.showAd((Activity) context);
		} else {
			if (interstitialCallback != null) {
				interstitialCallback.onError(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
			}
		}
	}

	/**
	 * 显示插屏广告（简化版）
	 * 
	 * @param context 上下文
	 * @param y       广告配置类
	 */
	public void showInterstitial(Context context, AdAllConfig y) {
		// Runs the same checks, cast and error path as showInterstitialAd.
		if (interstitialAd != null && interstitialAd.isReady()) {
			// 显示插屏广告
			interstitialAd.showAd((Activity) context);
		} else {
			if (interstitialCallback != null) {
				interstitialCallback.onError(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
			}
		}
	}

	/**
	 * 获取信息流广告视图
	 * 
	 * @return 信息流广告视图
	 */
	public View getFeedView() {
		// Returns null until a feed load has stored data.
		if (nativeAdData != null) {
			return nativeAdData.getFeedView();
		}
		return null;
	}

	/**
	 * 显示开屏广告
	 * 
	 * @param context 上下文
	 * @param y       广告配置类
	 */
	public void showSplashAd(Context context, AdAllConfig y) {
		// When splashAd exists but is not ready, nothing happens and no callback fires. Only a
		// missing ad reports the no-material error.
		if (splashAd != null) {
			if (splashAd.isReady()) {
				splashAd.showAd(y.getViewGroup());
			}
		} else {
			if (splashCallback != null) {
				splashCallback.onError(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
			}
		}
	}

	/**
	 * 显示信息流广告
	 * 
	 * @param context 上下文
	 * @param y       广告配置类
	 */
	public void showFeedAd(Context context, AdAllConfig y) {
		// Needs both loaded data and a non-null feed view from it. That view replaces whatever the
		// container held.
		if (nativeAdData != null && nativeAdData.getFeedView() != null) {
			y.getViewGroup().removeAllViews();
			y.getViewGroup().addView(nativeAdData.getFeedView());
			nativeAdData.setNativeAdEventListener(new NativeAdEventListener() {
				@Override
				public void onAdExposed() {
					// Each forwarded event reads feedCallback again and skips it when null, so
					// events go to whichever listener the last loadFeedAd stored.
					if (getFeedCallback(AdManager.this) != null) {
						getFeedCallback(AdManager.this).onAdExposed();
					}
				}

				@Override
				public void onAdClicked() {
					if (getFeedCallback(AdManager.this) != null) {
						getFeedCallback(AdManager.this).onAdClicked();
					}
				}

				@Override
				public void onAdRenderFail(AdError error) {
					if (getFeedCallback(AdManager.this) != null) {
						getFeedCallback(AdManager.this).onAdRenderFail(error);
					}
				}
			});

			nativeAdData.setNativeAdMediaListener(new NativeAdData.NativeAdMediaListener() {
				@Override
				public void onVideoStart() {
				}

				@Override
				public void onVideoError(AdError errorInfo) {
					if (getFeedCallback(AdManager.this) != null) {
						getFeedCallback(AdManager.this).onVideoLoad();
					}
				}

				@Override
				public void onVideoPause() {
				}

				@Override
				public void onVideoResume() {
				}

				@Override
				public void onVideoCompleted() {
					if (getFeedCallback(AdManager.this) != null) {
						getFeedCallback(AdManager.this).onVideoCompleted();
					}
				}

				@Override
				public void onVideoLoad() {
					if (getFeedCallback(AdManager.this) != null) {
						getFeedCallback(AdManager.this).onVideoLoad();
					}
				}
			});
		} else {
			if (feedCallback != null) {
				feedCallback.onError(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
			}
		}
	}

	/**
	 * 渲染原生开屏视图
	 * 
	 * @param context 上下文
	 * @param data    开屏广告数据
	 */
	public final void renderSplashView(Context context, NativeAdData data) {
		// Inflated without a parent; showNativeSplashAd attaches it to the container afterwards.
		rootView = (LayoutInflater.from(context)).inflate(R.layout.tencent_feed_splash, null);
		countDownView = (CountDownView) rootView.findViewById(R.id.countDownView);
		btnClickMore = (RelativeLayout) rootView.findViewById(R.id.btn_click_more);
		pointImage = (ImageView) rootView.findViewById(R.id.point);
		// Glide loads the click hint image from Platform.clickViewLink into pointImage
		// asynchronously.
		Glide.with(context).load(Platform.clickViewLink).into(pointImage);
		mediaView = rootView.findViewById(R.id.gdt_media_view);
		// The media view is hidden and the plain video container is used instead. The pattern
		// check below sets the final visibility of the container and the poster.
		mediaView.setVisibility(View.GONE);
		videoContainer = rootView.findViewById(R.id.video_container);
		videoContainer.setVisibility(View.VISIBLE);
		posterImage = rootView.findViewById(R.id.img_poster);

		adInfoContainer = rootView.findViewById(R.id.ad_info_container);
		adInfoView = rootView.findViewById(R.id.ad_info_view);
		nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
		// AQuery wraps the native ad container view, which is looked up by id again here.
		query = new AQuery(rootView.findViewById(R.id.native_ad_container));

		List<View> clickViews = new ArrayList<View>();
		int patternType = data.getAdPatternType();

		// btnClickMore is the only view in the click list passed to the SDK.
		clickViews.add(btnClickMore);
		// The SDK's exposure, click and render-fail events map to the splash listener's show,
		// click and error calls. A render failure is passed on as its error code and message.
		data.bindViewForInteraction(rootView, clickViews, new NativeAdEventListener() {
			@Override
			public void onAdExposed() {
				if (nativeSplashCallback != null) {
					nativeSplashCallback.onSplashAdShow();
				}
			}

			@Override
			public void onAdClicked() {
				if (nativeSplashCallback != null) {
					nativeSplashCallback.onSplashAdClick();
				}
			}

			@Override
			public void onAdRenderFail(AdError error) {
				if (nativeSplashCallback != null) {
					nativeSplashCallback.onError(error.getErrorCode(), error.getMessage());
				}
			}
		});
		// 类型 2 为视频素材，其余按图片展示
		if (patternType == 2) {
			videoContainer.setVisibility(View.VISIBLE);
			posterImage.setVisibility(View.GONE);
			// Only video completion is forwarded to the listener; the other media events are
			// ignored.
			data.bindMediaView(videoContainer, new NativeAdData.NativeAdMediaListener() {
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
					if (nativeSplashCallback != null) {
						nativeSplashCallback.onVideoCompleted();
					}
				}

				@Override
				public void onVideoError(AdError error) {

				}

				@Override
				public void onVideoLoad() {

				}
			});
		} else {
			videoContainer.setVisibility(View.GONE);
			posterImage.setVisibility(View.VISIBLE);
			// Only the first image is loaded. With a null or empty image list, the poster stays
			// visible but no image is set.
			if (data.getImageList() != null && data.getImageList().size() > 0) {
				Glide.with(context).load(data.getImageList().get(0).imageUrl).into(posterImage);
			}
		}

		// Converts the SDK data into the bean the info view renders. showDefaultLogo runs here,
		// and showNativeSplashAd may then change the logo through updateLogo.
		AdSelfRenderDetailsBean selfRenderBean = TransFormAdBeanUtils.tranformADX(data);
		adInfoView.setAdInfo(selfRenderBean);
		adInfoView.showDefaultLogo();
	}

	/**
	 * 获取横幅广告视图
	 * 
	 * @return 横幅广告视图
	 */
	public View getBannerView() {
		// Returns null until a banner load has created bannerAd.
		if (bannerAd != null) {
			return bannerAd.getBannerView();
		}
		return null;
	}

	/**
	 * 加载激励视频广告
	 * 
	 * @param context  上下文
	 * @param y        广告配置类
	 * @param listener 激励视频广告回调监听器
	 */
	public void loadRewardAd(Context context, AdAllConfig y, RewardCallback listener) {
		rewardCallback = listener;
		// The reward map is copied into a new map used as the ext option; a null map makes copyMap
		// throw NullPointerException. The mute flag is taken from y.isVolume() as is.
		final AdRequest adRequest = new AdRequest.Builder()
				.setCodeId(y.getAdUnitId())
				.setExtOption(copyMap(y.getMapReward()))
				.setVideoMute(y.isVolume())
				.build();
		listener.onRequest();
		// Each call builds a new RewardAd, overwrites the field, and forwards every SDK event
		// one-to-one to the stored listener.
		rewardAd = new RewardAd(adRequest, new RewardAdListener() {

			@Override
			public void onRewardAdLoadSuccess() {
				rewardCallback.onRewardAdLoadSuccess();
			}

			@Override
			public void onRewardAdLoadError(AdError error) {
				rewardCallback.onRewardAdLoadError(error);
			}

			@Override
			public void onRewardAdLoadCached() {
				rewardCallback.onRewardAdLoadCached();
			}

			@Override
			public void onRewardAdPlayStart() {
				rewardCallback.onRewardAdPlayStart();
			}

			@Override
			public void onRewardAdClick() {
				rewardCallback.onRewardAdClick();
			}

			@Override
			public void onRewardAdShow() {
				rewardCallback.onRewardAdShow();
			}

			@Override
			public void onRewardAdShowError(AdError error) {
				rewardCallback.onRewardAdShowError(error);
			}

			@Override
			public void onRewardAdPlayEnd() {
				rewardCallback.onRewardAdPlayEnd();
			}

			@Override
			public void onAdSkip() {
				rewardCallback.onAdSkip();
			}

			@Override
			public void onRewardVerify() {
				rewardCallback.onRewardVerify();
			}

			@Override
			public void onRewardAdClosed() {
				rewardCallback.onRewardAdClosed();
			}
		});
		rewardAd.loadAd();
	}

	/**
	 * 显示激励视频广告
	 * 
	 * @param context 上下文
	 * @param y       广告配置类
	 */
	public void showRewardAd(Context context, AdAllConfig y) {
		// Uses the same rules as the interstitial show: the ad must exist and be ready, context
		// must be an Activity, and otherwise the no-material error is sent.
		if (rewardAd != null && rewardAd.isReady()) {
			// 显示激励广告
			rewardAd.showAd((Activity) context);
		} else {
			if (rewardCallback != null) {
				rewardCallback.onError(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
			}
		}
	}

	/**
	 * 构建布局参数
	 * 
	 * @param adContainer 广告容器视图
	 * @param activity    活动对象
	 * @return 布局参数
	 */
	public final FrameLayout.LayoutParams buildLayoutParams(ViewGroup adContainer, Activity activity) {
		// When the container has a positive fixed height, the width is 6.4 times that height. For
		// example, a height of 100 gives a width of 640, centred horizontally.
		if (adContainer.getLayoutParams().height > 0) {
			int height = adContainer.getLayoutParams().height;
			int width = Math.round(height * 6.4f);
			return new FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL);
		}
		Point p = new Point();
		// Otherwise the height is derived from the width. MATCH_PARENT (-1) is replaced by the
		// measured width once it is non-zero; a width of 640 gives a height of 100. If the width
		// stays -1, the height is Math.round(-0.15625), which is 0.
		int width = adContainer.getLayoutParams().width;
		if (width == -1 && adContainer.getWidth() != 0) {
			width = adContainer.getWidth();
		}
		int height = Math.round((width / 6.4f));
		return new FrameLayout.LayoutParams(width, height, Gravity.CENTER_HORIZONTAL);
	}

	/**
	 * 加载插屏广告
	 * 
	 * @param context  上下文
	 * @param y        广告配置类
	 * @param listener 插屏广告回调监听器
	 */
	public void loadInterstitialAd(final Context context, AdAllConfig y, MilaVexListener listener) {
		// Builds the same request, with the same listener handling and forwarding, as
		// loadInterstitialAdSimple.
		Map<String, Object> mapInterstitial = new HashMap<>();
		interstitialCallback = listener;
		final AdRequest adRequest = new AdRequest.Builder().setCodeId(y.getAdUnitId()).build();
		interstitialCallback.onRequest();
		interstitialAd = new InterstitialAd(adRequest, new InterstitialAdListener() {
			@Override
			public void onInterstitialAdLoadSuccess() {
				interstitialCallback.onInterstitialAdLoadSuccess();
			}

			@Override
			public void onInterstitialAdLoadError(AdError error) {
				interstitialCallback.onInterstitialAdLoadError(error);
			}

			@Override
			public void onInterstitialAdLoadCached() {
				interstitialCallback.onInterstitialAdLoadCached();
			}

			@Override
			public void onInterstitialAdClick() {
				interstitialCallback.onInterstitialAdClick();
			}

			@Override
			public void onInterstitialAdShow() {
				interstitialCallback.onInterstitialAdShow();
			}

			@Override
			public void onInterstitialAdShowError(AdError error) {
				interstitialCallback.onInterstitialAdShowError(error);
			}

			@Override
			public void onInterstitialAdPlayEnd() {
				interstitialCallback.onInterstitialAdPlayEnd();
			}

			@Override
			public void onInterstitialAdClosed() {
				interstitialCallback.onInterstitialAdClosed();
			}
		});
		interstitialAd.loadAd();
	}

	/**
	 * 显示横幅广告
	 * 
	 * @param context 上下文
	 * @param y       广告配置类
	 */
	public void showBannerAd(Context context, AdAllConfig y) {
		// The banner view is added without clearing the container first, unlike showFeedAd.
		if (bannerAd != null && bannerAd.isReady()) {
			View bannerView = bannerAd.getBannerView();
			if (bannerView != null) {
				y.getViewGroup().addView(bannerView);
			}
		} else {
			if (bannerCallback != null) {
				bannerCallback.onError(Platform.noMaterialObtained, Platform.noMaterialObtainedTip);
			}
		}
	}

	/**
	 * 加载信息流广告
	 * 
	 * @param context  上下文
	 * @param y        广告配置类
	 * @param listener 信息流广告回调监听器
	 */
	public void loadFeedAd(final Context context, final AdAllConfig y, final FeedCallback listener) {
		feedCallback = listener;
		int wi = 0;
		int hi = 0;
		// A MATCH_PARENT (-1) dimension uses the measured size, which is 0 before layout. Any
		// other value, fixed pixels or WRAP_CONTENT alike, is sent as is.
		wi = y.getViewGroup().getLayoutParams().width == -1 ? y.getViewGroup().getWidth()
				: y.getViewGroup().getLayoutParams().width;
		hi = y.getViewGroup().getLayoutParams().height == -1 ? y.getViewGroup().getHeight()
				: y.getViewGroup().getLayoutParams().height;
		Map<String, Object> extOption = new HashMap<>();
		final AdRequest adRequest = new AdRequest.Builder()
				.setCodeId(y.getAdUnitId())
				.setWidth(wi)
				.setHeight(hi)
				.build();
		feedCallback.onRequest();
		// Each call builds a new NativeUnifiedAd and overwrites nativeFeedAd.
		nativeFeedAd = new NativeUnifiedAd(adRequest, new NativeAdLoadListener() {
			@Override
			public void onAdError(AdError error) {
				feedCallback.onAdError(error);
			}

			@Override
			public void onAdLoad(List<NativeAdData> datas) {
				// A non-empty result keeps only its first item in nativeAdData but passes the
				// whole list to the listener. A null or empty list reports the get-ad error
				// instead of calling onAdLoad.
				if (datas != null && datas.size() > 0) {
					nativeAdData = datas.get(0);
					feedCallback.onAdLoad(datas);
				} else {
					feedCallback.onError(Platform.getAdError, Platform.getAdErrorTip);
				}
			}
		});
		nativeFeedAd.loadAd();
	}

	/**
	 * 加载横幅广告
	 * 
	 * @param context  上下文
	 * @param y        广告配置类
	 * @param listener 横幅广告回调监听器
	 */
	public void loadBannerAd(Context context, final AdAllConfig y, final BannerCallback listener) {
		bannerCallback = listener;
		// The previous banner is destroyed before a new one is built. The field is not nulled
		// here, because it is overwritten below.
		if (bannerAd != null) {
			bannerAd.destroyAd();
		}
		int wi = 0;
		int hi = 0;
		// Width and height are resolved the same way as in loadFeedAd.
		wi = y.getViewGroup().getLayoutParams().width == -1 ? y.getViewGroup().getWidth()
				: y.getViewGroup().getLayoutParams().width;
		hi = y.getViewGroup().getLayoutParams().height == -1 ? y.getViewGroup().getHeight()
				: y.getViewGroup().getLayoutParams().height;
		bannerCallback.onRequest();
		final AdRequest adRequest = new AdRequest.Builder()
				.setCodeId(y.getAdUnitId())
				.setWidth(wi)
				.setHeight(hi)
				.build();
		bannerAd = new BannerAd(adRequest, new BannerAdListener() {
			@Override
			public void onBannerAdLoadSuccess() {
				bannerCallback.onBannerAdLoadSuccess();
			}

			@Override
			public void onBannerAdLoadError(AdError error) {
				bannerCallback.onBannerAdLoadError(error);
			}

			@Override
			public void onBannerAdClick() {
				bannerCallback.onBannerAdClick();
			}

			@Override
			public void onBannerAdShow() {
				bannerCallback.onBannerAdShow();
			}

			@Override
			public void onBannerAdShowError(AdError error) {
				bannerCallback.onBannerAdShowError(error);
			}

			@Override
			public void onBannerAdClosed() {
				// On close the container is emptied. Any exception from that is swallowed, so
				// onBannerAdClosed still reaches the listener.
				try {
					y.getViewGroup().removeAllViews();
				} catch (Exception e) {
				}
				bannerCallback.onBannerAdClosed();
			}
		}, true, false);

		// 加载广告
		bannerAd.loadAd();
	}

	/**
	 * 加载开屏广告
	 * 
	 * @param context  上下文
	 * @param y        广告配置类
	 * @param listener 开屏广告回调监听器
	 */
	public void loadSplashAd(final Context context, final AdAllConfig y, final MilaVexCacheListener listener) {
		splashCallback = listener;
		int wi = 0;
		int hi = 0;
		// Size is resolved the same way as in loadFeedAd, and the config's timeout is passed to
		// the SplashAd constructor.
		wi = y.getViewGroup().getLayoutParams().width == -1 ? y.getViewGroup().getWidth()
				: y.getViewGroup().getLayoutParams().width;
		hi = y.getViewGroup().getLayoutParams().height == -1 ? y.getViewGroup().getHeight()
				: y.getViewGroup().getLayoutParams().height;
		final AdRequest adRequest = new AdRequest.Builder()
				.setCodeId(y.getAdUnitId())
				.setWidth(wi)
				.setHeight(hi)
				.setVideoMute(y.isVolume())
				.build();
		splashCallback.onRequest();
		// These callbacks call the listener argument directly, not the splashCallback field, so
		// each SplashAd reports to the listener given with its own load.
		splashAd = new SplashAd(adRequest, new SplashAdListener() {
			@Override
			public void onAdLoadSuccess() {
				listener.onAdLoadSuccess();
			}

			@Override
			public void onSplashAdClick() {
				listener.onSplashAdClick();
			}

			@Override
			public void onSplashAdShow() {
				listener.onSplashAdShow();
			}

			@Override
			public void onSplashAdShowError(AdError adError) {
				listener.onSplashAdShowError(adError);
			}

			@Override
			public void onSplashAdLoadFail(AdError adError) {
				listener.onSplashAdLoadFail(adError);
			}

			@Override
			public void onSplashAdClose(boolean isClick) {
				listener.onSplashAdClose(isClick);
			}

			@Override
			public void onAdCacheSuccess() {
				listener.onAdCacheSuccess();
			}
		}, y.getTimeout());
		splashAd.loadAd();
	}

	/**
	 * 复制Map
	 * 
	 * @param map 原始Map
	 * @return 复制后的Map
	 */
	public final Map<String, Object> copyMap(HashMap<String, String> map) {
		// Makes a shallow copy: a new HashMap with the same entries, typed so the String values
		// are held as Object.
		return new HashMap<>(map);
	}

	/**
	 * 销毁所有广告
	 */
	public void destroyAll() {
		// Each ad is destroyed and its field nulled in this order. An exception from any destroyAd
		// is swallowed but also skips the remaining steps, so ads later in the order keep their
		// objects and fields.
		try {
			if (splashAd != null) {
				splashAd.destroyAd();
				splashAd = null;
			}
			if (bannerAd != null) {
				bannerAd.destroyAd();
				bannerAd = null;
			}
			if (nativeFeedAd != null) {
				nativeFeedAd.destroyAd();
				nativeFeedAd = null;
			}
			if (interstitialAd != null) {
				interstitialAd.destroyAd();
				interstitialAd = null;
			}
			if (nativeSplashAd != null) {
				nativeSplashAd.destroyAd();
				nativeSplashAd = null;
			}
		} catch (Exception e) {
		}
	}
}

/*
 * Runs a splash-ad auction across several ad SDK wrappers and then shows the winning ad.
 * loadSplashAd checks the container and SDK initialisation, then hands off to the inherited
 * strategyExecution. The load* overrides each build a per-platform report map and start one SDK
 * load. In bidding mode their callbacks record the platform in the shared success or error sets
 * and call judgeBind; otherwise they set PlatformBindResult directly and signal onAdLoaded, or
 * fall back to Normal. judgeBindResult gathers the prices of loaded ads, takes the top two, and
 * lets each judgeBindResult* method send win or loss notices. playSplashAd later dispatches the
 * show call on PlatformBindResult, and destroyAd releases every SDK wrapper.
 */
package com.mirerex.ad.splash;

import ad.manager.MilaVexCacheListener;
import ad.manager.AdManager;
import ad.manager.MilaVexRenderListener;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.milavex.sdk.api.AdError;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.kuaisho.KuaiShoInitManager;
import com.mirerex.ad.kuaisho.NativeAdListener2;
import com.mirerex.ad.outlistenter.OutSplashListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.wangmai.common.nativepot.NativeWMResponse;

import ad.callback.CsjSplashLoadListener;
import ad.callback.CsjSplashShowListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.ad.listener.MaiMaiLoadListener;
import app.ad.listener.NativePotListener;

import ad.loader.AdDisplayManager;
import ad.loader.MeiShuRenderListener;
import ad.loader.MeiShuSplashListener;

import app.ad.SplashListener;

import net.zenvenix.InitReporter;

import app.ad.tencent.NativeFeedListener;
import app.ad.tencent.TencentAdManager;
import app.ad.tencent.SplashAdListener2;

public class SplashAdManager extends BaseAdStrategy {
    /**
     * Context captured when the singleton is built. The judgeBindResult* methods report with this
     * field, while the load* callbacks report with the context passed to their own method.
     */
    public final Context context;
    /**
     * The shared instance is published through double-checked locking in getInstance. volatile
     * makes sure another thread sees a fully constructed object once the reference is assigned.
     */
    public static volatile SplashAdManager instance = null;
    public static String TAG = "SplashAdManager";

    /**
     * Outward callback to the host app. Every use is null-checked, so with no listener the loads,
     * auction and reports still run, but results and errors reach nobody. destroyAd resets it to
     * null.
     */
    public OutSplashListenter listener;

    /**
     * One report map per platform, plus the *RenderMap fields for self-render loads. Each stays
     * null until its load* method builds it from hashMapLog plus the upstream keys. Event
     * callbacks overwrite "comportment" in the shared map but add "evalue" only to a copy, so a
     * price never carries over into the next event's map.
     */
    public HashMap csjMap;
    public HashMap tencentMap;
    public HashMap kuaishoMap;
    public HashMap octopusMap;
    public HashMap meishuMap;
    public HashMap sigmobMap;
    public HashMap milavexMap;
    public HashMap maimaiMap;
    public HashMap maimaiRenderMap;
    public HashMap tencentRenderMap;
    public HashMap kuaishoRenderMap;
    public HashMap milavexRenderMap;
    public HashMap meishuRenderMap;

    /**
     * Tears down the current splash session: it drops the listener and releases the ad objects
     * held by each platform wrapper. Call it when the splash screen is finished with, or before
     * starting a new load through the same instance.
     */
    public void destroyAd() {
        try {
            // The listener is cleared first, so SDK callbacks that arrive during or after the
            // releases below find it null and are dropped.
            if (null != listener) {
                listener = null;
            }
            // All the release calls share one try block. An exception from one wrapper is
            // swallowed and skips every release listed after it, so put a wrapper that must always
            // be released earlier in the list.
            ad.callback.AdManager.getInstance().release();

            TencentAdManager.getInstance().destroyAll();
            KuaiShoInitManager.getInstance().release();
            app.ads.AdManager.getInstance().destroyAds();
            AdDisplayManager.getInstance().destroy();
            app.ad.AdManager.getInstance().destroyAds();
            AdManager.getInstance().destroyAll();
            app.ad.listener.AdManager.getInstance().destroyAds();
        } catch (Exception e) {
        }


    }

    /**
     * Only stores the context. getInstance is the path that shares a single instance across
     * callers.
     */
    public SplashAdManager(Context context) {
        this.context = context;
    }

    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check stops
     * two threads that both passed the outer check from each creating one. The context from the
     * first successful call is the one kept; contexts passed in later calls are ignored.
     */
    public static SplashAdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for a splash request. It prepares the window, derives the timeout, validates the
     * container and SDK state, and only then starts the strategy. Set the listener beforehand, or
     * every error raised here is dropped.
     */
    public void loadSplashAd(Context context, AdAllConfig parameterUtils) {
        // Only an Activity has a window and action bar to adjust. Any other Context skips straight
        // to the timeout step.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The decor view flags and the hidden action bar are changed before any ad is
            // requested, so the splash is laid out without them.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
            ActionBar actionBar = activity.getActionBar();
            if (null != actionBar) {
                actionBar.hide();
            }
        }


        // runtime is taken as whole seconds and stored in milliseconds. For example, "3" gives a
        // timeout of 3000, and an unparsable value such as "3s" falls back to 1000. When runtime
        // is null, the timeout already in the config is left unchanged.
        if (null != SdkInitManager.runtime) {
            try {
                int ts = Integer.parseInt(SdkInitManager.runtime);
                parameterUtils.setTimeout(ts * 1000);
            } catch (Exception e) {
                parameterUtils.setTimeout(1 * 1000);
            }
        }

        // The missing-container check comes before the initialisation check, so a request without
        // a view group reports MissingParameter even when no SDK is initialised. The early return
        // keeps the strategy from starting at all.
        if (null == parameterUtils.getViewGroup()) {
            if (null != listener) {
                listener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;
        }
        // An empty initSDK collection means no platform can load, so the request ends here with
        // notInitSDK and no report keys are written.
        if (SdkInitManager.initSDK.size() == 0) {
            if (null != listener) {
                listener.onError(Platform.notInitSDKCode, Platform.notInitSDK);
            }
        } else {
            // These common keys go into hashMapLog before the strategy starts, because each load*
            // method copies hashMapLog into its own report map when it begins. adType 1 is the
            // value this class uses for every splash report.
            hashMapLog.put("platformAdCode", parameterUtils.getAdUnitId());
            hashMapLog.put("adType", 1);
            // Errors raised by the strategy are passed unchanged to the outward listener, with the
            // same null check as everywhere else.
            strategyExecution(context, parameterUtils, new AdErrorListener() {
                @Override
                public void onError(int code, String message) {
                    if (null != listener) {
                        listener.onError(code, message);
                    }
                }
            });
        }


    }

    /**
     * Shows the ad chosen earlier by the auction or by a non-bidding load callback. The string in
     * PlatformBindResult selects the platform wrapper, and a key with the Render suffix selects
     * that platform's self-render show path. Call it only after onAdLoaded has been delivered,
     * since before that no branch has an ad to show.
     */
    public void playSplashAd(Context context, AdAllConfig parameterUtils) {
        if (null != parameterUtils.getViewGroup()) {
            // TextUtils.equals compares by content and accepts null. For example,
            // PlatformBindResult set to Platform.KuaiShoString + Platform.Render matches the
            // showSplashNative branch below, while a null or unmatched value falls through to the
            // adNotloaded error.
            if (TextUtils.equals(PlatformBindResult, Platform.TencentString)) {
                TencentAdManager.getInstance().showSplash(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.TencentString + Platform.Render)) {
                TencentAdManager.getInstance().showNativeFeedAd(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.KuaiShoString)) {
                KuaiShoInitManager.getInstance().showSplash(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.KuaiShoString + Platform.Render)) {
                KuaiShoInitManager.getInstance().showSplashNative(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.SigmobString)) {
                app.ads.AdManager.getInstance().showSplash(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.OctopusCodeStrng)) {
                app.ad.AdManager.getInstance().showSplashAd();
            } else if (TextUtils.equals(PlatformBindResult, Platform.MeiShuString)) {
                AdDisplayManager.getInstance().showSplashAd(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.MeiShuString + Platform.Render)) {
                AdDisplayManager.getInstance().showSplashFeedAd(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.MilaVex)) {
                AdManager.getInstance().showSplashAd(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.MilaVex + Platform.Render)) {
                AdManager.getInstance().showNativeSplashAd(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.MaiMai)) {
                app.ad.listener.AdManager.getInstance().showSplashAd(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.MaiMai + Platform.Render)) {
                app.ad.listener.AdManager.getInstance().renderSelfRenderAd(context, parameterUtils);
            } else if (TextUtils.equals(PlatformBindResult, Platform.CSJCodeString)) {
                // The CSJ show listener is created at show time, not at load time, so click, show
                // and close events for this platform are wired up here. Reports use csjMap, which
                // loadCSJ must already have built.
                ad.callback.AdManager.getInstance().showSplashAd(parameterUtils.getViewGroup(), new CsjSplashShowListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (null != listener) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        if (null != listener) {
                            listener.onAdClicked(Platform.CSJCodeString);
                        }
                        //链路上报
                        csjMap.put("comportment", InitReporter.CLICK);
                        // A copy gets the price so that "evalue" is never written into csjMap
                        // itself. Only "comportment" is updated in the shared map.
                        HashMap map = new HashMap();
                        map.putAll(csjMap);
                        // The price is read again from the CSJ wrapper's current splash ad at the
                        // moment of the event and turned into a string for the report.
                        map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJSplashAd(ad.callback.AdManager.getInstance().getSplashAd())));
                        InitReporter.reportInit(map, context);
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        if (null != listener) {
                            listener.onAdClosed(Platform.CSJCodeString);
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        if (null != listener) {
                            listener.onAdShown(Platform.CSJCodeString);
                        }
                        //链路上报
                        csjMap.put("comportment", InitReporter.SHOW);
                        HashMap map = new HashMap();
                        map.putAll(csjMap);
                        map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJSplashAd(ad.callback.AdManager.getInstance().getSplashAd())));
                        InitReporter.reportInit(map, context);
                    }
                });
            } else {
                // Reached when PlatformBindResult matches none of the known keys, for example when
                // no auction winner or non-bidding result was ever set.
                if (null != listener) {
                    listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
                }
            }
        } else {
            // Without a container nothing can be shown, so the same MissingParameter error used by
            // loadSplashAd is raised.
            if (null != listener) {
                listener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
        }
    }


    /**
     * Set this before loadSplashAd. Callbacks read the field when they fire, so a replacement
     * listener also receives events from ads that are already loading.
     */
    public void setOutSplashListenter(OutSplashListenter listener) {
        this.listener = listener;
    }

    /*判断竞价结果*/
    @Override
    public void judgeBindResult() {
        // Ranks the loaded ads by price and settles the auction in one pass. Only platforms whose
        // key is in bindingTypes take part in the judge calls below. The splash types come from
        // the slot's binding list; the self-render types are added further down.
        List<String> bindingTypes = slotObj.getBinding().stream()
                .map(binding -> binding.getType())
                .collect(Collectors.toList());
        // ecpmMap maps a platform key, such as Platform.TencentString or Platform.TencentString +
        // Platform.Render, to that ad's price as read from its own SDK object.
        HashMap ecpmMap = new HashMap<>();
        // An entry is added only when the platform is in the success set and its wrapper still
        // holds an ad. A platform that failed, timed out or was released gets no price and cannot
        // win.
        if (bindhaveLoadSucess.contains(Platform.TencentString) && null != TencentAdManager.getInstance().getSplashAd() && TencentAdManager.getInstance().getSplashAd() != null) {
            ecpmMap.put(Platform.TencentString, TencentAdManager.getInstance().getSplashAd().getECPM());
        }

        if (bindhaveLoadSucess.contains(Platform.KuaiShoString) && null != KuaiShoInitManager.getInstance().getSplashAd() && KuaiShoInitManager.getInstance().getSplashAd() != null) {
            ecpmMap.put(Platform.KuaiShoString, KuaiShoInitManager.getInstance().getSplashAd().getECPM());
        }

        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng) && null != app.ad.AdManager.getInstance().getSplashAd() && app.ad.AdManager.getInstance().getSplashAd() != null) {
            // Prices come from different getters depending on the SDK: getPrice here,
            // ParameterUtils helpers for MeiShu and Sigmob, and getBidPrice for MilaVex. Each one
            // yields the number stored in ecpmMap.
            ecpmMap.put(Platform.OctopusCodeStrng, app.ad.AdManager.getInstance().getSplashAd().getPrice());
        }
        if (bindhaveLoadSucess.contains(Platform.MeiShuString) && null != AdDisplayManager.getInstance().getSplashAd() && AdDisplayManager.getInstance().getSplashAd() != null) {
            ecpmMap.put(Platform.MeiShuString, ParameterUtils.getMeiShuISplashAdECPM(AdDisplayManager.getInstance().getSplashAd()));
        }
        if (bindhaveLoadSucess.contains(Platform.SigmobString) && null != app.ads.AdManager.getInstance().getSplashAd() && app.ads.AdManager.getInstance().getSplashAd() != null) {
            ecpmMap.put(Platform.SigmobString, ParameterUtils.getSigmobSplashEcpm(app.ads.AdManager.getInstance().getSplashAd()));

        }
        if (bindhaveLoadSucess.contains(Platform.MilaVex) && null != AdManager.getInstance().getSplashAd() && AdManager.getInstance().getSplashAd() != null) {
            ecpmMap.put(Platform.MilaVex, AdManager.getInstance().getSplashAd().getBidPrice());
        }

        if (bindhaveLoadSucess.contains(Platform.MaiMai) && null != app.ad.listener.AdManager.getInstance().getSplashAd() && app.ad.listener.AdManager.getInstance().getSplashAd() != null) {
            ecpmMap.put(Platform.MaiMai, app.ad.listener.AdManager.getInstance().getSplashAd().getECPM());
        }


        // Self-render candidates join only when the slot's openRender flag is "1". Each
        // self-render type gets the Render suffix, so a platform can appear twice with separate
        // prices, once as a splash and once as a native ad.
        if (TextUtils.equals(slotObj.getOpenRender(), "1")) {
            bindingTypes.addAll(slotObj.getSelfRenderBidObj().stream()
                    .map(binding -> binding.getType() + Platform.Render)
                    .collect(Collectors.toList()));

            // Self-render entries are gated on the openRenderLoadSucess set, not on
            // bindhaveLoadSucess, because the native loads record their success there.
            if (openRenderLoadSucess.contains(Platform.TencentString) && null != TencentAdManager.getInstance().getNativeAdData() && TencentAdManager.getInstance().getNativeAdData() != null) {
                ecpmMap.put(Platform.TencentString + Platform.Render, TencentAdManager.getInstance().getNativeAdData().getECPM());
            }

            if (openRenderLoadSucess.contains(Platform.KuaiShoString) && null != KuaiShoInitManager.getInstance().getNativeAd() && KuaiShoInitManager.getInstance().getNativeAd() != null) {
                ecpmMap.put(Platform.KuaiShoString + Platform.Render, KuaiShoInitManager.getInstance().getNativeAd().getECPM());
            }

            if (openRenderLoadSucess.contains(Platform.MilaVex) && null != AdManager.getInstance().getSplashAdData() && AdManager.getInstance().getSplashAdData() != null) {
                ecpmMap.put(Platform.MilaVex + Platform.Render, AdManager.getInstance().getSplashAdData().getPrice());
            }
            if (openRenderLoadSucess.contains(Platform.MaiMai) && null != app.ad.listener.AdManager.getInstance().getNativePotAd() && app.ad.listener.AdManager.getInstance().getNativePotAd() != null) {
                ecpmMap.put(Platform.MaiMai + Platform.Render, app.ad.listener.AdManager.getInstance().getNativePotAd().getECPM());
            }

            if (openRenderLoadSucess.contains(Platform.MeiShuString) && null != AdDisplayManager.getInstance().getFeedAdData() && AdDisplayManager.getInstance().getFeedAdData() != null) {
                ecpmMap.put(Platform.MeiShuString + Platform.Render, ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAdData()));
            }

        }
        // The top two prices decide the auction: the first key becomes the winner that
        // playSplashAd dispatches on, and the second key's price is passed to the winner as the highest
        // losing price.
        HashMap<Object, Object> maps = MathUtils.getTopTwoKeys(ecpmMap);
        // The winner key is stored in the shared PlatformBindResult before any judge method runs.
        // Each judge method compares against it to decide whether to send a win or a loss notice,
        // and playSplashAd later dispatches on it.
        PlatformBindResult = (String) maps.get(MathUtils.firstvalue);

        // Every judge method receives the same ranking. Only the method whose own key equals
        // PlatformBindResult takes its winner branch and signals onAdLoaded. The others, when
        // their ad is present, take the loser branch and notify or report the loss.
        judgeBindResultTencent(bindingTypes, ecpmMap, maps);
        judgeBindResultKuaisho(bindingTypes, ecpmMap, maps);
        judgeBindResultOctopus(bindingTypes, ecpmMap, maps);
        judgeBindResultMeiShu(bindingTypes, ecpmMap, maps);
        judgeBindResultSigmob(bindingTypes, ecpmMap, maps);
        judgeBindResultAdGin(bindingTypes, ecpmMap, maps);
        judgeBindResultMaiMai(bindingTypes, ecpmMap, maps);
        judgeBindResultTencentRender(bindingTypes, ecpmMap, maps);
        judgeBindResultKuaishoRender(bindingTypes, ecpmMap, maps);
        judgeBindResultAdGinRender(bindingTypes, ecpmMap, maps);
        judgeBindResultMaiMaiRender(bindingTypes, ecpmMap, maps);
        judgeBindResultMeiShuRender(bindingTypes, ecpmMap, maps);

    }


    @Override
    public void judgeBindResultMaiMai(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        // The platform must be one of the slot's bindings and must still hold an ad. Otherwise
        // neither a loss nor a win is signalled for it.
        if (bindingTypes.contains(Platform.MaiMai) && null != app.ad.listener.AdManager.getInstance().getSplashAd()) {
            if (!Platform.MaiMai.equals(PlatformBindResult)) {
                if (null != app.ad.listener.AdManager.getInstance().getSplashAd()) {
                    //上报
                    if (bindhaveLoadSucess.contains(Platform.MaiMai)) {
                        // When isGrmolCSJ is set, the event is marked as a loss to that
                        // comparison, and the report carries localPrice and winType. Otherwise it
                        // carries the winning platform's price, provided the winner has an entry
                        // in ecpmMap.
                        maimaiMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map = new HashMap();
                        map.putAll(maimaiMap);
                        if (isGrmolCSJ) {
                            map.put("evalue", ParameterUtils.getStringEcpm(localPrice));
                            map.put("adnWinCode", winType);
                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map, context);
                    }
                }

            } else {

                if (null != app.ad.listener.AdManager.getInstance().getSplashAd()) {
                    // ecpm is filled only when the slot's mfg flag is "1". The same null-guarded
                    // check appears in every winner branch.
                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.listener.AdManager.getInstance().getSplashAd().getECPM());
                    }

                    if (null != listener) {
                        // onAdLoaded is sent before the win notice. Because both are inside the
                        // listener null check, no win notice reaches the SDK when no listener is
                        // set.
                        listener.onAdLoaded();
                        Bundle bundle = new Bundle();
                        // The win notice carries an empty Bundle, so no price information is
                        // passed to the SDK here.
                        app.ad.listener.AdManager.getInstance().getSplashAd().sendWinNotificationWithInfo(bundle);
                    }
                }
            }

        }
    }


    /**
     * Self-render counterpart of judgeBindResultMaiMai. It works from the native pot ad and its
     * Render-suffixed key, and checks openRenderLoadSucess instead of bindhaveLoadSucess before
     * reporting a loss.
     */
    public void judgeBindResultMaiMaiRender(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.MaiMai + Platform.Render) && null != app.ad.listener.AdManager.getInstance().getNativePotAd()) {
            if (!(Platform.MaiMai + Platform.Render).equals(PlatformBindResult)) {

                if (null != app.ad.listener.AdManager.getInstance().getNativePotAd()) {
                    // A loss is reported only when the native load actually succeeded. A platform
                    // that failed or never answered stays silent here.
                    if (openRenderLoadSucess.contains(Platform.MaiMai)) {
                        maimaiRenderMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map = new HashMap();
                        map.putAll(maimaiRenderMap);
                        if (isGrmolCSJ) {
                            map.put("evalue", ParameterUtils.getStringEcpm(localPrice));
                            map.put("adnWinCode", winType);
                        } else if (ecpmMap.containsKey(PlatformBindResult)) {

                            map.put("evalue", ecpmMap.get(PlatformBindResult));
                        }
                        InitReporter.reportInit(map, context);
                    }
                }
            } else {

                if (null != app.ad.listener.AdManager.getInstance().getNativePotAd()) {
                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        // The price saved for the host comes from the native pot ad, the same
                        // source used to rank it in ecpmMap.
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.listener.AdManager.getInstance().getNativePotAd().getECPM());
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                        Bundle bundle = new Bundle();
                        // As with the splash variant, the win notice is sent with an empty Bundle
                        // and only when a listener is set.
                        app.ad.listener.AdManager.getInstance().getNativePotAd().sendWinNotificationWithInfo(bundle);
                    }
                }
            }
        }
    }

    @Override
    public void judgeBindResultAdGin(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.MilaVex) && null != AdManager.getInstance().getSplashAd()) {
            if (!Platform.MilaVex.equals(PlatformBindResult)) {
                if (null != AdManager.getInstance().getSplashAd()) {
                    //上报
                    if (bindhaveLoadSucess.contains(Platform.MilaVex)) {
                        milavexMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map = new HashMap();
                        map.putAll(milavexMap);
                        if (isGrmolCSJ) {
                            // Unlike the MaiMai variant, localPrice goes into the report as it is,
                            // without being converted by getStringEcpm.
                            map.put("evalue", localPrice);
                            map.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map, context);
                        try {

                            HashMap<String, Object> mapValue = new HashMap<>();
                            // Unboxing the winner's price throws when PlatformBindResult has no
                            // entry in ecpmMap. The surrounding catch then skips the loss
                            // notification, but the report above has already been sent.
                            int winPrice = ecpmMap.get(PlatformBindResult);
                            mapValue.put("winPrice", winPrice);
                            // The thirdMediation label is a fixed literal sent together with
                            // winPrice.
                            mapValue.put("thirdMediation", "其他");
                            AdManager.getInstance().getSplashAd().sendLossNotification(mapValue);

                        } catch (Exception e) {

                        }
                    }
                }

            } else {

                if (null != AdManager.getInstance().getSplashAd()) {
                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {

                        // The winner's stored ecpm is derived from its bid price, which is the
                        // same value used for ranking.
                        ecpm = StringToDecimalConverter.extractDecimalFromString(AdManager.getInstance().getSplashAd().getBidPrice());
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                        // The second-highest price is sent as the highest losing price.
                        if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                            try {

                                HashMap<String, Object> mapValue = new HashMap<>();
                                // highestLossPrice is the price of the runner-up key. For example,
                                // with ecpmMap {MaiMai: 300, MilaVex: 500}, MilaVex wins and 300
                                // is sent. If there is no runner-up entry, no win notification is
                                // sent at all.
                                mapValue.put("highestLossPrice", ecpmMap.get(maps.get(MathUtils.secondvalue)));
                                AdManager.getInstance().getSplashAd().sendWinNotification(mapValue);

                            } catch (Exception e) {
                            }

                        }

                    }
                }
            }

        }
    }

    /**
     * Same flow as the MilaVex splash variant, for the self-render ad.
     */
    public void judgeBindResultAdGinRender(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        // The guard requires both the Render-suffixed binding type and a loaded native data
        // object, so a slot without openRender set to "1" never reaches the branches below.
        if (bindingTypes.contains(Platform.MilaVex + Platform.Render) && null != AdManager.getInstance().getSplashAdData()) {
            if (!(Platform.MilaVex + Platform.Render).equals(PlatformBindResult)) {
                if (null != AdManager.getInstance().getSplashAdData()) {
                    //上报
                    if (openRenderLoadSucess.contains(Platform.MilaVex)) {
                        milavexRenderMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map = new HashMap();
                        map.putAll(milavexRenderMap);
                        if (isGrmolCSJ) {
                            map.put("evalue", localPrice);
                            map.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map, context);
                        try {
                            HashMap<String, Object> lossMap = new HashMap<>();
                            // The winning price is unboxed as in the splash variant. A missing
                            // ecpmMap entry ends up in the catch, and no loss notification is
                            // sent.
                            int winPrice = ecpmMap.get(PlatformBindResult);
                            lossMap.put("winPrice", winPrice);
                            lossMap.put("thirdMediation", "其他");
                            AdManager.getInstance().getSplashAdData().sendLossNotification(lossMap);
                        } catch (Exception e) {

                        }
                    }
                }

            } else {

                if (null != AdManager.getInstance().getSplashAdData()) {
                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {

                        // For the native data object the price comes from getPrice, not from
                        // getBidPrice as on the splash ad.
                        ecpm = StringToDecimalConverter.extractDecimalFromString(AdManager.getInstance().getSplashAdData().getPrice());
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                        // The runner-up price is sent only when the ranking produced a second key.
                        // The catch stops an SDK exception from escaping, and onAdLoaded has
                        // already been delivered by that point.
                        if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                            try {
                                HashMap<String, Object> mapValue = new HashMap<>();
                                mapValue.put("highestLossPrice", ecpmMap.get(maps.get(MathUtils.secondvalue)));
                                AdManager.getInstance().getSplashAdData().sendWinNotification(mapValue);

                            } catch (Exception e) {
                            }

                        }


                    }
                }
            }
        }
    }


    @Override
    public void judgeBindResultKuaisho(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.KuaiShoString) && null != KuaiShoInitManager.getInstance().getSplashAd()) {
            if (!Platform.KuaiShoString.equals(PlatformBindResult) && null != KuaiShoInitManager.getInstance().getSplashAd()) {
                final AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                // intValue is called directly on the winner's entry, so this branch expects
                // PlatformBindResult to be present in ecpmMap. There is no catch around it.
                adExposureFailedReason.setWinEcpm(ecpmMap.get(PlatformBindResult).intValue());
                // Material type, adn name, adn type and the first argument to
                // reportAdExposureFailed are fixed values that tell the SDK about the winning
                // competitor.
                adExposureFailedReason.setAdnMaterialType(7);
                adExposureFailedReason.setAdnName("other");
                adExposureFailedReason.setAdnType(2);
                // 调用reportAdExposureFailed，告知广告竞价失败原因
                KuaiShoInitManager.getInstance().getSplashAd().reportAdExposureFailed(2, adExposureFailedReason);

                if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                    // The bid-loss report follows the same isGrmolCSJ rule as the other platforms.
                    // It is sent only when the splash load succeeded.
                    kuaishoMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                    HashMap map = new HashMap();
                    map.putAll(kuaishoMap);
                    if (isGrmolCSJ) {
                        map.put("evalue", localPrice);
                        map.put("adnWinCode", winType);

                    } else if (ecpmMap.containsKey(PlatformBindResult)) {
                        map.put("evalue", ecpmMap.get(PlatformBindResult));

                    }
                    InitReporter.reportInit(map, context);
                }

            } else if (null != KuaiShoInitManager.getInstance().getSplashAd()) {
                try {
                    // The win price is set only when a second bid exists and is non-zero, for
                    // example a second price of 0 skips setBidEcpm.
                    if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                        Long longValue = 0L;
                        // The runner-up key is looked up in ecpmMap. A missing price leaves
                        // longValue at 0, and setBidEcpm is skipped.
                        Integer secondvalue = ecpmMap.get(maps.get(MathUtils.secondvalue));
                        if (null != secondvalue) {
                            longValue = Long.valueOf(secondvalue);
                        }
                        if (longValue != 0) {
                            // The winner's own price is the first argument and the runner-up price
                            // the second. For example, with a winning price of 200 and a runner-up
                            // of 120, setBidEcpm(200, 120) is called.
                            KuaiShoInitManager.getInstance().getSplashAd().setBidEcpm(ecpmMap.get(PlatformBindResult).intValue(), longValue.longValue());
                        }
                    }


                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        // The stored ecpm is taken from the splash ad's own getECPM, not from
                        // ecpmMap.
                        String extractDecimalFromString = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getSplashAd().getECPM());
                        ecpm = extractDecimalFromString;
                    }

                } catch (Exception e) {
                }

                // onAdLoaded sits outside the try, so the host is told the ad is ready even when
                // setting the bid prices or extracting ecpm throws.
                if (null != listener) {
                    listener.onAdLoaded();
                }
            }
        }
    }

    /**
     * Native counterpart of judgeBindResultKuaisho, working on the native ad with the
     * Render-suffixed key and the openRender success set.
     */
    public void judgeBindResultKuaishoRender(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.KuaiShoString + Platform.Render) && null != KuaiShoInitManager.getInstance().getNativeAd()) {
            if (!(Platform.KuaiShoString + Platform.Render).equals(PlatformBindResult) && null != KuaiShoInitManager.getInstance().getNativeAd()) {
                final AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                // The exposure-failure report is the same as on the splash variant, built from the
                // winner's price and the same fixed codes.
                adExposureFailedReason.setWinEcpm(ecpmMap.get(PlatformBindResult).intValue());
                adExposureFailedReason.setAdnMaterialType(7);
                adExposureFailedReason.setAdnName("other");
                adExposureFailedReason.setAdnType(2);
                // 调用reportAdExposureFailed，告知广告竞价失败原因
                KuaiShoInitManager.getInstance().getNativeAd().reportAdExposureFailed(2, adExposureFailedReason);

                // A bid loss is reported only when the native load succeeded.
                if (openRenderLoadSucess.contains(Platform.KuaiShoString)) {
                    kuaishoRenderMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                    HashMap map = new HashMap();
                    map.putAll(kuaishoRenderMap);
                    if (isGrmolCSJ) {
                        map.put("evalue", localPrice);
                        map.put("adnWinCode", winType);

                    } else if (ecpmMap.containsKey(PlatformBindResult)) {
                        map.put("evalue", ecpmMap.get(PlatformBindResult));

                    }
                    InitReporter.reportInit(map, context);
                }

            } else if (null != KuaiShoInitManager.getInstance().getNativeAd()) {
                try {
                    // setBidEcpm runs only for a non-zero runner-up price. For example, a
                    // runner-up of 0 leaves the bid prices unset.
                    if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                        Long longValue = 0L;
                        Integer secondvalue = ecpmMap.get(maps.get(MathUtils.secondvalue));
                        if (null != secondvalue) {
                            longValue = Long.valueOf(secondvalue);
                        }
                        if (longValue != 0) {
                            KuaiShoInitManager.getInstance().getNativeAd().setBidEcpm(ecpmMap.get(PlatformBindResult).intValue(), longValue.longValue());
                        }
                    }


                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        String extractDecimalFromString = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getNativeAd().getECPM());
                        ecpm = extractDecimalFromString;
                    }

                    // Here onAdLoaded is inside the try, so an exception from setBidEcpm or from
                    // the ecpm extraction means the host never receives onAdLoaded for this
                    // winner.
                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    @Override
    public void judgeBindResultTencent(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.TencentString) && null != TencentAdManager.getInstance().getSplashAd()) {
            if (!Platform.TencentString.equals(PlatformBindResult)) {
                if (null != TencentAdManager.getInstance().getSplashAd()) {
                    HashMap map = new HashMap();
                    // winPrice may be null when the winner has no ecpmMap entry. The map is sent
                    // as it is in that case.
                    map.put("winPrice", ecpmMap.get(PlatformBindResult));
                    map.put("adnId", "2");
                    // lossReason is 1 when the ad loaded and lost on price, and 10001 when the
                    // platform is in the error set. When it is in neither set, no lossReason key
                    // is sent.
                    if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                        map.put("lossReason", 1);
                    } else if (bindhaveLoadError.contains(Platform.TencentString)) {
                        map.put("lossReason", 10001);
                    }
                    // The loss notification goes out before the report, and it is sent even when
                    // the platform is only in the error set.
                    TencentAdManager.getInstance().getSplashAd().sendLossNotification(map);

                    //上报
                    if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                        tencentMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map1 = new HashMap();
                        map1.putAll(tencentMap);
                        if (isGrmolCSJ) {
                            map1.put("evalue", localPrice);
                            map1.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map1.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map1, context);
                    }
                }


            } else {


                if (null != TencentAdManager.getInstance().getSplashAd()) {

                    //提交自己的价格
                    HashMap map = new HashMap();
                    // expectCostPrice is the winner's own price from ecpmMap. highestLossPrice is
                    // added only when there is a runner-up.
                    map.put("expectCostPrice", ecpmMap.get(PlatformBindResult));
                    if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                        map.put("highestLossPrice", ecpmMap.get(maps.get(MathUtils.secondvalue)));
                    }
                    // For example, with {Tencent: 500, KuaiSho: 300}, Tencent wins and the
                    // notification carries expectCostPrice 500 and highestLossPrice 300.
                    TencentAdManager.getInstance().getSplashAd().sendWinNotification(map);


                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        // The winner's ecpm is read again from the splash ad so the host gets the
                        // value the SDK reports.
                        String extractDecimalFromString = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getSplashAd().getECPM());
                        ecpm = extractDecimalFromString;
                    }

                    if (null != listener) {

                        listener.onAdLoaded();
                    }
                }


            }

        }
    }

    /**
     * Native counterpart of judgeBindResultTencent. It uses the native data object, the
     * Render-suffixed key and the openRender success and error sets.
     */
    public void judgeBindResultTencentRender(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.TencentString + Platform.Render) && null != TencentAdManager.getInstance().getNativeAdData()) {
            if (!(Platform.TencentString + Platform.Render).equals(PlatformBindResult)) {
                if (null != TencentAdManager.getInstance().getNativeAdData()) {
                    HashMap map = new HashMap();
                    map.put("winPrice", ecpmMap.get(PlatformBindResult));
                    map.put("adnId", "2");
                    // As on the splash path, reason 1 means loaded but outbid, 10001 means the
                    // native load is in the error set, and neither set means no reason is sent.
                    if (openRenderLoadSucess.contains(Platform.TencentString)) {
                        map.put("lossReason", 1);
                    } else if (openRenderhaveLoadError.contains(Platform.TencentString)) {
                        map.put("lossReason", 10001);
                    }
                    TencentAdManager.getInstance().getNativeAdData().sendLossNotification(map);

                    //上报
                    if (openRenderLoadSucess.contains(Platform.TencentString)) {
                        tencentRenderMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map1 = new HashMap();
                        map1.putAll(tencentRenderMap);
                        if (isGrmolCSJ) {
                            map1.put("evalue", localPrice);
                            map1.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map1.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map1, context);
                    }

                }


            } else {


                if (null != TencentAdManager.getInstance().getNativeAdData()) {

                    //提交自己的价格
                    HashMap map = new HashMap();
                    // The winner's notification uses the same two price keys as the splash
                    // variant, taken from the Render-suffixed entries in ecpmMap.
                    map.put("expectCostPrice", ecpmMap.get(PlatformBindResult));
                    if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                        map.put("highestLossPrice", ecpmMap.get(maps.get(MathUtils.secondvalue)));
                    }
                    TencentAdManager.getInstance().getNativeAdData().sendWinNotification(map);


                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        // The ecpm stored for the host comes from the native data object's
                        // getECPM.
                        String extractDecimalFromString = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getNativeAdData().getECPM());
                        ecpm = extractDecimalFromString;
                    }

                    if (null != listener) {

                        listener.onAdLoaded();
                    }
                }


            }

        }
    }

    @Override
    public void judgeBindResultSigmob(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.SigmobString) && null != app.ads.AdManager.getInstance().getSplashAd()) {
            if (!Platform.SigmobString.equals(PlatformBindResult)) {
                if (null != app.ads.AdManager.getInstance().getSplashAd()) {

                    Map biddingResult = new HashMap<>();
                    // AUCTION_PRICE is the winning platform's price, and CURRENCY is fixed at
                    // "CNY".
                    biddingResult.put("AUCTION_PRICE", ecpmMap.get(PlatformBindResult));
                    biddingResult.put("CURRENCY", "CNY");
                    biddingResult.put("ADN_ID", "10001");

                    // A platform that loaded gets the low-price reason. Any other state, whether
                    // failed or not yet answered, gets the timeout reason.
                    if (bindhaveLoadSucess.contains(Platform.SigmobString)) {
                        //告知竞胜方自己的竞败原因
                        biddingResult.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                    } else {
                        biddingResult.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode());

                    }

                    // The loss notice is sent even when the ad never loaded, so the SDK always
                    // learns the outcome once its ad object exists.
                    app.ads.AdManager.getInstance().getSplashAd().sendLossNotificationWithInfo(biddingResult);

                    //上报
                    if (bindhaveLoadSucess.contains(Platform.SigmobString)) {
                        sigmobMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map = new HashMap();
                        map.putAll(sigmobMap);
                        if (isGrmolCSJ) {
                            map.put("evalue", localPrice);
                            map.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        // The second putAll copies sigmobMap over the copy again. It leaves
                        // "evalue" and "adnWinCode" in place, because sigmobMap never holds those
                        // keys.
                        map.putAll(sigmobMap);
                        InitReporter.reportInit(map, context);
                    }
                }

            } else {


                if (null != app.ads.AdManager.getInstance().getSplashAd()) {


                    Map biddingResult = new HashMap<>();

                    //提交自己的价格
                    biddingResult.put("AUCTION_PRICE", ecpmMap.get(PlatformBindResult));
                    if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                        biddingResult.put("HIGHEST_LOSS_PRICE", ecpmMap.get(maps.get(MathUtils.secondvalue)));
                    }

                    app.ads.AdManager.getInstance().getSplashAd().sendWinNotificationWithInfo(biddingResult);

                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        // The price comes from the ParameterUtils helper, the same one used to
                        // rank Sigmob in ecpmMap, and is then converted for ecpm.
                        int ecpmDecoder = ParameterUtils.getSigmobSplashEcpm(app.ads.AdManager.getInstance().getSplashAd());
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }


            }

        }
    }

    @Override
    public void judgeBindResultOctopus(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.OctopusCodeStrng) && null != app.ad.AdManager.getInstance().getSplashAd()) {
            if (!Platform.OctopusCodeStrng.equals(PlatformBindResult) && null != app.ad.AdManager.getInstance().getSplashAd()) {
                if (null != app.ad.AdManager.getInstance().getSplashAd()) {

                    // 上报原因
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        // Code "1002" is used when the ad loaded and was outbid, and "1005"
                        // otherwise. The call unboxes the winner's price and expects an ecpmMap
                        // entry for PlatformBindResult.
                        app.ad.AdManager.getInstance().getSplashAd().sendLossNotice(ecpmMap.get(PlatformBindResult).intValue(), "1002", "OTHER");
                    } else {
                        app.ad.AdManager.getInstance().getSplashAd().sendLossNotice(ecpmMap.get(PlatformBindResult).intValue(), "1005", "OTHER");
                    }

                    //上报
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        octopusMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map = new HashMap();
                        map.putAll(octopusMap);
                        if (isGrmolCSJ) {
                            map.put("evalue", localPrice);
                            map.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map, context);
                    }
                }

            } else if (null != app.ad.AdManager.getInstance().getSplashAd()) {

                try {
                    // A win notice is sent only for a non-zero second price.
                    if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                        // The win notice carries the runner-up price, not the winner's own. For
                        // example, with {Octopus: 500, Sigmob: 200}, sendWinNotice(200) is sent. A
                        // runner-up price of 0 or a missing one sends nothing.
                        int longValue = 0;
                        Integer secondvalue = ecpmMap.get(maps.get(MathUtils.secondvalue));
                        if (null != secondvalue) {
                            longValue = Integer.valueOf(secondvalue);
                        }
                        if (longValue != 0) {
                            int winPrice = longValue;
                            app.ad.AdManager.getInstance().getSplashAd().sendWinNotice(winPrice);
                        }
                    }


                    if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                        // ecpm comes from the splash ad's getPrice, the value it was ranked with.
                        String extractDecimalFromString = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getSplashAd().getPrice());
                        ecpm = extractDecimalFromString;
                    }

                    // onAdLoaded is inside the try, so an exception from sendWinNotice or from the
                    // price extraction stops the host from being told the ad is ready.
                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    @Override
    public void judgeBindResultMeiShu(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.MeiShuString) && null != AdDisplayManager.getInstance().getSplashAd()) {
            if (!Platform.MeiShuString.equals(PlatformBindResult) && null != AdDisplayManager.getInstance().getSplashAd()) {
                if (null != AdDisplayManager.getInstance().getSplashAd()) {
                    Map map = new HashMap();
                    map.put("adnId", "2");
                    map.put("winPrice", ecpmMap.get(PlatformBindResult));
                    // lossReason is 1 for a loaded ad and 10001 for anything else, including an ad
                    // that is still pending.
                    if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                        map.put("lossReason", 1);
                        AdDisplayManager.getInstance().getSplashAd().sendLossNotification(map);
                    } else {
                        map.put("lossReason", 10001);
                        AdDisplayManager.getInstance().getSplashAd().sendLossNotification(map);
                    }

                    AdDisplayManager.getInstance().getSplashAd().sendLossNotification(map);


                    // The bid-loss report is gated on the success set, like the other platforms,
                    // so an ad that failed to load is only notified and not reported.
                    if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                        meishuMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map1 = new HashMap();
                        map1.putAll(meishuMap);
                        if (isGrmolCSJ) {
                            map1.put("evalue", localPrice);
                            map1.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map1.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map1, context);
                    }

                }


            } else if (null != AdDisplayManager.getInstance().getSplashAd()) {
                Map map = new HashMap();
                // expectCostPrice is the winner's price. highestLossPrice is added only when the
                // ranking found a runner-up.
                map.put("expectCostPrice", ecpmMap.get(PlatformBindResult));
                if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                    map.put("highestLossPrice", ecpmMap.get(maps.get(MathUtils.secondvalue)));
                }

                AdDisplayManager.getInstance().getSplashAd().sendWinNotification(map);

                if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                    // The int price comes from the ParameterUtils helper used for ranking and is
                    // converted to the stored ecpm.
                    int ecpmDecoder = ParameterUtils.getMeiShuISplashAdECPM(AdDisplayManager.getInstance().getSplashAd());
                    ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                }


                if (null != listener) {
                    listener.onAdLoaded();
                }

            }

        }
    }

    /**
     * Self-render counterpart of judgeBindResultMeiShu. It works on the feed ad data with the
     * Render-suffixed key and the openRender success set.
     */
    public void judgeBindResultMeiShuRender(List<String> bindingTypes, HashMap<String, Integer> ecpmMap, HashMap<Object, Object> maps) {
        if (bindingTypes.contains(Platform.MeiShuString + Platform.Render) && null != AdDisplayManager.getInstance().getFeedAdData()) {
            if (!(Platform.MeiShuString + Platform.Render).equals(PlatformBindResult) && null != AdDisplayManager.getInstance().getFeedAdData()) {
                if (null != AdDisplayManager.getInstance().getFeedAdData()) {
                    Map map = new HashMap();
                    map.put("adnId", "2");
                    map.put("winPrice", ecpmMap.get(PlatformBindResult));
                    // A native load recorded in openRenderLoadSucess gets reason 1. Anything else
                    // gets 10001.
                    if (openRenderLoadSucess.contains(Platform.MeiShuString)) {
                        map.put("lossReason", 1);
                        AdDisplayManager.getInstance().getFeedAdData().sendLossNotification(map);
                    } else {
                        map.put("lossReason", 10001);
                        AdDisplayManager.getInstance().getFeedAdData().sendLossNotification(map);
                    }
                    AdDisplayManager.getInstance().getFeedAdData().sendLossNotification(map);

                    if (openRenderLoadSucess.contains(Platform.MeiShuString)) {
                        meishuRenderMap.put("comportment", isGrmolCSJ ? InitReporter.BID_LOSS_CSJ : InitReporter.BID_LOSS);
                        HashMap map1 = new HashMap();
                        map1.putAll(meishuRenderMap);
                        if (isGrmolCSJ) {
                            map1.put("evalue", localPrice);
                            map1.put("adnWinCode", winType);

                        } else if (ecpmMap.containsKey(PlatformBindResult)) {
                            map1.put("evalue", ecpmMap.get(PlatformBindResult));

                        }
                        InitReporter.reportInit(map1, context);
                    }

                }


            } else if (null != AdDisplayManager.getInstance().getFeedAdData()) {
                Map map = new HashMap();
                // The win notice carries the feed ad's own price and, when there is one, the
                // runner-up price.
                map.put("expectCostPrice", ecpmMap.get(PlatformBindResult));
                if (maps.containsKey(MathUtils.secondvalue) && null != maps.get(MathUtils.secondvalue)) {
                    map.put("highestLossPrice", ecpmMap.get(maps.get(MathUtils.secondvalue)));
                }

                AdDisplayManager.getInstance().getFeedAdData().sendWinNotification(map);

                if (null != slotObj && null != slotObj.getMfg() && slotObj.getMfg().equals("1")) {
                    // ecpm is taken from the feed ad data through the ParameterUtils helper, the
                    // same way the ad was ranked.
                    int ecpmDecoder = ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAdData());
                    ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                }


                if (null != listener) {
                    listener.onAdLoaded();
                }
            }

        }
    }


    @Override
    public void loadMilaVex(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        // The map is rebuilt on every load, so keys from an earlier session, such as errorCode, do
        // not carry over into this one.
        milavexMap = new HashMap<>();
        milavexMap.putAll(hashMapLog);// 链路日志公共
        milavexMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.MilaVex));// 渠道
        milavexMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        milavexMap.put("upstreamType", Platform.MilaVex);// 广告平台

        AdManager.getInstance().loadSplashAd(context, parameterUtils, new MilaVexCacheListener() {
            @Override
            public void onAdCacheSuccess() {
                //链路上报
                milavexMap.put("comportment", InitReporter.LOADED);
                HashMap map = new HashMap();
                map.putAll(milavexMap);
                map.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getSplashAd().getBidPrice()));
                InitReporter.reportInit(map, context);

                // In bidding mode the platform is added to the success set once, and judgeBind
                // runs on every cache callback, even a repeated one.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MilaVex)) {
                        bindhaveLoadSucess.add(Platform.MilaVex);
                    }
                    judgeBind(0, parameterUtils, context);

                } else {
                    // Outside bidding the first platform to load wins outright. PlatformBindResult
                    // is set here so that playSplashAd can find it.
                    PlatformBindResult = Platform.MilaVex;
                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(AdManager.getInstance().getSplashAd().getBidPrice());
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onSplashAdShow() {
                if (null != listener) {
                    listener.onAdShown(Platform.MilaVex);
                }

                //链路上报
                milavexMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(milavexMap);
                map.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getSplashAd().getBidPrice()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onSplashAdShowError(AdError adError) {
                if (null != listener) {
                    listener.onError(adError.getErrorCode(), adError.getMessage());
                }
            }

            @Override
            public void onSplashAdClick() {
                if (null != listener) {
                    listener.onAdClicked(Platform.MilaVex);
                }

                //链路上报
                milavexMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(milavexMap);
                map.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getSplashAd().getBidPrice()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onSplashAdClose(boolean isHide) {
                if (null != listener) {
                    listener.onAdClosed(Platform.MilaVex);
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                //链路上报
                milavexMap.put("comportment", InitReporter.LOAD_FAIL);
                // errorCode and errorMsg stay in milavexMap, so any later event report from this
                // map also carries them.
                milavexMap.put("errorCode", adError.getErrorCode());
                milavexMap.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(milavexMap, context);

                // A bidding failure is recorded once, and judgeBind runs only the first time.
                // Outside bidding, Normal is called with the slot to move on.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.MilaVex)) {
                        bindhaveLoadError.add(Platform.MilaVex);
                        judgeBind(0, parameterUtils, context);
                    }

                } else {
                    Normal(slotObj, csjInfo, context, parameterUtils);

                }
            }

            @Override
            public void onAdLoadSuccess() {
            }

            @Override
            public void onError(int i, String s) {
                if (null != listener) {
                    listener.onError(i, s);
                }
            }

            @Override
            public void onRequest() {
                //链路上报
                milavexMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(milavexMap, context);
            }
        });
    }

    @Override
    public void loadMilaVexOpenRender(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {

        milavexRenderMap = new HashMap<>();
        milavexRenderMap.putAll(hashMapLog);// 链路日志公共
        milavexRenderMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.MilaVex));// 渠道
        milavexRenderMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        milavexRenderMap.put("upstreamType", Platform.MilaVex);// 广告平台
        // selfRender 1 marks every report from this map as a self-render event.
        milavexRenderMap.put("selfRender", 1);// 自渲染
        AdManager.getInstance().loadNativeSplashAd(context, parameterUtils, new MilaVexRenderListener() {
            @Override
            public void onSplashAdShow() {
                if (null != listener) {
                    listener.onAdShown(Platform.MilaVex);
                }
                //链路上报
                milavexRenderMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(milavexRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getSplashAdData().getPrice()));
                InitReporter.reportInit(map, context);


            }

            @Override
            public void onSplashAdClick() {
                if (null != listener) {
                    listener.onAdClicked(Platform.MilaVex);
                }
                //链路上报
                milavexRenderMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(milavexRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getSplashAdData().getPrice()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onSplashAdClose(boolean isHide) {
                if (null != listener) {
                    listener.onAdClosed(Platform.MilaVex);
                }
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                //链路上报
                milavexRenderMap.put("comportment", InitReporter.LOAD_FAIL);
                milavexRenderMap.put("errorCode", adError.getErrorCode());
                milavexRenderMap.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(milavexRenderMap, context);
                // A load failure is recorded and judgeBind rerun only while PlatformBindResult ==
                // "0" holds. Otherwise only the LOAD_FAIL report is sent.
                if (PlatformBindResult == "0") {
                    if (!BaseAdStrategy.openRenderhaveLoadError.contains(Platform.MilaVex)) {
                        BaseAdStrategy.openRenderhaveLoadError.add(Platform.MilaVex);
                        judgeBind(0, parameterUtils, context);
                    }
                }
            }

            @Override
            public void onAdLoadSuccess() {
                // The LOADED report needs the native data object for its price, so it is skipped
                // when the object is null. The success set is updated in either case.
                if (AdManager.getInstance().getSplashAdData() != null) {
                    //链路上报
                    milavexRenderMap.put("comportment", InitReporter.LOADED);
                    HashMap map = new HashMap();
                    map.putAll(milavexRenderMap);
                    map.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getSplashAdData().getPrice()));
                    InitReporter.reportInit(map, context);
                }

                // Both the set entry and the judgeBind call happen only on the first success, so
                // repeated load callbacks do not re-run the auction.
                if (!BaseAdStrategy.openRenderLoadSucess.contains(Platform.MilaVex)) {
                    BaseAdStrategy.openRenderLoadSucess.add(Platform.MilaVex);
                    judgeBind(0, parameterUtils, context);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (null != listener) {
                    listener.onError(i, s);
                }
            }

            @Override
            public void onVideoCompleted() {
                //链路上报
                milavexRenderMap.put("comportment", InitReporter.VIDEO_COMPLETE);
                HashMap map = new HashMap();
                map.putAll(milavexRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getSplashAdData().getPrice()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onRequest() {
                //链路上报
                milavexRenderMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(milavexRenderMap, context);
            }
        });

    }

    @Override
    public void loadMaiMai(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        maimaiMap = new HashMap<>();
        maimaiMap.putAll(hashMapLog);// 链路日志公共
        maimaiMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.MaiMai));// 渠道
        maimaiMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        maimaiMap.put("upstreamType", Platform.MaiMai);// 广告平台
        app.ad.listener.AdManager.getInstance().loadSplashAd(context, parameterUtils, new MaiMaiLoadListener() {
            @Override
            public void onAdRequest() {

                //链路上报
                maimaiMap.put("comportment", InitReporter.LOADED);
                HashMap map = new HashMap();
                map.putAll(maimaiMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);


                // The platform joins the success set once, and judgeBind runs on every call of
                // this callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MaiMai)) {
                        bindhaveLoadSucess.add(Platform.MaiMai);
                    }
                    judgeBind(0, parameterUtils, context);

                } else {
                    PlatformBindResult = Platform.MaiMai;
                    if (slotObj.getMfg().equals("1")) {
                        int ecpmDecoder = app.ad.listener.AdManager.getInstance().getSplashAd().getECPM();
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }

            }

            @Override
            public void onNoAd(String s) {


                //链路上报
                maimaiMap.put("comportment", InitReporter.LOAD_FAIL);
                // The failure message string is stored as errorCode, because this callback gives
                // no numeric code.
                maimaiMap.put("errorCode", s);
                InitReporter.reportInit(maimaiMap, context);

                // Failure handling runs only while PlatformBindResult == "0" holds. After that
                // only the report is sent. In bidding mode the error is recorded once; otherwise
                // Normal takes over.
                if (PlatformBindResult == "0") {

                    if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                        if (!BaseAdStrategy.bindhaveLoadError.contains(Platform.MaiMai)) {
                            BaseAdStrategy.bindhaveLoadError.add(Platform.MaiMai);
                            judgeBind(0, parameterUtils, context);
                        }

                    } else {
                        Normal(slotObj, csjInfo, context, parameterUtils);

                    }
                }
            }

            @Override
            public void onAdZoomOut() {

            }

            @Override
            public void onAdZoomOutClick() {

            }

            @Override
            public void onAdZoomOutDismissed() {

            }

            @Override
            public void onClick() {
                if (null != listener) {
                    listener.onAdClicked(Platform.MaiMai);
                }

                //链路上报
                maimaiMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(maimaiMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);

            }

            @Override
            public void onExposure() {
                if (null != listener) {
                    listener.onAdShown(Platform.MaiMai);
                }


                //链路上报
                maimaiMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(maimaiMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);

            }

            @Override
            public void onAdDismissed() {
                if (null != listener) {
                    listener.onAdClosed(Platform.MaiMai);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (null != listener) {
                    listener.onError(i, s);
                }
            }

            @Override
            public void onRequest() {
                //链路上报
                maimaiMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(maimaiMap, context);
            }

        });
    }

    @Override
    public void loadMaiMaiOpenRender(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        maimaiRenderMap = new HashMap<>();
        maimaiRenderMap.putAll(hashMapLog);// 链路日志公共
        maimaiRenderMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.MaiMai));// 渠道
        maimaiRenderMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        maimaiRenderMap.put("upstreamType", Platform.MaiMai);// 广告平台
        maimaiRenderMap.put("selfRender", 1);// 自渲染
        app.ad.listener.AdManager.getInstance().loadNativePotAd(context, parameterUtils, new NativePotListener() {
            @Override
            public void onAdRequest() {


            }

            @Override
            public void onNativePresent(NativeWMResponse nativeMobRsp) {
                // The LOADED report is sent only when the wrapper holds a native pot ad. The
                // success set is updated either way.
                if (app.ad.listener.AdManager.getInstance().getNativePotAd() != null) {
                    //链路上报
                    maimaiRenderMap.put("comportment", InitReporter.LOADED);
                    HashMap map = new HashMap();
                    map.putAll(maimaiRenderMap);
                    map.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getNativePotAd().getECPM()));
                    InitReporter.reportInit(map, context);
                }

                // Only the first success adds the entry and reruns judgeBind.
                if (!BaseAdStrategy.openRenderLoadSucess.contains(Platform.MaiMai)) {
                    BaseAdStrategy.openRenderLoadSucess.add(Platform.MaiMai);
                    judgeBind(0, parameterUtils, context);
                }


            }

            @Override
            public void onAdDismissed() {
                if (null != listener) {
                    listener.onAdClosed(Platform.MaiMai);
                }

            }

            @Override
            public void onClick() {
                if (null != listener) {
                    listener.onAdClicked(Platform.MaiMai);
                }
                //链路上报
                maimaiRenderMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(maimaiRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getNativePotAd().getECPM()));
                InitReporter.reportInit(map, context);

            }

            @Override
            public void onExposure() {
                if (null != listener) {
                    listener.onAdShown(Platform.MaiMai);
                }

                //链路上报
                maimaiRenderMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(maimaiRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getNativePotAd().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onComplete() {
                //链路上报
                maimaiRenderMap.put("comportment", InitReporter.VIDEO_COMPLETE);
                HashMap map = new HashMap();
                map.putAll(maimaiRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getNativePotAd().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onNoAd(String s) {
                //链路上报
                maimaiRenderMap.put("comportment", InitReporter.LOAD_FAIL);
                // The failure text goes under errorMsg. The splash variant stores it under
                // errorCode.
                maimaiRenderMap.put("errorMsg", s);
                InitReporter.reportInit(maimaiRenderMap, context);
                // Like the other native failures, it is recorded once and judgeBind rerun only
                // while PlatformBindResult == "0" holds.
                if (PlatformBindResult == "0") {

                    if (!BaseAdStrategy.openRenderhaveLoadError.contains(Platform.MaiMai)) {
                        BaseAdStrategy.openRenderhaveLoadError.add(Platform.MaiMai);

                        judgeBind(0, parameterUtils, context);
                    }
                }

            }

            @Override
            public void onRequest() {
                //链路上报
                maimaiRenderMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(maimaiRenderMap, context);
            }
        });

    }

    @Override
    public void loadCSJ(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        csjMap = new HashMap<>();
        csjMap.putAll(hashMapLog);// 链路日志公共
        csjMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.CSJCodeString));// 渠道
        csjMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        csjMap.put("upstreamType", Platform.CSJCodeString);// 广告平台
        ad.callback.AdManager.getInstance().loadSplashAd(context, parameterUtils, new CsjSplashLoadListener() {


            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }


            @Override
            public void onRequest() {
                //链路上报
                csjMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(csjMap, context);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Here the bidding decision is made before the LOAD_FAIL report below, so
                // judgeBind or Normal runs before the failure is logged.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.CSJCodeString)) {
                        bindhaveLoadError.add(Platform.CSJCodeString);
                        judgeBind(0, parameterUtils, context);
                    }

                } else {
                    Normal(slotObj, csjInfo, context, parameterUtils);
                }

                //链路上报
                csjMap.put("comportment", InitReporter.LOAD_FAIL);
                csjMap.put("errorCode", csjAdError.getCode());
                csjMap.put("errorMsg", csjAdError.getMsg());
                InitReporter.reportInit(csjMap, context);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure takes the same path as a load failure, but sends no report
                // event.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.CSJCodeString)) {
                        bindhaveLoadError.add(Platform.CSJCodeString);
                        judgeBind(0, parameterUtils, context);
                    }

                } else {
                    Normal(slotObj, csjInfo, context, parameterUtils);
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                //链路上报
                csjMap.put("comportment", InitReporter.LOADED);
                HashMap map = new HashMap();
                map.putAll(csjMap);
                // The price is read through ParameterUtils from the CSJ wrapper's splash ad and
                // attached to the LOADED report copy.
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJSplashAd(ad.callback.AdManager.getInstance().getSplashAd())));
                InitReporter.reportInit(map, context);

                // The success entry is added once, while judgeBind runs on every render success.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.CSJCodeString)) {
                        bindhaveLoadSucess.add(Platform.CSJCodeString);
                    }
                    judgeBind(0, parameterUtils, context);

                } else {
                    // Outside bidding, CSJ becomes the direct result, and playSplashAd will take
                    // the CSJ branch with its inline show listener.
                    PlatformBindResult = Platform.CSJCodeString;
                    if (slotObj.getMfg().equals("1")) {
                        int ecpmDecoder = ParameterUtils.getCSJSplashAd(ad.callback.AdManager.getInstance().getSplashAd());
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }

            }
        });
    }


    @Override
    public void loadKuaisho(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        kuaishoMap = new HashMap<>();
        kuaishoMap.putAll(hashMapLog);// 链路日志公共
        kuaishoMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.KuaiShoString));// 渠道
        kuaishoMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        kuaishoMap.put("upstreamType", Platform.KuaiShoString);// 广告平台
        KuaiShoInitManager.getInstance().loadSplash(context, parameterUtils, new com.mirerex.ad.kuaisho.SplashAdListener2() {
            @Override
            public void onAdShowStart() {
                if (null != listener) {
                    listener.onAdShown(Platform.KuaiShoString);
                }
                //链路上报
                kuaishoMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(kuaishoMap);
                map.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);
            }

            // This callback reports the CLICK before telling the host. The other platforms tell
            // the host first.
            @Override
            public void onAdClicked() {
                //链路上报
                kuaishoMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(kuaishoMap);
                map.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);
                if (null != listener) {
                    listener.onAdClicked(Platform.KuaiShoString);
                }

            }

            @Override
            public void onAdShowError(int i, String message) {
                // A show error reaches the host as onAdFailedToLoad with the generic errorLoad
                // code. The SDK's own code and message are not passed on.
                if (null != listener) {
                    listener.onAdFailedToLoad(Platform.KuaiShoString, Platform.errorLoad, Platform.errorLoadTip);
                }
            }

            @Override
            public void onSkippedAd() {
                if (null != listener) {
                    listener.onAdClosed(Platform.KuaiShoString);
                }
            }

            @Override
            public void onAdShowEnd() {
                if (null != listener) {
                    listener.onAdClosed(Platform.KuaiShoString);
                }
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onError(int code, String message) {
                //链路上报
                kuaishoMap.put("comportment", InitReporter.LOAD_FAIL);
                kuaishoMap.put("errorCode", code);
                kuaishoMap.put("errorMsg", message);
                InitReporter.reportInit(kuaishoMap, context);
                // In bidding the error is recorded once, and judgeBind runs only the first time.
                // Outside bidding, Normal continues with the next choice.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!BaseAdStrategy.bindhaveLoadError.contains(Platform.KuaiShoString)) {
                        BaseAdStrategy.bindhaveLoadError.add(Platform.KuaiShoString);

                        judgeBind(0, parameterUtils, context);
                    }

                } else {

                    Normal(slotObj, csjInfo, context, parameterUtils);
                }
            }

            @Override
            public void onRequest() {
                //链路上报
                kuaishoMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(kuaishoMap, context);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                //链路上报
                kuaishoMap.put("comportment", InitReporter.LOADED);
                HashMap map = new HashMap();
                map.putAll(kuaishoMap);
                map.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);

                // The success entry is added once. judgeBind runs on every load callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.KuaiShoString);
                    }
                    judgeBind(0, parameterUtils, context);

                } else {
                    // Outside bidding, KuaiSho becomes the direct result, and ecpm comes from the
                    // splash ad's int price.
                    PlatformBindResult = Platform.KuaiShoString;
                    if (slotObj.getMfg().equals("1")) {
                        int ecpmDecoder = KuaiShoInitManager.getInstance().getSplashAd().getECPM();
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onLoadFailed(int i, String s) {
                // This failure only gives the host a generic adNotloaded error. It neither reports
                // nor touches the bidding sets.
                if (null != listener) {
                    listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
                }

            }
        });
    }

    @Override
    public void loadKuaishoOpenRender(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        kuaishoRenderMap = new HashMap<>();
        kuaishoRenderMap.putAll(hashMapLog);// 链路日志公共
        kuaishoRenderMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.KuaiShoString));// 渠道
        kuaishoRenderMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        kuaishoRenderMap.put("upstreamType", Platform.KuaiShoString);// 广告平台
        kuaishoRenderMap.put("selfRender", 1);// 自渲染
        KuaiShoInitManager.getInstance().loadNative(context, parameterUtils, new NativeAdListener2() {
            @Override
            public void onNativeAdLoad(KsNativeAd ksNativeAd) {

                // The LOADED report needs the native ad for its price, so it is skipped when the
                // ad is missing.
                if (KuaiShoInitManager.getInstance().getNativeAd() != null) {
                    //链路上报
                    kuaishoRenderMap.put("comportment", InitReporter.LOADED);
                    HashMap map = new HashMap();
                    map.putAll(kuaishoRenderMap);
                    map.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getNativeAd().getECPM()));
                    InitReporter.reportInit(map, context);
                }

                // Only the first success records the platform and reruns the auction.
                if (!BaseAdStrategy.openRenderLoadSucess.contains(Platform.KuaiShoString)) {
                    BaseAdStrategy.openRenderLoadSucess.add(Platform.KuaiShoString);
                    judgeBind(0, parameterUtils, context);
                }


            }

            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onAdShown(Platform.KuaiShoString);
                }


                //链路上报
                kuaishoRenderMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(kuaishoRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getNativeAd().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdClicked(Platform.KuaiShoString);
                }

                //链路上报
                kuaishoRenderMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(kuaishoRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getNativeAd().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onSkippedAd() {
                if (null != listener) {
                    listener.onAdClosed(Platform.KuaiShoString);
                }
            }


            @Override
            public void onVideoPlayComplete() {

                //链路上报
                kuaishoRenderMap.put("comportment", InitReporter.VIDEO_COMPLETE);
                HashMap map = new HashMap();
                map.putAll(kuaishoRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getNativeAd().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onRequest() {
                //链路上报
                kuaishoRenderMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(kuaishoRenderMap, context);
            }

            @Override
            public void onError(int code, String message) {
                //链路上报
                kuaishoRenderMap.put("comportment", InitReporter.LOAD_FAIL);
                kuaishoRenderMap.put("errorCode", code);
                kuaishoRenderMap.put("errorMsg", message);
                InitReporter.reportInit(kuaishoRenderMap, context);

                // A failure is recorded and the auction rerun only while PlatformBindResult == "0"
                // holds and the error is new.
                if (PlatformBindResult == "0") {
                    if (!BaseAdStrategy.openRenderhaveLoadError.contains(Platform.KuaiShoString)) {
                        BaseAdStrategy.openRenderhaveLoadError.add(Platform.KuaiShoString);
                        judgeBind(0, parameterUtils, context);
                    }
                }
            }
        });
    }

    @Override
    public void loadMeiShu(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        meishuMap = new HashMap<>();
        meishuMap.putAll(hashMapLog);// 链路日志公共
        meishuMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.MeiShuString));// 渠道
        meishuMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        meishuMap.put("upstreamType", Platform.MeiShuString);// 广告平台
        AdDisplayManager.getInstance().loadSplashAd(context, parameterUtils, new MeiShuSplashListener() {
            @Override
            public void onAdFail(ISplashAd iSplashAd, com.meishu.sdk.core.utils.AdError adError, int code) {
                if (null != listener) {
                    listener.onAdFailedToLoad(Platform.MeiShuString, adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onLoadSuccess(ISplashAd iSplashAd) {
                //链路上报
                meishuMap.put("comportment", InitReporter.LOADED);
                HashMap map = new HashMap();
                map.putAll(meishuMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuISplashAdECPM(AdDisplayManager.getInstance().getSplashAd())));
                InitReporter.reportInit(map, context);

                // The success entry is added once, while judgeBind runs on every success callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {

                    if (!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.MeiShuString);
                    }
                    judgeBind(0, parameterUtils, context);


                } else {
                    // Outside bidding, MeiShu becomes the direct result. ecpm is derived with the
                    // same ParameterUtils helper used for ranking.
                    PlatformBindResult = Platform.MeiShuString;
                    if (slotObj.getMfg().equals("1")) {
                        int ecpmDecoder = ParameterUtils.getMeiShuISplashAdECPM(AdDisplayManager.getInstance().getSplashAd());
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onLoadFail(com.meishu.sdk.core.utils.AdError AdError) {

                //链路上报
                meishuMap.put("comportment", InitReporter.LOAD_FAIL);
                meishuMap.put("errorCode", AdError.getCode());
                meishuMap.put("errorMsg", AdError.getMessage());
                InitReporter.reportInit(meishuMap, context);
                // A bidding failure is recorded once and reruns judgeBind. Outside bidding it
                // moves on through Normal.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!BaseAdStrategy.bindhaveLoadError.contains(Platform.MeiShuString)) {
                        BaseAdStrategy.bindhaveLoadError.add(Platform.MeiShuString);
                        judgeBind(0, parameterUtils, context);
                    }


                } else {
                    Normal(slotObj, csjInfo, context, parameterUtils);
                }
            }

            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdClicked(Platform.MeiShuString);
                }

                //链路上报
                meishuMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(meishuMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuISplashAdECPM(AdDisplayManager.getInstance().getSplashAd())));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onAdClosed() {
                if (null != listener) {
                    listener.onAdClosed(Platform.MeiShuString);
                }
            }

            @Override
            public void onAdExposure() {
                if (null != listener) {
                    listener.onAdShown(Platform.MeiShuString);
                }
                //链路上报
                meishuMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(meishuMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuISplashAdECPM(AdDisplayManager.getInstance().getSplashAd())));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onRequest() {
                //链路上报
                meishuMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(meishuMap, context);
            }

            @Override
            public void onTimeOver() {

            }

            @Override
            public void onSkip() {

            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (null != listener) {
                    listener.onAdTick(millisUntilFinished);
                }
            }

            @Override
            public void onAdPresent(ISplashAd splashAd) {

            }

        });
    }

    @Override
    public void loadMeiShuOpenRender(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        meishuRenderMap = new HashMap<>();
        meishuRenderMap.putAll(hashMapLog);// 链路日志公共
        meishuRenderMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.MeiShuString));// 渠道
        meishuRenderMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        meishuRenderMap.put("upstreamType", Platform.MeiShuString);// 广告平台
        meishuRenderMap.put("selfRender", 1);// 自渲染
        AdDisplayManager.getInstance().loadNativeFeedAd(context, parameterUtils, new MeiShuRenderListener() {
            @Override
            public void onAdLoaded(List<RecyclerAdData> recyclerAdData) {
                // The feed data, not the callback's list, is what the LOADED report and the
                // auction read the price from.
                if (AdDisplayManager.getInstance().getFeedAdData() != null) {
                    //链路上报
                    meishuRenderMap.put("comportment", InitReporter.LOADED);
                    HashMap map = new HashMap();
                    map.putAll(meishuRenderMap);
                    map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAdData())));
                    InitReporter.reportInit(map, context);
                }

                // Only the first success records the platform and calls judgeBind.
                if (!BaseAdStrategy.openRenderLoadSucess.contains(Platform.MeiShuString)) {
                    BaseAdStrategy.openRenderLoadSucess.add(Platform.MeiShuString);
                    judgeBind(0, parameterUtils, context);
                }

            }

            /**
             * 广告点击
             */
            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdClicked(Platform.MeiShuString);
                }

                //链路上报
                meishuRenderMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(meishuRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAdData())));
                InitReporter.reportInit(map, context);
            }

            /**
             * 广告关闭
             */
            @Override
            public void onAdClosed() {
                if (null != listener) {
                    listener.onAdClosed(Platform.MeiShuString);
                }
            }

            /**
             * 广告曝光
             */
            @Override
            public void onAdExposure() {
                if (null != listener) {
                    listener.onAdShown(Platform.MeiShuString);
                }


                //链路上报
                meishuRenderMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(meishuRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAdData())));
                InitReporter.reportInit(map, context);

            }

            /**
             * 视频播放完成
             */
            @Override
            public void onVideoCompleted() {
                //链路上报
                meishuRenderMap.put("comportment", InitReporter.VIDEO_COMPLETE);
                HashMap map = new HashMap();
                map.putAll(meishuRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAdData())));
                InitReporter.reportInit(map, context);
            }

            /**
             * 错误回调
             */
            @Override
            public void onShowFail(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onLoadFail(com.meishu.sdk.core.utils.AdError AdError) {
                //链路上报
                meishuRenderMap.put("comportment", InitReporter.LOAD_FAIL);
                meishuRenderMap.put("errorCode", AdError.getCode());
                meishuRenderMap.put("errorMsg", AdError.getMessage());
                InitReporter.reportInit(meishuRenderMap, context);
                // A load failure reruns the auction only while PlatformBindResult == "0" holds and
                // this error was not already recorded.
                if (PlatformBindResult == "0") {
                    if (!BaseAdStrategy.openRenderhaveLoadError.contains(Platform.MeiShuString)) {
                        BaseAdStrategy.openRenderhaveLoadError.add(Platform.MeiShuString);
                        judgeBind(0, parameterUtils, context);
                    }
                }

            }

            @Override
            public void onRequest() {
                //链路上报
                meishuRenderMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(meishuRenderMap, context);
            }
        });
    }


    @Override
    public void loadOctopuCode(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        octopusMap = new HashMap<>();
        octopusMap.putAll(hashMapLog);// 链路日志公共
        octopusMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.OctopusCodeStrng));// 渠道
        octopusMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        octopusMap.put("upstreamType", Platform.OctopusCodeStrng);// 广告平台
        app.ad.AdManager.getInstance().loadSplashAd(context, parameterUtils, new SplashListener() {

            @Override
            public void onAdLoaded() {
                //链路上报
                octopusMap.put("comportment", InitReporter.LOADED);
                HashMap map = new HashMap();
                map.putAll(octopusMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getSplashAd().getPrice()));
                InitReporter.reportInit(map, context);

                // Unlike most splash loads here, judgeBind runs only on the first success, because
                // it sits inside the set check.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        bindhaveLoadSucess.add(Platform.OctopusCodeStrng);
                        judgeBind(0, parameterUtils, context);
                    }

                } else {
                    // Outside bidding, Octopus becomes the direct result, and ecpm comes from the
                    // splash ad's int price.
                    PlatformBindResult = Platform.OctopusCodeStrng;
                    if (slotObj.getMfg().equals("1")) {
                        int ecpmDecoder = app.ad.AdManager.getInstance().getSplashAd().getPrice();
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }


            }

            @Override
            public void onAdShown() {
                if (null != listener) {
                    listener.onAdShown(Platform.OctopusCodeStrng);
                }

                //链路上报
                octopusMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(octopusMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getSplashAd().getPrice()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onAdClosed() {
                if (null != listener) {
                    listener.onAdClosed(Platform.OctopusCodeStrng);
                }
            }

            @Override
            public void onAdClicked() {
                if (null != listener) {
                    listener.onAdClicked(Platform.OctopusCodeStrng);
                }

                //链路上报
                octopusMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(octopusMap);
                map.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getSplashAd().getPrice()));
                InitReporter.reportInit(map, context);

            }

            @Override
            public void onAdTick(long millisUntilFinished) {
                if (null != listener) {
                    listener.onAdTick(millisUntilFinished);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdCacheLoaded(boolean success) {
                if (null != listener) {
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                //链路上报
                octopusMap.put("comportment", InitReporter.LOAD_FAIL);
                // Only a numeric code is available, so no errorMsg is stored for this platform.
                octopusMap.put("errorCode", errorCode);
                InitReporter.reportInit(octopusMap, context);
                // A bidding failure is recorded once and reruns judgeBind. Otherwise Normal moves
                // on.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!BaseAdStrategy.bindhaveLoadError.contains(Platform.OctopusCodeStrng)) {
                        BaseAdStrategy.bindhaveLoadError.add(Platform.OctopusCodeStrng);
                        judgeBind(0, parameterUtils, context);
                    }

                } else {

                    Normal(slotObj, csjInfo, context, parameterUtils);
                }
            }

            @Override
            public void onRequest() {
                //链路上报
                octopusMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(octopusMap, context);
            }
        });
    }

    @Override
    public void loadSigmob(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        sigmobMap = new HashMap<>();
        sigmobMap.putAll(hashMapLog);// 链路日志公共
        sigmobMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.SigmobString));// 渠道
        sigmobMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        sigmobMap.put("upstreamType", Platform.SigmobString);// 广告平台
        app.ads.AdManager.getInstance().loadSplash(context, parameterUtils, new app.ads.SplashListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                //链路上报
                sigmobMap.put("comportment", InitReporter.LOADED);
                HashMap map = new HashMap();
                map.putAll(sigmobMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getSigmobSplashEcpm(app.ads.AdManager.getInstance().getSplashAd())));
                InitReporter.reportInit(map, context);

                // The success entry is added once, while judgeBind runs on every success callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.SigmobString)) {
                        bindhaveLoadSucess.add(Platform.SigmobString);
                    }
                    judgeBind(0, parameterUtils, context);

                } else {
                    // Outside bidding, Sigmob becomes the direct result, and ecpm is derived
                    // through the ParameterUtils helper.
                    PlatformBindResult = Platform.SigmobString;
                    if (slotObj.getMfg().equals("1")) {
                        int ecpmDecoder = ParameterUtils.getSigmobSplashEcpm(app.ads.AdManager.getInstance().getSplashAd());
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }

                }

            }

            @Override
            public void onSplashAdLoadFail(WindAdError adError, String placementId) {
                //链路上报
                sigmobMap.put("comportment", InitReporter.LOAD_FAIL);
                sigmobMap.put("errorCode", adError.getErrorCode());
                sigmobMap.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(sigmobMap, context);

                // A bidding failure is recorded once and reruns judgeBind. Otherwise Normal
                // continues.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.SigmobString)) {
                        bindhaveLoadError.add(Platform.SigmobString);
                        judgeBind(0, parameterUtils, context);
                    }

                } else {

                    Normal(slotObj, csjInfo, context, parameterUtils);
                }


            }

            @Override
            public void onSplashAdShow(String placementId) {
                if (null != listener) {
                    listener.onAdShown(Platform.SigmobString);
                }

                //链路上报
                sigmobMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(sigmobMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getSigmobSplashEcpm(app.ads.AdManager.getInstance().getSplashAd())));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onSplashAdShowError(WindAdError adError, String placementId) {
                //链路上报
                sigmobMap.put("comportment", InitReporter.LOAD_FAIL);
                // For a show error, the whole error object is stored as errorCode and the
                // placement id as errorMsg. The host listener is not called.
                sigmobMap.put("errorCode", adError);
                sigmobMap.put("errorMsg", placementId);
                InitReporter.reportInit(sigmobMap, context);
            }

            @Override
            public void onSplashAdClick(String placementId) {
                if (null != listener) {
                    listener.onAdClicked(Platform.SigmobString);
                }

                //链路上报
                sigmobMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(sigmobMap);
                map.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getSigmobSplashEcpm(app.ads.AdManager.getInstance().getSplashAd())));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onSplashAdSkip(String placementId) {

            }

            @Override
            public void onSplashAdClose(String placementId) {
                if (null != listener) {
                    listener.onAdClosed(Platform.SigmobString);
                }
            }

            @Override
            public void onRequest() {
                //链路上报
                sigmobMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(sigmobMap, context);
            }

            @Override
            public void onError(int i, String s) {
                if (null != listener) {
                    listener.onError(i, s);
                }

            }
        });
    }

    @Override
    public void loadTencent(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        tencentMap = new HashMap<>();
        tencentMap.putAll(hashMapLog);// 链路日志公共
        tencentMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.TencentString));// 渠道
        tencentMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        tencentMap.put("upstreamType", Platform.TencentString);// 广告平台

        TencentAdManager.getInstance().loadSplash(context, parameterUtils, new SplashAdListener2() {
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {

                //链路上报
                tencentMap.put("comportment", InitReporter.LOAD_FAIL);
                tencentMap.put("errorCode", adError.getErrorCode());
                tencentMap.put("errorMsg", adError.getErrorMsg());
                InitReporter.reportInit(tencentMap, context);

                // In bidding, isHavePlatform is checked with argument 2 before the error is
                // recorded and judgeBind runs. If it returns false, the failure is reported but
                // the auction is not rerun.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!BaseAdStrategy.bindhaveLoadError.contains(Platform.TencentString)) {
                        if (ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 2)) {
                            BaseAdStrategy.bindhaveLoadError.add(Platform.TencentString);
                            judgeBind(0, parameterUtils, context);
                        }


                    }

                } else {

                    // Outside bidding, the normalLoadError set keeps Normal from running twice for
                    // Tencent. isHavePlatform is checked with argument 1 here.
                    if (!BaseAdStrategy.normalLoadError.contains(Platform.TencentString)) {
                        if (ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 1)) {
                            BaseAdStrategy.normalLoadError.add(Platform.TencentString);
                            Normal(slotObj, csjInfo, context, parameterUtils);

                        }

                    }
                }

            }

            @Override
            public void onADDismissed() {
                if (null != listener) {
                    listener.onAdClosed(Platform.TencentString);
                }
            }


            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                //链路上报
                if (null != TencentAdManager.getInstance().getSplashAd()) {

                    tencentMap.put("comportment", InitReporter.LOADED);
                    HashMap map = new HashMap();
                    map.putAll(tencentMap);
                    map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getSplashAd().getECPM()));
                    InitReporter.reportInit(map, context);
                }


                // Both the success entry and judgeBind happen only on the first load in bidding
                // mode.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.TencentString)) {
                        bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0, parameterUtils, context);
                    }

                } else {
                    // Outside bidding, Tencent becomes the direct result. ecpm is read only when
                    // the splash ad exists.
                    PlatformBindResult = Platform.TencentString;
                    if (slotObj.getMfg().equals("1")) {
                        if (null != TencentAdManager.getInstance().getSplashAd()) {
                            int ecpmDecoder = TencentAdManager.getInstance().getSplashAd().getECPM();
                            ecpm = StringToDecimalConverter.extractDecimalFromString(ecpmDecoder);
                        }
                    }

                    if (null != listener) {
                        listener.onAdLoaded();
                    }
                }


            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
                if (null != listener) {
                    listener.onAdClicked(Platform.TencentString);
                }


                //链路上报
                tencentMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(tencentMap);
                map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);

            }

            @Override
            public void onADTick(long millisUntilFinished) {
                if (null != listener) {
                    listener.onAdTick(millisUntilFinished);
                }

            }

            @Override
            public void onADExposure() {
                if (null != listener) {
                    listener.onAdShown(Platform.TencentString);
                }

                //链路上报
                tencentMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(tencentMap);
                map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getSplashAd().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onRequest() {
                //链路上报
                tencentMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(tencentMap, context);
            }
        });
    }

    @Override
    public void loadTencentOpenRender(AdConfigResult.Binding binding, AdConfigResult csjInfo, Context context, AdAllConfig parameterUtils) {
        tencentRenderMap = new HashMap<>();
        tencentRenderMap.putAll(hashMapLog);// 链路日志公共
        tencentRenderMap.put("upstreamCode", ParameterUtils.getUpstreamCode(csjInfo, Platform.TencentString));// 渠道
        tencentRenderMap.put("upstreamAdCode", binding.getKey());// 渠道的广告位ID
        tencentRenderMap.put("upstreamType", Platform.TencentString);// 广告平台
        tencentRenderMap.put("selfRender", 1);// 自渲染
        TencentAdManager.getInstance().loadNativeAd(context, parameterUtils, new NativeFeedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adDataList) {
                // The native data object supplies the LOADED price, so the report is skipped when
                // it is absent.
                if (TencentAdManager.getInstance().getNativeAdData() != null) {
                    //链路上报
                    tencentRenderMap.put("comportment", InitReporter.LOADED);
                    HashMap map = new HashMap();
                    map.putAll(tencentRenderMap);
                    map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getNativeAdData().getECPM()));
                    InitReporter.reportInit(map, context);
                }


                // Only the first success records Tencent in openRenderLoadSucess and calls
                // judgeBind.
                if (!BaseAdStrategy.openRenderLoadSucess.contains(Platform.TencentString)) {
                    BaseAdStrategy.openRenderLoadSucess.add(Platform.TencentString);
                    judgeBind(0, parameterUtils, context);
                }


            }

            @Override
            public void onVideoCompleted() {
                if (null != listener) {
                    listener.onAdShown(Platform.TencentString);
                }
                //链路上报
                tencentRenderMap.put("comportment", InitReporter.VIDEO_COMPLETE);
                HashMap map = new HashMap();
                map.putAll(tencentRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getNativeAdData().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onADError(com.qq.e.comm.util.AdError error) {
                if (null != listener) {
                    listener.onError(error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onADExposed() {
                if (null != listener) {
                    listener.onAdShown(Platform.TencentString);
                }

                //链路上报
                tencentRenderMap.put("comportment", InitReporter.SHOW);
                HashMap map = new HashMap();
                map.putAll(tencentRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getNativeAdData().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onADClicked() {
                if (null != listener) {
                    listener.onAdClicked(Platform.TencentString);
                }
                //链路上报
                tencentRenderMap.put("comportment", InitReporter.CLICK);
                HashMap map = new HashMap();
                map.putAll(tencentRenderMap);
                map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getNativeAdData().getECPM()));
                InitReporter.reportInit(map, context);
            }

            @Override
            public void onADDismissed() {
                if (null != listener) {
                    listener.onAdClosed(Platform.TencentString);
                }

            }

            /**
             * 错误回调
             */
            @Override
            public void onError(int code, String message) {
                if (null != listener) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onRequest() {
                //链路上报
                tencentRenderMap.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(tencentRenderMap, context);
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError error) {
                //链路上报
                tencentRenderMap.put("comportment", InitReporter.LOAD_FAIL);
                tencentRenderMap.put("errorCode", error.getErrorCode());
                tencentRenderMap.put("errorMsg", error.getErrorMsg());
                InitReporter.reportInit(tencentRenderMap, context);

                // A failure is recorded once, and the auction reruns only while PlatformBindResult
                // == "0" holds.
                if (PlatformBindResult == "0") {
                    if (!BaseAdStrategy.openRenderhaveLoadError.contains(Platform.TencentString)) {
                        BaseAdStrategy.openRenderhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, parameterUtils, context);
                    }
                }
            }
        });
    }


}

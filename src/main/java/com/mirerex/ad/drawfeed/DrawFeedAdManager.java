/*
 * Loads, auctions and shows draw-feed ads for one slot across several SDK managers. initDrawFeed
 * checks its input, then hands the slot to the inherited strategyExecution. Each load override
 * builds a per-platform report map from hashMapLog and starts a request. Its callbacks work in one
 * of two ways: in bidding they record success or failure in the inherited lists and re-enter
 * judgeBind; in any other strategy they set PlatformBindResult directly and signal onAdLoaded.
 * judgeBindResult prices the loaded ads, picks the winner and sends win or loss notices through
 * the per-platform judge methods. ShowDrawFeed then displays through the manager
 * PlatformBindResult names, and destroyAd releases every manager.
 */
package com.mirerex.ad.drawfeed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.bean.AdConfigResult.Binding;
import com.mirerex.ad.kuaisho.DrawAdListener2;
import com.mirerex.ad.kuaisho.KuaiShoInitManager;
import com.mirerex.ad.outlistenter.OutDrawFeedListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.octopus.ad.NativeAdResponse;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import ad.callback.ExpressAdCallback;
import ad.callback.FeedAdCallback;

import app.ad.NativeAdObserver;

import app.ad.tencent.ExpressFeedListener;
import app.ad.tencent.TencentAdManager;

import ad.loader.AdDisplayManager;

import net.zenvenix.InitReporter;

import app.ads.AdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description: 信息流广告管理类
 */
public class DrawFeedAdManager extends BaseAdStrategy {

    /**
     * 单例实例
     */
    public static DrawFeedAdManager instance;

    /**
     * 已上报过的平台
     */
    public static List<String> reportedPlatforms = new ArrayList<>();

    public static String logTag = "DrawFeedAdManager";

    /**
     * 监听信息流广告初始化和回调事件
     */
    public OutDrawFeedListenter listener;

    /**
     * Report fields for the CSJCodeString platform. loadCSJ creates this map fresh from hashMapLog
     * plus the upstream codes, and every later callback reuses it, including the display callbacks
     * in ShowDrawFeed. It stays null until loadCSJ has run.
     */
    public HashMap csjParams;

    /**
     * Same role for the TencentString platform, filled by loadTencent; judgeBindResultTencent also
     * builds its loss report from it.
     */
    public HashMap tencentParams;

    /**
     * Same role for the KuaiShoString platform, filled by loadKuaisho and read by
     * judgeBindResultKuaisho for loss reports.
     */
    public HashMap kuaishoParams;

    /**
     * Same role for the OctopusCodeStrng platform, filled by loadOctopuCode and read by
     * judgeBindResultOctopus for loss reports.
     */
    public HashMap octopusParams;

    /**
     * Context kept from the first getInstance call. The judge methods report with this one, while
     * load and show callbacks use the context passed into those methods.
     */
    public Context context;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public DrawFeedAdManager(Context context) {
        this.context = context;
    }

    /**
     * 获取DrawFeedAdManager单例实例
     *
     * @param context 上下文对象
     * @return DrawFeedAdManager实例
     */
    public static synchronized DrawFeedAdManager getInstance(Context context) {
        // Creates the single instance lazily under the class lock, so concurrent first calls share
        // one object; any context passed after the first call is ignored.
        if (instance == null) {
            instance = new DrawFeedAdManager(context);
        }
        return instance;
    }


    /**
     * 显示信息流广告
     *
     * @param context    上下文对象
     * @param adAllConfig 广告配置对象
     */
    public void ShowDrawFeed(Context context, AdAllConfig adAllConfig) {
        // The volume setting from configLocal, when present, overrides the caller's value before
        // any manager sees adAllConfig.
        if (configLocal != null) {
            adAllConfig.setVolume(configLocal.isVolume());
        }
        // With no container there is nothing to attach the ad to, so the listener gets
        // MissingParameter and no manager is called.
        if (adAllConfig.getViewGroup() == null) { // 检查ViewGroup配置
            if (listener != null) {
                listener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;
        }
        // PlatformBindResult is set either by judgeBindResult in bidding or directly by a loader
        // outside bidding. Each value routes to the manager holding that ad, so ShowDrawFeed has
        // to follow a successful load.
        if (PlatformBindResult.equals(Platform.TencentString)) { // 根据平台绑定结果展示对应广告
            TencentAdManager.getInstance().showExpressFeedAd(context, adAllConfig);
        } else if (PlatformBindResult.equals(Platform.KuaiShoString)) {
            KuaiShoInitManager.getInstance().showDraw(context, adAllConfig);
        } else if (PlatformBindResult.equals(Platform.OctopusCodeStrng)) {
            app.ad.AdManager.getInstance().attachDrawNativeView(context, adAllConfig);
        } else if(PlatformBindResult.equals(Platform.MeiShuString)){
            AdDisplayManager.getInstance().showDrawAd(context,adAllConfig);
        } else if (PlatformBindResult.equals(Platform.CSJCodeString)) {
            // Only this path passes display callbacks at show time; the other managers report
            // show, click and close through the listeners given when they were loaded.
            ad.callback.AdManager.getInstance().showFeedVideoAd(context, adAllConfig, new ExpressAdCallback() {
                @Override
                public void onRenderFail() {
                    //渲染广告失败回调
                    if (listener != null)
                        listener.onError(Platform.getonRenderFail, Platform.getonRenderFailTip);
                }

                @Override
                public void onRenderSuccess() {
                    //渲染广告成功回调
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShown();
                    }
                    // comportment is written into the shared csjParams, and the map is then
                    // copied, so the evalue read from the current feed ad goes only into this one
                    // report.
                    csjParams.put("comportment", InitReporter.show);
                    HashMap hashMap = new HashMap();
                    hashMap.putAll(csjParams);
                    hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                    InitReporter.reportInit(hashMap, context);
                }

                @Override
                public void onAdClick() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    // The click report is built the same way as the show report and differs only
                    // in comportment.
                    csjParams.put("comportment", InitReporter.click);
                    HashMap hashMap = new HashMap();
                    hashMap.putAll(csjParams);
                    hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                    InitReporter.reportInit(hashMap, context);
                }

                @Override
                public void onAdDismiss() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onVideoAdComplete() {
                    // Video completion is reported but not forwarded to the caller's listener.
                    csjParams.put("comportment", InitReporter.complete);
                    HashMap hashMap = new HashMap();
                    hashMap.putAll(csjParams);
                    hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                    InitReporter.reportInit(hashMap, context);
                }

                @Override
                public void onError(int i, String message) {
                    if (listener != null)
                        listener.onError(i, message);
                }
            });
        } else {
            // Any other PlatformBindResult value ends here with adNotloaded, and nothing is
            // displayed.
            if (listener != null)
                listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
        }
    }

    /**
     * 销毁广告
     */
    public void destroyAd() {
        try {
            // The listener is cleared first, so callbacks fired while the managers release no
            // longer reach the caller.
            if (listener != null)
                listener = null;
            // Release runs in this fixed order. An exception from any call skips the calls after
            // it and is dropped by the empty catch.
            ad.callback.AdManager.getInstance().release();
            TencentAdManager.getInstance().destroyAll();
            app.ad.AdManager.getInstance().destroyAds();
            AdDisplayManager.getInstance().destroy();
            // This AdManager is the imported app.ads class, which is not the app.ad.AdManager
            // released two lines above.
            AdManager.getInstance().destroyAds();
        } catch (Exception e) {
        }
    }

    /**
     * 初始化信息流广告
     *
     * @param context     上下文对象
     * @param adAllConfig 广告配置对象
     */
    public void initDrawFeed(Context context, AdAllConfig adAllConfig) {
        // Both the unit id and the container are required before any SDK is touched; if either is
        // missing, the call ends with MissingParameter.
        if (adAllConfig.getAdUnitId() == null || adAllConfig.getViewGroup() == null) {
            if (listener != null) {
                listener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;
        }
        // An empty SdkInitManager.initSDK list is treated as not initialised, and the call stops
        // with notInitSDKCode.
        if (SdkInitManager.initSDK.size() == 0) { // 检查SDK是否初始化
            if (listener != null) {
                listener.onError(Platform.notInitSDKCode, Platform.notInitSDK);
            }
            return;
        }
        // These entries go into hashMapLog before strategyExecution runs, so each loader, which
        // copies hashMapLog into its params map, carries the unit code and adType 6.
        hashMapLog.put("platformAdCode", adAllConfig.getAdUnitId()); // 设置日志中的广告代码
        hashMapLog.put("adType", 6);
        // Errors raised by the strategy itself are passed to the caller's listener unchanged.
        strategyExecution(context, adAllConfig, new AdErrorListener() {
            @Override
            public void onError(int i, String message) {
                if (listener != null) {
                    listener.onError(i, message);
                }
            }
        });
    }

    /**
     * 按ECPM选出竞价胜出的平台，并向各平台回传竞价结果
     */
    @Override
    public void judgeBindResult() {
        // bindingList holds every configured platform type, whether it loaded or not. The judge
        // methods use it to decide whether a platform took part at all, while bindhaveLoadSucess
        // says whether it loaded.
        List<String> bindingList = slotObj.getBinding().stream()
                .map(Binding::getType)
                .collect(Collectors.toList());
        HashMap<String, Integer> activeBidMap = new HashMap<>(); // 创建Map存放广告平台和对应的ecpm

        // 根据不同的广告平台获取ECPM值,加入Map
        if (bindhaveLoadSucess.contains(Platform.TencentString) &&
                TencentAdManager.getInstance().getExpressView() != null) {
            // A platform enters activeBidMap only when it is in bindhaveLoadSucess and its manager
            // still holds an ad. Only these three managers add prices, so a CSJCodeString load
            // never appears in this map.
            activeBidMap.put(
                    Platform.TencentString,
                    TencentAdManager.getInstance().getExpressView().getECPM());
        }
        if (bindhaveLoadSucess.contains(Platform.KuaiShoString) &&
                KuaiShoInitManager.getInstance().getDrawAd() != null) {
            activeBidMap.put(
                    Platform.KuaiShoString,
                    KuaiShoInitManager.getInstance().getDrawAd().getECPM());
        }
        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng) &&
                app.ad.AdManager.getInstance().getNativeAdResponse() != null) {
            activeBidMap.put(
                    Platform.OctopusCodeStrng,
                    app.ad.AdManager.getInstance().getNativeAdResponse().getPrice());
        }
        // The returned map's firstvalue entry is read as the winning platform key. Its secondvalue
        // entry is read as the runner-up key, and the win notices look up the runner-up's price
        // from that key.
        HashMap<Object, Object> map = MathUtils.getTopTwoKeys(activeBidMap);
        // PlatformBindResult must be set before the three calls below, because each compares it
        // with its own platform to choose between a win branch and a loss branch.
        PlatformBindResult = (String) map.get(MathUtils.firstvalue);
        // At most one of these calls can take its win branch, because each requires
        // PlatformBindResult to equal its own platform. That branch is the only place here where
        // onAdLoaded fires.
        judgeBindResultTencent(bindingList, activeBidMap, map);
        judgeBindResultKuaisho(bindingList, activeBidMap, map);
        judgeBindResultOctopus(bindingList, activeBidMap, map);
    }

    /**
     * 判断快手绑定结果,判断是否返回竞价结果
     *
     * @param bindingList   广告绑定列表
     * @param activeBidMap 存放广告平台和对应的ecpm的Map
     */
    @Override
    public void judgeBindResultKuaisho(List<String> bindingList, HashMap<String, Integer> activeBidMap, HashMap<Object, Object> map) {
        // 如果广告绑定列表包含快手广告且快手广告对象不为空
        if (bindingList.contains(Platform.KuaiShoString) && KuaiShoInitManager.getInstance().getDrawAd() != null) {
            // 如果当前绑定结果不是快手，则向快手上报竞败
            if (!Platform.KuaiShoString.equals(PlatformBindResult) && KuaiShoInitManager.getInstance().getDrawAd() != null) {
                // 创建广告曝光失败原因对象
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                // 设置获胜广告价格
                adExposureFailedReason.setWinEcpm(activeBidMap.get(PlatformBindResult));
                // 设置广告材料类型
                adExposureFailedReason.setAdnMaterialType(7);
                // 设置广告名称
                adExposureFailedReason.setAdnName("other");
                // 设置广告类型
                adExposureFailedReason.setAdnType(2);
                // 向快手广告报告广告曝光失败原因
                KuaiShoInitManager.getInstance().getDrawAd().reportAdExposureFailed(2, adExposureFailedReason);
                // 如果快手广告加载成功
                if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                    // When isGrmolCSJ is set, the loss report carries the inherited localPrice and
                    // winType instead of the winner's price. Otherwise evalue is added only if the
                    // winner has an entry in activeBidMap.
                    kuaishoParams.put("comportment", isGrmolCSJ ? InitReporter.csjLoss : InitReporter.loss);
                    // The copy keeps evalue and adnWinCode out of the shared kuaishoParams.
                    HashMap hashMap = new HashMap();
                    hashMap.putAll(kuaishoParams);
                    if (isGrmolCSJ) {
                        hashMap.put("evalue", localPrice);
                        hashMap.put("adnWinCode", winType);
                    } else {
                        if (activeBidMap.containsKey(PlatformBindResult)) {
                            hashMap.put("evalue", activeBidMap.get((PlatformBindResult)));
                        }
                    }
                    InitReporter.reportInit(hashMap, context);
                }
            } else if (KuaiShoInitManager.getInstance().getDrawAd() != null) {
                // Any exception while setting the bid or reading the price is swallowed here, and
                // onAdLoaded is then skipped as well.
                try {
                    // setBidEcpm receives the winner's price and the runner-up's price as a Long.
                    // Example: winner 300 and runner-up 180 give setBidEcpm(300, 180L). With no
                    // runner-up, or a runner-up price of 0, l stays 0L and no bid is set.
                    if (map.containsKey(MathUtils.secondvalue)) {
                        Integer str = activeBidMap.get(map.get(MathUtils.secondvalue));
                        // 设置快手广告竞价价格
                        Long l = 0L;
                        if (str != null) {
                            try {
                                l = Long.valueOf(str);
                            } catch (Exception e) {
                            }
                        }
                        if (!l.equals(0L)) {
                            KuaiShoInitManager.getInstance().getDrawAd().setBidEcpm(activeBidMap.get(PlatformBindResult), l);
                        }
                    }
                    // mfg为1时记录ecpm
                    if (slotObj.getMfg().equals("1")) {
                        // With mfg "1", the SDK's ECPM string is parsed into the inherited ecpm
                        // field before the caller is told the ad is ready.
                        ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getDrawAd().getECPM());
                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 判断章鱼码绑定结果,判断是否返回竞价结果
     *
     * @param bindingList   广告绑定列表
     * @param activeBidMap 存放广告平台和对应的ecpm的Map
     */
    @Override
    public void judgeBindResultOctopus(List<String> bindingList, HashMap<String, Integer> activeBidMap, HashMap<Object, Object> map) {
        // Taking part here needs both an OctopusCodeStrng binding and a draw ad held by
        // app.ad.AdManager; the inner checks repeat the same null test.
        if (bindingList.contains(Platform.OctopusCodeStrng) && app.ad.AdManager.getInstance().getDrawAd() != null) {
            if (!Platform.OctopusCodeStrng.equals(PlatformBindResult) && app.ad.AdManager.getInstance().getDrawAd() != null) {
                if (app.ad.AdManager.getInstance().getDrawAd() != null) {
                    // 章鱼已加载成功时以1002发送竞败通知
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        app.ad.AdManager.getInstance().getDrawAd().sendLossNotice(activeBidMap.get(PlatformBindResult), "1002", "OTHER");
                    } else {
                        // 否则以1005发送竞败通知
                        app.ad.AdManager.getInstance().getDrawAd().sendLossNotice(activeBidMap.get(PlatformBindResult), "1005", "OTHER");
                    }
                    // Only an ad that actually loaded gets a loss report; the evalue rule is the
                    // same as in judgeBindResultKuaisho.
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        octopusParams.put("comportment", isGrmolCSJ ? InitReporter.csjLoss : InitReporter.loss);
                        HashMap hashMap = new HashMap();
                        hashMap.putAll(octopusParams);
                        if (isGrmolCSJ) {
                            hashMap.put("evalue", localPrice);
                            hashMap.put("adnWinCode", winType);
                        } else {
                            if (activeBidMap.containsKey(PlatformBindResult)) {
                                hashMap.put("evalue", activeBidMap.get((PlatformBindResult)));
                            }
                        }
                        InitReporter.reportInit(hashMap, context);
                    }
                }
            } else if (app.ad.AdManager.getInstance().getDrawAd() != null) {
                try {
                    // The win notice carries the runner-up price, not the winner's own price. It
                    // is sent only when a second bidder exists and its price is non-zero.
                    if (map.containsKey(MathUtils.secondvalue)) {
                        // 以第二高价发送竞胜通知
                        if (map.get(MathUtils.secondvalue) != null) {
                            // Example: a runner-up price of 150 sends sendWinNotice(150); a null
                            // runner-up price becomes 0, and nothing is sent.
                            Integer str = activeBidMap.get(map.get(MathUtils.secondvalue));
                            Integer integer = 0;
                            if (str != null) {
                                integer = Integer.valueOf(str);
                            }
                            if (!integer.equals(0)) {
                                app.ad.AdManager.getInstance().getDrawAd().sendWinNotice(integer);
                            }
                        }
                    }
                    // mfg为1时记录ecpm
                    if (slotObj.getMfg().equals("1")) {
                        // The recorded price comes from the draw ad's getPrice, while the auction
                        // map used the native response's getPrice.
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getDrawAd().getPrice());
                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 判断腾讯广告绑定结果,判断是否返回竞价结果
     *
     * @param bindingList   广告绑定列表
     * @param activeBidMap 存放广告平台和对应的ecpm的Map
     */
    @Override
    public void judgeBindResultTencent(List<String> bindingList, HashMap<String, Integer> activeBidMap, HashMap<Object, Object> map) {
        // Unlike the other two judge methods, taking part here needs only a TencentString binding;
        // whether an express view exists is checked inside each branch.
        if (bindingList.contains(Platform.TencentString)) {
            if (!Platform.TencentString.equals(PlatformBindResult) && TencentAdManager.getInstance().getExpressView() != null) {
                if (TencentAdManager.getInstance().getExpressView() != null) {
                    HashMap lossPriceMap = new HashMap();
                    // winPrice is the winner's ECPM and is null when the winner has no entry in
                    // activeBidMap. adnId "2" is sent on every loss.
                    lossPriceMap.put("winPrice", activeBidMap.get(PlatformBindResult));
                    lossPriceMap.put("adnId", "2");
                    // lossReason 1 marks a view that loaded and lost, and 10001 marks a platform
                    // in bindhaveLoadError. A platform in neither list sends a map with no
                    // lossReason.
                    if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                        lossPriceMap.put("lossReason", 1);
                    } else if (bindhaveLoadError.contains(Platform.TencentString)) {
                        lossPriceMap.put("lossReason", 10001);
                    }
                    TencentAdManager.getInstance().getExpressView().sendLossNotification(lossPriceMap);
                    // The loss report follows the same rule as for the other platforms and is sent
                    // only for a view that loaded.
                    if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                        tencentParams.put("comportment", isGrmolCSJ ? InitReporter.csjLoss : InitReporter.loss);
                        HashMap hashMap = new HashMap();
                        hashMap.putAll(tencentParams);
                        if (isGrmolCSJ) {
                            hashMap.put("evalue", localPrice);
                            hashMap.put("adnWinCode", winType);
                        } else {
                            if (activeBidMap.containsKey(PlatformBindResult)) {
                                hashMap.put("evalue", activeBidMap.get((PlatformBindResult)));
                            }
                        }
                        InitReporter.reportInit(hashMap, context);
                    }
                }
            } else if (TencentAdManager.getInstance().getExpressView() != null) {
                // The win notice carries the winner's own ECPM as expectCostPrice, and the
                // runner-up's as highestLossPrice when a runner-up key exists. Example: 300
                // beating 180 sends expectCostPrice 300 and highestLossPrice 180.
                HashMap winPriceMap = new HashMap();
                winPriceMap.put("expectCostPrice", activeBidMap.get(PlatformBindResult));
                if (map.containsKey(MathUtils.secondvalue)) {
                    // 附带第二高价
                    if (map.get(MathUtils.secondvalue) != null)
                        winPriceMap.put("highestLossPrice", activeBidMap.get(map.get(MathUtils.secondvalue)));
                }
                TencentAdManager.getInstance().getExpressView().sendWinNotification(winPriceMap);

                // This win branch has no try block, unlike the other two, so an exception while
                // parsing the price propagates to the caller of judgeBindResult.
                if (slotObj.getMfg().equals("1")) {
                    ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getExpressView().getECPM());
                }

                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }
    }

    /**
     * 加载穿山甲广告
     *
     * @param bindingObj  绑定对象
     * @param adConfigResult      广告配置对象
     * @param context     上下文对象
     * @param adAllConfig 广告配置对象
     */
    @Override
    public void loadCSJ(Binding bindingObj, AdConfigResult adConfigResult, Context context, AdAllConfig adAllConfig) {
        // Each load creates a fresh map, so fields from an earlier load, including error fields,
        // are dropped. These callbacks and ShowDrawFeed's callbacks all write into this map.
        csjParams = new HashMap();
        csjParams.putAll(hashMapLog);
        csjParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.CSJCodeString));
        csjParams.put("upstreamAdCode", bindingObj.getKey());
        csjParams.put("upstreamType", Platform.CSJCodeString);
        // The callbacks branch on strategyIndex. Bidding records the outcome once and re-enters
        // judgeBind; any other strategy takes the result at once.
        ad.callback.AdManager.getInstance().loadDrawFeedAd(context, adAllConfig, new FeedAdCallback() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                csjParams.put("comportment", InitReporter.loaded);
                HashMap hashMap = new HashMap();
                hashMap.putAll(csjParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                InitReporter.reportInit(hashMap, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) { // 如果策略索引为竞价策略
                    if (!bindhaveLoadSucess.contains(Platform.CSJCodeString)) { // 如果穿山甲广告加载还没有成功
                        bindhaveLoadSucess.add(Platform.CSJCodeString); // 将穿山甲广告添加到成功加载列表中
                        // The contains guard above means repeated load callbacks reach judgeBind
                        // only once for this platform.
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    // Outside bidding, the platform that loaded becomes PlatformBindResult
                    // directly, with no price comparison.
                    PlatformBindResult = Platform.CSJCodeString;
                    if (slotObj.getMfg().equals("1")) { // mfg为1时记录ecpm
                        // Both the feed ad and its mediation manager must be non-null before the
                        // price is read; otherwise ecpm is left unchanged.
                        if (ad.callback.AdManager.getInstance().getFeedAd() != null && ad.callback.AdManager.getInstance().getFeedAd().getMediationManager() != null) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd()));
                        }
                    }
                    if (listener != null)
                        listener.onAdLoaded();
                }
            }

            @Override
            public void onError(int i, String message) {
                // Failures mirror the load path: bidding adds the platform to bindhaveLoadError
                // once and calls judgeBind, and any other strategy calls the inherited Normal with
                // slotObj.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.CSJCodeString)) { // 如果穿山甲广告加载错误
                        bindhaveLoadError.add(Platform.CSJCodeString); // 将穿山甲广告添加到加载错误列表中
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    Normal(slotObj, adConfigResult, context, adAllConfig);
                }
                // This report writes errorCode and errorMsg into csjParams itself, so any later
                // report built from csjParams also carries them.
                csjParams.put("comportment", InitReporter.error);
                csjParams.put("errorCode", i);
                csjParams.put("errorMsg", message);
                InitReporter.reportInit(csjParams, context);
            }

            @Override
            public void onRequest() {
                // The request report is sent from csjParams directly, without a copy.
                csjParams.put("comportment", InitReporter.request);
                InitReporter.reportInit(csjParams, context);
            }
        });
    }

    /**
     * 加载快手广告
     *
     * @param bindingObj  绑定对象
     * @param adConfigResult      广告配置对象
     * @param context     上下文对象
     * @param adAllConfig 广告配置对象
     */
    @Override
    public void loadKuaisho(Binding bindingObj, AdConfigResult adConfigResult, Context context, AdAllConfig adAllConfig) {
        // Map setup is the same as in loadCSJ, keyed to KuaiShoString.
        kuaishoParams = new HashMap();
        kuaishoParams.putAll(hashMapLog);
        kuaishoParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.KuaiShoString));
        kuaishoParams.put("upstreamAdCode", bindingObj.getKey());
        kuaishoParams.put("upstreamType", Platform.KuaiShoString);
        KuaiShoInitManager.getInstance().loadDraw(context, adAllConfig,
                new DrawAdListener2() {
                    @Override
                    public void onRequest() {
                        kuaishoParams.put("comportment", InitReporter.request);
                        InitReporter.reportInit(kuaishoParams, context);
                    }

                    @Override
                    public void onDrawAdLoad(List<KsDrawAd> ksDrawAds) {
                        kuaishoParams.put("comportment", InitReporter.loaded);
                        HashMap hashMap = new HashMap();
                        hashMap.putAll(kuaishoParams);
                        // evalue reads the draw ad back from KuaiShoInitManager, so the manager
                        // must already hold it when onDrawAdLoad fires.
                        hashMap.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getDrawAd().getECPM()));
                        InitReporter.reportInit(hashMap, context);
                        if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                            if (!bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                                bindhaveLoadSucess.add(Platform.KuaiShoString);
                                judgeBind(0, adAllConfig, context);
                            }
                        } else {
                            PlatformBindResult = Platform.KuaiShoString;
                            if (slotObj.getMfg().equals("1")) {
                                ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getDrawAd().getECPM());
                            }
                            if (listener != null)
                                listener.onAdLoaded();
                        }

                    }

                    @Override
                    public void onLoadFailed(int i, String message) {
                        // onLoadFailed only forwards to the caller. It neither reports nor marks
                        // the platform failed, unlike onError below.
                        if (listener != null) {
                            listener.onError(i, message);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        kuaishoParams.put("comportment", InitReporter.click);
                        HashMap hashMap = new HashMap();
                        hashMap.putAll(kuaishoParams);
                        hashMap.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getDrawAd().getECPM()));
                        InitReporter.reportInit(hashMap, context);
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShown();
                        }
                        kuaishoParams.put("comportment", InitReporter.show);
                        HashMap hashMap = new HashMap();
                        hashMap.putAll(kuaishoParams);
                        hashMap.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getDrawAd().getECPM()));
                        InitReporter.reportInit(hashMap, context);
                    }

                    // Play start, pause, resume and play errors are ignored.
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
                    public void onVideoPlayEnd() {
                        kuaishoParams.put("comportment", InitReporter.complete);
                        HashMap hashMap = new HashMap();
                        hashMap.putAll(kuaishoParams);
                        hashMap.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getDrawAd().getECPM()));
                        InitReporter.reportInit(hashMap, context);
                    }

                    @Override
                    public void onVideoPlayError() {

                    }

                    @Override
                    public void onError(int i, String message) {
                        // The error report is sent before the fallback, the reverse of the order
                        // in loadCSJ's onError.
                        kuaishoParams.put("comportment", InitReporter.error);
                        kuaishoParams.put("errorCode", i);
                        kuaishoParams.put("errorMsg", message);
                        InitReporter.reportInit(kuaishoParams, context);
                        if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                            if (!bindhaveLoadError.contains(Platform.KuaiShoString)) {
                                bindhaveLoadError.add(Platform.KuaiShoString);
                                judgeBind(0, adAllConfig, context);
                            }
                        } else {
                            Normal(slotObj, adConfigResult, context, adAllConfig);
                        }
                    }
                });
    }

    /**
     * 加载章鱼码广告
     *
     * @param bindingObj  绑定对象
     * @param adConfigResult      广告配置对象
     * @param context     上下文对象
     * @param adAllConfig 广告配置对象
     */
    @Override
    public void loadOctopuCode(Binding bindingObj, AdConfigResult adConfigResult, Context context, AdAllConfig adAllConfig) {
        // Map setup is the same as in loadCSJ, keyed to OctopusCodeStrng.
        octopusParams = new HashMap();
        octopusParams.putAll(hashMapLog);
        octopusParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.OctopusCodeStrng));
        octopusParams.put("upstreamAdCode", bindingObj.getKey());
        octopusParams.put("upstreamType", Platform.OctopusCodeStrng);
        app.ad.AdManager.getInstance().loadDrawAd(context, adAllConfig, new NativeAdObserver() {
            @Override
            public void onRequest() {
                octopusParams.put("comportment", InitReporter.request);
                InitReporter.reportInit(octopusParams, context);
            }

            @Override
            public void onAdLoaded(NativeAdResponse nativeAdResponse) {
                octopusParams.put("comportment", InitReporter.loaded);
                HashMap hashMap = new HashMap();
                hashMap.putAll(octopusParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getNativeAdResponse().getPrice()));
                InitReporter.reportInit(hashMap, context);
                // Unlike the other loaders, judgeBind runs on every load callback, not only the
                // first, because the call sits outside the contains guard.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        bindhaveLoadSucess.add(Platform.OctopusCodeStrng);
                    }
                    judgeBind(0, adAllConfig, context);
                } else {
                    PlatformBindResult = Platform.OctopusCodeStrng;
                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getNativeAdResponse().getPrice());
                    }
                    if (listener != null)
                        listener.onAdLoaded();
                }
            }

            @Override
            public void onError(int i, String s) {
                // onError is passed to the caller as adNotloaded, dropping the SDK's code and
                // message, and it is not reported.
                if (listener != null) {
                    listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
                }
            }

            // onAdFailed is the callback that drives the fallback for this platform; its report
            // sets errorCode but not errorMsg.
            @Override
            public void onAdFailed(int i) {
                octopusParams.put("comportment", InitReporter.error);
                octopusParams.put("errorCode", i);
                InitReporter.reportInit(octopusParams, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.OctopusCodeStrng)) {
                        bindhaveLoadError.add(Platform.OctopusCodeStrng);
                    }
                    judgeBind(0, adAllConfig, context);
                } else {
                    Normal(slotObj, adConfigResult, context, adAllConfig);
                }
            }

            @Override
            public void onADExposed() {
                if (listener != null) {
                    listener.onAdShown();
                }
                octopusParams.put("comportment", InitReporter.show);
                HashMap hashMap = new HashMap();
                hashMap.putAll(octopusParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getNativeAdResponse().getPrice()));
                InitReporter.reportInit(hashMap, context);
            }

            @Override
            public void onAdClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                octopusParams.put("comportment", InitReporter.click);
                HashMap hashMap = new HashMap();
                hashMap.putAll(octopusParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getNativeAdResponse().getPrice()));
                InitReporter.reportInit(hashMap, context);
            }

            // A render failure reaches the caller through onAdFailedToLoad, not onError.
            @Override
            public void onAdRenderFailed(int i) {
                //渲染广告失败回调
                if (listener != null)
                    listener.onAdFailedToLoad(i, Platform.getonRenderFailTip);
            }

            @Override
            public void onAdReady() {
                // reportedPlatforms is static and this class only adds to it, so the complete
                // report here goes out at most once per process for this platform, however many
                // loads raise onAdReady.
                if (!reportedPlatforms.contains(Platform.OctopusCodeStrng)) {
                    // 平台未上报过数据
                    reportedPlatforms.add(Platform.OctopusCodeStrng);
                    // 将平台添加到已上报列表中
                    // 处理上报逻辑
                    octopusParams.put("comportment", InitReporter.complete);
                    HashMap hashMap = new HashMap();
                    hashMap.putAll(octopusParams);
                    hashMap.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getNativeAdResponse().getPrice()));
                    InitReporter.reportInit(hashMap, context);
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    /*
     * @param bindingObj  绑定对象
     * @param adConfigLocal      配置信息
     * @param context     上下文对象
     * @param adAllConfig 广告配置对象
     */
    @Override
    public void loadTencent(Binding bindingObj, AdConfigResult adConfigLocal, Context context, AdAllConfig adAllConfig) {
        // Map setup is the same as in loadCSJ, keyed to TencentString.
        tencentParams = new HashMap();
        tencentParams.putAll(hashMapLog);
        tencentParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigLocal, Platform.TencentString));
        tencentParams.put("upstreamAdCode", bindingObj.getKey());
        tencentParams.put("upstreamType", Platform.TencentString);
        TencentAdManager.getInstance().loadExpressFeedAd(context, adAllConfig, new ExpressFeedListener() {
            @Override
            public void onShowError(int i, String message) {
                // Display errors go straight to the caller.
                if (listener != null)
                    listener.onError(i, message);
            }

            @Override
            public void onRequest() {
                tencentParams.put("comportment", InitReporter.request);
                InitReporter.reportInit(tencentParams, context);
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                //渲染广告失败回调
                if (listener != null)
                    listener.onError(Platform.getonRenderFail, Platform.getonRenderFailTip);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                tencentParams.put("comportment", InitReporter.loaded);
                HashMap hashMap = new HashMap();
                hashMap.putAll(tencentParams);
                // evalue reads the express view back from TencentAdManager, so the manager must
                // already hold it when onADLoaded fires.
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.TencentString)) {
                        bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    PlatformBindResult = Platform.TencentString;
                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getExpressView().getECPM());
                    }
                    if (listener != null)
                        listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoComplete() {
                tencentParams.put("comportment", InitReporter.complete);
                HashMap hashMap = new HashMap();
                hashMap.putAll(tencentParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
            }

            @Override
            public void onNoAD(AdError adError) {
                tencentParams.put("comportment", InitReporter.error);
                tencentParams.put("errorCode", adError.getErrorCode());
                tencentParams.put("errorMsg", adError.getErrorMsg());
                InitReporter.reportInit(tencentParams, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    // onNoAD counts a failure only when ParameterUtils.isHavePlatform also holds
                    // for the slot, checked with 2 in bidding and 1 otherwise. Outside bidding,
                    // Normal is not called again while TencentString stays in normalLoadError.
                    if (!bindhaveLoadError.contains(Platform.TencentString) && ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 2)) {
                        bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    if (!normalLoadError.contains(Platform.TencentString) && ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 1)) {
                        normalLoadError.add(Platform.TencentString);
                        Normal(slotObj, adConfigLocal, context, adAllConfig);
                    }
                }
            }

            @Override
            public void onError(int i, String message) {
                // onError has no isHavePlatform check. Outside bidding it calls Normal without the
                // normalLoadError guard that onNoAD uses.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.TencentString)) {
                        bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    Normal(slotObj, adConfigLocal, context, adAllConfig);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onAdShown();
                }
                tencentParams.put("comportment", InitReporter.show);
                HashMap hashMap = new HashMap();
                hashMap.putAll(tencentParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onAdClicked();
                }
                tencentParams.put("comportment", InitReporter.click);
                HashMap hashMap = new HashMap();
                hashMap.putAll(tencentParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }
        });
    }

    /**
     * 设置外部的DrawFeed监听器
     *
     * @param outListenter DrawFeed监听器
     */
    public void setOutDrawFeedListenter(OutDrawFeedListenter outListenter) {
        // Replaces any earlier listener. destroyAd clears it, so it has to be set again before the
        // next initDrawFeed if the caller wants events.
        this.listener = outListenter;
    }


}

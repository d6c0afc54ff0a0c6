/*
 * Runs one feed ad slot across several ad networks. initFeed checks its inputs and starts the
 * inherited strategy. Each load method requests one network and feeds its success or failure back
 * into shared state. ShowFeed or getAdView then presents whichever network PlatformBindResult
 * names. In bidding mode each network that answers is added to bindhaveLoadSucess or
 * bindhaveLoadError and judgeBind is called; judgeBindResult then prices the loaded ads, picks a
 * winner and lets per-network handlers send win or loss notices and call onAdLoaded. Outside
 * bidding a network that loads sets PlatformBindResult to itself directly, and a failure hands
 * control to Normal. Every network keeps its own log map, seeded from hashMapLog, which its
 * callbacks stamp with a comportment code and send through InitReporter.
 */
package com.mirerex.ad.feed;

import ad.manager.FeedCallback;
import ad.callback.ExpressInteractionCallback;
import ad.callback.NativeAdCallback;
import app.ad.listener.ExpressAdListener;
import ad.loader.AdDisplayManager;
import ad.loader.ExpressFeedListener;
import app.ad.NativeAdHandler;
import app.ad.AdManager;
import net.zenvenix.InitReporter;
import app.ad.tencent.NativeExpressAdListener;
import app.ad.tencent.TencentAdManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.api.NativeAdData;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.kuaisho.FeedAdListener;
import com.mirerex.ad.kuaisho.KuaiShoInitManager;
import com.mirerex.ad.outlistenter.OutFeedListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.octopus.ad.NativeAdResponse;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Feed slot controller shared through getInstance. The bidding and fallback state it reads and
 * writes (PlatformBindResult, slotObj, hashMapLog, configLocal, strategyIndex, the
 * bindhaveLoadSucess, bindhaveLoadError and normalLoadError collections, isGrmolCSJ, localPrice,
 * winType and ecpm) is not declared here and is inherited.
 */
public class FeedAdManager extends BaseAdStrategy {
    /**
     * Created lazily by getInstance and never reset in this class, so destroyAd leaves the same
     * instance in place for the next load.
     */
    public static FeedAdManager instance;
    public static String TAG = "FeedAdManager";
    /**
     * Context from the constructor. The judge methods use it for their loss records; the load and
     * show callbacks use the Context passed to those methods instead.
     */
    public Context context;
    /**
     * Outer listener for load, show, click, close and error events. Every forward checks it for
     * null, so events that arrive before setFeedOctopListenter or after destroyAd are dropped
     * without notice.
     */
    public OutFeedListenter outFeedListener;
    /**
     * Synchronized lazy creation. Only the first caller's Context is stored; the Context passed on
     * later calls is ignored.
     */
    public static synchronized FeedAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new FeedAdManager(context);
        }
        return instance;
    }

    /**
     * Stores the Context only. The seven log maps stay null until the matching load method runs,
     * and ShowFeed's CSJ callbacks rely on csjLog having been set by loadCSJ.
     */
    public FeedAdManager(Context context) {
        this.context = context;

    }

    /**
     * One record template per network. Each load method rebuilds its map from hashMapLog plus
     * upstreamCode, upstreamAdCode and upstreamType. Callbacks then overwrite "comportment" in the
     * shared map and send either the map itself or a copy with "evalue" added, so the eCPM never
     * stays behind in the template.
     */
    public HashMap csjLog, tencentLog, kuaishouLog, octopusLog, meishuLog,milaVexLog,maimaiLog;

    /**
     * Presents the ad of whichever network PlatformBindResult names. It must run after a load has
     * chosen a network; config must carry the container the ad is shown in.
     */
    public void ShowFeed(Context context, AdAllConfig config) {
        // configLocal is inherited. When present, its volume setting replaces the caller's before
        // any network SDK receives config.
        if (configLocal != null) {
            config.setVolume(configLocal.isVolume());
        }
        // A feed needs a container. Without a ViewGroup nothing is shown and the listener gets
        // MissingParameter, whatever network has won.
        if (config.getViewGroup() == null) {
            if (outFeedListener != null) {
                outFeedListener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;
        }
        // Each branch compares with ==, so a branch matches only when PlatformBindResult holds the
        // very Platform constant instance. The load callbacks and judgeBindResult in this class
        // assign it from those constants or from the ranking result.
        String bindResults = PlatformBindResult;
        if (bindResults == Platform.TencentString) {
            TencentAdManager.getInstance().showExpressAd(context,config);
        } else if (bindResults == Platform.KuaiShoString) {
            KuaiShoInitManager.getInstance().showFeed(context,config);
        } else if (bindResults == Platform.SigmobString) {
            // nothing to show for Sigmob
        } else if (bindResults == Platform.OctopusCodeStrng) {
            AdManager.getInstance().attachNativeView(context,config);
        } else if (bindResults == Platform.MeiShuString) {
            AdDisplayManager.getInstance().showFeedAd(context,config);
        }else if (bindResults == Platform.MilaVex) {
            ad.manager.AdManager.getInstance().showFeedAd(context,config);
        }else if (bindResults == Platform.MaiMai) {
            app.ad.listener.AdManager.getInstance().showExpressAd(context,config);
        }else if (bindResults == Platform.CSJCodeString) {
            // The CSJ show callback maps render, click, show and video events to the outer
            // listener and to report records. It reads the ad again from ad.callback.AdManager at event
            // time to get the current eCPM.
            ad.callback.AdManager.getInstance().showExpressFeedAd(context, config, new ExpressInteractionCallback() {
                @Override
                public void onRenderSuccess() {
                }

                // A render failure reaches the listener as a load failure with errorLoad, not
                // through onError, so callers see the same event as for a failed load.
                @Override
                public void onRenderFail() {
                    if (outFeedListener != null) {
                        outFeedListener.onAdFailedToLoad(Platform.errorLoad, Platform.errorLoadTip);
                    }
                }


                // Click: forwards to the listener first and then reports CODE_3. evalue is added
                // to a copy, so csjLog keeps only the comportment change.
                @Override
                public void onAdClick() {
                    if (outFeedListener != null) {
                        outFeedListener.onAdClicked();
                    }
                    // csjLog is created only by loadCSJ. Showing a CSJ ad is reached only when
                    // PlatformBindResult is CSJ, which the CSJ load callback sets after csjLog
                    // exists.
                    csjLog.put("comportment", InitReporter.CODE_3);
                    HashMap hashMapsdk = new HashMap();
                    hashMapsdk.putAll(csjLog);
                    hashMapsdk.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                    InitReporter.reportInit(hashMapsdk,context);



                }

                // Show: reports CODE_1 before forwarding onAdShown, the reverse order of the click
                // handler.
                @Override
                public void onAdShow() {
                    csjLog.put("comportment", InitReporter.CODE_1);
                    HashMap hashMapsdk = new HashMap();
                    hashMapsdk.putAll(csjLog);
                    hashMapsdk.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                    InitReporter.reportInit(hashMapsdk,context);

                    if (outFeedListener != null) {
                        outFeedListener.onAdShown();
                    }


                }

                @Override
                public void onCancel() {

                }

                // SDK show errors pass straight to the listener with their own code and message;
                // no record is sent.
                @Override
                public void onError(int code, String message) {
                    if (outFeedListener != null) {
                        outFeedListener.onError(code, message);
                    }
                }

                // Video completion is only recorded with CODE_6; the outer listener gets no event
                // for it.
                @Override
                public void onVideoAdComplete() {
                    csjLog.put("comportment", InitReporter.CODE_6);
                    HashMap hashMapsdk = new HashMap();
                    hashMapsdk.putAll(csjLog);
                    hashMapsdk.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                    InitReporter.reportInit(hashMapsdk,context);
                }

                // Any selection is passed on as onAdClosed; pos, value and enforce are not used.
                @Override
                public void onSelected(int pos, String value, boolean enforce) {
                    if (outFeedListener != null) {
                        outFeedListener.onAdClosed();
                    }
                }
            });
        } else {
            // Reached when PlatformBindResult is not identical to any of the constants above. The
            // caller then gets adNotloaded.
            if (outFeedListener != null) {
                outFeedListener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }

    }

    /**
     * Clears the listener first, so any event raised while the networks release is dropped. It
     * then releases each network's manager in turn. A throw from any step skips the calls after it
     * and is discarded. PlatformBindResult and the log maps are left unchanged.
     */
    public void destroyAd() {
        try {
            if (outFeedListener != null) {
                outFeedListener = null;
            }

            ad.callback.AdManager.getInstance().release();
            AdManager.getInstance().destroyAds();
            KuaiShoInitManager.getInstance().release();
            TencentAdManager.getInstance().destroyAll();
            AdDisplayManager.getInstance().destroy();
            ad.manager.AdManager.getInstance().destroyAll();
            app.ad.listener.AdManager.getInstance().destroyAds();


        } catch (Exception e) {

        }


    }

    /**
     * 获得广告信息出来展示
     */
    public View getAdView() {
        // Only Octopus, MeiShu, MilaVex and MaiMai hand back a View here. For Tencent, KuaiShou,
        // CSJ, Sigmob or an unmatched value this returns null, so callers must check before adding
        // it to a layout. The same == rule as in ShowFeed applies.
        String bindResults = PlatformBindResult;
        if (bindResults == Platform.OctopusCodeStrng) {
            return AdManager.getInstance().getNativeAdView();
        } else if (bindResults == Platform.MeiShuString) {
            return AdDisplayManager.getInstance().getExpressView2();
        }else if (bindResults == Platform.MilaVex) {
            return ad.manager.AdManager.getInstance().getFeedView();
        }else if (bindResults == Platform.MaiMai) {
            return app.ad.listener.AdManager.getInstance().getExpressView();
        }
        return null;
    }

    /**
     * Entry point for a load. Both the container and the ad unit id are required; if either is
     * missing the listener gets MissingParameter and no network is asked.
     */
    public void initFeed(Context context, AdAllConfig config) {
        if (config.getViewGroup() == null || config.getAdUnitId() == null) {
            if (outFeedListener != null) {
                outFeedListener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;
        }

        // An empty SdkInitManager.initSDK means no network SDK has been initialised. The caller
        // gets notInitSDK and no load starts.
        if (SdkInitManager.initSDK.size() == 0) {
            if (outFeedListener != null) {
                outFeedListener.onError(Platform.notInitSDKCode, Platform.notInitSDK);

            }
        } else {
            // hashMapLog is filled before strategyExecution because each load method copies it
            // into its own log map when it starts. adType 4 is the value this class writes for
            // every record.
            hashMapLog.put("platformAdCode", config.getAdUnitId());
            hashMapLog.put("adType", 4);
            // strategyExecution chooses and starts the network loads. Its error path only forwards
            // the code and message to the listener.
            strategyExecution(context, config, new AdErrorListener() {
                @Override
                public void onError(int code, String msg) {
                    if (outFeedListener != null) {
                        outFeedListener.onError(code, msg);
                    }
                }
            });
        }


    }

    /**
     * Settles a bidding round. It collects a price for each network that both loaded and still has
     * an ad object, ranks them with MathUtils.getTopTwoKeys and stores the winner in
     * PlatformBindResult. It then runs one handler per network in a fixed order, Tencent first and
     * MaiMai last. CSJ has neither a price entry nor a handler here.
     */
    @Override
    public void judgeBindResult() {
        // Network types bound to this slot. Each handler acts only for a type in this list, so a
        // network outside the slot's bindings is skipped even if its manager holds an ad.
        List stringList = slotObj.getBinding().stream().map(i -> i.getType()).collect(Collectors.toList());

        // Price per network key. A network is entered only if it is in bindhaveLoadSucess and its
        // ad getter is non-null, so failed networks never take part in the ranking.
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        if (bindhaveLoadSucess.contains(Platform.TencentString)) {
            if (TencentAdManager.getInstance().getExpressView() != null) {
                map.put(Platform.TencentString, TencentAdManager.getInstance().getExpressView().getECPM());
            }

        }
        if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
            if (KuaiShoInitManager.getInstance().getFeedAd() != null) {

                map.put(Platform.KuaiShoString, KuaiShoInitManager.getInstance().getFeedAd().getECPM());
            }
        }
        // Octopus is priced from its NativeAdResponse. Its handler checks the same object before
        // acting.
        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
            if (AdManager.getInstance().getNativeAdResponse() != null) {
                map.put(Platform.OctopusCodeStrng, AdManager.getInstance().getNativeAdResponse().getPrice());
            }
        }
        // MeiShu's price comes from ParameterUtils reading the RecyclerAdData held by
        // AdDisplayManager.
        if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
            if (AdDisplayManager.getInstance().getFeedAd() != null) {
                map.put(Platform.MeiShuString, ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAd()));
            }
        }
        if (bindhaveLoadSucess.contains(Platform.MilaVex)) {
            if (ad.manager.AdManager.getInstance().getNativeAdData() != null) {
                map.put(Platform.MilaVex, ad.manager.AdManager.getInstance().getNativeAdData().getPrice());
            }
        }
        if (bindhaveLoadSucess.contains(Platform.MaiMai)) {
            if (app.ad.listener.AdManager.getInstance().getNativeExpressAd() != null) {
                if (app.ad.listener.AdManager.getInstance().getNativeExpressAd() != null) {
                    map.put(Platform.MaiMai, app.ad.listener.AdManager.getInstance().getNativeExpressAd().getECPM());
                }
            }
        }
        // The first entry of resultMap is the winning key. The second key's price in map is
        // passed to the winner as the highest losing price.
        HashMap<Object, Object> resultMap = MathUtils.getTopTwoKeys(map);
        // Example: with map {Tencent=300, KuaiShou=500} and the higher price ranked first,
        // PlatformBindResult becomes KuaiShou and Tencent is stored under secondvalue. KuaiShou's
        // handler then sees 300 as the runner-up price, and Tencent's handler reports 500 as the
        // winning price.
        PlatformBindResult = (String) resultMap.get(MathUtils.firstvalue);

        // PlatformBindResult must be set before these calls. Losers read the winning price from
        // map under it, and each handler compares it with its own key to choose the win or loss
        // path.
        judgeBindResultTencent(stringList, map, resultMap);
        judgeBindResultKuaisho(stringList, map, resultMap);
        judgeBindResultOctopus(stringList, map, resultMap);
        judgeBindResultMeiShu(stringList, map, resultMap);
        judgeBindResultAdGin(stringList, map, resultMap);
        judgeBindResultMaiMai(stringList, map, resultMap);


    }



    /**
     * KuaiShou side of the round. As loser it reports an exposure failure with the winning eCPM
     * whenever its ad exists, and writes a loss record only if it had loaded. As winner it passes
     * the runner-up price through setBidEcpm, records ecpm and tells the listener.
     */
    @Override
    public void judgeBindResultKuaisho(List<String> stringList, HashMap<String, Integer> map, HashMap<Object, Object> resultMap) {
        if (stringList.contains(Platform.KuaiShoString) && KuaiShoInitManager.getInstance().getFeedAd() != null) {


            if (!Platform.KuaiShoString.equals(PlatformBindResult)) {
                // The material type 7, the adn name "other", the adn type 2 and the first argument
                // 2 are passed to the KuaiShou SDK as they stand.
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                adExposureFailedReason.setWinEcpm((int) map.get(PlatformBindResult));
                adExposureFailedReason.setAdnMaterialType(7);
                adExposureFailedReason.setAdnName("other");
                adExposureFailedReason.setAdnType(2);
                KuaiShoInitManager.getInstance().getFeedAd().reportAdExposureFailed(2, adExposureFailedReason);

                // Loss record. comportment is CODE_9 when isGrmolCSJ is set, with localPrice as
                // evalue and winType as adnWinCode. Otherwise it is CODE_8, with the winner's
                // price from map as evalue when map has that key.
                if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                    kuaishouLog.put("comportment",isGrmolCSJ?InitReporter.CODE_9:InitReporter.CODE_8);
                    HashMap hashMapsdk=new HashMap();
                    hashMapsdk.putAll(kuaishouLog);
                    if (isGrmolCSJ){
                        hashMapsdk.put("evalue",localPrice);
                        hashMapsdk.put("adnWinCode",winType);
                    }else {
                        if (map.containsKey(PlatformBindResult)){
                            hashMapsdk.put("evalue", map.get(PlatformBindResult));
                        }
                    }

                    InitReporter.reportInit(hashMapsdk,context);

                }

            } else {
                if (KuaiShoInitManager.getInstance().getFeedAd() != null) {
                    try {
                        // With a runner-up present, its price is taken as a Long. The bid eCPM is
                        // sent only when that value is not 0, so a lone bidder sends no bid price.
                        if (resultMap.containsKey(MathUtils.secondvalue)) {
                            // Example: with map {KuaiShou=500, Tencent=300} and Tencent as
                            // runner-up, type becomes 300L and the call is setBidEcpm(500, 300).
                            Long type = 0l;
                            if (resultMap.get(MathUtils.secondvalue) != null) {
                                type = Long.valueOf(map.get(resultMap.get(MathUtils.secondvalue)));
                            }
                            if (type != 0) {
                                KuaiShoInitManager.getInstance().getFeedAd().setBidEcpm((int) map.get(PlatformBindResult), type);
                            }

                        }
                        // An mfg value of "1" makes the winner's eCPM string be parsed into the
                        // inherited ecpm field. This happens before onAdLoaded, so the field is
                        // set when the listener is notified.
                        if (slotObj.getMfg().equals("1")){
                            ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getFeedAd().getECPM());
                        }
                        // Any exception above lands in the empty catch, and this onAdLoaded call
                        // is then skipped.
                        if (outFeedListener != null) {
                            outFeedListener.onAdLoaded();
                        }
                    } catch (Exception e) {

                    }

                }

            }


        }
    }

    /**
     * Tencent side of the round. As loser it sends a loss notification whenever its view exists,
     * and writes a loss record only if it had loaded. As winner it sends a win notification with
     * its own and the runner-up price, records ecpm and tells the listener.
     */
    @Override
    public void judgeBindResultTencent(List<String> stringList, HashMap<String, Integer> map, HashMap<Object, Object> resultMap) {
        if (stringList.contains(Platform.TencentString) && TencentAdManager.getInstance().getExpressView() != null) {
            if (!Platform.TencentString.equals(PlatformBindResult)) {
                if (TencentAdManager.getInstance().getExpressView() != null) {
                    // Loss notice keys: winPrice is the winner's price and adnId is "2".
                    // lossReason is 1 when Tencent loaded, or 10001 when it is in
                    // bindhaveLoadError; with neither, no lossReason is sent.
                    HashMap bindFalseNotify = new HashMap();
                    bindFalseNotify.put("winPrice", map.get(PlatformBindResult));
                    bindFalseNotify.put("adnId", "2");
                    if (bindhaveLoadSucess.contains(Platform.TencentString)){
                        bindFalseNotify.put("lossReason", 1);
                    }else if (bindhaveLoadError.contains(Platform.TencentString)){
                        bindFalseNotify.put("lossReason", 10001);
                    }
                    TencentAdManager.getInstance().getExpressView().sendLossNotification(bindFalseNotify);

                    // Same loss record as in judgeBindResultKuaisho, built from tencentLog.
                    if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                        tencentLog.put("comportment",isGrmolCSJ?InitReporter.CODE_9:InitReporter.CODE_8);
                        HashMap hashMapsdk=new HashMap();
                        hashMapsdk.putAll(tencentLog);
                        if (isGrmolCSJ){
                            hashMapsdk.put("evalue",localPrice);
                            hashMapsdk.put("adnWinCode",winType);
                        }else {
                            if (map.containsKey(PlatformBindResult)){
                                hashMapsdk.put("evalue", map.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(hashMapsdk,context);

                    }

                }

            } else {
                if (TencentAdManager.getInstance().getExpressView() != null) {
                    // Win notice: expectCostPrice is Tencent's own price and highestLossPrice is
                    // the runner-up's, left out when there is no runner-up. Example: with
                    // Tencent=500 and KuaiShou=300 it sends {expectCostPrice=500,
                    // highestLossPrice=300}.
                    HashMap adJudgeWinParam = new HashMap();
                    adJudgeWinParam.put("expectCostPrice", map.get(PlatformBindResult));
                    if (resultMap.containsKey(MathUtils.secondvalue) && resultMap.get(MathUtils.secondvalue) != null) {
                        adJudgeWinParam.put("highestLossPrice", map.get(resultMap.get(MathUtils.secondvalue)));
                    }

                    TencentAdManager.getInstance().getExpressView().sendWinNotification(adJudgeWinParam);
                    // Same ecpm rule as the other winners, read from the Tencent express view
                    // before onAdLoaded.
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getExpressView().getECPM());
                    }
                    if (outFeedListener != null) {
                        outFeedListener.onAdLoaded();
                    }

                }
            }
        }
    }

    /**
     * Octopus side of the round. As loser it always sends a loss notice carrying the winning
     * price, and writes a loss record only if it had loaded. As winner it sends the runner-up
     * price in a win notice, records ecpm and tells the listener.
     */
    @Override
    public void judgeBindResultOctopus(List<String> stringList, HashMap<String, Integer> map, HashMap<Object, Object> resultMap) {
        if (stringList.contains(Platform.OctopusCodeStrng) && AdManager.getInstance().getNativeAdResponse() != null) {
            if (!Platform.OctopusCodeStrng.equals(PlatformBindResult)) {
                if (AdManager.getInstance().getNativeAdResponse() != null) {
                    // The loss notice carries the winner's price with code "1002" when Octopus had
                    // loaded and "1005" otherwise; both use the reason label "OTHER".
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)){
                        AdManager.getInstance().getNativeAd().sendLossNotice((int) map.get(PlatformBindResult), "1002", "OTHER");
                    }else {
                        AdManager.getInstance().getNativeAd().sendLossNotice((int) map.get(PlatformBindResult), "1005", "OTHER");
                    }


                    // Same loss record as in judgeBindResultKuaisho, built from octopusLog.
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        octopusLog.put("comportment",isGrmolCSJ?InitReporter.CODE_9:InitReporter.CODE_8);
                        HashMap hashMapsdk=new HashMap();
                        hashMapsdk.putAll(octopusLog);
                        if (isGrmolCSJ){
                            hashMapsdk.put("evalue",localPrice);
                            hashMapsdk.put("adnWinCode",winType);
                        }else {
                            if (map.containsKey(PlatformBindResult)){
                                hashMapsdk.put("evalue", map.get(PlatformBindResult));
                            }
                        }
                        InitReporter.reportInit(hashMapsdk,context);

                    }

                }

            } else {
                // The winner path checks getNativeAd(), while the entry check above tests
                // getNativeAdResponse().
                if (AdManager.getInstance().getNativeAd() != null) {
                    try {

                        // sendWinNotice gets only the runner-up price, and is skipped when that
                        // price is 0 or there is no runner-up. Example: with Octopus=500 and
                        // MeiShu=300 it sends 300.
                        if (resultMap.containsKey(MathUtils.secondvalue)) {
                            Integer type = 0;
                            if (resultMap.get(MathUtils.secondvalue) != null) {
                                type = map.get(resultMap.get(MathUtils.secondvalue));
                            }
                            if (type != 0) {
                                AdManager.getInstance().getNativeAd().sendWinNotice(type);
                            }

                        }

                        // ecpm is parsed from the native ad's own getPrice before the listener is
                        // told, inside the same try as the win notice.
                        if (slotObj.getMfg().equals("1")){
                            ecpm = StringToDecimalConverter.extractDecimalFromString(AdManager.getInstance().getNativeAd().getPrice());
                        }
                        if (outFeedListener != null) {
                            outFeedListener.onAdLoaded();
                        }
                    } catch (Exception e) {
                    }


                }


            }


        }
    }

    /**
     * MeiShu side of the round, shaped like the Tencent handler. The difference is in lossReason:
     * here anything other than a successful load gives 10001.
     */
    @Override
    public void judgeBindResultMeiShu(List<String> stringList, HashMap<String, Integer> map, HashMap<Object, Object> resultMap) {
        if (stringList.contains(Platform.MeiShuString) && AdDisplayManager.getInstance().getFeedAd() != null) {

            if (!Platform.MeiShuString.equals(PlatformBindResult)) {

                if (AdDisplayManager.getInstance().getFeedAd() != null) {
                    // Loss notice keys: adnId "2" and the winner's price. lossReason is 1 if
                    // MeiShu loaded and 10001 in every other case, including when it never
                    // answered.
                    Map bidMap = new HashMap();
                    bidMap.put("adnId", "2");
                    bidMap.put("winPrice", map.get(PlatformBindResult));
                    if (bindhaveLoadSucess.contains(Platform.MeiShuString)){
                        bidMap.put("lossReason", 1);
                    }else {
                        bidMap.put("lossReason", 10001);
                    }

                    AdDisplayManager.getInstance().getFeedAd().sendLossNotification(bidMap);

                    // Same loss record as in judgeBindResultKuaisho, built from meishuLog.
                    if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                        meishuLog.put("comportment",isGrmolCSJ?InitReporter.CODE_9:InitReporter.CODE_8);
                        HashMap hashMapsdk=new HashMap();
                        hashMapsdk.putAll(meishuLog);
                        if (isGrmolCSJ){
                            hashMapsdk.put("evalue",localPrice);
                            hashMapsdk.put("adnWinCode",winType);
                        }else {
                            if (map.containsKey(PlatformBindResult)){
                                hashMapsdk.put("evalue",map.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(hashMapsdk,context);

                    }

                }

            } else {
                if (AdDisplayManager.getInstance().getFeedAd() != null) {
                    // Win notice with MeiShu's own price as expectCostPrice and, when a runner-up
                    // exists, its price as highestLossPrice.
                    Map bidMap = new HashMap();
                    bidMap.put("expectCostPrice", map.get(PlatformBindResult));
                    if (resultMap.containsKey(MathUtils.secondvalue) && resultMap.get(MathUtils.secondvalue) != null) {
                        bidMap.put("highestLossPrice", map.get(resultMap.get(MathUtils.secondvalue)));
                    }

                    AdDisplayManager.getInstance().getFeedAd().sendWinNotification(bidMap);
                    // ecpm is parsed from the price that ParameterUtils reads from the held
                    // RecyclerAdData, the same value used for ranking.
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString( ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAd()));

                    }
                    if (outFeedListener != null) {
                        outFeedListener.onAdLoaded();
                    }

                }


            }


        }
    }

    /**
     * Handles Platform.MilaVex. As loser it does nothing unless MilaVex had loaded; in that case
     * it writes the loss record and then sends a loss notification. As winner it records ecpm,
     * calls onAdLoaded and then sends the win notice.
     */
    @Override
    public void judgeBindResultAdGin(List<String> stringList, HashMap<String, Integer> map, HashMap<Object, Object> resultMap) {
        if (stringList.contains(Platform.MilaVex) && ad.manager.AdManager.getInstance().getNativeAdData() != null) {


            if (!Platform.MilaVex.equals(PlatformBindResult)) {

                if (ad.manager.AdManager.getInstance().getNativeAdData() != null) {

                   // Both the loss record and the SDK loss notification depend on MilaVex having
                   // loaded, unlike Tencent and Octopus, which notify even without a load.
                   if (bindhaveLoadSucess.contains(Platform.MilaVex)) {
                       milaVexLog.put("comportment",isGrmolCSJ?InitReporter.CODE_9:InitReporter.CODE_8);
                       HashMap hashMapsdk=new HashMap();
                       hashMapsdk.putAll(milaVexLog);
                       if (isGrmolCSJ){
                           hashMapsdk.put("evalue",localPrice);
                           hashMapsdk.put("adnWinCode",winType);
                       }else {
                           if (map.containsKey(PlatformBindResult)){
                               hashMapsdk.put("evalue", map.get(PlatformBindResult));
                           }
                       }
                       InitReporter.reportInit(hashMapsdk,context);

                       // The loss notification holds the winning price and the label "其他" under
                       // thirdMediation. Any exception here is discarded, so the MaiMai handler
                       // after this one still runs.
                       try {
                           HashMap<String, Object> map1 = new HashMap<>();
                           int type = map.get(PlatformBindResult);
                           map1.put("winPrice", type);
                           map1.put("thirdMediation", "其他");
                           ad.manager.AdManager.getInstance().getNativeAdData().sendLossNotification(map1);
                       } catch (Exception e) {
                       }

                   }

                }

            } else {

                // For MilaVex the listener is told it loaded before the win notice. The win notice
                // is sent only when an outer listener is set and a runner-up exists.
                if (ad.manager.AdManager.getInstance().getNativeAdData() != null) {

                    // ecpm is parsed from the native ad data's price and set before the listener
                    // is told.
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ad.manager.AdManager.getInstance().getNativeAdData().getPrice());
                    }
                    if (outFeedListener != null) {
                        outFeedListener.onAdLoaded();
                        // The win notice holds only highestLossPrice, taken from the runner-up;
                        // MilaVex's own price is not sent.
                        try {
                            if (resultMap.containsKey(MathUtils.secondvalue)) {
                                if (resultMap.get(MathUtils.secondvalue) != null) {
                                    HashMap<String, Object> loadInfo = new HashMap<>();
                                    loadInfo.put("highestLossPrice", map.get(resultMap.get(MathUtils.secondvalue)));
                                    ad.manager.AdManager.getInstance().getNativeAdData().sendWinNotification(loadInfo);
                                }
                            }

                        } catch (Exception e) {

                        }


                    }


                }
            }


        }
    }
    /**
     * Handles Platform.MaiMai. As loser it only writes the loss record; no SDK loss notice is
     * sent. As winner it records ecpm and, only while the listener is set, calls onAdLoaded and
     * sends a win notification.
     */
    @Override
    public void judgeBindResultMaiMai(List<String> stringList, HashMap<String, Integer> map, HashMap<Object, Object> resultMap) {
        if (stringList.contains(Platform.MaiMai) && app.ad.listener.AdManager.getInstance().getNativeExpressAd() != null) {


            if (!Platform.MaiMai.equals(PlatformBindResult)) {

                if (app.ad.listener.AdManager.getInstance().getNativeExpressAd() != null) {

                    // Same loss record as in judgeBindResultKuaisho, built from maimaiLog.
                    if (bindhaveLoadSucess.contains(Platform.MaiMai)) {
                        maimaiLog.put("comportment",isGrmolCSJ?InitReporter.CODE_9:InitReporter.CODE_8);
                        HashMap hashMapsdk=new HashMap();
                        hashMapsdk.putAll(maimaiLog);
                        if (isGrmolCSJ){
                            hashMapsdk.put("evalue",localPrice);
                            hashMapsdk.put("adnWinCode",winType);
                        }else {
                            if (map.containsKey(PlatformBindResult)){
                                hashMapsdk.put("evalue", map.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(hashMapsdk,context);

                    }

                }

            } else {

                if (app.ad.listener.AdManager.getInstance().getNativeExpressAd() != null) {

                    // ecpm is parsed from the express ad's eCPM string before the listener check,
                    // so it is set even when no listener is attached.
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.listener.AdManager.getInstance().getNativeExpressAd().getECPM());
                    }
                    if (outFeedListener != null) {
                        outFeedListener.onAdLoaded();
                        // The Bundle is empty, so this win notice passes no price to the SDK.
                        Bundle bundle = new Bundle();
                        app.ad.listener.AdManager.getInstance().getNativeExpressAd().sendWinNotificationWithInfo(bundle);
                    }

                }

            }


        }
    }
    /**
     * 穿山甲加载
     */
    @Override
    public void loadCSJ(AdConfigResult.Binding binding, AdConfigResult configResult, Context context, AdAllConfig config) {
        // Each load starts a fresh csjLog from hashMapLog plus the upstream code, ad key and type,
        // so a record never carries keys from an earlier load. The callbacks below and ShowFeed's
        // CSJ callback all write to this same map.
        this.csjLog = new HashMap();
        csjLog.putAll(hashMapLog);
        csjLog.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult, Platform.CSJCodeString));
        csjLog.put("upstreamAdCode", binding.getKey());
        csjLog.put("upstreamType", Platform.CSJCodeString);
        ad.callback.AdManager.getInstance().loadNativeExpressAd(context, config, new NativeAdCallback() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Load success: a CODE_4 record whose eCPM is read back from the manager's stored
                // feed ad rather than from list.
                csjLog.put("comportment", InitReporter.CODE_4);
                HashMap hashMapsdk = new HashMap();
                hashMapsdk.putAll(csjLog);
                hashMapsdk.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd())));
                InitReporter.reportInit(hashMapsdk,context);
                // In bidding, only the first success adds CSJ and calls judgeBind(0, ...); a
                // repeated callback does nothing further. CSJ is not priced in judgeBindResult.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.CSJCodeString)) {
                        bindhaveLoadSucess.add(Platform.CSJCodeString);
                        judgeBind(0, config, context);
                    }

                }else {
                    // Outside bidding, CSJ becomes the chosen network at once. ecpm is recorded
                    // only when the listener is set and the ad has a mediation manager, and only
                    // after onAdLoaded has run.
                    PlatformBindResult=Platform.CSJCodeString;
                    if (outFeedListener!=null){
                        outFeedListener.onAdLoaded();
                        if (slotObj.getMfg().equals("1")){
                            if (ad.callback.AdManager.getInstance().getFeedAd()!=null &&ad.callback.AdManager.getInstance().getFeedAd().getMediationManager()!=null){
                                ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getFeedAd(ad.callback.AdManager.getInstance().getFeedAd()));
                            }

                        }
                    }
                }


            }

            @Override
            public void onError(int code, String message) {
                // Failure in bidding: CSJ is added to bindhaveLoadError once, but judgeBind runs
                // on every error callback. Outside bidding, Normal takes over with the slot
                // config.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.CSJCodeString)) {
                        bindhaveLoadError.add(Platform.CSJCodeString);

                    }
                    judgeBind(0, config, context);

                } else {
                    Normal(slotObj, configResult, context, config);
                }

                // The error fields are written into csjLog itself and sent after the strategy
                // step. Later records copied from csjLog, such as click or show, therefore still
                // carry errorCode and errorMsg.
                csjLog.put("comportment", InitReporter.CODE_5);
                csjLog.put("errorCode", code);
                csjLog.put("errorMsg", message);
                InitReporter.reportInit(csjLog,context);
            }


            @Override
            public void onRequest() {
                // Request record, sent from csjLog directly with no evalue.
                csjLog.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(csjLog,context);
            }
        });

    }

    /**
     * 快手加载
     */
    @Override
    public void loadKuaisho(AdConfigResult.Binding binding, AdConfigResult configResult, Context context, AdAllConfig config) {
        // Fresh per-load log map built the same way as in loadCSJ, using the KuaiShou keys.
        this.kuaishouLog = new HashMap();
        kuaishouLog.putAll(hashMapLog);
        kuaishouLog.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult, Platform.KuaiShoString));
        kuaishouLog.put("upstreamAdCode", binding.getKey());
        kuaishouLog.put("upstreamType", Platform.KuaiShoString);
        KuaiShoInitManager.getInstance().loadFeed(context, config, new FeedAdListener() {
            /**
             * 广告点击
             */
            @Override
            public void onAdClicked() {
                // Click forwards first and then logs CODE_3 from kuaishouLog directly. KuaiShou
                // click and show records carry no evalue, unlike the other networks.
                if (outFeedListener != null) {
                    outFeedListener.onAdClicked();
                }
                kuaishouLog.put("comportment", InitReporter.CODE_3);
                InitReporter.reportInit(kuaishouLog,context);

            }

            @Override
            public void onAdNotLoad(int i, String s2) {
                // Not-loaded and render-failed events go only to the listener; they neither log
                // nor change the bidding sets.
                if (outFeedListener != null) {
                    outFeedListener.onError(i, s2);
                }
            }

            /**
             * 广告渲染失败
             */
            @Override
            public void onAdRenderFailed(int i, String s2) {
                if (outFeedListener != null) {
                    outFeedListener.onError(i, s2);
                }

            }

            /**
             * 广告展示
             */
            @Override
            public void onAdShow() {
                // Exposure forwards onAdShown and then logs CODE_1, again without evalue.
                if (outFeedListener != null) {
                    outFeedListener.onAdShown();
                }
                kuaishouLog.put("comportment", InitReporter.CODE_1);
                InitReporter.reportInit(kuaishouLog,context);

            }

            /**
             * 关闭
             */
            @Override
            public void onDislikeClicked() {
                // The KuaiShou dislike callback is surfaced to the caller as onAdClosed.
                if (outFeedListener != null) {
                    outFeedListener.onAdClosed();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error is logged before the strategy reacts. In bidding, judgeBind runs only
                // on the first error; outside bidding, Normal runs on each one.
                kuaishouLog.put("comportment", InitReporter.CODE_5);
                kuaishouLog.put("errorCode", code);
                kuaishouLog.put("errorMsg", msg);
                InitReporter.reportInit(kuaishouLog,context);


                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.KuaiShoString)) {
                        bindhaveLoadError.add(Platform.KuaiShoString);
                        judgeBind(0, config, context);
                    }

                } else {
                    Normal(slotObj, configResult, context, config);
                }

            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> feedAds) {
                // evalue reads the eCPM from KuaiShoInitManager's stored feed ad, not from
                // feedAds, so that ad must already be set when this fires.
                kuaishouLog.put("comportment", InitReporter.CODE_4);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(kuaishouLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getFeedAd().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);
                // Unlike CSJ, judgeBind runs on every success callback in bidding, even when
                // KuaiShou was already recorded.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                        bindhaveLoadSucess.add(Platform.KuaiShoString);
                    }
                    judgeBind(0, config, context);

                } else {
                    // Outside bidding, KuaiShou is chosen directly and ecpm is set before
                    // onAdLoaded.
                    PlatformBindResult=Platform.KuaiShoString;
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString( KuaiShoInitManager.getInstance().getFeedAd().getECPM());
                    }
                    if (outFeedListener!=null){
                        outFeedListener.onAdLoaded();
                    }
                }

            }

            @Override
            public void onRequest() {
                kuaishouLog.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(kuaishouLog,context);

            }

            // A render success is ignored; the listener learns of a load only through onAdLoaded.
            @Override
            public void onAdRenderSuccess(View view) {

            }

        });

    }


    /**
     * 腾讯加载
     */
    @Override
    public void loadTencent(AdConfigResult.Binding binding, AdConfigResult configResult, Context context, AdAllConfig config) {
        // Fresh per-load log map built the same way as in loadCSJ, using the Tencent keys.
        this.tencentLog = new HashMap();
        tencentLog.putAll(hashMapLog);
        tencentLog.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult, Platform.TencentString));
        tencentLog.put("upstreamAdCode", binding.getKey());
        tencentLog.put("upstreamType", Platform.TencentString);
        TencentAdManager.getInstance().loadExpressAd(context, config, new NativeExpressAdListener() {
            /**
             * 广告点击
             */
            @Override
            public void onADClicked(NativeExpressADView view) {
                // Click forwards and then logs CODE_3 with the eCPM read from TencentAdManager's
                // stored view, not from the view argument.
                if (outFeedListener != null) {
                    outFeedListener.onAdClicked();
                }
                tencentLog.put("comportment", InitReporter.CODE_3);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(tencentLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm( TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);

            }

            /**
             * 广告已经关闭
             */
            @Override
            public void onADClosed(NativeExpressADView view) {
                if (outFeedListener != null) {
                    outFeedListener.onAdClosed();
                }
            }

            /**
             * 广告曝光
             */
            @Override
            public void onADExposure(NativeExpressADView view) {
                // Exposure forwards onAdShown and logs CODE_1 with the stored view's eCPM.
                if (outFeedListener != null) {
                    outFeedListener.onAdShown();
                }
                tencentLog.put("comportment", InitReporter.CODE_1);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(tencentLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm( TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);
            }


            /**
             * 视频完成  广告
             */
            @Override
            public void onVideoComplate() {
                // Video completion is only logged with CODE_6; no listener event follows.
                tencentLog.put("comportment", InitReporter.CODE_6);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(tencentLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm( TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);
            }

            /**
             *
             * 广告加载成功
             */
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // Load success is logged with CODE_4. In bidding, Tencent is added and judged only
                // on the first success.
                tencentLog.put("comportment", InitReporter.CODE_4);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(tencentLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm( TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.TencentString)) {
                        bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0, config, context);
                    }

                }else {
                    // Outside bidding, Tencent is chosen directly and ecpm is parsed before the
                    // listener is told.
                    PlatformBindResult=Platform.TencentString;
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString( TencentAdManager.getInstance().getExpressView().getECPM());
                    }
                    if (outFeedListener!=null){
                        outFeedListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onAdNotLoad(int code, String message) {
                // A not-loaded event goes only to the listener and leaves the bidding sets
                // unchanged.
                if (outFeedListener != null) {
                    outFeedListener.onError(code, message);
                }
            }

            @Override
            public void onError(int code, String message) {
                // In bidding, only the first error marks Tencent and calls judgeBind. Nothing is
                // logged here, unlike onNoAD.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.TencentString)) {
                        bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, config, context);
                    }

                } else {
                    Normal(slotObj, configResult, context, config);
                }
            }


            /**
             *  NO AD 事件回调  加载失败回调
             */
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                // Logs CODE_5 with the SDK's error code and message. The bidding and fallback
                // steps below also need ParameterUtils.isHavePlatform to confirm Tencent for
                // slotObj, with argument 2 in bidding and 1 otherwise.
                tencentLog.put("comportment", InitReporter.CODE_5);
                tencentLog.put("errorCode", adError.getErrorCode());
                tencentLog.put("errorMsg", adError.getErrorMsg());
                InitReporter.reportInit(tencentLog, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.TencentString) && ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 2)) {
                        bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, config, context);
                    }

                } else {
                    // normalLoadError keeps Normal from running twice for a Tencent no-ad outside
                    // bidding, unlike the other networks' error paths.
                    if (!normalLoadError.contains(Platform.TencentString) && ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 1)) {
                        normalLoadError.add(Platform.TencentString);
                        Normal(slotObj, configResult, context, config);
                    }
                }
            }

            /**
             *  反馈  广告请求
             */
            @Override
            public void onRequest() {
                // Request record, sent from tencentLog directly with no evalue.
                tencentLog.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(tencentLog, context);
            }

            // Leaving the app and render results are ignored; render failure gets no listener
            // event for Tencent.
            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {

            }
        });


    }

    /**
     * 章鱼加载
     */
    @Override
    public void loadOctopuCode(AdConfigResult.Binding binding, AdConfigResult configResult, Context context, AdAllConfig config) {
        // Fresh per-load log map built the same way as in loadCSJ, using the Octopus keys.
        this.octopusLog = new HashMap();
        octopusLog.putAll(hashMapLog);
        octopusLog.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult, Platform.OctopusCodeStrng));
        octopusLog.put("upstreamAdCode", binding.getKey());
        octopusLog.put("upstreamType", Platform.OctopusCodeStrng);
        AdManager.getInstance().loadNativeAd(context, config, new NativeAdHandler() {
            @Override
            public void onAdLoaded(NativeAdResponse nativeAdResponse) {

                // Load success is logged with the price read from the manager's stored
                // NativeAdResponse. In bidding, judgeBind runs only on the first success.
                octopusLog.put("comportment", InitReporter.CODE_4);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(octopusLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(AdManager.getInstance().getNativeAdResponse().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        bindhaveLoadSucess.add(Platform.OctopusCodeStrng);
                        judgeBind(0, config, context);
                    }
                }else {
                    // Outside bidding, Octopus is chosen directly and ecpm is parsed from the
                    // response price.
                    PlatformBindResult=Platform.OctopusCodeStrng;
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString( AdManager.getInstance().getNativeAdResponse().getPrice());
                    }
                    if (outFeedListener!=null){
                        outFeedListener.onAdLoaded();
                    }
                }


            }

            @Override
            public void onAdFailed(int code) {
                // Only the code is logged, with no message. In bidding, judgeBind runs on every
                // failure, even when Octopus was already marked.
                octopusLog.put("comportment", InitReporter.CODE_5);
                octopusLog.put("errorCode", code);
                InitReporter.reportInit(octopusLog,context);

                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.OctopusCodeStrng)) {
                        bindhaveLoadError.add(Platform.OctopusCodeStrng);
                    }
                    judgeBind(0, config, context);
                } else {
                    Normal(slotObj, configResult, context, config);

                }

            }

            @Override
            public void onAdClick() {

                // Click forwards and then logs CODE_3 with the stored response's price.
                if (outFeedListener != null) {
                    outFeedListener.onAdClicked();
                }

                octopusLog.put("comportment", InitReporter.CODE_3);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(octopusLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(AdManager.getInstance().getNativeAdResponse().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);

            }

            @Override
            public void onADExposed() {

                // Exposure forwards onAdShown and then logs CODE_1.
                if (outFeedListener != null) {
                    outFeedListener.onAdShown();
                }
                octopusLog.put("comportment", InitReporter.CODE_1);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(octopusLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(AdManager.getInstance().getNativeAdResponse().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);

            }

            @Override
            public void onAdClose() {

                if (outFeedListener != null) {
                    outFeedListener.onAdClosed();
                }
            }

            @Override
            public void onRequest() {
                octopusLog.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(octopusLog,context);
            }

            @Override
            public void onAdReady() {
                // Ready is logged with CODE_6, the code the other networks use for video
                // completion.
                octopusLog.put("comportment", InitReporter.CODE_6);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(octopusLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(AdManager.getInstance().getNativeAdResponse().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);

            }

            @Override
            public void onAdRenderFailed(int code) {
                // The render error code is dropped; the listener gets the generic errorLoad
                // instead.
                if (outFeedListener != null) {
                    outFeedListener.onError(Platform.errorLoad, Platform.errorLoadTip);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Other SDK errors pass straight to the listener and do not affect the bidding
                // sets.
                if (outFeedListener != null) {
                    outFeedListener.onError(code, msg);
                }
            }
        });
    }

    /**
     * 美数加载
     */
    @Override
    public void loadMeiShu(AdConfigResult.Binding binding, AdConfigResult configResult, Context context, AdAllConfig config) {
        // Fresh per-load log map built the same way as in loadCSJ, using the MeiShu keys.
        this.meishuLog = new HashMap();
        meishuLog.putAll(hashMapLog);
        meishuLog.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult, Platform.MeiShuString));
        meishuLog.put("upstreamAdCode", binding.getKey());
        meishuLog.put("upstreamType", Platform.MeiShuString);
        AdDisplayManager.getInstance().loadFeedAd(context, config, new ExpressFeedListener() {
            @Override
            public void onLoadedSuccess(List<RecyclerAdData> list) {
                // Load success is logged with the price ParameterUtils reads from the held
                // RecyclerAdData. In bidding, judgeBind runs on every success.
                meishuLog.put("comportment", InitReporter.CODE_4);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(meishuLog);
                hashMapsdk.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAd())));
                InitReporter.reportInit(hashMapsdk,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                        bindhaveLoadSucess.add(Platform.MeiShuString);
                    }
                    judgeBind(0, config, context);
                }else {
                    // Outside bidding, MeiShu is chosen directly and ecpm is parsed before the
                    // listener is told.
                    PlatformBindResult=Platform.MeiShuString;
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(  ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAd()));
                    }
                    if (outFeedListener!=null){
                        outFeedListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onLoadFail(com.meishu.sdk.core.utils.AdError adError) {
                // The failure is logged with the SDK code and message. In bidding, only the first
                // failure marks MeiShu and calls judgeBind.
                meishuLog.put("comportment", InitReporter.CODE_5);
                meishuLog.put("errorCode", adError.getCode());
                meishuLog.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(meishuLog,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.MeiShuString)) {
                        bindhaveLoadError.add(Platform.MeiShuString);
                        judgeBind(0, config, context);
                    }
                } else {
                    Normal(slotObj, configResult, context, config);
                }


            }

            @Override
            public void onLoadError() {
                // onLoadError has no details; the listener gets errorLoad and the strategy is not
                // told.
                if (outFeedListener != null) {
                    outFeedListener.onError(Platform.errorLoad, Platform.errorLoadTip);
                }

            }

            @Override
            public void onAdClicked() {
                // Click forwards and then logs CODE_3 with the RecyclerAdData price.
                if (outFeedListener != null) {
                    outFeedListener.onAdClicked();
                }
                meishuLog.put("comportment", InitReporter.CODE_3);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(meishuLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAd())));
                InitReporter.reportInit(hashMapsdk,context);


            }

            @Override
            public void onAdExposure() {
                // Exposure forwards onAdShown and then logs CODE_1.
                if (outFeedListener != null) {
                    outFeedListener.onAdShown();
                }

                meishuLog.put("comportment", InitReporter.CODE_1);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(meishuLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAd())));
                InitReporter.reportInit(hashMapsdk,context);

            }

            @Override
            public void onAdClosed() {
                if (outFeedListener != null) {
                    outFeedListener.onAdClosed();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (outFeedListener != null) {
                    outFeedListener.onError(code, msg);
                }
            }

            @Override
            public void onVideoCompleted() {
                // Video completion is only logged with CODE_6.
                meishuLog.put("comportment", InitReporter.CODE_6);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(meishuLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiRecyclerAdDatadECPM(AdDisplayManager.getInstance().getFeedAd())));
                InitReporter.reportInit(hashMapsdk,context);
            }

            @Override
            public void onRequest() {
                meishuLog.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(meishuLog,context);
            }

            @Override
            public void onRenderSuccess() {

            }
        });

    }
    /**
     * adGain加载
     */
    @Override
    public void loadMilaVex(AdConfigResult.Binding binding, AdConfigResult configResult, Context context, AdAllConfig config) {
        // Fresh per-load log map built the same way as in loadCSJ, using the MilaVex keys.
        this.milaVexLog = new HashMap();
        milaVexLog.putAll(hashMapLog);
        milaVexLog.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult, Platform.MilaVex));
        milaVexLog.put("upstreamAdCode", binding.getKey());
        milaVexLog.put("upstreamType", Platform.MilaVex);
        ad.manager.AdManager.getInstance().loadFeedAd(context, config, new FeedCallback() {

            @Override
            public void onRequest() {
                milaVexLog.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(milaVexLog,context);
            }

            @Override
            public void onAdLoad(List<NativeAdData> list) {
                // Load success is logged with the stored native ad data's price. In bidding,
                // judgeBind runs on every success.
                milaVexLog.put("comportment", InitReporter.CODE_4);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(milaVexLog);
                hashMapsdk.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getNativeAdData().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MilaVex)) {
                        bindhaveLoadSucess.add(Platform.MilaVex);
                    }
                    judgeBind(0, config, context);
                }else {
                    // Outside bidding, MilaVex is chosen directly and ecpm is parsed before the
                    // listener is told.
                    PlatformBindResult=Platform.MilaVex;
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(  ad.manager.AdManager.getInstance().getNativeAdData().getPrice());
                    }
                    if (outFeedListener!=null){
                        outFeedListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onAdError(AdError adError) {
                // The failure is logged with the SDK code and message. In bidding, only the first
                // failure marks MilaVex and calls judgeBind.
                milaVexLog.put("comportment", InitReporter.CODE_5);
                milaVexLog.put("errorCode", adError.getErrorCode());
                milaVexLog.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(milaVexLog,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.MilaVex)) {
                        bindhaveLoadError.add(Platform.MilaVex);
                        judgeBind(0, config, context);
                    }
                } else {
                    Normal(slotObj, configResult, context, config);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only a code equal to Platform.getAdError is treated as a load failure, handled
                // like onAdError. Any other code goes straight to the listener without touching
                // the bidding sets.
                if (code==Platform.getAdError){
                    milaVexLog.put("comportment", InitReporter.CODE_5);
                    milaVexLog.put("errorCode", code);
                    milaVexLog.put("errorMsg", msg);
                    InitReporter.reportInit(milaVexLog,context);
                    if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                        if (!bindhaveLoadError.contains(Platform.MilaVex)) {
                            bindhaveLoadError.add(Platform.MilaVex);
                            judgeBind(0, config, context);
                        }

                    } else {
                        Normal(slotObj, configResult, context, config);
                    }
                }else {
                    if (outFeedListener != null) {
                        outFeedListener.onError(code, msg);
                    }
                }


            }
            @Override
            public void onAdClicked() {
                // Click forwards and then logs CODE_3 with the native ad data's price.
                if (outFeedListener != null) {
                    outFeedListener.onAdClicked();
                }
                milaVexLog.put("comportment", InitReporter.CODE_3);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(milaVexLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getNativeAdData().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);
            }
            @Override
            public void onAdExposed() {
                // Exposure forwards onAdShown and then logs CODE_1.
                if (outFeedListener != null) {
                    outFeedListener.onAdShown();
                }
                milaVexLog.put("comportment", InitReporter.CODE_1);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(milaVexLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getNativeAdData().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);
            }

            @Override
            public void onVideoLoad() {

            }

            @Override
            public void onVideoCompleted() {
                // Video completion is only logged with CODE_6; video load and render failure are
                // ignored.
                milaVexLog.put("comportment", InitReporter.CODE_6);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(milaVexLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getNativeAdData().getPrice()));
                InitReporter.reportInit(hashMapsdk,context);

            }

            @Override
            public void onAdRenderFail(AdError error) {

            }
        });

    }
    /**
     * MaiMai加载
     */
    @Override
    public void loadMaiMai(AdConfigResult.Binding binding, AdConfigResult configResult, Context context, AdAllConfig config) {
        // Fresh per-load log map built the same way as in loadCSJ, using the MaiMai keys.
        this.maimaiLog = new HashMap();
        maimaiLog.putAll(hashMapLog);
        maimaiLog.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult, Platform.MaiMai));
        maimaiLog.put("upstreamAdCode", binding.getKey());
        maimaiLog.put("upstreamType", Platform.MaiMai);
        app.ad.listener.AdManager.getInstance().loadExpressAd(context, config, new ExpressAdListener() {
            @Override
            public void onRequest() {
                // Request record, sent from maimaiLog directly with no evalue.
                maimaiLog.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(maimaiLog,context);
            }
            @Override
            public void onAdRequest() {
                // This callback is handled as the successful load. It logs CODE_4 with the stored
                // express ad's eCPM; in bidding it calls judgeBind on every call, and outside
                // bidding it chooses MaiMai.
                maimaiLog.put("comportment", InitReporter.CODE_4);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(maimaiLog);
                hashMapsdk.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getNativeExpressAd().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MaiMai)) {
                        bindhaveLoadSucess.add(Platform.MaiMai);
                    }
                    judgeBind(0, config, context);
                }else {
                    // Outside bidding, MaiMai is chosen directly and ecpm is parsed before the
                    // listener is told.
                    PlatformBindResult=Platform.MaiMai;
                    if (slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(  app.ad.listener.AdManager.getInstance().getNativeExpressAd().getECPM());
                    }
                    if (outFeedListener!=null){
                        outFeedListener.onAdLoaded();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Errors here go only to the listener. A MaiMai load failure reaches the strategy
                // through onNoAd instead.
                if (outFeedListener != null) {
                    outFeedListener.onError(code, msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, int width, int height) {

            }
            @Override
            public void onADIsVideo(boolean isVideo) {
            }
            @Override
            public void onClick() {
                // Click forwards and then logs CODE_3 with the stored express ad's eCPM.
                if (outFeedListener != null) {
                    outFeedListener.onAdClicked();
                }
                maimaiLog.put("comportment", InitReporter.CODE_3);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(maimaiLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getNativeExpressAd().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);
            }
            @Override
            public void onExposure() {
                // Exposure forwards onAdShown and then logs CODE_1.
                if (outFeedListener != null) {
                    outFeedListener.onAdShown();
                }
                maimaiLog.put("comportment", InitReporter.CODE_1);
                HashMap hashMapsdk=new HashMap();
                hashMapsdk.putAll(maimaiLog);
                hashMapsdk.put("evalue",ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getNativeExpressAd().getECPM()));
                InitReporter.reportInit(hashMapsdk,context);
            }
            @Override
            public void onAdClose() {
                if (outFeedListener != null) {
                    outFeedListener.onAdClosed();
                }
            }
            @Override
            public void onNoAd(String error) {
                // The error string is logged under errorCode. The bidding or fallback step runs
                // only when PlatformBindResult is identical to the literal "0"; otherwise the
                // no-ad is only logged.
                maimaiLog.put("comportment", InitReporter.CODE_5);
                maimaiLog.put("errorCode", error);
                InitReporter.reportInit(maimaiLog,context);
                if (PlatformBindResult=="0"){
                    if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                        // In bidding, only the first no-ad marks MaiMai and calls judgeBind.
                        if (!bindhaveLoadError.contains(Platform.MaiMai)) {
                            bindhaveLoadError.add(Platform.MaiMai);
                            judgeBind(0, config, context);
                        }

                    } else {
                        Normal(slotObj, configResult, context, config);
                    }
                }
            }
        });
    }



    /**
     * Replaces the outer listener. Set it before initFeed, because the input and SDK-init errors
     * there are sent only to a non-null listener.
     */
    public void setFeedOctopListenter(OutFeedListenter iBannerOctopusListener) {
        this.outFeedListener = iBannerOctopusListener;

    }

}

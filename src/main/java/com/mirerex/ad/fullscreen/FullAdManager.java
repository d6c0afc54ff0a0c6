/*
 * Runs one full-screen ad slot across several ad networks and decides which network's ad is shown.
 * initFull checks the unit id and SDK setup, seeds hashMapLog and calls strategyExecution. The
 * load methods, which override BaseAdStrategy hooks, each build their own report map from
 * hashMapLog and give their loader a callback. In bidding mode each load result goes into the
 * bindhaveLoadSucess or bindhaveLoadError set and judgeBind is called, and judgeBindResult ranks
 * the loaded prices, stores the winner in PlatformBindResult and sends win or loss notices.
 * Outside bidding, a successful load sets PlatformBindResult directly. ShowFull then shows through
 * the chosen network's manager, and destroyAd releases every manager.
 */
package com.mirerex.ad.fullscreen;

import android.content.Context;
import android.os.Bundle;

import com.milavex.sdk.api.AdError;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.kuaisho.InterstitialAdListener2;
import com.mirerex.ad.kuaisho.KuaiShoInitManager;
import com.mirerex.ad.outlistenter.OutFullScreenListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ad.manager.MilaVexListener;
import ad.callback.CsjFullScreenLoadListener;
import ad.callback.FullScreenVideoCallback;
import ad.loader.AdDisplayManager;
import ad.loader.InterstitialListener;
import app.ad.RewardVideoAdListener2;
import net.zenvenix.InitReporter;
import app.ads.AdManager;
import app.ad.tencent.TencentAdManager;

/**
 * Strategy with one shared instance that owns the outward listener and one event map per network.
 * PlatformBindResult, slotObj, strategyIndex, isGrmolCSJ, localPrice, winType, hashMapLog and
 * configLocal are not declared here, so they come from BaseAdStrategy. They are shared by every
 * callback below, and so are the bindhaveLoadSucess and bindhaveLoadError sets.
 */
public class FullAdManager extends BaseAdStrategy {

    /**
     * Context kept by the constructor. The judgeBindResult methods report their losses with this
     * one, while the load callbacks use the context argument they captured.
     */
    public Context context;
    /**
     * Receiver of every outward event. Each use is guarded by a null check, so events are dropped
     * without notice until setOutFullScreenListenter runs and again after destroyAd clears it.
     */
    public OutFullScreenListenter listener;


    /**
     * Per-network report maps. Each is rebuilt by its load method from hashMapLog plus the
     * upstream keys, and stays null until that method has run. The show callbacks and the
     * judgeBindResult methods later write "comportment" into the same map.
     */
    public HashMap csjParams;
    public HashMap tencentParams;
    public HashMap kuaishoParams;
    public HashMap sigmobParams;
    public HashMap octopusParams;
    public HashMap meishuParams;
    public HashMap milaVexParams;
    public HashMap maimaiParams;
    /**
     * Decimal price string from StringToDecimalConverter, written only when the slot's mfg flag
     * equals "1" and a network wins or loads directly. It keeps "0" until then, and destroyAd does
     * not reset it.
     */
    public String ecpmValue = "0";
    /**
     * The constructor is public, so instances can also be made outside getInstance. It only stores
     * the context.
     */
    public FullAdManager (Context context){
        this.context = context;
    }

    public static FullAdManager instance;
    public static String TAG = "FullAdManager";

    /**
     * Creates the shared instance lazily under the class lock. The context of the first call is
     * kept and later context arguments are ignored: getInstance(activityA) followed by
     * getInstance(activityB) returns the object that holds activityA.
     */
    public static synchronized FullAdManager getInstance(Context context) {
        if(instance == null){
            instance = new FullAdManager(context);
        }
        return instance;
    }


    /**
     * Must run before initFull for the caller to hear setup errors, because initFull reports a
     * missing unit id or uninitialised SDK synchronously through this field.
     */
    public void setOutFullScreenListenter(OutFullScreenListenter listener){
        this.listener = listener;
    }

    /**
     * Validates the config and starts a load. A null unit id reports MissingParameter, and an
     * empty SdkInitManager.initSDK reports notInitSDK; in both cases nothing is loaded. The
     * unit-id check runs first, so a call missing both reports only MissingParameter.
     */
    public void initFull(Context context, AdAllConfig adAllConfig){
        if (adAllConfig.getAdUnitId()==null) {
            if(listener != null){
                listener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
        } else if (SdkInitManager.initSDK.size() == 0){
            if(listener != null){
                listener.onError(Platform.notInitSDKCode, Platform.notInitSDK);
            }
        }else {

            // hashMapLog is filled before strategyExecution because every load method copies it
            // into its own network map when it starts. Keys added afterwards would not reach maps
            // that were already built.
            hashMapLog.put("platformAdCode", adAllConfig.getAdUnitId());
            hashMapLog.put("adType", 5);
            hashMapLog.put("remaker","全屏");

            // Errors raised by the strategy itself, rather than by a network callback, go straight
            // to the outward listener.
            strategyExecution(context, adAllConfig, new AdErrorListener() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null){
                        listener.onError(code, msg);
                    }
                }
            });

        }
    }

    /**
     * Shows the ad chosen earlier, picking the manager by PlatformBindResult, which
     * judgeBindResult sets when bidding or a load success callback sets otherwise. Only the CSJ
     * branch passes callbacks here; the other networks received theirs at load time, so their show
     * events arrive through those load listeners.
     */
    public void ShowFull(Context context1, AdAllConfig adAllConfig){
        // When a local config exists, its volume setting overrides the one the caller passed in.
        if(configLocal!=null){
            adAllConfig.setVolume(configLocal.isVolume());
        }
        if(PlatformBindResult == Platform.TencentString){
            TencentAdManager.getInstance().showInterstitialAd(context1);
        }else if(PlatformBindResult == Platform.KuaiShoString){
            KuaiShoInitManager.getInstance().showInterstitial(context1, adAllConfig);
        }else if(PlatformBindResult == Platform.SigmobString){
            AdManager.getInstance().showInterstitial(context1, adAllConfig);
        }else if(PlatformBindResult == Platform.OctopusCodeStrng){
            app.ad.AdManager.getInstance().showFullScreenVideo(context1);
        }else if(PlatformBindResult == Platform.MeiShuString){
            AdDisplayManager.getInstance().showInterstitialAd(context1);
        }else if(PlatformBindResult == Platform.MilaVex){
            ad.manager.AdManager.getInstance().showInterstitialAd(context1, adAllConfig);
        }else if(PlatformBindResult == Platform.MaiMai){
            app.ad.listener.AdManager.getInstance().showInterstitialAdOld(context1);
        }else if(PlatformBindResult == Platform.CSJCodeString) {
            // CSJ show events are wired here. In each reporting callback "comportment" is written
            // into csjParams itself, while the price goes only into a fresh copy, so evalue never
            // sticks to csjParams between events.
            ad.callback.AdManager.getInstance().showFullScreenAd(context1,new FullScreenVideoCallback() {
                @Override
                public void onAdClose() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onVideoComplete() {
                    csjParams.put("comportment", InitReporter.COMPLETE);
                    HashMap mapEnter = new HashMap();
                    mapEnter.putAll(csjParams);
                    mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getTTFullScreenVideoAd(ad.callback.AdManager.getInstance().getFullScreenAd())));
                    InitReporter.reportInit(mapEnter,context1);
                }

                @Override
                public void onAdVideoBarClick() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    csjParams.put("comportment", InitReporter.CLICK);
                    HashMap mapEnter = new HashMap();
                    mapEnter.putAll(csjParams);
                    mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getTTFullScreenVideoAd(ad.callback.AdManager.getInstance().getFullScreenAd())));
                    InitReporter.reportInit(mapEnter,context1);
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShown();
                    }
                    csjParams.put("comportment", InitReporter.EXPOSURE);
                    HashMap mapEnter = new HashMap();
                    mapEnter.putAll(csjParams);
                    mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getTTFullScreenVideoAd(ad.callback.AdManager.getInstance().getFullScreenAd())));
                    InitReporter.reportInit(mapEnter,context1);
                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }else{
            // Reached when PlatformBindResult matches none of the branches. The caller learns of
            // it only through onError; nothing is shown or reported.
            if(listener != null){
                listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
            }
        }
    }

    /**
     * Drops the listener and releases each network manager in turn. The whole sequence sits in one
     * try, so if one release throws, the managers after it in the list are not released and the
     * exception is discarded.
     */
    public void destroyAd(){
        try {
            // The listener is cleared first, so callbacks fired while the managers are being
            // released find it null and reach nobody.
            if (listener != null){
                listener = null;
            }
            ad.callback.AdManager.getInstance().release();
            app.ad.AdManager.getInstance().destroyAds();
            AdManager.getInstance().destroyAds();
            AdDisplayManager.getInstance().destroy();
            TencentAdManager.getInstance().destroyAll();
            ad.manager.AdManager.getInstance().destroyAll();
            app.ad.listener.AdManager.getInstance().destroyAds();
            KuaiShoInitManager.getInstance().release();
        }catch (Exception e){}

    }


    @Override
    public void judgeBindResult() {
        // Types of all bindings in the slot config. Each judgeBindResult method acts only for a
        // network listed here, so a network not in the config gets no win or loss notice.
        List<String> finalCallString = slotObj.getBinding().stream().map(binding -> binding.getType()).collect(Collectors.toList());
        // Price per network. Prices come in different forms: Sigmob's getEcpm is a string parsed
        // with Integer.valueOf, which throws NumberFormatException on non-numeric text, and
        // MeiShu's is read through ParameterUtils and only once getData is present.
        HashMap<String, Integer> eapmMap = new HashMap<>();
        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString) && TencentAdManager.getInstance().getInterstitialAd() != null){
            eapmMap.put(Platform.TencentString, TencentAdManager.getInstance().getInterstitialAd().getECPM());
        }
        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.KuaiShoString) && KuaiShoInitManager.getInstance().getInterstitialAd() != null){
            eapmMap.put(Platform.KuaiShoString, KuaiShoInitManager.getInstance().getInterstitialAd().getECPM());
        }
        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.OctopusCodeStrng) && app.ad.AdManager.getInstance().getFullScreenVideoAd() != null){
            eapmMap.put(Platform.OctopusCodeStrng, app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice());
        }
        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.SigmobString) && AdManager.getInstance().getInterstitialAd() != null){
            eapmMap.put(Platform.SigmobString, Integer.valueOf(AdManager.getInstance().getInterstitialAd().getEcpm()));
        }
        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MeiShuString) && AdDisplayManager.getInstance().getInterstitialAd() != null
                && AdDisplayManager.getInstance().getInterstitialAd().getData() != null){
            eapmMap.put(Platform.MeiShuString, ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd()));
        }
        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MilaVex) && ad.manager.AdManager.getInstance().getInterstitialAd() != null){
            eapmMap.put(Platform.MilaVex, ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice());
        }
        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MaiMai) && app.ad.listener.AdManager.getInstance().getInterstitialAd() != null
                && app.ad.listener.AdManager.getInstance().getInterstitialAd() != null){
            eapmMap.put(Platform.MaiMai, app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM());
        }
        // The top two bids decide the outcome: the first key becomes the shown platform, and the
        // second key's price is passed to the winner as the highest losing price. CSJ never enters this
        // map, so bidding here never picks CSJ.
        HashMap<Object, Object> topTowMap = MathUtils.getTopTwoKeys(eapmMap);
        // This is set before the per-network calls because each of them compares its own constant
        // with PlatformBindResult to choose between win and loss. Example, with all three
        // configured and loaded: Tencent 500, Kuaisho 350 and Sigmob 200 make Tencent the winner
        // and 350 the second price. Tencent then sends a win notice with expectCostPrice 500 and
        // highestLossPrice 350, Kuaisho reports exposure failed with winEcpm 500, and Sigmob sends
        // a loss with AUCTION_PRICE 500.
        PlatformBindResult = (String) topTowMap.get(MathUtils.firstvalue);
        // Each network settles its own win or loss. All these calls read the same two maps without
        // changing them, and only the one whose constant equals PlatformBindResult calls
        // onAdLoaded.
        judgeBindResultTencent(finalCallString, eapmMap, topTowMap);
        judgeBindResultKuaisho(finalCallString, eapmMap, topTowMap);
        judgeBindResultSigmob(finalCallString, eapmMap, topTowMap);
        judgeBindResultOctopus(finalCallString, eapmMap, topTowMap);
        judgeBindResultMeiShu(finalCallString, eapmMap, topTowMap);
        judgeBindResultAdGin(finalCallString, eapmMap, topTowMap);
        judgeBindResultMaiMai(finalCallString, eapmMap, topTowMap);
    }

    @Override
    public void judgeBindResultAdGin(List<String> finalCallString, HashMap<String, Integer> eapmMap, HashMap<Object, Object> topTowMap) {

        if(finalCallString.contains(Platform.MilaVex)){
            if(ad.manager.AdManager.getInstance().getInterstitialAd() != null){
                if(!Platform.MilaVex.equals(PlatformBindResult)){

                    if(ad.manager.AdManager.getInstance().getInterstitialAd() != null){
                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MilaVex)){

                            // isGrmolCSJ switches the report to BID_LOSS_GRMOL, and below it puts
                            // localPrice and winType in place of the winner's price. Otherwise
                            // evalue is the winning network's price, when eapmMap has one.
                            milaVexParams.put("comportment", isGrmolCSJ?InitReporter.BID_LOSS_GRMOL:InitReporter.BID_LOSS);

                            HashMap mapEnter = new HashMap();
                            mapEnter.putAll(milaVexParams);

                            if(isGrmolCSJ){
                                mapEnter.put("evalue", localPrice);
                                mapEnter.put("adnWinCode", winType);
                            }else {
                                if(eapmMap.containsKey(PlatformBindResult)){
                                    mapEnter.put("evalue", eapmMap.get(PlatformBindResult));
                                }
                            }

                            InitReporter.reportInit(mapEnter,context);

                            // The notice is in a try because winPriceValu.intValue() throws when
                            // the winner has no price in eapmMap. In that case the notice is
                            // skipped, but the InitReporter entry above has already been sent.
                            try{
                                HashMap<String, Object> mapResult = new HashMap<>();
                                Integer winPriceValu = eapmMap.get(PlatformBindResult);
                                mapResult.put("winPrice", winPriceValu.intValue());
                                mapResult.put("thirdMediation", "其他");
                                ad.manager.AdManager.getInstance().getInterstitialAd().sendLossNotification(mapResult);
                            }catch (Exception e){

                            }
                        }
                    }


                }else {
                    if(ad.manager.AdManager.getInstance().getInterstitialAd() != null){

                        // ecpmValue is refreshed only when the slot's mfg flag is "1"; with any
                        // other flag it keeps its previous value.
                        if(slotObj.getMfg().equals( "1")){
                            ecpmValue =  StringToDecimalConverter.extractDecimalFromString(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice());
                        }

                        // The win notice sits inside the listener check, so with no listener set
                        // MilaVex is never sent it.
                        if(listener!=null){
                            listener.onAdLoaded();
                            // highestLossPrice is the runner-up's price looked up in eapmMap. When
                            // topTowMap has no second entry, or that entry is null, no win notice
                            // is sent.
                            if(topTowMap.containsKey(MathUtils.secondvalue) && topTowMap.get(MathUtils.secondvalue) !=null){
                                try{
                                    HashMap<String, Object> mapResult = new HashMap<>();
                                    mapResult.put("highestLossPrice", eapmMap.get(topTowMap.get(MathUtils.secondvalue)));
                                    ad.manager.AdManager.getInstance().getInterstitialAd().sendWinNotification(mapResult);
                                }catch (Exception e){

                                }

                            }
                        }
                    }

                }
            }


        }
    }

    @Override
    public void judgeBindResultKuaisho(List<String> finalCallString, HashMap<String, Integer> eapmMap, HashMap<Object, Object> topTowMap) {
        if(finalCallString.contains(Platform.KuaiShoString)){

            if(KuaiShoInitManager.getInstance().getInterstitialAd() != null){

                if(!Platform.KuaiShoString.equals(PlatformBindResult)){

                    // The notice carries the winning network's price as an int; the material, name
                    // and type fields are fixed values that do not depend on the bid.
                    AdExposureFailedReason failrsponse = new com.kwad.sdk.api.model.AdExposureFailedReason();
                    failrsponse.setWinEcpm(eapmMap.get(PlatformBindResult).intValue());
                    failrsponse.setAdnMaterialType(7);
                    failrsponse.setAdnName("other");
                    failrsponse.setAdnType(2);
                    KuaiShoInitManager.getInstance().getInterstitialAd().reportAdExposureFailed(2, failrsponse);

                    if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.KuaiShoString)){
                        kuaishoParams.put("comportment", isGrmolCSJ?InitReporter.BID_LOSS_GRMOL:InitReporter.BID_LOSS);
                        HashMap mapEnter = new HashMap();
                        mapEnter.putAll(kuaishoParams);

                        if(isGrmolCSJ){
                            mapEnter.put("evalue", localPrice);
                            mapEnter.put("adnWinCode", winType);
                        }else {
                            if(eapmMap.containsKey(PlatformBindResult)){
                                mapEnter.put("evalue", eapmMap.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(mapEnter,context);
                    }

                }else {
                    if(KuaiShoInitManager.getInstance().getInterstitialAd() != null){
                        // onAdLoaded is inside the same try as setBidEcpm and the price
                        // extraction, so it runs only if every step before it completes without
                        // throwing.
                        try {
                            // The second price is taken as a Long. A missing price leaves it
                            // at 0, and then setBidEcpm is skipped. For example, a
                            // second price of 350 gives setBidEcpm(winnerEcpm, 350).
                            if(topTowMap.containsKey(MathUtils.secondvalue)){
                                Integer secondPrice = eapmMap.get(topTowMap.get(MathUtils.secondvalue));
                                Long winPrice = 0l;
                                if(secondPrice !=null){
                                    try {
                                        winPrice = Long.valueOf(secondPrice);
                                    }catch (Exception e){
                                    }
                                    if(winPrice!=0l){
                                        KuaiShoInitManager.getInstance().getInterstitialAd().setBidEcpm(eapmMap.get(PlatformBindResult).intValue(), winPrice);
                                    }
                                }
                            }

                            if(slotObj.getMfg().equals( "1")){
                                ecpmValue =  StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM());
                            }

                            if(listener!=null){
                                listener.onAdLoaded();
                            }
                        }catch (Exception e){

                        }
                    }

                }
            }

        }
    }

    @Override
    public void judgeBindResultMaiMai(List<String> finalCallString, HashMap<String, Integer> eapmMap, HashMap<Object, Object> topTowMap) {
        if(finalCallString.contains(Platform.MaiMai)){
            if(app.ad.listener.AdManager.getInstance().getInterstitialAd() != null) {
                if(!Platform.MaiMai.equals(PlatformBindResult)){

                    if(app.ad.listener.AdManager.getInstance().getInterstitialAd() != null){

                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MaiMai)){
                            maimaiParams.put("comportment", isGrmolCSJ?InitReporter.BID_LOSS_GRMOL:InitReporter.BID_LOSS);
                            HashMap mapEnter = new HashMap();
                            mapEnter.putAll(maimaiParams);

                            if(isGrmolCSJ){
                                mapEnter.put("evalue", localPrice);
                                mapEnter.put("adnWinCode", winType);
                            }else {
                                if(eapmMap.containsKey(PlatformBindResult)){
                                    mapEnter.put("evalue", eapmMap.get(PlatformBindResult));
                                }
                            }

                            InitReporter.reportInit(mapEnter,context);
                        }

                    }


                }else {
                    if(app.ad.listener.AdManager.getInstance().getInterstitialAd() != null){
                        if(slotObj.getMfg().equals( "1")){
                            ecpmValue =  StringToDecimalConverter.extractDecimalFromString(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM());
                        }

                        if(listener!=null){
                            listener.onAdLoaded();

                            // The Bundle is sent empty, so neither the winning price nor the
                            // runner-up price reaches MaiMai. As with MilaVex, the notice goes out
                            // only when a listener is set.
                            Bundle ext = new Bundle();
                            app.ad.listener.AdManager.getInstance().getInterstitialAd().sendWinNotificationWithInfo(ext);
                        }
                    }

                }
            }

        }
    }

    @Override
    public void judgeBindResultMeiShu(List<String> finalCallString, HashMap<String, Integer> eapmMap, HashMap<Object, Object> topTowMap) {

        if(finalCallString.contains(Platform.MeiShuString)){
            if(AdDisplayManager.getInstance().getInterstitialAd() != null) {
                if(!Platform.MeiShuString.equals(PlatformBindResult)){
                    if(AdDisplayManager.getInstance().getInterstitialAd() != null){
                        Map map_media = new HashMap<>();
                        map_media.put("adnId", "2");
                        map_media.put("winPrice", eapmMap.get(PlatformBindResult));  // 上报实际竞价
                        // lossReason is 1 when MeiShu is in bindhaveLoadSucess and 10001 when it
                        // is not.
                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MeiShuString)){
                            map_media.put("lossReason", 1);  //返回原因
                        }else {
                            map_media.put("lossReason", 10001);
                        }
                        AdDisplayManager.getInstance().getInterstitialAd().sendLossNotification(map_media);  // 上报第三方竞败以及竞败原因

                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MeiShuString)){
                            meishuParams.put("comportment", isGrmolCSJ?InitReporter.BID_LOSS_GRMOL:InitReporter.BID_LOSS);
                            HashMap mapEnter = new HashMap();
                            mapEnter.putAll(meishuParams);

                            if(isGrmolCSJ){
                                mapEnter.put("evalue", localPrice);
                                mapEnter.put("adnWinCode", winType);
                            }else {
                                if(eapmMap.containsKey(PlatformBindResult)){
                                    mapEnter.put("evalue", eapmMap.get(PlatformBindResult));
                                }
                            }

                            InitReporter.reportInit(mapEnter,context);
                        }
                    }


                }else {
                    if(AdDisplayManager.getInstance().getInterstitialAd() != null){
                        Map map = new HashMap<>();
                        // expectCostPrice is MeiShu's own price, and highestLossPrice, added only
                        // when a second entry exists, is the runner-up's. For example, MeiShu at
                        // 420 over Sigmob at 300 sends 420 and 300.
                        map.put("expectCostPrice",eapmMap.get(PlatformBindResult));
                        if(topTowMap.containsKey(MathUtils.secondvalue) && topTowMap.get(MathUtils.secondvalue) !=null){
                            map.put("highestLossPrice", eapmMap.get(topTowMap.get(MathUtils.secondvalue)));
                        }
                        AdDisplayManager.getInstance().getInterstitialAd().sendWinNotification(map);

                        if(slotObj.getMfg().equals( "1")){
                            ecpmValue =  StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd()));
                        }

                        if(listener!=null){
                            listener.onAdLoaded();
                        }
                    }
                }
            }
        }


    }

    @Override
    public void judgeBindResultOctopus(List<String> finalCallString, HashMap<String, Integer> eapmMap, HashMap<Object, Object> topTowMap) {


        if(finalCallString.contains(Platform.OctopusCodeStrng)){
            if(app.ad.AdManager.getInstance().getFullScreenVideoAd() != null){
                if(!Platform.OctopusCodeStrng.equals(PlatformBindResult)){

                    if(app.ad.AdManager.getInstance().getNativeAdResponse() != null){
                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)){
                            // The loss notice carries the winner's price and a status code: "1002"
                            // when Octopus is in bindhaveLoadSucess, "1005" when it is not.
                            app.ad.AdManager.getInstance().getFullScreenVideoAd().sendLossNotice(eapmMap.get(PlatformBindResult).intValue(),"1002","OTHER");
                        }else{
                            app.ad.AdManager.getInstance().getFullScreenVideoAd().sendLossNotice(eapmMap.get(PlatformBindResult).intValue(),"1005","OTHER");
                        }


                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)){
                            octopusParams.put("comportment", isGrmolCSJ?InitReporter.BID_LOSS_GRMOL:InitReporter.BID_LOSS);
                            HashMap mapEnter = new HashMap();
                            mapEnter.putAll(octopusParams);

                            if(isGrmolCSJ){
                                mapEnter.put("evalue", localPrice);
                                mapEnter.put("adnWinCode", winType);
                            }else {
                                if(eapmMap.containsKey(PlatformBindResult)){
                                    mapEnter.put("evalue", eapmMap.get(PlatformBindResult));
                                }
                            }

                            InitReporter.reportInit(mapEnter,context);
                        }


                    }
                }else {
                    if(app.ad.AdManager.getInstance().getFullScreenVideoAd() != null) {
                        try {
                            // Unlike the other networks, Octopus's win notice carries the
                            // runner-up's price instead of its own. winPrice starts at 0 and is
                            // replaced only when the second key is non-null, and 0 skips the
                            // notice. Example: a runner-up at 300 gives sendWinNotice(300); with
                            // no runner-up nothing is sent, yet onAdLoaded still runs.
                            if(topTowMap.containsKey(MathUtils.secondvalue)){
                                Integer winPrice = 0;
                                if(topTowMap.get(MathUtils.secondvalue) !=null){
                                    winPrice = eapmMap.get(topTowMap.get(MathUtils.secondvalue));
                                }
                                if(winPrice !=0){
                                    app.ad.AdManager.getInstance().getFullScreenVideoAd().sendWinNotice(winPrice);
                                }
                            }

                            if(slotObj.getMfg().equals( "1")){
                                ecpmValue =  StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice());
                            }

                            if(listener!=null){
                                listener.onAdLoaded();
                            }
                        }catch (Exception e){

                        }
                    }

                }
            }


        }

    }

    @Override
    public void judgeBindResultSigmob(List<String> finalCallString, HashMap<String, Integer> eapmMap, HashMap<Object, Object> topTowMap) {

        if(finalCallString.contains(Platform.SigmobString)){

            if(AdManager.getInstance().getInterstitialAd() != null) {

                if(!Platform.SigmobString.equals(PlatformBindResult)){

                    if(AdManager.getInstance().getInterstitialAd() != null){
                        Map winEcpm = new HashMap<>();

                        // AUCTION_PRICE is the winner's price and CURRENCY is fixed to CNY.
                        // LOSS_REASON is the low-price code when Sigmob had loaded and the
                        // return-timeout code when it had not.
                        winEcpm.put("AUCTION_PRICE", eapmMap.get(PlatformBindResult));//获胜者出价
                        winEcpm.put("CURRENCY", "CNY");//货币类型
                        winEcpm.put("ADN_ID", "10001");
                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.SigmobString)){
                            winEcpm.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());//竞败原因
                        }else {
                            winEcpm.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode());//竞败原因
                        }

                        AdManager.getInstance().getInterstitialAd().sendLossNotificationWithInfo(winEcpm);//上报竞败

                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.SigmobString)){
                            sigmobParams.put("comportment", isGrmolCSJ?InitReporter.BID_LOSS_GRMOL:InitReporter.BID_LOSS);
                            HashMap mapEnter = new HashMap();
                            mapEnter.putAll(sigmobParams);

                            if(isGrmolCSJ){
                                mapEnter.put("evalue", localPrice);
                                mapEnter.put("adnWinCode", winType);
                            }else {
                                if(eapmMap.containsKey(PlatformBindResult)){
                                    mapEnter.put("evalue", eapmMap.get(PlatformBindResult));
                                }
                            }

                            InitReporter.reportInit(mapEnter,context);
                        }
                    }



                }else {

                    if(AdManager.getInstance().getInterstitialAd() != null){
                        //上报竞胜
                        Map winecpm = new HashMap<>();
                        // On a win, AUCTION_PRICE is Sigmob's own price and HIGHEST_LOSS_PRICE is
                        // the runner-up's, included only when one exists.
                        winecpm.put("AUCTION_PRICE", eapmMap.get(PlatformBindResult));//获胜者出价
                        if(topTowMap.containsKey(MathUtils.secondvalue) && topTowMap.get(MathUtils.secondvalue) !=null){
                            winecpm.put("HIGHEST_LOSS_PRICE", eapmMap.get(topTowMap.get(MathUtils.secondvalue)));
                        }
                        AdManager.getInstance().getInterstitialAd().sendWinNotificationWithInfo(winecpm);

                        if(slotObj.getMfg().equals( "1")){
                            // Sigmob's price for ecpmValue is read through ParameterUtils, the
                            // same path the load and show reports use.
                            ecpmValue =  StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getWindNewInterstitialAd(AdManager.getInstance().getInterstitialAd()));
                        }

                        if(listener!=null){
                            listener.onAdLoaded();
                        }
                    }


                }
            }

        }

    }

    @Override
    public void judgeBindResultTencent(List<String> finalCallString, HashMap<String, Integer> eapmMap, HashMap<Object, Object> topTowMap) {
        if(finalCallString.contains(Platform.TencentString)){
            if(!Platform.TencentString.equals(PlatformBindResult)){

                if(TencentAdManager.getInstance().getInterstitialAd() != null) {
                    if(TencentAdManager.getInstance().getInterstitialAd() != null){
                        HashMap map_tencent = new HashMap<>();
                        map_tencent.put("winPrice", eapmMap.get(PlatformBindResult));  // 上报实际竞价
                        map_tencent.put("adnId", "2");
                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString)){
                            map_tencent.put("lossReason", 1);  //返回原因
                        }else {
                            if(BaseAdStrategy.bindhaveLoadError.contains(Platform.TencentString)){
                                map_tencent.put("lossReason", 10001);  //返回原因
                            }
                        }

                        TencentAdManager.getInstance().getInterstitialAd().sendLossNotification(map_tencent);  // 上报第三方竞败以及竞败原因

                        if(BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString)){
                            tencentParams.put("comportment", isGrmolCSJ?InitReporter.BID_LOSS_GRMOL:InitReporter.BID_LOSS);
                            HashMap mapEnter = new HashMap();
                            mapEnter.putAll(tencentParams);

                            if(isGrmolCSJ){
                                mapEnter.put("evalue", localPrice);
                                mapEnter.put("adnWinCode", winType);
                            }else {
                                if(eapmMap.containsKey(PlatformBindResult)){
                                    mapEnter.put("evalue", eapmMap.get(PlatformBindResult));
                                }
                            }

                            InitReporter.reportInit(mapEnter,context);
                        }
                    }
                }


            }else {
                if(TencentAdManager.getInstance().getInterstitialAd() != null) {
                    HashMap map_tencent_w = new HashMap<>();
                    // expectCostPrice is Tencent's own price. When topTowMap has no second entry,
                    // only expectCostPrice is sent.
                    map_tencent_w.put("expectCostPrice", eapmMap.get(PlatformBindResult));
                    if(topTowMap.containsKey(MathUtils.secondvalue) && topTowMap.get(MathUtils.secondvalue) !=null){
                        map_tencent_w.put("highestLossPrice", eapmMap.get(topTowMap.get(MathUtils.secondvalue)));
                    }
                    TencentAdManager.getInstance().getInterstitialAd().sendWinNotification(map_tencent_w);

                    if(slotObj.getMfg().equals( "1")){
                        ecpmValue =  StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getInterstitialAd().getECPM());
                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }

            }
        }

    }


    @Override
    public void loadMilaVex(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig){
        // A fresh map on each load, seeded from hashMapLog, so error keys and comportment left by
        // an earlier load do not carry over.
        milaVexParams = new HashMap();
        milaVexParams.putAll(hashMapLog);
        milaVexParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.MilaVex));
        milaVexParams.put("upstreamAdCode", mapvalue.getKey());
        milaVexParams.put("upstreamType", Platform.MilaVex);


        ad.manager.AdManager.getInstance().loadInterstitialAd(context, adAllConfig, new MilaVexListener() {
            @Override
            public void onInterstitialAdLoadError(AdError adError) {

                // errorCode and errorMsg are written into milaVexParams itself, so they stay there
                // and appear in every later report that copies this map.
                milaVexParams.put("comportment", InitReporter.LOAD_FAIL);
                milaVexParams.put("errorCode", adError.getErrorCode());
                milaVexParams.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(milaVexParams,context);
                // In bidding mode a failure is recorded once, and a repeated MilaVex failure does
                // not call judgeBind again. Outside bidding the slot is handed back to Normal with
                // the same config.
                if(strategyIndex.equals(Platform.strategyTypeBidding)){
                    if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.MilaVex)){
                        BaseAdStrategy.bindhaveLoadError.add(Platform.MilaVex);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    Normal(slotObj, object,  context, adAllConfig);
                }

            }
            @Override
            public void onInterstitialAdLoadCached() {

            }

            @Override
            public void onInterstitialAdLoadSuccess() {

                // The LOADED report uses a copy, so the price reaches the report without being
                // stored in milaVexParams.
                milaVexParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(milaVexParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapEnter,context);

                // judgeBind runs on every MilaVex success, not only the first.
                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MilaVex)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.MilaVex);
                    }
                    judgeBind(0, adAllConfig, context);
                }else {

                    // Outside bidding, the network that loaded becomes PlatformBindResult with no
                    // price comparison, and a later success from another network would overwrite
                    // it.
                    PlatformBindResult = Platform.MilaVex;

                    if(slotObj.getMfg().equals( "1")){
                        ecpmValue =  StringToDecimalConverter.extractDecimalFromString(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice());
                    }


                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }
            }
            @Override
            public void onInterstitialAdShowError(AdError error) {

            }

            @Override
            public void onRequest() {
                // REQUEST is reported on milaVexParams directly, with no price attached.
                milaVexParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(milaVexParams,context);
            }


            @Override
            public void onInterstitialAdShow() {
                if(listener != null){
                    listener.onAdShown();
                }
                milaVexParams.put("comportment", InitReporter.EXPOSURE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(milaVexParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapEnter,context);

            }

            @Override
            public void onInterstitialAdPlayEnd() {

                milaVexParams.put("comportment", InitReporter.COMPLETE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(milaVexParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onInterstitialAdClosed() {
                if(listener!=null){
                    listener.onAdClosed();
                }
            }

            @Override
            public void onInterstitialAdClick() {

                if(listener!=null){
                    listener.onAdClicked();
                }
                milaVexParams.put("comportment", InitReporter.CLICK);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(milaVexParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onError(int code, String message) {
                if(listener != null){
                    listener.onError(code, message);
                }
            }
        });
    }

    @Override
    public void loadCSJ(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig) {
        csjParams = new HashMap();
        csjParams.putAll(hashMapLog);

        csjParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.CSJCodeString));
        csjParams.put("upstreamAdCode", mapvalue.getKey());
        csjParams.put("upstreamType", Platform.CSJCodeString);

        ad.callback.AdManager.getInstance().loadFullScreenAd(context, adAllConfig, new CsjFullScreenLoadListener() {
            @Override
            public void onAdError(int code, String message) {
                // onAdError goes straight to the listener and touches neither the bidding sets nor
                // Normal; only onError below does.
                if(listener != null){
                    listener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                csjParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(csjParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getTTFullScreenVideoAd(ad.callback.AdManager.getInstance().getFullScreenAd())));
                InitReporter.reportInit(mapEnter,context);


                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    // Unlike MilaVex, judgeBind runs only the first time CSJ is recorded as
                    // loaded, because the call sits inside the contains check.
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.CSJCodeString)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.CSJCodeString);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    PlatformBindResult = Platform.CSJCodeString;
                    if(slotObj.getMfg().equals( "1")){
                        // ecpmValue is left unchanged when the CSJ price reads as 0.
                        if(ParameterUtils.getTTFullScreenVideoAd(ad.callback.AdManager.getInstance().getFullScreenAd())!=0){
                            ecpmValue =  StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getTTFullScreenVideoAd(ad.callback.AdManager.getInstance().getFullScreenAd()));
                        }
                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                if(listener!=null){
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onRequest() {
                csjParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(csjParams,context);
            }

            @Override
            public void onError(int code, String message) {

                // Here the bidding sets are updated before the LOAD_FAIL report, so judgeBind or
                // Normal runs before errorCode is written into csjParams.
                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.CSJCodeString)){
                        BaseAdStrategy.bindhaveLoadError.add(Platform.CSJCodeString);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    Normal(slotObj, object,  context, adAllConfig);
                }

                csjParams.put("comportment", InitReporter.LOAD_FAIL);
                csjParams.put("errorCode", code);
                csjParams.put("errorMsg", message);
                InitReporter.reportInit(csjParams,context);

            }

            @Override
            public void onFullScreenVideoCached() {
                if(listener!=null){
                    listener.onAdCacheLoaded();
                }

            }
        });
    }

    @Override
    public void loadKuaisho(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig) {

        kuaishoParams = new HashMap();
        kuaishoParams.putAll(hashMapLog);
        kuaishoParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.KuaiShoString));
        kuaishoParams.put("upstreamAdCode", mapvalue.getKey());
        kuaishoParams.put("upstreamType", Platform.KuaiShoString);

        KuaiShoInitManager.getInstance().loadInterstitial(context, adAllConfig, new InterstitialAdListener2() {
            @Override
            public void onAdShow() {
                if(listener != null){
                    listener.onAdShown();
                }
                kuaishoParams.put("comportment", InitReporter.EXPOSURE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(kuaishoParams);
                // The price is read from the manager's stored ad at each event rather than from
                // the callback, so it reflects whichever ad KuaiShoInitManager holds at that
                // moment.
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onAdClicked() {


                if(listener != null){
                    listener.onAdClicked();
                }
                kuaishoParams.put("comportment", InitReporter.CLICK);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(kuaishoParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayEnd() {

                kuaishoParams.put("comportment", InitReporter.COMPLETE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(kuaishoParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);

            }

            @Override
            public void onVideoPlayError(int what, int extra) {

            }

            @Override
            public void onPageDismiss() {

            }

            @Override
            public void onSkippedAd() {

                if(listener != null){
                    listener.onAdClosed();
                }

            }

            @Override
            public void onAdClosed() {

                if(listener != null){
                    listener.onAdClosed();
                }
            }

            @Override
            public void onRequest() {
                kuaishoParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(kuaishoParams,context);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {

                kuaishoParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(kuaishoParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);

                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    // As with CSJ, judgeBind runs only the first time Kuaisho is recorded as
                    // loaded.
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.KuaiShoString)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.KuaiShoString);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    PlatformBindResult = Platform.KuaiShoString;

                    if(slotObj.getMfg().equals( "1")){
                        ecpmValue =  StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM());
                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

                kuaishoParams.put("comportment", InitReporter.LOAD_FAIL);
                kuaishoParams.put("errorCode", code);
                kuaishoParams.put("errorMsg", msg);
                InitReporter.reportInit(kuaishoParams,context);


                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.KuaiShoString)){
                        BaseAdStrategy.bindhaveLoadError.add(Platform.KuaiShoString);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    Normal(slotObj, object,  context, adAllConfig);
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onAdNotLoad(int code, String message) {
                if (listener != null){
                    listener.onError(code, message);
                }
            }
        });

    }

    @Override
    public void loadMaiMai(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig) {
        maimaiParams = new HashMap();
        maimaiParams.putAll(hashMapLog);

        maimaiParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.MaiMai));
        maimaiParams.put("upstreamAdCode", mapvalue.getKey());
        maimaiParams.put("upstreamType", Platform.MaiMai);

        app.ad.listener.AdManager.getInstance().loadInterstitialAd(context, adAllConfig, new app.ad.listener.InterstitialListener() {
            @Override
            public void onRequest() {
                maimaiParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(maimaiParams,context);
            }

            @Override
            public void onNoAd(String errorMsg) {

                maimaiParams.put("comportment", InitReporter.LOAD_FAIL);
                // errorCode here holds the message string, since this callback gives no numeric
                // code, and no errorMsg key is written.
                maimaiParams.put("errorCode", errorMsg);
                InitReporter.reportInit(maimaiParams,context);

                // The strategy step runs only while PlatformBindResult is the "0" literal;
                // otherwise a MaiMai failure is only reported.
                if(PlatformBindResult == "0"){
                    if(strategyIndex.equals(Platform.strategyTypeBidding)){
                        if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.MaiMai)){
                            BaseAdStrategy.bindhaveLoadError.add(Platform.MaiMai);
                            judgeBind(0, adAllConfig, context);
                        }
                    }else {
                        Normal(slotObj, object,  context, adAllConfig);
                    }
                }
            }

            @Override
            public void onExposure() {
                if(listener != null){
                    listener.onAdShown();
                }
                maimaiParams.put("comportment", InitReporter.EXPOSURE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(maimaiParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onClick() {
                if(listener != null){
                    listener.onAdClicked();
                }
                maimaiParams.put("comportment", InitReporter.CLICK);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(maimaiParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onAdClose() {
                if(listener != null){
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdRequest() {
                maimaiParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(maimaiParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);

                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MaiMai)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.MaiMai);
                    }
                    // judgeBind runs on every MaiMai success, even when MaiMai is already in
                    // bindhaveLoadSucess.
                    judgeBind(0, adAllConfig, context);
                }else {
                    PlatformBindResult = Platform.MaiMai;
                    if(slotObj.getMfg().equals( "1")){
                        ecpmValue =  StringToDecimalConverter.extractDecimalFromString(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM());
                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }
            }


            @Override
            public void onError(int code, String message) {
                if(listener != null){
                    listener.onError(code, message);
                }
            }
        });
    }

    @Override
    public void loadMeiShu(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig) {
        meishuParams = new HashMap();
        meishuParams.putAll(hashMapLog);

        meishuParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.MeiShuString));
        meishuParams.put("upstreamAdCode", mapvalue.getKey());
        meishuParams.put("upstreamType", Platform.MeiShuString);

        AdDisplayManager.getInstance().loadInterstitialAd(context, adAllConfig, new InterstitialListener() {
            @Override
            public void onLoadFail(com.meishu.sdk.core.utils.AdError adError) {

                meishuParams.put("comportment", InitReporter.LOAD_FAIL);
                meishuParams.put("errorCode", adError.getCode());
                meishuParams.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(meishuParams,context);

                if(strategyIndex.equals(Platform.strategyTypeBidding)){
                    if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.MeiShuString)){
                        BaseAdStrategy.bindhaveLoadError.add(Platform.MeiShuString);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    Normal(slotObj, object,  context, adAllConfig);
                }

            }

            @Override
            public void onAdFail(InterstitialAd interstitialAd, com.meishu.sdk.core.utils.AdError adError, int i) {
                if (listener != null){
                    listener.onError(adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onRequest() {
                meishuParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(meishuParams,context);

            }

            @Override
            public void onLoadSuccess(InterstitialAd interstitialAd) {

                meishuParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(meishuParams);
                // The price is read through ParameterUtils from the manager's current ad, not from
                // the interstitialAd argument.
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapEnter,context);

                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.MeiShuString)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.MeiShuString);
                    }
                    // judgeBind runs on every MeiShu success, not only the first.
                    judgeBind(0, adAllConfig, context);
                }else {
                    PlatformBindResult = Platform.MeiShuString;

                    if(slotObj.getMfg().equals( "1")){
                        ecpmValue =  StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd()));
                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }

            }

            @Override
            public void onRenderSuccess(InterstitialAd interstitialAd) {

            }

            @Override
            public void onAdExposure() {
                if(listener != null){
                    listener.onAdShown();
                }
                meishuParams.put("comportment", InitReporter.EXPOSURE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(meishuParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onAdClicked() {
                if(listener != null){
                    listener.onAdClicked();
                }
                meishuParams.put("comportment", InitReporter.CLICK);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(meishuParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onAdClosed() {
                if(listener != null){
                    listener.onAdClosed();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null){
                    listener.onError(code, msg);
                }
            }
        });

    }

    @Override
    public void loadOctopuCode(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig) {
        octopusParams = new HashMap();
        octopusParams.putAll(hashMapLog);
        octopusParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.OctopusCodeStrng));
        octopusParams.put("upstreamAdCode", mapvalue.getKey());
        octopusParams.put("upstreamType", Platform.OctopusCodeStrng);
        app.ad.AdManager.getInstance().loadFullScreenVideoAd(context, adAllConfig, new RewardVideoAdListener2() {


            @Override
            public void onComplete() {
                // COMPLETE is reported on octopusParams directly, so unlike the other Octopus
                // events it carries no evalue.
                octopusParams.put("comportment", InitReporter.COMPLETE);
                InitReporter.reportInit(octopusParams,context);
            }

            @Override
            public void onRequest() {
                octopusParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(octopusParams,context);

            }

            @Override
            public void onError(int code, String message) {
                if (listener != null){
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdLoaded() {

                octopusParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(octopusParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice()));
                InitReporter.reportInit(mapEnter,context);


                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.OctopusCodeStrng);
                    }
                    // judgeBind runs on every Octopus success, not only the first.
                    judgeBind(0, adAllConfig, context);
                }else {

                    PlatformBindResult = Platform.OctopusCodeStrng;

                    if(slotObj.getMfg().equals( "1")){
                        ecpmValue =  StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice());
                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }


            }

            @Override
            public void onAdClicked() {
                if(listener != null){
                    listener.onAdClicked();
                }

                octopusParams.put("comportment", InitReporter.CLICK);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(octopusParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onAdShown() {
                if(listener != null){
                    listener.onAdShown();
                }
                octopusParams.put("comportment", InitReporter.EXPOSURE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(octopusParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onAdClosed() {
                if(listener != null){
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdCacheLoaded(boolean b) {
                if(listener != null){
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                octopusParams.put("comportment", InitReporter.LOAD_FAIL);
                // Only a numeric code is available, so no errorMsg key is written.
                octopusParams.put("errorCode", errorCode);
                InitReporter.reportInit(octopusParams,context);

                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.OctopusCodeStrng)){
                        BaseAdStrategy.bindhaveLoadError.add(Platform.OctopusCodeStrng);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    Normal(slotObj, object,  context, adAllConfig);
                }
            }


        });
    }

    @Override
    public void loadSigmob(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig) {
        sigmobParams = new HashMap();
        sigmobParams.putAll(hashMapLog);

        sigmobParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.SigmobString));
        sigmobParams.put("upstreamAdCode", mapvalue.getKey());
        sigmobParams.put("upstreamType", Platform.SigmobString);

        AdManager.getInstance().loadInterstitial(context, adAllConfig, new app.ads.InterstitialListener() {
            @Override
            public void onError(int code, String message) {
                if(listener != null){
                    listener.onError(code, message);
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {

                sigmobParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(sigmobParams);
                // The Sigmob price for the report is read through ParameterUtils from the
                // manager's stored ad.
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindNewInterstitialAd(AdManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapEnter,context);

                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.SigmobString)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.SigmobString);
                    }
                    // judgeBind runs on every Sigmob success, not only the first.
                    judgeBind(0, adAllConfig, context);
                }else {
                    PlatformBindResult = Platform.SigmobString;

                    if(slotObj.getMfg().equals( "1")){
                        // ecpmValue is refreshed only when the Sigmob ad returns a price string
                        // from getEcpm.
                        if(AdManager.getInstance().getInterstitialAd().getEcpm() != null
                                && AdManager.getInstance().getInterstitialAd().getEcpm() !=""){
                            ecpmValue =  StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getWindNewInterstitialAd(AdManager.getInstance().getInterstitialAd()));
                        }

                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                if(listener != null){
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {

            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {

                sigmobParams.put("comportment", InitReporter.LOAD_FAIL);
                sigmobParams.put("errorCode", error.getErrorCode());
                sigmobParams.put("errorMsg", error.getMessage());
                InitReporter.reportInit(sigmobParams,context);

                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.SigmobString)){
                        BaseAdStrategy.bindhaveLoadError.add(Platform.SigmobString);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    Normal(slotObj, object,  context, adAllConfig);
                }
            }

            @Override
            public void onRequest() {

                sigmobParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(sigmobParams,context);
            }

            @Override
            public void onInterstitialAdShowError(WindAdError error, String placementId) {
                if (listener != null){
                    listener.onError(Platform.errorShowError, placementId);
                }
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                if(listener != null){
                    listener.onAdShown();
                }
                sigmobParams.put("comportment", InitReporter.EXPOSURE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(sigmobParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindNewInterstitialAd(AdManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                if(listener != null){
                    listener.onAdClicked();
                }
                sigmobParams.put("comportment", InitReporter.CLICK);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(sigmobParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindNewInterstitialAd(AdManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                if(listener != null){
                    listener.onAdClosed();
                }
            }
        });
    }

    @Override
    public void loadTencent(AdConfigResult.Binding mapvalue, AdConfigResult object, Context context, AdAllConfig adAllConfig) {
        tencentParams = new HashMap();
        tencentParams.putAll(hashMapLog);

        tencentParams.put("upstreamCode", ParameterUtils.getUpstreamCode(object, Platform.TencentString));
        tencentParams.put("upstreamAdCode", mapvalue.getKey());
        tencentParams.put("upstreamType", Platform.TencentString);

        TencentAdManager.getInstance().loadInterstitial(context,adAllConfig, new app.ad.tencent.InterstitialAdListener2() {
            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
                if (listener != null){
                    listener.onAdFailed(Platform.getonRenderFail, Platform.getonRenderFailTip);
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onVideoCached() {
                if(listener != null){
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onADClicked() {
                if(listener != null){
                    listener.onAdClicked();
                }

                tencentParams.put("comportment", InitReporter.CLICK);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(tencentParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                if(listener != null){
                    listener.onAdShown();
                }

                tencentParams.put("comportment", InitReporter.EXPOSURE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(tencentParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onADReceive() {

                tencentParams.put("comportment", InitReporter.LOADED);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(tencentParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);


                if(strategyIndex.equals(Platform.strategyTypeBidding)){ // 竞价
                    // As with CSJ and Kuaisho, judgeBind runs only the first time Tencent is
                    // recorded as loaded.
                    if(!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString)){
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                }else {
                    PlatformBindResult = Platform.TencentString;

                    if(slotObj.getMfg().equals( "1")){
                        ecpmValue =  StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getInterstitialAd().getECPM());
                    }

                    if(listener!=null){
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onVideoComplete() {

                // Completion is reported as COMPLETE with the current price; the listener is not
                // told.
                tencentParams.put("comportment", InitReporter.COMPLETE);
                HashMap mapEnter = new HashMap();
                mapEnter.putAll(tencentParams);
                mapEnter.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapEnter,context);
            }

            @Override
            public void onADClosed() {
                if(listener != null){
                    listener.onAdClosed();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null){
                    listener.onError(code, message);
                }
            }

            @Override
            public void onRequest() {

                tencentParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(tencentParams,context);
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {

                // The error code and message go into tencentParams itself, so they remain in later
                // reports that copy this map.
                tencentParams.put("comportment", InitReporter.LOAD_FAIL);
                tencentParams.put("errorCode", adError.getErrorCode());
                tencentParams.put("errorMsg", adError.getErrorMsg());
                InitReporter.reportInit(tencentParams,context);

                // In bidding, a failure is recorded in bindhaveLoadError and triggers judgeBind
                // only when isHavePlatform(slotObj, Tencent, 2) holds. Outside bidding,
                // normalLoadError plays the same role with argument 1, so Normal is not re-entered
                // while Tencent is already in that set.
                if(strategyIndex.equals(Platform.strategyTypeBidding)){
                    if(!BaseAdStrategy.bindhaveLoadError.contains(Platform.TencentString)){
                        if(ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 2)){
                            BaseAdStrategy.bindhaveLoadError.add(Platform.TencentString);
                            judgeBind(0, adAllConfig, context);
                        }
                    }
                }else {
                    if(!BaseAdStrategy.normalLoadError.contains(Platform.TencentString)){
                        if(ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 1)){
                            BaseAdStrategy.normalLoadError.add(Platform.TencentString);
                            Normal(slotObj, object,  context, adAllConfig);
                        }
                    }
                }
            }

        });
    }

}

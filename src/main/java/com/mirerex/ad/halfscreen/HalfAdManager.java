/*
 * Runs the half-screen interstitial slot across several ad SDKs. initHalf checks the config, seeds
 * the shared hashMapLog and starts strategyExecution, which leads to the per-platform load
 * methods. In bidding mode each load callback records its platform in bindhaveLoadSucess or
 * bindhaveLoadError and calls judgeBind. judgeBindResult prices every loaded ad into mapAll,
 * stores the top bidder in PlatformBindResult and lets each judgeBindResult* method send its SDK a
 * win or loss notice. Outside bidding, the first platform to load sets PlatformBindResult directly
 * and a failure moves on through Normal. ShowHalf shows whatever PlatformBindResult names,
 * destroyAd releases every manager, and each event also goes to InitReporter through a
 * per-platform log map.
 */
package com.mirerex.ad.halfscreen;

import ad.manager.MilaVexListener;

import android.content.Context;
import android.os.Bundle;

import com.milavex.sdk.api.AdError;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.kuaisho.InterstitialAdListener2;
import com.mirerex.ad.kuaisho.KuaiShoInitManager;
import com.mirerex.ad.outlistenter.OutHalfScreenListenter;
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

import ad.callback.AdManager;
import ad.callback.CsjFullScreenLoadListener;
import ad.callback.FullScreenVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ad.loader.AdDisplayManager;
import ad.loader.InterstitialListener;

import app.ad.RewardVideoAdListener2;

import net.zenvenix.InitReporter;

import app.ad.tencent.TencentAdManager;

/**
 * Keeps one process-wide instance. The bidding state it reads and writes (PlatformBindResult,
 * slotObj, strategyIndex, the load sets, ecpm, hashMapLog, configLocal, isGrmolCSJ) is inherited
 * from BaseAdStrategy and shared by every callback in this class. A later initHalf therefore works
 * on the same fields as the round before it.
 */
public class HalfAdManager extends BaseAdStrategy {
    /**
     * Set by getInstance and never cleared here, so destroyAd leaves the same object to be reused
     * by the next getInstance call.
     */
    public static HalfAdManager instance;
    /**
     * The context given to the constructor. The judge methods report with it, while the load
     * callbacks report with the context argument of their own load call.
     */
    public Context context;
    public static String TAG = "HalfAdManager";

    public HalfAdManager(Context context) {
        this.context = context;
    }

    /**
     * Builds the instance lazily under the class lock. Only the context from the first call is
     * kept, and the context passed to any later call is ignored.
     */
    public static synchronized HalfAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new HalfAdManager(context);
        }
        return instance;
    }

    /**
     * The outer callback target. Every forwarding site checks it for null, so with no listener
     * set, events are still reported to InitReporter but reach no caller.
     */
    public OutHalfScreenListenter listener;


    /**
     * The field is read each time a callback fires, so events go to whichever listener is set at
     * that moment, not the one set when the load began.
     */
    public void setOutHalfScreenListenter(OutHalfScreenListenter listener) {
        this.listener = listener;
    }
    /**
     * Shows the ad of the platform named in PlatformBindResult, which judgeBindResult or a
     * non-bidding load success sets. It must be called after a load has chosen a platform.
     * Otherwise no branch matches and the listener gets adNotloaded.
     */
    public void ShowHalf(Context activity, AdAllConfig config){
        if (configLocal!=null){
            // When configLocal exists, its volume flag is written onto the caller's config object
            // before any SDK sees it.
            config.setVolume(configLocal.isVolume());
        }
        // Each branch hands the activity to the manager that loaded that platform's ad. The
        // KuaiSho, Sigmob and MilaVex calls also pass the config, which carries the volume set
        // above.
        if (PlatformBindResult==Platform.TencentString){
            TencentAdManager.getInstance().showInterstitialAd(activity);
        }else   if (PlatformBindResult==Platform.KuaiShoString){
           KuaiShoInitManager.getInstance().showInterstitial( activity,config);

        }else   if (PlatformBindResult==Platform.SigmobString){
            app.ads.AdManager.getInstance().showInterstitialWithScene(activity,config);
        }else   if (PlatformBindResult==Platform.OctopusCodeStrng){
            // Octopus is shown through showFullScreenVideoAdOrError, which matches the full-screen
            // video that loadOctopuCode loads.
            app.ad.AdManager.getInstance().showFullScreenVideoAdOrError(activity);
        }else   if (PlatformBindResult==Platform.MeiShuString){
            AdDisplayManager.getInstance().displayInterstitialAd(activity);
        }else     if (PlatformBindResult==Platform.MilaVex){
            ad.manager.AdManager.getInstance().showInterstitial(activity,config);
        }else     if (PlatformBindResult==Platform.MaiMai){
            app.ad.listener.AdManager.getInstance().showInterstitialAd(activity);
        }else  if (PlatformBindResult==Platform.CSJCodeString){
            // CSJ show events come through this callback. The other platforms deliver show, click
            // and close events through the listeners registered in their load methods.
            AdManager.getInstance().showFullScreenAdScenes(activity, new FullScreenVideoCallback() {
                @Override
                public void onAdShow() {
                if (listener!=null)listener.onAdShown();
                    // comportment is written into the shared csjLogMap, but evalue goes only into
                    // the copy mapTem, so the price is never left behind in the shared map for
                    // later reports.
                    csjLogMap.put("comportment", InitReporter.CODE_1);
                    HashMap<String, Object> mapTem=new HashMap<>();
                    mapTem.putAll(csjLogMap);
                    // The price is read from the manager's current full-screen ad when the event
                    // fires, through getFullAd and then getStringEcpm.
                    mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFullAd(AdManager.getInstance().getFullScreenAd())));
                    InitReporter.reportInit(mapTem,activity);
                }

                @Override
                public void onAdVideoBarClick() {
                    // Clicks go to the listener first and are then reported with CODE_3 and the
                    // current price, the same pattern as the show event above.
                    if (listener!=null)listener.onAdClicked();

                    csjLogMap.put("comportment", InitReporter.CODE_3);
                    HashMap<String, Object> mapTem=new HashMap<>();
                    mapTem.putAll(csjLogMap);
                    mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFullAd(AdManager.getInstance().getFullScreenAd())));
                    InitReporter.reportInit(mapTem,activity);
                }

                // A skip is neither reported nor forwarded. Only onAdClose tells the listener that
                // the ad has gone.
                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onVideoComplete() {

                    // Completion is reported with CODE_6 and the price, but the listener is not
                    // told.
                    csjLogMap.put("comportment", InitReporter.CODE_6);
                    HashMap<String, Object> mapTem=new HashMap<>();
                    mapTem.putAll(csjLogMap);
                    mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFullAd(AdManager.getInstance().getFullScreenAd())));
                    InitReporter.reportInit(mapTem,activity);
                }

                @Override
                public void onAdClose() {
                    if (listener!=null)listener.onAdClosed();
                }
            });
        }
        else {
            // Reached when PlatformBindResult matches none of the eight platform constants tested
            // above.
            if (listener != null)
                listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);
        }
    }
    /**
     * Clears the listener first, so callbacks fired during the releases below are not forwarded.
     * It then asks every platform manager to release or destroy its ads.
     */
    public void destroyAd(){
        // One try block covers all the releases. If one throws, the releases after it do not run
        // and the exception is dropped.
        try {
            if (listener!=null){
                listener=null;
            }
            AdManager.getInstance().release();//穿山甲广告
            app.ad.AdManager.getInstance().destroyAds();//章鱼


          app.ads.AdManager.getInstance().destroyAds();//sigmob
            AdDisplayManager.getInstance().destroy();//美数广告
            TencentAdManager.getInstance().destroyAll();//腾讯
            KuaiShoInitManager.getInstance().release();//快手
            ad.manager.AdManager.getInstance().destroyAll();//milavex

            app.ad.listener.AdManager.getInstance().destroyAds();


        }catch (Exception e){
        }
    }
    /**
     * Checks the config, seeds hashMapLog and starts the strategy. Each early return reports an
     * error to the listener, if one is set, and loads nothing.
     */
    public void initHalf(Context context, AdAllConfig configArg){
        // A missing ad unit id fails first with MissingParameter, before the SDK check runs.
        if (configArg.getAdUnitId()==null){
            if (listener!=null){

                listener.onError(Platform.MissingParameter,Platform.MissingParameterTip);
            }
            return;
        }
        // SdkInitManager.initSDK must hold at least one started SDK. An empty collection ends here
        // with notInitSDKCode.
        if (SdkInitManager.initSDK.size()==0){
            if (listener!=null){

                listener.onError(Platform.notInitSDKCode,Platform.notInitSDK);
            }

            return;
        }
        // hashMapLog must be filled before strategyExecution, because each load method copies it
        // into its own log map when its load starts. platformAdCode, adType 5 and the remaker
        // label then appear in every report from this slot.
        hashMapLog.put("platformAdCode",configArg.getAdUnitId());
        hashMapLog.put("adType",5);
        hashMapLog.put("remaker","半屏");
        // Strategy-level errors are passed straight to the listener when one is set.
        strategyExecution(context,configArg, new AdErrorListener() {
            @Override
            public void onError(int code, String message) {
                if (listener!=null){

                    listener.onError(code, message);
                }
            }
        });

    }

    /**
     * Decides the bidding round. It lists the bound platforms, prices each platform that loaded
     * and still holds an ad, sets the winner and lets each judge method notify its SDK. Example:
     * with Tencent at 300 and KuaiSho at 200 in mapAll, Tencent wins. Its win notice gets
     * expectCostPrice 300 and highestLossPrice 200, and KuaiSho's exposure-failed report gets a
     * win ECPM of 300.
     */
    @Override
    public void judgeBindResult() {
        // bindFilterAll lists every platform type bound to the slot, whether or not it loaded. The
        // judge methods use it to decide which SDKs to notify, while bindhaveLoadSucess decides
        // which platforms get a price.
        List<String> bindFilterAll = slotObj.getBinding().stream().map(x -> x.getType()).collect(Collectors.toList());

        // Maps a platform constant to its price. A platform is added only when it is in
        // bindhaveLoadSucess and its manager still holds an ad object. CSJ never gets an entry
        // here.
        HashMap<String, Integer> mapAll=new HashMap<>();
        if (bindhaveLoadSucess.contains(Platform.TencentString)) {

            // Each price is read when this method runs, not at load time, so it reflects the ad
            // the manager holds right now.
            if (TencentAdManager.getInstance().getInterstitialAd()!=null)
                mapAll.put(Platform.TencentString, TencentAdManager.getInstance().getInterstitialAd().getECPM());
        }
        if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {

            if (KuaiShoInitManager.getInstance().getInterstitialAd()!=null)
                mapAll.put(Platform.KuaiShoString, KuaiShoInitManager.getInstance().getInterstitialAd().getECPM());
        }
        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {

            // Octopus is priced with getPrice on its full-screen video ad.
            if ( app.ad.AdManager.getInstance().getFullScreenVideoAd()!=null)
                mapAll.put(Platform.OctopusCodeStrng, app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice());
        }

        if (bindhaveLoadSucess.contains(Platform.SigmobString)) {

            // Sigmob gives its ECPM as a string, which is parsed here. A value that is not a whole
            // number makes Integer.valueOf throw out of this method before PlatformBindResult is
            // set.
            if (app.ads.AdManager.getInstance().getInterstitialAd()!=null)
                mapAll.put(Platform.SigmobString,Integer.valueOf(app.ads.AdManager.getInstance().getInterstitialAd().getEcpm()));
        }
        if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {

            if (AdDisplayManager.getInstance().getInterstitialAd() !=null)
                mapAll.put(Platform.MeiShuString,ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd()));
        }
        if (bindhaveLoadSucess.contains(Platform.MilaVex)) {

            if (ad.manager.AdManager.getInstance().getInterstitialAd() !=null)
                mapAll.put(Platform.MilaVex, ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice());
        }
        if (bindhaveLoadSucess.contains(Platform.MaiMai)) {

            if (app.ad.listener.AdManager.getInstance().getInterstitialAd() !=null)
                if (app.ad.listener.AdManager.getInstance().getInterstitialAd()!=null)
                    mapAll.put(Platform.MaiMai, app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM());
        }
        // mapn holds the top two entries of mapAll. The judge methods below look the second key
        // up in mapAll, and use that as the runner-up price in win notices.
        HashMap<Object, Object> mapn = MathUtils.getTopTwoKeys(mapAll);
        // Overwrites any winner chosen earlier, so the latest run of this method decides what
        // ShowHalf shows.
        PlatformBindResult = (String) mapn.get(MathUtils.firstvalue);
        // The judge methods run in a fixed order. Only the one whose platform equals
        // PlatformBindResult takes its win branch and calls onAdLoaded, and each of the others may
        // take its loss branch.
        judgeBindResultTencent(bindFilterAll,mapAll,mapn);
        judgeBindResultKuaisho(bindFilterAll,mapAll,mapn);
        judgeBindResultSigmob(bindFilterAll,mapAll,mapn);
        judgeBindResultOctopus(bindFilterAll,mapAll,mapn);
        judgeBindResultMeiShu(bindFilterAll,mapAll,mapn);
        judgeBindResultAdGin(bindFilterAll,mapAll,mapn);
        judgeBindResultMaiMai(bindFilterAll,mapAll,mapn);
    }

    /**
     * Handles MilaVex once a round is decided, and only when MilaVex is bound and holds an
     * interstitial. As loser it reports and sends a loss notice. As winner it records ecpm, calls
     * onAdLoaded and sends a win notice.
     */
    @Override
    public void judgeBindResultAdGin(List<String> bindFilterAll, HashMap<String, Integer> mapAll, HashMap<Object, Object> mapn) {
        if (bindFilterAll.contains(Platform.MilaVex) && ad.manager.AdManager.getInstance().getInterstitialAd() != null) {
            // The loss branch is chosen for any bound platform that did not win. The checks inside
            // then decide whether a notice or report actually goes out.
            if (!Platform.MilaVex.equals(PlatformBindResult) ) {
                //  LossNotification
                if (ad.manager.AdManager.getInstance().getInterstitialAd() != null) {
                   
                    // A bound MilaVex ad that never reached bindhaveLoadSucess gets neither the
                    // loss report nor the loss notice.
                    if (  bindhaveLoadSucess.contains(Platform.MilaVex)){

                        // When isGrmolCSJ is set, CODE_9 is sent with localPrice as evalue and
                        // winType as adnWinCode. Otherwise CODE_8 carries the winner's mapAll
                        // price.
                        milaVexLogMap.put("comportment",isGrmolCSJ?InitReporter.CODE_9: InitReporter.CODE_8);
                        HashMap<String, Object> mapTem=new HashMap<>();
                        mapTem.putAll(milaVexLogMap);
                        if (isGrmolCSJ){
                            mapTem.put("evalue", localPrice);
                            mapTem.put("adnWinCode", winType);
                        }else {
                            // If the winner has no mapAll entry, the report goes out without
                            // evalue.
                            if (mapAll.containsKey(PlatformBindResult)) {
                                mapTem.put("evalue", mapAll.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(mapTem,context);
                        try {
                            HashMap<String, Object> mapinfo = new HashMap<>();
                            // unboxing throws when the winner has no price, which skips the notice
                            int j=mapAll.get(PlatformBindResult);
                            // winPrice is the winner's boxed price, and thirdMediation is a fixed
                            // label.
                            mapinfo.put("winPrice", mapAll.get(PlatformBindResult));
                            mapinfo.put("thirdMediation",     "其他");
                            ad.manager.AdManager.getInstance().getInterstitialAd().sendLossNotification(mapinfo);
                        } catch (Exception ep) {

                        }
                    }

                }
            } else {

                if (ad.manager.AdManager.getInstance().getInterstitialAd() != null) {
                    // Only when getMfg is "1" is the bid price run through
                    // extractDecimalFromString into the shared ecpm field.
                    if (slotObj.getMfg().equals("1")) {
                        ecpm=StringToDecimalConverter.extractDecimalFromString(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice());



                    }
                    // The win notice sits inside the listener check. With no listener set, neither
                    // onAdLoaded nor the win notice happens.
                    if (listener != null) {
                        listener.onAdLoaded();
                        // The win notice needs a non-null second key in mapn. Without a runner-up
                        // it is not sent, although onAdLoaded has already fired.
                        if (mapn.containsKey(MathUtils.secondvalue) && mapn.get(MathUtils.secondvalue)!=null) {
                            try {
                                HashMap<String, Object> mapinfo = new HashMap<>();
                                // highestLossPrice is the runner-up's price from mapAll, found
                                // through the key stored in mapn.
                                mapinfo.put("highestLossPrice",  mapAll.get(mapn.get(MathUtils.secondvalue)));
                                ad.manager.AdManager.getInstance().getInterstitialAd().sendWinNotification(mapinfo);
                            } catch (Exception epnn) {

                            }

                        }

                    }

                }
            }


        }
    }

    /**
     * Handles KuaiSho once a round is decided, and only when KuaiSho is bound and holds an
     * interstitial.
     */
    @Override
    public void judgeBindResultKuaisho(List<String> bindFilterAll, HashMap<String, Integer> mapAll, HashMap<Object, Object> mapn) {
        if (bindFilterAll.contains(Platform.KuaiShoString) && KuaiShoInitManager.getInstance().getInterstitialAd() != null) {
            if (!Platform.KuaiShoString.equals(PlatformBindResult) ) {


                // The exposure-failed report goes to KuaiSho whenever it loses and holds an ad,
                // even if it is not in bindhaveLoadSucess. It carries the winner's mapAll price,
                // the fixed values set here and the first argument 2.
                AdExposureFailedReason sdkExtraData = new AdExposureFailedReason();
                sdkExtraData.setWinEcpm(mapAll.get(PlatformBindResult));
                sdkExtraData.setAdnMaterialType(7);
                sdkExtraData.setAdnName("other");
                sdkExtraData.setAdnType(2);
                KuaiShoInitManager.getInstance().getInterstitialAd().reportAdExposureFailed(2, sdkExtraData);

                // Only a KuaiSho load that succeeded is also reported to InitReporter as a loss.
                if (  bindhaveLoadSucess.contains(Platform.KuaiShoString)){

                    kuaiShouLogMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                    HashMap<String, Object> mapTem = new HashMap<>();
                    mapTem.putAll(kuaiShouLogMap);
                    if (isGrmolCSJ) {
                        mapTem.put("evalue", localPrice);
                        mapTem.put("adnWinCode", winType);
                    } else {
                        if (mapAll.containsKey(PlatformBindResult)) {
                            mapTem.put("evalue", mapAll.get(PlatformBindResult));
                        }
                    }

                    InitReporter.reportInit(mapTem,context);
                }


            } else {
                if (KuaiShoInitManager.getInstance().getInterstitialAd() != null) {
                    // The whole win branch shares one try. An exception from setBidEcpm, getMfg or
                    // getECPM skips onAdLoaded and is dropped.
                    try {
                        if (mapn.containsKey(MathUtils.secondvalue)) {
                            // Example: if mapn's second key is Sigmob and mapAll holds Sigmob at
                            // 150, lastsprice becomes 150 and setBidEcpm gets the winner's price
                            // with 150.
                            Integer lastspriceStr=mapAll.get(mapn.get(MathUtils.secondvalue));

                            Long   lastsprice=0L;
                            // A null runner-up price leaves it at 0, and then no bid is set.
                            if (lastspriceStr!=null) lastsprice =Long.valueOf(lastspriceStr);
                            // setBidEcpm is passed the winner's price as the first value and the
                            // runner-up's as the second.
                            if (lastsprice!=0)
                                KuaiShoInitManager.getInstance().getInterstitialAd().setBidEcpm(mapAll.get(PlatformBindResult), lastsprice);
                        }

                        if (slotObj.getMfg().equals("1")) {
                            ecpm=StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM());

                        }
                        if (listener != null) {
                            listener.onAdLoaded();
                        }

                    } catch (Exception ep) {
                    }
                }
            }


        }
    }

    /**
     * Handles MaiMai once a round is decided, and only when MaiMai is bound and holds an
     * interstitial. When it loses, it is only reported and no loss notice is sent to the SDK.
     */
    @Override
    public void judgeBindResultMaiMai(List<String> bindFilterAll, HashMap<String, Integer> mapAll, HashMap<Object, Object> mapn) {
        if (bindFilterAll.contains(Platform.MaiMai) && app.ad.listener.AdManager.getInstance().getInterstitialAd() != null) {
            if (!Platform.MaiMai.equals(PlatformBindResult) ) {
                if (app.ad.listener.AdManager.getInstance().getInterstitialAd() != null) {
                    // A MaiMai ad that never reached bindhaveLoadSucess is not reported as a loss.
                    if (  bindhaveLoadSucess.contains(Platform.MaiMai)){

                        maiMaiLogMap.put("comportment",isGrmolCSJ?InitReporter.CODE_9: InitReporter.CODE_8);
                        HashMap<String, Object> mapTem=new HashMap<>();
                        mapTem.putAll(maiMaiLogMap);
                        if (isGrmolCSJ){
                            mapTem.put("evalue", localPrice);
                            mapTem.put("adnWinCode", winType);
                        }else {
                            if (mapAll.containsKey(PlatformBindResult)) {
                                mapTem.put("evalue", mapAll.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(mapTem,context);
                    }

                }
            } else {
                if (app.ad.listener.AdManager.getInstance().getInterstitialAd() != null) {
                    // With getMfg "1", ecpm is taken from MaiMai's ECPM through
                    // extractDecimalFromString.
                    if (slotObj.getMfg().equals("1")) {
                        ecpm=StringToDecimalConverter.extractDecimalFromString(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM());


                    }
                    // onAdLoaded and the win notice both need a listener. The win notice carries
                    // an empty Bundle, so no prices are passed to MaiMai.
                    if (listener != null) {
                        listener.onAdLoaded();
                        Bundle bundle =new Bundle();
                        app.ad.listener.AdManager.getInstance().getInterstitialAd().sendWinNotificationWithInfo(bundle);
                    }
                }


            }


        }
    }

    /**
     * Handles MeiShu once a round is decided, and only when MeiShu is bound and holds an
     * interstitial.
     */
    @Override
    public void judgeBindResultMeiShu(List<String> bindFilterAll, HashMap<String, Integer> mapAll, HashMap<Object, Object> mapn) {
        if (bindFilterAll.contains(Platform.MeiShuString) && AdDisplayManager.getInstance().getInterstitialAd() != null) {
            if (!Platform.MeiShuString.equals(PlatformBindResult) ) {
                //  LossNotification
                if (AdDisplayManager.getInstance().getInterstitialAd() != null) {

                    // The loss notice goes out even when MeiShu never loaded. adnId is "2", and
                    // winPrice is the winner's mapAll price, which is null when the winner has no
                    // price.
                    Map<String, Object> lossMap = new HashMap<String, Object>();
                    lossMap.put("adnId", "2"); //广告联盟id
                    lossMap.put("winPrice",  mapAll.get(PlatformBindResult));
                    // lossReason is 1 for a MeiShu ad that loaded and 10001 otherwise.
                    if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {

                        lossMap.put("lossReason", 1);
                    }  else {
                        lossMap.put("lossReason", 10001);
                    }
                    AdDisplayManager.getInstance().getInterstitialAd().sendLossNotification(lossMap);

                    // The InitReporter loss report follows the notice, and only for a MeiShu load
                    // that succeeded.
                    if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                        meishuLogMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                        HashMap<String, Object> mapTem = new HashMap<>();
                        mapTem.putAll(meishuLogMap);
                        if (isGrmolCSJ) {

                            mapTem.put("evalue", localPrice);
                            mapTem.put("adnWinCode", winType);
                        } else {
                            if (mapAll.containsKey(PlatformBindResult)) {
                                mapTem.put("evalue", mapAll.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(mapTem,context);
                    }

                }
            } else {

                if (AdDisplayManager.getInstance().getInterstitialAd() != null) {

                    // expectCostPrice is MeiShu's own price. highestLossPrice is the runner-up's
                    // price and is added only when mapn has a non-null second key.
                    Map<String, Object> winMap = new HashMap<String, Object>();

                    winMap.put("expectCostPrice",  mapAll.get(PlatformBindResult));
                    if ( mapn.containsKey(MathUtils.secondvalue)&&mapn.get(MathUtils.secondvalue)!=null) {

                        winMap.put("highestLossPrice", mapAll.get(mapn.get(MathUtils.secondvalue)));
                    }

                    // The win notice is sent before the listener check, so MeiShu is told of its
                    // win even when no listener is set.
                    AdDisplayManager.getInstance().getInterstitialAd().sendWinNotification(winMap);

                    if (slotObj.getMfg().equals("1")) {
                        // Here ecpm comes from the price in the ad's data, not from the value
                        // stored in mapAll.
                        ecpm=StringToDecimalConverter.extractDecimalFromString(AdDisplayManager.getInstance().getInterstitialAd().getData().getPrice());

                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                }
            }


        }
    }

    /**
     * Handles Octopus once a round is decided, and only when Octopus is bound and holds a
     * full-screen video ad.
     */
    @Override
    public void judgeBindResultOctopus(List<String> bindFilterAll, HashMap<String, Integer> mapAll, HashMap<Object, Object> mapn) {
        if (bindFilterAll.contains(Platform.OctopusCodeStrng) && app.ad.AdManager.getInstance().getFullScreenVideoAd() != null) {
            if (!Platform.OctopusCodeStrng.equals(PlatformBindResult)) {
                //  LossNotification
                if (app.ad.AdManager.getInstance().getFullScreenVideoAd() != null) {
                    // The loss notice passes the winner's price with code "1002" when Octopus
                    // loaded and "1005" when it did not, both with the name "OTHER".
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        app.ad.AdManager.getInstance().getFullScreenVideoAd().sendLossNotice(mapAll.get(PlatformBindResult), "1002", "OTHER");
                    } else {
                        app.ad.AdManager.getInstance().getFullScreenVideoAd().sendLossNotice(mapAll.get(PlatformBindResult), "1005", "OTHER");
                    }

                    // Only a successful Octopus load is reported to InitReporter as a loss.
                    if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                        octopusLogMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                        HashMap<String, Object> mapTem = new HashMap<>();
                        mapTem.putAll(octopusLogMap);
                        if (isGrmolCSJ) {

                            mapTem.put("evalue", localPrice);
                            mapTem.put("adnWinCode", winType);
                        } else {
                            if (mapAll.containsKey(PlatformBindResult)) {
                                mapTem.put("evalue", mapAll.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(mapTem,context);
                    }

                }
            } else {

                if (app.ad.AdManager.getInstance().getFullScreenVideoAd() != null) {
                    try {
                        // The runner-up price is taken from mapAll. A value of 0 or null means
                        // no win notice.
                        if (mapn.containsKey(MathUtils.secondvalue)) {
                            // Example: a runner-up price of 120 gives sendWinNotice(120).
                            // Octopus's own winning price is not passed.
                            Integer lastspriceStr = mapAll.get(mapn.get(MathUtils.secondvalue));
                            Integer lastsprice = 0;
                            if (lastspriceStr != null) lastsprice = Integer.valueOf(lastspriceStr);
                            if (lastsprice != 0)
                                app.ad.AdManager.getInstance().getFullScreenVideoAd().sendWinNotice(lastsprice);
                        }

                        // The notice, the ecpm capture and onAdLoaded share one try, so a failure
                        // while notifying also skips onAdLoaded.
                        if (slotObj.getMfg().equals("1")) {
                            ecpm=StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice());


                        }
                        if (listener != null) {
                            listener.onAdLoaded();
                        }

                    } catch (Exception ep) {
                    }
                }
            }


        }
    }

    /**
     * Handles Sigmob once a round is decided, and only when Sigmob is bound and holds an
     * interstitial.
     */
    @Override
    public void judgeBindResultSigmob(List<String> bindFilterAll, HashMap<String, Integer> mapAll, HashMap<Object, Object> mapn) {
        if (bindFilterAll.contains(Platform.SigmobString) && app.ads.AdManager.getInstance().getInterstitialAd() != null) {
            if (!Platform.SigmobString.equals(PlatformBindResult) ) {
                //  LossNotification
                if (app.ads.AdManager.getInstance().getInterstitialAd() != null) {

                    // The loss map uses Sigmob's own keys: AUCTION_PRICE is the winner's price,
                    // CURRENCY is CNY and ADN_ID is "10001".
                    Map<String, Object> lossMap = new HashMap<String, Object>();
                    lossMap.put("AUCTION_PRICE", mapAll.get(PlatformBindResult));
                    lossMap.put("CURRENCY", "CNY");
                    lossMap.put("ADN_ID", "10001");
                    // LOSS_REASON holds the low-price code for a Sigmob ad that loaded, and the
                    // return-timeout value for one that did not.
                    if (  bindhaveLoadSucess.contains(Platform.SigmobString)){

                        lossMap.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                    } else
                        lossMap.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT);
                    app.ads.AdManager.getInstance().getInterstitialAd().sendLossNotificationWithInfo(lossMap);

                    // The InitReporter loss report goes out only for a Sigmob load that succeeded,
                    // after the notice.
                    if (  bindhaveLoadSucess.contains(Platform.SigmobString)){

                        sigmobLogMap.put("comportment", isGrmolCSJ?InitReporter.CODE_9: InitReporter.CODE_8);
                        HashMap<String, Object> mapTem=new HashMap<>();
                        mapTem.putAll(sigmobLogMap);
                        if (isGrmolCSJ){
                            mapTem.put("evalue", localPrice);
                            mapTem.put("adnWinCode", winType);
                        }else {
                            if (mapAll.containsKey(PlatformBindResult)) {
                                mapTem.put("evalue", mapAll.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(mapTem,context);
                    }

                }
            } else {
                if (app.ads.AdManager.getInstance().getInterstitialAd() != null) {
                    // In the win map, AUCTION_PRICE is Sigmob's own price and HIGHEST_LOSS_PRICE
                    // is the runner-up's, added when mapn has a non-null second key.
                    Map<String, Object> winMap = new HashMap<String, Object>();
                    winMap.put("AUCTION_PRICE",  mapAll.get(PlatformBindResult) );
                    if (mapn.containsKey(MathUtils.secondvalue)&&mapn.get(MathUtils.secondvalue)!=null) {
                        winMap.put("HIGHEST_LOSS_PRICE", mapAll.get(mapn.get(MathUtils.secondvalue)));
                    }
                    app.ads.AdManager.getInstance().getInterstitialAd().sendWinNotificationWithInfo(winMap);

                    if (slotObj.getMfg().equals("1")) {
                        // getEcpm is parsed to an int before extraction. A value that is not a
                        // whole number throws here, and onAdLoaded below is never reached.
                        ecpm=StringToDecimalConverter.extractDecimalFromString(Integer.parseInt(app.ads.AdManager.getInstance().getInterstitialAd().getEcpm()));


                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                }
            }


        }
    }

    /**
     * Handles Tencent once a round is decided. Unlike the other judge methods, it enters whenever
     * Tencent is bound and checks for an ad object only inside each branch.
     */
    @Override
    public void judgeBindResultTencent(List<String> bindFilterAll, HashMap<String, Integer> mapAll, HashMap<Object, Object> mapn) {
        if (bindFilterAll.contains(Platform.TencentString)) {
            if (!Platform.TencentString.equals(PlatformBindResult)  ) {
                //  LossNotification
                if (TencentAdManager.getInstance().getInterstitialAd() != null) {

                    // winPrice is the winner's mapAll price and adnId is "2".
                    HashMap<String, Object> lossMap = new HashMap<String, Object>();
                    lossMap.put("winPrice",  mapAll.get(PlatformBindResult));
                    lossMap.put("adnId", "2");

                    // lossReason is 1 after a Tencent load success and 10001 after a recorded
                    // Tencent error. The key is left out when Tencent is in neither set.
                    if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                        lossMap.put("lossReason", 1);
                    } else if (bindhaveLoadError.contains(Platform.TencentString)) {

                        lossMap.put("lossReason", 10001);
                    }
                    TencentAdManager.getInstance().getInterstitialAd().sendLossNotification(lossMap);
                    // Only a loaded Tencent ad is reported to InitReporter as a loss, after the
                    // notice has gone out.
                    if (bindhaveLoadSucess.contains(Platform.TencentString)) {

                        tencentLogMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                        HashMap<String, Object> mapTem = new HashMap<>();
                        mapTem.putAll(tencentLogMap);
                        if (isGrmolCSJ) {

                            mapTem.put("evalue", localPrice);
                            mapTem.put("adnWinCode", winType);
                        } else {
                            if (mapAll.containsKey(PlatformBindResult)) {
                                mapTem.put("evalue", mapAll.get(PlatformBindResult));
                            }
                        }

                        InitReporter.reportInit(mapTem,context);
                    }
                }
            } else {

                if (TencentAdManager.getInstance().getInterstitialAd() != null) {

                    HashMap<String, Object> winMap = new HashMap<String, Object>();
                    // The expected cost is Tencent's own price. The highest loss price is the
                    // runner-up's price, when one exists.
                    winMap.put("expectCostPrice", mapAll.get(PlatformBindResult));
                    if (mapn.containsKey(MathUtils.secondvalue)&&mapn.get(MathUtils.secondvalue)!=null) {
                        winMap.put("highestLossPrice", mapAll.get(mapn.get(MathUtils.secondvalue)));

                    }

                    // The win notice goes out whether or not a listener is set. onAdLoaded below
                    // still needs one.
                    TencentAdManager.getInstance().getInterstitialAd().sendWinNotification(winMap);
                    if (slotObj.getMfg().equals("1")) {
                        // With getMfg "1", ecpm is taken from Tencent's ECPM.
                        ecpm=StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getInterstitialAd().getECPM());


                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }
        }
    }

    /**
     * Log fields for CSJ: hashMapLog plus CSJ's upstream keys. loadCSJ rebuilds it, and both the
     * load callbacks and the ShowHalf callback then write comportment into it.
     */
    public HashMap csjLogMap;
    //穿山甲
    @Override
    public void loadCSJ(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig configOnly) {

        // Each load starts a fresh map, so keys such as errorCode from an earlier load are gone.
        // It copies hashMapLog, which initHalf must already have filled.
        csjLogMap=new HashMap();
        csjLogMap.putAll(hashMapLog);
        // upstreamCode comes from the whole config and upstreamAdCode from this binding's key.
        // Every report for this platform carries both.
        csjLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult,Platform.CSJCodeString));
        csjLogMap.put("upstreamAdCode", binding.getKey());
        csjLogMap.put("upstreamType", Platform.CSJCodeString);
        AdManager.getInstance().preloadFullScreenAd(context, configOnly, new CsjFullScreenLoadListener() {
            @Override
            public void onAdError(int i, String s) {
                // onAdError is only forwarded to the listener. Unlike onError below, it does not
                // touch the load sets or the strategy.
                if (listener != null) {
                    listener.onError(i, s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {


                // The load report sends CODE_4 with the current price in a copy, leaving csjLogMap
                // without evalue.
                csjLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(csjLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getFullAd(AdManager.getInstance().getFullScreenAd())));
                InitReporter.reportInit(mapTem,context);

                // In bidding mode CSJ is added to bindhaveLoadSucess once, while judgeBind is
                // called on every load callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.CSJCodeString)) {
                        bindhaveLoadSucess.add(Platform.CSJCodeString);
                    }
                    judgeBind(0,configOnly,context);

                } else {
                    // Outside bidding, CSJ wins as soon as it loads. ecpm is set only when getMfg
                    // is "1" and getTTFullScreenVideoAd gives a non-zero value for the ad.
                    PlatformBindResult = Platform.CSJCodeString;
                    if (slotObj.getMfg().equals("1") && ParameterUtils.getTTFullScreenVideoAd(AdManager.getInstance().getFullScreenAd()) != 0)
                    {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getFullAd(AdManager.getInstance().getFullScreenAd()));

                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (listener != null) {
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onRequest() {

                // The request report is sent from the shared map itself, with CODE_2.
                csjLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(csjLogMap,context);
            }

            @Override
            public void onError(int i, String s) {
                // A bidding failure marks CSJ as failed and calls judgeBind on every failure
                // callback. Outside bidding, Normal moves the strategy on. The CODE_5 report is
                // sent only after that step.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.CSJCodeString)) {
                        bindhaveLoadError.add(Platform.CSJCodeString);
                    }
                    judgeBind(0,configOnly,context);
                } else {

                    Normal(slotObj, adConfigResult, context, configOnly);

                }

                csjLogMap.put("comportment", InitReporter.CODE_5);
                // errorCode and errorMsg are written into the shared csjLogMap, so later reports
                // built from it carry them too.
                csjLogMap.put("errorCode", i);
                csjLogMap.put("errorMsg", s);
                InitReporter.reportInit(csjLogMap,context);
            }

            @Override
            public void onFullScreenVideoCached() {
                if (listener != null) {
                    listener.onAdCacheLoaded();
                }
            }
        });
    }

    /**
     * Log fields for MeiShu, rebuilt by each loadMeiShu from hashMapLog plus MeiShu's upstream
     * keys.
     */
    public HashMap meishuLogMap;
    //美数
    @Override
    public void loadMeiShu(AdConfigResult.Binding item, AdConfigResult adConfigResult, Context context, AdAllConfig configOnly) {
        meishuLogMap=new HashMap();
        meishuLogMap.putAll(hashMapLog);
        meishuLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult,Platform.MeiShuString));
        meishuLogMap.put("upstreamAdCode", item.getKey());
        meishuLogMap.put("upstreamType", Platform.MeiShuString);

        AdDisplayManager.getInstance().requestInterstitialAd(context, configOnly, new InterstitialListener() {
            @Override
            public void onLoadFail(com.meishu.sdk.core.utils.AdError adError) {


                    // The CODE_5 report is sent before the strategy step, and its error keys stay
                    // in the shared map.
                    meishuLogMap.put("comportment", InitReporter.CODE_5);
                    meishuLogMap.put("errorCode", adError.getCode());
                    meishuLogMap.put("errorMsg", adError.getMessage());
                    InitReporter.reportInit(meishuLogMap,context);


                // In bidding, MeiShu is added to the failure set once, but judgeBind runs on every
                // failure callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.MeiShuString)) {

                        bindhaveLoadError.add(Platform.MeiShuString);
                    }

                    judgeBind(0,configOnly,context);
                } else {
                    Normal(slotObj, adConfigResult, context, configOnly);
                }

            }

            @Override
            public void onLoadSuccess(InterstitialAd interstitialAd) {

                // The success report reads the price from the manager's current ad, not from the
                // interstitialAd argument.
                meishuLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(meishuLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapTem,context);
                // In bidding, a success is recorded once and judgeBind runs on every success
                // callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {


                    if (!bindhaveLoadSucess.contains(Platform.MeiShuString)) {

                        bindhaveLoadSucess.add(Platform.MeiShuString);
                    }

                    judgeBind(0,configOnly,context);

                } else {

                        // Outside bidding, MeiShu wins at once. Its ecpm comes from the same price
                        // helper used to fill mapAll.
                        PlatformBindResult = Platform.MeiShuString;

                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd()));

                        }
                        if (listener != null) {
                            listener.onAdLoaded();
                        }

                }

            }

            @Override
            public void onRenderSuccess(InterstitialAd interstitialAd) {

            }

            @Override
            public void onAdExposure() {
                if (listener!=null)listener.onAdShown();
                meishuLogMap.put("comportment", InitReporter.CODE_1);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(meishuLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onAdClicked() {

                if (listener!=null)listener.onAdClicked();

                meishuLogMap.put("comportment", InitReporter.CODE_3);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(meishuLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiInterstitialAdECPM(AdDisplayManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapTem,context);
            }

            // onError does nothing. An SDK error reaches the listener only through onAdFail, and
            // reaches the strategy only through onLoadFail.
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onAdFail(InterstitialAd interstitialAd, com.meishu.sdk.core.utils.AdError adError, int i) {
                // onAdFail forwards the SDK's own code and message to the listener.
                if (listener!=null) listener.onError(adError.getCode(),adError.getMessage());

            }

            @Override
            public void onAdClosed() {
                if (listener!=null)listener.onAdClosed();
            }

            @Override
            public void onRequest() {

                meishuLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(meishuLogMap,context);
            }
        });
    }

    /**
     * Log fields for KuaiSho, rebuilt by each loadKuaisho from hashMapLog plus KuaiSho's upstream
     * keys.
     */
    public HashMap kuaiShouLogMap;
    //快手
    @Override
    public void loadKuaisho(AdConfigResult.Binding item, AdConfigResult adConfigResult, Context context, AdAllConfig configOnly) {
        kuaiShouLogMap=new HashMap();
        kuaiShouLogMap.putAll(hashMapLog);
        kuaiShouLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult,Platform.KuaiShoString));
        kuaiShouLogMap.put("upstreamAdCode", item.getKey());
        kuaiShouLogMap.put("upstreamType", Platform.KuaiShoString);

        KuaiShoInitManager.getInstance().loadInterstitial(context,configOnly, new InterstitialAdListener2() {
            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                kuaiShouLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(kuaiShouLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
                // judgeBind runs only on the first KuaiSho success of a round. A later success
                // callback only sends the report.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.KuaiShoString)) {

                        bindhaveLoadSucess.add(Platform.KuaiShoString);
                        judgeBind(0,configOnly,context);
                    }

                } else {

                    // Outside bidding, KuaiSho wins at once. With getMfg "1", ecpm comes from its
                    // ECPM.
                    PlatformBindResult = Platform.KuaiShoString;

                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM());
                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onRequest() {

                kuaiShouLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(kuaiShouLogMap,context);
            }

            @Override
            public void onAdShow() {
                if (listener!=null) listener.onAdShown();

                kuaiShouLogMap.put("comportment", InitReporter.CODE_1);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(kuaiShouLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onAdClicked() {
                if (listener!=null)listener.onAdClicked();
                kuaiShouLogMap.put("comportment", InitReporter.CODE_3);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(kuaiShouLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
            }

            // Video start, play errors and page dismissal are ignored, and so is onRequestResult
            // further down.
            @Override
            public void onVideoPlayStart() {

            }


            @Override
            public void onVideoPlayError(int i, int i1) {

            }

            @Override
            public void onPageDismiss() {

            }

            @Override
            public void onVideoPlayEnd() {

                // Play end is reported with CODE_6 and the current price, and the listener is not
                // told.
                kuaiShouLogMap.put("comportment", InitReporter.CODE_6);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(kuaiShouLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onAdNotLoad(int i, String s) {
                // onAdNotLoad is only forwarded. It records no failure and leaves the strategy
                // alone.
                if (listener!=null) listener.onError(i,s);
            }

            @Override
            public void onSkippedAd() {
                // A skip and a close are both sent to the listener as onAdClosed.
                if (listener!=null)listener.onAdClosed();
            }

            @Override
            public void onAdClosed() {
                if (listener!=null)listener.onAdClosed();
            }

            @Override
            public void onError(int i, String s) {
                // Reports CODE_5 first. In bidding, judgeBind then runs only the first time
                // KuaiSho is marked failed. Outside bidding, Normal moves on.
                kuaiShouLogMap.put("comportment", InitReporter.CODE_5);
                kuaiShouLogMap.put("errorCode", i);
                kuaiShouLogMap.put("errorMsg", s);
                InitReporter.reportInit(kuaiShouLogMap,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.KuaiShoString)) {

                        bindhaveLoadError.add(Platform.KuaiShoString);
                        judgeBind(0,configOnly,context);
                    }
                } else {

                    Normal(slotObj, adConfigResult, context, configOnly);

                }
            }

            @Override
            public void onRequestResult(int i) {

            }
        });
    }

    /**
     * Log fields for MaiMai, rebuilt by each loadMaiMai from hashMapLog plus MaiMai's upstream
     * keys.
     */
    public HashMap maiMaiLogMap;
    //MaiMai
    @Override
    public void loadMaiMai(AdConfigResult.Binding item, AdConfigResult adConfigResult, Context context, AdAllConfig configOnly) {
        maiMaiLogMap=new HashMap();
        maiMaiLogMap.putAll(hashMapLog);
        maiMaiLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult,Platform.MaiMai));
        maiMaiLogMap.put("upstreamAdCode", item.getKey());
        maiMaiLogMap.put("upstreamType", Platform.MaiMai);

        app.ad.listener.AdManager.getInstance().preloadInterstitialAd(context,configOnly, new app.ad.listener.InterstitialListener() {

           
            @Override
            public void onAdClose() {
                // Close events are forwarded and are not reported.
                if (listener!=null) listener.onAdClosed();
            }

            @Override
            public void onError(int code, String message) {
                // SDK errors are only forwarded. Load failures reach the strategy through onNoAd.
                if (listener!=null) listener.onError(code,message);
            }

            @Override
            public void onAdRequest() {
                // This callback is handled as the load success. It reports CODE_4 with the ad's
                // ECPM and then enters bidding or wins outright, while onRequest below only
                // reports the request.
                maiMaiLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(maiMaiLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
                // In bidding, MaiMai is recorded once and judgeBind runs on every such callback.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MaiMai)) {

                        bindhaveLoadSucess.add(Platform.MaiMai);
                    }

                    judgeBind(0,configOnly,context);

                } else {

                    // Outside bidding, MaiMai wins at once. With getMfg "1", ecpm comes from its
                    // ECPM.
                    PlatformBindResult = Platform.MaiMai;

                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM());


                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onExposure() {
                if (listener!=null) listener.onAdShown();
                maiMaiLogMap.put("comportment", InitReporter.CODE_1);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(maiMaiLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onClick() {
                if (listener!=null)listener.onAdClicked();
                maiMaiLogMap.put("comportment", InitReporter.CODE_3);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(maiMaiLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(app.ad.listener.AdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onNoAd(String message) {
                maiMaiLogMap.put("comportment", InitReporter.CODE_5);
                // errorCode here holds the SDK's message text, and no errorMsg is set.
                maiMaiLogMap.put("errorCode", message);
                InitReporter.reportInit(maiMaiLogMap,context);
                // The failure reaches bidding or Normal only while PlatformBindResult is "0".
                // Otherwise the no-ad event is only reported.
                if (PlatformBindResult=="0") {
                    if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                        if (!bindhaveLoadError.contains(Platform.MaiMai)) {

                            bindhaveLoadError.add(Platform.MaiMai);
                            judgeBind(0,configOnly,context);
                        }
                    } else {

                        Normal(slotObj, adConfigResult, context, configOnly);

                    }
                }
            }

            @Override
            public void onRequest() {
                maiMaiLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(maiMaiLogMap,context);
            }
        });



    }

    /**
     * Log fields for Octopus, rebuilt by each loadOctopuCode from hashMapLog plus Octopus's
     * upstream keys.
     */
    public HashMap octopusLogMap;
    //章鱼
    @Override
    public void loadOctopuCode(AdConfigResult.Binding item, AdConfigResult adConfigResult, Context context, AdAllConfig configOnly) {
        octopusLogMap=new HashMap();
        octopusLogMap.putAll(hashMapLog);
        octopusLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult,Platform.OctopusCodeStrng));
        octopusLogMap.put("upstreamAdCode", item.getKey());
        octopusLogMap.put("upstreamType", Platform.OctopusCodeStrng);
        app.ad.AdManager.getInstance().loadFullScreenVideoAdQuiet(context, configOnly, new RewardVideoAdListener2() {
            @Override
            public void onAdCacheLoaded(boolean b) {
                if (listener != null) {
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onRequest() {
                octopusLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(octopusLogMap,context);
            }

            @Override
            public void onAdShown() {
                if (listener!=null)listener.onAdShown();
                octopusLogMap.put("comportment", InitReporter.CODE_1);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(octopusLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onAdLoaded() {
                // Success reports CODE_4 with the price. In bidding it then records Octopus and
                // calls judgeBind only the first time. Outside bidding it wins outright.
                octopusLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(octopusLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice()));
                InitReporter.reportInit(mapTem,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {

                        bindhaveLoadSucess.add(Platform.OctopusCodeStrng);
                        judgeBind(0,configOnly,context);
                    }

                } else {

                    PlatformBindResult = Platform.OctopusCodeStrng;

                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice());


                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onError(int i, String s) {
                // The SDK's code and message are replaced by adNotloaded and its tip before they
                // reach the listener.
                if (listener!=null)listener.onError(Platform.adNotloaded, Platform.adNotloadedTip);

            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Load failure reports CODE_5 with an error code only. In bidding, judgeBind runs
                // on every failure, even when Octopus is already marked failed.
                octopusLogMap.put("comportment", InitReporter.CODE_5);
                octopusLogMap.put("errorCode", i);
                InitReporter.reportInit(octopusLogMap,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.OctopusCodeStrng)) {

                        bindhaveLoadError.add(Platform.OctopusCodeStrng);
                    }
                    judgeBind(0,configOnly,context);
                } else {

                    Normal(slotObj, adConfigResult, context, configOnly);

                }
            }

            @Override
            public void onAdClicked() {
                if (listener!=null)listener.onAdClicked();
                octopusLogMap.put("comportment", InitReporter.CODE_3);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(octopusLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getFullScreenVideoAd().getPrice()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onComplete() {
                // Completion is reported from the shared map, without evalue, and is not
                // forwarded.
                octopusLogMap.put("comportment", InitReporter.CODE_6);
                InitReporter.reportInit(octopusLogMap,context);
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
    /**
     * Log fields for MilaVex, rebuilt by each loadMilaVex from hashMapLog plus MilaVex's upstream
     * keys.
     */
    public HashMap milaVexLogMap;
    //milavex
    @Override
    public void loadMilaVex(AdConfigResult.Binding adConfigResult, AdConfigResult configResult, Context context, AdAllConfig configOnly) {
        milaVexLogMap=new HashMap();
        milaVexLogMap.putAll(hashMapLog);
        milaVexLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(configResult,Platform.MilaVex));
        milaVexLogMap.put("upstreamAdCode", adConfigResult.getKey());
        milaVexLogMap.put("upstreamType", Platform.MilaVex);
        ad.manager.AdManager.getInstance().loadInterstitialAdSimple(context, configOnly, new MilaVexListener() {

            
            // Show errors are ignored here. Only onError passes a code to the listener.
            @Override
            public void onInterstitialAdShowError(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoadSuccess() {
                milaVexLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(milaVexLogMap);
                // The load report uses MilaVex's bid price, the same value judgeBindResult puts in
                // mapAll.
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapTem,context);
                // judgeBind is re-run on every MilaVex success, even when it is already in the
                // loaded set.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MilaVex)) {

                        bindhaveLoadSucess.add(Platform.MilaVex);
                    }
                    judgeBind(0,configOnly,context);


                } else {

                    // Outside bidding, MilaVex wins at once, with ecpm taken from its bid price
                    // when getMfg is "1".
                    PlatformBindResult = Platform.MilaVex;

                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice());


                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onInterstitialAdLoadError(AdError adError) {
                // The CODE_5 report carries the SDK's error code and message, which stay in the
                // shared map.
                milaVexLogMap.put("comportment", InitReporter.CODE_5);
                milaVexLogMap.put("errorCode", adError.getErrorCode());
                milaVexLogMap.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(milaVexLogMap,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    // A failure re-runs judgeBind only the first time MilaVex is recorded as
                    // failed.
                    if (!bindhaveLoadError.contains(Platform.MilaVex)) {

                        bindhaveLoadError.add(Platform.MilaVex);
                        judgeBind(0,configOnly,context);
                    }
                } else {
                    Normal(slotObj, configResult, context, configOnly);
                }
            }

            @Override
            public void onInterstitialAdShow() {
                if (listener!=null)listener.onAdShown();

                milaVexLogMap.put("comportment", InitReporter.CODE_1);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(milaVexLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onRequest() {

                milaVexLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(milaVexLogMap,context);
            }

            @Override
            public void onInterstitialAdPlayEnd() {
                // Play end is reported with CODE_6 and the bid price, and the listener is not
                // told.
                milaVexLogMap.put("comportment", InitReporter.CODE_6);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(milaVexLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onInterstitialAdLoadCached() {

            }

            @Override
            public void onInterstitialAdClosed() {
                if (listener!=null)listener.onAdClosed();
            }



            @Override
            public void onError(int i, String message) {
                if (listener!=null)listener.onError(i,message);
            }

            @Override
            public void onInterstitialAdClick() {
                if (listener!=null)listener.onAdClicked();
                milaVexLogMap.put("comportment", InitReporter.CODE_3);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(milaVexLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getInterstitialAd().getBidPrice()));
                InitReporter.reportInit(mapTem,context);

            }
        });
    }
    /**
     * Log fields for Sigmob, rebuilt by each loadSigmob from hashMapLog plus Sigmob's upstream
     * keys.
     */
    public HashMap sigmobLogMap;
    //sigmob
    @Override
    public void loadSigmob(AdConfigResult.Binding item, AdConfigResult adConfigResult, Context context, AdAllConfig configOnly) {
        sigmobLogMap=new HashMap();
        sigmobLogMap.putAll(hashMapLog);
        sigmobLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult,Platform.SigmobString));
        sigmobLogMap.put("upstreamAdCode", item.getKey());
        sigmobLogMap.put("upstreamType", Platform.SigmobString);
        app.ads.AdManager.getInstance().preloadInterstitial(context, configOnly, new app.ads.InterstitialListener() {

            @Override
            public void onInterstitialAdLoadSuccess(String s) {

                // Success reports CODE_4 with the price read through getWindNewInterstitialAd. In
                // bidding, Sigmob is recorded once and judgeBind runs on every success.
                sigmobLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(sigmobLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindNewInterstitialAd(app.ads.AdManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapTem,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.SigmobString)) {

                        bindhaveLoadSucess.add(Platform.SigmobString);
                    }
                  judgeBind(0,configOnly,context);

                } else {

                    PlatformBindResult = Platform.SigmobString;

                    // ecpm is taken only when getMfg is "1" and the ECPM string passes the two
                    // checks here. Otherwise ecpm keeps its earlier value.
                    if (slotObj.getMfg().equals("1")&& app.ads.AdManager.getInstance().getInterstitialAd().getEcpm()!=null&&app.ads.AdManager.getInstance().getInterstitialAd().getEcpm()!="") {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getWindNewInterstitialAd(app.ads.AdManager.getInstance().getInterstitialAd()));
                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                // A preload success only signals onAdCacheLoaded, and a preload failure is
                // ignored.
                if (listener != null) {
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {

            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // Failure reports CODE_5. In bidding, judgeBind then runs only the first time
                // Sigmob is marked failed. Outside bidding, Normal moves on.
                sigmobLogMap.put("comportment", InitReporter.CODE_5);
                sigmobLogMap.put("errorCode", windAdError.getErrorCode());
                sigmobLogMap.put("errorMsg", windAdError.getMessage());
                InitReporter.reportInit(sigmobLogMap,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.SigmobString)) {

                        bindhaveLoadError.add(Platform.SigmobString);
                        judgeBind(0,configOnly,context);
                    }

                } else {

                    Normal(slotObj, adConfigResult, context, configOnly);

                }
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                // Show errors are sent with errorShowError as the code, keeping the SDK's message.
                if (listener!=null) listener.onError(Platform.errorShowError,s);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                if (listener!=null)listener.onAdClicked();
                sigmobLogMap.put("comportment", InitReporter.CODE_3);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(sigmobLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindNewInterstitialAd(app.ads.AdManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                if (listener!=null) listener.onAdClosed();
            }

            @Override
            public void onInterstitialAdShow(String s) {

                if (listener!=null) listener.onAdShown();

                sigmobLogMap.put("comportment", InitReporter.CODE_1);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(sigmobLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindNewInterstitialAd(app.ads.AdManager.getInstance().getInterstitialAd())));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onError(int i, String s) {
                // Generic SDK errors are forwarded without touching the load sets.
                if (listener!=null)listener.onError(i,s);
            }
            @Override
            public void onRequest() {
                sigmobLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(sigmobLogMap,context);
            }
        });


    }

    /**
     * Log fields for Tencent, rebuilt by each loadTencent from hashMapLog plus Tencent's upstream
     * keys.
     */
    public HashMap tencentLogMap;
    //腾讯
    @Override
    public void loadTencent(AdConfigResult.Binding item, AdConfigResult adConfigResult, Context context, AdAllConfig configOnly) {
        tencentLogMap=new HashMap();
        tencentLogMap.putAll(hashMapLog);
        tencentLogMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult,Platform.TencentString));
        tencentLogMap.put("upstreamAdCode", item.getKey());
        tencentLogMap.put("upstreamType", Platform.TencentString);
        TencentAdManager.getInstance().reloadInterstitial(context, configOnly, new app.ad.tencent.InterstitialAdListener2() {
            @Override
            public void onRequest() {
                tencentLogMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(tencentLogMap,context);
            }

            @Override
            public void onError(int i, String s) {
                // onError is only forwarded. Failures that affect the strategy arrive through
                // onNoAD.
                if (listener!=null)listener.onError(i,s);
            }

            @Override
            public void onADReceive() {

                // Success reports CODE_4 with the ECPM. In bidding, Tencent is recorded and
                // judgeBind is called only on its first success. Outside bidding, Tencent wins at
                // once.
                tencentLogMap.put("comportment", InitReporter.CODE_4);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(tencentLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.TencentString)) {

                        bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0,configOnly,context);
                    }

                } else {

                    PlatformBindResult = Platform.TencentString;

                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getInterstitialAd().getECPM());


                    }
                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onVideoCached() {
                if (listener != null) {
                    listener.onAdCacheLoaded();
                }
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {

                // After the CODE_5 report, bidding records the failure and calls judgeBind only
                // when Tencent is not yet marked failed and isHavePlatform with 2 holds. Otherwise
                // the error is only reported.
                tencentLogMap.put("comportment", InitReporter.CODE_5);
                tencentLogMap.put("errorCode", adError.getErrorCode());
                tencentLogMap.put("errorMsg", adError.getErrorMsg());
                InitReporter.reportInit(tencentLogMap,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadError.contains(Platform.TencentString)) {

                        if (ParameterUtils.isHavePlatform(slotObj,Platform.TencentString,2)) {
                            bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0,configOnly,context);
                        }
                    }


                } else {

                            // Outside bidding, normalLoadError stops Normal from running a second
                            // time for Tencent, and isHavePlatform with 1 must also hold.
                            if (!normalLoadError.contains(Platform.TencentString))
                             if (ParameterUtils.isHavePlatform(slotObj,Platform.TencentString,1))
                            {
                                normalLoadError.add(Platform.TencentString);
                            Normal(slotObj, adConfigResult, context, configOnly);
                            }

                }
            }

            @Override
            public void onRenderSuccess() {


            }

            @Override
            public void onADExposure() {
                if (listener!=null) listener.onAdShown();
                tencentLogMap.put("comportment", InitReporter.CODE_1);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(tencentLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
            }

            @Override
            public void onRenderFail() {

                    // A render failure goes to the listener as onAdFailed with getAdError, not as
                    // onError.
                    if (listener!=null)listener.onAdFailed(Platform.getAdError,Platform.getAdErrorTip);

            }

            @Override
            public void onADClicked() {

                if (listener!=null) listener.onAdClicked();

                tencentLogMap.put("comportment", InitReporter.CODE_3);
                HashMap<String, Object> mapTem=new HashMap<>();
                mapTem.putAll(tencentLogMap);
                mapTem.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getInterstitialAd().getECPM()));
                InitReporter.reportInit(mapTem,context);
            }

            // Leaving the app, video completion and opening are ignored. Close alone is forwarded.
            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClosed() {

                if (listener!=null) listener.onAdClosed();
            }

            @Override
            public void onADOpened() {
            }
        });


    }}

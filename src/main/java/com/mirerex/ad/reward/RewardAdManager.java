/*
 * Loads rewarded-video ads from eight ad-network managers, reports each lifecycle event through
 * InitReporter and relays it to one host OutRewardListenter. loadReward seeds the shared
 * hashMapLog and starts the base-class strategy, and the overridden load hooks below each register
 * a listener that reports through its own per-network map. In waterfall mode the first network to
 * cache claims PlatformBindResult, and a load failure calls Normal. In bidding mode successes and
 * failures fill bindhaveLoadSucess and bindhaveLoadError and call judgeBind; judgeBindResult
 * prices the loaded ads, picks the winner and sends win and loss notices. PlayReward then shows
 * whichever network PlatformBindResult names.
 */
package com.mirerex.ad.reward;

import ad.manager.RewardCallback;
import ad.callback.RewardAdCallback;
import ad.callback.RewardVideoCallback;
import app.ad.listener.AdManager;
import app.ad.listener.InterstitialAdListener2;
import ad.loader.AdDisplayManager;
import net.zenvenix.InitReporter;
import app.ad.tencent.TencentAdManager;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.milavex.sdk.api.AdError;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.kuaisho.KuaiShoInitManager;
import com.mirerex.ad.kuaisho.RewardVideoAdListener2;
import com.mirerex.ad.outlistenter.OutRewardListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.octopus.ad.RewardItem;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Extends BaseAdStrategy and reads and writes its fields strategyIndex, slotObj,
 * bindhaveLoadSucess, bindhaveLoadError, normalLoadError, PlatformBindResult, ecpm, hashMapLog,
 * isGrmolCSJ, localPrice, winType and configLocal from both the load callbacks and the judge
 * methods. Together they form the mutable state of one load-and-show cycle, and nothing in this
 * class synchronizes access to them.
 */
public class RewardAdManager extends BaseAdStrategy {
    /**
     * Kept from the first getInstance call. The judge methods report with this field, while each
     * load or show callback reports with the context passed to the call that registered it.
     */
    public Context context;
    public  static String tag = "RewardAdManager";
    /**
     * Created lazily by getInstance; later calls return it unchanged even when they pass a
     * different context.
     */
    public static RewardAdManager instance;

    /**
     * Per-network report maps. Each load method replaces its map with a fresh copy of hashMapLog
     * plus upstreamCode, upstreamAdCode and upstreamType, so fields such as errorCode left by an
     * earlier load do not survive. A map stays null until its load method runs, and the callbacks
     * and judge methods that write to it depend on that having happened. All networks pair the
     * same comportment codes with the same events: CODE_2 request, CODE_4 cached, CODE_5 load
     * failure, CODE_1 show, CODE_3 click, CODE_6 complete, CODE_7 reward, and CODE_8 or CODE_9 for
     * a bidding loss.
     */
    public HashMap tencentReportMap  ;
    public HashMap csjReportMap  ;
    public HashMap milaVexReportMap  ;
    public HashMap maimaiReportMap  ;
    public HashMap meishuReportMap  ;
    public HashMap kuaishouReportMap  ;
    public HashMap octopusReportMap  ;
    public HashMap sigmobReportMap  ;
    /**
     * The host's single listener. Every callback checks it for null before use, so once destroyAd
     * clears it, events are dropped silently even though reports still go out.
     */
    public OutRewardListenter outListener;
    /**
     * Static, so it holds the ad unit id of the latest loadReward call for the whole process. It
     * keeps its previous value when a config arrives without an id.
     */
    public static String adUnitId="";


    /**
     * Only stores the context. The constructor is public, so instances other than the shared one
     * can be made; such instances share only the static fields.
     */
    public RewardAdManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads racing the first call cannot create two instances; the
     * context from whichever call wins is the one kept.
     */
    public static synchronized RewardAdManager getInstance(Context context) {
        if (instance == null ) {
            instance = new RewardAdManager(context);
        }
        return instance;
    }
    /**
     * Shows the ad held by the network that PlatformBindResult names, so it works only after a
     * cached callback or judgeBindResult has set that field. Only the CSJ branch passes show-time
     * callbacks. The other networks deliver their show, click, reward and close events to
     * outListener through the listeners registered in their load methods. With no matching
     * network, the host gets Platform.adNotloaded.
     */
    public void  PlayReward(Context context, AdAllConfig allConfig){
        // When configLocal is present, its volume flag overrides the caller's before the config
        // reaches any network.
        if(configLocal!=null){
            allConfig.setVolume(configLocal.isVolume());
        }
        // PlatformBindResult is compared with ==; the load callbacks store these same Platform
        // constants into it, which is what lets a branch match.
        if(PlatformBindResult==Platform.TencentString){
            TencentAdManager.getInstance().showRewardVideo(context,allConfig);
        }else  if(PlatformBindResult==Platform.KuaiShoString){
            KuaiShoInitManager.getInstance().showReward(context,allConfig);
        }else  if(PlatformBindResult==Platform.CSJCodeString){
            // CSJ show events are reported through csjReportMap, which only loadCSJ creates, so
            // this branch depends on loadCSJ having run in this process.
            ad.callback.AdManager.getInstance().showRewardVideoAd(context, new RewardVideoCallback() {

                @Override
                public void onAdVideoBarClick() {
                    if(outListener!=null){
                        outListener.onRewardVideoAdClicked();
                    }
                    csjReportMap.put("comportment", InitReporter.CODE_3);
                    // The report is built on a copy of the shared map with evalue added, so the
                    // price never lingers in csjReportMap, while comportment, set on the shared
                    // map itself, does.
                    HashMap maps = new HashMap();
                    maps.putAll(csjReportMap);
                    // The price comes from the ad the CSJ manager holds at report time, passed
                    // through getCSJReward and then formatted by getStringEcpm.
                    maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJReward(ad.callback.AdManager.getInstance().getRewardVideoAd())));
                    InitReporter.reportInit(maps, context);
                }
                @Override
                public void onAdShow() {
                    csjReportMap.put("comportment", InitReporter.CODE_1);
                    HashMap maps = new HashMap();
                    maps.putAll(csjReportMap);
                    maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJReward(ad.callback.AdManager.getInstance().getRewardVideoAd())));
                    InitReporter.reportInit(maps, context);
                    if(outListener!=null){
                        outListener.onRewardVideoAdShown();
                    }

                }
                // Video errors and skips are neither reported nor forwarded; among these
                // callbacks, only onError below passes an error to the host.
                @Override
                public void onVideoError() {

                }
                @Override
                public void onSkippedVideo() {

                }
                @Override
                public void onVideoComplete() {
                    // Completion is reported before the host is told, the same order as the reward
                    // handler; a host reacting to onRewardVideoAdComplete can count on the report
                    // already having been sent.
                    csjReportMap.put("comportment", InitReporter.CODE_6);
                    HashMap maps = new HashMap();
                    maps.putAll(csjReportMap);
                    maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJReward(ad.callback.AdManager.getInstance().getRewardVideoAd())));
                    InitReporter.reportInit(maps, context);
                    if(outListener!=null){
                        outListener.onRewardVideoAdComplete();
                    }
                }

                // The verify variant is ignored; a CSJ reward reaches the host only through
                // onRewardArrived.
                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                }


                @Override
                public void onRewardArrived(boolean b, int i, Bundle bundle) {
                    csjReportMap.put("comportment", InitReporter.CODE_7);
                    HashMap maps = new HashMap();
                    maps.putAll(csjReportMap);
                    maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJReward(ad.callback.AdManager.getInstance().getRewardVideoAd())));
                    InitReporter.reportInit(maps, context);
                    if(outListener!=null){
                        outListener.onRewarded();
                    }
                }

                @Override
                public void onAdClose() {
                    // Close is only forwarded. No network in this class reports a close event to
                    // InitReporter.
                    if(outListener!=null){
                        outListener.onRewardVideoAdClosed();
                    }

                }

                @Override
                public void onError(int i, String s) {
                    // Show-time errors go to the host only; they never touch the bidding or
                    // waterfall sets, which only the load callbacks change.
                    if(outListener!=null){
                        outListener.onError(i,s);
                    }

                }
            });
        }else  if(PlatformBindResult==Platform.SigmobString){
            // These networks receive only the config here; their show-time events arrive on the
            // listener given to the matching load method.
            app.ads.AdManager.getInstance().showRewardVideoWithScene(context,allConfig);
        }else  if(PlatformBindResult==Platform.OctopusCodeStrng){
            app.ad.AdManager.getInstance().showRewardVideoAd(context,allConfig);
        } else  if(PlatformBindResult==Platform.MeiShuString){
            AdDisplayManager.getInstance().showRewardVideoAd(context,allConfig);
        }else  if(PlatformBindResult==Platform.MilaVex){
            ad.manager.AdManager.getInstance().showRewardAd(context,allConfig);
        }else  if(PlatformBindResult==Platform.MaiMai){
            AdManager.getInstance().showRewardVideoAd(context,allConfig);
        }else {
            // Reached when PlatformBindResult holds none of the known constants, for example
            // before any load has succeeded.
            if(outListener!=null){
                outListener.onError(Platform.adNotloaded,Platform.adNotloadedTip);
            }
        }
    }
    /**
     * Releases the network managers one after another. outListener is cleared first, so callbacks
     * fired during teardown are not forwarded. Any exception ends the sequence and is swallowed,
     * so managers after the one that threw keep their state. PlatformBindResult and the report
     * maps are left as they are.
     */
    public  void  destroyAd(){
        try {
            if(outListener!=null){
                outListener=null;
            }
            KuaiShoInitManager.getInstance().release();
            ad.callback.AdManager.getInstance().release();
            app.ad.AdManager.getInstance().destroyAds();
            AdDisplayManager.getInstance().destroy();
            TencentAdManager.getInstance().destroyAll();
            ad.manager.AdManager.getInstance().destroyAll();
            AdManager.getInstance().destroyAds();
        }catch (Exception e){

        }
    }

    @Override
    public void loadTencent(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // A fresh map for each load resets the error fields a previous failure wrote into the
        // shared map.
        tencentReportMap = new HashMap();
        tencentReportMap.putAll(hashMapLog);
        // upstreamCode is looked up from the config result for this platform; upstreamAdCode is
        // this binding's key, which tells apart reports from different bindings of the same
        // network.
        tencentReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.TencentString));
        tencentReportMap.put("upstreamAdCode", binding.getKey());
        tencentReportMap.put("upstreamType", Platform.TencentString);
        // The cached callback is where Tencent advances the strategy. onADLoad only forwards a
        // loaded event, so the host knows the ad can be shown from onRewardVideoCached, sent
        // either here in waterfall mode or by the judge step in bidding mode.
        TencentAdManager.getInstance().loadRewardVideo(context, allConfig, new app.ad.tencent.RewardVideoListener() {

            @Override
            public void onVideoCached() {
                tencentReportMap.put("comportment", InitReporter.CODE_4);
                HashMap maps = new HashMap();
                maps.putAll(tencentReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
                // strategyIndex selects the mode. In bidding mode the contains check makes a
                // repeated cached callback add Tencent once and call judgeBind once.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.TencentString)){
                        bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    // Waterfall: the first network to cache wins outright, with no price
                    // comparison.
                    PlatformBindResult = Platform.TencentString;
                    // ecpm is refreshed from the ad only when slotObj's mfg is the string "1"; in
                    // every other case it keeps whatever value an earlier load left.
                    if (slotObj != null && slotObj.getMfg() != null) {
                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getRewardVideoAd().getECPM());
                        }
                    }
                    if(outListener!=null){
                        outListener.onRewardVideoCached();
                    }
                }
            }
            @Override
            public void onVideoComplete() {
                // Completion reaches the host before it is reported, the reverse of CSJ; the order
                // only decides which side sees the event first.
                if(outListener!=null){
                    outListener.onRewardVideoAdComplete();
                }
                tencentReportMap.put("comportment", InitReporter.CODE_6);
                HashMap maps = new HashMap();
                maps.putAll(tencentReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onError(com.qq.e.comm.util.AdError error) {
                tencentReportMap.put("comportment", InitReporter.CODE_5);
                // The error fields are written into tencentReportMap itself, so every later report
                // copied from it in this cycle also carries them.
                tencentReportMap.put("errorCode", error.getErrorCode());
                tencentReportMap.put("errorMsg", error.getErrorMsg());
                InitReporter.reportInit(tencentReportMap, context);
                // A Tencent failure advances the strategy only when ParameterUtils.isHavePlatform
                // confirms Tencent for slotObj, called with 2 in the bidding branch and 1 in the
                // waterfall branch. Otherwise the error is reported and nothing advances.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.TencentString)){
                        if(ParameterUtils.isHavePlatform(slotObj,Platform.TencentString,2)){
                            bindhaveLoadError.add(Platform.TencentString);
                            judgeBind(0,allConfig,context);
                        }
                    }
                } else {
                    // Guarded by normalLoadError, so repeated Tencent errors in waterfall mode
                    // call Normal only for the first one.
                    if(!normalLoadError.contains(Platform.TencentString)){
                        if(ParameterUtils.isHavePlatform(slotObj,Platform.TencentString,1)){
                            normalLoadError.add(Platform.TencentString);
                            Normal(slotObj,adConfigResult,context,allConfig);
                        }
                    }
                }
            }
            @Override
            public void onADShow() {
                tencentReportMap.put("comportment", InitReporter.CODE_1);
                HashMap maps = new HashMap();
                maps.putAll(tencentReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
                if(outListener!=null){
                    outListener.onRewardVideoAdShown();
                }
            }
            @Override
            public void onReward(Map<String, Object> map) {

                // The host is rewarded before the reward is reported; both use the ad's ECPM at
                // the time of this call.
                if(outListener!=null){
                    outListener.onRewarded();
                }
                tencentReportMap.put("comportment", InitReporter.CODE_7);
                HashMap maps = new HashMap();
                maps.putAll(tencentReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onADLoad() {
                // Loaded is forwarded without a report and without touching the strategy.
                if(outListener!=null){
                    outListener.onRewardVideoAdLoaded();
                }
            }
            @Override
            public void onShowError(int code, String message) {
                // Show errors carry Tencent's own code and message straight to the host, with no
                // report.
                if(outListener!=null){
                    outListener.onError(code,message);
                }
            }
            @Override
            public void onRequest() {
                // Request events report the shared map directly, with no evalue, since no price is
                // read at this point.
                tencentReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(tencentReportMap, context);
            }
            @Override
            public void onADClose() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClosed();
                }
            }
            // Exposure is ignored; the show report comes from onADShow.
            @Override
            public void onADExpose() {
            }
            @Override
            public void onADClick() {
                // Click reports a copy with the price, then tells the host, matching the CSJ click
                // order in PlayReward.
                tencentReportMap.put("comportment", InitReporter.CODE_3);
                HashMap maps = new HashMap();
                maps.putAll(tencentReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
                if(outListener!=null){
                    outListener.onRewardVideoAdClicked();
                }
            }
        });
    }

    @Override
    public void loadCSJ(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // CSJ differs from the other networks in two ways: waterfall success sets no ecpm, and a
        // load error runs the strategy step before the failure is reported.
        csjReportMap = new HashMap();
        csjReportMap.putAll(hashMapLog);
        csjReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.CSJCodeString));
        csjReportMap.put("upstreamAdCode", binding.getKey());
        csjReportMap.put("upstreamType", Platform.CSJCodeString);
        ad.callback.AdManager.getInstance().loadRewardVideoAd(context, allConfig, new RewardAdCallback() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if(outListener!=null){
                    outListener.onRewardVideoAdLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                // In bidding mode a repeated CSJ error adds to bindhaveLoadError and calls
                // judgeBind only the first time. In waterfall mode every error calls Normal, with
                // nothing guarding against repeats.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.CSJCodeString)){
                        bindhaveLoadError.add(Platform.CSJCodeString);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    Normal(slotObj,adConfigResult,context,allConfig);
                }
                csjReportMap.put("comportment", InitReporter.CODE_5);
                csjReportMap.put("errorCode", code);
                csjReportMap.put("errorMsg", message);
                InitReporter.reportInit(csjReportMap, context);
            }
            @Override
            public void onRequest() {
                csjReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(csjReportMap, context);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                csjReportMap.put("comportment", InitReporter.CODE_4);

                HashMap maps = new HashMap();
                maps.putAll(csjReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCSJReward(ad.callback.AdManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.CSJCodeString)){
                        bindhaveLoadSucess.add(Platform.CSJCodeString);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    // No ecpm is read for CSJ in waterfall mode, so ecpm keeps whatever value it
                    // already had.
                    PlatformBindResult = Platform.CSJCodeString;
                    if(outListener!=null){
                        outListener.onRewardVideoCached();
                    }
                }
            }
            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    @Override
    public void loadMeiShu(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // MeiShu reads its price through getMeiShuIRewardVideoAdECPM on the ad that
        // AdDisplayManager holds. Only onLoadFail drives the strategy; onAdFailed, onVideoError
        // and onError pass errors to the host and nothing else.
        meishuReportMap = new HashMap();
        meishuReportMap.putAll(hashMapLog);
        meishuReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.MeiShuString));
        meishuReportMap.put("upstreamAdCode", binding.getKey());
        meishuReportMap.put("upstreamType", Platform.MeiShuString);

        AdDisplayManager.getInstance().loadRewardVideoAd(context, allConfig, new ad.loader.RewardListener() {
            // Both onVideoLoaded and onRewardVideoLoaded exist; only the latter forwards loaded to
            // the host.
            @Override
            public void onVideoLoaded() {

            }
            @Override
            public void onVideoCompleted() {
                if(outListener!=null){
                    outListener.onRewardVideoAdComplete();
                }
                // Completion, click, exposure and reward each report a fresh copy with the current
                // MeiShu price as evalue, after telling the host.
                meishuReportMap.put("comportment", InitReporter.CODE_6);
                HashMap maps = new HashMap();
                maps.putAll(meishuReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onAdClicked() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClicked();
                }
                meishuReportMap.put("comportment", InitReporter.CODE_3);

                HashMap maps = new HashMap();
                maps.putAll(meishuReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onAdClosed() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClosed();
                }
            }
            @Override
            public void onAdExposure() {
                if(outListener!=null){
                    outListener.onRewardVideoAdShown();
                }
                meishuReportMap.put("comportment", InitReporter.CODE_1);
                HashMap maps = new HashMap();
                maps.putAll(meishuReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onAdFailed(RewardVideoAd rewardVideoAd, com.meishu.sdk.core.utils.AdError error, int i) {
                if(outListener!=null){
                    outListener.onError(error.getCode(),error.getMessage());
                }
            }
            @Override
            public void onVideoError() {
                // The host gets the generic Platform.errorLoad code, since this callback carries
                // no error of its own.
                if(outListener!=null){
                    outListener.onError(Platform.errorLoad,Platform.errorLoadTip);
                }
            }
            @Override
            public void onReward(Map<String, Object> map) {
                if(outListener!=null){
                    outListener.onRewarded();
                }
                meishuReportMap.put("comportment", InitReporter.CODE_7);
                HashMap maps = new HashMap();
                maps.putAll(meishuReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardVideoLoaded(RewardVideoAd rewardVideoAd) {
                if(outListener!=null){
                    outListener.onRewardVideoAdLoaded();
                }
            }
            @Override
            public void onLoadFail(com.meishu.sdk.core.utils.AdError error) {
                // Failure is reported before the strategy step, the opposite order to CSJ and
                // Sigmob.
                meishuReportMap.put("comportment", InitReporter.CODE_5);
                meishuReportMap.put("errorCode", error.getCode());
                meishuReportMap.put("errorMsg", error.getMessage());
                InitReporter.reportInit(meishuReportMap, context);
                // The add to bindhaveLoadError is guarded, but judgeBind is called on every
                // failure, so a repeated MeiShu failure calls it again; Tencent and CSJ call it
                // only once.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.MeiShuString)){
                        bindhaveLoadError.add(Platform.MeiShuString);
                    }
                    judgeBind(0,allConfig,context);
                } else {
                    Normal(slotObj,adConfigResult,context,allConfig);
                }
            }
            @Override
            public void onVideoCached(RewardVideoAd rewardVideoAd) {
                meishuReportMap.put("comportment", InitReporter.CODE_4);
                HashMap maps = new HashMap();
                maps.putAll(meishuReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
                // Same success pattern as Tencent: a guarded add and a single judgeBind in bidding
                // mode, and in waterfall mode a claim of PlatformBindResult, ecpm when mfg is "1",
                // and the cached notice.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.MeiShuString)){
                        bindhaveLoadSucess.add(Platform.MeiShuString);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    PlatformBindResult = Platform.MeiShuString;
                    if (slotObj != null && slotObj.getMfg() != null) {
                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd()));
                        }
                    }
                    if(outListener!=null){
                        outListener.onRewardVideoCached();
                    }
                }
            }
            @Override
            public void onRequest() {
                // Request is reported on the shared map with no price.
                meishuReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(meishuReportMap, context);
            }

            @Override
            public void onError(int code, String message) {
                if(outListener!=null){
                    outListener.onError(code,message);
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    @Override
    public void loadKuaisho(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // Kuaishou's strategy step runs from onRewardVideoAdLoad on success and from onError on
        // failure. onLoadFailed only passes the error to the host, and of the verify callbacks
        // only the no-argument onRewardVerify grants the reward.
        kuaishouReportMap = new HashMap();
        kuaishouReportMap.putAll(hashMapLog);
        kuaishouReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.KuaiShoString));
        kuaishouReportMap.put("upstreamAdCode", binding.getKey());
        kuaishouReportMap.put("upstreamType", Platform.KuaiShoString);

        KuaiShoInitManager.getInstance().loadReward(context, allConfig, new RewardVideoAdListener2() {

            @Override
            public void onPageDismiss() {
                // Page dismissal is Kuaishou's close signal to the host.
                if(outListener!=null){
                    outListener.onRewardVideoAdClosed();
                }
            }
            // The detailed, step and extra-reward verify callbacks are ignored.
            @Override
            public void onRewardVerify(Map<String, Object> map) {

            }
            @Override
            public void onRewardStepVerify(int i, int i1) {

            }
            @Override
            public void onExtraRewardVerify(int i) {

            }
            @Override
            public void onAdClicked() {
                // The price is read from the ad KuaiShoInitManager holds at the moment of the
                // click.
                kuaishouReportMap.put("comportment", InitReporter.CODE_3);
                HashMap maps = new HashMap();
                maps.putAll(kuaishouReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
                if(outListener!=null){
                    outListener.onRewardVideoAdClicked();
                }
            }
            @Override
            public void onVideoPlayStart() {
                // Kuaishou counts the start of playback as the show event, both in the report and
                // toward the host.
                kuaishouReportMap.put("comportment", InitReporter.CODE_1);
                HashMap maps = new HashMap();
                maps.putAll(kuaishouReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
                if(outListener!=null){
                    outListener.onRewardVideoAdShown();
                }
            }
            // Play errors are neither reported nor forwarded.
            @Override
            public void onVideoPlayError(int i, int i1) {

            }
            @Override
            public void onVideoPlayEnd() {
                // Play end is reported and then forwarded as completion.
                kuaishouReportMap.put("comportment", InitReporter.CODE_6);
                HashMap maps = new HashMap();
                maps.putAll(kuaishouReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
                if(outListener!=null){
                    outListener.onRewardVideoAdComplete();
                }
            }
            @Override
            public void onVideoSkipToEnd(long l) {

            }
            @Override
            public void onLoadFailed(int i, String s) {
                if(outListener!=null){
                    outListener.onError(i,s);
                }
            }
            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                kuaishouReportMap.put("comportment", InitReporter.CODE_4);
                HashMap maps = new HashMap();
                maps.putAll(kuaishouReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.KuaiShoString)){
                        bindhaveLoadSucess.add(Platform.KuaiShoString);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    PlatformBindResult = Platform.KuaiShoString;
                    // This null check covers only the ecpm read in waterfall mode.
                    if (KuaiShoInitManager.getInstance().getRewardVideoAd() != null) {
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1")) {
                                ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM());
                            }
                        }
                    }
                    if(outListener!=null){
                        outListener.onRewardVideoCached();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // Failure is reported first; in waterfall mode every error then calls Normal
                // without a repeat guard.
                kuaishouReportMap.put("comportment", InitReporter.CODE_5);
                kuaishouReportMap.put("errorCode", code);
                kuaishouReportMap.put("errorMsg", message);
                InitReporter.reportInit(kuaishouReportMap, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.KuaiShoString)){
                        bindhaveLoadError.add(Platform.KuaiShoString);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    Normal(slotObj,adConfigResult,context,allConfig);
                }
            }
            @Override
            public void onRequest() {
                kuaishouReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(kuaishouReportMap, context);
            }
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                if(outListener!=null){
                    outListener.onRewardVideoAdLoaded();
                }
            }
            @Override
            public void onRewardVerify() {
                // The host is rewarded before the report is sent.
                if(outListener!=null){
                    outListener.onRewarded();
                }
                kuaishouReportMap.put("comportment", InitReporter.CODE_7);
                HashMap maps = new HashMap();
                maps.putAll(kuaishouReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
            }
        });
    }


    @Override
    public void loadSigmob(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // Sigmob ads are read through app.ads.AdManager and priced via getWindRewardVideoAdEcpm.
        // The pre-load callbacks are ignored; onRewardAdLoadSuccess and onRewardAdLoadError drive
        // the strategy.
        sigmobReportMap = new HashMap();
        sigmobReportMap.putAll(hashMapLog);
        sigmobReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.SigmobString));
        sigmobReportMap.put("upstreamAdCode", binding.getKey());
        sigmobReportMap.put("upstreamType", Platform.SigmobString);


        app.ads.AdManager.getInstance().loadRewardVideo(context, allConfig, new app.ads.RewardListener() {

            @Override
            public void onRewardAdPreLoadFail(String s) {

            }

            @Override
            public void onRewardAdPreLoadSuccess(String s) {

            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                // Reward, click, play start and play end tell the host first and then report a
                // copy with the current Sigmob price.
                if(outListener!=null){
                    outListener.onRewarded();
                }
                sigmobReportMap.put("comportment", InitReporter.CODE_7);
                HashMap maps = new HashMap();
                maps.putAll(sigmobReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindRewardVideoAdEcpm(app.ads.AdManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardAdClicked(String s) {
                if(outListener!=null){
                    outListener.onRewardVideoAdClicked();
                }
                sigmobReportMap.put("comportment", InitReporter.CODE_3);
                HashMap maps = new HashMap();
                maps.putAll(sigmobReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindRewardVideoAdEcpm(app.ads.AdManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardAdPlayStart(String s) {
                if(outListener!=null){
                    outListener.onRewardVideoAdShown();
                }
                sigmobReportMap.put("comportment", InitReporter.CODE_1);
                HashMap maps = new HashMap();
                maps.putAll(sigmobReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindRewardVideoAdEcpm(app.ads.AdManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                if(outListener!=null){
                    outListener.onError(windAdError.getErrorCode(),windAdError.getMessage());
                }
            }
            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                // The strategy step runs before the failure is reported, so Normal may already
                // have started the next network's load by the time this report goes out.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.SigmobString)){
                        bindhaveLoadError.add(Platform.SigmobString);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    Normal(slotObj,adConfigResult,context,allConfig);
                }
                sigmobReportMap.put("comportment", InitReporter.CODE_5);
                sigmobReportMap.put("errorCode", windAdError.getErrorCode());
                sigmobReportMap.put("errorMsg", windAdError.getMessage());
                InitReporter.reportInit(sigmobReportMap, context);
            }
            @Override
            public void onRewardAdPlayEnd(String s) {
                if(outListener!=null){
                    outListener.onRewardVideoAdComplete();
                }
                sigmobReportMap.put("comportment", InitReporter.CODE_6);
                HashMap maps = new HashMap();
                maps.putAll(sigmobReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindRewardVideoAdEcpm(app.ads.AdManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardAdLoadSuccess(String s) {
                sigmobReportMap.put("comportment", InitReporter.CODE_4);
                HashMap maps = new HashMap();
                maps.putAll(sigmobReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getWindRewardVideoAdEcpm(app.ads.AdManager.getInstance().getRewardVideoAd())));
                InitReporter.reportInit(maps, context);
                // The add is guarded but judgeBind runs on every success, so a repeated Sigmob
                // success calls it again.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.SigmobString)){
                        bindhaveLoadSucess.add(Platform.SigmobString);
                    }
                    judgeBind(0,allConfig,context);
                } else {
                    PlatformBindResult = Platform.SigmobString;
                    // Waterfall: the ecpm read and both host notifications sit inside the
                    // outListener check, so with no listener set, ecpm is not updated either.
                    if(outListener!=null){
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1")) {
                                // If the price cannot be read, Normal starts the next network, and
                                // the host is still told loaded and cached right after.
                                try {
                                    ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getWindRewardVideoAdEcpm(app.ads.AdManager.getInstance().getRewardVideoAd()));
                                } catch (Exception e) {
                                    Normal(slotObj,adConfigResult,context,allConfig);
                                }
                            }
                        }
                        // Sigmob sends loaded and cached together from this one callback.
                        outListener.onRewardVideoAdLoaded();
                        outListener.onRewardVideoCached();
                    }
                }
            }
            @Override
            public void onError(int code, String message) {
                // Errors from the manager pass to the host with their code and message unchanged.
                if(outListener!=null){
                    outListener.onError(code,message);
                }
            }
            @Override
            public void onRequest() {
                sigmobReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(sigmobReportMap, context);
            }
            @Override
            public void onRewardAdClosed(String s) {
                if(outListener!=null){
                    outListener.onRewardVideoAdClosed();
                }
            }
        });
    }
    @Override
    public void loadOctopuCode(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // Octopus prices come from getPrice on the ad that app.ad.AdManager holds.
        octopusReportMap = new HashMap();
        octopusReportMap.putAll(hashMapLog);
        octopusReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.OctopusCodeStrng));
        octopusReportMap.put("upstreamAdCode", binding.getKey());
        octopusReportMap.put("upstreamType", Platform.OctopusCodeStrng);

        app.ad.AdManager.getInstance().loadRewardVideoAd(context, allConfig, new app.ad.RewardVideoListener() {
            @Override
            public void onRewardVideoAdLoaded() {
                if(outListener!=null){
                    outListener.onRewardVideoAdLoaded();
                }
            }

            @Override
            public void onRewardVideoCached(boolean success) {
                octopusReportMap.put("comportment", InitReporter.CODE_4);
                HashMap maps = new HashMap();
                maps.putAll(octopusReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getRewardVideoAd().getPrice()));
                InitReporter.reportInit(maps, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)){
                        bindhaveLoadSucess.add(Platform.OctopusCodeStrng);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    PlatformBindResult = Platform.OctopusCodeStrng;
                    if (slotObj != null && slotObj.getMfg() != null) {
                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getRewardVideoAd().getPrice());
                        }
                    }
                    if(outListener!=null){
                        outListener.onRewardVideoCached();
                    }
                }
            }
            @Override
            public void onRewardVideoAdShown() {
                if(outListener!=null){
                    outListener.onRewardVideoAdShown();
                }
                octopusReportMap.put("comportment", InitReporter.CODE_1);
                HashMap maps = new HashMap();
                maps.putAll(octopusReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getRewardVideoAd().getPrice()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardVideoAdFailedToLoad(int errorCode) {
                // Only the numeric code is recorded; this callback has no message, so no errorMsg
                // is set.
                octopusReportMap.put("comportment", InitReporter.CODE_5);
                octopusReportMap.put("errorCode", errorCode);
                InitReporter.reportInit(octopusReportMap, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.OctopusCodeStrng)){
                        bindhaveLoadError.add(Platform.OctopusCodeStrng);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    // In waterfall mode every Octopus failure calls Normal, with no repeat guard.
                    Normal(slotObj,adConfigResult,context,allConfig);
                }
            }
            @Override
            public void onRewardVideoAdClosed() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClosed();
                }
            }
            @Override
            public void onRewardVideoAdClicked() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClicked();
                }
                octopusReportMap.put("comportment", InitReporter.CODE_3);
                HashMap maps = new HashMap();
                maps.putAll(octopusReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getRewardVideoAd().getPrice()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardVideoAdComplete() {
                // Complete, rewarded, shown and clicked all tell the host first and then report a
                // copy with the Octopus price.
                if(outListener!=null){
                    outListener.onRewardVideoAdComplete();
                }
                octopusReportMap.put("comportment", InitReporter.CODE_6);
                HashMap maps = new HashMap();
                maps.putAll(octopusReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getRewardVideoAd().getPrice()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewarded(RewardItem rewardItem) {
                if(outListener!=null){
                    outListener.onRewarded();
                }
                octopusReportMap.put("comportment", InitReporter.CODE_7);
                HashMap maps = new HashMap();
                maps.putAll(octopusReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getRewardVideoAd().getPrice()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onError(int code, String message) {
                if(outListener!=null){
                    outListener.onError(code,message);
                }
            }
            @Override
            public void onRequest() {
                // Request is reported on the shared map with no price.
                octopusReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(octopusReportMap, context);
            }

        });
    }

    @Override
    public void loadMilaVex(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // MilaVex prices come from getBidPrice on the ad that ad.manager.AdManager holds.
        // onRewardAdLoadCached and onRewardAdLoadError drive the strategy; load success, show
        // error, skip and play start are ignored.
        milaVexReportMap = new HashMap();
        milaVexReportMap.putAll(hashMapLog);
        milaVexReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.MilaVex));
        milaVexReportMap.put("upstreamAdCode", binding.getKey());
        milaVexReportMap.put("upstreamType", Platform.MilaVex);

        ad.manager.AdManager.getInstance().loadRewardAd(context, allConfig, new RewardCallback() {
            @Override
            public void onRewardAdLoadSuccess() {
            }

            @Override
            public void onRewardAdLoadError(AdError error) {
                milaVexReportMap.put("comportment", InitReporter.CODE_5);
                milaVexReportMap.put("errorCode", error.getErrorCode());
                milaVexReportMap.put("errorMsg", error.getMessage());
                InitReporter.reportInit(milaVexReportMap, context);

                // The add is guarded but judgeBind runs on every failure, as with MeiShu and
                // Sigmob.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.MilaVex)){
                        bindhaveLoadError.add(Platform.MilaVex);
                    }
                    judgeBind(0,allConfig,context);
                } else {
                    Normal(slotObj,adConfigResult,context,allConfig);
                }

            }
            @Override
            public void onRewardAdShowError(AdError error) {
            }
            @Override
            public void onRewardAdShow() {
                // MilaVex signals its show through onRewardAdShow rather than play start.
                if(outListener!=null){
                    outListener.onRewardVideoAdShown();
                }
                milaVexReportMap.put("comportment", InitReporter.CODE_1);
                HashMap maps = new HashMap();
                maps.putAll(milaVexReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getRewardAd().getBidPrice()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardVerify() {
                if(outListener!=null){
                    outListener.onRewarded();
                }
                milaVexReportMap.put("comportment", InitReporter.CODE_7);
                HashMap maps = new HashMap();
                maps.putAll(milaVexReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getRewardAd().getBidPrice()));
                InitReporter.reportInit(maps, context);
            }

            @Override
            public void onAdSkip() {
            }
            @Override
            public void onRequest() {
                milaVexReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(milaVexReportMap, context);
            }
            @Override
            public void onRewardAdPlayStart() {
            }
            @Override
            public void onRewardAdPlayEnd() {
                // Play end is reported but, unlike the other networks, not forwarded to the host
                // as complete.
                milaVexReportMap.put("comportment", InitReporter.CODE_6);
                HashMap maps = new HashMap();
                maps.putAll(milaVexReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getRewardAd().getBidPrice()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onRewardAdLoadCached() {
                milaVexReportMap.put("comportment", InitReporter.CODE_4);
                HashMap maps = new HashMap();
                maps.putAll(milaVexReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getRewardAd().getBidPrice()));
                InitReporter.reportInit(maps, context);

                // Bidding success uses a guarded add and a single judgeBind call; waterfall claims
                // PlatformBindResult and takes ecpm from the bid price when mfg is "1".
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.MilaVex)){
                        bindhaveLoadSucess.add(Platform.MilaVex);
                        judgeBind(0,allConfig,context);
                    }
                } else {
                    PlatformBindResult = Platform.MilaVex;
                    if (slotObj != null && slotObj.getMfg() != null) {
                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(ad.manager.AdManager.getInstance().getRewardAd().getBidPrice());
                        }
                    }
                    if(outListener!=null){
                        outListener.onRewardVideoCached();
                    }
                }
            }
            @Override
            public void onRewardAdClosed() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClosed();
                }
            }
            @Override
            public void onRewardAdClick() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClicked();
                }
                milaVexReportMap.put("comportment", InitReporter.CODE_3);
                HashMap maps = new HashMap();
                maps.putAll(milaVexReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(ad.manager.AdManager.getInstance().getRewardAd().getBidPrice()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onError(int code, String message) {
                if(outListener!=null){
                    outListener.onError(code,message);
                }
            }
        });
    }

    @Override
    public void loadMaiMai(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig allConfig) {
        // MaiMai loads rewarded video through InterstitialAdListener2; its ad is read from the
        // imported AdManager and priced with getECPM.
        maimaiReportMap = new HashMap();
        maimaiReportMap.putAll(hashMapLog);
        maimaiReportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.MaiMai));
        maimaiReportMap.put("upstreamAdCode", binding.getKey());
        maimaiReportMap.put("upstreamType", Platform.MaiMai);

        AdManager.getInstance().loadRewardVideoAd(context, allConfig, new InterstitialAdListener2() {
            @Override
            public void onVideoComplete() {
                // Complete and reward report the shared map directly, so these two reports carry
                // no evalue, unlike show and click.
                if (outListener != null) {
                    outListener.onRewardVideoAdComplete();
                }
                maimaiReportMap.put("comportment", InitReporter.CODE_6);
                InitReporter.reportInit(maimaiReportMap, context);

            }

            @Override
            public void onRewarded(boolean b, Bundle bundle) {
                if (outListener != null) {
                    outListener.onRewarded();
                }
                maimaiReportMap.put("comportment", InitReporter.CODE_7);
                InitReporter.reportInit(maimaiReportMap, context);

            }
            @Override
            public void onVideoError(String s) {

            }
            @Override
            public void onExposure() {
                if(outListener!=null){
                    outListener.onRewardVideoAdShown();
                }
                maimaiReportMap.put("comportment", InitReporter.CODE_1);
                HashMap maps = new HashMap();
                maps.putAll(maimaiReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onClick() {
                if(outListener!=null){
                    outListener.onRewardVideoAdClicked();
                }
                maimaiReportMap.put("comportment", InitReporter.CODE_3);
                HashMap maps = new HashMap();
                maps.putAll(maimaiReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);
            }
            @Override
            public void onAdClose() {

                // Close is only forwarded; MaiMai's video errors above are neither reported nor
                // forwarded.
                if(outListener!=null){
                    outListener.onRewardVideoAdClosed();
                }
            }
            @Override
            public void onAdLoad() {
                // onAdLoad is MaiMai's only success callback; in waterfall mode it sends both
                // loaded and cached.
                maimaiReportMap.put("comportment", InitReporter.CODE_4);
                HashMap maps = new HashMap();
                maps.putAll(maimaiReportMap);
                maps.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getRewardVideoAd().getECPM()));
                InitReporter.reportInit(maps, context);

                // The add is guarded but judgeBind runs on every success.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.MaiMai)){
                        bindhaveLoadSucess.add(Platform.MaiMai);
                    }
                    judgeBind(0,allConfig,context);
                } else {
                    PlatformBindResult = Platform.MaiMai;
                    if (slotObj != null && slotObj.getMfg() != null) {
                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(AdManager.getInstance().getRewardVideoAd().getECPM());
                        }
                    }
                    if(outListener!=null){
                        outListener.onRewardVideoAdLoaded();
                        outListener.onRewardVideoCached();
                    }
                }
            }
            @Override
            public void onError(int code, String message) {
                if(outListener!=null){
                    outListener.onError(code,message);
                }
            }
            @Override
            public void onRequest() {
                maimaiReportMap.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(maimaiReportMap, context);
            }
            // onAdRequest is ignored; onRequest above is the one that reports.
            @Override
            public void onAdRequest() {

            }
            @Override
            public void onNoAd(String message) {
                // A no-ad event is handled only while PlatformBindResult is the literal "0"; in
                // any other state it is dropped with no report and no strategy step. errorCode
                // receives the message text because no numeric code is given.
                if (PlatformBindResult == "0") {
                    maimaiReportMap.put("comportment", InitReporter.CODE_5);
                    maimaiReportMap.put("errorCode", message);
                    InitReporter.reportInit(maimaiReportMap, context);
                    if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                        if(!bindhaveLoadError.contains(Platform.MaiMai)){
                            bindhaveLoadError.add(Platform.MaiMai);
                            judgeBind(0,allConfig,context);
                        }
                    } else {
                        Normal(slotObj,adConfigResult,context,allConfig);
                    }
                }
            }
        });
    }
    /**
     * Replaces the host listener; calling it before loadReward lets the argument and init errors
     * of that call reach the host.
     */
    public void  setOutRewardListenter(OutRewardListenter outRewardListenter){
        this.outListener=outRewardListenter;
    }
    /**
     * Validates the config, checks that at least one SDK has initialised, then seeds hashMapLog
     * and starts the base-class strategy. Errors reach outListener as Platform codes:
     * MissingParameter for a null config or ad unit id, and notInitSDKCode when no SDK is ready.
     */
    public void loadReward(Context context, AdAllConfig allConfig){
        if(allConfig!=null){
            // adUnitId is overwritten only when the config has an id, so a config without one
            // leaves the previous id in place.
            if(allConfig.getAdUnitId()!=null){
                adUnitId=allConfig.getAdUnitId();
            }else {
                if(this.outListener!=null){
                    outListener.onError(Platform.MissingParameter,Platform.MissingParameterTip);
                }
            }
        }else {
            if(this.outListener!=null){
                outListener.onError(Platform.MissingParameter,Platform.MissingParameterTip);
            }
            return;
        }
        // If no SDK has initialised, this reports an error and loads nothing. A null allConfig
        // returns above, but a missing ad unit id does not return.
        if(SdkInitManager.initSDK.size()==0){
            if(this.outListener!=null){
                outListener.onError(Platform.notInitSDKCode,Platform.notInitSDK);
            }
        }else {
            // hashMapLog must be filled before strategyExecution, because each load method copies
            // it into its network's report map at the start; adType 2 therefore goes into every
            // report of this cycle.
            hashMapLog.put("platformAdCode", allConfig.getAdUnitId());
            hashMapLog.put("adType", 2);
            // Strategy-level errors from the base class reach the host through this adapter with
            // their code and message unchanged.
            strategyExecution(context,allConfig, new AdErrorListener() {
                @Override
                public void onError(int code, String message) {
                    if (outListener != null) {
                        outListener.onError(code,message);
                    }
                }
            });
        }
    }

    @Override
    public void judgeBindResult() {
        // bindTypeList holds every binding type in slotObj, whether it loaded or not, and the
        // judge methods use it to skip networks absent from this slot. slotObj and its bindings
        // must be non-null here.
        List<String> bindTypeList = slotObj.getBinding().stream().map(binding -> binding.getType()).collect(Collectors.toList());
        //收集已加载成功的各平台报价
        HashMap<String, Integer> mapPrice = new HashMap<>();
        // A network gets a price only when it both reported success and still holds an ad object;
        // the others are left out of the ranking.
        if (bindhaveLoadSucess.contains(Platform.TencentString) && TencentAdManager.getInstance().getRewardVideoAd() != null) {
            mapPrice.put(Platform.TencentString, TencentAdManager.getInstance().getRewardVideoAd().getECPM());
        }
        if (bindhaveLoadSucess.contains(Platform.KuaiShoString) && KuaiShoInitManager.getInstance().getRewardVideoAd() != null) {
            mapPrice.put(Platform.KuaiShoString, KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM());
        }
        if (bindhaveLoadSucess.contains(Platform.SigmobString) && app.ads.AdManager.getInstance().getRewardVideoAd() != null) {
            // A Sigmob price that throws is skipped silently, leaving Sigmob out of mapPrice while
            // it still counts as loaded in its judge method.
            try {
                mapPrice.put(Platform.SigmobString, ParameterUtils.SigBomgetPrice(app.ads.AdManager.getInstance().getRewardVideoAd()));
            } catch (Exception e) {
            }
        }
        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng) && app.ad.AdManager.getInstance().getRewardVideoAd() != null) {
            mapPrice.put(Platform.OctopusCodeStrng, app.ad.AdManager.getInstance().getRewardVideoAd().getPrice());
        }
        // MeiShu also needs the ad's data to be present before its price is read.
        if (bindhaveLoadSucess.contains(Platform.MeiShuString) && AdDisplayManager.getInstance().getRewardVideoAd() != null
                && AdDisplayManager.getInstance().getRewardVideoAd().getData() != null) {
            mapPrice.put(Platform.MeiShuString, ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd()));
        }
        if (bindhaveLoadSucess.contains(Platform.MilaVex) && ad.manager.AdManager.getInstance().getRewardAd() != null) {
            mapPrice.put(Platform.MilaVex, ad.manager.AdManager.getInstance().getRewardAd().getBidPrice());
        }
        if (bindhaveLoadSucess.contains(Platform.MaiMai) && AdManager.getInstance().getRewardVideoAd() != null) {
            mapPrice.put(Platform.MaiMai, AdManager.getInstance().getRewardVideoAd().getECPM());
        }
        //最高价的平台胜出
        HashMap<Object, Object> maxPrice = MathUtils.getTopTwoKeys(mapPrice);
        // The first-ranked key becomes PlatformBindResult, and every judge call below compares its
        // own network with it; the secondvalue entry names the runner-up whose price the judges
        // look up in mapPrice.
        PlatformBindResult = (String) maxPrice.get(MathUtils.firstvalue);
        // All seven judge methods run in turn, each for its own network: the winner sends its win
        // notice and calls onRewardVideoCached, the losers send loss notices and reports. Example:
        // if Tencent ranks first at 500 and MilaVex second at 300, Tencent sends expectCostPrice
        // 500 with highestLossPrice 300, and MilaVex sends winPrice 500.
        judgeBindResultTencent(bindTypeList, mapPrice, maxPrice);
        judgeBindResultKuaisho(bindTypeList, mapPrice, maxPrice);
        judgeBindResultSigmob(bindTypeList, mapPrice, maxPrice);
        judgeBindResultOctopus(bindTypeList, mapPrice, maxPrice);
        judgeBindResultMeiShu(bindTypeList, mapPrice, maxPrice);
        judgeBindResultAdGin(bindTypeList, mapPrice, maxPrice);
        judgeBindResultMaiMai(bindTypeList, mapPrice, maxPrice);
    }

    @Override
    public void judgeBindResultTencent(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
        // Runs only when Tencent is bound in this slot and its manager still holds an ad, so a
        // network that never produced an ad object gets no notice.
        if (bindTypeList.contains(Platform.TencentString)) {
            if (TencentAdManager.getInstance().getRewardVideoAd() != null) {
                if (!Platform.TencentString.equals(PlatformBindResult)) {
                    if (TencentAdManager.getInstance().getRewardVideoAd() != null) {
                        Map<String, Object> info = new HashMap<>();
                        //竞败的价格
                        info.put("winPrice", mapPrice.get(PlatformBindResult));
                        // lossReason is 1 when Tencent is in the success set and 10001 when it is
                        // in the error set; a Tencent in neither set is sent no lossReason key.
                        info.put("adnId", "2");
                        //竞败原因
                        if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                            info.put("lossReason", 1);
                        } else if (bindhaveLoadError.contains(Platform.TencentString)) {
                            info.put("lossReason", 10001);
                        }
                        TencentAdManager.getInstance().getRewardVideoAd().sendLossNotification(info);
                        //上报
                        if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                            // The loss report goes out only for a Tencent ad that loaded. With
                            // isGrmolCSJ the comportment is CODE_9, evalue is localPrice and
                            // adnWinCode is winType; otherwise it is CODE_8 with the winner's
                            // price as evalue, omitted when the winner has no entry in mapPrice.
                            // The other judge methods build their loss reports the same way.
                            tencentReportMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                            HashMap maps = new HashMap();
                            maps.putAll(tencentReportMap);
                            if (isGrmolCSJ) {
                                maps.put("evalue", localPrice);
                                maps.put("adnWinCode", winType);
                            } else {
                                if (mapPrice.containsKey(PlatformBindResult)) {
                                    maps.put("evalue", mapPrice.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(maps, context);
                        }
                    }
                } else {
                    if (TencentAdManager.getInstance().getRewardVideoAd() != null) {
                        Map<String, Object> info = new HashMap<>();
                        // As winner, Tencent reports its own price as expectCostPrice and, when a
                        // runner-up exists, that runner-up's price as highestLossPrice, e.g. 500
                        // and 300.
                        info.put("expectCostPrice", mapPrice.get(PlatformBindResult));
                        if (maxPrice.containsKey(MathUtils.secondvalue) && maxPrice.get(MathUtils.secondvalue) != null) {
                            info.put("highestLossPrice", mapPrice.get(maxPrice.get(MathUtils.secondvalue)));
                        }
                        TencentAdManager.getInstance().getRewardVideoAd().sendWinNotification(info);
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1")) {
                                ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getRewardVideoAd().getECPM());
                            }
                        }
                        // In bidding mode this cached notice from the winner's judge method is
                        // what tells the host the ad is ready; the earlier cached callbacks only
                        // fed the auction.
                        if (outListener != null) {
                            outListener.onRewardVideoCached();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void judgeBindResultAdGin(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
        // Handles the MilaVex binding. A loser is reported first and notified after; the notice
        // unboxes the winner's price into an int, so a winner with no price makes it throw, the
        // catch swallows it, and no loss notice is sent.
        if (bindTypeList.contains(Platform.MilaVex)) {
            if (ad.manager.AdManager.getInstance().getRewardAd() != null) {
                if (!Platform.MilaVex.equals(PlatformBindResult)) {
                    if (ad.manager.AdManager.getInstance().getRewardAd() != null && bindhaveLoadSucess.contains(Platform.MilaVex)) {
                        //上报
                        milaVexReportMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                        HashMap maps = new HashMap();
                        maps.putAll(milaVexReportMap);
                        if (isGrmolCSJ) {
                            maps.put("evalue", localPrice);
                            maps.put("adnWinCode", winType);
                        } else {
                            if (mapPrice.containsKey(PlatformBindResult)) {
                                maps.put("evalue", mapPrice.get(PlatformBindResult));
                            }
                        }
                        InitReporter.reportInit(maps, context);
                        try {
                            HashMap<String, Object> info = new HashMap<>();
                            int winPrice = mapPrice.get(PlatformBindResult);
                            info.put("winPrice", winPrice);
                            info.put("thirdMediation", "其他");
                            ad.manager.AdManager.getInstance().getRewardAd().sendLossNotification(info);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // As winner, the win notice is sent after onRewardVideoCached and only when
                    // outListener is set and a runner-up exists; it carries highestLossPrice
                    // alone, with no expectCostPrice.
                    if (ad.manager.AdManager.getInstance().getRewardAd() != null) {
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1")) {
                                ecpm = StringToDecimalConverter.extractDecimalFromString(ad.manager.AdManager.getInstance().getRewardAd().getBidPrice());
                            }
                        }
                        if (outListener != null) {
                            outListener.onRewardVideoCached();
                            if (maxPrice.containsKey(MathUtils.secondvalue) && maxPrice.get(MathUtils.secondvalue) != null) {
                                try {
                                    HashMap<String, Object> info = new HashMap<>();
                                    info.put("highestLossPrice", mapPrice.get(maxPrice.get(MathUtils.secondvalue)));
                                    ad.manager.AdManager.getInstance().getRewardAd().sendWinNotification(info);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void judgeBindResultSigmob(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
        // Notifies Sigmob using its own key names. A Sigmob that loaded gets the low-price reason
        // code; any other loser, including one that never loaded, gets the timeout reason.
        if (bindTypeList.contains(Platform.SigmobString)) {
            if (app.ads.AdManager.getInstance().getRewardVideoAd() != null) {
                if (!Platform.SigmobString.equals(PlatformBindResult)) {
                    if (app.ads.AdManager.getInstance().getRewardVideoAd() != null) {
                        Map<String, Object> info = new HashMap<>();
                        //竞败的价格
                        info.put("AUCTION_PRICE", mapPrice.get(PlatformBindResult));
                        //价格单位
                        info.put("CURRENCY", "CNY");
                        //竞败的ADN ID
                        info.put("ADN_ID", "10001");
                        //竞败原因
                        if (bindhaveLoadSucess.contains(Platform.SigmobString)) {
                            info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                        } else {
                            info.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT);
                        }
                        app.ads.AdManager.getInstance().getRewardVideoAd().sendLossNotificationWithInfo(info);
                        //上报
                        if (bindhaveLoadSucess.contains(Platform.SigmobString)) {
                            sigmobReportMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                            HashMap maps = new HashMap();
                            maps.putAll(sigmobReportMap);
                            if (isGrmolCSJ) {
                                maps.put("evalue", localPrice);
                                maps.put("adnWinCode", winType);
                            } else {
                                if (mapPrice.containsKey(PlatformBindResult)) {
                                    maps.put("evalue", mapPrice.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(maps, context);
                        }

                    }
                } else {

                    if (app.ads.AdManager.getInstance().getRewardVideoAd() != null) {
                        Map<String, Object> info = new HashMap<>();

                        // As winner, AUCTION_PRICE carries Sigmob's own price from mapPrice, plus
                        // the runner-up's price as HIGHEST_LOSS_PRICE when one exists.
                        info.put("AUCTION_PRICE", mapPrice.get(PlatformBindResult));
                        if (maxPrice.containsKey(MathUtils.secondvalue) && maxPrice.get(MathUtils.secondvalue) != null) {
                            info.put("HIGHEST_LOSS_PRICE", mapPrice.get(maxPrice.get(MathUtils.secondvalue)));
                        }
                        app.ads.AdManager.getInstance().getRewardVideoAd().sendWinNotificationWithInfo(info);
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1") ) {
                                // getEcpm gives a string parsed with Integer.parseInt; a null or
                                // non-integer string throws out of this method, and
                                // judgeBindResult then stops before the Octopus, MeiShu, MilaVex
                                // and MaiMai judges run.
                                ecpm = StringToDecimalConverter.extractDecimalFromString(Integer.parseInt(app.ads.AdManager.getInstance().getRewardVideoAd().getEcpm()));
                            }
                        }
                        if (outListener != null) {
                            outListener.onRewardVideoCached();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void judgeBindResultOctopus(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
        // As loser, Octopus receives the winner's price, a code string and "OTHER"; the code is
        // "1002" when Octopus loaded and "1005" otherwise.
        if (bindTypeList.contains(Platform.OctopusCodeStrng)) {
            if (app.ad.AdManager.getInstance().getRewardVideoAd() != null) {
                if (!Platform.OctopusCodeStrng.equals(PlatformBindResult)) {
                    if (app.ad.AdManager.getInstance().getRewardVideoAd() != null) {

                        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                            app.ad.AdManager.getInstance().getRewardVideoAd().sendLossNotice(mapPrice.get(PlatformBindResult), "1002", "OTHER");
                        } else {
                            app.ad.AdManager.getInstance().getRewardVideoAd().sendLossNotice(mapPrice.get(PlatformBindResult), "1005", "OTHER");
                        }
                        //上报
                        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                            octopusReportMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                            HashMap maps = new HashMap();
                            maps.putAll(octopusReportMap);
                            if (isGrmolCSJ) {
                                maps.put("evalue", localPrice);
                                maps.put("adnWinCode", winType);
                            } else {
                                if (mapPrice.containsKey(PlatformBindResult)) {
                                    maps.put("evalue", mapPrice.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(maps, context);
                        }
                    }
                } else {
                    if (app.ad.AdManager.getInstance().getRewardVideoAd() != null) {

                        // The try covers the whole winning path, so any exception, such as
                        // unboxing a null runner-up price in the nonzero comparison, also skips
                        // the ecpm update and the cached callback.
                        try {
                            //上报竞胜
                            if (maxPrice.containsKey(MathUtils.secondvalue) && maxPrice.get(MathUtils.secondvalue) != null) {
                                Integer highestLossPrice = 0;
                                if (maxPrice.get(MathUtils.secondvalue) != null) {
                                    highestLossPrice = mapPrice.get(maxPrice.get(MathUtils.secondvalue));
                                }
                                // The Octopus win notice is sent only when a nonzero second price
                                // was found. A lone bidder gets no win notice.
                                if (highestLossPrice != 0) {
                                    app.ad.AdManager.getInstance().getRewardVideoAd().sendWinNotice(highestLossPrice);
                                }
                            }
                            if (slotObj != null && slotObj.getMfg() != null) {
                                if (slotObj.getMfg().equals("1") ) {
                                    ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getRewardVideoAd().getPrice());
                                }
                            }
                            if (outListener != null) {
                                outListener.onRewardVideoCached();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public void judgeBindResultMeiShu(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
        //参与竞价的广告
        if (bindTypeList.contains(Platform.MeiShuString)) {
            if (AdDisplayManager.getInstance().getRewardVideoAd() != null) {
                //真正的赢家不是美数
                if (!Platform.MeiShuString.equals(PlatformBindResult)) {
                    if (AdDisplayManager.getInstance().getRewardVideoAd() != null) {
                        Map<String, Object> info = new HashMap<>();
                        //ADN的ID
                        info.put("adnId", "2");
                        //竞败这次竞价的价格
                        info.put("winPrice", mapPrice.get(PlatformBindResult));
                        //竞败原因，（本身没加载成功，其他系统price更高等）
                        if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                            info.put("lossReason", 1);
                        } else {
                            info.put("lossReason", 10001);
                        }
                        AdDisplayManager.getInstance().getRewardVideoAd().sendLossNotification(info);
                        //上报
                        if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                            meishuReportMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                            HashMap maps = new HashMap();
                            maps.putAll(meishuReportMap);
                            if (isGrmolCSJ) {
                                maps.put("evalue", localPrice);
                                maps.put("adnWinCode", winType);
                            } else {
                                if (mapPrice.containsKey(PlatformBindResult)) {
                                    maps.put("evalue", mapPrice.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(maps, context);
                        }
                    }
                } else {
                    //真正的赢家是美数
                    if (AdDisplayManager.getInstance().getRewardVideoAd() != null) {

                        Map<String, Object> info = new HashMap<>();
                        //这次竞胜的ECPM
                        info.put("expectCostPrice", mapPrice.get(PlatformBindResult));
                        //二价，次高出价的ECPM
                        if (maxPrice.containsKey(MathUtils.secondvalue) && maxPrice.get(MathUtils.secondvalue) != null) {
                            info.put("highestLossPrice", mapPrice.get(maxPrice.get(MathUtils.secondvalue)));
                        }
                        AdDisplayManager.getInstance().getRewardVideoAd().sendWinNotification(info);
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1")) {
                                ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getMeiShuIRewardVideoAdECPM(AdDisplayManager.getInstance().getRewardVideoAd()));
                            }
                        }
                        // This is the only place that tells the host a MeiShu bidding win is ready
                        // to show.
                        if (outListener != null) {
                            outListener.onRewardVideoCached();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void judgeBindResultMaiMai(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
        // MaiMai losers get only the report, with no notice to the network. The winner gets
        // onRewardVideoCached and then, while outListener is set, a win notice built from an empty
        // Bundle, so no prices are passed.
        if (bindTypeList.contains(Platform.MaiMai)) {
            if ( AdManager.getInstance().getRewardVideoAd() != null) {
                if (!Platform.MaiMai.equals(PlatformBindResult)) {
                    if ( AdManager.getInstance().getRewardVideoAd() != null) {
                        if (bindhaveLoadSucess.contains(Platform.MaiMai)) {
                            maimaiReportMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                            HashMap maps = new HashMap();
                            maps.putAll(maimaiReportMap);
                            if (isGrmolCSJ) {
                                maps.put("evalue", localPrice);
                                maps.put("adnWinCode", winType);
                            } else {
                                if (mapPrice.containsKey(PlatformBindResult)) {
                                    maps.put("evalue", mapPrice.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(maps, context);
                        }
                    }
                } else {

                    if ( AdManager.getInstance().getRewardVideoAd() != null) {
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1")) {
                                ecpm = StringToDecimalConverter.extractDecimalFromString( AdManager.getInstance().getRewardVideoAd().getECPM());
                            }
                        }
                        if (outListener != null) {
                            outListener.onRewardVideoCached();
                            Bundle bundle = new Bundle();
                             AdManager.getInstance().getRewardVideoAd().sendWinNotificationWithInfo(bundle);

                        }
                    }
                }
            }
        }
    }

    @Override
    public void judgeBindResultKuaisho(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
        // A losing Kuaishou ad, loaded or not, gets reportAdExposureFailed with the winner's price
        // as winEcpm and fixed values: material type 7, name "other", adn type 2, and first
        // argument 2. The winner sends no win notice; it only updates ecpm and notifies the host,
        // inside a try that swallows failures.
        if (bindTypeList.contains(Platform.KuaiShoString)) {
            if ( KuaiShoInitManager.getInstance().getRewardVideoAd() != null) {
                if (!Platform.KuaiShoString.equals(PlatformBindResult)) {
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.setWinEcpm(mapPrice.get(PlatformBindResult));
                    adExposureFailedReason.setAdnMaterialType(7);
                    adExposureFailedReason.setAdnName("other");
                    adExposureFailedReason.setAdnType(2);
                    KuaiShoInitManager.getInstance().getRewardVideoAd().reportAdExposureFailed(2, adExposureFailedReason);
                    if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                        kuaishouReportMap.put("comportment", isGrmolCSJ ? InitReporter.CODE_9 : InitReporter.CODE_8);
                        HashMap maps = new HashMap();
                        maps.putAll(kuaishouReportMap);
                        if (isGrmolCSJ) {
                            maps.put("evalue", localPrice);
                            maps.put("adnWinCode", winType);
                        } else {
                            if (mapPrice.containsKey(PlatformBindResult)) {
                                maps.put("evalue", mapPrice.get(PlatformBindResult));
                            }
                        }
                        InitReporter.reportInit(maps, context);
                    }
                } else {
                    try {
                        // highestLossPrice is looked up but not used.
                        Long highestLossPrice = null;
                        if (maxPrice.containsKey(MathUtils.secondvalue) && maxPrice.get(MathUtils.secondvalue) != null) {
                            Integer maxprice = mapPrice.get(maxPrice.get(MathUtils.secondvalue));

                            if (maxprice != null) {
                                highestLossPrice = Long.valueOf(maxprice);
                            }
                        }

                        // ecpm follows the same mfg "1" rule as the other winners and is read from
                        // the Kuaishou ad's ECPM.
                        if (slotObj != null && slotObj.getMfg() != null) {
                            if (slotObj.getMfg().equals("1")) {
                                ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getRewardVideoAd().getECPM());
                            }
                        }
                        if (outListener != null) {
                            outListener.onRewardVideoCached();
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }


}

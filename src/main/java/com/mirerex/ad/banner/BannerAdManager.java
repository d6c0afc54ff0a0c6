/*
 * Runs one banner slot across several ad network SDKs and shows the network that wins. The
 * networks either bid against each other or are tried one after another. loadBanner validates the
 * config and passes control to the inherited strategyExecution. Each load* override then starts
 * one network's load, and its callbacks do one of two things: in bidding mode they record the
 * network in bindhaveLoadSucess or bindhaveLoadError and call judgeBind, and otherwise they settle
 * PlatformBindResult directly or call Normal. judgeBindResult prices the networks that loaded,
 * stores the top key in PlatformBindResult and sends each bound network a win or loss notice.
 * PlayBanner, getAdView and destroyAd then act on that result, and most callbacks both report to
 * InitReporter and forward to the single OutBannerListenter.
 */
package com.mirerex.ad.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.milavex.sdk.api.AdError;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.kuaisho.KuaiShoInitManager;
import com.mirerex.ad.outlistenter.OutBannerListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.meishu.sdk.core.ad.banner.IBannerAd;
import com.octopus.ad.NativeAdResponse;

import ad.manager.AdManager;
import ad.manager.BannerCallback;
import ad.callback.ExpressAdListener;
import ad.callback.NativeExpressAdLoadListener;
import extra.ExtraAdManager;
import ad.loader.AdDisplayManager;
import ad.loader.BannerListener;
import app.ad.NativeAdCallback;
import net.zenvenix.InitReporter;
import app.ad.tencent.TencentAdManager;
import app.ad.tencent.BannerAdListener2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The class inherits the shared auction state it works on from BaseAdStrategy: slotObj,
 * strategyIndex, hashMapLog, bindhaveLoadSucess, bindhaveLoadError, normalLoadError,
 * PlatformBindResult, ecpm, isGrmolCSJ, localPrice and winType. The callbacks below read and write
 * these fields, so a value set by one network's callback can be seen by another's.
 */
public class BannerAdManager extends BaseAdStrategy {
    /**
     * Filled by getInstance on its first call, and it keeps the context from that first call.
     */
    public static BannerAdManager instance;
    public Context context;
    /**
     * Every debug line in this class is logged under this tag, and only while Platform.isDebug is
     * set.
     */
    public static String TAG=BannerAdManager.class.getSimpleName();
    /**
     * These are the per-network report maps. Each is rebuilt by its own load* method from
     * hashMapLog plus upstream fields, so it is null until that network has been loaded. Every
     * later callback of that network writes its current comportment into the same map.
     */
    public HashMap csjParams;
    public HashMap tencentParams;
    public HashMap kuaishoParams;
    public HashMap octopusParams;
    public HashMap meishuParams;
    public HashMap milaVexParams;



    /**
     * Creates the instance lazily under the class lock. The context argument is used only on the
     * first call; later calls return the existing object with its original context.
     */
    public static synchronized BannerAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new BannerAdManager(context);
        }
        return instance;
    }

    /**
     * Only stores the context. The report maps and the listener stay null until a load* method or
     * setOutBannerListenter fills them.
     */
    public BannerAdManager(Context context) {
        this.context = context;
        
    }

    /**
     * Receives every outward event. Each call site checks it for null first, so events are dropped
     * while it is unset. setOutBannerListenter sets it and destroyAd clears it.
     */
    public OutBannerListenter listener;


    /**
     * Shows the banner of whichever network PlatformBindResult names, so it has to follow a load
     * that has settled that field, either through judgeBindResult or through a success callback
     * outside bidding mode. The outward listener gets an error, and nothing is shown, when the
     * view group is missing or when no branch matches.
     */
    public void PlayBanner(Context context, AdAllConfig config) {
        if (config.getViewGroup()==null){
            if (listener!=null){
                listener.onError(Platform.MissingParameter,Platform.MissingParameterTip);
            }
            return;
        }
        // Platform constants are compared by reference
        if (PlatformBindResult==Platform.TencentString) {
            TencentAdManager.getInstance().showBanner(context, config);
        } else if (PlatformBindResult==Platform.KuaiShoString) {
            KuaiShoInitManager.getInstance().showBanner(context, config);
        } else if (PlatformBindResult==Platform.OctopusCodeStrng) {
            app.ad.AdManager.getInstance().attachBannerNativeView(config);
        } else if (PlatformBindResult==Platform.MeiShuString) {
            AdDisplayManager.getInstance().showBannerAd(config);
        } else if (PlatformBindResult==Platform.MilaVex) {
            AdManager.getInstance().showBannerAd(context, config);
        } else if (PlatformBindResult==Platform.CSJCodeString) {
            // This network is the only one given an inline show listener here. The other networks
            // report their show events through the listeners passed to them in their load*
            // methods.
            ad.callback.AdManager.getInstance().showBannerAd(context, config, new ExpressAdListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    if (listener!=null){
                        listener.onAdClose();
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "showBannerAd onSelected");
                    }
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {

                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    // A render failure goes to the listener only; no InitReporter event is sent
                    // for it.
                    if (listener!=null){
                        listener.onAdRenderFailed();
                    }

                }

                @Override
                public void onAdShow(View view, int i) {
                    // The comportment is written into the shared csjParams, but evalue goes only
                    // into a per-event copy. That keeps the price out of later reports built from
                    // csjParams itself.
                    csjParams.put("comportment",InitReporter.EXPOSURE);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.putAll(csjParams);
                    // evalue is the loaded banner's eCPM, read back from the manager when the
                    // event fires and turned into a string by ParameterUtils.getStringEcpm.
                    hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCsjBannerEcpm(ad.callback.AdManager.getInstance().getBannerAd())));
                    InitReporter.reportInit(hashMap,context);
                    if (listener!=null){
                        listener.onADExposed();
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "showBannerAd onAdShow");
                    }
                }

                @Override
                public void onAdClicked(View view, int i) {
                    csjParams.put("comportment", InitReporter.CLICK);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.putAll(csjParams);
                    hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCsjBannerEcpm(ad.callback.AdManager.getInstance().getBannerAd())));
                    InitReporter.reportInit(hashMap,context);
                    if (listener!=null){
                        listener.onAdClick();
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "showBannerAd onAdClicked");
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // Show-time errors are forwarded with the network's own code and message, not
                    // with a Platform code.
                    if (listener!=null){
                        listener.onError(i,s);
                    }
                }
            });
        }else {
            if (listener!=null){
                listener.onError(Platform.getAdError,Platform.getAdErrorTip);
            }
        }
    }




    /**
     * Clears the outward listener first, so no callback reaches the app while the managers are
     * torn down. It then releases each network manager in turn.
     */
    public void destroyAd() {
        try {
            if (listener!=null){
                listener=null;
            }

            // All the releases share one try. If one manager throws, the managers after it in this
            // sequence are not released.
            TencentAdManager.getInstance().destroyAll();

            app.ad.AdManager.getInstance().destroyAds();

            AdDisplayManager.getInstance().destroy();

            ExtraAdManager.getInstance().destroyAds();

            KuaiShoInitManager.getInstance().release();

            AdManager.getInstance().destroyAll();

        } catch (Exception e) {

        }
    }

    /**
     * Only Octopus, Meishu and MilaVex expose a view through this method. For any other winner it
     * returns null.
     */
    public View getAdView (){
        if (PlatformBindResult==Platform.OctopusCodeStrng) {
           return  app.ad.AdManager.getInstance().getBannerView();
        } else if (PlatformBindResult==Platform.MeiShuString) {
           return  AdDisplayManager.getInstance().getBannerView();
        } else if (PlatformBindResult==Platform.MilaVex) {
          return  AdManager.getInstance().getBannerView();
        }
        return null;
    }

    @Override
    public void judgeBindResult() {
        // Holds the network type of every binding on the slot, whether or not it loaded. Each
        // judge method uses it to decide whether its network takes part at all.
        List<String> bindings = slotObj.getBinding().stream().map(AdConfigResult.Binding::getType).collect(Collectors.toList());
        // Maps a network key to its integer bid. A network is added only when it is in
        // bindhaveLoadSucess and its manager still holds an ad object. CSJCodeString is never
        // priced here.
        HashMap<String,Integer> prices  = new HashMap<>();
        if (bindhaveLoadSucess.contains(Platform.TencentString)) {
            if (TencentAdManager.getInstance().getBannerView()!=null){
                prices.put(Platform.TencentString, TencentAdManager.getInstance().getBannerView().getECPM());
            }
        }

        if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
            if ( KuaiShoInitManager.getInstance().getBannerAd()!=null){
                prices.put(Platform.KuaiShoString, KuaiShoInitManager.getInstance().getBannerAd().getECPM());
            }
        }

        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
            if ( app.ad.AdManager.getInstance().getBannerAd()!=null){
                // The price getter differs by network: getPrice here, getBidPrice for MilaVex,
                // ParameterUtils.getMeiShuiIBannerAdECPM for MeiShuString, and getECPM for the
                // other two.
                prices.put(Platform.OctopusCodeStrng, app.ad.AdManager.getInstance().getBannerAd().getPrice());
            }
        }

        if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
            if ( AdDisplayManager.getInstance().getBannerAd()!=null){
                prices.put(Platform.MeiShuString, ParameterUtils.getMeiShuiIBannerAdECPM(AdDisplayManager.getInstance().getBannerAd()));
            }
        }

        if (bindhaveLoadSucess.contains(Platform.MilaVex)) {
            if (AdManager.getInstance().getBannerAd()!=null){
                if ( AdManager.getInstance().getBannerAd()!=null){
                    prices.put(Platform.MilaVex, AdManager.getInstance().getBannerAd().getBidPrice());
                }
            }
        }



        // MathUtils.getTopTwoKeys returns the top key under firstvalue and the runner-up key under
        // secondvalue. The judge methods below look the runner-up's price up in prices.
        HashMap<Object,Object> maxEcpm =MathUtils.getTopTwoKeys(prices);
        // The winner replaces whatever PlatformBindResult held before, and PlayBanner and
        // getAdView read it afterwards.
        PlatformBindResult = ((String) maxEcpm.get(MathUtils.firstvalue));
        // Each judge method checks bindings itself, so all five are called unconditionally, and
        // their loser branches read prices.get(PlatformBindResult) as the winning price. For
        // example, prices {TencentString:120, KuaiShoString:90, MilaVex:60} make TencentString the
        // winner and KuaiShoString the runner-up. If all three are bound and hold ads,
        // TencentString gets expectCostPrice 120 and highestLossPrice 90, and KuaiShoString and
        // MilaVex are each told the winning price 120.
        judgeBindResultTencent(bindings,prices,maxEcpm);
        judgeBindResultKuaisho(bindings,prices,maxEcpm);
        judgeBindResultOctopus(bindings,prices,maxEcpm);
        judgeBindResultMeiShu(bindings,prices,maxEcpm);
        judgeBindResultAdGin(bindings,prices,maxEcpm);

    }

    @Override
    public void judgeBindResultAdGin(List<String> bindings, HashMap<String, Integer> prices, HashMap<Object, Object> maxEcpm) {
        if (bindings.contains(Platform.MilaVex)) {
            if (AdManager.getInstance().getBannerAd()!=null){
                if (Platform.MilaVex.equals(PlatformBindResult)) {//判断第一名是否为占比最高的。
                    if (AdManager.getInstance().getBannerAd()!=null){
                        // ecpm is updated only when the slot's mfg value is "1". The bid price
                        // string is turned into a decimal by StringToDecimalConverter.
                        if (this.slotObj!=null&&this.slotObj.getMfg()!=null&&this.slotObj.getMfg().equals("1")){
                            this.ecpm = StringToDecimalConverter.extractDecimalFromString(AdManager.getInstance().getBannerAd().getBidPrice());
                        }
                        if (listener!=null){
                            listener.onAdLoaded();
                            // The win notice is sent inside the listener check, so it goes out
                            // only while a listener is set. highestLossPrice is the runner-up's
                            // entry in prices; with the example above it would be 90.
                            if (maxEcpm.containsKey(MathUtils.secondvalue)&&maxEcpm.get(MathUtils.secondvalue)!=null){
                                // The try stops a failure in sending the notice from propagating
                                // out of judgeBindResult.
                                try {
                                    Map<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("highestLossPrice", prices.get(maxEcpm.get(MathUtils.secondvalue)));
                                    AdManager.getInstance().getBannerAd().sendWinNotification(hashMap);
                                }catch (Exception e){

                                }
                            }
                        }
                    }
                } else {
                    if (AdManager.getInstance().getBannerAd()!=null){

                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "dirichletseccess");
                    }
                    // Only a network that actually loaded gets a loss report. A network that
                    // failed was already reported as LOAD_ERROR by its load callback.
                    if (bindhaveLoadSucess.contains(Platform.MilaVex)) {
                        // isGrmolCSJ picks between the two loss kinds. It also switches evalue
                        // from the winning bid in prices to localPrice, and adds winType as
                        // adnWinCode.
                        milaVexParams.put("comportment", isGrmolCSJ?InitReporter.MEDIATION_LOSS:InitReporter.BID_LOSS);
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.putAll(milaVexParams);
                        if (isGrmolCSJ){
                            hashMap.put("evalue", ParameterUtils.getStringEcpm(localPrice));
                            hashMap.put("adnWinCode",winType);
                        }else {
                            if (prices.containsKey(PlatformBindResult)) {
                                hashMap.put("evalue", prices.get(PlatformBindResult));
                            }
                        }
                        InitReporter.reportInit(hashMap,context);
                        // If the winner has no entry in prices, unboxing it into price0 throws and
                        // the catch skips the loss notice. The InitReporter report above has
                        // already been sent by then.
                        try {
                            Map<String, Object> milavexHashMap = new HashMap<>();
                            int price0 = prices.get(PlatformBindResult);
                            milavexHashMap.put("winPrice", price0);
                            milavexHashMap.put("thirdMediation","其他");
                            AdManager.getInstance().getBannerAd().sendLossNotification(milavexHashMap);
                        }catch (Exception e){

                        }
                    }

                }
            }

        }
    }

    @Override
    public void judgeBindResultKuaisho(List<String> bindings, HashMap<String, Integer> prices, HashMap<Object, Object> maxEcpm) {
        if (bindings.contains(Platform.KuaiShoString)) {
            if ( KuaiShoInitManager.getInstance().getBannerAd()!=null){
                if (Platform.KuaiShoString.equals(PlatformBindResult) ) {//判断第一名是否为占比最高的。
                    if ( KuaiShoInitManager.getInstance().getBannerAd()!=null){
                        // The whole winning branch sits in one try. A failure in setBidEcpm
                        // therefore also skips the ecpm update and the onAdLoaded callback.
                        try {
                            if (maxEcpm.containsKey(MathUtils.secondvalue)&&maxEcpm.get(MathUtils.secondvalue)!=null){
                                // The runner-up price is found through the key stored under
                                // secondvalue. With MilaVex as runner-up at 60, this becomes
                                // setBidEcpm(winner price, 60).
                                Integer secondPrice = prices.get(maxEcpm.get(MathUtils.secondvalue));
                                Long secondNumber = 0L;
                                if (secondPrice!=null){
                                    // The runner-up price is taken as a Long. A zero result means
                                    // there is no runner-up, and setBidEcpm is then skipped.
                                    secondNumber = Long.valueOf(secondPrice);
                                }
                                if (secondNumber.longValue()!=0L){
                                    KuaiShoInitManager.getInstance().getBannerAd().setBidEcpm(prices.get(PlatformBindResult).intValue(), secondNumber.longValue());
                                }
                            }
                            if (Platform.isDebug){
                                Log.i(TAG, "banner kuaisho success");
                            }
                            if (this.slotObj!=null&&this.slotObj.getMfg()!=null&&this.slotObj.getMfg().equals("1")){
                                this.ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getBannerAd().getECPM());
                            }
                            if (listener!=null){
                                listener.onAdLoaded();
                            }
                        }catch (Exception e){}

                    }
                } else {
                    if ( KuaiShoInitManager.getInstance().getBannerAd()!=null) {
                        // The failure report carries the winning price, with the material type,
                        // name and adn type passed as the literals shown. It is sent whenever the
                        // ad object exists, before the separate check for a successful load.
                        AdExposureFailedReason lossInfo = new AdExposureFailedReason();
                        int value = prices.get(PlatformBindResult);
                        lossInfo.setWinEcpm(value);
                        lossInfo.setAdnMaterialType(7);
                        lossInfo.setAdnName("other");
                        lossInfo.setAdnType(2);
                        KuaiShoInitManager.getInstance().getBannerAd().reportAdExposureFailed(2, lossInfo);
                        // Unlike the exposure-failure report, the InitReporter loss report needs
                        // the network to be in bindhaveLoadSucess.
                        if (bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                            kuaishoParams.put("comportment", isGrmolCSJ?InitReporter.MEDIATION_LOSS:InitReporter.BID_LOSS);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.putAll(kuaishoParams);
                            if (isGrmolCSJ){
                                // Here localPrice is stored as it stands, whereas the MilaVex and
                                // MeiShuString branches pass it through getStringEcpm first.
                                hashMap.put("evalue",localPrice);
                                hashMap.put("adnWinCode",winType);
                            }else {
                                if (prices.containsKey(PlatformBindResult)) {
                                    hashMap.put("evalue", prices.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(hashMap,context);
                        }
                        if (Platform.isDebug){
                            Log.i(TAG, "dirichletdirichletdirichletdirichlet error");
                        }
                    }


                }
            }

        }
    }

    @Override
    public void judgeBindResultMeiShu(List<String> bindings, HashMap<String, Integer> prices, HashMap<Object, Object> maxEcpm) {
        if (bindings.contains(Platform.MeiShuString)) {
            if (AdDisplayManager.getInstance().getBannerAd()!=null){
                if (Platform.MeiShuString.equals(PlatformBindResult)) {//判断第一名是否为占比最高的。
                    if ( AdDisplayManager.getInstance().getBannerAd()!=null){
                        Map<String, Object> parmas = new HashMap<>();
                        // expectCostPrice is the winner's own bid. With only one priced network
                        // there is no runner-up, so highestLossPrice is left out.
                        parmas.put("expectCostPrice",prices.get(PlatformBindResult));
                        if (maxEcpm.containsKey(MathUtils.secondvalue)&&maxEcpm.get(MathUtils.secondvalue)!=null){
                            parmas.put("highestLossPrice",prices.get(maxEcpm.get(MathUtils.secondvalue)));
                        }
                        AdDisplayManager.getInstance().getBannerAd().sendWinNotification(parmas);
                        if (Platform.isDebug){
                            Log.i(TAG, "loadBanner loadMilavexBanner  bidding success");
                        }
                        if (this.slotObj!=null&&this.slotObj.getMfg()!=null&&this.slotObj.getMfg().equals("1")){
                            this.ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getMeiShuiIBannerAdECPM(AdDisplayManager.getInstance().getBannerAd()));
                        }
                        if (listener!=null){
                            listener.onAdLoaded();
                        }
                    }

                } else {
                    if ( AdDisplayManager.getInstance().getBannerAd()!=null){
                        Map<String, Object> okInfo = new HashMap<>();
                        // adnId is passed as the literal shown. lossReason depends only on whether
                        // MeiShuString is in bindhaveLoadSucess: 1 if it is, 10001 if not.
                        okInfo.put("adnId","2");
                        okInfo.put("winPrice", prices.get(PlatformBindResult));
                        if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                            okInfo.put("lossReason", 1);
                        } else {
                            okInfo.put("lossReason", 10001);
                        }
                        AdDisplayManager.getInstance().getBannerAd().sendLossNotification(okInfo);

                        if (bindhaveLoadSucess.contains(Platform.MeiShuString)) {
                            meishuParams.put("comportment",isGrmolCSJ?InitReporter.MEDIATION_LOSS:InitReporter.BID_LOSS
                            );
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.putAll(meishuParams);
                            if (isGrmolCSJ){
                                hashMap.put("evalue", ParameterUtils.getStringEcpm(localPrice));
                                hashMap.put("adnWinCode",winType);
                            }else {
                                if (prices.containsKey(PlatformBindResult)) {
                                    // Unlike the other networks' bid-loss branches, this one
                                    // converts the winning price with getStringEcpm before storing
                                    // it as evalue.
                                    hashMap.put("evalue", ParameterUtils.getStringEcpm(prices.get(PlatformBindResult)));
                                }
                            }
                            InitReporter.reportInit(hashMap,context);
                        }
                        if (Platform.isDebug){
                            Log.i(TAG, "dirichletdirichletdirichletdirichlet error");
                        }
                    }



                }
            }

        }
    }

    @Override
    public void judgeBindResultOctopus(List<String> bindings, HashMap<String, Integer> prices, HashMap<Object, Object> maxEcpm) {
        if (bindings.contains(Platform.OctopusCodeStrng)) {
            if ( app.ad.AdManager.getInstance().getBannerAd()!=null){
                if (Platform.OctopusCodeStrng.equals(PlatformBindResult)) {//判断第一名是否为占比最高的。
                    if ( app.ad.AdManager.getInstance().getBannerAd()!=null){
                        try {
                            if (maxEcpm.containsKey(MathUtils.secondvalue)&&maxEcpm.get(MathUtils.secondvalue)!=null){
                                // secondNumber starts at 0 and is replaced by the runner-up's
                                // price. If it stays 0, no win notice is sent, though onAdLoaded
                                // still fires.
                                Integer secondNumber = 0;
                                if ((String)maxEcpm.get(MathUtils.secondvalue)!=null){
                                    secondNumber =  prices.get(maxEcpm.get(MathUtils.secondvalue));
                                }
                                if (secondNumber!=0){
                                    app.ad.AdManager.getInstance().getBannerAd().sendWinNotice(secondNumber);
                                }

                            }
                            if (Platform.isDebug){
                                Log.i(TAG, "dirichletTH success");
                            }
                            if (this.slotObj!=null&&this.slotObj.getMfg()!=null&&this.slotObj.getMfg().equals("1")){
                                this.ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getBannerAd().getPrice());
                            }
                            if (listener!=null){
                                listener.onAdLoaded();
                            }
                        }catch (Exception e){

                        }

                    }

                } else {
                    if ( app.ad.AdManager.getInstance().getBannerAd()!=null){
                        // The code string in the loss notice depends on whether this network
                        // loaded: "1002" if it did, "1005" if not. Both are passed as the literals
                        // shown, together with "OTHER".
                        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {//是否请求成功过。
                            app.ad.AdManager.getInstance().getBannerAd().sendLossNotice(prices.get(PlatformBindResult), "1002", "OTHER");
                        } else {
                            app.ad.AdManager.getInstance().getBannerAd().sendLossNotice(prices.get(PlatformBindResult), "1005", "OTHER");
                        }

                        if (bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)) {
                            octopusParams.put("comportment",isGrmolCSJ?InitReporter.MEDIATION_LOSS:InitReporter.BID_LOSS
                            );
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.putAll(octopusParams);
                            if (isGrmolCSJ){
                                hashMap.put("evalue",localPrice);
                                hashMap.put("adnWinCode",winType);
                            }else {
                                if (prices.containsKey(PlatformBindResult)) {
                                    hashMap.put("evalue", prices.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(hashMap,context);
                        }

                        if (Platform.isDebug){
                            Log.i(TAG, "dirichletdirichletdirichletdirichlet error");
                        }
                    }


                }
            }

        }
    }

    @Override
    public void judgeBindResultTencent(List<String> bindings, HashMap<String, Integer> prices, HashMap<Object, Object> maxEcpm) {
        if (bindings.contains(Platform.TencentString)) {
            if ( TencentAdManager.getInstance().getBannerView()!=null){
                if (Platform.TencentString.equals(PlatformBindResult)) {//判断第一名是否为占比最高的。
                    if ( TencentAdManager.getInstance().getBannerView()!=null){
                        Map<String, Object> AdResultDataService = new HashMap<>();
                        AdResultDataService.put("expectCostPrice", prices.get(PlatformBindResult));
                        if (maxEcpm.containsKey(MathUtils.secondvalue)&&maxEcpm.get(MathUtils.secondvalue)!=null){
                            AdResultDataService.put("highestLossPrice", prices.get(maxEcpm.get(MathUtils.secondvalue)));
                        }
                        TencentAdManager.getInstance().getBannerView().sendWinNotification(AdResultDataService);
                        if (Platform.isDebug){
                            Log.i(TAG, "judgeBindResult     腾讯  竞价成功 " + prices.get(PlatformBindResult) + "  " + prices.get(maxEcpm.get(MathUtils.secondvalue)));
                        }
                        if (this.slotObj!=null&&this.slotObj.getMfg()!=null&&this.slotObj.getMfg().equals("1")){
                            this.ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getBannerView().getECPM());
                        }
                        if (listener!=null){
                            listener.onAdLoaded();
                        }

                    }

                } else {
                    if ( TencentAdManager.getInstance().getBannerView()!=null){
                        Map<String, Object> AdResultDataService2 = new HashMap<>();
                        AdResultDataService2.put("winPrice", prices.get(PlatformBindResult));
                        AdResultDataService2.put("adnId","2");
                        // lossReason is 1 for a network that loaded and 10001 for one in
                        // bindhaveLoadError. It is left out when the network is in neither set.
                        if (bindhaveLoadSucess.contains(Platform.TencentString)) {//是否请求成功过。
                            AdResultDataService2.put("lossReason", 1);
                        } else if (bindhaveLoadError.contains(Platform.TencentString)) {
                            AdResultDataService2.put("lossReason", 10001);
                        }
                        TencentAdManager.getInstance().getBannerView().sendLossNotification(AdResultDataService2);
                        if (Platform.isDebug){
                            Log.i(TAG, "dirichletdirichletdirichletdirichlet error");
                        }
                        if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                            tencentParams.put("comportment",isGrmolCSJ?InitReporter.MEDIATION_LOSS:InitReporter.BID_LOSS);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.putAll(tencentParams);
                            if (isGrmolCSJ){
                                hashMap.put("evalue",localPrice);
                                hashMap.put("adnWinCode",winType);
                            }else {
                                if (prices.containsKey(PlatformBindResult)) {
                                    hashMap.put("evalue", prices.get(PlatformBindResult));
                                }
                            }
                            InitReporter.reportInit(hashMap,context);
                        }
                    }

                }
            }

        }
    }

    @Override
    public void loadMilaVex(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig config) {
        milaVexParams = new HashMap();
        milaVexParams.putAll(hashMapLog);
        // upstreamCode is looked up in the config result for this network, and upstreamAdCode is
        // the binding's own key.
        milaVexParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.MilaVex));
        milaVexParams.put("upstreamAdCode", binding.getKey());
        milaVexParams.put("upstreamType", Platform.MilaVex);
        AdManager.getInstance().loadBannerAd(context, config, new BannerCallback() {
            @Override
            public void onBannerAdLoadError(AdError adError) {
                milaVexParams.put("comportment", InitReporter.LOAD_ERROR);
                // errorCode and errorMsg stay in milaVexParams, so later reports that copy this map
                // also carry them.
                milaVexParams.put("errorCode", adError.getErrorCode());
                milaVexParams.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(milaVexParams,context);
                // In bidding mode the failure is added to bindhaveLoadError only once, but
                // judgeBind runs on every failure callback. In any other mode control passes to
                // the inherited Normal.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.MilaVex)){
                        bindhaveLoadError.add(Platform.MilaVex);
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "var1   onBannerAdLoadError");
                    }
                    judgeBind(0, config,context);
                } else {
                    Normal(slotObj,adConfigResult,context,config);
                }
                if (Platform.isDebug){
                    Log.i(TAG, "var1   onBannerAdLoadError" + adError.getErrorCode() + "  " + adError.getMessage());
                }
            }

            @Override
            public void onBannerAdLoadSuccess() {
                milaVexParams.put("comportment", InitReporter.LOAD_SUCCESS);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(milaVexParams);
                // The success report's evalue is the bid price that judgeBindResult will later use
                // for this network.
                hashMap.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getBannerAd().getBidPrice()));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "milavex   onBannerAdLoadSuccess" + ParameterUtils.getStringEcpm(AdManager.getInstance().getBannerAd().getBidPrice()));
                }
                // In bidding mode the add and the judgeBind call share one guard, so judgeBind
                // runs only on the first success for this network.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.MilaVex)){
                        bindhaveLoadSucess.add(Platform.MilaVex);
                        judgeBind(0, config,context);
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "var1   onBannerAdLoadSuccess");
                    }
                } else {
                    // Outside bidding, this network becomes the result directly, with no price
                    // comparison and no win or loss notices.
                    PlatformBindResult = Platform.MilaVex;
                    if (slotObj!=null&&slotObj.getMfg()!=null&&slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(AdManager.getInstance().getBannerAd().getBidPrice());
                    }
                    if (listener!=null){
                        listener.onAdLoaded();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (listener!=null){
                    listener.onError(code,msg);
                }

                if (Platform.isDebug){
                    Log.i(TAG, "dirichlet   onError" + " " + code + " msg " + msg);
                }
            }

            @Override
            public void onBannerAdShow() {
                milaVexParams.put("comportment", InitReporter.EXPOSURE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(milaVexParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getBannerAd().getBidPrice()));
                InitReporter.reportInit(hashMap,context);
                if (listener!=null){
                    listener.onADExposed();
                }

                if (Platform.isDebug){
                    Log.i(TAG, "Banner   onADExposed");
                }
            }

            @Override
            public void onBannerAdClick() {
                milaVexParams.put("comportment", InitReporter.CLICK);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(milaVexParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(AdManager.getInstance().getBannerAd().getBidPrice()));
                InitReporter.reportInit(hashMap,context);
                if (listener!=null){
                    listener.onAdClick();
                }

                if (Platform.isDebug){
                    Log.i(TAG, "Banner   onAdClicked");
                }
            }

            @Override
            public void onBannerAdShowError(AdError adError) {
                if (listener!=null){
                    listener.onError(adError.getErrorCode(),adError.getMessage());
                }

            }

            @Override
            public void onRequest() {
                // REQUEST is reported from the shared map itself, not from a copy. Whatever keys
                // the map holds at that moment are sent.
                milaVexParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(milaVexParams,context);
                if (Platform.isDebug){
                    Log.i(TAG, "Banner   onRequest");
                }
            }

            @Override
            public void onBannerAdClosed() {
                if (listener!=null){
                    listener.onAdClose();
                }
                if (Platform.isDebug){
                    Log.i(TAG, "Banner   onADClosed");
                }
            }
        });
    }

    /**
     * Entry point for loading. A config without a view group or an ad unit id is rejected, and so
     * is any call while SdkInitManager.initSDK is empty; both cases go to the listener as errors
     * and nothing else runs.
     */
    public void loadBanner(Context context, AdAllConfig config) {
        if (config.getViewGroup() == null || config.getAdUnitId() == null) {
            if (listener != null) {
                listener.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;

        }
        if (SdkInitManager.initSDK.size() == 0) {
            if (listener != null) {
                listener.onError(Platform.notInitSDKCode, Platform.notInitSDK);
            }
            return;
        }

        // These keys go into the shared hashMapLog before strategyExecution. Every per-network map
        // copied from it later therefore carries the ad unit id and the ad type value 3.
        hashMapLog.put("platformAdCode",  config.getAdUnitId());
    
        hashMapLog.put("adType", 3);


        // Errors raised by the strategy itself reach the listener unchanged.
        strategyExecution(context, config,new AdErrorListener(){
            @Override
            public void onError(int code, String message) {
                if (listener!=null){
                    listener.onError(code,message);
                }
            }
        });

    }

    @Override
    public void loadCSJ(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig config) {
        csjParams = new HashMap();
        csjParams.putAll(hashMapLog);
        csjParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.CSJCodeString));
        csjParams.put("upstreamAdCode", binding.getKey());
        csjParams.put("upstreamType", Platform.CSJCodeString);
        ad.callback.AdManager.getInstance().loadBannerAd(context, config, new NativeExpressAdLoadListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                csjParams.put("comportment", InitReporter.LOAD_SUCCESS);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(csjParams);
                // evalue is the loaded ad's eCPM as returned by ParameterUtils.getCsjBannerEcpm,
                // converted to a string.
                hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getCsjBannerEcpm(ad.callback.AdManager.getInstance().getBannerAd())));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "穿山甲   onNativeExpressAdLoad" + ParameterUtils.getCsjBannerEcpm(ad.callback.AdManager.getInstance().getBannerAd()));
                }

                // judgeBind is called on every success callback here, even when CSJCodeString is
                // already in bindhaveLoadSucess.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.CSJCodeString)){
                        bindhaveLoadSucess.add(Platform.CSJCodeString);
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "dirichlet   onAdLoaded");
                    }
                    judgeBind(0, config,context);
                } else {
                    PlatformBindResult = Platform.CSJCodeString;
                    if (slotObj!=null&&slotObj.getMfg()!=null&&slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getCsjBannerEcpm(ad.callback.AdManager.getInstance().getBannerAd()));
                    }
                    if (listener!=null){
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onError(int code, String message) {
                csjParams.put("comportment", InitReporter.LOAD_ERROR);
                csjParams.put("errorCode", code);
                csjParams.put("errorMsg", message);
                InitReporter.reportInit(csjParams,context);
                // Here the add and the judgeBind call share one guard, so a repeated error does
                // not trigger the bid again.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.CSJCodeString)){
                        bindhaveLoadError.add(Platform.CSJCodeString);
                        judgeBind(0, config,context);
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "穿山甲   onError");
                    }

                } else {
                    Normal(slotObj,adConfigResult,context,config);
                }
                if (Platform.isDebug){
                    Log.i(TAG, "穿山甲   onError" + code + "  " + message);
                }
            }

            @Override
            public void onRequest() {
                csjParams.put("comportment",InitReporter.REQUEST);
                InitReporter.reportInit(csjParams,context);
                if (Platform.isDebug){
                    Log.i(TAG, "穿山甲   onRequest");
                }
            }
        });
    }

    @Override
    public void loadKuaisho(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig config) {
        kuaishoParams = new HashMap();
        kuaishoParams.putAll(hashMapLog);
        kuaishoParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.KuaiShoString));
        kuaishoParams.put("upstreamAdCode", binding.getKey());
        kuaishoParams.put("upstreamType", Platform.KuaiShoString);
         KuaiShoInitManager.getInstance().loadBanner(context, config, new com.mirerex.ad.kuaisho.BannerAdListener2() {

            @Override
            public void onError(int code, String msg) {
                kuaishoParams.put("comportment", InitReporter.LOAD_ERROR);
                kuaishoParams.put("errorCode", code);
                kuaishoParams.put("errorMsg", msg);
                InitReporter.reportInit(kuaishoParams,context);
                // judgeBind runs on every failure callback, not only the first; just the add to
                // bindhaveLoadError is guarded.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.KuaiShoString)) {
                        bindhaveLoadError.add(Platform.KuaiShoString);
                    }
                    judgeBind(0, config,context);
                } else {
                    Normal(slotObj,adConfigResult,context,config);
                }
                if (Platform.isDebug){
                    Log.i(TAG, "快手   onError" + code + "  " + msg);
                }
            }

            @Override
            public void onBannerAdLoad(KsBannerAd ksBannerAd) {
                kuaishoParams.put("comportment", InitReporter.LOAD_SUCCESS);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(kuaishoParams);
                // The price is read from KuaiShoInitManager's stored banner ad, not from the
                // ksBannerAd argument.
                hashMap.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getBannerAd().getECPM()));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){

                    Log.i(TAG, "快手   onBannerAdLoad" + KuaiShoInitManager.getInstance().getBannerAd().getECPM());
                }

                // As with the failure path, judgeBind runs on every success callback here.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.KuaiShoString)) {
                        bindhaveLoadSucess.add(Platform.KuaiShoString);
                    }
                    judgeBind(0, config,context);
                } else {
                    PlatformBindResult = Platform.KuaiShoString;
                    if (slotObj!=null&&slotObj.getMfg()!=null&&slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(KuaiShoInitManager.getInstance().getBannerAd().getECPM());
                    }
                    if (listener!=null){
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onAdShow() {
                kuaishoParams.put("comportment", InitReporter.EXPOSURE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(kuaishoParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getBannerAd().getECPM()));
                InitReporter.reportInit(hashMap,context);
                if (listener!=null){
                    listener.onADExposed();
                }

                if (Platform.isDebug){

                    Log.i(TAG, "快手   onAdShow");
                }
            }

            // Show errors go to the listener only, with no InitReporter event.
            @Override
            public void onAdShowError(int code, String msg) {
                if (listener!=null){
                    listener.onError(code,msg);
                }

                if (Platform.isDebug){

                    Log.i(TAG, "快手   onAdShowError" + code + "  " + msg);
                }
            }

            @Override
            public void onAdClicked() {
                kuaishoParams.put("comportment", InitReporter.CLICK);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(kuaishoParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(KuaiShoInitManager.getInstance().getBannerAd().getECPM()));
                InitReporter.reportInit(hashMap,context);
                if (listener!=null){
                    listener.onAdClick();
                }

                if (Platform.isDebug){
                    Log.i(TAG, "快手   onAdClicked");
                }
            }

            @Override
            public void onRequest() {
                kuaishoParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(kuaishoParams,context);
                if (Platform.isDebug){

                    Log.i(TAG, "快手   onRequest");
                }
            }

            @Override
            public void onAdClose() {
                if (listener!=null){
                    listener.onAdClose();
                }

                if (Platform.isDebug){

                    Log.i(TAG, "快手   onAdClose");
                }
            }
        });
    }

    @Override
    public void loadMeiShu(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig config) {
        meishuParams = new HashMap();
        meishuParams.putAll(hashMapLog);
        meishuParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.MeiShuString));
        meishuParams.put("upstreamAdCode", binding.getKey());
        meishuParams.put("upstreamType", Platform.MeiShuString);
        AdDisplayManager.getInstance().loadBannerAd(context, config, new BannerListener() {

            @Override
            public void onAdFail(IBannerAd iBannerAd, com.meishu.sdk.core.utils.AdError adError, int i) {
                if (listener!=null){
                    listener.onError(adError.getCode(),adError.getMessage());
                }

                if (Platform.isDebug){
                    Log.i(TAG, "美术   onAdFail" + adError.getCode() + "  " + adError.getMessage());
                }
            }

            @Override
            public void onAdLoaded(IBannerAd iBannerAd) {
                if (Platform.isDebug){
                    Log.i(TAG, "美术   b");
                }
            }

            @Override
            public void onRenderSuccess(IBannerAd iBannerAd) {
                meishuParams.put("comportment", InitReporter.LOAD_SUCCESS);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(meishuParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiIBannerAdECPM(AdDisplayManager.getInstance().getBannerAd())));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "美术   onRenderSuccess" + ParameterUtils.getMeiShuiIBannerAdECPM(AdDisplayManager.getInstance().getBannerAd()));
                }
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    // judgeBind runs only on the first render success, because it sits inside the
                    // same guard as the add.
                    if (!bindhaveLoadSucess.contains(Platform.MeiShuString)){
                        bindhaveLoadSucess.add(Platform.MeiShuString);
                        judgeBind(0, config,context);
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "美术   bind onRenderSuccess");
                    }

                } else {
                    PlatformBindResult = Platform.MeiShuString;
                    if (slotObj!=null&&slotObj.getMfg()!=null&&slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(ParameterUtils.getMeiShuiIBannerAdECPM(AdDisplayManager.getInstance().getBannerAd()));
                    }
                    if (listener!=null){
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onLoadFail(com.meishu.sdk.core.utils.AdError adError) {
                meishuParams.put("comportment", InitReporter.LOAD_ERROR);
                meishuParams.put("errorCode", adError.getCode());
                meishuParams.put("errorMsg", adError.getMessage());
                InitReporter.reportInit(meishuParams,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.MeiShuString)) {
                        bindhaveLoadError.add(Platform.MeiShuString);
                    }
                    if (Platform.isDebug){
                        Log.i(TAG, "dirichlet   onNoAD");
                    }
                    judgeBind(0, config,context);
                } else {
                    Normal(slotObj,adConfigResult,context,config);
                }
                if (Platform.isDebug){
                    Log.i(TAG, "美术   onLoadFail" + adError.getCode() + "  " + adError.getMessage());
                }
            }

            @Override
            public void onAdClicked() {
                if (listener!=null){
                    listener.onAdClick();
                }
                meishuParams.put("comportment", InitReporter.CLICK);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(meishuParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiIBannerAdECPM(AdDisplayManager.getInstance().getBannerAd())));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "onAdClicked");
                }
            }

            @Override
            public void onAdExposure() {
                if (listener!=null){
                    listener.onADExposed();
                }
                meishuParams.put("comportment", InitReporter.EXPOSURE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(meishuParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(ParameterUtils.getMeiShuiIBannerAdECPM(AdDisplayManager.getInstance().getBannerAd())));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "onADExposed");
                }
            }

            @Override
            public void onAdClosed() {
                if (listener!=null){
                    listener.onAdClose();
                }

                if (Platform.isDebug){
                    Log.i(TAG, "onAdClosed");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener!=null){
                    listener.onError(code,message);
                }

                if (Platform.isDebug){
                    Log.i(TAG, "美术   onError " + code + " msg " + message);
                }

            }

            @Override
            public void onRequest() {
                meishuParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(meishuParams,context);
                if (Platform.isDebug){
                    Log.i(TAG, "onRequest");
                }
            }
        });

    }

    @Override
    public void loadOctopuCode(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig config) {
        octopusParams = new HashMap();
        octopusParams.putAll(hashMapLog);
        octopusParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.OctopusCodeStrng));
        octopusParams.put("upstreamAdCode", binding.getKey());
        octopusParams.put("upstreamType", Platform.OctopusCodeStrng);
        app.ad.AdManager.getInstance().loadBannerAd(context, config, new NativeAdCallback() {
            @Override
            public void onAdLoaded(NativeAdResponse nativeAdResponse) {
                octopusParams.put("comportment", InitReporter.LOAD_SUCCESS);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(octopusParams);
                // evalue is the price of the banner ad held by the manager, the same getPrice
                // value that judgeBindResult compares.
                hashMap.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getBannerAd().getPrice()));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "章鱼   onAdLoaded" + app.ad.AdManager.getInstance().getBannerAd().getPrice());
                }
                // judgeBind runs only on the first success, since the add and the call share one
                // guard.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadSucess.contains(Platform.OctopusCodeStrng)){
                        bindhaveLoadSucess.add(Platform.OctopusCodeStrng);
                        judgeBind(0, config,context);
                    }
                } else {
                    PlatformBindResult = Platform.OctopusCodeStrng;
                    if (slotObj!=null&&slotObj.getMfg()!=null&&slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(app.ad.AdManager.getInstance().getBannerAd().getPrice());
                    }
                    if (listener!=null){
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onError(int code, String message) {
                // Forwards to the listener only. onAdFailed is the path that records the load
                // failure.
                if (listener!=null){
                    listener.onError(code,message);
                }

                if (Platform.isDebug){
                    Log.i(TAG, "章鱼   onError" + code + "  " + message);
                }
            }

            @Override
            public void onADExposed() {
                octopusParams.put("comportment", InitReporter.EXPOSURE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(octopusParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getBannerAd().getPrice()));
                InitReporter.reportInit(hashMap,context);
                if (listener!=null){
                    listener.onADExposed();
                }

                if (Platform.isDebug){

                    Log.i(TAG, "章鱼   onADExposed");
                }
            }

            @Override
            public void onRequest() {
                octopusParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(octopusParams,context);
                if (Platform.isDebug){
                    Log.i(TAG, "章鱼   onRequest");
                }
            }

            @Override
            public void onAdFailed(int code) {
                // This failure callback carries only a code, so the freshly built octopusParams
                // gets no errorMsg.
                octopusParams.put("comportment", InitReporter.LOAD_ERROR);
                octopusParams.put("errorCode", code);
                InitReporter.reportInit(octopusParams,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if(!bindhaveLoadError.contains(Platform.OctopusCodeStrng)) {
                        bindhaveLoadError.add(Platform.OctopusCodeStrng);
                        judgeBind(0, config,context);
                    }
                } else {
                    Normal(slotObj,adConfigResult,context,config);
                }
                if (Platform.isDebug){
                    Log.i(TAG, "章鱼   onAdFailed" + code);
                }
            }

            @Override
            public void onAdClose() {
                if (listener!=null){
                    listener.onAdClose();
                }

                if (Platform.isDebug){
                    Log.i(TAG, "章鱼   onAdClose");
                }
            }

            @Override
            public void onAdRenderFailed(int code) {
                if (listener!=null){
                    listener.onAdRenderFailed();
                }
                if (Platform.isDebug){
                    Log.i(TAG, "章鱼   onAdRenderFailed");
                }
            }

            @Override
            public void onAdClick() {
                octopusParams.put("comportment", InitReporter.CLICK);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(octopusParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(app.ad.AdManager.getInstance().getBannerAd().getPrice()));
                InitReporter.reportInit(hashMap,context);
                if (listener!=null){
                    listener.onAdClick();
                }

                if (Platform.isDebug){
                    Log.i(TAG, "章鱼   onAdClick");
                }
            }
        });
    }

    @Override
    public void loadTencent(AdConfigResult.Binding binding, AdConfigResult adConfigResult, Context context, AdAllConfig config) {
        tencentParams = new HashMap();
        tencentParams.putAll(hashMapLog);
        tencentParams.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.TencentString));
        tencentParams.put("upstreamAdCode", binding.getKey());
        tencentParams.put("upstreamType", Platform.TencentString);
        TencentAdManager.getInstance().loadBanner(context, config, new BannerAdListener2() {

            @Override
            public void onADClicked() {
                if (listener!=null){
                    listener.onAdClick();
                }
                tencentParams.put("comportment", InitReporter.CLICK);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(tencentParams);
                // The price for every report comes from TencentAdManager's stored banner view, the
                // same object the judge method notifies.
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getBannerView().getECPM()));
                InitReporter.reportInit(hashMap,context);

                if (Platform.isDebug){
                    Log.i(TAG, "onADExposed");
                }
            }

            @Override
            public void onADReceive() {
                tencentParams.put("comportment", InitReporter.LOAD_SUCCESS);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(tencentParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getBannerView().getECPM()));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "腾讯   onADReceive" + TencentAdManager.getInstance().getBannerView().getECPM());

                }

                // judgeBind runs only on the first success, because it sits inside the same guard
                // as the add.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.TencentString)){
                        bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0, config,context);
                    }
                    if (Platform.isDebug){

                        Log.i(TAG, "dirichlet   onADReceive");
                    }

                } else {
                    PlatformBindResult = Platform.TencentString;
                    if (slotObj!=null&&slotObj.getMfg()!=null&&slotObj.getMfg().equals("1")){
                        ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getBannerView().getECPM());
                    }
                    if (listener!=null){
                        listener.onAdLoaded();
                    }

                }
            }

            @Override
            public void onADExposure() {
                if (listener!=null){
                    listener.onADExposed();
                }
                tencentParams.put("comportment", InitReporter.EXPOSURE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.putAll(tencentParams);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getBannerView().getECPM()));
                InitReporter.reportInit(hashMap,context);
                if (Platform.isDebug){
                    Log.i(TAG, "onADExposed");
                }

            }

            @Override
            public void onADClosed() {
                if (listener!=null){
                    listener.onAdClose();
                }

                if (Platform.isDebug){
                    Log.i(TAG, "onADClosed");
                }
            }

            @Override
            public void onADLeftApplication() {
                if (Platform.isDebug){
                    Log.i(TAG, "onADLeftApplication");
                }
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                // The failure is always reported to InitReporter, even when the checks below keep
                // it out of the bid or the fallback.
                tencentParams.put("comportment", InitReporter.LOAD_ERROR);
                tencentParams.put("errorCode", adError.getErrorCode());
                tencentParams.put("errorMsg", adError.getErrorMsg());
                InitReporter.reportInit(tencentParams,context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    // ParameterUtils.isHavePlatform is passed slotObj, this network and 2. If it
                    // returns false, the failure neither enters bindhaveLoadError nor triggers
                    // judgeBind.
                    if(!bindhaveLoadError.contains(Platform.TencentString)&&ParameterUtils.isHavePlatform(slotObj,Platform.TencentString,2)){
                        bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, config,context);
                        if (Platform.isDebug){
                            Log.i(TAG, "腾讯 0000   onNoAD" + adError.getErrorCode() + "  " + adError.getErrorMsg());
                        }
                    }

                } else {
                    // Outside bidding, the same check is made with 1. normalLoadError keeps a
                    // repeated no-ad callback from calling Normal again for this network.
                    if (!normalLoadError.contains(Platform.TencentString) &&ParameterUtils.isHavePlatform(slotObj,Platform.TencentString,1)) {
                        normalLoadError.add(Platform.TencentString);
                        Normal(slotObj,adConfigResult,context,config);
                        if (Platform.isDebug){
                            Log.i(TAG, "腾讯 111111  onNoAD" + adError.getErrorCode() + "  " + adError.getErrorMsg());
                        }
                    }

                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener!=null){
                    listener.onError(i,s);
                }
                if (Platform.isDebug){
                    Log.i(TAG, "腾讯   onError" + i + "  " + s);
                }



            }

            @Override
            public void onRequest() {
                tencentParams.put("comportment", InitReporter.REQUEST);
                InitReporter.reportInit(tencentParams,context);
                if (Platform.isDebug){
                    Log.i(TAG, "tencent   onRequest");
                }
            }
        });

    }

    /**
     * Replaces any listener set before. destroyAd clears it again, so it has to be set anew after
     * a teardown.
     */
    public void setOutBannerListenter(OutBannerListenter outBannerListener) {
        listener = outBannerListener;
    }


}

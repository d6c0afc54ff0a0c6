/*
 * Runs a video-bumper ad slot whose only ad source here is Tencent express ads. initVideoBumper
 * checks its inputs and hands off to the inherited strategyExecution, which calls loadTencent. The
 * load callbacks report each ad event through InitReporter and forward events to the caller's
 * listener. In bidding mode each result is recorded in the shared BaseAdStrategy sets and
 * judgeBind runs; judgeBindResult then picks the winner, sets PlatformBindResult, and sends
 * Tencent a win or loss notice. ShowVideoBumper only shows the ad once PlatformBindResult names
 * Tencent.
 */
package com.mirerex.ad.videobumper;

import android.content.Context;

import app.ad.tencent.NativeExpressAdListener;
import app.ad.tencent.TencentAdManager;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.outlistenter.OutVideoBumperListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.zenvenix.InitReporter;

public class VideoBumperManager extends BaseAdStrategy {
    /**
     * Single shared instance; the Context passed on the first getInstance call is kept for the
     * whole life of the process.
     */
    private static VideoBumperManager instance;

    private Context context;
    private OutVideoBumperListenter outVideoBumperListenter;
    private static String TAG = VideoBumperManager.class.getSimpleName();

    private VideoBumperManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls build only one instance; the context argument of any
     * later call is ignored.
     */
    public static synchronized VideoBumperManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoBumperManager(context);
        }
        return instance;
    }

    /**
     * 腾讯竞价结果通知（胜出或失败）
     *
     */

    private void judgeBindResultTencent(List<String> bindData, HashMap<String, Integer> bindPriceData, Map<Object, Object> SuccessMax) {

        // Does nothing unless Tencent is one of the slot's configured bindings and an express view
        // exists to notify.
        if (bindData.contains(Platform.TencentString)) {
            if (TencentAdManager.getInstance().getExpressView() != null) {
                // Win branch: the inherited PlatformBindResult has already been set from the top
                // bid in judgeBindResult.
                if (Platform.TencentString.equals(PlatformBindResult)) {
                    if (TencentAdManager.getInstance().getExpressView() != null) {
                        HashMap<String, Object> hashMapSend1 = new HashMap<>();
                        // The expected cost is the winner's own bid; for example, a Tencent ECPM
                        // of 300 sends expectCostPrice 300.
                        hashMapSend1.put("expectCostPrice", bindPriceData.get(PlatformBindResult));
                        // The runner-up entry is a key into bindPriceData, so highestLossPrice is
                        // sent only when a second-ranked platform exists.
                        if (SuccessMax.get(MathUtils.secondvalue) != null) {
                            hashMapSend1.put("highestLossPrice", bindPriceData.get(SuccessMax.get(MathUtils.secondvalue)));
                        }
                        TencentAdManager.getInstance().getExpressView().sendWinNotification(hashMapSend1);
                        // When the slot's mfg flag is "1", the winning ECPM is parsed into the
                        // inherited ecpm field.
                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getExpressView().getECPM());
                        }
                        // In bidding mode the caller only hears onAdLoaded here, after the winner
                        // is known, not in onADLoaded.
                        if (outVideoBumperListenter != null) {
                            outVideoBumperListenter.onAdLoaded();
                        }
                        if (Platform.isDebug) {
                        }
                    }
                } else {
                    if (TencentAdManager.getInstance().getExpressView() != null) {
                        HashMap<String, Object> hashMapSend2 = new HashMap<>();
                        // In the loss branch winPrice is the winner's price, looked up by the
                        // winning platform key.
                        hashMapSend2.put("winPrice", bindPriceData.get(PlatformBindResult));
                        hashMapSend2.put("adnId", "2");
                        // Loss reason 1 if Tencent had loaded, 10001 if it had failed; if it is in
                        // neither set, no reason is sent.
                        if (BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString)) {
                            hashMapSend2.put("lossReason", 1);
                        } else if (BaseAdStrategy.bindhaveLoadError.contains(Platform.TencentString)) {
                            hashMapSend2.put("lossReason", 10001);
                        }
                        TencentAdManager.getInstance().getExpressView().sendLossNotification(hashMapSend2);
                        // Only a loaded-but-lost ad is reported to InitReporter, with its ECPM
                        // attached.
                        if (BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString)) {
                            maptencent.put("comportment", InitReporter.CODE_8);
                            HashMap<Object, Object> hashMap = new HashMap<>();
                            // The ECPM goes on a copy, so the shared maptencent never holds an
                            // evalue entry.
                            hashMap.putAll(maptencent);
                            hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                            InitReporter.reportInit(hashMap, context);
                        }
                        if (Platform.isDebug) {
                        }
                    }
                }

            }

        }


    }





    /**
     * 展示广告
     */

    public void ShowVideoBumper(Context context, AdAllConfig adAllConfig) {
        // A locally held config overrides the caller's volume setting before showing.
        if (this.configLocal != null) {
            adAllConfig.setVolume(configLocal.isVolume());
        }
        // Without a container view the ad cannot be shown, so the caller gets a missing-parameter
        // error instead.
        if (adAllConfig.getViewGroup() == null) {
            if (outVideoBumperListenter != null) {
                outVideoBumperListenter.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;
        }
        // Shows only when the last load or bid settled on Tencent; otherwise the call silently
        // does nothing.
        if (this.PlatformBindResult == Platform.TencentString) { //腾讯
            TencentAdManager.getInstance().showExpressAd(context, adAllConfig);
        }
    }

    /**
     * 销毁广告
     */
    public void destroyAd() {
        // The listener is dropped first so no callbacks reach the caller during teardown; any
        // exception is ignored so destroyAd never throws.
        try {
            if (outVideoBumperListenter != null) {
                outVideoBumperListenter = null;
            }
            TencentAdManager.getInstance().destroyAll();
        } catch (Exception e) {

        }
    }

    /**
     * 初始化广告
     *
     * @param context     context 上下文
     * @param adAllConfig 广告配置参数
     */

    public void initVideoBumper(Context context, AdAllConfig adAllConfig) {
        // Both a container view and an ad unit id are required before anything is loaded.
        if (adAllConfig.getViewGroup() == null || adAllConfig.getAdUnitId() == null) {
            if (outVideoBumperListenter != null) {
                outVideoBumperListenter.onError(Platform.MissingParameter, Platform.MissingParameterTip);
            }
            return;
        }
        // Loading is refused until at least one SDK has been registered in SdkInitManager.initSDK.
        if (SdkInitManager.initSDK.size() == 0) {
            if (outVideoBumperListenter != null) {
                outVideoBumperListenter.onError(Platform.notInitSDKCode, Platform.notInitSDK);
            }
            return;
        }
        // These log fields seed maptencent in loadTencent, so they must be set before
        // strategyExecution runs.
        hashMapLog.put("platformAdCode", adAllConfig.getAdUnitId());
        hashMapLog.put("adType", 7);
        // Strategy errors are passed straight through to the caller's listener when one is set.
        strategyExecution(context, adAllConfig, new AdErrorListener() {
            @Override
            public void onError(int errorcode, String errormeg) {
                {
                    if (outVideoBumperListenter != null) {
                        outVideoBumperListenter.onError(errorcode, errormeg);

                    }
                }
            }
        }
        );
    }

    /**
     * Report fields shared by every callback of the current load; loadTencent replaces it each
     * time.
     */
    HashMap maptencent;

    /**
     * This overload does nothing; judgeBindResult() with no arguments does the bidding work.
     */
    @Override
    public void judgeBindResult(double competitionPrice, String adNetworkPlatformId) {
    }

    @Override
    public void loadTencent(AdConfigResult.Binding thirdConfig, AdConfigResult adConfigResult, Context context, AdAllConfig adAllConfig) {
        // Starts from a copy of hashMapLog plus upstream fields, so a new load never reuses the
        // last load's error or comportment values.
        maptencent = new HashMap<>();
        maptencent.putAll(hashMapLog);
        maptencent.put("upstreamCode", ParameterUtils.getUpstreamCode(adConfigResult, Platform.TencentString));
        maptencent.put("upstreamAdCode", thirdConfig.getKey());
        maptencent.put("upstreamType", Platform.TencentString);
        TencentAdManager.getInstance().loadExpressAd(context, adAllConfig, new NativeExpressAdListener() {

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
            }

            // Exposure is forwarded as onAdShown and reported with the current ECPM.
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                if (outVideoBumperListenter != null) {
                    outVideoBumperListenter.onAdShown();
                }
                // comportment is written into the shared map, so it keeps the latest event code
                // until the next event overwrites it.
                maptencent.put("comportment", InitReporter.CODE_1);
                HashMap<Object, Object> hashMap = new HashMap<>();
                hashMap.putAll(maptencent);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
                if (Platform.isDebug) {
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (outVideoBumperListenter != null) {
                    outVideoBumperListenter.onAdClicked();
                }
                maptencent.put("comportment", InitReporter.CODE_3);

                HashMap<Object, Object> hashMap = new HashMap<>();
                hashMap.putAll(maptencent);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
                if (Platform.isDebug) {
                }

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (outVideoBumperListenter != null) {
                    outVideoBumperListenter.onAdClosed();
                }
                if (Platform.isDebug) {
                }

            }

            // Like onError, a no-ad result is reported with its code and message before failover.
            @Override
            public void onNoAD(AdError adError) {
                maptencent.put("comportment", InitReporter.CODE_5);
                maptencent.put("errorCode", adError.getErrorCode());
                maptencent.put("errorMsg", adError.getErrorMsg());
                InitReporter.reportInit(maptencent, context);
                // In bidding mode a failure is recorded once and judgeBind runs; otherwise the
                // normal waterfall moves on via Normal.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!BaseAdStrategy.bindhaveLoadError.contains(Platform.TencentString)) {
                        // Failover runs only if the slot lists Tencent under the given type (2 for
                        // bidding, 1 for normal), and only once per platform thanks to the set
                        // check.
                        if (ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 2)) {
                            BaseAdStrategy.bindhaveLoadError.add(Platform.TencentString);
                            judgeBind(0, adAllConfig, context);
                            if (Platform.isDebug) {
                            }
                        }

                    }
                } else {
                    if (!BaseAdStrategy.normalLoadError.contains(Platform.TencentString)) {
                        if (ParameterUtils.isHavePlatform(slotObj, Platform.TencentString, 1)) {
                            BaseAdStrategy.normalLoadError.add(Platform.TencentString);
                            Normal(slotObj, adConfigResult, context, adAllConfig);
                            if (Platform.isDebug) {
                            }
                        }

                    }


                }
            }

            // Video completion is only reported; the caller's listener is not told.
            @Override
            public void onVideoComplate() {
                maptencent.put("comportment", InitReporter.CODE_6);
                HashMap<Object, Object> hashMap = new HashMap<>();
                hashMap.putAll(maptencent);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
            }

            @Override
            public void onRequest() {
                // Each request is reported before any result arrives.
                maptencent.put("comportment", InitReporter.CODE_2);
                InitReporter.reportInit(maptencent, context);

                if (Platform.isDebug) {
                }

            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // The load is reported with its ECPM before the strategy decides whether Tencent
                // is used.
                maptencent.put("comportment", InitReporter.CODE_4);
                HashMap<Object, Object> hashMap = new HashMap<>();
                hashMap.putAll(maptencent);
                hashMap.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                InitReporter.reportInit(hashMap, context);
                // Bidding: Tencent is marked as loaded once, then judgeBind decides the outcome,
                // and the caller waits for judgeBindResultTencent.
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString)) {
                        BaseAdStrategy.bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    // Normal mode: the first successful load wins directly, with no bid
                    // comparison.
                    PlatformBindResult = Platform.TencentString;
                    if (slotObj.getMfg().equals("1")) {
                        ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getExpressView().getECPM());
                    }
                    if (outVideoBumperListenter != null) {
                        outVideoBumperListenter.onAdLoaded();
                    }
                }
                if (Platform.isDebug) {
                }
            }

            // Unlike onNoAD, the normal path here calls Normal without checking whether Tencent is
            // listed or already failed.
            @Override
            public void onError(int i, String s) {
                maptencent.put("comportment", InitReporter.CODE_5);
                maptencent.put("errorCode", i);
                maptencent.put("errorMsg", s);
                InitReporter.reportInit(maptencent, context);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    //广告加载失败
                    if (!BaseAdStrategy.bindhaveLoadError.contains(Platform.TencentString)) {
                        BaseAdStrategy.bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    Normal(slotObj, adConfigResult, context, adAllConfig);
                }
                if (Platform.isDebug) {
                }
            }

            // Passed only to the caller; nothing is reported and no failover starts.
            @Override
            public void onAdNotLoad(int i, String s) {
                if (outVideoBumperListenter != null) {
                    outVideoBumperListenter.onError(i, s);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; every callback checks it for null, so passing null mutes
     * events.
     */
    public void setOutVideoBumperListenter(OutVideoBumperListenter outVideoBumperListenter) {
        this.outVideoBumperListenter = outVideoBumperListenter;
    }

    @Override
    public void judgeBindResult() {
        // The platform types configured for this slot, used to check that Tencent takes part in
        // bidding.
        List<String> bindData = slotObj.getBinding().stream()
                .map(AdConfigResult.Binding::getType)
                .collect(Collectors.toList());
        HashMap<String, Integer> bindPriceData = new HashMap<>();


        // Only Tencent can add a price here, and only if its load succeeded; with no success the
        // map stays empty.
        if (BaseAdStrategy.bindhaveLoadSucess.contains(Platform.TencentString)) {
            if (TencentAdManager.getInstance().getExpressView() != null) {
                bindPriceData.put(Platform.TencentString,
                        TencentAdManager.getInstance().getExpressView().getECPM());
            }
        }
        // The top-ranked key becomes the bid result, and the second-ranked key is kept for the
        // loss price.
        Map<Object, Object> SuccessMax = MathUtils.getTopTwoKeys(bindPriceData);
        PlatformBindResult = (String) SuccessMax.get(MathUtils.firstvalue);
        judgeBindResultTencent(bindData, bindPriceData, SuccessMax);
    }
}

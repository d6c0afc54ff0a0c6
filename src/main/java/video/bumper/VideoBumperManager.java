/*
 * Loads and shows a video bumper ad through the Tencent ad manager, inside the bidding or
 * sequential flow supplied by BaseAdStrategy. loadAd checks its input and the SDK state, tags
 * hashMapLog and starts strategyExecution. loadTencent then seeds reportMap from hashMapLog and
 * turns Tencent callbacks into InitReporter events. In bidding mode a load result marks Tencent in
 * bindhaveLoadSucess or bindhaveLoadError and calls judgeBind, while judgeBindResult ranks loaded
 * bids into PlatformBindResult and sends win or loss notices. ShowVideoBumper reads
 * PlatformBindResult, so it shows an ad only after a load has chosen Tencent.
 */
package video.bumper;

import android.content.Context;

import app.ad.tencent.NativeExpressAdListener;
import app.ad.tencent.TencentAdManager;
import com.mirerex.ad.adManager.AdErrorListener;
import com.mirerex.ad.adManager.BaseAdStrategy;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.outlistenter.OutContentVideoListenter;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.MathUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.StringToDecimalConverter;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import net.zenvenix.InitReporter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VideoBumperManager extends BaseAdStrategy {
    /**
     * Receives onAdLoaded and onError for the host; it may be null, and every call site checks it
     * first.
     */
    public OutContentVideoListenter listener;
    // Base parameters copied into the loss report
    public HashMap reportMap;
    /**
     * Context kept from the first construction; the loss report uses it rather than the context
     * passed to a later load.
     */
    public Context context;
    /**
     * Copies the volume flag from configLocal when present, then shows only if PlatformBindResult
     * is Platform.TencentString compared with ==; any other value, including null, shows nothing.
     */
    public void ShowVideoBumper(Context context, AdAllConfig adAllConfig){
        if(configLocal!=null){
            adAllConfig.setVolume(configLocal.isVolume());
        }
        if(PlatformBindResult == Platform.TencentString){
            TencentAdManager.getInstance().showExpressAd(context,adAllConfig);
        }
    }
    /**
     * Releases the Tencent express ads; any exception is caught and dropped, so the caller gets no
     * signal of failure.
     */
    public void destroyAd(){
        try {

            TencentAdManager.getInstance().destroyAll();

        }catch (Exception e){

        }
    }

    public VideoBumperManager(Context context){
        this.context=context;
    }
    public static VideoBumperManager instance;
    public static String TAG="VideoBumperManager";

    /**
     * Lazy, synchronized singleton: only the first caller's context is stored, and later contexts
     * are ignored.
     */
    public static synchronized VideoBumperManager getInstance(Context context){
        if (null==instance){
            instance=new VideoBumperManager(context);
        }
        return instance;
    }


    public void setListener(OutContentVideoListenter listener) {
        this.listener = listener;
    }

    public void loadAd(Context context, AdAllConfig adAllConfig) {
        // Checks run in order: a missing view group or ad unit id reports MissingParameter and
        // stops; then an empty initSDK list reports notInitSDK; only otherwise does loading start.
        if(adAllConfig.getViewGroup()==null||adAllConfig.getAdUnitId()==null){
            if(this.listener!=null){
                listener.onError(Platform.MissingParameter,Platform.MissingParameterTip);
            }
            return;
        }
        if(SdkInitManager.initSDK.size()==0){
            if(listener!=null)
                listener.onError(Platform.notInitSDKCode,Platform.notInitSDK);
        }else {
            hashMapLog.put("platformAdCode", adAllConfig.getAdUnitId());
            hashMapLog.put("adType", 7);
            // Strategy errors go to whatever listener is set when they fire, not the one set when
            // loading began.
            strategyExecution(context, adAllConfig, new AdErrorListener() {
                @Override
                public void onError(int code, String msg) {
                    if(getListener(VideoBumperManager.this)!=null){
                        getListener(VideoBumperManager.this).onError(code,msg);
                    }
                }
            });



        }
    }

    public static OutContentVideoListenter getListener(VideoBumperManager videoBumperManager) {
        return videoBumperManager.listener;
    }

    @Override
    public void judgeBindResult() {
        // bindSuoyou holds the platform types configured for the slot; biddingMap gets Tencent's
        // eCPM only when Tencent loaded and its view still exists.
        List<String> bindSuoyou = this.slotObj.getBinding().stream().map(t -> t.getType()).collect(Collectors.toList());
        HashMap<String, Integer> biddingMap = new HashMap<>();
        if (bindhaveLoadSucess.contains(Platform.TencentString)) {
            if (TencentAdManager.getInstance().getExpressView() != null)
                biddingMap.put(Platform.TencentString, TencentAdManager.getInstance().getExpressView().getECPM());
        }

        // For example, a loaded Tencent view with eCPM 300 gives biddingMap {Tencent: 300}, so the
        // top key, and with it PlatformBindResult, becomes Tencent and the win branch runs.
        HashMap<Object, Object> ecpmMap = MathUtils.getTopTwoKeys(biddingMap);
        PlatformBindResult = (String) ecpmMap.get(MathUtils.firstvalue);

        judgeBindResultTencent(bindSuoyou, biddingMap, (Map<Object, Object>) ecpmMap);

    }
    /**
     * Acts only when Tencent is configured for the slot and a view exists; it then sends the view
     * a loss notice when another platform won, or a win notice.
     */
    public final void judgeBindResultTencent(List<String> bindSuoyou, HashMap<String, Integer> biddingMap, Map<Object, Object> ecpmMapObj) {
        if (bindSuoyou.contains(Platform.TencentString)) {
            if (TencentAdManager.getInstance().getExpressView() != null) {
                if(!Platform.TencentString.equals(PlatformBindResult)){//报损
                    if(TencentAdManager.getInstance().getExpressView()!=null){
                        HashMap<String, Object> infoMap = new HashMap<>();
                        // winPrice is the winner's bid from biddingMap, null when the winner has
                        // no entry there.
                        infoMap.put("winPrice", biddingMap.get(PlatformBindResult));
                        infoMap.put("adnId", "2");
                        // lossReason is 1 when Tencent loaded and 10001 when it failed; if neither
                        // set holds Tencent, the key is left out.
                        if(bindhaveLoadSucess.contains(Platform.TencentString)){
                            infoMap.put("lossReason", 1);
                        }else if(bindhaveLoadError.contains(Platform.TencentString)){
                            infoMap.put("lossReason", 10001);
                        }

                        TencentAdManager.getInstance().getExpressView().sendLossNotification(infoMap);
                        if (bindhaveLoadSucess.contains(Platform.TencentString)) {
                            // Reported only for a Tencent ad that loaded; comportment is written
                            // into reportMap itself, so it stays set for later reports, and evalue
                            // is Tencent's own eCPM.
                            reportMap.put("comportment", InitReporter.CODE_8);
                            HashMap<String,String> tencentECPM=new HashMap<>();
                            tencentECPM.putAll(reportMap);
                            tencentECPM.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                            InitReporter.reportInit(tencentECPM,context);
                        }
                        if(Platform.isDebug){
                        }
                    }
                }else{
                    if(TencentAdManager.getInstance().getExpressView()!=null){
                        HashMap<String, Object> infoMap = new HashMap<>();
                        // highestLossPrice is added only when a second-ranked key exists, using
                        // that key's bid.
                        infoMap.put("expectCostPrice", biddingMap.get(PlatformBindResult));//最高出价
                        if (ecpmMapObj.get(MathUtils.secondvalue) != null) {
                            infoMap.put("highestLossPrice", biddingMap.get(ecpmMapObj.get(MathUtils.secondvalue)));
                        }
                        TencentAdManager.getInstance().getExpressView().sendWinNotification(infoMap);
                        // The winner's eCPM is stored in ecpm only when the slot's mfg value is
                        // "1".
                        if (slotObj.getMfg().equals("1")) {
                            ecpm = StringToDecimalConverter.extractDecimalFromString(TencentAdManager.getInstance().getExpressView().getECPM());
                        }
                        if(listener!=null){
                            listener.onAdLoaded();
                        }
                        if(Platform.isDebug){
                        }
                    }

                }

                }
            }



    }

    @Override
    public void loadTencent(AdConfigResult.Binding bindPlatform, AdConfigResult slot, Context context, AdAllConfig adAllConfig) {
        // Each load starts a fresh reportMap from hashMapLog plus upstream code, ad key and
        // platform type, so fields from an earlier load do not carry over.
        reportMap = new HashMap();
        reportMap.putAll(hashMapLog);
        reportMap.put("upstreamCode", ParameterUtils.getUpstreamCode(slot, Platform.TencentString));
        reportMap.put("upstreamAdCode", bindPlatform.getKey());
        reportMap.put("upstreamType", Platform.TencentString);
        TencentAdManager.getInstance().loadExpressAd(context, adAllConfig, new NativeExpressAdListener() {
            // 上报一次行为；带 evalue 的上报用副本，错误信息留在 reportMap 中
            private void report(int comportment, boolean withEcpm) {
                // comportment stays in reportMap after the call, so the map holds the last
                // reported event; evalue uses the view's eCPM at event time.
                reportMap.put("comportment", comportment);
                HashMap map = new HashMap(reportMap);
                if (withEcpm) {
                    map.put("evalue", ParameterUtils.getStringEcpm(TencentAdManager.getInstance().getExpressView().getECPM()));
                }
                InitReporter.reportInit(map, context);
            }

            // Shared by onNoAD and onError: the error code and message stay in reportMap for later
            // reports, and a CODE_5 event is sent before the strategy moves on.
            private void fail(int code, String message) {
                reportMap.put("errorCode", code);
                reportMap.put("errorMsg", message);
                report(InitReporter.CODE_5, false);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    // The membership check means a repeated failure marks Tencent and re-runs
                    // judgeBind only once.
                    if (!bindhaveLoadError.contains(Platform.TencentString)) {
                        bindhaveLoadError.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    // Outside bidding, the failure goes to Normal with the slot configuration
                    // instead of to the host.
                    Normal(slotObj, slot, context, adAllConfig);
                }
            }

            @Override
            public void onRequest() {
                report(InitReporter.CODE_2, false);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                // Reported as CODE_4 with the eCPM; in bidding mode success is recorded once and
                // judgeBind decides, otherwise Tencent wins at once and the host is told directly.
                report(InitReporter.CODE_4, true);
                if (strategyIndex.equals(Platform.strategyTypeBidding)) {
                    if (!bindhaveLoadSucess.contains(Platform.TencentString)) {
                        bindhaveLoadSucess.add(Platform.TencentString);
                        judgeBind(0, adAllConfig, context);
                    }
                } else {
                    PlatformBindResult = Platform.TencentString;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                fail(adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onError(int code, String message) {
                fail(code, message);
            }

            @Override
            public void onAdNotLoad(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                // Exposure, click and video completion are reported as CODE_1, CODE_3 and CODE_6,
                // each with the current eCPM.
                report(InitReporter.CODE_1, true);
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                report(InitReporter.CODE_3, true);
            }

            @Override
            public void onVideoComplate() {
                report(InitReporter.CODE_6, true);
            }

            // Render, left-application and close events are received but do nothing here.
            @Override
            public void onRenderSuccess(NativeExpressADView view) {
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
            }
        });
    }


}

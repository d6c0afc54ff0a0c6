/*
 * Subclasses run one request per call of strategyExecution, which must come first because it sets
 * slotObj, configLocal and errorListener for everything else. In bidding, load sends each binding
 * to a platform-specific load method. Failures and unsupported platforms go through skip into the
 * static result lists. judgeBind counts those lists against bidders. Once all bidders have
 * answered, or the main-thread timeout fires, it calls the subclass's judgeBindResult or falls
 * back to the waterfall. The waterfall takes bindings one at a time from normalQueue.
 */
package com.mirerex.ad.adManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.AdAllConfig;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 各广告类型管理器共用的请求策略：按广告位配置走竞价（strategy "2"，binding 各平台同时请求，
 * 全部返回或超时后由 judgeBindResult 比价）或普通瀑布流（ordinary 按权重从高到低逐个请求，
 * 失败时由 Normal 请求下一个）。各平台以 binding 的 key 作为自己的广告位 id 请求。
 */
public abstract class BaseAdStrategy {
    // 各平台的加载结果（平台代码），所有管理器共用，每次执行策略时清空
    public static List<String> bindhaveLoadSucess = new ArrayList<>();
    /**
     * Types that failed a normal (non-render) bid; skip adds each type only once.
     */
    public static List<String> bindhaveLoadError = new ArrayList<>();
    public static List<String> normalLoadError = new ArrayList<>();
    /**
     * Self-render results are kept apart because a platform can bid both ways and counts once for
     * each.
     */
    public static List<String> openRenderLoadSucess = new ArrayList<>();
    public static List<String> openRenderhaveLoadError = new ArrayList<>();
    // 胜出的平台代码（自渲染时带 Platform.Render 后缀），"0" 表示尚未选出
    public String PlatformBindResult = "0";
    /**
     * Mode of the current run. judgeBind and skip branch on it, and the waterfall fallback
     * switches it so that late bidding callbacks stop judging.
     */
    public String strategyIndex = Platform.strategyTypeNormal;
    /**
     * Slot configuration of the current run, looked up by ad unit id in strategyExecution; it is
     * null until then, and startNormal and Normal need it set.
     */
    public AdConfigResult.SlotObj slotObj;
    /**
     * The caller's config for this run, used by the waterfall fallback after a bidding round
     * fails.
     */
    public AdAllConfig configLocal;
    public HashMap hashMapLog = new HashMap();
    public String ecpm;
    public boolean isGrmolCSJ;
    public int localPrice;
    public int winType;
    public AdErrorListener errorListener;
    /**
     * Waterfall bindings still to try, highest weight first; Normal removes them from the front.
     */
    public List<AdConfigResult.Binding> normalQueue = new ArrayList<>();
    /**
     * Number of answers a bidding round waits for: distinct types among the bindings plus distinct
     * types among the self-render bindings.
     */
    public int bidders;
    /**
     * Set once a bidding round has been judged, so the timeout and late results cannot judge it
     * again.
     */
    public boolean judged;
    /**
     * A main-looper handler, so the timeout judges on the UI thread; each
     * removeCallbacksAndMessages(null) on it cancels the pending timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void strategyExecution(Context context, AdAllConfig allConfig, AdErrorListener listener) {
        errorListener = listener;
        AdConfigResult config = SdkInitManager.getInstance().configResult;
        // A missing config, slot map or slot for this ad unit id reports notTrueAdIDCode and
        // stops. The listener is called directly here, so it must not be null.
        slotObj = config == null || config.getSlotObj() == null ? null : config.getSlotObj().get(allConfig.getAdUnitId());
        if (slotObj == null) {
            listener.onError(Platform.notTrueAdIDCode, Platform.notTrueAdIDTip);
            return;
        }
        // Reset before loading: this drops a previous run's pending timeout and forgets its
        // winner, price and results.
        handler.removeCallbacksAndMessages(null);
        PlatformBindResult = "0";
        ecpm = null;
        judged = false;
        bindhaveLoadSucess.clear();
        bindhaveLoadError.clear();
        normalLoadError.clear();
        openRenderLoadSucess.clear();
        openRenderhaveLoadError.clear();
        // Volume changes only when a mute flag is present, and "1" sets it true; the other slot
        // settings always overwrite the caller's values.
        if (slotObj.getMuteFlag() != null) {
            allConfig.setVolume("1".equals(slotObj.getMuteFlag()));
        }
        allConfig.setLogof(slotObj.getLogof());
        allConfig.setAutoc(slotObj.getAutoc());
        allConfig.setBtnLevel(slotObj.getBtnLevel());
        allConfig.setDuration(slotObj.getDuration());
        configLocal = allConfig;
        // Any strategy value other than bidding, including null, runs the waterfall.
        strategyIndex = Platform.strategyTypeBidding.equals(slotObj.getStrategy()) ? Platform.strategyTypeBidding : Platform.strategyTypeNormal;
        if (strategyIndex.equals(Platform.strategyTypeNormal)) {
            startNormal(config, context, allConfig);
            return;
        }
        List<AdConfigResult.Binding> bids = slotObj.getBinding() == null ? new ArrayList<>() : slotObj.getBinding();
        // Self-render bidders join only when openRender is "1".
        List<AdConfigResult.Binding> renders = "1".equals(slotObj.getOpenRender()) && slotObj.getSelfRenderBidObj() != null ? slotObj.getSelfRenderBidObj() : new ArrayList<>();
        // Example: bindings of types A, A and B plus a self-render A give 2 + 1 = 3 expected
        // answers.
        bidders = (int) (bids.stream().map(AdConfigResult.Binding::getType).distinct().count() + renders.stream().map(AdConfigResult.Binding::getType).distinct().count());
        // With nothing to bid on, the run ends with ServiceMissingParameter and no timeout is left
        // pending.
        if (bidders == 0) {
            listener.onError(Platform.ServiceMissingParameter, Platform.ServiceMissingParameterTip);
            return;
        }
        // The timeout is posted before any load, so a round that completes synchronously through
        // skip cancels it in judgeBind. The caller's timeout is used when positive, otherwise the
        // SDK-wide outTime.
        handler.postDelayed(() -> judgeBind(1, allConfig, context), allConfig.getTimeout() > 0 ? allConfig.getTimeout() : ParameterUtils.getOutTime(SdkInitManager.outTime));
        for (AdConfigResult.Binding binding : bids) {
            load(binding, config, context, allConfig, false);
        }
        for (AdConfigResult.Binding binding : renders) {
            load(binding, config, context, allConfig, true);
        }
    }

    /**
     * 竞价结果判定：flag 为 0 时等全部平台返回，为 1（超时）时立即用已返回的结果比价；
     * 全部失败时有普通库存则改走瀑布流，否则报无广告。
     */
    public void judgeBind(int flag, AdAllConfig allConfig, Context context) {
        // A round already judged, or one switched to the waterfall, ignores further calls.
        if (judged || !strategyIndex.equals(Platform.strategyTypeBidding)) {
            return;
        }
        int done = bindhaveLoadSucess.size() + bindhaveLoadError.size() + openRenderLoadSucess.size() + openRenderhaveLoadError.size();
        // Example: with bidders 3 and 2 answers, flag 0 keeps waiting, but the timeout (flag 1)
        // judges with those 2.
        if (flag == 0 && done < bidders) {
            return;
        }
        // The round is marked and the timeout cancelled before calling out, so callbacks that
        // re-enter judgeBind return at once.
        judged = true;
        handler.removeCallbacksAndMessages(null);
        if (bindhaveLoadSucess.size() + openRenderLoadSucess.size() > 0) {
            judgeBindResult();
            // 加载成功的平台都无法比价时没有胜出者
            if (PlatformBindResult == null && errorListener != null) {
                errorListener.onError(Platform.outNotHave, Platform.outNotHaveTip);
            }
        } else {
            // Switching the mode first makes later bidding answers skip judging. The fallback uses
            // configLocal, not the allConfig argument, which from skip is a per-platform copy.
            strategyIndex = Platform.strategyTypeNormal;
            startNormal(SdkInitManager.getInstance().configResult, context, configLocal);
        }
    }

    public final void startNormal(AdConfigResult config, Context context, AdAllConfig allConfig) {
        // A copy, so removing entries never changes the slot's own list.
        normalQueue = slotObj.getOrdinary() == null ? new ArrayList<>() : new ArrayList<>(slotObj.getOrdinary());
        // Sorted by descending weight; List.sort is stable, so equal weights keep the server's
        // order. Example: "3", "10", "x" become 10, 3, then x as 0.
        normalQueue.sort(Comparator.comparingInt((AdConfigResult.Binding b) -> weight(b.getSort())).reversed());
        Normal(slotObj, config, context, allConfig);
    }

    /**
     * 瀑布流：请求队列中的下一个平台，队列用完时报单位时间内未能获取广告。
     */
    public void Normal(AdConfigResult.SlotObj slotObj, AdConfigResult config, Context context, AdAllConfig allConfig) {
        if (normalQueue.isEmpty()) {
            if (errorListener != null) {
                errorListener.onError(Platform.outNotHave, Platform.outNotHaveTip);
            }
            return;
        }
        // The binding leaves the queue before its request, so a failure that calls Normal again
        // tries the next one, and each binding is tried at most once.
        load(normalQueue.remove(0), config, context, allConfig, false);
    }

    public final void load(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig, boolean render) {
        String type = binding.getType();
        // Each request gets its own config whose ad unit id is the binding's key, with the slot
        // settings, scene and reward map copied from the run's config.
        AdAllConfig c = new AdAllConfig(binding.getKey(), allConfig.getTimeout(), allConfig.getViewGroup());
        c.setVolume(allConfig.isVolume());
        c.setLogof(allConfig.getLogof());
        c.setAutoc(allConfig.getAutoc());
        c.setBtnLevel(allConfig.getBtnLevel());
        c.setDuration(allConfig.getDuration());
        c.setAD_SCENE_ID(allConfig.getAD_SCENE_ID());
        c.setAD_SCENE_DESC(allConfig.getAD_SCENE_DESC());
        c.setMapReward(allConfig.getMapReward());
        // A platform absent from SdkInitManager.initSDK is treated as failed without making a
        // request.
        if (!SdkInitManager.initSDK.contains(type)) {
            skip(binding, config, context, c, render);
        } else if (Platform.TencentString.equals(type)) {
            if (render) loadTencentOpenRender(binding, config, context, c); else loadTencent(binding, config, context, c);
        } else if (Platform.KuaiShoString.equals(type)) {
            if (render) loadKuaishoOpenRender(binding, config, context, c); else loadKuaisho(binding, config, context, c);
        } else if (Platform.MilaVex.equals(type)) {
            if (render) loadMilaVexOpenRender(binding, config, context, c); else loadMilaVex(binding, config, context, c);
        } else if (Platform.MaiMai.equals(type)) {
            if (render) loadMaiMaiOpenRender(binding, config, context, c); else loadMaiMai(binding, config, context, c);
        } else if (Platform.MeiShuString.equals(type)) {
            if (render) loadMeiShuOpenRender(binding, config, context, c); else loadMeiShu(binding, config, context, c);
        } else if (render) {
            skip(binding, config, context, c, true);
        } else if (Platform.CSJCodeString.equals(type)) {
            loadCSJ(binding, config, context, c);
        } else if (Platform.SigmobString.equals(type)) {
            loadSigmob(binding, config, context, c);
        } else if (Platform.OctopusCodeStrng.equals(type)) {
            loadOctopuCode(binding, config, context, c);
        } else {
            // Unknown types fail too, so bidding still gets an answer from every expected bidder.
            skip(binding, config, context, c, false);
        }
    }

    /**
     * 平台未初始化或本广告类型不支持该平台：竞价时记为失败，瀑布流时请求下一个。
     */
    public final void skip(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig, boolean render) {
        if (strategyIndex.equals(Platform.strategyTypeBidding)) {
            List<String> errors = render ? openRenderhaveLoadError : bindhaveLoadError;
            // Each type is recorded once, so repeated failures of one type cannot push the answer
            // count past the distinct count in bidders.
            if (!errors.contains(binding.getType())) {
                errors.add(binding.getType());
            }
            // A failure can complete the round; once all bidders have answered, judging happens
            // right here.
            judgeBind(0, allConfig, context);
        } else {
            // In the waterfall, a failure moves straight on to the next binding.
            Normal(slotObj, config, context, allConfig);
        }
    }

    public static int weight(String sort) {
        try {
            // Null, empty or non-numeric sort values weigh 0, because parseInt throws for them.
            return Integer.parseInt(sort);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Picks the winner among successful bidders and stores it in PlatformBindResult; judgeBind
     * treats a null value afterwards as no winner.
     */
    public abstract void judgeBindResult();

    public void judgeBindResult(double competitionPrice, String adNetworkPlatformId) {
    }

    /**
     * Price-comparison hooks per platform; the base versions do nothing, so only managers that
     * override them act on them.
     */
    public void judgeBindResultTencent(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
    }

    public void judgeBindResultKuaisho(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
    }

    public void judgeBindResultSigmob(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
    }

    public void judgeBindResultOctopus(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
    }

    public void judgeBindResultMeiShu(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
    }

    public void judgeBindResultAdGin(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
    }

    public void judgeBindResultMaiMai(List<String> bindTypeList, HashMap<String, Integer> mapPrice, HashMap<Object, Object> maxPrice) {
    }

    // 各平台的请求，由支持该平台的管理器覆盖；未覆盖的平台按不支持处理
    public void loadTencent(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    public void loadCSJ(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    public void loadKuaisho(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    public void loadSigmob(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    public void loadOctopuCode(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    public void loadMeiShu(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    public void loadMilaVex(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    public void loadMaiMai(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, false);
    }

    /**
     * Self-render variants pass true, so a failure is recorded in openRenderhaveLoadError.
     */
    public void loadTencentOpenRender(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, true);
    }

    public void loadKuaishoOpenRender(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, true);
    }

    public void loadMilaVexOpenRender(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, true);
    }

    public void loadMaiMaiOpenRender(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, true);
    }

    public void loadMeiShuOpenRender(AdConfigResult.Binding binding, AdConfigResult config, Context context, AdAllConfig allConfig) {
        skip(binding, config, context, allConfig, true);
    }
}

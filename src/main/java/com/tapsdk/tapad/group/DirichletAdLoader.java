/*
 * Runs one ad load for an ad space: the constructor validates SDK setup and the Activity, and
 * run() fetches the space config, falling back to cached config if the fetch fails. startLoading
 * then builds one adapter runnable per code bit by reflection and splits them into RTB, waterfall
 * and reveal groups, each tracked by an AdTypeLoadState. Whenever a group completes it calls
 * tryFinish. Reveal starts only after RTB and waterfall are both done and the shared queue is
 * still empty. finishLoading runs once, auctions the queued ads, and posts success or failure to
 * the listener on the main thread.
 */
package com.tapsdk.tapad.group;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.AdBiddingType;
import com.tapsdk.tapad.group.ads.AdAuction;
import com.tapsdk.tapad.group.ads.DirichletAd;
import com.tapsdk.tapad.group.config.AdCodeBitConfig;
import com.tapsdk.tapad.group.config.AdSpaceConfig;
import com.tapsdk.tapad.group.config.DirichletAdManager;
import com.tapsdk.tapad.group.config.DirichletConfigManager;
import com.tapsdk.tapad.group.entities.DirichletSdk$SpaceConfigResponse;
import com.tapsdk.tapad.group.entities.SdkCommon$AdnDevice;
import com.tapsdk.tapad.group.utils.DirichletADLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.ActivityUtils2;
import app.ads2.AdLoadCallback;
import app.ads2.AdLoadParams;
import app.ads2.AdReportManager;
import app.ads2.DeviceInfoCollector;
import app.ads2.DirichletAdBuilder;
import app.ads2.LoadSuccessTask;
import app.ads2.NamedThreadFactory;
import app.ads2.ShutdownWaiter;
import app.ads2.SpaceConfigCallback;
import app.ads2.StatsReporter;
import app.ads2.WaterfallLoadTask;

/**
 * 广告加载器：可以简单理解为广告加载过程的任务管理类。
 * 主要功能：
 * 1、接收广告请求，包括请求的参数和监听器。
 * 2、管理广告位和代码位配置信息。
 * 3、创建广告加载任务，并提交到线程池。
 * 4、收集广告加载结果，并筛选出最终队列。
 * 5、调用监听器的对应方法，将广告实例列表回调出去。
 *
 * @param <T> 广告类型
 * @param <B> 广告构建类型
 */
public final class DirichletAdLoader<T extends DirichletAd<T, B>, B extends DirichletAdBuilder<T, B>> implements Runnable {

    /**
     * Passed to submitTask, which only records it as the "offset" field of a rejection report.
     */
    private static final int REPORT_DELAY_TIME = 0;

    public WeakReference<Context> contextRef;
    public AdLoadCallback<T> listener;
    public final AtomicBoolean finished;
    public final long startTime;
    public final DirichletConfigManager configCache;
    public List<AdCodeBitConfig> codeBitConfigs = new ArrayList<>();
    public AdSpaceConfig spaceConfig;
    public AdType adType;
    public DirichletAdRequest request;
    public String requestId = "";
    public AdAuction<T, B> adQueue;
    /**
     * Has no core threads and uses a SynchronousQueue hand-off, so each task reuses an idle thread
     * or gets a new one, and idle threads exit after 60 seconds. AbortPolicy makes execute throw
     * RejectedExecutionException, which submitTask catches; this includes submissions after
     * finishLoading has called shutdownNow.
     */
    public final ThreadPoolExecutor loadExecutor = new ThreadPoolExecutor(0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            new NamedThreadFactory("dirichlet_rtb"),
            new ThreadPoolExecutor.AbortPolicy());
    public ThreadPoolExecutor fillExecutor;
    public AdLoadParams loadParams;
    /**
     * Left false when a constructor check fails, so run() returns at once and no load starts.
     */
    public boolean initialized = true;

    /**
     * RTB广告类型的加载任务列表
     *
     * @see AdBiddingType#RTB
     */
    public final ArrayList rtbLoaders;

    /**
     * 瀑布流广告类型的加载任务列表
     *
     * @see AdBiddingType#WATERFALL
     */
    public final ArrayList waterfallLoaders;

    /**
     * 竞争广告类型的加载任务
     *
     * @see AdBiddingType#REVEAL
     */
    public AdLoadRunnable<T, B> revealLoader;

    /**
     * Makes sure the reveal loader is started on a thread at most once, even if tryFinish runs
     * concurrently from several completing states.
     */
    private final AtomicBoolean revealStarted = new AtomicBoolean(false);

    public DirichletAdLoader(@NonNull Context context,
                             AdType adType,
                             DirichletAdRequest request,
                             AdLoadCallback<T> listener,
                             AdAuction<T, B> adQueue) {
        this.rtbLoaders = new ArrayList();
        this.waterfallLoaders = new ArrayList();
        this.rtbState = new AdTypeLoadState(AdBiddingType.RTB);
        this.waterfallState = new AdTypeLoadState(AdBiddingType.WATERFALL);
        this.revealState = new AdTypeLoadState(AdBiddingType.REVEAL);
        this.finished = new AtomicBoolean(false);

        this.startTime = System.currentTimeMillis();

        // 失败回调和上报参数需要这些字段，先于校验赋值
        this.request = request;
        this.listener = listener;
        this.adType = adType;

        // Comes from the manager singleton; if it or its config is missing, the SDK has not been
        // set up and the load fails at once.
        this.configCache = DirichletAdManager.getInstance().adCoreManager;
        if (configCache == null || configCache.config == null) {
            notifyLoadFail(-1, "请初始化 sdk");
            initialized = false;
            return;
        }

        if (!(context instanceof Activity)) {
            notifyLoadFail(-1, "context 必须是 Activity");
            initialized = false;
            return;
        } else if (ActivityUtils2.isActivityGone((Activity) context)) {
            notifyLoadFail(-1, "activity已被销毁");
            initialized = false;
            return;
        }
        // Copies the request's minaId into the static DirichletAdManager.initTime before any load
        // work starts.
        DirichletAdManager.initTime = request.minaId;
        this.contextRef = new WeakReference<>(context);
        this.adQueue = adQueue;
        // Built from the space id as a string plus the media id. The value then goes into every
        // stats map through baseParams.
        this.requestId = configCache.requester.generateSpaceRequestId("" + request.spaceId, DirichletAdManager.getInstance().mediaId);

        DirichletADLogger.i("开始加载广告：媒体id: " + DirichletAdManager.getInstance().mediaId + ", 广告位id: " + request.spaceId);

        HashMap<String, Object> map = baseParams();
        map.put("width", request.expressViewAcceptedWidth);
        map.put("height", request.expressViewAcceptedHeight);
        StatsReporter.getInstance().report(11, map);
    }

    // ============ 广告加载任务执行 ============

    /**
     * 广告加载任务执行：
     * 1、拉取广告位配置
     * 2、startLoading 方法中创建广告加载任务，并提交到线程池。
     */
    @Override
    public void run() {
        if (!initialized) {
            return;
        }
        // 请求广告位参数
        StatsReporter.getInstance().report(12, baseParams());
        // The listener's startMillis is taken when this callback object is built, so the "delay"
        // in reports 13 and 14 measures the config round trip.
        configCache.requestSpaceConfig(
                Collections.singletonList(request.spaceId),
                request.minaId,
                new SpaceConfigCallback.SpaceConfigListener() {

                    private final long startMillis = System.currentTimeMillis();

                    @Override
                    public void onSuccess(DirichletSdk$SpaceConfigResponse response) {
                        configCache.applySpaceConfigs(response, request.minaId, adType);

                        // Either map may lack the space id; a missing space config stays null, and
                        // a missing code-bit list becomes an empty list on the next line, so the
                        // size and isEmpty calls below are safe.
                        spaceConfig = configCache.spaceConfigs.containsKey(request.spaceId) ? (AdSpaceConfig) configCache.spaceConfigs.get(request.spaceId) : null;
                        codeBitConfigs = configCache.spaceCodeConfigs.containsKey(request.spaceId) ? (List<AdCodeBitConfig>) configCache.spaceCodeConfigs.get(request.spaceId) : null;
                        if (codeBitConfigs == null) codeBitConfigs = Collections.emptyList();

                        HashMap<String, Object> map = baseParams();
                        map.put("code_bit_count", codeBitConfigs.size());

                        // When the response carries a non-empty adn device id, it is stored in
                        // DeviceInfoCollector for later use.
                        SdkCommon$AdnDevice adnDevice = response.getAdnDevice();
                        if (adnDevice != null && !TextUtils.isEmpty(adnDevice.getAdnDid())) {
                            DeviceInfoCollector.getInstance().setAdnDid(adnDevice.getAdnDid());
                        }

                        map.put("delay", (System.currentTimeMillis() - startMillis));
                        StatsReporter.getInstance().report(13, map);

                        if (codeBitConfigs.isEmpty() || spaceConfig == null) {
                            DirichletADLogger.i("广告位配置为空，无子代码位");
                            notifyLoadFail(200001, StatsReporter.getInstance().sdkId + "," + requestId + ", 广告位配置为空，无子代码位");
                            return;
                        }

                        // 开始执行广告加载任务
                        startLoading(DirichletAdLoader.this);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On a failed fetch, configs already cached for this space from an earlier
                        // load are reused, so a network error alone does not fail the load if a
                        // prior config exists.
                        codeBitConfigs = configCache.spaceCodeConfigs.containsKey(request.spaceId) ? (List<AdCodeBitConfig>) configCache.spaceCodeConfigs.get(request.spaceId) : null;
                        if (codeBitConfigs == null) codeBitConfigs = Collections.emptyList();
                        spaceConfig = configCache.spaceConfigs.containsKey(request.spaceId) ? (AdSpaceConfig) configCache.spaceConfigs.get(request.spaceId) : null;
                        DirichletADLogger.i("广告位配置拉取失败，失败原因:" + e.getMessage());

                        HashMap<String, Object> map = baseParams();
                        map.put("error_code", 3006);
                        map.put("error_msg", e.getMessage());
                        map.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
                        map.put("delay", (System.currentTimeMillis() - startMillis));
                        StatsReporter.getInstance().report(14, map);

                        if (!codeBitConfigs.isEmpty() && spaceConfig != null) {
                            // 使用已缓存的配置继续执行广告加载任务
                            startLoading(DirichletAdLoader.this);
                            return;
                        }
                        notifyLoadFail(200001, StatsReporter.getInstance().sdkId + "," + requestId + "," + e.getMessage());
                    }
                });

    }

    /**
     * 开始执行广告加载任务：
     * 1、按竞价类型为每个代码位创建加载任务。
     * 2、RTB 和 Waterfall 任务提交到线程池执行。
     * 3、RTB 和 Waterfall 都结束后，若没有广告，再执行 Reveal 加载任务。
     *
     * @param loader 广告加载器
     */
    public static void startLoading(DirichletAdLoader<?, ?> loader) {
        // Both callers reach here only with spaceConfig non-null and a non-empty code-bit list.
        long adSpaceId = loader.spaceConfig.spaceId;
        List<String> adGroupIds = new ArrayList<>();
        List<AdNetworkType> adNetworkTypes = new ArrayList<>();

        for (AdCodeBitConfig adCodeBitConfig : loader.codeBitConfigs) {
            adGroupIds.add(adCodeBitConfig.getNetworkSpaceId());
            adNetworkTypes.add(adCodeBitConfig.adNetworkType);
        }

        List<Float> filterPriceList = new ArrayList<>();
        List<Integer> filterTierList = new ArrayList<>();
        AdType adSpaceType = AdType.UNKOWN;

        long mediaId = DirichletAdManager.getInstance().mediaId;
        String requestId = loader.requestId;
        String groupId = loader.spaceConfig.groupId;

        // One AdLoadParams object is shared by every runnable's init and by the auction in
        // finishLoading.
        AdLoadParams adLoadParams = new AdLoadParams();
        adLoadParams.mediaId = mediaId;
        adLoadParams.requestId = requestId;
        adLoadParams.sourceId = adSpaceId;
        adLoadParams.groupId = groupId;
        loader.loadParams = adLoadParams;

        // If the Activity has been collected, no runnables are built; every group is then
        // completed below, and finishLoading reports failure 200002 "无合理代码位".
        Context context = loader.contextRef.get();
        if (context == null) {
            DirichletADLogger.e("context 已被回收，无法继续加载广告");
        } else {
            for (AdCodeBitConfig item : loader.codeBitConfigs) {
                AdNetworkType adNetworkType = item.adNetworkType;
                // 组装加载类路径
                String className = loader.configCache.adapterClassNames.get(adNetworkType) + ".Tap" + adNetworkType.getName() + loader.adType.getName() + "LoadRunnable";

                HashMap<String, Object> map = new HashMap<>();
                map.put("ad_type", item.getAdType().getName());
                map.put("ad_request_id", loader.requestId);
                map.put("ad_space_id", loader.request.spaceId);
                map.put("ad_codebit_id", item.getNetworkSpaceId());
                map.put("ad_network_type", adNetworkType.getValue());
                map.put("price", item.price);
                map.put("bidding_type", item.biddingType.name());
                map.put("ad_space_type", loader.adType.name());

                try {
                    // 实际广告加载对象
                    Object instance = Class.forName(className).newInstance();
                    if (instance instanceof AdLoadRunnable) {
                        AdLoadRunnable adLoadRunnable = (AdLoadRunnable) instance;
                        AdBiddingType biddingType = item.biddingType;
                        // Only one reveal runnable is kept. If several code bits are REVEAL, each
                        // later one replaces the earlier one.
                        if (biddingType == AdBiddingType.REVEAL) {
                            loader.revealLoader = adLoadRunnable;
                            adLoadRunnable.init(context, item, loader.revealState, loader.adQueue, loader.request, loader.loadParams);
                        } else if (biddingType == AdBiddingType.WATERFALL) {
                            adLoadRunnable.init(context, item, loader.waterfallState, loader.adQueue, loader.request, loader.loadParams);
                            loader.waterfallLoaders.add(adLoadRunnable);
                        } else {
                            adLoadRunnable.init(context, item, loader.rtbState, loader.adQueue, loader.request, loader.loadParams);
                            loader.rtbLoaders.add(adLoadRunnable);
                        }
                    }

                    StatsReporter.getInstance().report(15, map);
                } catch (Exception e) {
                    e.printStackTrace();
                    map.put("error_code", 3006);
                    map.put("error_msg", e.getMessage());

                    StatsReporter.getInstance().report(16, map);
                }
            }
        }

        // Empty groups are completed up front, so tryFinish can move on without waiting for
        // callbacks that will never come.
        if (loader.rtbLoaders.isEmpty()) {
            loader.rtbState.complete();
        }
        if (loader.waterfallLoaders.isEmpty()) {
            loader.waterfallState.complete();
        }
        if (loader.revealLoader == null) {
            loader.revealState.complete();
        }

        // 没有任何加载任务时，上面的 complete 已经结束了加载
        if (loader.rtbLoaders.isEmpty() && loader.waterfallLoaders.isEmpty() && loader.revealLoader == null) {
        } else {
            int rtbLoadersSize = loader.rtbLoaders.size();
            int waterfallLoadersSize = loader.waterfallLoaders.size();

            // 加载 RTB 广告
            if (!loader.rtbLoaders.isEmpty()) {
                // Runs the RTB group as one submitted task; the reveal runnable is never submitted
                // here and is started from tryFinish instead.
                final ShutdownWaiter shutdownWaiter = new ShutdownWaiter(loader);
                // A true result means the task never ran, so completing the group here keeps the
                // load from waiting forever.
                if (loader.submitTask(loader.loadExecutor, shutdownWaiter, "加载实时竞价广告", REPORT_DELAY_TIME)) {
                    // 提交失败，直接结束该类别
                    loader.rtbState.complete();
                }
            }
            // 加载 Waterfall 广告
            if (!loader.waterfallLoaders.isEmpty()) {
                if (loader.submitTask(loader.loadExecutor, new WaterfallLoadTask(loader), "加载瀑布流广告", REPORT_DELAY_TIME)) {
                    loader.waterfallState.complete();
                }
            }
        }
    }

    /**
     * 广告加载结束：
     * 1、执行广告筛选。
     * 2、如果有填充的广告，在主线程执行成功回调。
     * 3、如果没有填充的广告，执行失败回调。
     * => DirichletAdLoader#listener#onLoadFail
     *
     * @see AdLoadCallback#onLoadFail(int, String)
     */
    public void finishLoading() {
        // The compare-and-set lets only the first caller finish; later calls from other states or
        // threads do nothing.
        if (finished.compareAndSet(false, true)) {
            // shutdownNow interrupts adapter tasks still running, and any later submission is
            // rejected.
            if (this.loadExecutor != null) this.loadExecutor.shutdownNow();
            if (this.fillExecutor != null) this.fillExecutor.shutdownNow();
            // No runnable was created at all, for example because the context was gone or every
            // adapter class failed to load.
            if (this.rtbLoaders.isEmpty() && this.waterfallLoaders.isEmpty() && this.revealLoader == null) {
                DirichletADLogger.i("无合理代码位");
                notifyLoadFail(200002, StatsReporter.getInstance().sdkId + "," + requestId + ", 无合理代码位");
            } else {

                // 筛选最终要回调的广告
                ArrayList<T> adList = adQueue.runAuction(loadParams, spaceConfig, codeBitConfigs);

                if (!adList.isEmpty()) {
                    DirichletADLogger.i("填充广告数据");
                    // 上报填充的广告个数和广告缓存有效时间
                    AdReportManager.getInstance().reportFill(loadParams, spaceConfig.getAdsCount(), spaceConfig.cacheTime);
                    HashMap<String, Object> map = baseParams();
                    map.put("delay", (System.currentTimeMillis() - startTime));
                    StatsReporter.getInstance().report(64, map);

                    // The success callback runs on the main looper through LoadSuccessTask,
                    // whatever thread finished the load.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new LoadSuccessTask(this, adList));
                } else {
                    DirichletADLogger.i("无填充广告");
                    notifyLoadFail(200002, StatsReporter.getInstance().sdkId + "," + requestId + ", 无填充广告");
                }
            }
        }
    }

    /**
     * 执行广告加载失败结局：
     * 1、执行失败上报。
     * => StatsReporter#report
     * 2、执行失败回调。
     * => DirichletAdLoader#listener#onLoadFail
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    public void notifyLoadFail(final int errorCode, final String errorMsg) {
        // Report 63 is sent on the calling thread, and the listener is always called later on the
        // main thread.
        HashMap<String, Object> map = baseParams();
        map.put("error_code", errorCode);
        map.put("error_msg", errorMsg);
        map.put("delay", (System.currentTimeMillis() - startTime));
        StatsReporter.getInstance().report(63, map);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadFail(errorCode, errorMsg);
            }
        });
    }

    /**
     * 提交任务到线程池，context 已回收或任务被拒绝时上报错误。
     *
     * @param threadPoolExecutor 线程池
     * @param runnable           任务
     * @param extra              附加信息
     * @return 任务未能提交时返回 true
     */
    public boolean submitTask(ThreadPoolExecutor threadPoolExecutor, Runnable runnable, String extra, int delayTime) {
        // Returns true in two cases: the context has been collected, or the executor rejects the
        // task. Both are reported as 77, and the caller then completes that group.
        HashMap<String, Object> map = baseParams();
        if (contextRef.get() == null) {
            String errMsg = "context 已被回收，无法继续加载广告";
            map.put("error_code", -1);
            map.put("error_msg", errMsg);
            DirichletADLogger.e(errMsg);
            StatsReporter.getInstance().report(77, map);
            return true;
        } else {
            // 线程池提交任务
            try {
                threadPoolExecutor.execute(runnable);
            } catch (RejectedExecutionException e) {
                DirichletADLogger.e("任务被拒绝：" + extra);
                e.printStackTrace();
                map.put("error_code", -1);
                map.put("error_msg", e.getMessage());
                map.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
                map.put("extra", extra);
                map.put("offset", delayTime);

                try {
                    // Adapter details are added when available; a failure while collecting them is
                    // ignored, so report 77 is still sent.
                    if (runnable instanceof AdLoadRunnable) {
                        map.put("ad_network_type", ((AdLoadRunnable<?, ?>) runnable).getAdNetworkType());
                        map.put("ad_codebit_id", ((AdLoadRunnable<?, ?>) runnable).getConfig().getNetworkSpaceId());
                        map.put("bidding_type", ((AdLoadRunnable<?, ?>) runnable).getConfig().biddingType.name());
                    }
                } catch (Exception ignore) {
                }

                StatsReporter.getInstance().report(77, map);
                return true;
            }
            return false;
        }
    }

    /**
     * Builds a new map on each call, so callers can add their own keys without affecting other
     * reports.
     */
    public HashMap baseParams() {
        HashMap map = new HashMap();
        map.put("ad_space_type", adType.getName());
        map.put("ad_request_id", requestId);
        map.put("ad_space_id", request.spaceId);
        return map;
    }

    // ============ 广告加载任务执行状态 ============

    public final AdTypeLoadState rtbState;
    public final AdTypeLoadState waterfallState;
    public final AdTypeLoadState revealState;

    /**
     * 广告加载任务执行状态的管理类
     */
    public final class AdTypeLoadState {
        /**
         * Holds the ads this group's runnables enqueue; reserve reads its head to decide whether a
         * code bit should still load.
         */
        public final AdAuction<T, B> queue = new AdAuction<>();
        // 当前正在进行中的未完成请求数
        public final AtomicInteger pendingCount = new AtomicInteger(0);
        // 当前类别期望完成回调次数
        public final AtomicInteger expectedCount = new AtomicInteger(0);
        public final AtomicInteger retryCount = new AtomicInteger(0);

        /**
         * Stays 0 until prepareAndStart runs for a non-empty group; complete uses that to skip the
         * duration report.
         */
        public long startMillis = 0;
        public final AtomicBoolean completed = new AtomicBoolean(false);
        public final AdBiddingType type;

        public AdTypeLoadState(AdBiddingType type) {
            this.type = type;
        }

        /**
         * Sets the expected callback count to the group size: the RTB list size, the waterfall
         * list size, or 1 for an existing reveal loader. With a count of 0 the group completes at
         * once; otherwise it records the start time and sends the start report (73 RTB, 75 reveal,
         * 71 waterfall).
         */
        public void prepareAndStart() {
            if (type == AdBiddingType.RTB) {
                expectedCount.set(rtbLoaders.size());
            } else if (type == AdBiddingType.WATERFALL) {
                expectedCount.set(waterfallLoaders.size());
            } else if (type == AdBiddingType.REVEAL) {
                if (revealLoader != null) {
                    expectedCount.set(1);
                }
            }

            if (expectedCount.get() == 0) {
                complete();
            } else {
                startMillis = System.currentTimeMillis();
                if (type == AdBiddingType.RTB) {
                    StatsReporter.getInstance().report(73, baseParams());
                } else if (type == AdBiddingType.REVEAL) {
                    StatsReporter.getInstance().report(75, baseParams());
                } else if (type == AdBiddingType.WATERFALL) {
                    StatsReporter.getInstance().report(71, baseParams());
                }
            }
        }

        // 预留广告位名额（填充阶段在 onNext 中仍会走实际 complete 判定）
        public synchronized boolean reserve(AdCodeBitConfig config) {
            // pendingCount is raised before the completed check, so refused calls are counted too;
            // onLoadComplete later lowers it for each finished task.
            pendingCount.addAndGet(1);
            if (completed.get()) {
                return false;
            }

            // adsCount ads at most are polled from the head and then added back, so the queue
            // keeps the same contents while tempList holds its head entries in poll order. For
            // example, with adsCount 2 and 5 queued ads, tempList holds 2.
            int adsCount = spaceConfig.getAdsCount();
            boolean shouldGo = true;
            // 取出队列前 adsCount 个广告后再放回，用于比较价格
            List tempList = new ArrayList();
            for (int i = 0; i < adsCount && i < queue.ads.size(); i++) {
                tempList.add((DirichletAd) queue.ads.poll());
            }
            queue.ads.addAll(tempList);
            // 如果广告位被占满，且最后一个广告的价格不低于当前代码位，就结束
            if (config.biddingType != AdBiddingType.RTB && tempList.size() > adsCount
                    && ((DirichletAd) tempList.get(tempList.size() - 1)).getBp() >= config.price) {
                complete();
                shouldGo = false;
            }
            return shouldGo;
        }

        /**
         * 完成加载
         */
        public void complete() {
            // The compare-and-set means tryFinish and the duration report (74, 72 or 76) happen
            // once per group, even if complete is called again.
            if (completed.compareAndSet(false, true)) {
                tryFinish();

                if (startMillis == 0) {
                    return;
                }
                HashMap<String, Object> map = baseParams();
                map.put("delay", (System.currentTimeMillis() - startMillis));
                if (type == AdBiddingType.RTB) {
                    StatsReporter.getInstance().report(74, map);
                } else if (type == AdBiddingType.WATERFALL) {
                    StatsReporter.getInstance().report(72, map);
                } else if (type == AdBiddingType.REVEAL) {
                    StatsReporter.getInstance().report(76, map);
                }
            }
        }

        /**
         * For example, with an expected count of 3, the third call reaches 0 and completes the
         * group. Separately, when pendingCount reaches 0 on a completed group, tryFinish runs
         * again.
         */
        public synchronized void onLoadComplete() {
            int count = expectedCount.decrementAndGet();
            if (count == 0) {
                complete();
            }
            // 每个子任务真正结束都 -1，若已完成分类且没有 inflight 的任务，则尝试结束全场
            int p = pendingCount.decrementAndGet();
            if (p == 0 && completed.get()) {
                tryFinish();
            }
        }
    }

    /**
     * Does nothing until RTB and waterfall are both completed. Reveal is then only started if the
     * shared queue is empty; otherwise loading finishes. With no reveal loader, reveal is
     * completed; complete itself calls tryFinish, and the extra call after it is harmless because
     * finishLoading runs once.
     */
    public void tryFinish() {
        if (rtbState.completed.get() && waterfallState.completed.get()) {
            if (revealState.completed.get()) {
                finishLoading();
            } else {
                if (adQueue.ads.isEmpty()) {
                    if (revealLoader != null) {
                        if (!revealStarted.compareAndSet(false, true)) return;
                        revealState.prepareAndStart();
                        // Runs on its own thread rather than loadExecutor.
                        new Thread(revealLoader).start();
                    } else {
                        revealState.complete();
                        tryFinish();
                    }
                } else {
                    finishLoading();
                }
            }
        }
    }
}

/*
 * Runs APK downloads keyed by an ad key and turns their events into status changes, presenter
 * callbacks and observability reports. startDownload stores the ad's info, progress and track
 * type, creates an ApkDownloadTask, registers handleDownloadEvent with the shared
 * DownloadEventDispatcher and starts the task. Events then pass through handleDownloadEvent, which
 * updates the maps, notifies the listener and sends download_started, download_progress,
 * download_completed and download_failed reports. Download time is measured in segments:
 * markStartTime opens one and accumulateDuration adds it to a running total. cancelDownload stops
 * the task and clears every per-key map except statusMap, which keeps CANCELED.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import util.AdKeyGenerator;
import app.ads2.AdTrackingHelper;
import app.ads2.DownloadStateChecks;
import app.ads2.EventBuilder;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 简洁的事件驱动下载管理器
 */
public final class SimpleDownloadManager {

    // 弱引用上下文，避免内存泄漏
    public final WeakReference<Context> contextRef;

    // 下载监听器
    public volatile DownloadListener listener;

    /**
     * All per-ad state sits in concurrent maps keyed by the same adKey string, so start, event
     * handling and cancel must use one key per ad; handleDownloadEvent sends no report for a key
     * with no adInfoMap entry.
     */
    public final ConcurrentHashMap<String, DownloadStatus> statusMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, ApkDownloadTask> downloaderMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, AdInfo> adInfoMap = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> progressMap = new ConcurrentHashMap<>();
    
    /**
     * 广告类型追踪映射
     */
    public final ConcurrentHashMap<String, AdType2> trackMap = new ConcurrentHashMap<>();

    /**
     * 启动时间记录 - 用于计算下载耗时
     */
    public final ConcurrentHashMap<String, Long> startTimeMap = new ConcurrentHashMap<>();

    /**
     * 累计下载时长（毫秒）
     */
    public final ConcurrentHashMap<String, Long> durationMap = new ConcurrentHashMap<>();

    /**
     * 下载状态枚举
     */
    public enum DownloadStatus {
        IDLE,        // 空闲
        STARTING,    // 启动中
        DOWNLOADING, // 下载中
        PAUSED,      // 暂停
        COMPLETED,   // 完成
        FAILED,      // 失败
        CANCELED     // 取消
    }

    /**
     * 下载监听接口
     */
    public interface DownloadListener {
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SimpleDownloadManager(@NonNull Context context) {
        // Only the application context is kept, not the one passed in.
        this.contextRef = new WeakReference<>(context.getApplicationContext());
    }

    /**
     * 开始下载 - 创建即启动
     *
     * @param trackType 广告类型，用于追踪上报
     * @param adInfo    广告信息，由调用方提供
     * @param adKey     广告唯一标识，用于内部管理
     */
    public final void startDownload(@NonNull AdType2 trackType, @NonNull AdInfo adInfo, @NonNull String adKey) {
        Context context = contextRef.get();
        // Once the weakly held context has been collected, the call logs and returns before any
        // map or status is touched.
        if (context == null) {
            TapADLogger.e("SimpleDownloadManager: Context is null, cannot start download");
            return;
        }

        // 设置启动状态
        updateStatus(adKey, DownloadStatus.STARTING);

        // 存储广告信息（由调用方提供，包含trackBackData等追踪数据）
        adInfoMap.put(adKey, adInfo);

        // Info, progress and track type are stored before the task is created and the listener
        // registered, so events raised once the download starts already find them.
        progressMap.put(adKey, 0);
        
        // 存储广告类型用于追踪
        trackMap.put(adKey, trackType);

        // Any exception while creating, registering, reporting or starting marks the key FAILED
        // and notifies the listener; the stored map entries stay in place.
        try {
            // 创建下载器
            ApkDownloadTask downloader = new ApkDownloadTask(context, adInfo);
            downloaderMap.put(adKey, downloader);

            // 注册事件监听 - 统一处理所有事件
            DownloadEventDispatcher.getInstance().addListener(adKey, event ->
                    handleDownloadEvent(adKey, event)
            );
            
            AdTrackingHelper.trackDownloadInitiated(adInfo, trackType);

            // 开始下载
            downloader.startDownload();

            // 更新状态
            updateStatus(adKey, DownloadStatus.DOWNLOADING);

        } catch (Exception e) {
            TapADLogger.e("SimpleDownloadManager: Failed to start download for " + adKey + ": " + e.getMessage());
            updateStatus(adKey, DownloadStatus.FAILED);
            e.getMessage();

            // 通知失败
            DownloadListener currentListener = this.listener;
            // The volatile listener is read once into a local so another thread swapping or
            // clearing it cannot change it mid-call; a listener that is not a
            // DownloadPresenter.DownloadTaskListener fails the cast, and the inner catch logs
            // that.
            if (currentListener != null) {
                try {
                    ((DownloadPresenter.DownloadTaskListener) currentListener).presenter.notifyInstalled(adKey);
                } catch (Exception ex) {
                    TapADLogger.e("SimpleDownloadManager: Error in failure listener: " + ex.getMessage());
                }
            }
        }
    }

    /**
     * 取消下载
     */
    public final void cancelDownload(@NonNull AdInfo adInfo) {
        // The key is rebuilt from adInfo, so cleanup only reaches this ad's entries if
        // startDownload was given the key AdKeyGenerator makes for the same ad.
        String adKey = AdKeyGenerator.generate(adInfo);

        ApkDownloadTask downloader = downloaderMap.get(adKey);
        if (downloader != null) {
            downloader.cancel();
        }

        // 累加取消前的下载时长
        accumulateDuration(adKey);
        updateStatus(adKey, DownloadStatus.CANCELED);

        // 清理资源
        DownloadEventDispatcher dispatcher = DownloadEventDispatcher.getInstance();
        // The dispatcher's listener map is edited while holding the dispatcher's monitor, and the
        // key's list is dropped from it once empty.
        synchronized (dispatcher) {
            List listeners = (List) dispatcher.listeners.get(adKey);
            if (listeners != null) {
                listeners.remove(null);
                if (listeners.isEmpty()) {
                    dispatcher.listeners.remove(adKey);
                }
            }
        }
        downloaderMap.remove(adKey);
        adInfoMap.remove(adKey);
        progressMap.remove(adKey);
        trackMap.remove(adKey);
        startTimeMap.remove(adKey);
        durationMap.remove(adKey);
    }

    /**
     * 累加下载时长并清理启动时间标记
     */
    public final void accumulateDuration(@NonNull String adKey) {
        // Removing the start mark closes the segment: with a mark at 1000 ms and a call at 4000
        // ms, 3000 ms is added to the total, and the next markStartTime opens a fresh segment.
        // With no mark nothing is added, and a segment that is not positive is dropped.
        Long startTime = startTimeMap.remove(adKey);
        if (startTime != null) {
            long segment = SystemClock.elapsedRealtime() - startTime;
            if (segment > 0) {
                // The read, add and write run under the map's lock so two accumulateDuration calls
                // for one key cannot lose an update.
                synchronized (durationMap) {
                    Long existing = durationMap.get(adKey);
                    durationMap.put(adKey, (existing != null ? existing : 0L) + segment);
                }
            }
        }
    }

    /**
     * 处理下载事件 - 按下载状态分发
     */
    public final void handleDownloadEvent(String adKey, DownloadEvent event) {
        // Cases switch on the event state's ordinal from DownloadStateChecks, and ordinals not
        // listed are ignored. Every report needs an adInfoMap entry, track-back data and enabled
        // observability, and takes its ad type from resolveTrackType.
        switch (DownloadStateChecks.ordinalOf(event.state)) {

            case 0: {
                // 标记启动时间
                markStartTime(adKey);
                // 上报download_started
                AdInfo startedAdInfo = adInfoMap.get(adKey);
                if (startedAdInfo != null) {
                    AdType2 adType = resolveTrackType(adKey);
                    if (AdTrackingHelper.hasTrackBackData(startedAdInfo)) {
                        HashMap<String, Object> exts = AdTrackingHelper.buildBaseParams(startedAdInfo);
                        ObservabilityManager observability = ObservabilityManager.getInstance();
                        String trackBackId = startedAdInfo.trackBackData.trackBackId;
                        String trackId = startedAdInfo.trackId;
                        String packageName = AdTrackingHelper.getPackageName(startedAdInfo);
                        if (observability.enabled) {
                            try {
                                EventBuilder builder = new EventBuilder("download_started")
                                        .setTrackBackId(trackBackId)
                                        .setTrackId(trackId)
                                        .setAdType(adType);
                                builder.params.put("package_name", packageName);
                                observability.trackEvent("download_started", builder.withExtras(exts).build());
                            } catch (Exception ex) {
                                TapADLogger.e("ObservabilityManager: Error tracking download_started", ex);
                            }
                        }
                    }
                }
                break;
            }

            case 1: {
                int progress = event.progress;
                // Any progress event also opens a timing segment if none is open.
                markStartTime(adKey);
                progressMap.put(adKey, progress);
                DownloadListener currentListener = this.listener;
                if (currentListener != null) {
                    try {
                        ((DownloadPresenter.DownloadTaskListener) currentListener).presenter.notifyProgress(progress, adKey);
                    } catch (Exception ex) {
                        TapADLogger.e("SimpleDownloadManager: Error in progress listener: " + ex.getMessage());
                    }
                }
                // 上报download_progress（每10%记录一次）
                AdInfo progressAdInfo = adInfoMap.get(adKey);
                if (progressAdInfo != null) {
                    AdType2 trackType = resolveTrackType(adKey);
                    long downloadedBytes = event.downloadedBytes;
                    long totalBytes = event.totalBytes;
                    double speed = event.speed;
                    // Only percents that are multiples of 10 are reported (0, 10, up to 100); each
                    // event at such a percent reports, even one repeating the last percent.
                    if (AdTrackingHelper.hasTrackBackData(progressAdInfo) && progress % 10 == 0) {
                        HashMap<String, Object> exts = AdTrackingHelper.buildBaseParams(progressAdInfo);
                        ObservabilityManager observability = ObservabilityManager.getInstance();
                        String trackBackId = progressAdInfo.trackBackData.trackBackId;
                        String trackId = progressAdInfo.trackId;
                        String packageName = AdTrackingHelper.getPackageName(progressAdInfo);
                        if (observability.enabled) {
                            try {
                                EventBuilder builder = new EventBuilder("download_progress")
                                        .setTrackBackId(trackBackId)
                                        .setTrackId(trackId)
                                        .setAdType(trackType);
                                builder.params.put("package_name", packageName);
                                builder.params.put("progress_percent", progress);
                                builder.params.put("downloaded_bytes", downloadedBytes);
                                builder.params.put("total_bytes", totalBytes);
                                builder.params.put("download_speed", speed);
                                observability.trackEvent("download_progress", builder.withExtras(exts).build());
                            } catch (Exception ex) {
                                TapADLogger.e("ObservabilityManager: Error tracking download_progress", ex);
                            }
                        }
                    }
                }
                break;
            }

            // These ordinals close the current timing segment and ordinal 3 opens a new one, so
            // time between them is not counted.
            case 2:
            case 4:
            case 7:
                accumulateDuration(adKey);
                break;

            case 3:
                markStartTime(adKey);
                break;

            case 5: {
                updateStatus(adKey, DownloadStatus.COMPLETED);
                // With a null file the key is marked COMPLETED, but the presenter is not notified
                // and nothing is reported.
                if (event.file != null) {
                    event.file.getAbsolutePath();
                    DownloadListener currentListener = this.listener;
                    if (currentListener != null) {
                        try {
                            ((DownloadPresenter.DownloadTaskListener) currentListener).presenter.notifyCompleted(adKey);
                        } catch (Exception ex) {
                            TapADLogger.e("SimpleDownloadManager: Error in completion listener: " + ex.getMessage());
                        }
                    }
                    // 上报download_completed
                    AdInfo completedAdInfo = adInfoMap.get(adKey);
                    if (completedAdInfo != null) {
                        // file_size comes from the ad's appInfo, not the downloaded file, and is 0
                        // without appInfo.
                        long fileSize = completedAdInfo.appInfo != null ? completedAdInfo.appInfo.fileSize : 0;
                        // The last open segment is closed, then the total is taken out of
                        // durationMap; segments of 3000 ms and 2000 ms give a download_duration of
                        // 5000, and a download that never opened a segment gives 0.
                        accumulateDuration(adKey);
                        Long duration = durationMap.remove(adKey);
                        long downloadDuration = duration != null ? duration : 0;
                        AdType2 trackType = resolveTrackType(adKey);
                        if (AdTrackingHelper.hasTrackBackData(completedAdInfo)) {
                            HashMap<String, Object> exts = AdTrackingHelper.buildBaseParams(completedAdInfo);
                            ObservabilityManager observability = ObservabilityManager.getInstance();
                            String trackBackId = completedAdInfo.trackBackData.trackBackId;
                            String trackId = completedAdInfo.trackId;
                            String packageName = AdTrackingHelper.getPackageName(completedAdInfo);
                            if (observability.enabled) {
                                try {
                                    EventBuilder builder = new EventBuilder("download_completed")
                                            .setTrackBackId(trackBackId)
                                            .setTrackId(trackId)
                                            .setAdType(trackType);
                                    builder.params.put("package_name", packageName);
                                    builder.params.put("download_duration", downloadDuration);
                                    builder.params.put("file_size", fileSize);
                                    observability.trackEvent("download_completed", builder.withExtras(exts).build());
                                } catch (Exception ex) {
                                    TapADLogger.e("ObservabilityManager: Error tracking download_completed", ex);
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 6: {
                TapADLogger.e("SimpleDownloadManager: Download failed for " + adKey + ": " + event.errorMessage);
                // The segment is closed and FAILED set before the listener is notified, through
                // the same presenter call the exception path in startDownload uses.
                accumulateDuration(adKey);
                updateStatus(adKey, DownloadStatus.FAILED);
                DownloadListener currentListener = this.listener;
                if (currentListener != null) {
                    try {
                        ((DownloadPresenter.DownloadTaskListener) currentListener).presenter.notifyInstalled(adKey);
                    } catch (Exception ex) {
                        TapADLogger.e("SimpleDownloadManager: Error in failure listener: " + ex.getMessage());
                    }
                }
                // 上报download_failed
                AdInfo failedAdInfo = adInfoMap.get(adKey);
                if (failedAdInfo != null) {
                    AdType2 trackType = resolveTrackType(adKey);
                    int errorCode = event.errorCode;
                    String errMsg = event.errorMessage != null ? event.errorMessage : "Unknown error";
                    if (AdTrackingHelper.hasTrackBackData(failedAdInfo)) {
                        HashMap<String, Object> exts = AdTrackingHelper.buildBaseParams(failedAdInfo);
                        ObservabilityManager observability = ObservabilityManager.getInstance();
                        String trackBackId = failedAdInfo.trackBackData.trackBackId;
                        String trackId = failedAdInfo.trackId;
                        String packageName = AdTrackingHelper.getPackageName(failedAdInfo);
                        if (observability.enabled) {
                            try {
                                EventBuilder builder = new EventBuilder("download_failed")
                                        .setTrackBackId(trackBackId)
                                        .setTrackId(trackId)
                                        .setAdType(trackType);
                                builder.params.put("package_name", packageName);
                                builder.params.put("error_code", errorCode);
                                builder.params.put("error_message", errMsg);
                                observability.trackEvent("download_failed", builder.withExtras(exts).build());
                            } catch (Exception ex) {
                                TapADLogger.e("ObservabilityManager: Error tracking download_failed", ex);
                            }
                        }
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * 更新状态
     */
    public final void updateStatus(@NonNull String adKey, @NonNull DownloadStatus newStatus) {
        // put returns the previous value and an absent key counts as IDLE, so the first STARTING
        // notifies the listener while IDLE on a new key does not; repeating a state never
        // notifies.
        DownloadStatus oldStatus = statusMap.put(adKey, newStatus);
        if (oldStatus == null) oldStatus = DownloadStatus.IDLE;

        if (oldStatus != newStatus) {
            oldStatus.toString();
            Objects.toString(newStatus);
            DownloadListener currentListener = this.listener;
            if (currentListener != null) {
                try {
                    ((DownloadPresenter.DownloadTaskListener) currentListener).presenter.notifyStatusChanged(adKey, newStatus);
                } catch (Exception ex) {
                    TapADLogger.e("SimpleDownloadManager: Error in state change listener: " + ex.getMessage());
                }
            }
        }
    }

    /**
     * 标记启动/恢复时间
     */
    public final void markStartTime(@NonNull String adKey) {
        // The unlocked check avoids the lock while a segment is open, and the check repeats under
        // the lock so two threads cannot both store a start; an existing mark is kept, so later
        // progress events do not move it.
        if (!startTimeMap.containsKey(adKey)) {
            synchronized (startTimeMap) {
                if (!startTimeMap.containsKey(adKey)) {
                    startTimeMap.put(adKey, SystemClock.elapsedRealtime());
                }
            }
        }
    }

    /**
     * 解析广告类型，未追踪时降级为 InterstitialAd
     */
    public final AdType2 resolveTrackType(@NonNull String adKey) {
        // Keys missing from trackMap, such as those cancelDownload has cleared, are reported as
        // InterstitialAd.
        AdType2 t = trackMap.get(adKey);
        return t != null ? t : AdType2.InterstitialAd;
    }

}

/*
 * Feeds download engine events into a SessionCache, where each task keeps a cached state with
 * per-block byte counts. When a source has been set on the cache, the same events also update that
 * source's speed trackers and reach its DownloadCallback. Every source is cast to
 * SegmentDownloadManager, so it must be one. Connection events call obtain with the task and its
 * breakpoint info, while progress, block-end and error events look up state by task and id. The
 * constructor registers this listener with the cache, and setCallback must run before any
 * DownloadCallback can fire; until then, block progress only updates the counters.
 */
package com.tapsdk.tapad;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import app.ads2.BreakpointInfo;
import app.ads2.DownloadListener;
import common.DownloadTask;
import app.ads2.Notifier;
import common.SpeedTracker;

/**
 * DownloadProgressListener 实现 DownloadListener, SessionCache.Callback2, Notifier
 * 用于监听下载任务的进度、状态变化等。
 */
public abstract class DownloadProgressListener implements DownloadListener, SessionCache.Callback2, Notifier {

    /**
     * 将事件转交给缓存处理。
     */
    @Override
    public final void onEvent() {
        cacheStore.cache.onEvent();
    }

    /**
     * 从缓存中取得任务状态，并通知回调任务开始。
     */
    @Override
    public final void onConnectedWithInfo(@NonNull DownloadTask downloadTask,
                                          @NonNull BreakpointInfo bidPrice,
                                          @NonNull DownloadErrorCode code) {
        // The cache lookup runs whether or not a source is set, and only the breakpoint info is
        // passed on to onTaskStart.
        SessionCache sessionCache = cacheStore;
        // 从缓存中获取 BidResponseState 对象
        SessionCache.BidResponseState state = (SessionCache.BidResponseState)
                sessionCache.cache.obtain(downloadTask, bidPrice);
        // 如果 sessionCache 的源 Source 不为空，则继续下一步
        if (sessionCache.source != null) {
            // 获取 SegmentTaskInfo 对象
            SegmentDownloadManager downloadManager =
                    (SegmentDownloadManager) sessionCache.source;
            SegmentDownloadManager.SegmentTaskInfo taskInfo =
                    (SegmentDownloadManager.SegmentTaskInfo) state;
            // 如果回调不为空，则通知回调
            SegmentDownloadManager.DownloadCallback progressCallback =
                    downloadManager.callback;
            if (progressCallback != null) {
                progressCallback.onTaskStart(bidPrice);
            }
        }
    }

    /**
     * 从缓存中取得任务状态，并通知回调任务开始。
     */
    @Override
    public final void onConnected(@NonNull DownloadTask downloadTask,
                                  @NonNull BreakpointInfo bidPrice) {
        // Same steps as onConnectedWithInfo without the error code, so both connection paths
        // report onTaskStart.
        SessionCache sessionCache = cacheStore;
        // 从缓存中获取 BidResponseState 对象
        SessionCache.BidResponseState state = (SessionCache.BidResponseState)
                sessionCache.cache.obtain(downloadTask, bidPrice);
        // 如果 sessionCache 的源 Source 不为空，则继续下一步
        if (sessionCache.source != null) {
            // 获取 SegmentTaskInfo 对象
            SegmentDownloadManager downloadManager =
                    (SegmentDownloadManager) sessionCache.source;
            SegmentDownloadManager.SegmentTaskInfo taskInfo =
                    (SegmentDownloadManager.SegmentTaskInfo) state;
            // 如果回调不为空，则通知回调
            SegmentDownloadManager.DownloadCallback progressCallback =
                    downloadManager.callback;
            if (progressCallback != null) {
                progressCallback.onTaskStart(bidPrice);
            }
        }
    }

    /**
     * 接收到响应头时调用，不做处理。
     */
    @Override
    public final void onHeadersReceived(@NonNull DownloadTask downloadTask,
                                        @NonNull Map<String, List<String>> fields) {
    }

    /**
     * 进度更新时调用，不做处理。
     */
    @Override
    public final void onProgress(@NonNull DownloadTask downloadTask,
                                 int blockIndex,
                                 long increaseBytes) {
    }

    /**
     * 块的进度更新时调用，累加已下载字节数并通知回调。
     */
    @Override
    public final void onBlockProgress(@NonNull DownloadTask downloadTask,
                                      int blockIndex,
                                      long increaseBytes) {
        // Uses get rather than obtain, so progress for a task with no cached state, or for a block
        // index that has no counter yet, is dropped.
        SessionCache sessionCache = cacheStore;
        // 从缓存中获取 BidResponseState 对象
        SessionCache.BidResponseState state = (SessionCache.BidResponseState)
                sessionCache.cache.get(downloadTask, downloadTask.getId());
        // 如果 state 不为空且该块已有记录，则继续下一步
        if (state != null && state.valuesByIndex.get(blockIndex) != null) {
            // 累加该块及整体的已下载字节数
            long oldValue = state.valuesByIndex.get(blockIndex);
            // Example: block 2 at 4096 bytes with increaseBytes 1024 becomes 5120, and the
            // task-wide total grows by the same 1024.
            state.valuesByIndex.put(blockIndex, oldValue + increaseBytes);
            // timestamp serves as a running byte total across all blocks, and that total is what
            // onProgress receives.
            state.timestamp = state.timestamp + increaseBytes;

            // 如果 sessionCache 的源 Source 不为空，则继续下一步
            if (sessionCache.source != null) {
                SegmentDownloadManager downloadManager =
                        (SegmentDownloadManager) sessionCache.source;
                SegmentDownloadManager.SegmentTaskInfo
                        taskInfo = (SegmentDownloadManager.SegmentTaskInfo) state;
                // 获取当前块的速度统计
                SpeedTracker blockInfo = taskInfo.blockProgress.get(blockIndex);
                // Locks the block's tracker so concurrent updates to the same block do not lose
                // bytes. The tracker must exist, and attach creates one for indexes 0 to
                // blockCount-1.
                synchronized (blockInfo) {
                    // 首次记录时保存开始时间
                    if (blockInfo.startTime == 0L) {
                        // Set only on the first bytes for this block, so it marks when data began
                        // arriving for it.
                        blockInfo.startTime = SystemClock.uptimeMillis();
                    }
                    // 累加字节数
                    blockInfo.totalBytes = blockInfo.totalBytes + increaseBytes;
                }
                // 更新总进度
                taskInfo.progress.addBytes(increaseBytes);

                // 如果回调不为空，则通知回调
                SegmentDownloadManager.DownloadCallback callback =
                        downloadManager.callback;
                if (callback != null) {
                    // 读取当前块的已下载字节数
                    long completed = state.valuesByIndex.get(blockIndex);
                    // 获取当前块的速度统计
                    SpeedTracker blockProgress = taskInfo.blockProgress.get(blockIndex);
                    // Every progress update is preceded by onResume; onProgress then gets the
                    // running total and the whole-task tracker.
                    callback.onResume();
                    callback.onProgress(downloadTask, state.timestamp, taskInfo.progress);
                }
            }
        }
    }

    /**
     * 块的下载结束时调用，通知回调。
     */
    @Override
    public final void onBlockEnd(@NonNull DownloadTask downloadTask,
                                 int blockIndex,
                                 long endOffset) {
        SessionCache sessionCache = cacheStore;
        // 从缓存中获取 BidResponseState 对象
        SessionCache.BidResponseState state = (SessionCache.BidResponseState)
                sessionCache.cache.get(downloadTask, downloadTask.getId());

        // 如果 state 不为空且 sessionCache 的 source 不为空，则继续
        if (state != null) {
            // With a source set and state cached, the callback gets onFinish once for each
            // finished block, so a three-block task signals it three times.
            if (sessionCache.source != null) {
                // 获取下载管理器
                SegmentDownloadManager downloadManager =
                        (SegmentDownloadManager) sessionCache.source;
                SegmentDownloadManager.SegmentTaskInfo
                        taskInfo = (SegmentDownloadManager.SegmentTaskInfo) state;


                // 在当前块的速度统计上同步读取当前时间
                synchronized (taskInfo.blockProgress.get(blockIndex)) {
                    SystemClock.uptimeMillis();
                }

                // 如果回调不为空，则通知回调
                SegmentDownloadManager.DownloadCallback progressCallback =
                        downloadManager.callback;
                if (progressCallback != null) {
                    state.response.getBlock(blockIndex);

                    // 获取当前块的速度统计
                    SpeedTracker blockProgress = taskInfo.blockProgress.get(blockIndex);
                    progressCallback.onFinish();
                }
            } else if (sessionCache.callback != null) {
                // 如果回调不为空，则读取当前块信息
                state.response.getBlock(blockIndex);
            }
        }
    }

    /**
     * 当任务出错时调用，从缓存中移除任务状态并通知回调。
     */
    @Override
    public final void onTaskError(@NonNull DownloadTask downloadTask,
                                  @NonNull DownloadStatus status,
                                  @Nullable Exception e) {
        // Locking the whole cache makes the state removal and the failure notice one step for any
        // other code that uses the same lock.
        SessionCache sessionCache = cacheStore;
        // 加锁，防止多线程访问
        synchronized (sessionCache) {
            // 从缓存中获取 BidResponseState 对象
            SessionCache.BidResponseState state = (SessionCache.BidResponseState)
                    sessionCache.cache.take(downloadTask, downloadTask.getId());

            // 获取回调源
            SessionCache.Source synchronizer = sessionCache.source;
            // 如果回调源不为空，则执行以下操作
            if (synchronizer != null) {
                // The task must still have cached state here, because notifyFailure reads the
                // progress tracker from it.
                SegmentDownloadManager downloadManager = (SegmentDownloadManager) synchronizer;
                // 通知失败
                downloadManager.notifyFailure(downloadTask, status, e, state);
            }
        }
    }

    /**
     * 接收到块的响应头时调用，不做处理。
     */
    @Override
    public final void onResponseHeaders(@NonNull DownloadTask downloadTask,
                                        int blockIndex,
                                        @NonNull Map<String, List<String>> headers) {
    }

    /**
     * Shared in both directions: this listener holds the cache, and the constructor makes the
     * cache hold this listener.
     */
    public final SessionCache cacheStore;

    /**
     * 设置回调函数
     */
    public final void setCallback(@NonNull SessionCache.Source callback) {
        // The source is stored on the cache, not on this listener, and every handler above reads
        // it from there.
        this.cacheStore.source = callback;
    }

    /**
     * 构造函数，设置 cacheStore，并将自身注册为缓存的回调。
     *
     * @param cache 缓存对象
     */
    public DownloadProgressListener(SessionCache cache) {
        this.cacheStore = cache;
        // Registration comes after cacheStore is assigned, so a call back from the cache can
        // already reach cacheStore.
        cache.setCallback(this);
    }
}

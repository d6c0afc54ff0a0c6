/*
 * Supplies per-task download state and receives failures for DownloadProgressListener. As the
 * cache item factory, it creates SegmentTaskInfo objects. Attaching breakpoint info gives each one
 * a whole-task SpeedTracker plus one tracker per block, which the listener updates. The single
 * DownloadCallback, if set, gets start, progress, finish and error notices.
 */
package com.tapsdk.tapad;

import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.BreakpointInfo;
import common.DownloadTask;
import common.SpeedTracker;

public final class SegmentDownloadManager implements SessionCache.Source, SlotCache.CacheItemFactory {

    /**
     * May stay null; every call site checks it before notifying.
     */
    public DownloadCallback callback;

    /**
     * 创建段下载任务信息对象
     *
     * @param blockIndex 传给 SegmentTaskInfo 构造函数的编号
     * @return 段下载任务信息对象
     */
    @Override
    public final SlotCache.Cacheable create(int blockIndex) {
        // The int goes straight to the state's constructor; the trackers are made later, in
        // attach.
        return new SegmentTaskInfo(blockIndex);
    }

    /**
     * 设置下载回调
     *
     * @param callback 下载回调
     */
    public final void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * 通知下载失败
     *
     * @param task  任务对象
     * @param error 错误状态码
     * @param e     异常信息
     * @param data  缓存的数据对象
     */
    public final void notifyFailure(DownloadTask task, DownloadStatus error,
                             @Nullable Exception e, @NonNull SessionCache.BidResponseState data) {
        // 取出整体速度统计
        SpeedTracker progress = ((SegmentTaskInfo) data).progress;

        if (progress != null) {
            synchronized (progress) {
                SystemClock.uptimeMillis();
            }
        } else {
            new SpeedTracker();
        }

        // Read once into a local, so a concurrent setCallback cannot change it between the check
        // and the call.
        DownloadCallback callback = this.callback;
        if (callback != null) {
            // 通知回调下载出错
            callback.onError(task, error, e);
        }
    }

    public static final class SegmentTaskInfo extends SessionCache.BidResponseState {

        /**
         * Both trackers stay null until attach runs.
         */
        public SpeedTracker progress;
        public SparseArray<SpeedTracker> blockProgress;

        /**
         * 附加下载信息
         */
        @Override
        public final void attach(@NonNull BreakpointInfo info) {
            super.attach(info);
            // 创建整体速度统计
            progress = new SpeedTracker();
            blockProgress = new SparseArray<>();

            // Example: info with three blocks gives trackers at keys 0, 1 and 2, and block indexes
            // reported later must fall in that range.
            final int blockCount = info.blocks.size();
            // 为每个块创建速度统计并添加到blockProgress数组中
            for (int i = 0; i < blockCount; i++) {
                blockProgress.put(i, new SpeedTracker());
            }
        }

        public SegmentTaskInfo(int blockIndex) {
            super(blockIndex);
        }
    }

    public interface DownloadCallback {
        /**
         * 恢复事件的回调接口
         */
        void onResume();

        /**
         * 任务开始事件的回调接口
         */
        void onTaskStart(@NonNull BreakpointInfo bidPrice);

        /**
         * 进度事件的回调接口
         */
        void onProgress(@NonNull DownloadTask downloadTask, long timestamp, @NonNull SpeedTracker eventName);

        /**
         * 结束事件的回调接口
         */
        void onError(@NonNull DownloadTask downloadTask, @NonNull DownloadStatus status, @Nullable Exception exception);

        /**
         * 完成事件的回调接口
         */
        void onFinish();
    }
}

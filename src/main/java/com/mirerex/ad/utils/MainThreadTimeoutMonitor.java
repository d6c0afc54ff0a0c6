package com.mirerex.ad.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 主线程执行时间监控工具
 */
public class MainThreadTimeoutMonitor {
    private static final String TAG = "MainThreadMonitor";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 监控主线程执行时间的回调接口
     */
    public interface TimeoutCallback {
        /** 主线程执行完成时回调（传入执行时长，单位：毫秒） */
        void onComplete(long elapsedMs);

        /** 主线程执行超时时回调 */
        void onTimeout();
    }

    /**
     * 在主线程执行任务，并监控执行时间
     * @param timeoutMs 超时阈值（单位：毫秒，如5000代表5秒）
     * @param task 需要在主线程执行的任务
     * @param callback 监控结果回调（必须非空）
     */
    public static void executeWithTimeout(long timeoutMs, Runnable task, TimeoutCallback callback) {
        if (task == null || callback == null) {
            return;
        }

        // Set to true when the task finishes. The check reads it on the monitor thread, so
        // onTimeout fires only if the task has not finished when the timeout ends.
        final AtomicBoolean isTimeout = new AtomicBoolean(false);
        final long startTime = System.currentTimeMillis();

        // 1. 启动子线程监控超时（不阻塞主线程）
        new Thread(() -> {
            try {
                // 等待超时阈值时间
                Thread.sleep(timeoutMs);
                // 检查主线程是否已完成（未完成则触发超时回调）
                if (!isTimeout.get()) {
                    // Checked here, not posted to the main thread, where it would wait behind the
                    // blocking task. onTimeout runs on this thread, and onComplete still follows
                    // on the main thread once the task ends.
                    callback.onTimeout();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();

        // 2. 在主线程执行任务
        mainHandler.post(() -> {
            try {
                // No catch here. An exception still reaches onComplete through finally and then
                // goes on into the main looper.
                task.run();
            } finally {
                // 记录执行时长并回调完成
                long elapsed = System.currentTimeMillis() - startTime;
                isTimeout.set(true); // 标记已完成
                callback.onComplete(elapsed);
            }
        });
    }

}

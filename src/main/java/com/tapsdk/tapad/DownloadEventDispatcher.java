/*
 * Routes download status events from a lazily created singleton to listeners registered per task
 * key, plus a global list. Events with code 2 are throttled per key, both by time and by a
 * repeated value, before any listener sees them. Listener lists are copied under the object lock
 * and then delivered on the main thread; a call from another thread is posted through a Handler.
 * Codes 6 through 10 drop the task's listeners and throttle state once delivery has started, so a
 * reused key needs addListener again.
 */
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.log.TapADLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadEventDispatcher {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile DownloadEventDispatcher instance;
    /**
     * The lists stored here are plain ArrayLists, so they are only read or changed while this
     * object's lock is held.
     */
    public final ConcurrentHashMap<String, List<DownloadListener>> listenersByTask = new ConcurrentHashMap<>();
    public final List<DownloadListener> globalListeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-key throttle state: the time of the last event that passed and its value. Both are
     * written only when an event passes both checks.
     */
    public final ConcurrentHashMap<String, Long> lastDispatchTimes = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Integer> lastStatuses = new ConcurrentHashMap<>();
    private static final int THROTTLE_INTERVAL = 500;

    public DownloadEventDispatcher() {
    }

    public static DownloadEventDispatcher getInstance() {
        if (instance == null) {
            synchronized (DownloadEventDispatcher.class) {
                if (instance == null) {
                    instance = new DownloadEventDispatcher();
                }
            }
        }

        return instance;
    }

    /**
     * 为特定下载任务添加监听器
     */
    public synchronized void addListener(@NonNull final String taskId, @NonNull DownloadListener listener) {
        List<DownloadListener> listeners = listenersByTask.get(taskId);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenersByTask.put(taskId, listeners);
        }

        // Registering the same listener twice for one key has no effect, so it is called once per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除特定下载任务的所有监听器
     */
    public synchronized void removeTask(@NonNull final String taskId) {
        listenersByTask.remove(taskId);
        lastDispatchTimes.remove(taskId);
        lastStatuses.remove(taskId);
    }

    /**
     * 分发下载事件到相关监听器
     */
    public void dispatch(@NonNull DownloadEvent event) {
        if (!enabled) {
            return;
        }

        // 针对进度事件进行节流处理
        if (event.a == 2) {
            // With the 500 ms interval, events at 0, 300 and 650 ms pass, drop and are rechecked.
            // The event at 650 ms still drops if its value equals the last one that passed. A
            // dropped event leaves the stored time unchanged.
            String taskKey = event.b;
            long currentTime = System.currentTimeMillis();
            Long lastTime = lastDispatchTimes.get(taskKey);

            // 如果距离上次分发时间不足阈值，丢弃此次事件
            if (lastTime != null && (currentTime - lastTime) < THROTTLE_INTERVAL) {
                return;
            }

            // 检查状态是否变化
            Integer lastStatus = lastStatuses.get(taskKey);
            if (lastStatus != null && lastStatus == event.c) {
                // 状态没变化，进行过滤
                return;
            }

            // 更新最后分发时间和状态
            lastDispatchTimes.put(taskKey, currentTime);
            lastStatuses.put(taskKey, event.c);
        }

        // Snapshots are taken under the lock so that listeners run without it and can add or
        // remove listeners during delivery.
        final List<DownloadListener> taskListeners = new ArrayList<>();
        final List<DownloadListener> globalCopy;

        synchronized (this) {
            // 添加特定任务的监听器
            List<DownloadListener> listeners = listenersByTask.get(event.b);
            if (listeners != null) {
                taskListeners.addAll(listeners);
            }

            // 复制全局监听器列表，以避免在遍历时修改
            globalCopy = new ArrayList<>(globalListeners);
        }

        // When called off the main thread, delivery is posted and happens after this method has
        // returned.
        if (dispatchOnMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchToListeners(event, taskListeners, globalCopy);
                }
            });
        } else {
            dispatchToListeners(event, taskListeners, globalCopy);
        }

        // This cleanup runs right after posting, but posted deliveries keep their own snapshot, so
        // the final event still reaches the task's listeners.
        int status = event.a;
        // 任务已经结束，进行资源释放
        if (status == 6
                || status == 7
                || status == 8
                || status == 9
                || status == 10) {
            removeTask(event.b);
        }
    }

    /**
     * Task listeners are notified before global ones. An exception from one listener is logged,
     * and the remaining listeners still run.
     */
    public static void dispatchToListeners(@NonNull DownloadEvent event, @NonNull List<DownloadListener> taskListeners, @NonNull List<DownloadListener> globalCopy) {
        for (DownloadListener listener : taskListeners) {
            try {
                listener.onStatusChanged(event);
            } catch (Exception e) {
                TapADLogger.e("DownloadEventDispatcher error dispatching to task listener: " + e.getMessage());
            }
        }

        for (DownloadListener listener : globalCopy) {
            try {
                listener.onStatusChanged(event);
            } catch (Exception e) {
                TapADLogger.e("DownloadEventDispatcher error dispatching to global listener: " + e.getMessage());
            }
        }
    }

    /**
     * 下载事件监听器接口
     */
    public interface DownloadListener {
        void onStatusChanged(@NonNull DownloadEvent event);
    }

    public final boolean enabled = true;
    public final boolean dispatchOnMainThread = true;
}

/*
 * Runs a task on the main thread at most once per throttle window and reports rejected or slow
 * runs to a TimeoutListener, at most once until reset. Calls from other threads re-post themselves
 * to the main looper, and the task then runs synchronously there. Once it returns,
 * lastExecutionTime takes its start time. The listener is called only through triggerTimeoutOnce,
 * which is guarded by hasTriggeredTimeout. Only resetAllState clears that flag, and reset,
 * resetAfterDelay and destroy reach resetAllState by posting to the main handler.
 */
package com.mirerex.ad.utils;

import android.os.Handler;
import android.os.Looper;

import com.mirerex.ad.sdkmanager.TimeoutListener;

/**
 * 主线程带超时检测的方法执行节流控制器，确保方法在主线程执行，<br>
 * 同时实现时间内最多执行一次，并对执行超时情况进行检测
 */
public class MainThreadThrottler {
    private static final String TAG = "MainThreadThrottler";
    // 默认节流时间(间隔多久可以再次执行)(毫秒)
    private static final long DEFAULT_THROTTLE_TIME = 2000L;
    // 默认任务执行超时时间(毫秒)
    private static final long DEFAULT_TASK_EXEC_TIMEOUT = 2000L;
    private final long throttleTime;
    private final long taskExecTimeout;
    /**
     * Zero until the first run, so the first call's interval is the whole epoch time and it passes
     * the throttle check.
     */
    private volatile long lastExecutionTime = 0L;
    private final Handler mainHandler;
    // 标记是否已触发过超时（节流/执行超时）
    private volatile boolean hasTriggeredTimeout = false;
    // 标记是否正在执行任务
    private volatile boolean isTaskRunning = false;
    // 标记当前任务开始执行时间
    private volatile long currentTaskStartTime = 0L;
    // 标记任务是否已超时
    private volatile boolean isTaskExecTimeout = false;
    // 超时检测Runnable（专门用于任务执行超时）
    private Runnable timeoutCheckRunnable;
    // 超时告警阈值
    private static final long TASK_TIMEOUT_WARNING_THRESHOLD = 2000L;
    public MainThreadThrottler() {
        this(DEFAULT_THROTTLE_TIME, DEFAULT_TASK_EXEC_TIMEOUT);
    }
    /**
     * One value serves as both the throttle window and the execution timeout; the two-argument
     * constructor rejects zero or negative values with IllegalArgumentException.
     */
    public MainThreadThrottler(long time) {
        this(time, time);
    }
    public MainThreadThrottler(long throttleTime, long taskExecTimeout) {
        if (throttleTime <= 0 || taskExecTimeout <= 0) {
            throw new IllegalArgumentException("throttleTime and taskExecTimeout must be positive");
        }
        this.throttleTime = throttleTime;
        this.taskExecTimeout = taskExecTimeout;
        this.mainHandler = new Handler(Looper.getMainLooper());
        initTimeoutRunnable(); // 初始化超时检测Runnable
    }
    /**
     * 初始化超时检测Runnable（超时后触发回调）
     */
    private void initTimeoutRunnable() {
        timeoutCheckRunnable = () -> {
            // 超时后双重校验：
            // 1. 检查任务是否仍在执行中（任务完成时会取消此Runnable，理论上不会触发）
            // 2. 确保未触发过任何超时回调（避免重复触发）
            if (isTaskRunning && !hasTriggeredTimeout) {
                // 标记任务超时
                isTaskExecTimeout = true;
                // 触发超时回调（只执行一次）
                triggerTimeoutOnce(null);
            }
        };
    }
    /**
     * 执行带超时保护的任务（支持跨线程调用，一定在主线程执行）
     * @param task 待执行的任务（不会被执行多次，同一时间只能执行一个任务）
     * @param timeoutListener 超时监听器（节流或执行超过throttleTime时触发,触发次数可控，仅触发一次）
     */
    public void executeWithTimeoutProtection(Runnable task, TimeoutListener timeoutListener) {
        // Off-main calls re-post themselves and return at once, so the throttle check and the task
        // happen later on the main thread, and the caller cannot tell whether the task was
        // rejected.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Runnable mainThreadTask = () -> executeWithTimeoutProtection(task, timeoutListener);
            mainHandler.post(mainThreadTask);
            return;
        }
        final long currentTime = System.currentTimeMillis();
        // With throttleTime 2000 and a last run started at t=10000, a call at 11500 gives 1500 and
        // is rejected with the listener fired; a call at 12000 gives 2000, which is not below the
        // window, so it runs.
        final long timeSinceLast = currentTime - lastExecutionTime;
        // 校验1：是否满足节流时间
        // 校验2：是否有任务正在执行
        if (timeSinceLast < throttleTime || isTaskRunning) {
            // 触发超时回调（只执行一次）
            triggerTimeoutOnce(timeoutListener);
            // A rejected task is dropped, not queued for later. isTaskRunning is only true here
            // when the call comes from inside a running task, because the task runs synchronously
            // on this same thread.
            return;
        }
        // 标记任务开始执行，记录开始时间
        isTaskRunning = true;
        currentTaskStartTime = currentTime;
        // 执行任务
        runTaskImmediate(task, timeoutListener);
        // Written after the task returns but set to its start time, so the window counts from when
        // the task began: a 1500 ms task started at 10000, with a 2000 ms window, allows the next
        // run at 12000.
        lastExecutionTime = currentTime;
    }
    /**
     * 同步执行任务
     */
    private void runTaskImmediate(Runnable task, TimeoutListener timeoutListener) {
        // Exceptions from the task are swallowed; the finally block clears isTaskRunning so a
        // failing task cannot block later calls.
        final long startTime = System.currentTimeMillis();
        try {
            task.run();
        } catch (Exception e) {
        } finally {
            final long elapsed = System.currentTimeMillis() - startTime;
            isTaskRunning = false;
            // 任务执行时间超过节流时间，触发超时回调
            if (elapsed > throttleTime) {
                // Elapsed time is compared with throttleTime, not taskExecTimeout: with
                // throttleTime 2000, a 2500 ms task calls the listener, subject to the once-only
                // guard.
                triggerTimeoutOnce(timeoutListener);
            }
        }
    }
    /**
     * 执行任务并跟踪超时状态
     */
    private void runTaskWithTimeoutTracking(Runnable task, TimeoutListener timeoutListener) {
        try {
            // 1. 校验是否已被取消（防止超时后任务仍执行）
            if (!isTaskRunning) {
                return;
            }
            // 2. 执行用户任务（核心业务逻辑）
            task.run();
        } catch (Exception e) {
        } finally {
            // 3. 无论任务成功/失败，都要清理状态（防止卡死）
            mainHandler.removeCallbacks(timeoutCheckRunnable); // 取消超时检测
            isTaskRunning = false;
            currentTaskStartTime = 0;
            isTaskExecTimeout = false; // 重置状态
        }
    }
    /**
     * 仅触发一次超时回调（避免重复触发）
     */
    private void triggerTimeoutOnce(TimeoutListener timeoutListener) {
        // A null listener neither runs nor sets the flag. Once the flag is set, every later
        // rejection or slow run stays silent until resetAllState clears it. Exceptions thrown by
        // onTimeout are swallowed.
        if (!hasTriggeredTimeout && timeoutListener != null) {
            hasTriggeredTimeout = true;
            try {
                timeoutListener.onTimeout();
            } catch (Exception e) {
            }
        }
    }
    /**
     * 重置状态（支持子线程调用，一定在主线程执行）
     */
    public void reset() {
        // Posted even when called on the main thread, so the state clears only after work already
        // queued ahead of it, including re-posted executeWithTimeoutProtection calls.
        mainHandler.post(() -> resetAllState());
    }
    /**
     * 强制重置所有状态（主线程同步执行）
     */
    private void resetAllState() {
        lastExecutionTime = 0L;
        hasTriggeredTimeout = false;
        isTaskRunning = false;
        currentTaskStartTime = 0L;
        isTaskExecTimeout = false;
        // 移除所有预设的超时Runnable
        mainHandler.removeCallbacks(timeoutCheckRunnable);
    }
    /**
     * 延迟重置（支持子线程调用，一定在主线程执行）
     */
    public void resetAfterDelay(long delayMillis) {
        // After the delay this calls reset, which posts again, so the clear happens one main-loop
        // turn later still.
        mainHandler.postDelayed(this::reset, delayMillis);
    }
    /**
     * 销毁（重置所有状态）
     */
    public void destroy() {
        reset();
    }
    /**
     * 检查是否正在执行任务
     */
    public boolean isTaskRunning() {
        return isTaskRunning;
    }
    /**
     * 获取当前节流时间
     */
    public long getThrottleTime() {
        return throttleTime;
    }
    /**
     * 获取任务执行超时阈值
     */
    public long getTaskExecTimeout() {
        return taskExecTimeout;
    }
    /**
     * 获取距上次执行的时间间隔
     */
    public long getTimeSinceLastExecution() {
        // Before any run, or after a reset, lastExecutionTime is 0, so this returns the current
        // epoch time in milliseconds.
        return System.currentTimeMillis() - lastExecutionTime;
    }
    /**
     * 获取调试信息
     */
    public String getDebugInfo() {
        return String.format("状态：isTaskRunning=%s, 上次执行间隔=%dms, 已触发回调=%s, 执行超时=%s",
                isTaskRunning,
                getTimeSinceLastExecution(),
                hasTriggeredTimeout,
                isTaskExecTimeout);
    }
}

/*
 * Decides when an ad view counts as exposed and reports that once through its
 * ExposureTrackerObject. Observers are registered once a tracker is enabled and the view is
 * attached. Each layout or scroll change marks the layout ready and schedules a delayed check on
 * the main handler. That check passes through a single-thread executor and is posted back to the
 * main thread, where checkExposure measures the visible rect and checkExposureConditions applies
 * the tracker's area, width and timing rules. When the check passes, the handler reports, notifies
 * the listener and calls release.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.ads2.DisplayUtils;

import com.tapsdk.tapad.internal.tracker.ExposureTrackerObject;
import com.tapsdk.tapad.log.TapADLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 广告曝光处理器
 */
public final class ViewExposureHandler implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener {

    // 被监听视图的弱引用
    public final WeakReference<View> viewRef;
    /**
     * Main-thread handler; delayed checks are posted here and then handed to the executor, and
     * the geometry check is posted back here so it runs on the UI looper.
     */
    public final Handler handler;
    /**
     * Supplies the rules, intervals and report URLs; registration and the video and image
     * schedules do nothing while it is null or disabled.
     */
    public ExposureTrackerObject tracker;
    public final ExposureListener listener;

    /**
     * Set by the first layout or scroll callback; before that, checks are neither scheduled nor
     * run.
     */
    public boolean layoutReady = false;
    /**
     * Becomes true once, inside checkExposureConditions under lock, which limits the report to one
     * per handler.
     */
    public boolean exposed = false;
    /**
     * Let registerListeners add each observer only once and let release remove only what was
     * added.
     */
    public boolean layoutListenerAdded = false;
    public boolean scrollListenerAdded = false;

    // 跟踪附加状态
    public boolean attached = false;

    // 当前可见区域的面积和宽度
    public int exposedArea = 0;
    public int exposedWidth = 0;
    /**
     * Wall-clock time of the first check that reached the ad display condition; 0 until then.
     */
    public long adDisplayStartTime = 0;

    // 使用单线程池处理所有曝光检查任务
    public ThreadPoolExecutor executor;
    // 保存当前待执行的检查任务，用于更新时间
    public Runnable pendingTask;

    // 线程安全锁
    public final Object lock = new Object();

    /**
     * 曝光监听接口
     */
    public interface ExposureListener {
        /**
         * Called on the main thread after the exposure has been reported, just before release.
         */
        void onExposed();
    }

    /**
     * 构造函数
     *
     * @param view     需要监听的视图
     * @param listener 曝光监听器
     */
    public ViewExposureHandler(View view, ExposureListener listener) {
        // A weak reference lets the view be garbage-collected; every later step returns quietly
        // once it is gone.
        this.viewRef = new WeakReference<>(view);
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());


        // With a null view the handler stays inert: no attach listener, no observers and no
        // executor.
        if (view == null) return;

        try {
            // 添加附加状态监听器
            view.addOnAttachStateChangeListener(this);
            synchronized (lock) {
                // Starts from the view's current state, because the attach callback doesn't fire
                // for a view that is already attached.
                this.attached = view.isAttachedToWindow();
            }

            // 初始化时尝试注册观察者
            registerListeners();
        } catch (Exception e) {
            TapADLogger.e("Failed to initialize exposure handler", e);
        }
    }

    /**
     * 设置曝光追踪对象并开始监控
     *
     * @param tracker 曝光追踪对象
     */
    public final void setTracker(ExposureTrackerObject tracker) {
        // Registering here covers the case where the constructor ran with no tracker and so
        // registered nothing.
        this.tracker = tracker;

        if (tracker == null) {
            return;
        }

        // 注册观察者（带空检查）
        registerListeners();
    }

    /**
     * Runs on the main thread from the delayed pendingTask and does nothing once release has shut
     * the executor down.
     */
    public final void submitExposureCheck() {
        if (executor == null || executor.isShutdown()) {
            return;
        }

        try {
            executor.execute(new ExposureValidationTask());
        } catch (RejectedExecutionException e) {
            // 队列已满，放弃任务
        }
    }

    /**
     * 曝光验证任务
     */
    public final class ExposureValidationTask implements Runnable {
        /**
         * Runs on the executor thread but only reads flags and posts; all view access happens in
         * the posted lambda on the main thread.
         */
        @Override
        public final void run() {
            try {
                // 检查线程中断状态
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                // 在后台线程中预先检查布局状态
                if (!layoutReady) {
                    return;
                }

                // 预分配矩形
                Rect vRect = new Rect();

                // 执行曝光检查
                if (!exposed) {
                    // View geometry and callbacks must run on the main thread.
                    handler.post(() -> {
                        // Checked again on the main thread because another check may have
                        // succeeded between posting and running.
                        if (!exposed) {
                            checkExposure(ViewExposureHandler.this, vRect);
                        }
                    });
                }
            } catch (Exception e) {
                // 处理线程中断异常
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt(); // 重置中断状态
                } else {
                    TapADLogger.e("Exposure validation task failed", e);
                }
            }
        }
    }

    /**
     * 检查广告是否已曝光
     */

    public static void checkExposure(ViewExposureHandler handler, Rect vRect) {
        // Measures on the main thread: the globally visible rect, clipped to the display when its
        // size is known, gives the area and width stored for the rule check; for example, a
        // 1080x600 view with half its height off screen yields 1080x300 and area 324000.
        View view = handler.viewRef.get();
        if (view == null) {
            return;
        }

        // 检查附加状态
        synchronized (handler.lock) {
            if (!handler.attached) {
                return;
            }
        }

        // False when no part of the view is visible; nothing is rescheduled then, so the next
        // check waits for a layout or scroll change.
        if (!view.getGlobalVisibleRect(vRect)) {
            return;
        }

        Rect displayMetrics = new Rect();
        // 只有拿到屏幕区域时才与可见区域求交
        if (DisplayUtils.fillRectSize(view.getContext(), displayMetrics) && !vRect.intersect(displayMetrics)) {
            return;
        }

        // 计算当前曝光面积和宽度
        int area = vRect.width() * vRect.height();
        int exposedWidth = vRect.width();

        // 原子更新曝光数据
        synchronized (handler.lock) {
            handler.exposedArea = area;
            handler.exposedWidth = exposedWidth;
        }

        // 检查曝光条件
        if (!handler.checkExposureConditions()) {
            // 未达到曝光条件，但继续监听
            handler.scheduleCheck(handler.tracker.checkIntervalMillis);
        } else {
            // 达到曝光标准，触发曝光回调
            if (handler.listener != null) {
                handler.listener.onExposed();
            }
            // Runs after the listener and ends the observers, the pending task and the executor.
            handler.release();
        }
    }

    /**
     * 检查曝光条件
     */
    public final boolean checkExposureConditions() {
        // Rules are tried in a fixed order. The first one that fails records its measured value
        // under its own key through recordFailure and returns false. Only when every enabled rule
        // passes is the exposure reported.
        View view = viewRef.get();
        if (view == null) {
            return false;
        }

        long curr = System.currentTimeMillis();

        // 记录未满足条件的原因
        HashMap<String, String> extra = new HashMap<>();

        // 在锁内读取曝光数据
        int localExposedArea;
        int localExposedWidth;
        synchronized (lock) {
            localExposedArea = this.exposedArea;
            localExposedWidth = this.exposedWidth;
        }

        // 检查屏幕百分比
        if (tracker.checkScreenArea) {
            int screenArea = 0;
            Context ctx = view.getContext();
            try {
                WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Display defaultDisplay = windowManager.getDefaultDisplay();
                defaultDisplay.getMetrics(displayMetrics);
                screenArea = displayMetrics.widthPixels * displayMetrics.heightPixels;
            } catch (Exception ignored) {
            }

            // Integer percent: 324000 visible pixels on a 1080x2400 screen gives 32400000/2592000
            // = 12; if the screen size could not be read, the value is 100 and the rule passes.
            int screenPercent = screenArea != 0 ? (localExposedArea * 100 / screenArea) : 100;
            if (screenPercent < tracker.screenAreaPercent) {
                extra.put("screen_area_percent", String.valueOf(screenPercent));
                tracker.recordFailure(extra);
                return false;
            }
        }

        // 检查广告视图百分比
        if (tracker.checkAdArea) {
            int viewArea = view.getWidth() * view.getHeight();
            // Same integer percent against the view's full size; a zero-sized view counts as 100.
            int viewPercent = viewArea != 0 ? (localExposedArea * 100 / viewArea) : 100;
            if (viewPercent < tracker.adAreaPercent) {
                extra.put("ad_area_percent", String.valueOf(viewPercent));
                tracker.recordFailure(extra);
                return false;
            }
        }

        // 检查广告视图宽度
        if (tracker.checkAdWidth) {
            if (localExposedWidth < tracker.adWidthPixel) {
                extra.put("ad_width_pixel", String.valueOf(localExposedWidth));
                tracker.recordFailure(extra);
                return false;
            }
        }

        // 检查图片广告展示时间
        if (tracker.checkImageDisplay) {
            long imageStartTime = tracker.imageStartTime;
            long imageDuration = curr - imageStartTime;
            // A start time of 0 means the image start was never recorded; it is reported as -1 and
            // the rule fails.
            if (imageStartTime == 0 || imageDuration < tracker.imageDisplayMillis) {
                // 设置时间未到或未初始化
                extra.put("image_display_milliseconds", String.valueOf(imageStartTime == 0 ? -1 : imageDuration));
                tracker.recordFailure(extra);
                return false;
            }
        }

        // 检查视频广告播放时间
        if (tracker.checkVideoPlay) {
            long videoStartTime = tracker.videoStartTime;
            long videoDuration = curr - videoStartTime;
            // Same handling as the image rule, using the video start time.
            if (videoStartTime == 0 || videoDuration < tracker.videoPlayMillis) {
                // 设置时间未到或未初始化
                extra.put("video_play_milliseconds", String.valueOf(videoStartTime == 0 ? -1 : videoDuration));
                tracker.recordFailure(extra);
                return false;
            }
        }

        // 检查广告展示时间
        if (tracker.checkAdDisplay) {
            // Display time counts from the first check that gets here; until it reaches
            // adDisplayMillis, a check is posted after adDisplayMillis.
            if (adDisplayStartTime == 0) {
                adDisplayStartTime = curr;
            }
            long adDuration = curr - adDisplayStartTime;
            // checkExposure reschedules after this returns false, so the check posted here with
            // adDisplayMillis is replaced by one due after checkIntervalMillis.
            if (adDuration < tracker.adDisplayMillis) {
                // 设置时间未到，重新设置定时任务
                scheduleCheck(tracker.adDisplayMillis);

                extra.put("ad_display_milliseconds", String.valueOf(adDuration));
                tracker.recordFailure(extra);
                return false;
            }
        }

        // 所有条件满足，认为已曝光
        boolean shouldReport = false;
        synchronized (lock) {
            if (!this.exposed) {
                this.exposed = true;
                shouldReport = true;
            }
        }

        // The report runs outside the lock; the flag set inside the lock is what prevents a second
        // report.
        if (shouldReport) {
            // 触发上报 (只执行一次)
            tracker.exposureReported = true;
            // Reads the view again from the weak reference to describe it in the report.
            tracker.reportExposure(tracker.exposureUrls, null, ExposureTrackerObject.buildViewInfo(viewRef.get()));
        }

        return true;
    }

    /**
     * Layout and scroll callbacks land here. The first one makes checks possible, and each one
     * replaces any pending check with one due checkIntervalMillis later.
     */
    public final void onLayoutChanged() {
        synchronized (lock) {

            // 如果已经曝光，不再处理
            if (this.layoutReady && this.exposed) {
                return;
            }

            // 检查布局状态
            if (!this.layoutReady) {
                this.layoutReady = true;
            }
        }

        // 布局就绪且尚未曝光时，开始检测
        boolean shouldScheduleCheck = false;
        synchronized (lock) {
            shouldScheduleCheck = this.layoutReady && !this.exposed;
        }

        if (shouldScheduleCheck) {
            scheduleCheck(tracker.checkIntervalMillis);
        }
    }

    /**
     * Keeps at most one pending check by removing the previous pendingTask before posting, so the
     * latest delay wins; skipped when already exposed, detached or before the first layout.
     */
    public final void scheduleCheck(long delayMillis) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }

        // 检查基本条件
        boolean shouldSubmit = false;
        synchronized (lock) {
            shouldSubmit = !this.exposed && this.attached && this.layoutReady;
        }

        if (!shouldSubmit || handler == null) return;

        // 提交曝光检查任务
        try {
            // Holds the same instance monitor as registerListeners and release, so posting cannot
            // interleave with release clearing pendingTask.
            synchronized (this) {
                // 取消之前可能存在的任务
                if (pendingTask != null) {
                    handler.removeCallbacks(pendingTask);
                }
                // 创建新任务并保存其引用
                pendingTask = () -> submitExposureCheck();
                handler.postDelayed(pendingTask, delayMillis);
            }
        } catch (Exception e) {
            TapADLogger.e("Failed to submit exposure task", e);
        }
    }

    /**
     * Marks the view attached and retries observer registration, which may have been skipped while
     * the view was detached.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
        synchronized (lock) {
            this.attached = true;
        }
        // 重新注册监听器
        registerListeners();
    }

    /**
     * Detaching ends tracking: release cancels the pending check, shuts down the executor and
     * removes the observers and this attach listener.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        // 标记为分离状态
        synchronized (lock) {
            this.attached = false;
        }
        // 释放资源
        release();
    }

    /**
     * 注册观察者（线程安全）
     */
    public final synchronized void registerListeners() {
        // Needs an enabled tracker, an attached view and a live ViewTreeObserver; if any is
        // missing, registration waits for a later setTracker or attach call. The executor is
        // rebuilt when it is absent or shut down.
        if (tracker == null || !tracker.enabled) {
            return;
        }

        // 检查附加状态
        boolean isAttached = false;
        synchronized (lock) {
            isAttached = this.attached;
        }
        if (!isAttached) {
            return;
        }

        final View view = viewRef.get();
        if (view == null) {
            return;
        }

        final ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer == null || !observer.isAlive()) {
            return;
        }
        // 注册观察者（避免重复注册）
        if (!layoutListenerAdded) {
            observer.addOnGlobalLayoutListener(this);
            layoutListenerAdded = true;
        }

        if (!scrollListenerAdded) {
            observer.addOnScrollChangedListener(this);
            scrollListenerAdded = true;
        }

        if (executor == null || executor.isShutdown()) {
            // With DiscardPolicy, submissions beyond the single thread and the 10 queued tasks are
            // dropped silently instead of throwing.
            executor = new ThreadPoolExecutor(
                    1, 1,                          // core/max 都为1
                    1000, TimeUnit.MILLISECONDS,
                    new ArrayBlockingQueue<>(10),   // 队列容量10
                    new ThreadPoolExecutor.DiscardPolicy()        // 丢弃新提交的任务
            );
        }
    }

    @Override
    public final void onGlobalLayout() {
        onLayoutChanged();
    }

    @Override
    public final void onScrollChanged() {
        onLayoutChanged();
    }

    /**
     * 视频广告播放开始
     */
    public final void scheduleVideoCheck() {
        // Called when video playback starts; the check is scheduled for when the video-time rule
        // can first pass.
        if (tracker == null || !tracker.enabled) {
            return;
        }
        if (!tracker.needsVideoCheck()) {
            // 有曝光条件才去检测
            return;
        }

        if (tracker.videoPlayMillis == 0) {
            scheduleCheck(tracker.checkIntervalMillis);
        }

        scheduleCheck(tracker.videoPlayMillis);
    }

    /**
     * 图片广告展示开始
     */
    public final void scheduleWebView() {
        // Image counterpart of scheduleVideoCheck, scheduling against imageDisplayMillis.
        if (tracker == null || !tracker.enabled) {
            return;
        }
        if (!tracker.needsImageCheck()) {
            // 有曝光条件才去检测
            return;
        }

        if (tracker.imageDisplayMillis == 0) {
            scheduleCheck(tracker.checkIntervalMillis);
        }

        scheduleCheck(tracker.imageDisplayMillis);
    }

    /**
     * 清理所有资源
     */
    public final synchronized void release() {

        // 取消所有任务
        if (handler != null && pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }

        // 关闭线程池
        if (executor != null && !executor.isShutdown()) {
            // shutdownNow interrupts the executor thread, which the validation task checks before
            // doing anything.
            executor.shutdownNow();
        }

        View view = viewRef.get();
        if (view != null) {
            try {
                view.removeOnAttachStateChangeListener(this);
            } catch (Exception e) {
                TapADLogger.e("Failed to remove attach state listener", e);
            }

            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer != null && observer.isAlive()) {
                if (layoutListenerAdded) {
                    try {
                        observer.removeOnGlobalLayoutListener(this);
                        layoutListenerAdded = false;
                    } catch (Exception e) {
                        TapADLogger.e("Failed to remove layout listener", e);
                    }
                }

                if (scrollListenerAdded) {
                    try {
                        observer.removeOnScrollChangedListener(this);
                        scrollListenerAdded = false;
                    } catch (Exception e) {
                        TapADLogger.e("Failed to remove scroll listener", e);
                    }
                }
            }
        }

        // Clears the timing state and recorded failures, so tracking that registers again later
        // starts measuring from zero.
        if (this.tracker != null) {
            this.tracker.imageStartTime = 0;
            this.tracker.videoStartTime = 0;
            this.adDisplayStartTime = 0;
            this.tracker.records.clear();
        }
    }

}

/*
 * Tracks a playable ad's countdown and completion. handleEvent drives a CountdownTimer from three
 * event types. A show event starts the timer from remainingTime the first time, or resumes it if
 * it is paused with time left. A click pauses it, and a dismiss cancels pending tasks and detaches
 * the timer's handler. finishPlayback sets state to 3 and sends the remaining time and onFinished
 * to the listener, at most once.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

import app.ads2.AdDismissEvent;
import common.AdEvent;

/**
 * 处理可播放广告事件和跟踪播放进度。
 */
public final class PlayableEvents {

  public final RewardVerifier eventBus;
  public final long startTime;
  public final AdRequest request;
  public final AdInfo adInfo;
  public final TaskExecutors.PendingTasks taskExecutor = new TaskExecutors.PendingTasks();

  /**
   * Created on the first show event and reused for later ones.
   */
  public CountdownTimer timer;

  public long remainingTime;

  /**
   * Starts at 1 and becomes 3 in finishPlayback; volatile, so a read on another thread sees the
   * latest write.
   */
  public volatile int state;
  public boolean paused;
  public boolean finished;

  /**
   * Guards finishPlayback so the listener hears about the end only once.
   */
  public boolean completed = false;
  public boolean cancelled = false;

  // 预设的时间点
  public final HashSet<Long> checkpoints = new HashSet<>(Arrays.asList(new Long[]{0L, 5000L,
      10000L, 20000L, 30000L}));

  public final AdPlaybackListener listener;

  public PlayableEvents (Context context, AdPlaybackListener listener, long startTime,
                         AdRequest request, AdInfo adInfo, TapAdConfig config) {

    this.eventBus = new RewardVerifier();
    this.listener = listener;
    this.startTime = startTime;
    this.remainingTime = startTime;
    this.request = request;
    this.adInfo = adInfo;
    this.state = 1;
    this.paused = false;
    this.finished = false;

    new WeakReference<>(context);
  }

  /**
   * 处理一个事件。
   * @param event 要处理的事件。
   */
  public final void handleEvent (AdEvent event) {
    if (event instanceof ShowEvent) {
      // On the first show, the listener is told the full remaining time before the timer exists.
      if (this.timer == null) {
        // 通知剩余时间
        this.listener.onTick(this.remainingTime);

        // 创建并启动计时器
        CountdownTimer newTimer = new CountdownTimer(this.remainingTime);
        this.timer = newTimer;
        newTimer.callback = new ActionDelegate(this);

        // The first tick is posted after one interval, not at once, and only if the timer has a
        // handler.
        if (!newTimer.running) {
          newTimer.running = true;
          newTimer.paused = false;
          newTimer.remaining = newTimer.duration;
          Handler handler = newTimer.handler;
          if (handler != null) {
            handler.postDelayed(newTimer, newTimer.interval);
          }
        }
      } else if (this.timer.paused && this.timer.remaining > 0L) {
        // 如果计时器已暂停并且还有剩余时间，则恢复计时器。
        this.timer.paused = false;
        // Resuming posts at once, unlike the first start, so the countdown continues from
        // remaining.
        Handler handler = this.timer.handler;
        if (handler != null) {
          handler.post(this.timer);
        }
      }
    } else if (event instanceof ClickEvent) {
      if (this.timer != null && this.timer.running) {
        // 如果计时器正在运行，则暂停计时器。
        this.timer.paused = true;
        Handler handler = this.timer.handler;
        if (handler != null) {
          // Removing the posted runnable stops the ticks; remaining is kept, so a later show can
          // resume.
          handler.removeCallbacks(this.timer);
        }
      }
    } else if (event instanceof AdDismissEvent) {
      // 取消所有任务。
      this.taskExecutor.cancelAll();
      if (this.timer != null) {
        // 如果计时器不为空，则停止计时器。
        this.timer.handler.removeCallbacks(this.timer);
        // With the handler cleared, later show and click events skip posting and removing, so the
        // countdown cannot restart.
        this.timer.handler = null;
      }
    }
  }

  public final void finishPlayback() {
    if (!this.completed) {
      this.state = 3;
      AdPlaybackListener playbackListener = this.listener;
      if (playbackListener != null) {
        playbackListener.onTick(this.remainingTime);
        this.listener.onFinished();
      }

      this.completed = true;
    }
  }

  /**
   * 定义用于接收广告播放事件回调的接口。
   */
  public interface AdPlaybackListener {
    /**
     * 通知剩余时间。
     * @param t 剩余时间。
     */
    void onTick(long t);

    /**
     * 在广告播放结束时被调用。
     */
    void onFinished();

    /**
     * 关闭回调。
     */
    void onClose();
  }

  public static final class ClickEvent extends AdEvent {
  }

  public static final class ShowEvent extends AdEvent {
  }

}

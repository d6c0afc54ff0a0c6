/*
 * Provides two shared executors for the library: one runs submitted tasks one at a time in
 * submission order, and the other runs scheduled-task objects.
 */
package com.tapsdk.tapad.group.config;

import androidx.annotation.Keep;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import common.ScheduledTasks$Task;
import app.ads2.NamedThreadFactory;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThreadManager {

  /**
   * With zero core threads and an unbounded queue, at most one worker runs the queue in FIFO
   * order, and with a zero keep-alive it exits as soon as the queue is empty.
   */
  public static final ThreadPoolExecutor singleThreadExecutor =
      new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
          new NamedThreadFactory("dirichlet_cmn_single"), new ThreadPoolExecutor.CallerRunsPolicy());

  public static final ScheduledExecutorService scheduledExecutor =
      Executors.newScheduledThreadPool(0, new NamedThreadFactory("dirichlet_cmn_scheduled"));

  @Keep
  public static void syncExecute(Runnable runnable) {
    singleThreadExecutor.execute(runnable);
  }

  public static void scheduleTask(ScheduledTasks$Task runnable) {
    // Calling execute on a scheduled executor runs the task with no delay.
    scheduledExecutor.execute(runnable);
  }
}

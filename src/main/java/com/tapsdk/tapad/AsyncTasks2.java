/*
 * Runs background work on two bounded thread pools, one for IO and one for network, and routes
 * results back to the Android main thread. Callers submit a Callable to get a Future, fire a
 * TaskRunnable with no result, or wrap a Callable in CancellableTask, whose callback is posted
 * through mainHandler unless the task was flagged cancelled. PendingTasks lets a caller cancel a
 * batch at once. Both pools share one rejection handler that counts overflow per pool, and
 * taskCounter numbers tasks across every path.
 */
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.ads2.TaskRunnable;

/**
 * Thread pools with CancellableTask support
 */
public final class AsyncTasks2 {
    
    // Thread pools with bounded queues
    public static final ThreadPoolExecutor ioExecutor;
    public static final ThreadPoolExecutor networkExecutor;
    public static final Handler mainHandler;
    
    // Task counters
    public static final AtomicInteger taskCounter = new AtomicInteger(0);
    public static final AtomicLong ioSubmitted = new AtomicLong(0);
    public static final AtomicLong ioRejected = new AtomicLong(0);
    public static final AtomicLong networkSubmitted = new AtomicLong(0);
    public static final AtomicLong networkRejected = new AtomicLong(0);
    
    static {
        // Pool sizes scale with the core count but are clamped: with 8 cores IO gets 2 core
        // threads, up to 6 threads and a queue of 256, and network gets 2, up to 4 and 128; with 2
        // cores IO drops to 1, 2 and 64, and network to 1, 2 and 32.
        int cores = Runtime.getRuntime().availableProcessors();
        
        // IO Executor sizes
        int ioCoreSize = Math.max(1, Math.min(cores / 4, 2));
        int ioMaxSize = Math.max(2, Math.min(cores, 6));
        int ioQueueSize = Math.max(64, Math.min(cores * 32, 256));
        
        // Network Executor sizes
        int networkCoreSize = Math.max(1, Math.min(cores / 4, 2));
        int networkMaxSize = Math.max(2, Math.min(cores / 2, 4));
        int networkQueueSize = Math.max(32, Math.min(cores * 16, 128));

        // Shared by both executors
        RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
            // Runs on the submitting thread when a pool is saturated. Work sent through submit
            // arrives as a Future, so cancel(false) marks it cancelled and a later get() throws
            // CancellationException instead of waiting forever; work sent through execute is a
            // plain Runnable and is only counted.
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                String poolName = (executor == ioExecutor) ? "IO" : 
                                 (executor == networkExecutor) ? "Network" : "Unknown";
                
                // Update rejection counters
                if ("IO".equals(poolName)) {
                    ioRejected.incrementAndGet();
                } else if ("Network".equals(poolName)) {
                    networkRejected.incrementAndGet();
                }
                ioRejected.get();
                networkRejected.get();
                
                // Cancel rejected futures
                if (r instanceof Future) {
                    ((Future<?>) r).cancel(false);
                }
            }
        };
        
        // With a bounded queue a pool adds threads beyond its core size only once the queue is
        // full, and it rejects work once the queue and the maximum are both used up; idle extra
        // threads exit after 60 seconds.
        ioExecutor = new ThreadPoolExecutor(
                ioCoreSize, ioMaxSize, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(ioQueueSize),
                ThreadUtils.threadFactory("TapAd-IO"),
                rejectionHandler);
        
        networkExecutor = new ThreadPoolExecutor(
                networkCoreSize, networkMaxSize, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(networkQueueSize),
                ThreadUtils.threadFactory("TapAd-Net"),
                rejectionHandler);
        
        mainHandler = new Handler(Looper.getMainLooper());
    }
    
    // Task callback interface
    public interface TaskCallback<T> {
        void onSuccess(T result);
        void onError(Exception e);
    }
    
    // Cancellable task wrapper
    public static final class CancellableTask<T> {
        public final java.util.concurrent.Callable<T> callable;
        public Future<T> future;
        /**
         * Volatile so that a flag set on another thread, for example by PendingTasks.cancelAll, is
         * seen by the pool thread and by the main-thread delivery.
         */
        public volatile boolean cancelled = false;
        
        public CancellableTask(java.util.concurrent.Callable<T> callable) {
            this.callable = callable;
        }
        
        /**
         * Each call draws a fresh id from the global taskCounter and overwrites future, so only
         * the latest submission's Future stays reachable through this wrapper.
         */
        public final void submit(ThreadPoolExecutor executor, final TaskCallback<T> callback) {
            final int taskId = taskCounter.incrementAndGet();
            Thread.currentThread().getName();

            this.future = executor.submit(() -> runTask(taskId, callback));
        }
        
        /**
         * Runs the callable on the calling thread, then hands the result or exception to the
         * callback on the main thread, directly when already there and otherwise through
         * mainHandler.post. Delivery is skipped when the task is cancelled or the callback is
         * null, yet the result is still returned or the exception rethrown, so the Future reflects
         * it.
         */
        public final T runTask(int taskId, TaskCallback<T> callback) throws Exception {
            Thread.currentThread().getName();
            try {
                T result = callable.call();
                if (!cancelled && callback != null) {
                    final int last = taskId;
                    final T res = result;
                    Runnable deliver = () -> deliverSuccess(last, callback, res);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        deliver.run();
                    } else {
                        Thread.currentThread().getName();
                        mainHandler.post(deliver);
                    }
                }
                return result;
            } catch (final Exception e) {
                if (!cancelled && callback != null) {
                    final int last = taskId;
                    Runnable deliverErr = () -> deliverError(last, e, callback);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        deliverErr.run();
                    } else {
                        Thread.currentThread().getName();
                        mainHandler.post(deliverErr);
                    }
                }
                e.getMessage();
                throw e;
            }
        }
        
        /**
         * Checks cancelled again because a posted delivery can wait in the main queue after
         * runTask's check, and a cancel in that gap must suppress onSuccess.
         */
        public final void deliverSuccess(int taskId, TaskCallback<T> callback, T result) {
            if (!cancelled) {
                callback.onSuccess(result);
            }
        }
        
        public final void deliverError(int taskId, Exception e, TaskCallback<T> callback) {
            e.getMessage();
            if (!cancelled) {
                callback.onError(e);
            }
        }
    }
    
    /**
     * Pending tasks management
     */
    public static final class PendingTasks {
        public final java.util.ArrayList<CancellableTask<?>> tasks = new java.util.ArrayList<>();
        public final java.util.ArrayList<Future<?>> futures = new java.util.ArrayList<>();
        
        /**
         * Each task is flagged cancelled before its Future is cancelled with interruption, so a
         * delivery already posted to the main thread is dropped by deliverSuccess or deliverError.
         * A task that was never submitted has no Future and is only flagged.
         */
        public final synchronized void cancelAll() {
            for (CancellableTask<?> task : tasks) {
                task.cancelled = true;
                if (task.future != null) {
                    task.future.cancel(true);
                }
            }
            tasks.clear();
            for (Future<?> f : futures) {
                f.cancel(true);
            }
            futures.clear();
        }
    }
    
    /**
     * Submits a task to the IO executor
     */
    public static <T> Future<T> submitIo(final java.util.concurrent.Callable<T> callable) {
        // Counted before submission, so ioSubmitted also includes tasks that the rejection handler
        // then counts in ioRejected.
        ioSubmitted.incrementAndGet();
        final int taskId = taskCounter.incrementAndGet();
        Thread.currentThread().getName();
        ioSubmitted.get();
        ioExecutor.getQueue().size();

        // An exception from the callable is rethrown unchanged, so Future.get reports it wrapped
        // in an ExecutionException.
        return ioExecutor.submit(() -> {
            Thread.currentThread().getName();
            ioExecutor.getActiveCount();
            ioExecutor.getPoolSize();
            try {
                return callable.call();
            } catch (Exception e) {
                e.getMessage();
                throw e;
            }
        });
    }
    
    /**
     * Submits a task to the network executor
     */
    public static <T> Future<T> submitNetwork(final java.util.concurrent.Callable<T> callable) {
        networkSubmitted.incrementAndGet();
        final int taskId = taskCounter.incrementAndGet();
        Thread.currentThread().getName();
        networkSubmitted.get();
        networkExecutor.getQueue().size();

        return networkExecutor.submit(() -> {
            Thread.currentThread().getName();
            networkExecutor.getActiveCount();
            networkExecutor.getPoolSize();
            try {
                return callable.call();
            } catch (Exception e) {
                e.getMessage();
                throw e;
            }
        });
    }
    
    /**
     * Execute task on IO executor
     */
    public static void executeIo(final TaskRunnable runnable) {
        // Returns no Future and leaves ioSubmitted unchanged; on saturation the rejection handler
        // counts this lambda in ioRejected but cannot cancel it, and a thrown error propagates out
        // of the worker.
        final int taskId = taskCounter.incrementAndGet();
        Thread.currentThread().getName();

        ioExecutor.execute(() -> {
            Thread.currentThread().getName();
            try {
                runnable.run();
            } catch (Throwable e) {
                e.getMessage();
                throw e;
            }
        });
    }

}

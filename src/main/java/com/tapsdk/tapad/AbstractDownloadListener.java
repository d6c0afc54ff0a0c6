/*
 * Keeps per-task download state in a DownloadProgressTracker and turns low-level download events
 * into callbacks on a DownloadProgressHandler. onStart adds a model for the task. The connect
 * events fill in its breakpoint info and flags, and block progress adds up bytes and reports a
 * whole-number percentage. The end event removes the model before it dispatches completion, error
 * or cancel. Each callback reads tracker.listener when it runs, and all event methods are final,
 * so subclasses cannot change this routing.
 */
package com.tapsdk.tapad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import app.ads2.BreakpointInfo;
import app.ads2.DownloadListener;
import core.DownloadProgressHandler;
import core.DownloadTask;
import app.ads2.Notifier;

/**
 * Download listener that keeps per-task state in a {@link DownloadProgressTracker}
 * and forwards start, progress and end events to the tracker's listener.
 */
public abstract class AbstractDownloadListener implements DownloadListener, DownloadProgressTracker.ProgressListener, Notifier {

    /**
     * Its modelHandler holds the per-task models that the event methods below look up by task and
     * breakpoint info.
     */
    public final DownloadProgressTracker tracker;

    public AbstractDownloadListener() {
        this(new DownloadProgressTracker());
    }

    public AbstractDownloadListener(DownloadProgressTracker tracker) {
        this.tracker = tracker;
        // Registers this instance as the tracker's listener. The event methods later read
        // tracker.listener again and cast it to DownloadProgressHandler, so the listener set when
        // events arrive must be of that type.
        tracker.setListener(this);
    }

    @Override
    public final void onStart(@NonNull DownloadTask task) {
        // The model starts with no breakpoint info. Later lookups that find no model skip their
        // work, so events for a task that was never started are ignored.
        tracker.modelHandler.addModel(task, null);
        DownloadProgressTracker.ProgressListener listener = tracker.listener;
        if (listener != null) {
            ((DownloadProgressHandler) listener).callback.onStart();
        }
    }

    @Override
    public final void onEvent() {
        tracker.modelHandler.refresh();
    }

    @Override
    public final void onHeadersReceived(@NonNull DownloadTask task, @NonNull Map<String, List<String>> responseHeaderFields) {}

    @Override
    public final void onResponseHeaders(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    @Override
    public final void onBlockStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {}

    @Override
    public final void onBlockProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
        // A null model, for example after the task ended and its model was removed, drops these
        // bytes.
        DownloadProgressTracker.TaskModel model = tracker.modelHandler.getModel(task, task.getInfo());
        if (model != null) {
            // Bytes from every block add into one atomic counter, so blocks reporting at the same
            // time do not lose increments.
            model.currentOffset.addAndGet(increaseBytes);
            DownloadProgressTracker.ProgressListener listener = tracker.listener;
            if (listener != null) {
                long current = model.currentOffset.get();
                long total = model.totalLength;
                DownloadProgressHandler handler = (DownloadProgressHandler) listener;
                // A zero total skips the report and avoids dividing by zero. Example: 250 of 1000
                // bytes gives 250 * 100 / 1000 = 25. Multiplying before dividing keeps integer
                // precision, and doing it in long arithmetic avoids overflow before the int cast.
                if (total != 0L) {
                    handler.callback.onProgress((int) (current * 100L / total));
                }
            }
        }
    }

    @Override
    public final void onBlockEnd(@NonNull DownloadTask task, int blockIndex, long cachedBytes) {

    }

    @Override
    public final void onConnected(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
        DownloadProgressTracker.TaskModel model = tracker.modelHandler.getModel(task, info);
        if (model != null) {
            // This path marks the model as resuming from a breakpoint and as being on its first
            // connect. onConnectTrialEnd checks both flags.
            model.setInfo(info);
            model.infoReady = Boolean.TRUE;
            model.fromBreakpoint = Boolean.TRUE;
            model.firstConnect = Boolean.TRUE;
        }
    }

    @Override
    public final void onConnectedWithInfo(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull DownloadErrorCode code) {
        DownloadProgressTracker.TaskModel model = tracker.modelHandler.getModel(task, info);
        if (model != null) {
            model.setInfo(info);
            model.infoReady.booleanValue();
            model.infoReady = Boolean.TRUE;
            // Unlike onConnected, this path records that the task is not resuming from a
            // breakpoint, so onConnectTrialEnd later leaves firstConnect set.
            model.fromBreakpoint = Boolean.FALSE;
            model.firstConnect = Boolean.TRUE;
        }
    }

    @Override
    public final void onProgress(@NonNull DownloadTask task, int currentOffset, long totalLength) {
    }

    @Override
    public final void onConnectTrialEnd(@NonNull DownloadTask task, int responseCode, int blockCount, @NonNull Map<String, List<String>> responseHeaderFields) {
        DownloadProgressTracker.TaskModel model = tracker.modelHandler.getModel(task, task.getInfo());
        if (model != null) {
            // firstConnect is cleared only for a resumed task, and only once. A later trial end
            // finds it already false and changes nothing.
            if (Boolean.TRUE.equals(model.fromBreakpoint) && Boolean.TRUE.equals(model.firstConnect)) {
                model.firstConnect = Boolean.FALSE;
            }
            if (tracker.listener != null) {
                model.currentOffset.get();
            }
        }
    }

    @Override
    public final void onTaskError(@NonNull DownloadTask task, @NonNull DownloadStatus status, @Nullable Exception realCause) {
        // The model is removed before dispatch, so any late progress event for this task finds no
        // model and is dropped.
        tracker.modelHandler.removeModel(task, task.getInfo());
        DownloadProgressTracker.ProgressListener listener = tracker.listener;
        if (listener != null) {
            DownloadProgressHandler handler = (DownloadProgressHandler) listener;
            // dispatch by end status: 0 completes, 1 and 5 fail, 2 cancels, 3 and 4 are ignored
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        handler.callback.onCancel();
                        return;
                    }
                    if (ordinal == 3 || ordinal == 4) {
                        return;
                    }
                    if (ordinal != 5) {
                        DownloadLog.warn("DownloadListener3", "Don't support " + status);
                        return;
                    }
                }
                handler.callback.onError();
            } else {
                handler.callback.onComplete(task);
            }
        }
    }
}

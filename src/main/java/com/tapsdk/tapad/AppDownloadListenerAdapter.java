/*
 * Forwards download view callbacks to the TapAppDownloadListener held by a TapFeedAdImpl. In
 * onIdle and onResumed, an app-installed check runs on the IO executor and reports onInstalled
 * when it succeeds. The names do not pair one-to-one: onCompleted forwards onDownloadError, and
 * onPaused forwards onDownloadComplete.
 */
package com.tapsdk.tapad;

import java.util.concurrent.Callable;

import app.ads2.AppInstaller;

public final class AppDownloadListenerAdapter implements AppDownloader.DownloadViewListener {
    /**
     * The feed ad's downloadListener, adInfo, downloader and contextRef are read at callback time,
     * so a listener set after construction is still reached.
     */
    public final TapFeedAdImpl context;

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onResumed() {
        TapFeedAdImpl tapFeedAdImpl = this.context;
        // Skipped when nobody listens or the ad lacks material info. The check below also
        // dereferences adInfo.
        if (tapFeedAdImpl.downloadListener == null || tapFeedAdImpl.adInfo == null || tapFeedAdImpl.adInfo.materialInfo == null) {
            return;
        }
        // The install check runs on TaskExecutors.ioExecutor, off the calling thread; its Boolean
        // arrives in onSuccess.
        Callable<Boolean> callable = () -> canInstall();
        TaskExecutors.CancellableTask cancellableTask = new TaskExecutors.CancellableTask<>(callable);
        TaskExecutors.TaskCallback taskCallback = new TaskExecutors.TaskCallback() {
            @Override
            public final void onError(Exception exc) {
            }

            @Override
            public final void onSuccess(Object result) {
                if ((Boolean) result) {
                    // The listener is read again here because it may have been cleared while the
                    // task ran.
                    TapAppDownloadListener tapAppDownloadListener = AppDownloadListenerAdapter.this.context.downloadListener;
                    if (tapAppDownloadListener != null) {
                        tapAppDownloadListener.onInstalled();
                    }
                }
            }
        };
        cancellableTask.submit(TaskExecutors.ioExecutor, taskCallback);
    }

    @Override
    public final void onIdle() {
        TapAppDownloadListener tapAppDownloadListener = this.context.downloadListener;
        if (tapAppDownloadListener != null) {
            // onDownloadStart is sent before the check. If the package turns out to be installed
            // already, onInstalled follows.
            tapAppDownloadListener.onDownloadStart();
            Callable<Boolean> callable = () -> isInstalled();
            TaskExecutors.CancellableTask cancellableTask = new TaskExecutors.CancellableTask<>(callable);
            TaskExecutors.TaskCallback taskCallback = new TaskExecutors.TaskCallback() {
                @Override
                public final void onError(Exception exc) {
                }

                @Override
                public final void onSuccess(Object result) {
                    if ((Boolean) result) {
                        TapAppDownloadListener tapAppDownloadListener2 = AppDownloadListenerAdapter.this.context.downloadListener;
                        if (tapAppDownloadListener2 != null) {
                            tapAppDownloadListener2.onInstalled();
                        }
                    }
                }
            };
            cancellableTask.submit(TaskExecutors.ioExecutor, taskCallback);
        }
    }

    @Override
    public final void onCompleted() {
        TapAppDownloadListener tapAppDownloadListener = this.context.downloadListener;
        if (tapAppDownloadListener != null) {
            // This callback is reported to the listener as a download error.
            tapAppDownloadListener.onDownloadError();
        }
    }

    @Override
    public final void onProgress(int i) {
        TapAppDownloadListener tapAppDownloadListener = this.context.downloadListener;
        if (tapAppDownloadListener != null) {
            // The progress value is passed through unchanged.
            tapAppDownloadListener.onUpdateDownloadProgress(i);
        }
    }

    @Override
    public final void onPaused() {
        TapFeedAdImpl tapFeedAdImpl = this.context;
        // The downloader calls onPaused when the download completes; an UninstalledEvent starts
        // the install before the listener hears onDownloadComplete. downloader and adInfo must be
        // non-null here.
        tapFeedAdImpl.downloader.handleEvent(new AppDownloader.UninstalledEvent(tapFeedAdImpl.adInfo));
        TapAppDownloadListener tapAppDownloadListener = this.context.downloadListener;
        if (tapAppDownloadListener != null) {
            tapAppDownloadListener.onDownloadComplete();
        }
    }

    public AppDownloadListenerAdapter(TapFeedAdImpl tapFeedAdImpl) {
        this.context = tapFeedAdImpl;
    }

    /**
     * True only when material info exists and the package is installed under the held context.
     */
    private Boolean isInstalled() {
        TapFeedAdImpl tapFeedAdImpl = this.context;
        boolean z = true;
        if (tapFeedAdImpl.adInfo.materialInfo == null || !AppInstaller.isInstalled(tapFeedAdImpl.contextRef.get(), this.context.adInfo.appInfo.packageName)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    private Boolean canInstall() {
        boolean z = true;
        // False while the downloader reports state 2, even if the package is installed.
        if (this.context.downloader.getDownloadState() == 2 || !AppInstaller.isInstalled(this.context.contextRef.get(), this.context.adInfo.appInfo.packageName)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}

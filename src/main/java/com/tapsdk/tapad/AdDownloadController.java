/*
 * Links an ad's app download, tracked by an AppDownloader, to its on-screen views. The
 * two-argument constructor marks the controller as owner of any downloader later assigned to the
 * public field. The three-argument one takes a downloader it does not own and registers a
 * DownloadListener on it at once. The listener holds the controller weakly, and on each download
 * callback it calls refreshUi, which maps download state and percent onto the icon's progress
 * overlay and the action button. Some callbacks also refresh the view holder or re-post the end
 * card. release unregisters the listener, sends a dismiss event to an owned downloader and drops
 * every reference.
 */
package com.tapsdk.tapad;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.AdDismissEvent;
import app.ads2.TaskRunner;

import com.tapsdk.tapad.internal.ui.views.DownloadProgressOverlay;
import com.tapsdk.tapad.internal.ui.views.TapAdAppIconView;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.lang.ref.WeakReference;

public final class AdDownloadController {
    @NonNull
    public final AdInfo adInfo;
    @NonNull
    public final WeakReference<Context> contextRef;
    /**
     * Only an owning controller sends AdDismissEvent to its downloader on release; a shared
     * downloader is left running.
     */
    public final boolean ownsDownloader;
    @Nullable
    public final Context appContext;
    @Nullable
    public AppDownloader downloader;
    /**
     * Set once the listener is in the downloader's list, so attach registers it at most once;
     * release clears it.
     */
    public boolean listening;
    @Nullable
    public DownloadListener downloadListener;
    @Nullable
    public AdViewHolder viewHolder;
    @Nullable
    public BannerViewComponent endCard;

    public AdDownloadController(@NonNull Context context, @NonNull AdInfo adInfo) {
        this.contextRef = new WeakReference<Context>(context);
        this.appContext = context.getApplicationContext();
        this.adInfo = adInfo;
        this.ownsDownloader = true;
    }

    public AdDownloadController(@NonNull Context context, @NonNull AppDownloader downloader, @NonNull AdInfo adInfo) {
        this.contextRef = new WeakReference<Context>(context);
        this.appContext = context.getApplicationContext();
        this.adInfo = adInfo;
        this.downloader = downloader;
        this.ownsDownloader = false;
        this.attach(downloader);
    }

    public final void release() {
        // The listener is removed while the downloader field still points at the list, before that
        // field is nulled below.
        if (this.downloader != null && this.downloadListener != null && this.listening) {
            this.downloader.listeners.remove(this.downloadListener);
        }
        this.listening = false;
        if (this.ownsDownloader) {
            AppDownloader downloader = this.downloader;
            if (downloader != null) {
                downloader.handleEvent(new AdDismissEvent());
            }
        }
        this.downloader = null;
        this.viewHolder = null;
        this.endCard = null;
        if (this.downloadListener != null) {
            // Clearing the listener's weak reference makes any callback still queued on the
            // downloader find no owner and return early.
            this.downloadListener.ownerRef.clear();
            this.downloadListener = null;
        }
        this.contextRef.clear();
    }

    public final void attach(@Nullable AppDownloader downloader) {
        // A null downloader or an already listening controller makes this a no-op. The same
        // listener instance is reused, and the contains check keeps it from appearing twice in the
        // list.
        if (downloader != null && !this.listening) {
            if (this.downloadListener == null) {
                this.downloadListener = new DownloadListener(this);
            }
            if (this.downloadListener != null && !downloader.listeners.contains(this.downloadListener)) {
                downloader.listeners.add(this.downloadListener);
            }
            this.listening = true;
        }
    }

    public final void refreshUi() {
        if (this.viewHolder == null || this.downloader == null) {
            return;
        }
        int state = this.downloader.getDownloadState();
        // The value from onPaused() is read as a percent: 45 becomes 0.45 for setProgress. States
        // 2 and 3 are the only ones that show the overlay; any other state resets it.
        int progress = this.downloader.onPaused();
        boolean isDownloading = state == 2;
        boolean isCompleted = state == 3;
        AdViewHolder viewHolder = this.viewHolder;
        TapAdAppIconView apkFusionIconView = viewHolder.appIconView;
        if (apkFusionIconView != null) {
            // The reset path zeroes the progress, cancels a running overlay animation by removing
            // its posted task, and hides the overlay (8 is View.GONE, 0 is View.VISIBLE).
            if (!isDownloading && !isCompleted) {
                DownloadProgressOverlay progressOverlayView = apkFusionIconView.progressOverlay;
                progressOverlayView.progress = 0.0f;
                if (progressOverlayView.animating.get()) {
                    if (progressOverlayView.animationTask != null && progressOverlayView.handler != null) {
                        progressOverlayView.handler.removeCallbacks(progressOverlayView.animationTask);
                    }
                    progressOverlayView.animating.set(false);
                }
                apkFusionIconView.progressOverlay.setVisibility(8);
                apkFusionIconView.progressVisible = false;
                apkFusionIconView.progressPaused = false;
            } else {
                float progressPercent = (float) progress / 100.0f;
                apkFusionIconView.progressOverlay.setVisibility(0);
                apkFusionIconView.progressVisible = true;
                apkFusionIconView.progressPaused = false;
                // isCompleted is passed along, so a finished download (state 3) is drawn with the
                // percent the downloader reports.
                viewHolder.appIconView.setProgress(progressPercent, isCompleted);
            }
        }
        if (viewHolder.actionButton != null) {
            // the action button is hidden only while a download is running
            boolean visible = !isDownloading || isCompleted;
            viewHolder.actionButton.setVisibility(visible ? 0 : 8);
            if (visible && viewHolder.actionButton != null) {
                AdViewHolder.AdClickListener clickListener = viewHolder.clickListener;
                if (clickListener != null) {
                    String buttonText = "\u4e0b\u8f7d";
                    try {
                        // The cast assumes the holder's listener is a DownloadClickListener; any
                        // other type throws here, and the catch keeps the default label.
                        AdDownloadController owner = ((DownloadClickListener) clickListener).controller;
                        if (owner.downloader != null) {
                            // The label is resolved with the activity context when it is still
                            // alive, otherwise with the application context.
                            Context context = owner.contextRef.get();
                            if (context == null) {
                                context = owner.appContext;
                            }
                            if (context != null) {
                                buttonText = new ButtonTextResolver(context, owner.downloader, owner.adInfo).resolve();
                            }
                        }
                    } catch (Exception e) {
                        // keep the default label
                    }
                    viewHolder.actionButton.setText(buttonText);
                    viewHolder.updateButton(viewHolder.actionButton);
                }
            }
        }
    }

    /**
     * Holds its controller weakly so that the downloader's listener list never keeps a released
     * controller or its views alive.
     */
    public static final class DownloadListener implements AppDownloader.AdInfoListener {
        public final WeakReference<AdDownloadController> ownerRef;

        public DownloadListener(@NonNull AdDownloadController owner) {
            this.ownerRef = new WeakReference<AdDownloadController>(owner);
        }

        @Override
        public final void onProgress(int progress) {
            AdDownloadController owner = this.ownerRef.get();
            if (owner != null) {
                owner.refreshUi();
            }
        }

        @Override
        public final void onPaused() {
            BannerViewComponent endCard;
            AdDownloadController owner = this.ownerRef.get();
            if (owner == null) {
                return;
            }
            owner.refreshUi();
            if (owner.downloader != null) {
                // On this callback the downloader is also sent an UninstalledEvent for the same
                // ad.
                owner.downloader.handleEvent(new AppDownloader.UninstalledEvent(owner.adInfo));
            }
            // The end card is re-run only while its container is visible (0); the TaskRunner is
            // posted 100 ms later on the container's handler.
            if ((endCard = owner.endCard) != null && endCard.container != null && endCard.container.getVisibility() == 0) {
                endCard.container.postDelayed(new TaskRunner(endCard), 100L);
            }
        }

        @Override
        public final void onResumed() {
            AdDownloadController owner = this.ownerRef.get();
            if (owner == null) {
                return;
            }
            owner.refreshUi();
            // onResumed, onInfoUpdated and onFailed also refresh the view holder; onIdle and
            // onCompleted only redraw progress and the button.
            if (owner.viewHolder != null) {
                owner.viewHolder.refresh();
            }
        }

        @Override
        public final void onInfoUpdated() {
            AdDownloadController owner = this.ownerRef.get();
            if (owner == null) {
                return;
            }
            owner.refreshUi();
            if (owner.viewHolder != null) {
                owner.viewHolder.refresh();
            }
        }

        @Override
        public final void onFailed() {
            AdDownloadController owner = this.ownerRef.get();
            if (owner == null) {
                return;
            }
            owner.refreshUi();
            if (owner.viewHolder != null) {
                owner.viewHolder.refresh();
            }
        }

        @Override
        public final void onIdle() {
            AdDownloadController owner = this.ownerRef.get();
            if (owner == null) {
                return;
            }
            owner.refreshUi();
        }

        @Override
        public final void onCompleted() {
            BannerViewComponent endCard;
            AdDownloadController owner = this.ownerRef.get();
            if (owner == null) {
                return;
            }
            owner.refreshUi();
            if ((endCard = owner.endCard) != null && endCard.container != null && endCard.container.getVisibility() == 0) {
                endCard.container.postDelayed(new TaskRunner(endCard), 100L);
            }
        }
    }
}

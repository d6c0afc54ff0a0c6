/*
 * Keeps an ad's download state and its app-icon progress overlay in step with an AppDownloader.
 * The constructor creates the downloader with a listener whose callbacks (progress, pause, reset,
 * start, cancel, install, complete) adjust the icon overlay and then call updateView. updateView
 * takes a numeric state from bannerDelegate when one is set, otherwise from the downloader, then
 * draws or hides the progress overlay and reports state changes to the DownloadCallback.
 * refreshState passes the click helper's state to stateMachine and redraws only when that action
 * is accepted. updateView does nothing until adInfo is set.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.ui.views.DownloadProgressOverlay;
import com.tapsdk.tapad.internal.ui.views.TapAdAppIconView;
import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.DownloadStateChecks;
import support.ProgressAnimation;

public final class DownloadButtonController {
    public final Activity activity;
    public final DownloadStateListener listener;
    /**
     * When set, updateView reads state and progress from this resolver instead of from the
     * downloader.
     */
    public ButtonTextResolver bannerDelegate;
    public AppDownloader downloader;
    /**
     * May be null; every overlay update in this class checks it first.
     */
    public TapAdAppIconView iconView;
    /**
     * refreshState acts only when both this and adInfo are set.
     */
    public AdClickHandler stateMachine;
    /**
     * Last state that updateView recorded; 0 means nothing has been recorded yet, so the first
     * state is stored without a callback.
     */
    public int currentState;
    public AdInfo adInfo;

    public DownloadButtonController(@NonNull Activity activity, @Nullable DownloadCallback downloadCallback) {
        this.activity = activity;
        this.listener = downloadCallback;
        createDownloader();
    }

    public final void refreshState() {
        if (this.activity != null) {
            if (this.adInfo != null && this.stateMachine != null) {
                int i;
                // Map the click helper's state to the action handled by the state machine
                switch (DownloadStateChecks.toIndex(this.stateMachine.clickHelper.getState())) {
                    // Example: helper index 1 or 5 gives action 2, and any index not listed, such
                    // as 2, gives action 7.
                    case 0:
                        i = 1;
                        break;
                    case 1:
                    case 5:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    case 4:
                        i = 4;
                        break;
                    case 6:
                        i = 6;
                        break;
                    default:
                        i = 7;
                        break;
                }
                // Only an accepted action triggers a redraw; a rejected one leaves the view as it
                // was.
                if (this.stateMachine.handleAction(i)) {
                    updateView();
                }
            }
        }
    }

    /**
     * The anonymous listener reads iconView, adInfo and listener each time a callback fires, so
     * values assigned after construction are seen.
     */
    public final void createDownloader() {
        this.downloader = new AppDownloader(this.activity, new AppDownloader.AdInfoListener() {
            @Override
            public final void onPaused() {
                int progress;
                if (DownloadButtonController.this.downloader != null) {
                    progress = DownloadButtonController.this.downloader.getProgress();
                    if (iconView != null) {
                        TapAdAppIconView view = iconView;
                        // The integer percent is scaled to 0..1, so 37 becomes 0.37f, and it is
                        // drawn with the true flag, as updateView does for state 4.
                        float f = ((float) progress) / 100.0f;
                        view.progressOverlay.setVisibility(0);
                        view.progressShown = true;
                        view.finished = false;
                        iconView.setProgress(f, true);
                    }
                }
                updateView();
            }

            @Override
            public final void onReset() {
                TapAdAppIconView view = iconView;
                if (view != null) {
                    DownloadProgressOverlay overlay = view.progressOverlay;
                    overlay.progress = 0.0f;
                    // A running animation is stopped by removing its runnable from the overlay's
                    // handler before the running flag is cleared, so no queued run redraws the old
                    // progress.
                    if (overlay.running.get()) {
                        ProgressAnimation animation = overlay.animation;
                        if (animation != null) {
                            Handler handler = overlay.handler;
                            if (handler != null) {
                                handler.removeCallbacks(animation);
                            }
                        }
                        overlay.running.set(false);
                    }
                    TapAdAppIconView hiddenView = view;
                    // 8 is View.GONE: the overlay is hidden and the icon's progress flags are
                    // reset.
                    hiddenView.progressOverlay.setVisibility(8);
                    hiddenView.progressShown = false;
                    hiddenView.finished = false;
                }
                if (iconView != null) {
                    TapAdAppIconView currentView = iconView;
                    currentView.progressShown = false;
                    currentView.finished = false;
                }
                updateView();
            }

            @Override
            public final void onUpdate() {
                updateView();
            }

            @Override
            public final void onDownloadComplete() {
                // Completion is reported straight away as state 5, the same value updateView
                // reports when the downloader's state is 4.
                if (listener != null) {
                    ((DownloadCallback) listener).onStateChanged(5);
                }
            }

            @Override
            public final void onProgress(int i) {
                // Downloader state 3 draws with the true flag and any other state with false; a
                // null downloader also takes the false path. Example: i = 80 in state 3 calls
                // setProgress(0.8f, true).
                if (DownloadButtonController.this.downloader == null || DownloadButtonController.this.downloader.getDownloadState() != 3) {
                    if (iconView != null) {
                        TapAdAppIconView view = iconView;
                        float f = ((float) i) / 100.0f;
                        view.progressOverlay.setVisibility(0);
                        view.progressShown = true;
                        view.finished = false;
                        iconView.setProgress(f, false);
                    }
                } else if (iconView != null) {
                    TapAdAppIconView view = iconView;
                    float f2 = ((float) i) / 100.0f;
                    view.progressOverlay.setVisibility(0);
                    view.progressShown = true;
                    view.finished = false;
                    iconView.setProgress(f2, true);
                }
                updateView();
                if (listener != null) {
                    // Mirrors the same percent onto the banner's icon only while the banner is
                    // DOWNLOADING (flag false) or DOWNLOAD_PAUSED (flag true); other banner states
                    // are left unchanged.
                    BannerButtonController banner = ((DownloadCallback) listener).this$0.bannerController;
                    if (banner != null) {
                        if (banner.state == BannerButtonController.ButtonState.DOWNLOADING) {
                            TapAdAppIconView bannerIcon = banner.iconView;
                            if (bannerIcon != null) {
                                float f3 = ((float) i) / 100.0f;
                                bannerIcon.progressOverlay.setVisibility(0);
                                bannerIcon.progressShown = true;
                                bannerIcon.finished = false;
                                banner.iconView.setProgress(f3, false);
                            }
                        } else if (banner.state == BannerButtonController.ButtonState.DOWNLOAD_PAUSED) {
                            TapAdAppIconView bannerIcon = banner.iconView;
                            if (bannerIcon != null) {
                                float f4 = ((float) i) / 100.0f;
                                bannerIcon.progressOverlay.setVisibility(0);
                                bannerIcon.progressShown = true;
                                bannerIcon.finished = false;
                                banner.iconView.setProgress(f4, true);
                            }
                        }
                    }
                }
            }

            @Override
            public final void onStart() {
                updateView();
            }

            @Override
            public final void onCancel() {
                updateView();
            }

            @Override
            public final void onInstalled() {
                // The installed action needs the ad, so it is skipped while adInfo is unset.
                if (adInfo != null) {
                    downloader.handleEvent(new AppDownloader.InstalledAction(adInfo));
                }
                updateView();
            }
        }, null, AdType2.InterstitialAd);
    }

    /**
     * Works out a state, whether to show progress and a percent, then redraws the overlay and
     * notifies the listener.
     */
    public final void updateView() {
        if (this.adInfo == null) {
            return;
        }
        int showProgress;
        int state;
        int progress;
        // With a delegate, progress is shown only in states 3 and 4, and the percent comes from
        // the delegate's downloader, or is 0 when it has none.
        if (this.bannerDelegate != null) {
            this.bannerDelegate.refresh();
            int current = this.bannerDelegate.getState();
            showProgress = (current == 3 || current == 4) ? 1 : 0;
            this.bannerDelegate.getState();
            DownloadStateChecks.toIndex(this.bannerDelegate.getState());
            state = this.bannerDelegate.getState();
            if (this.bannerDelegate.downloader != null) {
                progress = this.bannerDelegate.downloader.getProgress();
            } else {
                progress = 0;
            }
        } else {
            // Without a delegate no progress is shown: downloader state 4 maps to 5, and anything
            // else, including a null downloader, maps to 2.
            if (this.downloader != null && this.downloader.getDownloadState() == 4) {
                this.activity.getString(R.string.tapad_banner_install);
                state = 5;
            } else {
                this.activity.getString(R.string.tapad_banner_download);
                state = 2;
            }
            showProgress = 0;
            progress = 0;
        }
        if (showProgress != 0) {
            // State 4 draws with the true flag and state 3 with false, matching the flags used in
            // the downloader callbacks.
            if (state == 4) {
                if (this.iconView != null) {
                    TapAdAppIconView view = this.iconView;
                    view.progressOverlay.setVisibility(0);
                    view.progressShown = true;
                    view.finished = false;
                    this.iconView.setProgress(((float) progress) / 100.0f, true);
                }
            } else if (this.iconView != null) {
                TapAdAppIconView view = this.iconView;
                view.progressOverlay.setVisibility(0);
                view.progressShown = true;
                view.finished = false;
                this.iconView.setProgress(((float) progress) / 100.0f, false);
            }
        } else if (this.iconView != null) {
            // Same teardown as onReset: zero the progress, cancel any running animation and hide
            // the overlay.
            DownloadProgressOverlay overlay = this.iconView.progressOverlay;
            overlay.progress = 0.0f;
            if (overlay.running.get()) {
                ProgressAnimation animation = overlay.animation;
                if (animation != null) {
                    Handler handler = overlay.handler;
                    if (handler != null) {
                        handler.removeCallbacks(animation);
                    }
                }
                overlay.running.set(false);
            }
            TapAdAppIconView view = this.iconView;
            view.progressOverlay.setVisibility(8);
            view.progressShown = false;
            view.finished = false;
        }
        // State 1 also clears the icon's progress flags.
        if (state == 1 && this.iconView != null) {
            TapAdAppIconView view = this.iconView;
            view.progressShown = false;
            view.finished = false;
        }
        if (this.listener != null) {
            // Example: with currentState 0 and state 2, 2 is stored without a callback; a later
            // state 5 calls onStateChanged(5) and stores 5; another 5 returns early. An exception
            // from the callback is swallowed, so the new state is still stored.
            if (this.currentState != 0) {
                if (this.currentState != state) {
                    try {
                        ((DownloadCallback) this.listener).onStateChanged(state);
                    } catch (Throwable th) {
                    }
                } else {
                    return;
                }
            }
            this.currentState = state;
        }
    }

    public interface DownloadStateListener {
    }
}

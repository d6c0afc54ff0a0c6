/*
 * Connects banner callbacks in the browser activity to the app download flow. Each callback reads
 * the activity's download objects when it runs, and skips its work when they are null. Showing the
 * banner resumes the download and refreshes both the controller UI and its view holder. Dismissing
 * it pauses the download and refreshes the same way. A click either runs a generic interaction or
 * turns the current download state into a button action. Closing only hides one view of the
 * activity.
 */
package com.tapsdk.tapad;

import android.view.View;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.internal.ui.views.web.BrowserActivity;
import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.AdActionHandler;
import app.ads2.StateOrdinals;
import app.ads2.TaskRunner;

/**
 * Action listener for BannerViewComponent in browser activity.
 */
public final class BrowserActionListener implements BannerViewComponent.BannerActionListener {
    public final BrowserActivity activity;

    public BrowserActionListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull AdInfo adInfo) {
        // A load is passed straight to AdInteractionUtils.handleClick with the activity's
        // AppDownloader, mode 1 and both flags true. No null check is made here, so a null
        // downloader is passed on unchanged.
        AdInteractionUtils.handleClick(activity, adInfo, activity.J, 1, true, true, null);
    }

    @Override
    public void onAdClicked(@NonNull AdInfo adInfo) {
        // Uses the activity's own downloader first and falls back to the download controller's.
        // When neither exists, the click does nothing.
        AppDownloader appDownloader = activity.J;
        if (appDownloader == null) {
            AdDownloadController adDownloadController = activity.N;
            if (adDownloadController != null) {
                appDownloader = adDownloadController.downloader;
            }
        }

        if (appDownloader != null) {
            boolean isHandleDownload = true;
            // Buttons that are not download buttons go to the generic interaction handler and
            // leave isHandleDownload true, so no install action follows.
            if (!AdInteractionUtils.isDownloadButton(adInfo)) {
                AdActionHandler.handleInteraction(
                        activity,
                        false,
                        adInfo,
                        appDownloader
                );
            } else {
                DownloadStateResolver stateResolver = new DownloadStateResolver(activity, appDownloader, adInfo);
                DownloadButtonClickHandler clickHandler = new DownloadButtonClickHandler(activity, stateResolver, appDownloader, adInfo);
                // 将当前下载状态映射为按钮动作
                int buttonAction;
                // State ordinal 0 gives action 1, ordinals 1 and 5 give 2, 3 gives 3, 4 gives 4
                // and 6 gives 6. Any other ordinal, 2 included, falls to 7. For example, ordinal 5
                // yields action 2, the same as ordinal 1.
                switch (StateOrdinals.ordinalOf(stateResolver.currentState())) {
                    case 0:
                        buttonAction = 1;
                        break;
                    case 1:
                    case 5:
                        buttonAction = 2;
                        break;
                    case 3:
                        buttonAction = 3;
                        break;
                    case 4:
                        buttonAction = 4;
                        break;
                    case 6:
                        buttonAction = 6;
                        break;
                    default:
                        buttonAction = 7;
                        break;
                }
                isHandleDownload = clickHandler.handle(buttonAction);
            }
            // An install action is sent only when the download button handler returns false.
            if (!isHandleDownload) {
                appDownloader.handleEvent(new AppDownloader.InstallAction(adInfo));
            }
        }
    }

    @Override
    public void onAdClose() {
        View view = activity.z;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdShown() {
        AdDownloadController adDownloadController = activity.N;
        if (adDownloadController != null) {
            AppDownloader appDownloader = adDownloadController.downloader;
            if (appDownloader != null) {
                // The resume event goes first; then the controller UI is refreshed, and its view
                // holder is refreshed only when present.
                appDownloader.handleEvent(new AppDownloader.DownloadResumeEvent());

                adDownloadController.refreshUi();
                AdViewHolder adViewHolder = adDownloadController.viewHolder;
                if (adViewHolder != null) {
                    adViewHolder.refresh();
                }
            }
        }
    }

    @Override
    public void onAdDismissed() {
        AdDownloadController adDownloadController = activity.N;
        if (adDownloadController != null) {
            AppDownloader appDownloader = adDownloadController.downloader;
            if (appDownloader != null) {
                // Mirrors onAdShown but sends a pause event, and it also checks the end card.
                appDownloader.handleEvent(new AppDownloader.DownloadPauseEvent());

                adDownloadController.refreshUi();
                AdViewHolder adViewHolder = adDownloadController.viewHolder;
                if (adViewHolder != null) {
                    adViewHolder.refresh();
                }
                BannerViewComponent playEndView = adDownloadController.endCard;
                if (playEndView != null) {
                    View view2 = playEndView.container;
                    // The end card's TaskRunner is posted 100 ms later, and only while its
                    // container is visible; a hidden or missing container skips it.
                    if (view2 != null && view2.getVisibility() == View.VISIBLE) {
                        playEndView.container.postDelayed(new TaskRunner(playEndView), 100L);
                    }
                }
            }
        }
    }
}

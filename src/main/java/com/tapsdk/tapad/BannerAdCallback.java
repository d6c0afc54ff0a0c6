/*
 * Relays banner view events to the app's banner listener and to the shared download controller.
 * Clicks are first reported to click tracking, then either opened directly or dispatched by the
 * current download state. Show and dismiss events resume or pause the download presenter and
 * refresh the banner's download display. The host controller's presenter, refresher and banner
 * view are read again on each event rather than captured, so they may change between calls. Close
 * detaches the first held view from its parent before telling the listener.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.internal.tracker.TapADTrackerObject;
import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.AdActionHandler;
import app.ads2.DownloadStateChecks;
import app.ads2.MonitorReporter;
import app.ads2.MonitorUrlBuilder;
import app.ads2.TaskRunner;

public final class BannerAdCallback implements BannerViewComponent.BannerActionListener {
    public final TapBannerAd.BannerInteractionListener listener;
    /**
     * Only element 0 is read, in onAdClose; an empty array would throw there, while a null element
     * is simply skipped.
     */
    public final View[] views;
    public final AdDownloadController host;
    public final Activity activity;

    @Override
    public final void onAdLoaded(@NonNull AdInfo adInfo) {
        AdInteractionUtils.handleClick(activity, adInfo, host.presenter, 1, true, false, null);
        TapBannerAd.BannerInteractionListener listener = BannerAdCallback.this.listener;
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public final void onAdClicked(@NonNull AdInfo info) {
        // A tracker object, when present, takes over click reporting; otherwise the raw click
        // monitor URLs are built with code 0 and sent with the ad's header list.
        if (info != null) {
            TapADTrackerObject clickTracker = info.tapADTrackerObject;
            if (clickTracker != null) {
                clickTracker.trackClick(0);
            } else {
                MonitorReporter.sendMonitorUrls(
                        MonitorUrlBuilder.buildUrls(0, info.clickMonitorUrls),
                        null,
                        info.getClickMonitorHeaderListWrapper());
            }
        }
        Activity activity = this.activity;
        DownloadPresenter downloader = host.presenter;
        // Ads without a download button go straight to the generic click action; download-button
        // ads pick an action from the state reported by the button text resolver.
        if (!AdInteractionUtils.isDownloadButton(info)) {
            AdActionHandler.performClick(activity, false, info, downloader);
        } else {
            ButtonTextResolver pendingMsgProvider = new ButtonTextResolver(activity, downloader, info);
            AdClickHandler helper = new AdClickHandler(activity, pendingMsgProvider, downloader, info);
            // Maps the current download state to the action to perform.
            switch (DownloadStateChecks.stateIndex(pendingMsgProvider.currentState())) {
                case 0: {
                    helper.handleAction(1);
                    break;
                }
                case 1: {
                    helper.handleAction(2);
                    break;
                }
                case 3: {
                    helper.handleAction(3);
                    break;
                }
                case 4: {
                    helper.handleAction(4);
                    break;
                }
                case 5: {
                    helper.handleAction(2);
                    break;
                }
                case 6: {
                    helper.handleAction(6);
                    break;
                }
                // Reached for index 2 and any index outside 0 to 6, so for example index 2 leads
                // to handleAction(7), while indices 1 and 5 share action 2.
                default: {
                    helper.handleAction(7);
                }
            }
        }
        // The app listener hears of the click only after tracking and the chosen action have run,
        // and not at all if either of them throws.
        TapBannerAd.BannerInteractionListener listener = BannerAdCallback.this.listener;
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public final void onAdShown() {
        // With no presenter nothing below runs, not even the refresher; shown and dismissed differ
        // only in the event sent and the delayed task posted on dismiss.
        AdDownloadController controller = host;
        DownloadPresenter presenter = controller.presenter;
        if (presenter != null) {
            presenter.handleEvent(new DownloadPresenter.DownloadResumeEvent());
            controller.refreshDownloadState();
            BannerRefresher refresher = controller.refresher;
            if (refresher != null) {
                refresher.refresh();
            }
        }
    }

    @Override
    public final void onAdDismissed() {
        AdDownloadController controller = host;
        DownloadPresenter presenter = controller.presenter;
        if (presenter != null) {
            presenter.handleEvent(new DownloadPresenter.DownloadPauseEvent());
            controller.refreshDownloadState();
            BannerRefresher refresher = controller.refresher;
            if (refresher != null) {
                refresher.refresh();
            }
            BannerViewComponent component = controller.bannerView;
            if (component != null) {
                View view = component.contentView;
                if (view != null) {
                    // The task is posted 100 ms later on the content view, and only while that
                    // view is visible.
                    if (view.getVisibility() == View.VISIBLE) {
                        component.contentView.postDelayed(new TaskRunner(component), 100);
                    }
                }
            }
        }
    }

    public BannerAdCallback(Activity activity, AdDownloadController host, TapBannerAd.BannerInteractionListener listener, View[] views) {
        super();
        this.activity = activity;
        this.host = host;
        this.listener = listener;
        this.views = views;
    }

    @Override
    public final void onAdClose() {
        View view = views[0];
        if (view != null) {
            // The cast needs a ViewGroup parent; a parent of any other ViewParent type would make
            // it throw.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        TapBannerAd.BannerInteractionListener listener = BannerAdCallback.this.listener;
        if (listener != null) {
            listener.onAdClose();
        }
    }
}

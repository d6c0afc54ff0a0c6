/*
 * Forwards download callbacks to a feed ad view. Progress above 10 moves the view's progress bar,
 * and every state change refreshes the view's download controls.
 */
package com.tapsdk.tapad;

import android.widget.ProgressBar;

import com.tapsdk.tapad.feed.TapFeedAdView;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class FeedAdProgressListener implements AppDownloader.DownloadCallback {

    public final TapFeedAdView adView;

    public FeedAdProgressListener(TapFeedAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onProgress(int progress) {
        // Values of 10 or less leave the bar unchanged, and a null bar is skipped.
        if (progress > 10) {
            ProgressBar progressBar = adView.progressBar;
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
        }
    }

    @Override
    public final void onPaused() {
        if (adView.feedAd == null) return;
        AdInfo ad = ((TapFeedAdImpl) adView.feedAd).adInfo;
        if (ad == null) return;
        adView.updateDownloadView();
        // After a pause, provided the feed ad and its ad info are present, the view is refreshed
        // first and then an InstalledAction for that ad is dispatched to the view's downloader.
        adView.appDownloader.dispatch(new AppDownloader.InstalledAction(ad));
    }

    @Override
    public final void onResumed() {
        adView.updateDownloadView();
    }

    @Override
    public final void onFailed() {
        adView.updateDownloadView();
    }

    @Override
    public final void onIdle() {
        adView.updateDownloadView();
    }

    @Override
    public final void onCompleted() {
        adView.updateDownloadView();
    }
}

/*
 * Shows download state on the reward completion banner's avatar view. Every callback resets the
 * banner state and, if the avatar exists, updates it with a state-specific first argument,
 * progress value and flag. onStarted and onProgress read from the banner's downloader; onPaused
 * sends it an UninstalledEvent for the held ad.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.ui.views.banner.NewRewardCompleteBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class RewardBannerListener implements AppDownloader.AdInfoListener {
    public final NewRewardCompleteBannerView bannerView;
    public final AdInfo adInfo;

    @Override
    public final void onInfoUpdated() {
        this.bannerView.resetState();
        NewRewardCompleteBannerView newRewardCompleteBannerView = this.bannerView;
        if (newRewardCompleteBannerView.avatarView != null) {
            // Passes -1.0f here, unlike the 1.0f used by onFailed and onResumed.
            newRewardCompleteBannerView.avatarView.update(8, -1.0f, false, 0);
        }
    }

    @Override
    public final void onFailed() {
        this.bannerView.resetState();
        NewRewardCompleteBannerView newRewardCompleteBannerView = this.bannerView;
        if (newRewardCompleteBannerView.avatarView != null) {
            newRewardCompleteBannerView.avatarView.update(8, 1.0f, false, 0);
        }
    }

    @Override
    public final void onResumed() {
        this.bannerView.resetState();
        NewRewardCompleteBannerView newRewardCompleteBannerView = this.bannerView;
        if (newRewardCompleteBannerView.avatarView != null) {
            newRewardCompleteBannerView.avatarView.update(8, 1.0f, false, 0);
        }
    }

    @Override
    public final void onStarted() {
        this.bannerView.resetState();
        NewRewardCompleteBannerView newRewardCompleteBannerView = this.bannerView;
        // Returns early if either the avatar or the downloader is missing, since the progress is
        // read from the downloader.
        if (newRewardCompleteBannerView.avatarView == null || newRewardCompleteBannerView.downloader == null) {
            return;
        }
        // The downloader's onPaused() value is scaled to a fraction. For example, 45 becomes
        // 0.45f. The flag is true in this state.
        this.bannerView.avatarView.update(0, this.bannerView.downloader.onPaused() / 100.0f, true, 0);
    }

    @Override
    public final void onIdle() {
        this.bannerView.resetState();
        NewRewardCompleteBannerView newRewardCompleteBannerView = this.bannerView;
        if (newRewardCompleteBannerView.avatarView != null) {
            newRewardCompleteBannerView.avatarView.update(0, 0.0f, false, 0);
        }
    }

    @Override
    public final void onPaused() {
        this.bannerView.resetState();
        // No null check here: the banner's downloader must be set when this state arrives.
        this.bannerView.downloader.handleEvent(new AppDownloader.UninstalledEvent(this.adInfo));
    }

    @Override
    public final void onProgress(int i) {
        NewRewardCompleteBannerView newRewardCompleteBannerView = this.bannerView;
        if (newRewardCompleteBannerView.avatarView != null) {
            // The percentage is scaled (30 becomes 0.3f). The flag is true only while the
            // downloader reports state 3.
            newRewardCompleteBannerView.avatarView.update(0, i / 100.0f, this.bannerView.downloader.getDownloadState() == 3, 0);
        }
        // Here the banner state is reset after the avatar update, the reverse of the other
        // callbacks.
        this.bannerView.resetState();
    }

    @Override
    public final void onCompleted() {
        this.bannerView.resetState();
        NewRewardCompleteBannerView newRewardCompleteBannerView = this.bannerView;
        if (newRewardCompleteBannerView.avatarView != null) {
            newRewardCompleteBannerView.avatarView.update(8, 0.0f, false, 0);
        }
    }

    public RewardBannerListener(NewRewardCompleteBannerView newRewardCompleteBannerView, AdInfo adInfo) {
        this.bannerView = newRewardCompleteBannerView;
        this.adInfo = adInfo;
    }
}

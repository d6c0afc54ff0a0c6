/*
 * Reports a portrait reward banner's exposure at most once, on the first playback start or resume
 * that finds an exposure tracker on the view's ad.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.ui.views.banner.NewRewardPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.video.AvatarSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;

public final class PortraitBannerVideoCallback implements AvatarSurfaceView.PlaybackListener {
    public final NewRewardPortraitBannerView view;

    public PortraitBannerVideoCallback(NewRewardPortraitBannerView newRewardPortraitBannerView) {
        this.view = newRewardPortraitBannerView;
    }

    @Override
    public final void onPlayStart() {
        // The view's exposureReported flag is set only when the tracker exists, so a call made
        // while the ad data or tracker is missing leaves the flag clear, and a later start or
        // resume can still report. onPlayResume repeats the same check.
        if (!this.view.exposureReported) {
            AdInfo adInfo = this.view.adInfo;
            if (adInfo != null && adInfo.tapADTrackerObject != null && adInfo.tapADTrackerObject.exposureTracker != null) {
                this.view.exposureReported = true;
                this.view.adInfo.tapADTrackerObject.exposureTracker.trackExposure(this.view);
            }
        }
    }

    @Override
    public final void onPlayResume() {
        if (!this.view.exposureReported) {
            AdInfo adInfo = this.view.adInfo;
            if (adInfo != null && adInfo.tapADTrackerObject != null && adInfo.tapADTrackerObject.exposureTracker != null) {
                this.view.exposureReported = true;
                this.view.adInfo.tapADTrackerObject.exposureTracker.trackExposure(this.view);
            }
        }
    }
}

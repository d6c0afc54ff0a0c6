/*
 * Starts visibility tracking for a landscape banner the first time its video either starts or
 * pauses, using a flag on the banner view to block a second start. Both callbacks run the same
 * guarded check, so whichever arrives first starts tracking and later calls do nothing.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.ui.views.banner.NewRewardLandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.video.AvatarSurfaceView;

public final class LandscapeBannerVideoCallback implements AvatarSurfaceView.PlaybackListener {
    public final NewRewardLandscapeBannerView view;

    public LandscapeBannerVideoCallback(NewRewardLandscapeBannerView view) {
        this.view = view;
    }

    // The impression is reported only once per banner view.
    @Override
    public final void onVideoStart() {
        // When any link from ad info to the visibility tracker is null, the flag stays unset, so a
        // later callback can still start tracking once those objects exist.
        if (!view.impressionTracked && view.adInfo != null && view.adInfo.tapADTrackerObject != null && view.adInfo.tapADTrackerObject.visibilityTracker != null) {
            view.impressionTracked = true;
            view.adInfo.tapADTrackerObject.visibilityTracker.startTracking(view);
        }
    }

    @Override
    public final void onVideoPause() {
        // A pause reached before any start still starts tracking, through the same check as
        // onVideoStart.
        if (!view.impressionTracked && view.adInfo != null && view.adInfo.tapADTrackerObject != null && view.adInfo.tapADTrackerObject.visibilityTracker != null) {
            view.impressionTracked = true;
            view.adInfo.tapADTrackerObject.visibilityTracker.startTracking(view);
        }
    }
}

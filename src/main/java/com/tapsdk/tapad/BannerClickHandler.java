/*
 * Reacts to shake progress on a banner ad. When the banner has an action listener, it reports a
 * supplementary click through ObservabilityManager and notifies the listener. In every case it
 * then schedules the banner's auto action 1200 ms later on the container's message queue. The
 * onShake callback does nothing.
 */
package com.tapsdk.tapad;

import android.widget.RelativeLayout;

import com.tapsdk.tapad.model.entities.TrackBackData;

import java.util.HashMap;
import java.util.Map;

public final class BannerClickHandler implements ShakeHelper.ShakeListener {
    
    public final BannerViewComponent clickTarget;
    public final RelativeLayout container;

    public BannerClickHandler(BannerViewComponent service, RelativeLayout container) {
        this.clickTarget = service;
        this.container = container;
    }

    @Override
    public final void onShakeProgress(int progress) {
        if (clickTarget.actionListener != null) {
            TrackBackData trackData = clickTarget.adInfo.trackBackData;
            // Missing track-back data gives an empty request id rather than a null one.
            String requestId = trackData != null ? trackData.a : "";
            Map<String, Object> extraParams = new HashMap<>();
            extraParams.put("is_click_supplement", true);
            extraParams.put("layout_type", clickTarget.config.layoutType.name().toLowerCase());
            
            ObservabilityManager.getInstance().trackUserClick(
                requestId,
                clickTarget.adInfo.trackId,
                AdType2.Banner,
                extraParams
            );
            clickTarget.actionListener.onAdClicked(clickTarget.adInfo);
        }
        // This runs even when there is no listener, so each progress callback queues one more
        // delayed auto action.
        container.postDelayed(() -> {
            BannerViewComponent.triggerAutoAction(clickTarget);
        }, 1200);
    }

    @Override
    public final void onShake() {}
}

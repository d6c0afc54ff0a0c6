/*
 * Reports a splash ad's exposure at most once per instance. The constructor keeps the container as
 * the view to track and builds a ViewExposureHandler over it, with the render callback wrapped in
 * CallbackForwarder. reportExposure claims the one report through compareAndSet. It then sends an
 * origin exposure carrying render_type and orientation to ObservabilityManager when trackBackData
 * exists, and passes the view to the ad's exposure tracker when one is set.
 */
package com.tapsdk.tapad;

import android.view.View;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 开屏曝光上报：持有 ViewExposureHandler + View
 */
public final class SplashExposureReporter {

    /** CAS guard：保证曝光只上报一次 */
    public final AtomicBoolean exposed = new AtomicBoolean(false);

    public final View view;
    public final ViewExposureHandler presenter;

    public SplashExposureReporter(RelativeLayout container,
                                   SplashRenderCallback statusListener) {
        this.view = container;
        this.presenter = new ViewExposureHandler(container, new CallbackForwarder(statusListener));
    }

    /**
     * 上报曝光。幂等：CAS 保证只执行一次。
     *
     * @param adInfo      广告信息
     * @param orientation 屏幕方向，传给 Observability
     */
    public final void reportExposure(AdInfo adInfo, String orientation) {
        // The flag is claimed before adInfo is checked, so a first call with null adInfo reports
        // nothing and still blocks every later call.
        if (!exposed.compareAndSet(false, true)) {
            return;
        }

        // 1. Observability 上报
        if (adInfo != null && adInfo.trackBackData != null) {
            HashMap<String, Object> exts = new HashMap<>();
            exts.put("render_type", "splash");
            exts.put("orientation", orientation);
            String trackBackId = adInfo.trackBackData.trackBackId;
            String trackerReqId = adInfo.trackId;
            ObservabilityManager.getInstance().trackExposureOrigin(trackBackId, trackerReqId, exts);
        }

        // 2. 曝光追踪对象上报
        if (adInfo != null && adInfo.tapADTrackerObject != null &&
                adInfo.tapADTrackerObject.exposureTracker != null &&
                view != null) {
            adInfo.tapADTrackerObject.exposureTracker.trackExposure(view);
        }
    }

    public interface SplashRenderCallback {
        void onRendered();
    }
}

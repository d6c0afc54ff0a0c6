/*
 * Wraps one itemized map overlay of bubbles, offering lookup of a bubble by index and teardown of
 * the whole overlay.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.bubble;

import com.baidu.baidunavis.maplayer.BMItemizedOverlay;
import com.baidu.baidunavis.maplayer.MapLayerManager;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.platform.comapi.map.OverlayItem;

public class BubbleOverlayManager {

    private MapLayerManager layerManager = MapLayerManager.getInstance();

    private BMItemizedOverlay overlay;

    public OverlayItem getBubbleItem(int index) {
        // Without an overlay there is nothing to look up, so callers get null.
        if (overlay == null)
            return null;

        return overlay.getItem(index);
    }

    public synchronized void removeBubbles() {
        if (NavLogger.ROUTE_RESULT.isTagLogEnabled())NavLogger.ROUTE_RESULT.log("DynamicCard111", "removeBubbles");
        if (overlay != null) {
            // The tap listener is detached before the items are cleared and the overlay leaves the
            // layer manager; the field keeps its reference afterwards.
            overlay.setOnTapListener(null);
            overlay.removeAll();
            layerManager.removeOverlay(overlay);
        }
    }
}

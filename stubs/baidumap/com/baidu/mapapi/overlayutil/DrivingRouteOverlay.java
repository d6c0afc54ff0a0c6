// Stand-in for the Baidu Map demo's DrivingRouteOverlay: draws a driving route as a polyline and fits the map to it.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay {
    private final BaiduMap map;
    private DrivingRouteLine line;
    private Overlay overlay;

    public DrivingRouteOverlay(BaiduMap map) { this.map = map; }

    public void setData(DrivingRouteLine l) { line = l; }

    private List<LatLng> points() {
        List<LatLng> p = new ArrayList<>();
        if (line != null) for (DrivingRouteLine.DrivingStep s : line.getAllStep()) p.addAll(s.getWayPoints());
        return p;
    }

    /**
     * Draws only the polyline; the demo's overlay also adds start, end and step markers.
     */
    public void addToMap() {
        removeFromMap();
        List<LatLng> p = points();
        if (p.size() >= 2) overlay = map.addOverlay(new PolylineOptions().points(p).width(10).color(0xAA00A0FF));
    }

    public void removeFromMap() { if (overlay != null) overlay.remove(); overlay = null; }

    /** Centres the map on the route and picks the largest zoom (about 2^(18-z) km across) that shows it whole. */
    public void zoomToSpan() {
        // Zoom is estimated from the span here, whereas the demo fits the exact bounds.
        List<LatLng> p = points();
        if (p.isEmpty()) return;
        double n = -90, s = 90, e = -180, w = 180;
        for (LatLng q : p) { n = Math.max(n, q.latitude); s = Math.min(s, q.latitude); e = Math.max(e, q.longitude); w = Math.min(w, q.longitude); }
        double spanKm = Math.max(n - s, (e - w) * Math.cos(Math.toRadians((n + s) / 2))) * 111;
        float zoom = spanKm <= 0 ? 18 : (float) Math.floor(18 - Math.log(spanKm) / Math.log(2));
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng((n + s) / 2, (e + w) / 2), zoom));
    }
}

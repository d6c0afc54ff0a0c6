// Stand-in for Baidu Map SDK's MapStatusUpdateFactory: builds the status changes BaiduMap applies.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng p) { return new MapStatusUpdate(s -> new MapStatus.Builder(s).target(p).build()); }
    public static MapStatusUpdate newLatLngZoom(LatLng p, float z) { return new MapStatusUpdate(s -> new MapStatus.Builder(s).target(p).zoom(z).build()); }
    public static MapStatusUpdate zoomTo(float z) { return new MapStatusUpdate(s -> new MapStatus.Builder(s).zoom(z).build()); }
    public static MapStatusUpdate newMapStatus(MapStatus m) { return new MapStatusUpdate(s -> m); }
}

// Stand-in for Baidu Map SDK's MapStatus: centre, zoom, overlook and rotation of a map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom, overlook;

    MapStatus(LatLng target, float zoom, float overlook) { this.target = target; this.zoom = zoom; this.overlook = overlook; }

    public static final class Builder {
        private LatLng target;
        private float zoom = 12, overlook;

        public Builder() { }
        public Builder(MapStatus s) { target = s.target; zoom = s.zoom; overlook = s.overlook; }
        public Builder target(LatLng t) { target = t; return this; }
        public Builder zoom(float z) { zoom = z; return this; }
        public Builder overlook(float o) { overlook = o; return this; }
        public MapStatus build() { return new MapStatus(target, zoom, overlook); }
    }

    @Override public String toString() { return "target: " + target + " zoom: " + zoom + " overlook: " + overlook; }
}

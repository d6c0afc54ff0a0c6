// Stand-in for Google Maps' CameraUpdateFactory: zoom steps and absolute positions.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomIn() { return zoomBy(1); }
    public static CameraUpdate zoomOut() { return zoomBy(-1); }
    public static CameraUpdate newCameraPosition(CameraPosition p) { return new CameraUpdate(c -> p); }

    private static CameraUpdate zoomBy(float d) {
        return new CameraUpdate(c -> new CameraPosition(c.target, c.zoom + d, c.tilt, c.bearing));
    }
}

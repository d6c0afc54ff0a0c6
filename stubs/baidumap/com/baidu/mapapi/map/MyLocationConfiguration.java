// Stand-in for Baidu Map SDK's MyLocationConfiguration: how the user's position is drawn.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final int accuracyCircleFillColor, accuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean direction, BitmapDescriptor marker) { this(mode, direction, marker, 0, 0); }

    public MyLocationConfiguration(LocationMode mode, boolean direction, BitmapDescriptor marker, int fill, int stroke) {
        locationMode = mode; enableDirection = direction; customMarker = marker; accuracyCircleFillColor = fill; accuracyCircleStrokeColor = stroke;
    }
}

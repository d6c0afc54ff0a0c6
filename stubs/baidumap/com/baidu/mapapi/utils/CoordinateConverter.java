// Stand-in for Baidu Map SDK's CoordinateConverter: converts WGS-84 (GPS) or GCJ-02 points to Baidu's BD-09 with the published formulas.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType { GPS, COMMON }

    private CoordType from = CoordType.GPS;
    private LatLng coord;

    public CoordinateConverter from(CoordType t) { from = t; return this; }
    public CoordinateConverter coord(LatLng p) { coord = p; return this; }

    public LatLng convert() {
        if (coord == null) return null;
        LatLng g = from == CoordType.GPS ? wgsToGcj(coord.latitude, coord.longitude) : coord;
        double x = g.longitude, y = g.latitude, z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI), t = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(t) + 0.006, z * Math.cos(t) + 0.0065);
    }

    private static final double X_PI = Math.PI * 3000.0 / 180.0, A = 6378245.0, EE = 0.00669342162296594323;

    private static LatLng wgsToGcj(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return new LatLng(lat, lng);
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double r = lat / 180.0 * Math.PI, m = 1 - EE * Math.sin(r) * Math.sin(r), s = Math.sqrt(m);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (m * s) * Math.PI);
        dLng = (dLng * 180.0) / (A / s * Math.cos(r) * Math.PI);
        return new LatLng(lat + dLat, lng + dLng);
    }
}

/*
 * Static transforms between BD-09, GCJ-02 and WGS-84 coordinates. bdToMars and marsToBd undo each
 * other's fixed offset and small change of radius and angle. bdToEarth chains bdToMars with an
 * approximate removal of the GCJ-02 offset. All methods take and return latitude first, in
 * degrees.
 */
package com.evdafen.wowo.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Converts between Baidu (BD-09), Mars (GCJ-02) and earth (WGS-84) coordinates.
 */
public class AddressUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static LatLng bdToMars(double lat, double lng) {
        // marsToBd distorts the point and then adds 0.006 to latitude and 0.0065 to longitude;
        // this inverse removes that shift first and then the distortion.
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    public static LatLng marsToBd(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static LatLng bdToEarth(double lat, double lng) {
        LatLng m = bdToMars(lat, lng);
        // Outside this latitude and longitude box the GCJ-02 point is returned unchanged, with no
        // offset removed.
        if (m.longitude < 72.004 || m.longitude > 137.8347 || m.latitude < 0.8293 || m.latitude > 55.8271) {
            return m;
        }
        // The offset polynomial is evaluated at the GCJ-02 point, relative to 105°E and 35°N, and
        // gives metres that are turned into degrees below.
        double x = m.longitude - 105.0, y = m.latitude - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double rad = m.latitude / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(rad) * Math.sin(rad);
        double sq = Math.sqrt(magic);
        // Metres become degrees: dLat is divided by the meridian radius A(1-EE)/(1-EE·sin²φ)^1.5
        // and dLng by the parallel radius A·cosφ/√(1-EE·sin²φ). The offset is then subtracted
        // once, without iterating.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sq) * Math.PI);
        dLng = (dLng * 180.0) / (A / sq * Math.cos(rad) * Math.PI);
        return new LatLng(m.latitude - dLat, m.longitude - dLng);
    }
}

/*
 * Haversine great-circle distance on a sphere of radius EARTH_RADIUS metres, rounded to four
 * decimal places; each point is passed longitude first.
 */
package com.evdafen.wowo.mvp.utils;

/**
 * Distance in metres between two points given as longitude, latitude.
 */
public class Distance {
    private static final double EARTH_RADIUS = 6378137.0;

    public static double GetDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1), radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2, b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Example: the points (0, 0) and (1, 0) are 0.0174533 rad apart, so 0.0174533 × 6378137 ≈
        // 111319.49 m; scaling by 10000 before Math.round keeps four decimals.
        return Math.round(s * EARTH_RADIUS * 10000) / 10000.0;
    }
}

// Stand-in for Baidu Map SDK's LatLng: a latitude/longitude pair.
package com.baidu.mapapi.model;

import java.io.Serializable;

public class LatLng implements Serializable {
    public final double latitude, longitude, latitudeE6, longitudeE6;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude; this.longitude = longitude;
        latitudeE6 = latitude * 1e6; longitudeE6 = longitude * 1e6;
    }

    @Override public String toString() { return "latitude: " + latitude + ", longitude: " + longitude; }
}

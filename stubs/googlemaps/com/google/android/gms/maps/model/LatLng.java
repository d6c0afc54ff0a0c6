// Stand-in for Google Maps' LatLng: a latitude/longitude pair.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude, longitude;

    /**
     * Values are stored as given; Google Maps clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
}

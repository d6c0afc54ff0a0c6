// Stand-in for the Kuaishou SDK's KsLocation.
package com.kwad.sdk.api;

public class KsLocation {
    public final double latitude;
    public final double longitude;

    public KsLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

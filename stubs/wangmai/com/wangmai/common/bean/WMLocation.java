// Stand-in for the Wangmai SDK's WMLocation.
package com.wangmai.common.bean;

public class WMLocation {
    public final double latitude;
    public final double longitude;

    public WMLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

// Stand-in for Google Maps' BitmapDescriptor: the drawable resource a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) { this.resId = resId; }
}

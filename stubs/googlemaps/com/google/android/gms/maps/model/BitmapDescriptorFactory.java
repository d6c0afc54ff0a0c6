// Stand-in for Google Maps' BitmapDescriptorFactory: marker images from drawable resources.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    /**
     * No map-initialization check, unlike the real factory.
     */
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }
}

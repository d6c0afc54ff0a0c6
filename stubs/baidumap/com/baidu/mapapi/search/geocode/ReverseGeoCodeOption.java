// Stand-in for Baidu Map SDK's ReverseGeoCodeOption: the point to name.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng p) { location = p; return this; }
}

// Stand-in for Baidu Map SDK's OnGetGeoCoderResultListener.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult r);
    void onGetReverseGeoCodeResult(ReverseGeoCodeResult r);
}

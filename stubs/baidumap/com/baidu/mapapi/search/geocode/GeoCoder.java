// Stand-in for Baidu Map SDK's GeoCoder: names a point after the device's current place (LocationClient's mock location), else "not found".
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }
    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener l) { listener = l; }
    public void destroy() { listener = null; }

    public boolean reverseGeoCode(ReverseGeoCodeOption o) {
        if (o == null || o.location == null) return false;
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        r.location = o.location;
        // The point asked about is ignored: the SDK looks up the address of that point, whereas
        // this stub always answers with the mock location's address.
        BDLocation l = LocationClient.getMockLocation();
        if (l == null || l.getAddrStr() == null) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else {
            r.address = l.getAddrStr();
            ReverseGeoCodeResult.AddressComponent d = r.detail;
            d.countryName = l.getCountry(); d.province = l.getProvince(); d.city = l.getCity(); d.district = l.getDistrict(); d.street = l.getStreet(); d.streetNumber = l.getStreetNumber();
        }
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onGetReverseGeoCodeResult(r); });
        return true;
    }
}

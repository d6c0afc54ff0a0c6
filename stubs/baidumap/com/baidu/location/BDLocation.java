// Stand-in for Baidu Location SDK's BDLocation: one location fix (coordinates default to Double.MIN_VALUE when there is none).
package com.baidu.location;

import java.io.Serializable;

public class BDLocation implements Serializable {
    public static final int TypeGpsLocation = 61, TypeCriteriaException = 62, TypeNetWorkException = 63, TypeOffLineLocation = 66,
            TypeCacheLocation = 65, TypeNetWorkLocation = 161, TypeServerError = 167;
    public static final int LOCATION_WHERE_UNKNOW = 2, LOCATION_WHERE_IN_CN = 1, LOCATION_WHERE_OUT_CN = 0;

    private int locType = TypeCriteriaException, locationWhere = LOCATION_WHERE_UNKNOW;
    private double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    private float radius, direction = -1;
    private Address address;

    public BDLocation() { }

    /** A fix at lat/lng with the given address parts (any may be null); inside China unless country says otherwise. */
    public BDLocation(double lat, double lng, String country, String province, String city, String district, String street, String streetNumber) {
        locType = TypeNetWorkLocation; latitude = lat; longitude = lng; radius = 30;
        locationWhere = country == null || country.equals("中国") ? LOCATION_WHERE_IN_CN : LOCATION_WHERE_OUT_CN;
        StringBuilder a = new StringBuilder();
        // Builds the full address by joining the given parts in order and skipping any part
        // already contained in the text so far, so a city equal to its province appears once; the
        // SDK takes this string from its location service instead.
        for (String s : new String[]{country, province, city, district, street, streetNumber}) if (s != null && a.indexOf(s) < 0) a.append(s);
        address = new Address(a.length() == 0 ? null : a.toString(), country, province, city, district, street, streetNumber);
    }

    public int getLocType() { return locType; }
    public int getLocationWhere() { return locationWhere; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public Address getAddress() { return address; }
    public String getAddrStr() { return address == null ? null : address.address; }
    public String getCountry() { return address == null ? null : address.country; }
    public String getProvince() { return address == null ? null : address.province; }
    public String getCity() { return address == null ? null : address.city; }
    public String getDistrict() { return address == null ? null : address.district; }
    public String getStreet() { return address == null ? null : address.street; }
    public String getStreetNumber() { return address == null ? null : address.streetNumber; }
}

// Stand-in for Baidu Location SDK's Address: the structured address of a fix.
package com.baidu.location;

import java.io.Serializable;

public final class Address implements Serializable {
    public final String address, country, province, city, district, street, streetNumber;

    Address(String address, String country, String province, String city, String district, String street, String streetNumber) {
        this.address = address; this.country = country; this.province = province; this.city = city; this.district = district; this.street = street; this.streetNumber = streetNumber;
    }
}

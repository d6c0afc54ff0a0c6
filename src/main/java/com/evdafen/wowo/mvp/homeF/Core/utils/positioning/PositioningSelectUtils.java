/*
 * Fills one location record, the inherited PositioningBean fields, from three sources: a reverse
 * geocode result, a device location fix or a saved site. Each source writes coordinates, address,
 * country and the province, city, district and street parts, and derives a province id from a name
 * through GetCity. The device-fix path also posts a location event on the default EventBus.
 * Another method collects the current values into an Intent for the address search screen.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.positioning;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.customization.GetCity;
import com.evdafen.wowo.utils.baidu.service.MessageLocationBean;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class PositioningSelectUtils extends PositioningBean implements Serializable {


    /**
     * For any non-empty city this sets the city id to -1, and an empty or null city leaves the
     * stored id unchanged.
     */
    public void setCityIdCity(String city) {
        if (TextUtils.isEmpty(city)) return;

        setCityId(-1);
    }

    /**
     * Here the province id is looked up by city name, and any exception is only printed, so fields
     * set before the failure stay and the later ones are skipped.
     */
    public void setData(ReverseGeoCodeResult result) {
        try {
            double longitudeE6 = result.getLocation().longitudeE6;
            double latitudeE6 = result.getLocation().latitudeE6;

            double longitude = result.getLocation().longitude;
            double latitude = result.getLocation().latitude;
            setLongitude(result.getLocation().longitude);
            setLatitude(result.getLocation().latitude);
            // The country name is prepended only when the full address does not already contain
            // it: with country X and address Y Road the stored address becomes XY Road, while X Y
            // Road is kept as is.
            if (result.getAddress().indexOf(result.getAddressDetail().countryName) != -1) {
                setAddress(result.getAddress());
            } else {
                setAddress(result.getAddressDetail().countryName + result.getAddress());
            }
            L.e(getAddress());


            //国家/县
            setCountry(result.getAddressDetail().countryName);
            //id
            setProvinceIdCity(result.getAddressDetail().city);
            setCityIdCity(result.getAddressDetail().city);

            setProvince(result.getAddressDetail().province);
            setCity(result.getAddressDetail().city);
            setDistrict(result.getAddressDetail().district);
            setStreet(result.getAddressDetail().street);
            setStreetNumber(result.getAddressDetail().streetNumber);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only a fix reported as inside China fills the fields and sets location type 0, while any
     * other fix only sets type 1 and keeps the earlier values.
     */
    public void setLocation(BDLocation location) {
        if (location.getLocationWhere() == BDLocation.LOCATION_WHERE_IN_CN) {
            setLocationType(0);
            setLongitude(location.getLongitude());
            setLatitude(location.getLatitude());
            setAddress(location.getAddrStr());
            //国家/县
            setCountry(location.getCountry());
            //id
            setProvinceIdProvince(location.getProvince());
            setCityIdCity(location.getCity());

            setProvince(location.getProvince());
            setCity(location.getCity());
            setDistrict(location.getDistrict());
            setStreet(location.getStreet());
            setStreetNumber(location.getStreetNumber());
        } else {
            setLocationType(1);
        }

        // The event is posted in both branches and carries the raw fix, so subscribers get it even
        // when no field was updated.
        EventBus.getDefault().post(new MessageLocationBean("location", true, location));

    }


    /**
     * Puts the coordinates, address, province id, city and a type extra of "20" into an Intent for
     * SearchAddressActivity.
     */
    public void setPositioning(Context context) {
        Intent intent = new Intent(context, SearchAddressActivity.class);
        intent.putExtra("longitude", getLongitude());
        intent.putExtra("latitude", getLatitude());
        intent.putExtra("address", getAddress());
        intent.putExtra("provinceId", getProvinceId());
        intent.putExtra("city", getCity());
        intent.putExtra("type", "20");
    }

    /**
     * An empty or null name returns early and keeps the previous province id.
     */
    public void setProvinceIdCity(String city) {
        if (TextUtils.isEmpty(city)) return;

        setProvinceId(GetCity.getProvinceIdCity(city));
    }

    /**
     * Same as the city variant, but the id is looked up by province name.
     */
    public void setProvinceIdProvince(String province) {
        if (TextUtils.isEmpty(province)) return;

        setProvinceId(GetCity.getProvinceIdProvince(province));
    }

    public void setLocation(VOSite voSite) {

        try {


            setLocationType(0);
            setLongitude(voSite.getSubSite().getLongitude());
            setLatitude(voSite.getSubSite().getLatitude());
            setAddress(voSite.getSubSite().getAddress());
            //国家
            setCountry(voSite.getSubSite().getCountry());
            //id
            setProvinceIdProvince(voSite.getSubSite().getProvince());
            setCityIdCity(voSite.getSubSite().getCity());


            setProvince(voSite.getSubSite().getProvince());
            setCity(voSite.getSubSite().getCity());
            //区
            setDistrict(voSite.getSubSite().getDistrict());
            setStreet(voSite.getSubSite().getStreet());
            setStreetNumber(voSite.getSubSite().getStreetNumber());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

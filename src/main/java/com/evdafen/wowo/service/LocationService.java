/*
 * Wraps one Baidu LocationClient built on the application context. Its built-in listener copies
 * each usable fix into public static fields, so other screens read the last position without a
 * reference to the service. Extra listeners can be added and removed. Options are set with
 * setLocationOption, usually the cached default from getDefaultLocationClientOption, before start.
 * start and stop lock on the client, so repeated calls are harmless.
 */
package com.evdafen.wowo.service;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one Baidu LocationClient. Each fix is also kept in the static fields the v1 screens
 * read (strings, Baidu coordinates).
 */
public class LocationService {
    /**
     * Decimal strings of the last fix; each latitude pair and each longitude pair is set together
     * below, and city keeps its old value when a fix has none.
     */
    public static String latitude, longitude, currentLatitude, currentLongitude, city;
    public static boolean isInChina = true;

    private final LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Null fixes and those of type 167 are dropped, which leaves the previous static
                // values in place.
                if (location == null || location.getLocType() == 167) {
                    return;
                }
                currentLatitude = latitude = String.valueOf(location.getLatitude());
                currentLongitude = longitude = String.valueOf(location.getLongitude());
                if (location.getCity() != null) {
                    city = location.getCity();
                }
                // Any result other than LOCATION_WHERE_OUT_CN counts as in China, so an unknown
                // place keeps the flag true.
                isInChina = location.getLocationWhere() != BDLocation.LOCATION_WHERE_OUT_CN;
            }
        });
    }

    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // The client is stopped so the new option applies, but it is not restarted; call start
        // afterwards.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached, so later calls return the same object and changes made to it are
        // shared.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType(Utils.CoorType_BD09LL);
            // A 3000 ms scan span asks for a new fix every three seconds while the client is
            // started.
            mOption.setScanSpan(3000);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    public void start() {
        synchronized (client) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (client) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}

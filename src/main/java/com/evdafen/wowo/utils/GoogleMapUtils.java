/*
 * A lazily created singleton that reads the platform LocationManager and Geocoder directly. Both
 * methods return null instead of throwing when no result is available.
 */
package com.evdafen.wowo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location helpers of the overseas (non-Baidu) map mode: last known position and reverse
 * geocoding through the platform services.
 */
public class GoogleMapUtils {
    private static GoogleMapUtils instance;

    public static synchronized GoogleMapUtils getInstance() {
        if (instance == null) {
            instance = new GoogleMapUtils();
        }
        return instance;
    }

    /**
     * Without location permission getLastKnownLocation throws SecurityException, which is turned
     * into null below.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        try {
            // Among the last fixes of the enabled providers, the one with the smallest accuracy
            // radius wins, and no fix at all gives null. Fixes are not compared by age.
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getAccuracy() < best.getAccuracy())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    public Address getAddress(Context context, double latitude, double longitude) {
        try {
            // getFromLocation runs synchronously. Out-of-range coordinates, a geocoder I/O failure
            // or an empty result all give null.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}

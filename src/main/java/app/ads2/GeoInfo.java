/*
 * Keeps one device location, made of coordinates plus country, province, city and district names.
 * The location is cached in shared preferences and refreshed from the platform location service.
 * The singleton constructor first restores the cached values, then registers for GPS and network
 * updates. When the callback receives a Location, it stores the coordinates, reverse-geocodes them
 * into names and writes everything back to the same preferences file. fillMap copies the current
 * fields into a caller's map, so readers see cached values until a fresh fix is saved, while the
 * location manager and callback reference live in static fields of DeviceInfo2.
 */
package app.ads2;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tapsdk.tapad.group.LocationCallback;
import com.tapsdk.tapad.group.utils.DirichletADLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class GeoInfo {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile GeoInfo INSTANCE;

    public double latitude;
    public double longitude;
    /**
     * Names default to empty strings rather than null until loaded or geocoded.
     */
    public String country = "";
    public String province = "";
    public String city = "";
    public String district = "";

    /**
     * Strong reference that keeps the current location callback alive while updates arrive.
     */
    private static LocationCallback activeCallback;

    /**
     * Restoring the cache first means the fields hold the last saved values at once; the request
     * then overwrites them later when a fix arrives.
     */
    public GeoInfo() {
        loadFromPrefs();
        requestLocation();
    }

    public static GeoInfo getInstance() {
        if (INSTANCE == null) {
            synchronized (GeoInfo.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GeoInfo();
                }
            }
        }
        return INSTANCE;
    }

    public final void loadFromPrefs() {
        // Any exception here, such as a null application context, is swallowed and leaves fields
        // as already assigned.
        try {
            Context context = AppContextHolder2.context;
            SharedPreferences prefs = context.getSharedPreferences("dirichlet_device_http_infos_cache", Context.MODE_PRIVATE);
            // SharedPreferences has no double type, so each coordinate is stored as its IEEE bit
            // pattern in a long; the bits of 0.0 are 0L, so a missing key reads back as 0.0.
            latitude = Double.longBitsToDouble(prefs.getLong("geoInfo_latitude", Double.doubleToLongBits(0.0)));
            longitude = Double.longBitsToDouble(prefs.getLong("geoInfo_longitude", Double.doubleToLongBits(0.0)));
            country = prefs.getString("geoInfo_country", "");
            province = prefs.getString("geoInfo_province", "");
            city = prefs.getString("geoInfo_city", "");
            district = prefs.getString("geoInfo_district", "");
        } catch (Exception ignored) {
        }
    }

    /**
     * Static and takes the instance explicitly so the anonymous callback can call it with
     * GeoInfo.this; apply writes asynchronously.
     */
    public static void saveToPrefs(GeoInfo self) {
        try {
            Context context = AppContextHolder2.context;
            SharedPreferences.Editor editor = context.getSharedPreferences("dirichlet_device_http_infos_cache", Context.MODE_PRIVATE).edit();
            editor.putLong("geoInfo_latitude", Double.doubleToLongBits(self.latitude));
            editor.putLong("geoInfo_longitude", Double.doubleToLongBits(self.longitude));
            editor.putString("geoInfo_country", self.country);
            editor.putString("geoInfo_province", self.province);
            editor.putString("geoInfo_city", self.city);
            editor.putString("geoInfo_district", self.district);
            editor.apply();
        } catch (Exception ignored) {
        }
    }

    public final void requestLocation() {
        Context context = AppContextHolder2.context;

        LocationCallback callback = new LocationCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The callback relies on being handed a Location; any other object fails this
                // cast.
                Location location = (Location) obj;

                latitude = location.getLatitude();
                longitude = location.getLongitude();

                try {
                    Geocoder geocoder = new Geocoder(AppContextHolder2.context, Locale.getDefault());
                    // Asks for at most one address; if geocoding throws or returns an empty list,
                    // the names keep their previous values.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        String countryName = address.getCountryName();
                        String adminArea = address.getAdminArea();
                        String locality = address.getLocality();
                        String subLocality = address.getSubLocality();

                        // Missing address parts become empty strings, so a fix without a locality
                        // clears the old city.
                        country = countryName != null ? countryName : "";
                        province = adminArea != null ? adminArea : "";
                        city = locality != null ? locality : "";
                        district = subLocality != null ? subLocality : "";
                    }
                } catch (Exception ignored) {
                }

                // Runs even when geocoding failed, so new coordinates are persisted together with
                // whatever names remain.
                saveToPrefs(GeoInfo.this);
            }

            @Override
            public void onFail(Exception e) {
            }
        };

        LocationCallback weakCallback = callback;

        if (context == null) {
            new RuntimeException("invalid params");
            return;
        }
        try {
            boolean gpsSuccess = false;
            // The manager is looked up once and kept in a DeviceInfo2 static, so later calls reuse
            // it.
            if (DeviceInfo2.locationManager == null) {
                DeviceInfo2.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (DeviceInfo2.locationManager == null) {
                    new RuntimeException("request location service fail");
                    return;
                }
            }

            // The callback is held strongly here and passed on through this weak reference.
            activeCallback = weakCallback;
            DeviceInfo2.locationCallback = new WeakReference<>(weakCallback);

            // GPS is used only with fine-location permission and the provider enabled; the 0 ms
            // and 0 m thresholds ask for every update the provider produces.
            if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) && DeviceInfo2.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                DeviceInfo2.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, DeviceInfo2.locationListener);
                gpsSuccess = true;
            }

            boolean networkSuccess = false;
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo nwInfo = null;
                // A failure reading the active network is treated the same as having no network.
                try {
                    nwInfo = cm.getActiveNetworkInfo();
                } catch (Throwable ignored) {
                }

                // The network provider also needs an available active network and coarse-location
                // permission.
                if (nwInfo != null && nwInfo.isAvailable() && PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) && DeviceInfo2.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    DeviceInfo2.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, DeviceInfo2.locationListener);
                    networkSuccess = true;
                }
            }

            if (!gpsSuccess && !networkSuccess) {
                new RuntimeException("no valid provider");
            }
        } catch (Exception e) {
            // Exceptions from the location manager, such as a SecurityException, are logged here
            // instead of reaching the constructor.
            DirichletADLogger.e("get location fail error : " + e.getMessage());
        }
    }

    /**
     * The doubles are autoboxed into the raw map.
     */
    public final void fillMap(HashMap info) {
        info.put("latitude", latitude);
        info.put("longitude", longitude);
        info.put("country", country);
        info.put("province", province);
        info.put("city", city);
        info.put("district", district);
    }
}

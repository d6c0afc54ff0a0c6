/*
 * Reads device identifiers and display facts, and holds the shared state for a one-shot location
 * request. The IMEI is cached in static fields after its first lookup. The Android ID is cached
 * only once a non-empty value has been read. A location request works through three statics:
 * locationManager, a weakly held locationCallback and the single locationListener. The listener
 * reports one location or one failure, then unregisters itself and clears the callback.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.group.DirichletAdConfig;
import com.tapsdk.tapad.group.DirichletAdCustomController;
import com.tapsdk.tapad.group.LocationCallback;

import java.lang.ref.WeakReference;

public final class DeviceInfo2 {
    public static String androidId = "";
    public static String imei = "";
    /**
     * Set after any lookup finishes, including one where canReadPhoneState returned false or the
     * call threw, so getImei never queries the telephony service again.
     */
    public static boolean imeiCached = false;
    public static LocationManager locationManager;
    /**
     * Held weakly, so a pending request does not keep the caller's callback reachable; if it has
     * been collected, results are silently dropped.
     */
    public static WeakReference<LocationCallback<Location>> locationCallback;
    public static final LocationUpdateListener locationListener = new LocationUpdateListener();

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static synchronized String getImei(Context context) {
        if (imeiCached) {
            return imei;
        } else {
            String imei2 = "";
            try {
                TelephonyManager telephonyManager;
                boolean available = false;
                if (context != null) {
                    available = TapDatabaseVer2.canReadPhoneState(context);
                }
                // A null context leaves available false, so an empty string is cached and returned
                // before context is dereferenced.
                if (!available) {
                    imei = "";
                    imeiCached = true;
                    return "";
                }
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // Above API 28 the IMEI is read only with carrier privileges; otherwise imei2
                    // stays empty. For example, API 30 without privileges yields an empty string.
                    // Below 26 the older getDeviceId is used.
                    if (Build.VERSION.SDK_INT > 28) {
                        if (telephonyManager.hasCarrierPrivileges()) {
                            imei2 = telephonyManager.getImei();
                        }
                    } else if (Build.VERSION.SDK_INT < 26) {
                        imei2 = telephonyManager.getDeviceId();
                    } else {
                        imei2 = telephonyManager.getImei();
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a SecurityException, leaves imei2 empty, and that empty
                // value is cached like a real one.
                e.getMessage();
            }
            imei = imei2 == null ? "" : imei2;
            imeiCached = true;
            return imei;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context, DirichletAdConfig dirichletAdConfig) {
        String device_info_androidId = "";

        // Only a non-empty value short-circuits; while androidId is empty or null, each call
        // re-checks the config and may query Settings again.
        if (!TextUtils.isEmpty(DeviceInfo2.androidId)) {
            return DeviceInfo2.androidId;
        }
        if (dirichletAdConfig == null) {
            return device_info_androidId;
        }
        DirichletAdCustomController customController = dirichletAdConfig.mCustomController;
        if (customController == null || !customController.isCanUseAndroidId()) {
            return device_info_androidId;
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            androidId = "00000000";
            e.getMessage();
        }
        // Settings can return null; the field then stays null, so the next call queries again,
        // while this call returns an empty string.
        return androidId == null ? "" : androidId;
    }

    public static synchronized String getPackageName(Context context) {
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        return packageName == null ? "" : packageName;
    }

    public static synchronized String getVersionName(Context context) {
        try {
            // A null context or a failed package lookup returns an empty string; a null
            // versionName is returned as is.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isTablet(Context context) {
        // Large or extra-large layouts count as tablets at once. Otherwise the device must be in
        // normal UI mode with a smallest width of at least 600dp, so a 411dp phone returns false.
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return true;
        } else {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_NORMAL && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        }
    }

    private static final class LocationUpdateListener implements LocationListener {
        @SuppressLint("MissingPermission")
        @Override
        public final void onLocationChanged(@NonNull Location location) {
            if (DeviceInfo2.locationCallback != null && DeviceInfo2.locationCallback.get() != null) {
                DeviceInfo2.locationCallback.get().onSuccess(location);
            }
            // Unregistering makes the request one-shot. If locationManager is null the listener
            // stays registered, but with the callback cleared below, later updates deliver nothing
            // until a new callback is set.
            if (DeviceInfo2.locationManager != null) {
                DeviceInfo2.locationManager.removeUpdates(DeviceInfo2.locationListener);
            }
            DeviceInfo2.locationCallback = null;
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public final void onProviderEnabled(@NonNull String provider) {
        }

        @SuppressLint("MissingPermission")
        @Override
        public final void onProviderDisabled(@NonNull String provider) {
            if (DeviceInfo2.locationCallback != null && DeviceInfo2.locationCallback.get() != null) {
                // The message is the provider name plus " disable", for example "gps disable".
                DeviceInfo2.locationCallback.get().onFail(new RuntimeException(provider + " disable"));
            }
            if (DeviceInfo2.locationManager != null) {
                DeviceInfo2.locationManager.removeUpdates(DeviceInfo2.locationListener);
            }
            DeviceInfo2.locationCallback = null;
        }
    }
}

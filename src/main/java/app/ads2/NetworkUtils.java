/*
 * Classifies the device's current connection into a short string code. getNetworkType checks the
 * permission and the connectivity first. It answers directly when there is no network or when the
 * network is Wi‑Fi. Otherwise it asks getNetworkTypeCode to map the telephony network type onto a
 * code. Failures from the telephony read go to the error reporter and are not thrown.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.tapsdk.tapad.ErrorCode2;

import java.util.Collections;

public final class NetworkUtils {
    public static String getNetworkType(Context context) {
        boolean isNetworkConnected;
        boolean hasTransport;
        try {
            try {
                // Any result other than 0 (PERMISSION_GRANTED) returns "0". If the check itself
                // throws, the method carries on as if the permission were granted.
                if (context.checkPermission("android.permission.ACCESS_NETWORK_STATE", Process.myPid(), Process.myUid()) != 0) {
                    return "0";
                }
            } catch (Exception unused) {
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                isNetworkConnected = isNetworkConnected(connectivityManager);
                if (!isNetworkConnected) {
                    return "0";
                }
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // Transport 1 is Wi‑Fi, which returns "2" without asking telephony.
                        hasTransport = networkCapabilities.hasTransport(1);
                        if (hasTransport) {
                            return "2";
                        }
                    }
                }
            }
            // Reached for connected networks that are not Wi‑Fi, and also when there is no
            // ConnectivityManager; getNetworkTypeCode handles a null manager itself.
            return getNetworkTypeCode(context, (TelephonyManager) context.getSystemService("phone"), connectivityManager);
        } catch (Exception unused2) {
            // An exception in any of the steps above yields "0".
            return "0";
        }
    }

    /**
     * Returns true when the active network has transport 1 (Wi‑Fi), 0 (cellular), 3 (Ethernet), 7
     * or 4 (VPN), or failing those, capability 16 (VALIDATED). It returns false when there is no
     * active network or no capabilities.
     */
    public static boolean isNetworkConnected(ConnectivityManager connectivityManager) {
        boolean hasTransport;
        boolean hasTransport2;
        boolean hasTransport3;
        boolean hasTransport4;
        boolean hasTransport5;
        boolean hasCapability;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }
        hasTransport = networkCapabilities.hasTransport(1);
        if (!hasTransport) {
            hasTransport2 = networkCapabilities.hasTransport(0);
            if (!hasTransport2) {
                hasTransport3 = networkCapabilities.hasTransport(3);
                if (!hasTransport3) {
                    hasTransport4 = networkCapabilities.hasTransport(7);
                    if (!hasTransport4) {
                        hasTransport5 = networkCapabilities.hasTransport(4);
                        if (!hasTransport5) {
                            hasCapability = networkCapabilities.hasCapability(16);
                            if (!hasCapability) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public static String getNetworkTypeCode(Context context, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        int networkType = 0;
        NetworkInfo activeNetworkInfo;
        // Both telephony reads run only when NetworkHelper.canReadNetworkType allows them;
        // otherwise networkType stays 0 and the fallback below decides.
        if (NetworkHelper.canReadNetworkType(context, telephonyManager)) {
            NetworkHelper.ErrorCallback errorCallback = new NetworkHelper.ErrorCallback() {
                @Override
                public final void onError(Exception exc) {
                    NetworkUtils.reportNetworkTypeError(exc);
                }
            };
            // API 30 and later go through NetworkHelper.getDataNetworkType. Older versions call
            // TelephonyManager.getNetworkType, report any exception through the callback and leave
            // the value at 0.
            if (Build.VERSION.SDK_INT >= 30) {
                networkType = NetworkHelper.getDataNetworkType(context, telephonyManager, errorCallback);
            } else if (NetworkHelper.canReadNetworkType(context, telephonyManager)) {
                try {
                    networkType = telephonyManager.getNetworkType();
                } catch (Exception e) {
                    errorCallback.onError(e);
                }
            }
        }
        // 0 is NETWORK_TYPE_UNKNOWN. On API 30 and later it returns "3" at once. Below 30 the code
        // tries the subtype of the active NetworkInfo, which uses the same type numbers.
        if (networkType == 0) {
            if (Build.VERSION.SDK_INT >= 30) {
                return "3";
            }
            if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null) {
                networkType = activeNetworkInfo.getSubtype();
            }
        }
        // GPRS, EDGE, CDMA, 1xRTT and iDEN give "4". UMTS, the EVDO and HSPA variants and eHRPD
        // give "5". LTE, IWLAN and LTE_CA give "6", and NR (20) gives "7". Anything else, such as
        // 0 or 16, gives "3". For example, LTE (13) returns "6".
        switch (networkType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return "4";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "5";
            case 13:
            case 18:
            case 19:
                return "6";
            case 20:
                return "7";
            default:
                return "3";
        }
    }

    /**
     * Reports under CLIENT_FAIL_GET_NETWORK_TYPE with no extra fields.
     */
    public static void reportNetworkTypeError(Exception exception) {
        ErrorReporter2.reportError(ErrorCode2.CLIENT_FAIL_GET_NETWORK_TYPE, exception, Collections.emptyMap());
    }
}

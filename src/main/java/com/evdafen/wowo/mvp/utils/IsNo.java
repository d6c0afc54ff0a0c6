/*
 * Static checks that keep no state.
 */
package com.evdafen.wowo.mvp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

/**
 * Checks on phone numbers and the network state.
 */
public class IsNo {

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isMobileNO(String mobiles) {
        // matches needs the whole string to fit, so "13812345678" passes, while "12812345678"
        // (second digit 2) and any 12-digit number fail; null and empty give false.
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("1[3-9]\\d{9}");
    }

    public static boolean isInternet(Context context) {
        NetworkInfo info = network(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = network(context);
        // The active network must be connected and of Wi-Fi type, so mobile data gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo network(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no service is returned or no network is active, and both callers treat
        // that as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}

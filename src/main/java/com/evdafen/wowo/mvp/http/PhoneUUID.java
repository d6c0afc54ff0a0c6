/*
 * Reads the device's Wi-Fi and Bluetooth MAC addresses, plus IMEI and IMSI placeholders, through
 * static helpers that catch their own errors. getUUID calls all four helpers, writes each result
 * to the log through L.e, and then returns the static uuid field.
 */
package com.evdafen.wowo.mvp.http;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.evdafen.wowo.mvp.utils.L;

/**
 * <P>
 * 获取手机唯一识别标识
 * </p>
 */

public class PhoneUUID {
    private static String uuid = "";

    public static String getUUID(Context context) {
        // Each lookup runs only to log its value. The results are not stored or combined.
        L.e("IMEI=" + getIMEI(context));
        L.e("IMSI=" + getIMSI(context));
        L.e("MacWifi=" + getMacWifiId(context));
        L.e("MacBluetooth=" + getMacBluetoothId(context));
        return uuid;
    }

    /**
     * Wifi MAC，出错时返回空串
     */
    public static String getMacWifiId(Context context) {
        // Preset so that an exception during the lookup leaves this empty string as the result.
        String wifiMac = "";
        try {
            WifiManager wifiMng = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiMng.getConnectionInfo();
            wifiMac = info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wifiMac;
    }

    /**
     * 蓝牙MAC，出错时返回空串
     */
    public static String getMacBluetoothId(Context context) {
        String mac = "";
        try {
            // getDefaultAdapter returns null on hardware without Bluetooth. The
            // NullPointerException from getAddress is then caught, so the preset empty string is
            // returned.
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            mac = bluetoothAdapter.getAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * IMEI号，始终返回空串
     **/
    public static String getIMEI(Context context) {
        return "";
    }

    /**
     * IMSI号，始终返回空串
     **/
    public static String getIMSI(Context context) {
        return "";
    }
}

/*
 * Reads and writes strings in one private SharedPreferences file; every instance opens the same
 * file, so a value written through one instance is read by any other.
 */
package com.mirerex.ad.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聚合 SDK 的本地存储，用于缓存服务端下发的广告配置。
 */
public class DataStorage {
    private final SharedPreferences preferences;

    private DataStorage(Context context) {
        // Going through the application context keeps no reference to an Activity passed in.
        preferences = context.getApplicationContext().getSharedPreferences("hjyt_ad_sdk", Context.MODE_PRIVATE);
    }

    public static DataStorage getInstance(Context context) {
        return new DataStorage(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after returns the new value.
        preferences.edit().putString(key, value).apply();
    }
}

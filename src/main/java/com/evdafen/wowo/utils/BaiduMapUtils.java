/*
 * A lazily created singleton whose getLocationClient builds a new Baidu client on each call. The
 * client is set for Utils.CoorType_BD09LL, GPS and addresses, with the given listener attached. It
 * is neither started nor kept here.
 */
package com.evdafen.wowo.utils;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evdafen.wowo.service.Utils;

/**
 * Builds one-shot Baidu location clients (with address) for the v1 record screens; the caller
 * starts and stops them.
 */
public class BaiduMapUtils {
    private static BaiduMapUtils instance;

    public static synchronized BaiduMapUtils getInstance() {
        if (instance == null) {
            instance = new BaiduMapUtils();
        }
        return instance;
    }

    /**
     * Each call makes a separate client, so callers must stop the one they started; no scan span
     * is set, which leaves the SDK default.
     */
    public LocationClient getLocationClient(Context context, BDLocationListener listener) {
        LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType(Utils.CoorType_BD09LL);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(listener);
        return client;
    }
}

/*
 * Changes only the three settings below on any BaiduMap; zoom and scroll gestures keep their
 * defaults.
 */
package com.evdafen.wowo.utils.baidu.service;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.UiSettings;

/**
 * Common settings of the app's Baidu maps: a flat, north-up map without compass.
 */
public class MapUtils {

    public static void setUiSettings(BaiduMap baiduMap) {
        UiSettings ui = baiduMap.getUiSettings();
        ui.setCompassEnabled(false);
        ui.setOverlookingGesturesEnabled(false);
        ui.setRotateGesturesEnabled(false);
    }
}

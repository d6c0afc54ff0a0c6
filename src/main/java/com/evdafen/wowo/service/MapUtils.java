/*
 * Forwards to the MapUtils in utils.baidu.service, so maps set up through either class get the
 * same settings.
 */
package com.evdafen.wowo.service;

import com.baidu.mapapi.map.BaiduMap;

/**
 * The map settings helper under the name the nest-world map imports.
 */
public class MapUtils {

    public static void setUiSettings(BaiduMap baiduMap) {
        com.evdafen.wowo.utils.baidu.service.MapUtils.setUiSettings(baiduMap);
    }
}

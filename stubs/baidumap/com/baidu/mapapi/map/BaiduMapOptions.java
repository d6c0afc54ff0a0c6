// Stand-in for Baidu Map SDK's BaiduMapOptions: the starting status and controls of a map.
package com.baidu.mapapi.map;

public final class BaiduMapOptions {
    MapStatus mapStatus;
    boolean compass = true, zoomControls = true;

    public BaiduMapOptions mapStatus(MapStatus s) { mapStatus = s; return this; }
    public BaiduMapOptions compassEnabled(boolean b) { compass = b; return this; }
    public BaiduMapOptions zoomControlsEnabled(boolean b) { zoomControls = b; return this; }
}

// Stand-in for Baidu Map SDK's Overlay: an item on a BaiduMap holding the options it was added with.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    final OverlayOptions options;
    Bundle extraInfo;

    Overlay(OverlayOptions options) { this.options = options; }

    public OverlayOptions getOptions() { return options; }
    public Bundle getExtraInfo() { return extraInfo; }
    public void setExtraInfo(Bundle b) { extraInfo = b; }
    public void remove() { if (map != null) map.overlays.remove(this); map = null; }
}

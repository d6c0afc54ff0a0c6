// Stand-in for Baidu Map SDK's MapView: a plain FrameLayout owning a BaiduMap; info windows are its children.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private boolean scaleControl = true, zoomControls = true;

    public MapView(Context c) { this(c, (AttributeSet) null); }
    public MapView(Context c, AttributeSet a) { this(c, a, 0); }
    public MapView(Context c, AttributeSet a, int style) { super(c, a, style); map = new BaiduMap(); map.view = this; }
    public MapView(Context c, BaiduMapOptions o) { this(c, (AttributeSet) null); if (o != null) options(o); }
    MapView(Context c, BaiduMap m) { super(c); map = m; m.view = this; }

    void options(BaiduMapOptions o) {
        if (o.mapStatus != null) map.setMapStatus(MapStatusUpdateFactory.newMapStatus(o.mapStatus));
        map.getUiSettings().setCompassEnabled(o.compass);
        zoomControls = o.zoomControls;
    }

    public BaiduMap getMap() { return map; }
    public void showScaleControl(boolean b) { scaleControl = b; }
    public void showZoomControls(boolean b) { zoomControls = b; }
    public boolean isScaleControlShown() { return scaleControl; }
    public boolean isZoomControlsShown() { return zoomControls; }
    /**
     * Does nothing here, unlike the SDK's MapView, which resumes map rendering.
     */
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { map.clear(); }
}

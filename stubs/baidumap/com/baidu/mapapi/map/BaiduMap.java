// Stand-in for Baidu Map SDK's BaiduMap: keeps overlays, map status, my-location and listeners; tests drive the clicks.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_NONE = 3;

    public interface OnMapClickListener { void onMapClick(LatLng p); boolean onMapPoiClick(MapPoi poi); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng p); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker m); }
    public interface OnMarkerDragListener { void onMarkerDrag(Marker m); void onMarkerDragEnd(Marker m); void onMarkerDragStart(Marker m); }
    public interface OnMyLocationClickListener { boolean onMyLocationClick(); }
    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1, REASON_API_ANIMATION = 2, REASON_DEVELOPER_CHANGE = 3;
        void onMapStatusChangeStart(MapStatus s);
        default void onMapStatusChangeStart(MapStatus s, int reason) { onMapStatusChangeStart(s); }
        void onMapStatusChange(MapStatus s);
        void onMapStatusChangeFinish(MapStatus s);
    }

    final List<Overlay> overlays = new ArrayList<>();
    MapView view;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12, 0);
    private final UiSettings ui = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled, traffic, notifying;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfig;
    private InfoWindow infoWindow;
    private OnMapClickListener mapClick;
    private OnMapLongClickListener longClick;
    private OnMarkerClickListener markerClick;
    private OnMarkerDragListener markerDrag;
    private OnMapStatusChangeListener statusChange;

    public Overlay addOverlay(OverlayOptions o) { Overlay v = o.newOverlay(); v.map = this; overlays.add(v); return v; }
    public void removeOverLays(List<Overlay> list) { for (Overlay o : new ArrayList<>(list)) o.remove(); }
    public void clear() { for (Overlay o : new ArrayList<>(overlays)) o.remove(); hideInfoWindow(); }
    public List<Overlay> getOverlays() { return new ArrayList<>(overlays); }

    public MapStatus getMapStatus() { return status; }
    public void setMapStatus(MapStatusUpdate u) { apply(u, OnMapStatusChangeListener.REASON_DEVELOPER_CHANGE); }
    public void animateMapStatus(MapStatusUpdate u) { apply(u, OnMapStatusChangeListener.REASON_API_ANIMATION); }
    /**
     * The duration is ignored and the change is applied at once, with start, change and finish
     * reported together; the SDK animates over the given milliseconds.
     */
    public void animateMapStatus(MapStatusUpdate u, int ms) { apply(u, OnMapStatusChangeListener.REASON_API_ANIMATION); }
    public float getMaxZoomLevel() { return 21; }
    public float getMinZoomLevel() { return 4; }

    private void apply(MapStatusUpdate u, int reason) {
        MapStatus s = u.change.apply(status);
        if (s.target == null) s = new MapStatus.Builder(s).target(status.target).build();
        status = new MapStatus.Builder(s).zoom(Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), s.zoom))).build();
        if (statusChange == null || notifying) return;
        notifying = true;
        try { statusChange.onMapStatusChangeStart(status, reason); statusChange.onMapStatusChange(status); statusChange.onMapStatusChangeFinish(status); }
        finally { notifying = false; }
    }

    public int getMapType() { return mapType; }
    public void setMapType(int t) { mapType = t; }
    public boolean isTrafficEnabled() { return traffic; }
    public void setTrafficEnabled(boolean b) { traffic = b; }
    public UiSettings getUiSettings() { return ui; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean b) { myLocationEnabled = b; }
    public void setMyLocationData(MyLocationData d) { locationData = d; }
    public MyLocationData getLocationData() { return locationData; }
    public void setMyLocationConfiguration(MyLocationConfiguration c) { locationConfig = c; }
    public void setMyLocationConfigeration(MyLocationConfiguration c) { locationConfig = c; }
    public MyLocationConfiguration getLocationConfiguration() { return locationConfig; }

    public void showInfoWindow(InfoWindow w) {
        hideInfoWindow();
        infoWindow = w;
        // The view is added to the MapView unplaced: position and yOffset are kept but not used,
        // unlike the SDK, which pins the window above its point.
        if (view != null && w.view != null && w.view.getParent() == null) view.addView(w.view);
    }
    public void hideInfoWindow() {
        if (infoWindow != null && view != null && infoWindow.view != null) view.removeView(infoWindow.view);
        infoWindow = null;
    }
    public InfoWindow getInfoWindow() { return infoWindow; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClick = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { longClick = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClick = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDrag = l; }
    /**
     * The listener is dropped in this stub, so it is never called, unlike the SDK, which calls it
     * when the my-location icon is tapped.
     */
    public void setOnMyLocationClickListener(OnMyLocationClickListener l) { }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener l) { statusChange = l; }

    /** A tap on an empty map point, as the user would make it. */
    public void performMapClick(LatLng p) { if (mapClick != null) mapClick.onMapClick(p); }
    public boolean performPoiClick(MapPoi poi) { return mapClick != null && mapClick.onMapPoiClick(poi); }
    public void performMapLongClick(LatLng p) { if (longClick != null) longClick.onMapLongClick(p); }
    public boolean performMarkerClick(Marker m) { return markerClick != null && markerClick.onMarkerClick(m); }
    /** A drag of a draggable marker to p. */
    public void performMarkerDrag(Marker m, LatLng p) {
        if (!m.draggable || markerDrag == null) return;
        markerDrag.onMarkerDragStart(m); m.position = p; markerDrag.onMarkerDrag(m); markerDrag.onMarkerDragEnd(m);
    }
}

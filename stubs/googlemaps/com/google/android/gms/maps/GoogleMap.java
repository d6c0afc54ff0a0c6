// Stand-in for Google Maps' GoogleMap: holds markers, the camera (zoom kept within 2..21) and the listeners.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    private final UiSettings ui = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    public boolean myLocation;
    public InfoWindowAdapter infoWindowAdapter;
    public OnCameraChangeListener cameraListener;
    public OnInfoWindowClickListener infoWindowClickListener;
    public OnMapLongClickListener longClickListener;
    public OnMarkerDragListener dragListener;

    public interface InfoWindowAdapter { View getInfoWindow(Marker m); View getInfoContents(Marker m); }
    public interface OnCameraChangeListener { void onCameraChange(CameraPosition p); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker m); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng l); }
    public interface OnMarkerDragListener { void onMarkerDragStart(Marker m); void onMarkerDrag(Marker m); void onMarkerDragEnd(Marker m); }

    public Marker addMarker(MarkerOptions o) { Marker m = new Marker(o); markers.add(m); return m; }
    public void clear() { markers.clear(); }
    /**
     * Applies the update at once and notifies the listener synchronously; Google Maps animates the
     * camera over time.
     */
    public void animateCamera(CameraUpdate u) {
        CameraPosition p = u.f.apply(camera);
        camera = new CameraPosition(p.target, Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), p.zoom)), p.tilt, p.bearing);
        if (cameraListener != null) cameraListener.onCameraChange(camera);
    }
    public CameraPosition getCameraPosition() { return camera; }
    /**
     * Both zoom limits are fixed here; in Google Maps they depend on map type and location.
     */
    public float getMaxZoomLevel() { return 21; }
    public float getMinZoomLevel() { return 2; }
    public UiSettings getUiSettings() { return ui; }
    /**
     * Only stores the flag; Google Maps throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean b) { myLocation = b; }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { longClickListener = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { dragListener = l; }
}

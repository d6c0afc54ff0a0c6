// Stand-in for Google Maps' Marker: a placed marker whose position, icon, drag switch and info window can change.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private final String title, snippet;
    public BitmapDescriptor icon;
    public boolean draggable, infoWindowShown;

    /**
     * Public here; real markers come only from GoogleMap.addMarker.
     */
    public Marker(MarkerOptions o) { position = o.position; title = o.title; snippet = o.snippet; icon = o.icon; }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public void setIcon(BitmapDescriptor i) { icon = i; }
    public void setDraggable(boolean b) { draggable = b; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
}

// Stand-in for Baidu Map SDK's Marker: a point overlay whose fields start from its MarkerOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    String title, snippet;
    boolean draggable;

    Marker(MarkerOptions o) { super(o); position = o.position; title = o.title; snippet = o.snippet; }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public String getTitle() { return title; }
    public void setTitle(String t) { title = t; }
    public String getSnippet() { return snippet; }
    public void setDraggable(boolean d) { draggable = d; }
    public void hideInfoWindow() { if (map != null) map.hideInfoWindow(); }
}

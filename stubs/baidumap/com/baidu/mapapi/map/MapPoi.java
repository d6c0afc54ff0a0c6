// Stand-in for Baidu Map SDK's MapPoi: a labelled point of the base map that was tapped.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    final String name;
    final LatLng position;

    public MapPoi(String name, LatLng position) { this.name = name; this.position = position; }

    public String getName() { return name; }
    public LatLng getPosition() { return position; }
}

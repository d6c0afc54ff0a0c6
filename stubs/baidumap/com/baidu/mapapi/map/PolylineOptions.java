// Stand-in for Baidu Map SDK's PolylineOptions: points and style of a line overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    List<LatLng> points;
    int width = 5, color = 0xFF000000;
    boolean dottedLine;
    PolylineDottedLineType dottedLineType;
    List<BitmapDescriptor> textures;
    List<Integer> textureIndex;

    public PolylineOptions points(List<LatLng> p) { points = p; return this; }
    public PolylineOptions width(int w) { width = w; return this; }
    public PolylineOptions color(int c) { color = c; return this; }
    public PolylineOptions dottedLine(boolean d) { dottedLine = d; return this; }
    public PolylineOptions dottedLineType(PolylineDottedLineType t) { dottedLineType = t; return this; }
    public PolylineOptions customTextureList(List<BitmapDescriptor> t) { textures = t; return this; }
    public PolylineOptions textureIndex(List<Integer> i) { textureIndex = i; return this; }
    public List<LatLng> getPoints() { return points; }

    /**
     * Gives a plain Overlay, not the Polyline the SDK returns, so casts to Polyline fail.
     */
    @Override Overlay newOverlay() { return new Overlay(this); }
}

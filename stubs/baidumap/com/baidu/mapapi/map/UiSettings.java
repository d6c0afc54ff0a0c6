// Stand-in for Baidu Map SDK's UiSettings: the gesture and compass switches of a map.
package com.baidu.mapapi.map;

public final class UiSettings {
    public boolean allGestures = true, compass = true, overlooking = true, rotate = true;

    public void setAllGesturesEnabled(boolean b) { allGestures = overlooking = rotate = b; }
    public void setCompassEnabled(boolean b) { compass = b; }
    public void setOverlookingGesturesEnabled(boolean b) { overlooking = b; }
    public void setRotateGesturesEnabled(boolean b) { rotate = b; }
}

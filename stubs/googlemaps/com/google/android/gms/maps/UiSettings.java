// Stand-in for Google Maps' UiSettings: the zoom-control switch.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean zoomControls = true;

    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
}

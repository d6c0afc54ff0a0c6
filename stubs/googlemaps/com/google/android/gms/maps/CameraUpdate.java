// Stand-in for Google Maps' CameraUpdate: a change applied to the current camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final java.util.function.UnaryOperator<CameraPosition> f;

    CameraUpdate(java.util.function.UnaryOperator<CameraPosition> f) { this.f = f; }
}

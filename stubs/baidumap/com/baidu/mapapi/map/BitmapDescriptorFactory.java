// Stand-in for Baidu Map SDK's BitmapDescriptorFactory: wraps a Bitmap or a drawable resource.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.baidu.mapapi.SDKInitializer;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap b) { return b == null ? null : new BitmapDescriptor(b); }

    public static BitmapDescriptor fromResource(int id) {
        android.content.Context c = SDKInitializer.context();
        return fromBitmap(c == null ? null : BitmapFactory.decodeResource(c.getResources(), id));
    }
}

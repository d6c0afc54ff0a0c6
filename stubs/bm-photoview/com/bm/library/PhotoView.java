// Stand-in for bm PhotoView: PictureSelector's served zoomable PhotoView, zoom off until enable() is called.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {
    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZoomable(false);
    }

    /** Turns on pinch and double-tap zoom. */
    public void enable() { setZoomable(true); }
}

// Stand-in for the GDT SDK's NativeAdContainer: the container a native ad is bound to; it reports exposure once it is shown.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    private Runnable onShown;

    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs once when the container is attached to a window (now, if it already is). */
    public void setOnShown(Runnable onShown) {
        this.onShown = onShown;
        if (isAttachedToWindow()) onAttachedToWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onShown != null) {
            Runnable task = onShown;
            onShown = null;
            task.run();
        }
    }
}

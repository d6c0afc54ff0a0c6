/*
 * Attaches size tracking to views. observeLayoutChanges converts a dp threshold to pixels and
 * attaches a ViewSizeAdapter; for view groups, it also forwards every actual size change to that
 * adapter. attachLayoutListener pairs a LayoutTracker with a LayoutChangeListener on a
 * FrameLayout.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Utility class for layout operations.
 * Provides layout change tracking and listener management.
 */
public final class LayoutHelper {

    /**
     * 监听 view 的尺寸变化
     */
    public static void observeLayoutChanges(View view, float throld) {
        // The threshold arrives in dp and is converted, so the adapter works in pixels.
        float pxThreshold = DensityUtil2.dpToPx(throld);
        ViewSizeAdapter adapter = new ViewSizeAdapter(pxThreshold, true);
        adapter.attach(view);

        // Only a ViewGroup gets the extra layout listener; a plain View depends on adapter.attach
        // alone.
        if (view instanceof ViewGroup) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View v, int left, int top, int right, int bottom, int leftWas, int topWas, int rightWas, int bottomWas) {
                    int width = right - left;
                    int height = bottom - top;
                    int widthWas = rightWas - leftWas;
                    int heightWas = bottomWas - topWas;

                    // Layout passes that move the view without resizing it are ignored; only a
                    // change in width or height reaches the adapter.
                    if (width != widthWas || height != heightWas) {
                        ((ViewSizeListener) adapter).onSizeChanged(v);
                    }
                }
            });
        }
    }

    public static void attachLayoutListener(FrameLayout layout) {
        LayoutTracker layoutTracker = new LayoutTracker();
        layoutTracker.track(layout);
        LayoutChangeListener listener = new LayoutChangeListener(layoutTracker);
        layout.addOnLayoutChangeListener(listener);
    }
}

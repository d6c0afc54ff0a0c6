/*
 * Touch handler for a badge view that moves it with the finger and snaps it back on release,
 * choosing a callback by distance from the down point. The range is 60 dp converted to pixels.
 * Moves run the in-range or out-of-range move callback. On release, ending outside runs the
 * out-range up callback, ending inside after having left runs the out-to-in one, and otherwise the
 * in-range up callback runs. Callbacks left unset are skipped.
 */
package com.evdafen.wowo.mvp.view.stickyDots.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Makes an unread badge draggable: it follows the finger; dragged past a range and released it
 * counts as dismissed, otherwise it springs back. Each phase runs the Runnable set for it.
 */
public class StickyViewHelper {
    private final float range;
    private Runnable viewInRangeMoveRun, viewOutRangeMoveRun, viewInRangeUpRun, viewOutRangeUpRun, viewOut2InRangeUpRun;
    private float downX, downY;
    private boolean wasOut;

    @SuppressLint("ClickableViewAccessibility")
    public StickyViewHelper(Context context, View dragView, int layoutId) {
        // For example, a density of 3 gives a range of 180 pixels.
        range = 60 * context.getResources().getDisplayMetrics().density;
        dragView.setOnTouchListener((v, e) -> {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the view's own coordinates shift as
                    // it is translated during the drag.
                    downX = e.getRawX();
                    downY = e.getRawY();
                    wasOut = false;
                    // Keeps scrolling parents from taking over the gesture while the badge is
                    // being dragged.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(e.getRawX() - downX);
                    v.setTranslationY(e.getRawY() - downY);
                    boolean out = outOfRange(e);
                    // Latches once any move has left the range; only the next down resets it.
                    wasOut |= out;
                    run(out ? viewOutRangeMoveRun : viewInRangeMoveRun);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setTranslationX(0);
                    v.setTranslationY(0);
                    // Cancel is handled like a release, so the view always returns to its place.
                    run(outOfRange(e) ? viewOutRangeUpRun : wasOut ? viewOut2InRangeUpRun : viewInRangeUpRun);
                    return true;
                default:
                    return false;
            }
        });
    }

    private boolean outOfRange(MotionEvent e) {
        // Straight-line distance; for example, 120 right and 160 down is 200, beyond a 180 pixel
        // range.
        return Math.hypot(e.getRawX() - downX, e.getRawY() - downY) > range;
    }

    private static void run(Runnable r) {
        if (r != null) r.run();
    }

    public void setViewInRangeMoveRun(Runnable r) {
        viewInRangeMoveRun = r;
    }

    public void setViewOutRangeMoveRun(Runnable r) {
        viewOutRangeMoveRun = r;
    }

    public void setViewInRangeUpRun(Runnable r) {
        viewInRangeUpRun = r;
    }

    public void setViewOutRangeUpRun(Runnable r) {
        viewOutRangeUpRun = r;
    }

    public void setViewOut2InRangeUpRun(Runnable r) {
        viewOut2InRangeUpRun = r;
    }
}

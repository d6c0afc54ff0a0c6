/*
 * ScrollView that declines to intercept any move whose horizontal distance from the down point
 * exceeds its vertical distance, leaving those drags to its children.
 */
package com.evdafen.wowo.mvp.view.Vertical_View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Takes a drag from its children only when it is more vertical than horizontal, so horizontal
 * lists inside keep their swipes.
 */
public class VerticalScrollView extends ObservableScrollView {
    /**
     * Down position in this view's coordinates, recorded on ACTION_DOWN and compared on every
     * later move.
     */
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = ev.getX();
                mDownPosY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, down at (100, 100) and a move to (140, 120) give dx 40 over dy 20,
                // so the child keeps the gesture; an equal split goes to the superclass.
                if (Math.abs(ev.getX() - mDownPosX) > Math.abs(ev.getY() - mDownPosY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

/*
 * Reports taps on empty space in a SwipeRecyclerView. Taps on items are left to the normal
 * handling. setBlankListener stores the callback and creates the gesture detector that
 * onTouchEvent reads, so onTouchEvent relies on it having been called.
 */
package com.evdafen.wowo.utils.view.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BlankClickSwipeMenuRecyclerView extends SwipeRecyclerView {
    private BlankListener listener;
    private GestureDetectorCompat gestureDetector;

    public BlankClickSwipeMenuRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The detector returns true only when a single tap finishes. Drags, flings and the start
        // of a touch fall through to super.
        if (gestureDetector.onTouchEvent(e)) {//屏幕点击
            if (findChildViewUnder(e.getX(), e.getY()) == null) {//点击的不是在子 view 上
                //点击了空白
                listener.onBlankClick();
                // The tap is consumed, so the list does not handle it as well.
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    public void setBlankListener(BlankListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report a completed tap from onTouchEvent.
                return true;
            }
        });
    }

    public interface BlankListener {
        void onBlankClick();
    }

    public BlankClickSwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BlankClickSwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

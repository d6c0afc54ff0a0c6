/*
 * An ObservableScrollView whose interception of drag moves follows the static flag
 * yuebanDetailsActivity.isokjhjkdhj instead of its own touch tracking.
 */
package com.evdafen.wowo.mvp.view.Vertical_View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;

public class VerticalScrollView3 extends ObservableScrollView {
    private float mDownPosX = 0;
    private float mDownPosY = 0;
    private float deltaX1 = 0;
    private float deltaY1 = 0;

    public VerticalScrollView3(final Context context) {
        super(context);
    }

    public VerticalScrollView3(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView3(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction( ) == MotionEvent.ACTION_MOVE) {
            // The static field is read on every move, so changing it switches interception at once
            // for all instances. True claims the move from the children, false leaves it to them,
            // and other actions are handled by the superclass.
            return yuebanDetailsActivity.isokjhjkdhj;
        }
        return super.onInterceptTouchEvent(ev);

    }
}

/*
 * Turns vertical flings into open or close calls on the layout and reports the new state.
 */
package com.baidu.navisdk.ui.widget.expandlayout

import android.view.GestureDetector
import android.view.MotionEvent

internal class VerticalGestureListener(private val layout: BNExpandConstraintLayout) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Upward travel over 120 px opens; e.g. y 400 to 250 gives 150, so it opens. Downward
        // travel closes.
        if (e1.y - e2.y > 120 && Math.abs(velocityY) > 0) {
            //向上
            layout.open(true)
            layout.notifyOnFlingStatusChange(BNExpandConstraintLayout.State.OPEN)
        } else if (e2.y - e1.y > 120 && Math.abs(velocityY) > 0) {
            //向下
            layout.close(true)
            layout.notifyOnFlingStatusChange(BNExpandConstraintLayout.State.CLOSE)
        } else {
            return false
        }
        return true
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // The check uses horizontal distanceX; a step of 150 or more sets mHasScroll, and both
        // paths consume the event.
        if (Math.abs(distanceX) < 150) {
            return true
        }
        layout.mHasScroll = true
        return true
    }
}

/*
 * Turns horizontal flings into open or close calls on the layout and reports the new state.
 */
package com.baidu.navisdk.ui.widget.expandlayout

import android.view.GestureDetector
import android.view.MotionEvent

internal class HorizontalGestureListener(private val layout: BNExpandConstraintLayout) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Needs over 120 px of travel; e.g. x 100 to 250 gives 150, so it opens. Any nonzero
        // velocity passes.
        if (e2.x - e1.x > 120 && Math.abs(velocityX) > 0) {
            //向右
            layout.open(true)
            layout.notifyOnFlingStatusChange(BNExpandConstraintLayout.State.OPEN)
        } else if (e1.x - e2.x > 120 && Math.abs(velocityX) > 0) {
            //向左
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
        // Only a step of 150 or more since the last scroll event sets mHasScroll; both paths
        // consume it.
        if (Math.abs(distanceX) < 150) {
            return true
        }
        layout.mHasScroll = true
        return true
    }
}

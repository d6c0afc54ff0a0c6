/*
 * Pulses turnCircleView around its centre between normal size and 106% while started, and stops
 * when parentView is detached from its window. isAnimating is the only state. startAnimation sets
 * it and starts the looping scale, and endAnimation clears it and the view's animation.
 * Registering the attach listener at construction ties the pulse's lifetime to parentView's
 * attachment.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.baidu.navisdk.util.common.NavLogger

class SpeedAnimationHelper(
    private val parentView: View,
    private val turnCircleView: View,
): ISpeedAnimationHelper  {

    /**
     * Lasts 500 ms each way, with REVERSE and INFINITE repeats, so the view swells to 1.06x and
     * returns once per second until cleared.
     */
    private val scaleAnimation by lazy {
        ScaleAnimation(1f, 1.06f, 1f, 1.06f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    companion object {
        private const val TAG = "BNSpeedAnimationHelper"
    }

    private val animationListener by lazy {
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        }
    }

    private var isAnimating = false

    private fun addAttachListener() {
        parentView.addOnAttachStateChangeListener(attachListener)
    }


    private fun innerStartAnimation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "innerStartAnimation: ${isAnimating}")
        }
        // Starts only while the flag is set, so a call after endAnimation does nothing.
        if (isAnimating) {
            turnCircleView.startAnimation(scaleAnimation)
        }
    }

    override fun endAnimation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "endAnimation: ")
        }
        // The flag goes down before the clear, so nothing in this class restarts the pulse until
        // startAnimation runs again.
        isAnimating = false
        turnCircleView.clearAnimation()
    }

    override fun startAnimation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "startAnimation: ")
        }
        isAnimating = true
        scaleAnimation.setAnimationListener(animationListener)
        innerStartAnimation()
    }

    private val attachListener by lazy {
        SpeedAttachListener()
    }

    /**
     * attachListener is lazy and is first built here, during construction.
     */
    init {
        addAttachListener()
    }

    private inner class SpeedAttachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {

        }

        /**
         * Calls endAnimation so the infinite pulse stops once the view leaves its window.
         */
        override fun onViewDetachedFromWindow(view: View) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, ":onViewDetachedFromWindow ")
            }
            endAnimation()
        }
    }
}

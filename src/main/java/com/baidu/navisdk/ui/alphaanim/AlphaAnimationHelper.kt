/*
 * Runs a 250 ms fade-out and a 250 ms fade-in on one view, and clears that view's animation when a
 * second, parent view is detached from its window. Each start first clears whatever animation the
 * view is running, so only the newest fade is active. Callers attach their callbacks through the
 * two listener setters. release() removes those callbacks and the attach listener that the
 * constructor registers.
 */
package com.baidu.navisdk.ui.alphaanim

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.baidu.navisdk.util.common.NavLogger

class AlphaAnimationHelper(private val parentView: View, private val alphaView: View) {

    companion object {
        private const val TAG = "RGAlphaAnimationHelper"

    }

    /**
     * Built on first use and reused for every later start, so a listener set through
     * setHideListener stays in effect until it is replaced or release() nulls it.
     */
    private val hideAnimation by lazy {
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 250
        return@lazy alphaAnimation
    }

    private val showAnimation by lazy {
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 250
        return@lazy alphaAnimation
    }

    /**
     * Detaching parentView clears alphaView's animation, so no fade is left attached to a view
     * whose parent has left the window.
     */
    private val attachListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (NavLogger.PRO_NAV.enabled) {
                    NavLogger.PRO_NAV.L(TAG, ":onViewDetachedFromWindow ")
                }
                clearAnimations()
            }
        }
    }

    /**
     * The listener is registered as soon as the helper is constructed, so every instance needs
     * release() to remove it from parentView.
     */
    init {
        addAttachListener()
    }

    private fun addAttachListener() {
        parentView.addOnAttachStateChangeListener(attachListener)
    }

    fun clearAnimations() {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.L(TAG, "endAllAnimation: ")
        }
        alphaView.clearAnimation()
    }

    fun setHideListener(listener: Animation.AnimationListener) {
        hideAnimation.setAnimationListener(listener)
    }

    fun setShowListener(listener: Animation.AnimationListener) {
        showAnimation.setAnimationListener(listener)
    }

    fun startHideAnimation() {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.L(TAG, "startHideAnimation: ")
        }
        // Clearing first stops a fade-in still in progress before the fade-out begins;
        // startShowAnimation does the same for the opposite direction.
        alphaView.clearAnimation()
        alphaView.startAnimation(hideAnimation)
    }

    fun startShowAnimation() {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.L(TAG, "startShowAnimation: ")
        }
        alphaView.clearAnimation()
        alphaView.startAnimation(showAnimation)
    }

    /**
     * The callbacks are detached before the animation is cleared, and parentView loses the attach
     * listener, so the helper no longer reacts to parentView after this call.
     */
    fun release() {
        hideAnimation.setAnimationListener(null)
        showAnimation.setAnimationListener(null)
        clearAnimations()
        parentView.removeOnAttachStateChangeListener(attachListener)
    }

}

/*
 * Drives two exclusive animations on turnCircleView: a green mode that turns it a full circle,
 * waits, and turns again, and an over-speed mode that pulses it between normal size and 106%.
 * isGreenActive and isOverSpeedActive record the current mode. Each start method clears the other
 * flag, cancels any pending restart and begins its animation. Each end method clears its own flag,
 * cancels the restart and clears the view's animation. The green loop runs through greenListener,
 * which schedules autoHideTask, and autoHideTask restarts the turn only if green is still active.
 * Detaching parentView ends both modes.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.NamedWorkTask
import com.baidu.navisdk.util.worker.TaskOptions
import com.baidu.navisdk.util.worker.TaskScheduler

class Speed3DAnimationHelper(
    private val parentView: View,
    private val turnCircleView: View,
) {

    /**
     * One clockwise turn over 2000 ms at constant speed with no repeats. The loop comes from
     * greenListener and autoHideTask, not from repeatCount.
     */
    private val greenAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            repeatCount = 0
            duration = 2000
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Pulses to 1.06x and back every 1000 ms, 500 ms each way, looping until clearAnimation.
     */
    private val overSpeedAnimation by lazy {
        ScaleAnimation(1f, 1.06f, 1f, 1.06f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    companion object {
        private const val TAG = "BN3DSpeedAnimationHelper"
    }

    private var isOverSpeedActive = false
    private var isGreenActive = false

    private val countDownAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = 2
            interpolator = LinearInterpolator()
        }
    }

    private val greenListener by lazy {
        Speed3DGreenAnimationListener()
    }

    private val overSpeedListener by lazy {
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        }
    }

    private val noopListener by lazy {
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        }
    }

    private fun addAttachListener() {
        parentView.addOnAttachStateChangeListener(attachListener)
    }

    // Restarts the green rotation once the countdown delay has passed
    private val autoHideTask by lazy {
        object : NamedWorkTask<String, String>("BN3DSpeedAnimation", null) {
            override fun execute(): String? {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e("BNWorkerCenter", "mAutoHideRunnable: ")
                }

                // Checked again because endGreenAnimation or startOverSpeedAnimation may have run
                // during the delay. In that case the turn is not restarted.
                if (isGreenActive) {
                    innerStartAnimation(greenAnimation)
                }

                return null
            }
        }
    }

    private fun cancelAutoHideTask() {
        TaskScheduler.getInstance().cancelTask<String, String>(autoHideTask, true)
    }

    private fun startGreenCountDown() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "startGreenCountDown: ")
        }
        // Cancelling first means a new countdown replaces a pending one instead of running
        // alongside it.
        cancelAutoHideTask()
        // Each green cycle is one 2000 ms turn followed by this 1000 delay, after which
        // autoHideTask starts the next turn.
        TaskScheduler.getInstance().submitDelayedTask(autoHideTask, TaskOptions(2, 0), 1000L)
    }

    fun startOverSpeedAnimation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "startOverSpeedAnimation: ")
        }
        // Repeated calls while pulsing return here, so the running pulse is not restarted from its
        // beginning.
        if (isOverSpeedActive) {
            return
        }
        cancelAutoHideTask()
        // Lowering the green flag as well as cancelling the task keeps any later green restart
        // from replacing the pulse.
        isGreenActive = false
        isOverSpeedActive = true
        overSpeedAnimation.setAnimationListener(overSpeedListener)
        innerStartAnimation(overSpeedAnimation)
    }

    fun endOverSpeedAnimation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "endOverSpeedAnimation: ")
        }
        // Returns early when over-speed is not active, so this call does not clear a green turn
        // that is running.
        if (!isOverSpeedActive) {
            return
        }
        isOverSpeedActive = false
        cancelAutoHideTask()
        turnCircleView.clearAnimation()
    }

    fun startGreenAnimation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "startGreenAnimation: ")
        }
        // Ignored while green is already active, so repeated calls neither restart the turn
        // mid-rotation nor stack countdowns.
        if (isGreenActive) {
            return
        }
        cancelAutoHideTask()
        isGreenActive = true
        isOverSpeedActive = false
        greenAnimation.setAnimationListener(greenListener)
        innerStartAnimation(greenAnimation)
    }

    fun endGreenAnimation() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "endGreenAnimation: ")
        }
        if (!isGreenActive) {
            return
        }
        // The flag is lowered before clearAnimation, so any end callback that follows sees green
        // as inactive and schedules no countdown.
        isGreenActive = false
        cancelAutoHideTask()
        turnCircleView.clearAnimation()
    }

    private fun innerStartAnimation(animation: Animation) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "innerStartAnimation: ${isGreenActive || isOverSpeedActive}")
        }
        // Either flag allows the start. Callers raise the flag for the animation they pass, and
        // autoHideTask checks isGreenActive itself.
        if (isGreenActive || isOverSpeedActive) {
            turnCircleView.startAnimation(animation)
        }
    }

    private inner class Speed3DGreenAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // Any end reported after the green flag was lowered schedules nothing, so leaving
            // green mode stops the loop.
            if (isGreenActive) {
                startGreenCountDown()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    private val attachListener by lazy {
        Speed3DAttachListener()
    }

    init {
        addAttachListener()
    }

    private inner class Speed3DAttachListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {

        }

        override fun onViewDetachedFromWindow(view: View) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, ":onViewDetachedFromWindow ")
            }
            // Each end method returns early for an inactive mode, so calling both stops whichever
            // mode is running.
            endOverSpeedAnimation()
            endGreenAnimation()
        }
    }
}

/*
 * Drives the speed indicator's animations on three views: a rotating ring (green) or a pulsing
 * scale (over-speed) on turnCircleView, and a blinking fade (super over-speed) on frontCircleView.
 * Three boolean flags record which effects are wanted. The public start and end methods set these
 * flags and return early when the state already matches. Green and over-speed share one view, so
 * starting either clears the other's flag, and the new animation replaces the old one. The green
 * loop runs through its listener and a delayed worker task, and detaching parentView ends all
 * three effects.
 */
package com.baidu.navisdk.pronavi.ui.speed.helper

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.NamedWorkTask
import com.baidu.navisdk.util.worker.TaskOptions
import com.baidu.navisdk.util.worker.TaskScheduler

class SpeedAnimationHelper(
    private val parentView: View,
    private val turnCircleView: View,
    private val frontCircleView: View
) {

    companion object {
        private const val TAG = "BN3DSpeedAnimationHelper"
    }

    /**
     * One turn about the view's center over 2 s at constant speed; it is built once on first use
     * and reused for every green cycle.
     */
    private val greenAnimation by lazy {
        RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatCount = RotateAnimation.ABSOLUTE
            duration = 2000L
            interpolator = LinearInterpolator()
        }
    }

    private val greenListener by lazy {
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // After one green rotation, wait and then rotate again while still active
            override fun onAnimationEnd(animation: Animation?) {
                // The flag check ends the loop once green has been ended or replaced by
                // over-speed, even if this callback arrives afterwards.
                if (greenAnimationActive) {
                    startGreenCountDown()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }
    }

    /**
     * Shrinks to 88% about the center in 500 ms and grows back, without end, so one pulse in and
     * out takes 1 s.
     */
    private val overSpeedAnimation by lazy {
        ScaleAnimation(
            1f,
            0.88f,
            1f,
            0.88f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 500L
            repeatMode = ScaleAnimation.REVERSE
            repeatCount = ScaleAnimation.INFINITE
        }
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

    private val superOverSpeedAnimation by lazy {
        // Fades from transparent to opaque and back every 500 ms without end, which gives a 1 s
        // blink on frontCircleView.
        AlphaAnimation(0f, 1f).apply {
            duration = 500L
            repeatMode = ScaleAnimation.REVERSE
            repeatCount = ScaleAnimation.INFINITE
        }
    }

    private val superOverSpeedListener by lazy {
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        }
    }

    /**
     * After any start call, over-speed and green are never both true, because each start clears
     * the other's flag.
     */
    private var overSpeedAnimationActive = false

    private var superOverSpeedAnimationActive = false

    private var greenAnimationActive = false

    /**
     * Runs on the worker scheduler after the 1 s delay set in startGreenCountDown. It re-checks
     * the flag because green may have ended while the task was waiting.
     */
    private val autoHideTask by lazy {
        object : NamedWorkTask<String, String>("BN3DSpeedAnimation", null) {
            override fun execute(): String? {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(
                        "BNWorkerCenter",
                        "mAutoHideRunnable: "
                    )
                }
                if (greenAnimationActive) {
                    innerStartAnimation(greenAnimation)
                }
                return null
            }
        }
    }

    private val extraAnimation by lazy {
        RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatCount = 2
            duration = 1000L
            interpolator = LinearInterpolator()
        }
    }

    private val extraListener  by lazy {
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }
    }

    private val attachStateListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            /**
             * Ending every effect here stops the endless animations and cancels the pending green
             * task, so nothing restarts on a view that has left the window.
             */
            override fun onViewDetachedFromWindow(v: View) {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(TAG, ":onViewDetachedFromWindow ")
                }
                endOverSpeedAnimation()
                endGreenAnimation()
                endSuperOverSpeedAnimation()
            }
        }
    }

    /**
     * Registered at construction, so detaching is handled even if no start method is ever called.
     */
    init {
        addAttachListener()
    }

    private fun addAttachListener() {
        parentView.addOnAttachStateChangeListener(attachStateListener)
    }


    private fun cancelAutoHide() {
        TaskScheduler.getInstance().cancelTask(autoHideTask, true)
    }

    private fun startGreenCountDown() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "startGreenCountDown: "
            )
        }

        // Cancelling first keeps at most one delayed restart pending, so end callbacks that come
        // close together cannot queue extra green turns.
        cancelAutoHide()
        TaskScheduler.getInstance().submitTaskDelay(autoHideTask, TaskOptions(2, 0), 1000)


    }

    fun startGreenAnimation() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "startGreenAnimation: "
            )
        }

        // A repeated call while green is running returns here, which avoids restarting the turn
        // partway through.
        if (greenAnimationActive) {
            return
        }

        // Drops any restart still pending from an earlier green cycle before the new one begins.
        cancelAutoHide()

        greenAnimationActive = true
        // Clearing over-speed here means its pulse is replaced on the shared view by the rotation
        // started below.
        overSpeedAnimationActive = false

        greenAnimation.setAnimationListener(greenListener)

        innerStartAnimation(greenAnimation)
    }

    fun startOverSpeedAnimation() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "startOverSpeedAnimation: "
            )
        }
        if (overSpeedAnimationActive) {
            return
        }
        cancelAutoHide()
        // With green cleared, any late green end callback or pending task does nothing, and the
        // scale pulse replaces the rotation on turnCircleView.
        greenAnimationActive = false
        overSpeedAnimationActive = true

        overSpeedAnimation.setAnimationListener(overSpeedListener)

        innerStartAnimation(overSpeedAnimation)

    }

    fun startSuperOverSpeedAnimation() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "startSuperOverSpeedAnimation: "
            )
        }

        if (superOverSpeedAnimationActive) {
            return
        }

        // Super over-speed has its own view and flag, so it can run alongside green or over-speed
        // and leaves their state untouched.
        superOverSpeedAnimationActive = true
        superOverSpeedAnimation.setAnimationListener(superOverSpeedListener)
        startExtraAnimation(superOverSpeedAnimation)
    }

    fun endOverSpeedAnimation() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "endOverSpeedAnimation: "
            )
        }
        if (!overSpeedAnimationActive) {
            return
        }
        // clearAnimation on the shared view would also stop a rotation, but green is already false
        // whenever over-speed was active, so no other effect is lost.
        overSpeedAnimationActive = false
        cancelAutoHide()
        turnCircleView.clearAnimation()
    }

    fun endSuperOverSpeedAnimation() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "endSuperOverSpeedAnimation: "
            )
        }
        if (!superOverSpeedAnimationActive) {
            return
        }
        // Only frontCircleView is cleared, so a green or over-speed animation on turnCircleView
        // keeps running.
        superOverSpeedAnimationActive = false
        frontCircleView.clearAnimation()
    }

    fun endGreenAnimation() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "endGreenAnimation: "
            )
        }
        if (!greenAnimationActive) {
            return
        }
        greenAnimationActive = false
        cancelAutoHide()
        turnCircleView.clearAnimation()
    }

    private fun startExtraAnimation(animation: Animation) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "startExtraAnimation: "
            )
        }
        // The flag was just set by startSuperOverSpeedAnimation, so the fade always starts when
        // called from there.
        if (superOverSpeedAnimationActive) {
            frontCircleView.startAnimation(animation)
        }
    }


    private fun innerStartAnimation(animation: Animation) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "innerStartAnimation: ${greenAnimationActive || overSpeedAnimationActive}"
            )
        }
        // Both the public starts and the delayed task come through here. The flag test drops a
        // restart whose mode was ended in the meantime; for example, green ended during the 1 s
        // wait.
        if (greenAnimationActive || overSpeedAnimationActive) {
            turnCircleView.startAnimation(animation)
        }
    }
}

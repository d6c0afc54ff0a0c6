/*
 * Notification rule for J mode, flagged through isJMode in the initializer: it accepts every type
 * for handling, refuses to show while AsrManager reports itself active, rejects type 104 and
 * leaves the show hooks empty.
 */
package com.baidu.navisdk.pronavi.jmode.ui.notification

import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl

internal class RGJNotificationRule : RouteGuideControl() {
    override fun onShowStart() {
    }

    override fun onShowEnd() {
    }

    override fun onHideEnd() {
    }

    override fun canHandle(type: Int, processNotification: Boolean): Boolean {
        return true
    }

    override fun canShow(type: Int): Boolean {
        val asrManager = AsrManager.getInstance()
        return !asrManager.isActive()
    }

    override fun isTypeAllowed(type: Int): Boolean {
        return type != 104
    }

    override fun isPriorityType(type: Int): Boolean {
        // Both conditions must hold, so only type 1 can be a priority here, and only when the
        // parent also treats it as one.
        return super.isPriorityType(type) && type == 1
    }

    init {
        this.isJMode = true
    }
}

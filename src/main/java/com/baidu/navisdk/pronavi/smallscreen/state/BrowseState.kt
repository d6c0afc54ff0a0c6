/*
 * Browse state for the small screen that leaves browsing on its own after ten seconds without map
 * interaction. Entering starts a delayed LiteWorker task, each 4096 message restarts it, and when
 * it fires it sends 4098, the code BasicState maps to the SimpleGuide state. Exiting cancels any
 * pending task.
 */
package com.baidu.navisdk.pronavi.smallscreen.state

import android.os.Message
import com.baidu.navisdk.framework.statemachine.State2
import com.baidu.navisdk.framework.statemachine.StateTransitionListener
import com.baidu.navisdk.pronavi.smallscreen.uiframe.SmallScreenUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

/**
 * 浏览态，在浏览态的基础上做
 */
class BrowseState : BrowseBaseState<SmallScreenUiFrame> {
    constructor(uiFrame: RGUiFrame<SmallScreenUiFrame>) : super(uiFrame) {
        
    }
    
    /**
     * 超时退出浏览的Worker
     */
    private val exitBrowseRunnable = ExitBrowseRunnable()
    
    /**
     * 超时退出浏览的Worker
     */
    private inner class ExitBrowseRunnable : LiteTask("ssExitBrowseRunnable") {
        override fun run() {
            if (NavLogger.PRO_NAV.isEnabled == true) {
                NavLogger.PRO_NAV.log("BNWorkerCenter", "exitBrowseRunnable: ")
            }
            (stateFrame as SmallScreenUiFrame).sendMessage(4098)
        }
    }
    
    private fun cancelCountDown() {
        if (NavLogger.PRO_NAV.isEnabled == true) {
            NavLogger.PRO_NAV.log(stateName, "cancelCountDown: ")
        }
        LiteWorker.cancel(exitBrowseRunnable)
    }
    
    private fun startCountDown() {
        if (NavLogger.PRO_NAV.isEnabled == true) {
            NavLogger.PRO_NAV.log(stateName, "startCountDown: ")
        }
        // Cancelling first keeps at most one exit pending: a touch 3 s after entry moves the exit
        // from 10 s to 13 s after entry.
        cancelCountDown()
        LiteWorker.postDelayed(exitBrowseRunnable, 10 * 1000L)
    }
    
    override fun onEnter(from: State2<*>?, to: State2<*>?, listener: StateTransitionListener?) {
        super.onEnter(from, to, listener)
        startCountDown()
    }
    
    override fun getStateName(): String {
        return "Browse"
    }
    
    override fun handleMessage(message: Message?): Boolean {
        when (message?.what ?: 0) {
            4096 -> {
                // 刷新浏览计时器
                startCountDown()
                // Consumed here without calling super, so a map touch while browsing only extends
                // the timer.
                return true
            }
        }
        return super.handleMessage(message)
    }
    
    override fun onExit(from: State2<*>?, to: State2<*>?, listener: StateTransitionListener?) {
        super.onExit(from, to, listener)
        // Stops a timer started during this visit from sending 4098 after the state has been left.
        cancelCountDown()
    }
}

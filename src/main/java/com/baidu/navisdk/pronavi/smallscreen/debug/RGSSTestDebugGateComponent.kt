/*
 * Adds a debug gate to the small-screen navigation view through DebugOverlayHelper, and does so
 * only while the PRO_NAV logger is enabled. The component never supplies a view of its own.
 * createView lets the parent create its view, attaches the gate to the passed-in container and
 * always returns null.
 */
package com.baidu.navisdk.pronavi.smallscreen.debug

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

class RGSSTestDebugGateComponent(context: UiContext) :
    RGUiComponent<UiContext>(context) {



    override fun getComponentName(): String {
        return "RGSSTestDebugGateComponent"
    }

    override fun createView(layoutId: Int, view: View?): View? {
        super.createView(layoutId, view)
        // The gate is always attached on the main thread. When createView runs on another thread,
        // the add is posted through LiteWorker, so it can happen after createView has returned. A
        // non-null view that is not a ViewGroup makes the cast throw.
        if (NavLogger.PRO_NAV.isEnabled()) {
            // 不在主线程时切换到主线程再添加
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                LiteWorker.runOnMainThread(object : LiteTask<Any?>("RGSSDebugGate") {
                    override fun run() {
                        DebugOverlayHelper.addDebugGate(context.getContext(), view as ViewGroup?, 0)
                    }
                })
            } else {
                DebugOverlayHelper.addDebugGate(context.getContext(), view as ViewGroup?, 0)
            }
        }
        return null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }
}

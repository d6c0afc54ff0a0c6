/*
 * Small-screen car UI frame that turns map gestures into state-machine messages and reports the
 * device orientation.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import com.baidu.navisdk.framework.data.DataCenter
import com.baidu.navisdk.module.pronavi.model.ProNaviModel
import com.baidu.navisdk.pageframe.store.i.VmStore
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame
import com.baidu.navisdk.pronavi.car.CarBaseUiFrame
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView

class SmallScreenUiFrame : CarBaseUiFrame {
    
    constructor(
        activity: Activity,
        dataCenter: DataCenter,
        proNaviModel: ProNaviModel?,
        routeGuideSubView: RouteGuideSubView?,
        vmStore: VmStore<*>,
        rgRootViewFrameLayout: ViewGroup?,
        baseLogicFrameBridge: RGBaseLogicFrame?
    ) : super(activity, dataCenter, proNaviModel, routeGuideSubView, vmStore, rgRootViewFrameLayout, baseLogicFrameBridge) {
    }
    
    private fun getMessageForAction(action: String?): Int {
        // Both map gesture actions give 4096, which restarts the browse timer in the Browse state
        // and leads to Browse from BasicState; any other or null action gives 0.
        return when (action) {
            "拖动地图" -> 4096
            "触碰地图" -> 4096
            else -> 0
        }
    }
    
    override fun onMapAction(action: String?): Boolean {
        sendMessage(getMessageForAction(action))
        // Reports every action as handled, including those that map to 0.
        return true
    }

    override fun getOrientation(): Int {
        // Falls back to landscape when no Android context, resources or configuration is
        // available.
        return getAndroidContext()?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_LANDSCAPE
    }
}

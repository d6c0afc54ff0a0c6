/*
 * Decides when the floating guide overlay appears, and removes it when the app returns to the
 * foreground or navigation leaves the guiding flow. Lifecycle callbacks from the base component
 * drive it: onBackground leads into a chain of early-return checks, while foreground, destroy,
 * state changes and reset all go through one hide routine. The single FloatGuideView instance is
 * built on the first successful show and is reused across background cycles until reset drops it.
 */
package com.baidu.navisdk.pronavi.ui.floatguide

import android.os.Bundle

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.module.pronavi.model.ProNaviState2
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.mapmode.subview.FloatGuideView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.function.FunctionConfig
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * Shows the floating guide view while navigation runs in the background and hides it again on
 * foreground, on entering the arrival or indoor-park state, on destroy and on reset.
 */
class RGFloatViewComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    override fun getName(): String = "RGFloatViewComponent"

    /**
     * Null until the first successful show. Hiding keeps the instance, and only reset clears it,
     * so the next show after a reset builds a fresh one.
     */
    private var floatView: FloatGuideView? = null

    override fun onBackground() {
        super.onBackground()
        if (RouteGuideManager.isNavigating()) {
            showFloatViewIfNeeded()
        }
    }

    override fun onForeground() {
        super.onForeground()
        hideFloatView()
    }

    override fun onStateChanged(state: String?, from: String?, bundle: Bundle?) {
        super.onStateChanged(state, from, bundle)
        // Keys on the state being entered, so the view is hidden as the arrival or indoor-park page
        // begins.
        if (state == "ArriveDest" || state == "IndoorPark") {
            hideFloatView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideFloatView()
    }

    /**
     * Does nothing when no view was ever created or it is already hidden, so callers may invoke it
     * repeatedly from any lifecycle path.
     */
    private fun hideFloatView() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "hideRGFloatView : ${floatView == null}")
        }
        floatView?.let {
            if(it.isShowing()){
                it.hide()
            }
        }
    }

    override fun reset() {
        super.reset()
        // If hiding throws, the exception is logged and the assignment below is skipped, so the
        // old instance stays referenced.
        try {
            hideFloatView()
            floatView = null
        } catch (e: Exception) {
            LogUtil.e(tag, "reset hideRGFloatView e:" + e.message)
        }
    }

    /**
     * Each gate returns without showing anything. Only after all of them pass is the view created
     * or reused and shown. A close the user recorded in ProNaviState2.hasClosedFloatView blocks
     * any re-show.
     */
    private fun showFloatViewIfNeeded() {
        if (RouteGuideGate.isFloatViewDisabled()) {
            return
        }

        if (RouteGuideUtils.getDisplayMode() == 0) {
            return
        }

        if (!RouteGuideManager.isNavigating()) {
            return
        }

        //在到达目的地场景下不显示
        if (RouteGuideGate.isCurrentState("ArriveDest")) {//到达目的地页面
            return
        }
        if (IndoorParkController.getInstance().isActive()) {
            return
        }

        // Continues when the float feature is enabled or the ASR switch is off. Only the
        // combination of feature off and ASR on logs and stops.
        if (FunctionConfig.FUNC_FLOAT_SETTING.isEnabled() || !AsrFeatureSwitch.isEnabled()) {
        } else {
            LogUtil.e(tag, "FUNC_FLOAT_SETTING = false!")
            return
        }


        if (ProNaviState2.hasClosedFloatView){
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(tag, "showRGFloatViewIfNeeded: hasClosedFoatView")
            }
            return
        }

        if (!RouteGuideManager.getInstance().canShowFloatView()) return

        // The overlay permission check and the float preference check below block showing only
        // while the ASR switch is on. With it off, both checks fall through.
        if (!AppFramework.hasPermission("android.settings.action.MANAGE_OVERLAY_PERMISSION")) {
            if (AsrFeatureSwitch.isEnabled()) {
                UserOpStatistics.getInstance().addOp("3.x.6");
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(tag, "showRGFloatView success has no permission")
                }
                return;
            }
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "showRGFloatView success has permission")
        }
        if (!BNCommSettingManager.getInstance().getPrefFloatSwitch()) {
            if (AsrFeatureSwitch.isEnabled()) { //悬浮窗开关
                return;
            }
        }

        if (floatView == null) {
            floatView = FloatGuideView()
        }

        floatView?.let {
            it.show()
        }
    }
}

/*
 * Drives the park button. onClick throttles fast clicks, records a statistic and runs the
 * route-guide state machine with a named event and a bundle. isAvailable shows the button only
 * when no hiding, disabling or open panel applies and the parked flag is true. The flag starts
 * false, so the button stays unavailable until updateState passes true.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.os.Bundle
import android.view.View
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.util.FastClickChecker
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 停车按钮
 */
class ParkBtnLogic : BtnLogic() {

    /**
     * Read by isAvailable as the final condition; updateState assigns the passed value.
     */
    private var parked = false

    override fun onClick(uiContext: UiContext, view: View, model: Any?): Boolean {
        if (FastClickChecker.isFastClick()) {
            return false
        }
        //打点:停车按钮点击
        UserOpStatistics.getInstance()
            .add("38.0.21.1461")
        // The bundle marks the display as click-triggered and carries a fixed value under
        // key_type_show_views.
        val bundle = Bundle()
        bundle.putBoolean("show_by_click", true)
        bundle.putInt("key_type_show_views", 9)
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle)
        return true
    }

    override fun isAvailable(uiContext: UiContext?): Boolean {
        // The first matching check returns false. A null uiContext skips both context checks,
        // leaving only the flag to decide.
        return if (RouteGuideModel.getInstance().isBtnHiddenMode() || RouteGuideModel.getInstance().isBtnDisabledMode()) {
            false
        } else if (uiContext?.isBtnsHidden() == true) {
            false
        } else if (uiContext?.isPanelShowing() == true) {
            false
        } else {
            parked
        }
    }

    /**
     * 更新停车按钮状态，标志置为传入的值
     */
    fun updateState(value: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(
                "RGParkBtnLogic",
                "updateState: $value"
            )
        }
        // The passed value is logged and stored in the flag.
        parked = value
    }
}

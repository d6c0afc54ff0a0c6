/*
 * Decides whether the route-guidance share button shows and handles its taps. checkVisibility
 * hides it when the share feature is off, in international or restricted mode, or when the context
 * is roused. Otherwise it shows the button if its state is already shown, or else follows the flag
 * set through setVisible. handleClick logs a tap statistic, dismisses the interaction controller,
 * then opens sharing unless the context is international.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.share

import android.view.View
import com.baidu.navisdk.behavrules.event.VoiceModeEvent
import com.baidu.navisdk.behavrules.util.BehaviorRulesManager
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.function.FunctionConfig
import com.baidu.navisdk.module.ModuleManager
import com.baidu.navisdk.module.international.InternationalModule
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ButtonLogic
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class ShareButtonLogic : ButtonLogic() {

    /**
     * Set only through setVisible, and read only when the button state is not already shown.
     */
    private var visible = false
    private var reported = false //防止重复上报

    override fun handleClick(uiContext: UiContext, view: View, extra: Any?): Boolean {
        UserOpStatistics.getInstance()
            .add("11.0.2.1739", "2")
        uiContext.getInteractionController()?.dismiss()
        // Returning false here still leaves the statistic logged and the controller dismissed.
        if (InternationalModule.checkInternational(uiContext.getContext())) {
            return false
        }
        ModuleManager.getInstance().openShare(RouteGuideManager.getInstance().getActivity(), 0, true)
        BehaviorRulesManager.getInstance().dispatch(VoiceModeEvent("asr_e_c_route_share"))
        return true
    }

    override fun checkVisibility(uiContext: UiContext?): Boolean {
        if (!FunctionConfig.FUNC_TRAVEL_SHARE.isEnabled()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "visibility: isEnable not")
            }
            return false
        }
        if (InternationalModule.isInternational() || AppFramework.isRestricted()) {
            return false
        }
        if (uiContext?.isRoused() == true) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "visibility: isRoused")
            }
            return false
        }
        // A shown button state wins over the visible flag, so this returns true even when visible
        // is false.
        if (buttonState()?.isShown() == true) {
            if (!reported) {
                reported = true
                UserOpStatistics.getInstance()
                    .add("11.0.2.1739", "1")
            }
            return true
        }
        // Nothing resets reported, so the visibility statistic is sent at most once per instance.
        if (visible && !reported) {
            reported = true
            UserOpStatistics.getInstance().add("11.0.2.1739", "1")
        }
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    companion object {
        private const val TAG = "RGShareBtnLogic"
    }
}

/*
 * Sets the flag in ProNaviFlagModel to true when either of two triggers fires: a route-guide
 * message 4172 whose arg1 and arg2 match one of three cases, or a route-plan callback of type 2 or
 * 18. Both paths go through showDialog, which only ever sets the flag to true and never clears it.
 */
package com.baidu.navisdk.pronavi.logic.service.dialogs

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.ProNaviFlagModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.NavLogger

class RGDialogsService<C: LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * The model is looked up on the first showDialog call rather than at construction, and that
     * same instance is reused after that.
     */
    private val dialogModel = lazy {
        getBusinessContext().getModel(ProNaviFlagModel::class.java)
    }

    private fun showDialog() {
        dialogModel.value.getFlag().setValue(true)
    }

    override fun getServiceName(): String {
        return "RGDialogService"
    }

    override fun getMsgIds(): IntArray {
        return kotlin.intArrayOf(4172)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        // Any arg1 other than 0, 6 or 11 is ignored, and case 0 also needs arg2 to be 1.
        if (msg.what == 4172) {
            when (msg.arg1) {
                0 -> {
                    if (msg.arg2 == 1) {
                        showDialog()
                    }
                }
                6 -> {
                    // Only this case checks whether dialogs are suppressed; cases 0 and 11 set the
                    // flag regardless.
                    if (RouteGuideState.getInstance().isDialogSuppressed()) {
                        return
                    }
                    showDialog()
                }
                11 -> {
                    showDialog()
                }
            }
        }
    }

    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun getName() = "RGDialogsService"

            override fun onRoutePlan(type: Int, status: Int, result: RoutePlanResult?, bundle: Bundle?) {
                // Every other route-plan type is ignored, and status, result and bundle are only
                // logged.
                if (type == 2 || type == 18) {
                    if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(tag, "onRoutePlan $type, $status, $bundle")
                    showDialog()
                }
            }
        }

    }
}

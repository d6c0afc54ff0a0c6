/*
 * Posts route details for observers after a successful route build. On type 18, the listener
 * checks two conditions on RouteGuideManager, fills a new Bundle from BNRouteGuider, adds the
 * subType and sets it on the bundle view model. The model is fetched in onCreate, so events that
 * arrive earlier post nothing.
 */
package com.baidu.navisdk.pronavi.logic.service.switchroute

import android.os.Bundle
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.BundleViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger

/**
 * 切换路线
 */
class RGSwitchRouteService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun serviceName() = "RGSwitchRouteService"

    /**
     * Stays null until onCreate runs. Every post uses a safe call, so with no model the bundle is
     * dropped without error.
     */
    private var routeModel: BundleViewModel? = null

    override fun onCreate() {
        super.onCreate()
        routeModel = context.getModel(BundleViewModel::class.java)
    }

    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun getName(): String = TAG

            override fun onRoutePlan(type: Int, subType: Int, routePlanResult: RoutePlanResult?, extra: Bundle?) {
                // 18: RP_BUILD_SUCCESS
                if (type == 18) {
                    // Both checks must pass, in this order. If either fails, the code only logs,
                    // and the model keeps its last value.
                    if (!RouteGuideManager.getInstance().hasCalcRoute()) {
                        if (NavLogger.PRO_NAV.isEnabled()) {
                            NavLogger.PRO_NAV.print(TAG, "RP_BUILD_SUCCESS return by hasCalcRoute fail")
                        }
                        return
                    }
                    if (!RouteGuideManager.getInstance().hasCallCheckOtherRoute()) {
                        if (NavLogger.PRO_NAV.isEnabled()) {
                            NavLogger.PRO_NAV.print(TAG, "RP_BUILD_SUCCESS return by hasCallCheckOtherRoute fail")
                        }
                        return
                    }
                    val bundle = Bundle()
                    // The guider fills the bundle first and subType is added after it, so the
                    // subType key set here replaces any key of the same name that the guider
                    // wrote.
                    BNRouteGuider.getInstance().getRouteInfoInUniform(3, bundle)
                    bundle.putInt("subType", subType)
                    routeModel?.bundleLiveData?.value = bundle
                }
            }

        }
    }
}

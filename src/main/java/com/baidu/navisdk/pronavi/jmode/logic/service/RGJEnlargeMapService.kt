/*
 * Handles three numeric API ids by forwarding them to a lazily created enlarge-map view model. One
 * id hides the enlarged map. The second pushes the "paramA" bundle as guide info with a true flag.
 * The third pushes it with false, but only while the route-guide state machine's top state is
 * "EnlargeRoadmap". execute returns null in every case.
 */
package com.baidu.navisdk.pronavi.jmode.logic.service

import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.jmode.vm.RGEnlargeMapViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.NavLogger

/**
 * Handles the enlarge map API calls in J mode.
 */
class RGJEnlargeMapService<C : LogicContext> protected constructor() :
    RGBaseLogicService<C>(null) {

    override fun getServiceName(): String {
        return "RGJEnlargeMapService"
    }

    /**
     * Logs the request only when PRO_NAV logging is enabled; ids other than the three below do
     * nothing.
     */
    override fun execute(api: ApiRequest): ApiResult? {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(tag, "execute: $api")
        }

        when (api.getId()) {
            7340033 -> {
                enlargeSubStatusObserver.hideEnlarge()
            }

            7340034 -> {
                // The "paramA" cast lets null through but throws ClassCastException if the value
                // is not a Bundle.
                enlargeSubStatusObserver.updateEnlargeGuideInfo(
                    api.getParam("paramA") as Bundle?,
                    true
                )
            }

            7340035 -> {
                // Outside the EnlargeRoadmap top state this update is dropped, not queued.
                if (RouteGuideFSM.getInstance().isTopState("EnlargeRoadmap")) {
                    enlargeSubStatusObserver.updateEnlargeGuideInfo(
                        api.getParam("paramA") as Bundle?,
                        false
                    )
                }
            }
        }

        return null
    }

    /**
     * Default lazy is synchronized, so one view model is built per service instance, on the first
     * request that uses it.
     */
    private val enlargeSubStatusObserver by lazy {
        registerSubStatusObserver()
    }

    private fun registerSubStatusObserver(): RGEnlargeMapViewModel {
        return RGEnlargeMapViewModel()
    }

}

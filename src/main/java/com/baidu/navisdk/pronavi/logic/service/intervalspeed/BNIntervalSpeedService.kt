/*
 * Keeps IntervalSpeedViewModel in step with route guidance. It clears interval-speed state on
 * route plans of type 2 or 18 and on several guidance messages. It shows, updates or hides the
 * interval-speed view when the matching camera messages arrive. The model is resolved lazily from
 * the constructor context.
 */
package com.baidu.navisdk.pronavi.logic.service.intervalspeed

import android.os.Bundle
import android.os.Message

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.IntervalSpeedViewModel
import com.baidu.navisdk.pronavi.data.model.SpeedViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger

class BNIntervalSpeedService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * Resolved from the constructor's context on first access.
     */
    private val intervalModelLazy: Lazy<IntervalSpeedViewModel> =
        lazy { context.getModel(IntervalSpeedViewModel::class.java) }

    private val intervalModel: IntervalSpeedViewModel by intervalModelLazy

    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun getName(): String = NAME

            override fun onRoutePlan(
                type: Int,
                status: Int,
                result: RoutePlanResult?,
                bundle: Bundle?
            ) {
                // Every route-plan callback is logged, but only types 2 and 18 clear the state.
                val logger = NavLogger.PRO_NAV
                if (logger.isDebugEnabled()) {
                    logger.debug(getName(), "onRoutePlan $type, $status, $bundle")
                }
                when (type) {
                    2 -> {
                        intervalModel.clearIntervalSpeed()
                    }

                    18 -> {
                        intervalModel.clearIntervalSpeed()
                    }
                }
            }
        }
    }

    override fun getMsgIds(): IntArray {
        // These are the ids that handleRouteGuideMsg switches on.
        return intArrayOf(4172, 4432, 4383, 4384, 4385)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4172 -> {
                // arg1 0 clears the state only when arg2 is 1; arg1 6 and 11 always clear it, with
                // no tunnel check as in RGHudService.
                when (msg.arg1) {
                    0 -> {
                        if (msg.arg2 == 1) {
                            intervalModel.clearIntervalSpeed()
                        }
                    }

                    6, 11 -> {
                        intervalModel.clearIntervalSpeed()
                    }

                    else -> {}
                }
            }

            4432 -> {
                intervalModel.clearIntervalSpeed()
            }

            4383 -> {
                val logger = NavLogger.PRO_NAV
                if (logger.isDebugEnabled()) {
                    logger.debug(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_SHOW")
                }
                // The current speed is read from SpeedViewModel on each message rather than
                // cached, and is passed along with arg1 and arg2.
                intervalModel.showIntervalSpeed(
                    msg.arg1,
                    msg.arg2,
                    context.getModel(SpeedViewModel::class.java).speed
                )
            }

            4384 -> {
                val logger = NavLogger.PRO_NAV
                if (logger.isDebugEnabled()) {
                    logger.debug(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_UPDATE")
                }
                // Unlike the show path, the update passes only arg1 and arg2, with no speed.
                intervalModel.updateIntervalSpeed(
                    msg.arg1,
                    msg.arg2
                )
            }

            4385 -> {
                val logger = NavLogger.PRO_NAV
                if (logger.isDebugEnabled()) {
                    logger.debug(tag, "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_HIDE")
                }
                intervalModel.hideIntervalSpeed()
            }
        }
    }

    override fun handleApiCall(api: ApiRequest): ApiResult? {
        // Adds nothing beyond the base implementation.
        return super.handleApiCall(api)
    }

    override fun getServiceName(): String = NAME

    companion object {
        /**
         * Used as the listener name, the service name and the log tag in onRoutePlan.
         */
        private const val NAME = "BNIntervalSpeedService"
    }
}

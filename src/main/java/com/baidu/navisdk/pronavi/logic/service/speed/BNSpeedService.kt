/*
 * Keeps a SpeedViewModel in step with navigation. Speed values arrive through API requests, and
 * limit and visibility values arrive as route-guide messages 4405, 4429 and 4473. The model is
 * reset when the service is destroyed, when a route plan reports result 2, and at every lifecycle
 * callback of the nested handler returned from createModelStore. Both the model and the handler
 * are lazy, so the model is first looked up from the context when it is first used.
 */
package com.baidu.navisdk.pronavi.logic.service.speed

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.SpeedViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.LogicHandler
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger

class BNSpeedService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    private val speedModel by lazy { context.getModel(SpeedViewModel::class.java) }

    private val messageHandler by lazy { SpeedMessageHandler(this) }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        speedModel.reset()
    }

    /**
     * These are the message ids this service subscribes to; handleRouteGuideMsg acts on exactly
     * these three, so a new id here needs a matching branch there.
     */
    override fun getMsgIds() =
        intArrayOf(
            4405,
            4429,
            4473
        )

    override fun createModelStore(): LogicHandler = messageHandler

    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun onRoutePlan(
                result: Int,
                status: Int,
                result2: RoutePlanResult?,
                bundle: Bundle?
            ) {
                // Any result other than 2 is ignored, and status and bundle are only logged.
                when (result) {
                    2 -> {
                        if (NavLogger.PRO_NAV.isLoggable()) {
                            NavLogger.PRO_NAV.e(tag, "onRoutePlan $result, $status, $bundle")
                        }
                        speedModel.reset()
                    }
                }
            }

            override fun getName() = "BNSpeedService"

        }
    }

    override fun handleApi(api: ApiRequest): ApiResult? = when (api.getApiId()) {
        // 速度信息上报
        500001 -> {
            // paramA may be any Number type; it is widened to Double here and narrowed to Float
            // for 500002, and a null or non-Number value makes the cast throw.
            speedModel.updateSpeed((api.get("paramA") as Number).toDouble())
            null
        }
        500002 -> {
            speedModel.updateVdrSpeed((api.get("paramA") as Number).toFloat())
            null
        }
        else -> super.handleApi(api)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4405 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(
                        tag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_SpeedLimit_Update, ${msg.arg1}, ${msg.arg2}"
                    )

                    // The debug text is shown only when PRO_NAV logging is enabled, because it
                    // sits inside the log check.
                    context.showDebugInfo("当前限速：${msg.arg1}, 强超速限速：${msg.arg2}")
                }
                speedModel.vdrState = msg.arg1
                speedModel.speed = msg.arg2
            }
            4429 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_Type_SpeedValue_Hide")
                }
                // An arg1 of 0 enables VDR, and any other value disables it.
                speedModel.isVdrEnabled = msg.arg1 == 0
            }
            4473 -> {
                // Only an arg1 of 1 turns the tunnel VDR model on.
                speedModel.isTunnelVdrModel = msg.arg1 == 1
            }

        }
    }

    private class SpeedMessageHandler(private val service: BNSpeedService<*>) : LogicHandler() {

        override fun onStart(message: Message?) {
            super.onStart(message)
            service.speedModel.reset()
        }

        override fun onPause(message: Message?) {
            super.onPause(message)
            service.speedModel.reset()
        }

        override fun onResume(message: Message?) {
            super.onResume(message)
            service.speedModel.reset()
        }

        override fun onStop(message: Message?) {
            super.onStop(message)
            service.speedModel.reset()
        }

    }

}

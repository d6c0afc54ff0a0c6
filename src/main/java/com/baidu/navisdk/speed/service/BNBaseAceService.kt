/*
 * Handles route-guidance messages 4500, 4501 and 4502 and turns each message's arg1/arg2 into a
 * status, light or speed-range value tied to the page's AceModel. onRouteGuideMessage logs the
 * message first. It then asks shouldSkipAce whether to drop it, and otherwise picks a handler by
 * message.what. The AceModel is fetched lazily from the page logic, so a page logic must be
 * attached before the first handler touches it.
 */
package com.baidu.navisdk.speed.service

import android.os.Message
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.speed.constant.LightStatus
import com.baidu.navisdk.speed.constant.SpeedStatus
import com.baidu.navisdk.speed.data.LightStatusEvent
import com.baidu.navisdk.speed.data.SpeedRangeEvent
import com.baidu.navisdk.speed.model.AceModel
import com.baidu.navisdk.util.common.NavLogger

class BNBaseAceService<C : PageLogic> : BNModuleBaseService<C>() {

    /**
     * Resolved on first access from the page logic, and every later read reuses that same
     * instance.
     */
    private val aceModel: AceModel by lazy {
        getPageLogic().getModel(AceModel::class.java)
    }


    private fun onLightStatusChange2(lightStatus: Int, lightNum: Int) {
        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.e(logTag, "onLightStatusChange(), lightStatus = $lightStatus" +
                    " lightNum =$lightNum")
        }

        // 灯状态变化
        val event = LightStatusEvent(status = LightStatus.values()[lightStatus], lightNum = lightNum)
        aceModel.lightStatus()
        // 此路径总是以异常结束
        throw NullPointerException()
    }


    /**
     * 是否需要屏蔽ACE事件
     */
    private fun shouldSkipAce(): Boolean {
        // Types 2 and 3 return true without asking the route guider. For any other type the result
        // depends only on the AB tag: type 1 with tag 0 gives false, so messages go on to
        // dispatch.
        val vehicleType: Int = VehicleManager.getInstance().getVehicleType()
        return if (vehicleType == 2 || vehicleType == 3) {
            true
        } else BNRouteGuider.getInstance().getACEABTag() == 1
    }

    override fun onRouteGuideMessage(message: Message) {
        super.onRouteGuideMessage(message)

        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.e(
                tag,
                "receiveMsg(), message = " + message.what + " arg1 = " + message.arg1 + " arg2 = " + message.arg2
            )
        }
        // Checked after logging, so dropped messages still show in the log, and returning here
        // stops all three handlers.
        if (shouldSkipAce()) {
            return
        }

        when(message.what) {
            // 状态变化
            4500 -> {
                // Forwarded only when arg2 is 2251 or 0, so what=4500, arg1=1, arg2=5 does
                // nothing.
                if (message.arg2 == 2251 || message.arg2 == 0) {
                    onStatusChange2(message.arg1)
                }
            }
            // 灯状态变化
            4501 -> {
                // arg1 is passed on as the light status, which is used as an ordinal of
                // LightStatus, and arg2 as the light count.
                onLightStatusChange2(message.arg1, message.arg2)
            }
            // 速度区间变化
            4502 -> {
                // arg1 is the lower bound and arg2 the upper bound of the speed range.
                onSpeedChange2(message.arg1, message.arg2)
            }
            else -> {
                // nothing to do
            }

        }
    }

    /**
     * These three ids match the three when-branches in onRouteGuideMessage, and each list must
     * change together with the other.
     */
    override fun getObservedMessageIds(): IntArray {
        return intArrayOf(
            4500,
            4501,
            4502
        )
    }

    override fun getFuncName(): String {
        return "BNAceService"
    }

    private fun onSpeedChange2(minSpeed: Int, maxSpeed: Int) {
        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.e(
                funcName,
                "onSpeedChange(), minSpeed = $minSpeed maxSpeed = $maxSpeed"
            )
        }

        val event = SpeedRangeEvent(minSpeed = minSpeed, maxSpeed = maxSpeed)
        aceModel.speedRange()
        // 此路径总是以异常结束
        throw NullPointerException()

    }

    /**
     * 速度提醒状态变化
     */
    private fun onStatusChange2(status: Int) {
        if (NavLogger.ACE.isEnabled()) {
            NavLogger.ACE.e(
                this.funcName,
                "onStatusChange(), status = $status"
            )
        }

        // status is used as an ordinal, so a value outside SpeedStatus's range throws
        // ArrayIndexOutOfBoundsException before the model is touched.
        val speedStatus = SpeedStatus.values()[status]
        aceModel.speedStatus()
        // 此路径总是以异常结束
        throw NullPointerException()
    }



}

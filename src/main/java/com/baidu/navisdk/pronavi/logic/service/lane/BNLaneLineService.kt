/*
 * Turns route-guidance messages and route-plan callbacks into lane-line display state on the
 * shared RouteGuideViewModel. Message 0x1124 has LaneLineRepository reload lanes into the view
 * model. updateLaneList then forwards the non-null items of that state to the nav config, so the
 * refresh must run first. Several messages, and route-plan types 2 and 18, lead to
 * handleSimulateHide, which clears flags and remembered ids and hides a map layer through
 * LiteWorker; 0x1125 also releases the nav config. onDestroy resets the same state.
 */
package com.baidu.navisdk.pronavi.logic.service.lane

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.RouteGuideViewModel
import com.baidu.navisdk.pronavi.impl.NavConfigImpl
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.control.RGLaneLineController
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.ui.routeguide.model.LaneDisplayInfo
import com.baidu.navisdk.ui.routeguide.model.RGLineItem
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

/**
 * 车道线服务
 */
class BNLaneLineService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    /**
     * The repository writes lane state into this view model and the service reads and resets it,
     * so both must share this one instance.
     */
    private val laneModel = context.get(RouteGuideViewModel::class.java)
    private val laneRepository = LaneLineRepository(laneModel)

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown drops the remembered ids, marks any existing route-info value neither ready nor
        // shown, and then lowers the flag state.
        laneRepository.clearLaneIds()
        val model = laneModel.getRouteInfoState().value
        model?.apply {
            setLaneReady(false)
            setLaneShow(false)
        }
        laneModel.setFlagValue(false)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(logTag, "handleRouteGuideMsg: onMessage ${msg.what - 0x1000}, ${msg.arg1}, ${msg.arg2}")
        }
        when (msg.what) {
            0x1124 -> {
                // With logging and the lane debug flag both on, real data is not loaded, so mock
                // lanes published under 0x1004 are not replaced.
                if (LogUtil.LOGGABLE && RGLaneLineController.DEBUG_LANE) {
                    LogUtil.e(logTag, "RGLaneLineController.DEBUG_LANE = true, return !")
                    return
                }

                laneRepository.refresh()
                updateLaneList()
            }
            0x104C -> {
                // arg1 0 hides only when arg2 is 1, arg1 6 or 11 always hide, and other arg1
                // values do nothing.
                when (msg.arg1) {
                    0 -> {
                        if (msg.arg2 == 1) {
                            handleSimulateHide()
                        }
                    }
                    6, 11 -> {
                        handleSimulateHide()
                    }
                }
            }
            0x1150 -> {
                handleSimulateHide()
            }
            0x1004 -> {
                // 调试车道线时生成模拟数据，数量为0时隐藏
                if (NavLogger.PRO_NAV.isEnabled() && RGLaneLineController.DEBUG_LANE) {
                    // A returned count of 0 means no mock info was published, so the lanes are
                    // hidden instead.
                    if (laneRepository.generateMockLanes() <= 0) {
                        handleSimulateHide()
                    }
                }
            }
            0x1125 -> { // MSG_NAVI_TYPE_LANE_INFO_HIDE
                if (LogUtil.LOGGABLE && RGLaneLineController.DEBUG_LANE) {
                    LogUtil.e(logTag, "RGLaneLineController.DEBUG_LANE = true, return !")
                    return
                }
                LogUtil.e(logTag, "MSG_NAVI_TYPE_LANE_INFO_HIDE")
                // Besides the shared hide path, this message also releases the nav config.
                handleSimulateHide()
                hideLaneView()
            }
            else -> {}
        }
    }

    /**
     * Only these ids reach handleRouteGuideMsg, so a new case there needs its id added here too.
     */
    override fun getMsgIds(): IntArray? {
        return intArrayOf(
            0x1124,
            0x1125, // MSG_NAVI_TYPE_LANE_INFO_HIDE
            0x104C,
            0x1150,
            0x1004,
        )
    }

    override fun getName2(): String {
        return "BNLaneLineService"
    }

    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener{
            override fun onRoutePlan(type: Int, code: Int, result: RoutePlanResult?, extraInfo: Bundle?) {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(logTag, "onRoutePlan $type, $code, $extraInfo")
                }
                when(type){
                    2,
                    18 -> {
                        handleSimulateHide()
                    }
                }
            }

            override fun getName(): String {
                return "BNLaneLineService"
            }
        }
    }

    private fun updateLaneList() {
        // Null entries are dropped, so an item array [a, null, b] is sent as [a, b]; no route info
        // or no nav config means nothing is sent.
        val items = getLaneItems() ?: return
        val list = ArrayList<RGLineItem>()
        for (item in items) {
            if (item != null) {
                list.add(item)
            }
        }
        val navConfig = context.getNavConfig() ?: return
        // Exceptions are caught only for NavConfigImpl, and other implementations let them
        // propagate.
        if (navConfig is NavConfigImpl) {
            try {
                navConfig.setLaneItems(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            navConfig.setLaneItems(list)
        }
    }

    private fun getLaneItems() : Array<RGLineItem?>? {
        return	(laneModel.getRouteInfoState()
            .value as LaneDisplayInfo?)?.getItems()
    }

    private fun handleSimulateHide() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(logTag, "handleSimulateHide")
        }
        // The flags and ids are cleared at once, while the layer is hidden in a task handed to
        // LiteWorker.execute.
        laneModel.setRouteInfoFlag(false)
        laneModel.setFlagValue(false)
        laneRepository.clearLaneIds()
        LiteWorker.execute(HideLaneLineTask())
    }

    private fun hideLaneView() {
        val navConfig = context.getNavConfig() ?: return
        if (navConfig is NavConfigImpl) {
            try {
                navConfig.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            navConfig.release()
        }
    }


    /**
     * Sets map layer 7 invisible, passing 2 as the third argument, when run by LiteWorker.
     */
    class HideLaneLineTask : LiteTask("hideLaneLine") {
        override fun run() {
            MapModeManager.getInstance().setLayerVisible(
                7,
                false,
                2
            )
        }
    }


}

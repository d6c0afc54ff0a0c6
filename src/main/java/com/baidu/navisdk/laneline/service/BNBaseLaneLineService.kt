/*
 * Turns observed route-guide messages into lane-line actions. Message 4388 asks the repository to
 * show. Message 4389, message 4432 and some argument combinations of 4172 hide through the model.
 * clearAll clears the repository. When both debug logging and the debug-lane flag are on, the show
 * and hide branches of 4388 and 4389 only log and return.
 */
package com.baidu.navisdk.laneline.service

import android.os.Message
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.laneline.model.LaneLineModel
import com.baidu.navisdk.laneline.repository.LaneLineRepository
import com.baidu.navisdk.laneline.test.LaneLineDebug
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

/**
 * 车道线核心逻辑
 */
class BNBaseLaneLineService<C : PageLogic?> : BNModuleBaseService<C>() {
    /**
     * The model is looked up from the page logic on first use; the repository is created with the
     * service.
     */
    private val model: LaneLineModel by lazy { getPageLogic()!!.getModel(LaneLineModel::class.java) }
    private val repository = LaneLineRepository()

    override fun getFuncName(): String {
        return "BNBaseLaneLineService"
    }

    override fun getObservedMessageIds(): IntArray? {
        // Message ids this service subscribes to; each one has its own branch in the when below.
        return intArrayOf(4388, 4389, 4172, 4432, 4100)
    }

    override fun registerObservers() {
        super.registerObservers()
    }

    override fun onRouteGuideMessage(msg: Message) {
        super.onRouteGuideMessage(msg)
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            // The id is logged as an offset from 4096, so message 4388 is printed as 292.
            NavLogger.PRO_NAV.debug(tag, "handleRouteGuideMsg: onMessage " + (msg.what - 4096) + ", " + msg.arg1 + ", " + msg.arg2)
        }
        if (NavLogger.PRO_NAV.isDebugEnabled() && LaneLineDebug.isDebugLane()) {
            repository.getLaneCount()
        }
        when (msg.what) {
            4100 -> {
                if (NavLogger.PRO_NAV.isDebugEnabled() && LaneLineDebug.isDebugLane()) {
                    repository.getLaneCount()
                }
            }
            // arg1 0 hides only when arg2 is 1; arg1 6 or 11 always hides; any other arg1 does
            // nothing.
            4172 -> when (msg.arg1) {
                0 -> if (msg.arg2 == 1) {
                    handleSimulateHide()
                }
                6, 11 -> handleSimulateHide()
            }
            4388 -> {
                // Shows unless both LogUtil.LOGGABLE and the debug-lane flag are true, in which
                // case it only logs an error and returns.
                if (!LogUtil.LOGGABLE || !LaneLineDebug.isDebugLane()) {
                    repository.show()
                    return
                }
                LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !")
                return
            }
            4389 -> {
                // Uses the same gate as the show branch, but its allowed path hides through the
                // model instead of showing.
                if (!LogUtil.LOGGABLE || !LaneLineDebug.isDebugLane()) {
                    LogUtil.e(tag, "MSG_NAVI_TYPE_LANE_INFO_HIDE")
                    handleSimulateHide()
                    return
                }
                LogUtil.e(tag, "RGLaneLineController.DEBUG_LANE = true, return !")
                return
            }
            4432 -> handleSimulateHide()
            else -> {}
        }
    }

    /**
     * Runs the base cleanup first, then clears the repository.
     */
    override fun clearAll() {
        super.clearAll()
        repository.clear()
    }

    private fun handleSimulateHide() {
        if (NavLogger.PRO_NAV.isDebugEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "handleSimulateHide")
        }
        // The first call here resolves the lazy model, which needs getPageLogic() to return
        // non-null at that moment.
        model.setVisible(false)
        throw NullPointerException()
    }
}

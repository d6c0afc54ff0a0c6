/*
 * Keeps the page's IntervalSpeedModel in step with route-guidance messages. Ids 4383, 4384 and
 * 4385 show, update and hide the interval-speed info. A route change (4432) or certain
 * route-switch results (4172) clear it. Every branch and onDestroy reach the model through
 * intervalModelModule, so they all share one lazily looked-up instance. Showing also reads the
 * current speed from the page's SpeedValueModel, which the speed service in this package writes.
 */
package com.baidu.navisdk.speed.service

import android.os.Message
import com.baidu.navisdk.base.service.BNModuleBaseService
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.speed.model.IntervalSpeedModel
import com.baidu.navisdk.speed.model.SpeedValueModel
import com.baidu.navisdk.util.common.NavLogger

/**
 * 区间测速业务处理层
 */
open class BNBaseIntervalSpeedService<C : PageLogic> : BNModuleBaseService<C>() {

    /**
     * Kept as a Lazy so the lookup runs only on first use. Because onDestroy reads the model, it
     * creates the model there if no message ever arrived.
     */
    private val intervalModel: Lazy<IntervalSpeedModel> = lazy {
        getPageLogic().getModel(IntervalSpeedModel::class.java)
    }

    private val intervalModelModule: IntervalSpeedModel
        get() = intervalModel.value

    override fun onRouteGuideMessage(msg: Message) {
        super.onRouteGuideMessage(msg)
        when (msg.what) {
            // 路线变化
            4432 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag, "handleRouteGuideMsg: MSG_NAVI_Type_DrivingRouteChange")
                }
                intervalModelModule.clearIntervalSpeed()
            }

            // 路线切换成功
            4172 -> {
                // arg1 picks the switch result. 0 clears only when arg2 is 1, while 6 and 11 clear
                // with no other check. Any other arg1 leaves the model alone, as does arg1=0 with
                // arg2=0.
                when (msg.arg1) {
                    // CHECK_OTHER_ROUTE_SWITCH_SUCCESS
                    0 -> {
                        if (msg.arg2 == 1) {
                            if (NavLogger.PRO_NAV.isEnabled()) {
                                NavLogger.PRO_NAV.e(tag, "handleRouteGuideMsg: CHECK_OTHER_ROUTE_SWITCH_SUCCESS")
                            }
                            intervalModelModule.clearIntervalSpeed()
                        }
                    }
                    // CHECK_OTHER_ROUTE_FORCE_SWITCH_SUCESS, CHECK_OTHER_ROUTE_STATUS_offline_to_online_suc
                    6,
                    11 -> {
                        if (NavLogger.PRO_NAV.isEnabled()) {
                            NavLogger.PRO_NAV.e(tag,
                                "handleRouteGuideMsg: CHECK_OTHER_ROUTE_FORCE_SWITCH_SUCESS " +
                                        "or CHECK_OTHER_ROUTE_STATUS_offline_to_online_suc")
                        }
                        intervalModelModule.clearIntervalSpeed()
                    }
                }
            }

            // 区间测速信息显示
            4383 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_SHOW")
                }
                // arg1 and arg2 go through unchanged, together with the speed SpeedValueModel
                // holds at this moment, so the shown info starts from the latest known speed.
                intervalModelModule.showIntervalSpeed(msg.arg1, msg.arg2, getPageLogic().getModel(SpeedValueModel::class.java).getSpeed())
            }

            // 区间测速信息更新
            4384 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_UPDATE")
                }
                // Unlike showing, an update passes only arg1 and arg2 and does not read the
                // current speed.
                intervalModelModule.updateIntervalSpeed(msg.arg1, msg.arg2)
            }

            // 区间测速信息隐藏
            4385 -> {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.e(tag,
                        "handleRouteGuideMsg: MSG_NAVI_TYPE_INTERVAL_CAMERA_OUT_MAP_HIDE")
                }
                intervalModelModule.hideIntervalSpeed()
            }

        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy(), so the base-class teardown runs while the model still
        // holds its state.
        intervalModelModule.release()
    }

    /**
     * Must list every id handled in onRouteGuideMessage. 4172 and 4432 both lead to
     * clearIntervalSpeed, but 4172 only for some arg values.
     */
    override fun getObservedMessageIds(): IntArray = intArrayOf(
        4172,
        4432,
        4383,
        4384,
        4385
    )

    override fun getFuncName(): String {
        return "BNIntervalSpeedService"
    }
}

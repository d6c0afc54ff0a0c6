/*
 * Turns message 4537 into enter and exit updates of the PronaviStateStore. When arg1 is 1, it
 * fills a Bundle from BNRoutePlaner.getSmartHighwayInfo and converts it into RoadNameHighwayData,
 * or uses sample data when DebugGate.debugHighway is on. It then stores that data and sets state
 * ENTER. Any other arg1 clears the data and sets EXIT.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.roadname

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.pronavi.data.RoadNameHighwayData
import com.baidu.navisdk.pronavi.data.model.PronaviStateStore
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.utils.DebugGate
import com.baidu.navisdk.util.common.NavLogger

/**
 * 高速路名信息服务
 */
class RGHighRoadNameService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    /**
     * The store is resolved from the context on first use, not at construction, and the same
     * instance is reused for every later message.
     */
    private val mModel: Lazy<PronaviStateStore> = lazy {
        context.getDataModel(PronaviStateStore::class.java)
    }

    /**
     * 获取高速路名状态数据模型
     */
    private fun registerSubStatusObserver(): PronaviStateStore? {
        return mModel.value
    }

    override fun getServiceName(): String {
        return "RGHighRoadNameService"
    }

    override fun getMsgIds(): IntArray? {
        return intArrayOf(
            4537
        )
    }

    override fun onCreate() {
        super.onCreate()
    }


    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        if (msg.what == 4537) { //高速路名切换
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(
                    TAG,
                    "MSG_NAVI_TYPE_SMART_HIGHWAY->arg1: " + msg.arg1
                            + ", arg2:" + msg.arg2 + "DebugGate.debugHighway = " + DebugGate.debugHighway
                )
            }
            if (msg.arg1 == 1) {
                val bundle = Bundle()
                // ret is only logged, and the bundle is converted even when the call returns
                // false.
                val ret: Boolean = BNRoutePlaner.getInstance().getSmartHighwayInfo(bundle)
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(
                        TAG,
                        "MSG_NAVI_TYPE_SMART_HIGHWAY->ret:" + ret + ",bundle:" + bundle
                    )
                }
                var roadNameHighwayData = RoadNameHighwayData.fromBundle(bundle)
                if (DebugGate.debugHighway) {
                    roadNameHighwayData = RoadNameHighwayData.createSampleData()
                }
                // In both branches the data source is set before the state.
                registerSubStatusObserver()?.setDataSource(roadNameHighwayData)
                registerSubStatusObserver()?.setState(PronaviStateStore.PronaviState.ENTER)
            } else {
                // Any arg1 other than 1, including 0 or negative values, takes this exit path.
                registerSubStatusObserver()?.setDataSource(null)
                registerSubStatusObserver()?.setState(PronaviStateStore.PronaviState.EXIT)
            }
        }
    }
}

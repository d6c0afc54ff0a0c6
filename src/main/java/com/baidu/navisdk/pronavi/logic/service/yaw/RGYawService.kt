/*
 * Reports yaw recalculation state and its explanation to the UI through ExplainInfoViewModel.
 * Route plan events of type 65 and 66 write that number into the model's mediator live data from a
 * LiteWorker task; type 65 is skipped when subType is 1. Separately, a lazily built handler reacts
 * to each message. While the planner is recalculating, it posts an empty explain info. Otherwise
 * it reads cloud data id 1200, parses it as two nested protobuf layers and posts the explain entry
 * it finds. onCreate must run first so that the model exists.
 */
package com.baidu.navisdk.pronavi.logic.service.yaw

import android.os.Bundle
import android.os.Message
import com.baidu.entity.pb.NaviRpCloudData
import com.baidu.entity.pb.OnRouteData
import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl
import com.baidu.navisdk.jni.nativeif.JNICloudDataInterface
import com.baidu.navisdk.pronavi.data.model.ExplainInfoViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.LogicHandler
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.platform.comjni.tools.ProtobufUtils

/**
 * 偏航算路服务
 */
class RGYawService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun serviceName() = "RGYawService"

    /**
     * Set in onCreate. Before that it is null, and every post below is skipped through safe calls.
     */
    private var yawModel: ExplainInfoViewModel? = null

    override fun onCreate() {
        super.onCreate()
        yawModel = context.getModel(ExplainInfoViewModel::class.java)
    }

    /**
     * Built on first access through registerSubStatusObserver, so every later call to
     * createModelStore returns this same handler instance.
     */
    private val handlerLazy = lazy {
        object : LogicHandler() {
            override fun onHandleMessage(msg: Message?) {
                super.onHandleMessage(msg)
                // The code here does not read the message; each message only re-checks whether the
                // planner is recalculating.
                if (BNRoutePlaner.getInstance().isRecalculating()) {
                    postEmptyExplain()
                } else {
                    processCloudData()
                }
            }
        }
    }

    private fun processCloudData() {
        // If the cloud data interface is missing, the bytes are null, and handleCloudData only
        // logs.
        val cloudDataInterface: JNICloudDataInterface? = DefaultJniNavControl.sInstance.cloudDataInterface
        // 1200: 偏航解释信息的云端数据 id
        handleCloudData(cloudDataInterface?.getCloudDataPB(1200L))
    }

    private fun handleCloudData(pbData: ByteArray?) {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.print(TAG, "onRoutePlan: YAWING_SUCCESS-> pb size = " + pbData?.size)
        // Null bytes end the chain. A failed outer parse also yields null, and requestData returns
        // early on it.
        if (pbData != null) {
            val rpCloudData = parseNaviRpCloudData(pbData)
            requestData(rpCloudData)
        }
    }

    private fun requestData(rpCloudData: NaviRpCloudData?) {
        rpCloudData ?: return
        if (NavLogger.ROUTE_RESULT.isEnabled()) NavLogger.ROUTE_RESULT.print(
            TAG,
            "requestData --> rpCloudData = " + rpCloudData + ", outRouteData = " + rpCloudData.outRouteData + ", onRouteDataListSize = " + rpCloudData.onRouteDataCount
        )
        // Every route is scanned in turn. Example: two routes that each hold a parsable 1200 item
        // cause two posts, and the second route's value is the one left in the model.
        rpCloudData.onRouteDataList?.let {
            for ((index, routeData) in it.withIndex()) {
                handleOnRouteData(routeData, index)
            }
        }
    }

    private fun handleOnRouteData(onRouteData: OnRouteData, routeIndex: Int) {
        if (NavLogger.ROUTE_RESULT.isEnabled()) NavLogger.ROUTE_RESULT.print(
            TAG,
            "requestData --> onRouteData 第" + routeIndex + "条路线, routeMd5 = " + onRouteData.md5 + ", dataCount = " + onRouteData.dataCount
        )
        onRouteData.dataList?.let {
            for ((index, dataItem) in it.withIndex()) {
                if (NavLogger.ROUTE_RESULT.isEnabled()) NavLogger.ROUTE_RESULT.print(
                    TAG,
                    "requestData --> onRouteData 第" + routeIndex + "条路线, 第" + index + "个数据, dataId = " + dataItem?.base?.dataId + ", detail pb size " + dataItem.detail?.size()
                )
                // Only items whose base dataId is 1200 go on. A null item or a null base also
                // makes the comparison fail, so the item is skipped.
                if (dataItem?.base?.dataId != 1200L) {
                    continue
                }
                // A null detail gives null bytes, which the parser rejects.
                val pbData = dataItem.detail?.toByteArray()
                val transCloudExplainInfo = parseTransCloudExplainInfo(pbData)
                if (transCloudExplainInfo != null) {
                    yawModel?.explainInfoLiveData?.value = transCloudExplainInfo
                    // The stored cloud data is cleared only after a successful post. An unparsable
                    // payload stays stored and is read again on the next handler message.
                    clearExplainCloudData()
                }
                // The first 1200 item ends the scan of this route whether or not it parsed, so
                // later 1200 items in the same route are never tried.
                break
            }
        }
    }

    private fun clearExplainCloudData() {
        DefaultJniNavControl.sInstance.cloudDataInterface?.clearCloudDataById(1200L)
    }

    private fun postEmptyExplain() {
        // Replaces the previous explain value with a default-constructed message while
        // recalculation is running.
        val emptyExplain = TransCloudExplainInfo()
        yawModel?.explainInfoLiveData?.value = emptyExplain
    }

    override fun createModelStore() = registerSubStatusObserver()

    private fun registerSubStatusObserver() = handlerLazy.value

    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun getName(): String = TAG

            override fun onRoutePlan(type: Int, subType: Int, routePlanResult: RoutePlanResult?, extra: Bundle?) {
                when (type) {
                    // 65: YAWING_SUCCESS
                    65 -> {
                        // A subType of 1 drops the success event without touching the model. The
                        // failure branch has no such filter.
                        if (subType == 1) {
                            return
                        }
                        // The model update runs inside a LiteWorker task, not directly in this
                        // callback.
                        LiteWorker.submit(object : LiteTask("BNWorkerCenter-YAWING_SUCCESS") {
                            override fun run() {
                                yawModel?.mediatorLiveData?.value = 65
                            }
                        })
                    }
                    // 66: YAWING_FAILED
                    66 -> {
                        LiteWorker.submit(object : LiteTask("BNWorkerCenter-YAWING_FAILED") {
                            override fun run() {
                                yawModel?.mediatorLiveData?.value = 66
                            }
                        })
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns null for null input, for a parse that throws (the error is logged) and for a result
     * of any other type. ProtobufUtils looks up the message type by its simple class name.
     */
    private fun parseNaviRpCloudData(bArr: ByteArray?): NaviRpCloudData? {
        if (bArr == null) {
            return null
        }
        return try {
            val parsePb = ProtobufUtils.getMessageLite(NaviRpCloudData::class.java.simpleName, bArr)
            if (parsePb is NaviRpCloudData) return parsePb
            null
        } catch (e: Exception) {
            if (NavLogger.B4NAV.isEnabled()) NavLogger.B4NAV.printError(TAG, "parseNaviRpCloudData --> e = " + e.message)
            null
        }
    }

    /**
     * Works like parseNaviRpCloudData, with two differences: null input gets a core log, and a
     * result of the wrong type falls through to the final null.
     */
    private fun parseTransCloudExplainInfo(bArr: ByteArray?): TransCloudExplainInfo? {
        if (bArr == null) {
            if (NavLogger.PRO_NAV.isCoreEnabled()) NavLogger.PRO_NAV.printCore(
                TAG,
                "RouteResult core log, parseYawPanelRpCloudData --> pb is null, create default card data!!!"
            )
            return null
        }
        try {
            val parsePb = ProtobufUtils.getMessageLite(TransCloudExplainInfo::class.java.simpleName, bArr)
            if (parsePb is TransCloudExplainInfo) return parsePb
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.printError(TAG, "parseYawPanelRpCloudData --> e = " + e.message)
        }
        return null
    }
}

/*
 * Keeps two navigation stores in step with the native guidance engine: a list of route tabs (the
 * current route plus alternative routes) and the state of the preferred-route search. Route guide
 * messages drive the flow. Road-condition, remain-info, route-change, hidden-route and other-route
 * messages re-read remaining route info through JNI and rebuild the tab list. A loading message
 * marks the preferred-route state as loading and schedules a delayed native query, and route
 * changes or API 69633 clear that state. Both stores are fetched lazily from the logic context, so
 * the context must hold them before the first message or API call uses them.
 */
package com.baidu.navisdk.pronavi.logic.service.multiroute

import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.RemainInfoData
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStore
import com.baidu.navisdk.pronavi.data.model.multiroute.RouteListStore
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

/**
 * Does its work inside the message and API callbacks of the base service, and writes only to the
 * two stores below.
 */
class RGMultiRouteService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    override fun getServiceName(): String {
        return "RGMultiRouteService"
    }

    /**
     * Resolved on first use. It holds the loading flag, prefer flag, result text and route count,
     * which resetState, the loading message and parsePreferRouteInfo write.
     */
    private val stateModel: MultiRouteStore by lazy {
        context.get(MultiRouteStore::class.java)
    }

    private val tabModel: RouteListStore by lazy {
        context.get(RouteListStore::class.java)
    }

    /**
     * Does the same query as updateStateDataNow but runs on the LiteWorker. One shared instance is
     * kept so that updateStateDataNow can cancel a pending delayed run.
     */
    private val stateUpdateTask = object : LiteTask("BNWorkerCenterrequestStateInfo") {
        override fun run() {
            // Clears the loading value 1 set by message 4527 before the native result is parsed.
            stateModel.multiRouteState = 0
            val prefRouteInfoBundle = Bundle()
            // 49: prefer route info request
            JNIGuidanceControl.getInstance()
                .getRouteInfoInUniform(49, 0, prefRouteInfoBundle);
            parsePreferRouteInfo(prefRouteInfoBundle)

        }
    }

    /**
     * Returns the state store to its empty values: not loading, no prefer route, no text, zero
     * routes.
     */
    private fun resetState() {
        stateModel.apply {
            multiRouteState = 0
            hasPreferRoute = false
            resultContent = ""
            multiRouteNum = 0
        }

    }

    private fun updateStateDataDelayed() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateStateData")
        }
        // Queues the shared stateUpdateTask with the arguments 10001 and 5000 instead of querying
        // at once, so the loading state stays visible until the task runs.
        LiteWorker.executeDelayed(stateUpdateTask, 10001, 5000)
    }

    private fun updateStateDataNow() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateStateDataWithoutDelay")
        }
        // Drops any pending delayed run, so a queued task cannot later repeat this query and
        // overwrite the result with a second one.
        LiteWorker.cancelTask(stateUpdateTask)
        stateModel.multiRouteState = 0
        val prefRouteInfoBundle = Bundle()
        JNIGuidanceControl.getInstance()
            .getRouteInfoInUniform(49, 0, prefRouteInfoBundle);
        parsePreferRouteInfo(prefRouteInfoBundle)

    }


    private fun updateTabData() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "updateTabData")
        }
        val tabRouteInfoBundle = Bundle()
        JNIGuidanceControl.getInstance().getRemainRouteInfo(tabRouteInfoBundle)
        parseRemainRouteInfo(tabRouteInfoBundle)
    }

    /**
     * Builds a fresh tab list from the bundle and replaces tabModel.routeList with it, even when
     * no route qualifies. The current route comes first and the alternative routes follow in array
     * order.
     */
    private fun parseRemainRouteInfo(bundle: Bundle) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "praseRemainRouteInfo bundel = $bundle")
        }
        val routeList = ArrayList<RemainInfoData>()
        val curRouteTabData = RemainInfoData()
        curRouteTabData.remainDistance = bundle.getInt("remainDis", 0)
        // The current route's time is formatted by the native ETA call, and a null result becomes
        // an empty string. Alternative routes instead take their time text directly from
        // auxiliary_label.
        curRouteTabData.remainTime = getEtaText(bundle.getInt("remainTime", 0)) ?: ""
        curRouteTabData.remainTrafficLightNum = bundle.getInt("cur_traffic_lights", 0)
        curRouteTabData.label = ""
        curRouteTabData.tollInfo = bundle.getInt("cur_remain_toll", 0)
        val md5 = bundle.getString("cur_route_md5", "")
        curRouteTabData.routeId = md5
        val mrsl = bundle.getString("cur_route_mrsl", "")
        curRouteTabData.routeMrsl = mrsl
        // The current route is listed only when it has an mrsl. Without one, the list holds only
        // alternative routes.
        if (!curRouteTabData.routeMrsl.isNullOrEmpty()) {
            routeList.add(curRouteTabData)
        }


        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "praseRemainRouteInfo curRouteTabData = $curRouteTabData")
        }

        val auxRemainDis = bundle.getIntArray("auxiliary_remaining_distance")
        val auxLabel = bundle.getStringArray("auxiliary_label")
        val auxTrafficLight = bundle.getIntArray("auxiliary_traffic_lights")
        val tabLabel = bundle.getStringArray("auxiliary_tab_label")
        val auxTollInfo = bundle.getIntArray("auxiliary_remain_toll_info")
        val auxMD5 = bundle.getStringArray("auxiliary_md5")
        val auxMrsl = bundle.getStringArray("auxiliary_mrsl")

        if (NavLogger.PRO_NAV.isLoggable()) {
            val auxLabelList = bundle.getStringArray("auxiliary_label")
            NavLogger.PRO_NAV.e(logTag, "praseRemainRouteInfo auxLabelList = ${auxLabelList?.get(0)}")
        }

        // The alternative arrays are read in parallel by index, and auxiliary_md5 sets how many
        // entries are checked. If that array is missing, no alternatives are added.
        if (auxMD5 != null) {
            for (index in auxMD5.indices) {
                val auxRouteTabData = RemainInfoData()
                // skip routes without distance, time label or mrsl
                if ((auxRemainDis?.get(index) ?: 0) <= 0 || (auxLabel?.get(index) ?: "").isEmpty() || (auxMrsl?.get(index) ?: "").isEmpty()) {
                    continue
                }
                auxRouteTabData.remainDistance = auxRemainDis?.get(index) ?: 0
                auxRouteTabData.remainTime = auxLabel?.get(index) ?: ""
                auxRouteTabData.remainTrafficLightNum = auxTrafficLight?.get(index) ?: 0
                auxRouteTabData.label = tabLabel?.get(index)?:""
                auxRouteTabData.tollInfo = auxTollInfo?.get(index)?:0
                auxRouteTabData.routeId = auxMD5[index]?:""
                auxRouteTabData.routeMrsl = auxMrsl?.get(index)?:""
                routeList.add(auxRouteTabData)
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "praseRemainRouteInfo auxRouteTabData ${index} = $auxRouteTabData")
                }
            }
        }
        tabModel.routeList = routeList

    }

    private fun getEtaText(remainTime: Int): String? {
        return JNIGuidanceControl.getInstance().getETAInCarPage(remainTime)
    }

    /**
     * The base class handles each message first, and then the message id selects which store to
     * refresh.
     */
    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            // MSG_NAVI_UpdateRoadCondition
            4174 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "handel MSG_NAVI_UpdateRoadCondition")
                }
                // The tab list is refreshed only when arg1 is 1. Other road-condition updates are
                // ignored here.
                if(msg.arg1 == 1){
                    updateTabData()
                }

            }
            // MSG_NAVI_REMAIN_INFO_UPDATE
            4107 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "handel MSG_NAVI_REMAIN_INFO_UPDATE")
                }
                updateTabData()
            }
            // MSG_NAVI_Type_DrivingRouteChange
            4432 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "handel MSG_NAVI_Type_DrivingRouteChange")
                }
                // The state is cleared before the tabs are rebuilt, so a prefer result from the
                // old route is not shown with the new route list.
                resetState()
                updateTabData()
            }
            // MSG_NAVI_TYPE_DrivingRoute_HasHide
            4404 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "handel MSG_NAVI_TYPE_DrivingRoute_HasHide arg2 = ${msg.arg2}")
                }
                updateTabData()
                // A non-zero arg2 also refreshes the prefer state at once, cancelling any delayed
                // query.
                if (msg.arg2 != 0) {
                    updateStateDataNow()
                }

            }
            // NL_UI_MESSAGE_TYPE_PREFER_ROUTE_LOADING
            4527 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "handel NL_UI_MESSAGE_TYPE_PREFER_ROUTE_LOADING")
                }
                UserOpStatistics.getInstance().setStatInfo("")
                // Shows state 1 with empty text until the delayed task resets the state to 0 and
                // fills in the result.
                stateModel.multiRouteState = 1
                stateModel.resultContent = ""
                updateStateDataDelayed()

            }
            // MSG_NAVI_CHECK_OTHER_ROUTE
            4172 -> {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(logTag, "handel MSG_NAVI_CHECK_OTHER_ROUTE")
                }
                resetState()
                updateTabData()
            }
        }
    }

    /**
     * Only request 69633 has an effect, which is to clear the state. Every request, handled or
     * not, returns null.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getWhat()) {
            69633 -> {
                resetState()
            }
        }
        return null
    }

    /**
     * An empty id array is returned here.
     */
    override fun getMsgIds() = intArrayOf()


    /**
     * The result text depends on the count. For example, prefer_route_count 2 stores
     * prefer_text_info and multiRouteNum 2, while a count of 0 or a missing count stores
     * normal_text_info and multiRouteNum 0.
     */
    private fun parsePreferRouteInfo(bundle: Bundle) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "prasePreferRouteInfo bundel = $bundle")
        }
        val hasPreferRoute = bundle.getBoolean("has_prefer_route", false)
        // hasPreferRoute is read from its own flag and is not derived from prefer_route_count.
        stateModel.hasPreferRoute = hasPreferRoute
        val preferRouteCount = bundle.getInt("prefer_route_count", 0)
        if (preferRouteCount > 0) {
            stateModel.resultContent = bundle.getString("prefer_text_info", "").ifEmpty { "" }
        } else {
            stateModel.resultContent = bundle.getString("normal_text_info", "").ifEmpty { "" }
        }
        stateModel.multiRouteNum = preferRouteCount
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(logTag, "prasePreferRouteInfo stateModel = $stateModel")
        }
    }

}

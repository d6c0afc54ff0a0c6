/*
 * Receives a route pushed from a bound phone, plans it in the car and publishes the planning
 * outcome to PhoneBindModel. execute with code 589825 hands the pushed parameters to
 * handleRouteParam. That method keeps the car's current plan in lastRouteData, compares the two
 * routes to set refreshType, and dispatches the plan with calcRouteType 17 or 18. The listener
 * from createRoutePlanRequest posts a PhoneCarBindData for results that pass isBindDataValid.
 * registerSubStatusObserver replans the saved car route with type 19 and clearLastRouteData drops
 * it; both leave lastRouteData null.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind

import android.os.Bundle
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.datastruct.RoutePlanParam
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneCarBindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.model.PhoneBindModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.nplatform.comapi.basestruct.GeoPoint

class RGPhoneCarBindService<C : LogicContext>(context: C) :
    RGBaseLogicService<C>(context) {
    /**
     * Kind of difference found by isSameRoute: 1 when a route is missing or the end node differs,
     * 2 when the start or waypoints differ, and 3 for the same route. It is copied into posted
     * data and decides old-route clearing in dispatchRoutePlan.
     */
    private var refreshType: Int = 3
    private var destinationName: String = ""

    private var bindModel: PhoneBindModel = context.getModel(PhoneBindModel::class.java)
    /**
     * Car route captured before the first phone route. It is kept across further phone routes
     * until it is replanned or cleared.
     */
    private var lastRouteData: RoutePlanParam? = null

    /**
     * True only when calcRouteType is 17, 18 or 19 and resultMsg is 1 to 4. Example: resultMsg 2
     * with calcRouteType 18 passes, while resultMsg 5 does not.
     */
    private fun isBindDataValid(resultMsg: Int, calcRouteType: Int): Boolean{
        if(calcRouteType == 19
            || calcRouteType == 17
            || calcRouteType == 18){
            if(resultMsg == 1
                || resultMsg == 2
                || resultMsg == 3
                || resultMsg == 4){
                return true
            }
        }
        return false
    }


    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            /**
             * Returning false lets callbacks arrive off the main thread, which is why postValue is
             * used below.
             */
            override fun mustOnMainThread(): Boolean {
                return false
            }

            override fun onRoutePlan(
                resultMsg: Int,
                subType: Int,
                result: RoutePlanResult?,
                extraData: Bundle?
            ) {
                // Read from RouteGuideModel at callback time, so it reflects the latest
                // dispatchRoutePlan call, as refreshType and destinationName do.
                val calcRouteType = RouteGuideModel.calcRouteType
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(
                        "$logTag:",
                        "resultMsg = $resultMsg, calcRouteType = $calcRouteType,refreshType =$refreshType, subType = $subType, extraData = $extraData"
                    )
                }
                if(isBindDataValid(resultMsg,calcRouteType)){
                    bindModel.bindLiveData.postValue(
                        PhoneCarBindData(
                            resultMsg,
                            refreshType,
                            calcRouteType,
                            destinationName
                        )
                    )
                }else{
                    if (NavLogger.PRO_NAV.isEnabled) {
                        NavLogger.PRO_NAV.log("$logTag:", "don't send car bind data = $calcRouteType")
                    }
                }
            }

            override fun getName(): String {
                return logTag
            }
        }
    }

    /**
     * Only code 589825 is handled. It carries the route in cur_route_param and the session id,
     * mrsl and extra mrsl list in paramA to paramC, and the result is always null.
     */
    override fun execute(request: ApiRequest): ApiResult? {
        when (request.code) {
            589825 -> {
                val routeParam =
                    request.get("cur_route_param") as RoutePlanParam?
                val sessionId = request.getParam<String>("paramA", "")
                val mrsl = request.getParam<String>("paramB", "")
                val otherMrslList = request.getParam<Array<String>?>("paramC", null)
                if (NavLogger.PRO_NAV.isEnabled) {
                    NavLogger.PRO_NAV.log(
                        "$logTag:",
                        " execute : curRouteParam = $routeParam, sessionId = $sessionId, mrsl = $mrsl"
                    )
                }
                handleRouteParam(routeParam, sessionId, mrsl, otherMrslList)
            }
        }
        return null
    }

    /**
     * Replans the saved car route with param type 2 and route type 19, then clears it. With
     * nothing saved it only clears.
     */
    fun registerSubStatusObserver() {
        if (lastRouteData != null) {
            lastRouteData!!.type = 2
            dispatchRoutePlan(lastRouteData!!, 19)
        }
        clearLastRouteData()
    }


    fun clearLastRouteData() {
        lastRouteData = null
    }

    private fun handleRouteParam(
        curRouteParam: RoutePlanParam?,
        sessionId: String,
        mrsl: String,
        otherMrslList: Array<String>?,
    ) {
        // A missing route is ignored and all state stays unchanged.
        if (curRouteParam == null) return
        // Captured only when nothing is saved, so a second phone route before confirm or cancel is
        // still compared with the original car route.
        if (lastRouteData == null) {
            val routePlanFunc = findFunc("RGRoutePlanFunc") as RGRoutePlanFunc?
            lastRouteData = routePlanFunc?.searchParam
        }
        destinationName = curRouteParam.endNode.name
        // Marks the parameter as a phone route and carries mrsl and session id in its extra
        // bundle. The extra mrsl list is added only when it is non-empty.
        curRouteParam.type = 56
        if (curRouteParam.extraBundle == null) {
            curRouteParam.extraBundle = Bundle()
        }
        curRouteParam.extraBundle?.apply {
            putString("route_plan_mrsl", mrsl)
            otherMrslList?.takeIf { it.isNotEmpty() }?.let {
                putStringArray("otherMrslList", it)
            }
            putString("route_plan_session_id", sessionId)
        }
        val bundle = Bundle()
        bundle.putString("source", "new_route_from_phone")
        // Tags notification 144 with the new_route_from_phone source, which the component's
        // onRouteSourceChanged checks to skip replanning the saved route.
        RouteGuideControl.getInstance()
            .setNotificationExtra(144, bundle)
        // isSameRoute sets refreshType on every mismatch. A match sets 3 here and dispatches type
        // 18; any difference dispatches 17.
        if (isSameRoute(curRouteParam, lastRouteData)) {
            refreshType = 3
            dispatchRoutePlan(
                curRouteParam,
                18
            )
        } else {
            dispatchRoutePlan(
                curRouteParam,
                17
            )
        }
    }

    /**
     * Sets plan mode 0 and the shared calcRouteType before planning, so the listener can label the
     * result. needClearOldRoute is 0 only when refreshType is 1, and -1 otherwise.
     */
    private fun dispatchRoutePlan(routeParam: RoutePlanParam, routeType: Int) {
        BNRoutePlaner.getInstance().planMode = 0
        RouteGuideModel.calcRouteType = routeType
        var needClearOldRoute = -1
        if (refreshType == 1) {
            needClearOldRoute = 0
        }
        val routePlanFunc =
            findFunc("RGRoutePlanFunc") as RGRoutePlanFunc?
        routePlanFunc?.routePlan(
            routeParam,
            needClearOldRoute
        )
    }

    /**
     * Checks the start, then the end, then the waypoint count and each waypoint in order, stopping
     * at the first difference. Example: same start and end with 2 waypoints against 1 gives
     * refreshType 2 and false.
     */
    private fun isSameRoute(curRouteData: RoutePlanParam?, lastRouteData: RoutePlanParam?): Boolean {
        if (curRouteData == null || lastRouteData == null) {
            refreshType = 1
            return false
        }

        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log("$logTag:", "isSameRoute: lastRouteData = $lastRouteData")
            NavLogger.PRO_NAV.log("$logTag:", "isSameRoute: curRouteData = $curRouteData")
        }

        // When both start names equal this literal, the starts match without comparing uid or
        // position.
        val isSameStartNode =
            if (curRouteData.startNode.name == "我的位置" && lastRouteData.startNode.name == "我的位置") {
                true
            } else {
                isSameNode(curRouteData.startNode, lastRouteData.startNode)
            }
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log("$logTag:", "isSameRoute: isSameStartNode = $isSameStartNode")
        }
        if (!isSameStartNode) {
            refreshType = 2
            return false
        }

        val isSameEndNode = isSameNode(curRouteData.endNode, lastRouteData.endNode)
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log("$logTag:", "isSameRoute : isSameEndNode = $isSameEndNode")
        }
        if (!isSameEndNode) {
            refreshType = 1
            return false
        }

        val isSameApproachNodeList =
            (curRouteData.approachNodeList.size == lastRouteData.approachNodeList.size)
        if (!isSameApproachNodeList) {
            refreshType = 2
            return false
        }

        if (curRouteData.approachNodeList.size > 0) {
            for (i in 0 until curRouteData.approachNodeList.size) {
                val isSameApproachNode =
                    isSameNode(curRouteData.approachNodeList.get(i), lastRouteData.approachNodeList.get(i))
                if (!isSameApproachNode) {
                    refreshType = 2
                    return false
                }
            }
        }

        if (NavLogger.PRO_NAV.isEnabled) NavLogger.PRO_NAV.log(
            "$logTag:",
            "isSameRoute : isSameApproachNode = $isSameApproachNodeList"
        )
        return (isSameStartNode && isSameEndNode && isSameApproachNodeList)
    }

    /**
     * Equal non-empty uids match at once. Otherwise the names must be equal, and unless both
     * points are invalid, the right point must be approximate to the left.
     */
    private fun isSameNode(left: RoutePlanNode, right: RoutePlanNode): Boolean {
        if (!TextUtils.isEmpty(left.uid) && !TextUtils.isEmpty(right.uid)) {
            if (TextUtils.equals(left.uid, right.uid)) {
                return true
            }
        }
        // A missing point is replaced by a default GeoPoint, so the checks below never see null.
        val leftGeoPoint = left.geoPoint ?: GeoPoint()
        val rightGeoPoint = right.geoPoint ?: GeoPoint()
        val geoInvalid = !leftGeoPoint.isValid() && !rightGeoPoint.isValid()

        val nameMatch = TextUtils.equals(left.name, right.name)

        if (!nameMatch) {
            return false
        }
        if (!geoInvalid && !rightGeoPoint.approximate(leftGeoPoint)) {
            return false
        }

        var score = if (geoInvalid) 0L else distanceSquared(leftGeoPoint, rightGeoPoint)

        if (nameMatch) {
            score = Long.MIN_VALUE
        } else if (geoInvalid) {
            score = Long.MAX_VALUE
        }

        return score <= Long.MAX_VALUE
    }

    /**
     * Squared distance in E6 coordinate units. Mixing in Long before subtracting makes the math
     * Long, so the product cannot overflow Int. Example: deltas of 3 and 4 give 25.
     */
    private fun distanceSquared(point1: GeoPoint, point2: GeoPoint): Long {
        val deltaX = point1.longitudeE6 - point2.longitudeE6.toLong()
        val deltaY = point1.latitudeE6 - point2.latitudeE6.toLong()
        return deltaX * deltaX + deltaY * deltaY
    }

    override fun getComponentName(): String {
        return "RGPhoneCarBindService"
    }
}

/*
 * Plans a new route by voice during guidance. handleAsrResult validates the recognized points,
 * then makes the last point the destination and the rest via nodes, and hands them to the route
 * planning function. A failed check speaks a message and stops. The recognized result and the
 * planner's id for the requested plan are kept in fields. routePlanObserver is registered just
 * before planning and uses them to match the planner's result message. It then speaks the result
 * text with home and company names filled in, updates the vehicle route, and unregisters.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.base.MessageObserverHandle
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppFramework
import com.baidu.navisdk.model.asr.AsrResult
import com.baidu.navisdk.model.datastruct.PoiAddress
import com.baidu.navisdk.model.datastruct.RoutePlanNode
import com.baidu.navisdk.model.datastruct.RoutePlanParam
import com.baidu.navisdk.model.modelfactory.ModelFactory
import com.baidu.navisdk.model.modelfactory.RoutePlanModel
import com.baidu.navisdk.module.nearbysearch.model.ApproachPointManager
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.module.vehiclemanager.VehicleRouteHelper
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.CollectionUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.logic.LocationHelper
import com.baidu.navisdk.util.worker.loop.LoopMessageObserver
import com.baidu.navisdk.vi.MessageCenter2
import com.baidu.nplatform.comapi.basestruct.GeoPoint

/**
 * 直接进入诱导时语音发起算路
 * */
class AsrDirectCalRoute {

    /**
     * Kept so the success path can speak its text and calcRoute can attach its speech id; it is
     * replaced on every handleAsrResult call.
     */
    private var asrResult: AsrResult? = null
    /**
     * Planner id read right after startRoutePlan; success messages carrying another id are ignored
     * and leave the observer registered.
     */
    private var pendingRoutePlanId: Int = 0

    private val routePlanObserver: MessageObserverHandle = object : LoopMessageObserver("PRoute") {

        override fun careAbout() {
            observe(4099) // 算路结果
            observe(4175)
        }

        override fun onMessage(msg: Message) {
            NavLogger.ASR.e(
                "RGAsrDirectCalRoute",
                "PRoute message's what is" + msg.what
            )
            when (msg.what) {
                4099 -> {
                    // An arg1 of 0 is treated as success; any other value is spoken as a failure.
                    if (msg.arg1 == 0) {
                        val recordBundle: Bundle? = Bundle()
                        val intArrayList: ArrayList<Bundle?> = ArrayList()
                        // fillPlanInfo writes the plan details into recordBundle; only the
                        // unRoutePlanID key is read here, and the same bundle is then passed to
                        // updateRoute.
                        BNRoutePlaner.getInstance().fillPlanInfo(intArrayList, recordBundle)
                        if (recordBundle?.containsKey("unRoutePlanID") == true) {
                            val routePlanID: Int =
                                recordBundle.getInt("unRoutePlanID")
                            if (pendingRoutePlanId == routePlanID) {
                                replaceAddressesAndSpeak()
                                VehicleRouteHelper.updateRoute(
                                    recordBundle,
                                    VehicleManager.getInstance().vehicleType
                                )
                                MessageCenter2.unregister(this)
                            }
                        }
                    } else {
                        showCalcFailure()
                        MessageCenter2.unregister(this)
                    }
                }
            }
            // The observer unregisters after this class's own route result or a failed result, so
            // each calcRoute call gets one callback; calcRoute registers it again.
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each having already spoken its
     * own message; resolveHomeCompany may alter the points before they reach calcRoute.
     */
    fun handleAsrResult(asrResult: AsrResult) {
        this.asrResult = asrResult
        val points = asrResult.points
        if (!checkLocation(points)) {
            return
        }
        if (!checkCanAddViaNodeInRouteGuide(points)) {
            return
        }
        if (!resolveHomeCompany(points)) {
            return
        }
        calcRoute(points)
    }

    private fun checkCanAddViaNodeInRouteGuide(points: List<AsrResult.Point>): Boolean {
        // The last point is the destination, so every other point adds a via node; checkLocation
        // has already rejected an empty list, so this is never negative. Example: 2 unpassed via
        // points, 3 new points and a maximum of 3 give 2 + 2 = 4, which is refused.
        val addCount = points.size - 1 //本次添加的途经点数量
        val originCount = ApproachPointManager.INSTANCE.unPassedApproachPoiList.size //原有的途经点数量
        val maxCount = RouteGuideUtils.getMaxViaCount()
        if (originCount + addCount > maxCount) {
            AsrManager.getInstance().speak(
                ViewUtils.getString(
                    R.string.asr_direct_cal_route_too_many_via_node,
                    CollectionUtils.formatNumber(maxCount)
                )
            )
            return false
        }
        return true
    }

    private fun checkLocation(points: List<AsrResult.Point>?): Boolean {
        if (points == null || points.isEmpty()) {
            AsrManager.getInstance().speak(
                ViewUtils.getString(
                    R.string.asr_direct_cal_route_cal_fail
                )
            )
            return false
        }
        val myLoc: GeoPoint? = LocationHelper.getLocation()
        // A null location also fails here, because the safe call yields null, which is not true.
        if (myLoc?.isValid() != true) {
            AsrManager.getInstance().speak(
                ViewUtils.getString(
                    R.string.asr_rg_gps_error
                )
            )
            return false
        }
        return true
    }

    /**
     * Points are changed in place, and points whose uid is neither home nor company are left
     * untouched. When a company address is missing after a home point was filled, false is
     * returned with the home point already overwritten.
     */
    private fun resolveHomeCompany(points: List<AsrResult.Point>): Boolean {
        for (p in points) {
            if (TextUtils.equals(p.uid, "home")) {
                val address: PoiAddress? =
                    PoiAddress.load(AppFramework.getHomeContext())
                if (address == null) {
                    AsrManager.getInstance().speak(
                        ViewUtils.getString(
                            R.string.asr_direct_cal_route_no_home
                        )
                    )
                    return false
                }
                fillFromAddress(p, address)
            } else if (TextUtils.equals(p.uid, "company")) {
                val address: PoiAddress? =
                    PoiAddress.load(AppFramework.getCompanyContext())
                if (address == null) {
                    AsrManager.getInstance().speak(
                        ViewUtils.getString(
                            R.string.asr_direct_cal_route_no_company
                        )
                    )
                    return false
                }
                fillFromAddress(p, address)
            }
        }
        return true
    }

    private fun replaceAddressesAndSpeak() {
        // The literal words home and company in the text are replaced with the saved addresses'
        // names before the text is spoken.
        asrResult?.text =
            asrResult?.text?.replace("home", PoiAddress.load(AppFramework.getHomeContext())?.name.toString())
        asrResult?.text =
            asrResult?.text?.replace("company", PoiAddress.load(AppFramework.getCompanyContext())?.name.toString())
        AsrManager.getInstance().speak(asrResult?.text)
    }

    private fun calcRoute(points: List<AsrResult.Point>) {
        // Registered before planning starts, so the observer is in place when the planner reports.
        MessageCenter2.register(routePlanObserver)
        RouteGuideModel.sceneType = 14
        // For points [A, B, C], C becomes the end node and A, B the via nodes in order; a single
        // point gives no via nodes.
        val sPoint = points[points.size - 1]
        val viaPoints = if (points.size > 1) {
            points.subList(0, points.size - 1)
        } else {
            null
        }
        val sNode = toRoutePlanNode(sPoint)
        val viaNodes = ArrayList<RoutePlanNode>()
        viaPoints?.forEach {
            viaNodes.add(toRoutePlanNode(it))
        }
        val calcRecordBundle = Bundle()
        if (!TextUtils.isEmpty(asrResult?.speechId)) {
            calcRecordBundle.putString("speech_id", asrResult?.speechId)
        }
        calcRecordBundle.putBoolean("force_clear_last_route_plan_node", false)
        val param = RoutePlanParam()
        val routePlanModel: RoutePlanModel =
            ModelFactory.getInstance().getModel("RoutePlanModel") as RoutePlanModel
        val vehiclePoint = LocationHelper.getLocation()
        // The default start node is used only when there is no valid location and the feature
        // switch is off. Otherwise, or if that default is null, a node is built from the current
        // location, which may itself be null when the switch is on.
        if ((vehiclePoint == null || !vehiclePoint.isValid()) && !AsrFeatureSwitch.isEnabled()) {
            param.setStartNode(routePlanModel.getDefaultStartNode())
        }
        if (param.getStartNode() == null) {
            param.setStartNode(
                RoutePlanNode(
                    vehiclePoint,
                    3,
                    "我的位置",
                    null
                )
            )
        }
        // Applied to whichever start node was chosen, including the default one.
        param.getStartNode().setNodeType(3) // 从我的位置出发
        param.setViaNodes(viaNodes)
        param.setEndNode(sNode)
        param.setBundle(calcRecordBundle)
        param.setRoutePlanType(2)
        BNRoutePlaner.getInstance().endNode = param.getEndNode()
        BNSettingManager.setEndNode(param.getEndNode())
        // A planner already in mode 4 keeps route mode 4 with calc mode 2; any other mode is set
        // to route mode 1 and calc mode 0.
        if (BNRoutePlaner.getInstance().getRoutePlanMode() != 4) {
            BNRoutePlaner.getInstance().setRouteMode(1)
            BNRoutePlaner.getInstance().setCalcMode(0)
        } else {
            BNRoutePlaner.getInstance().setRouteMode(4)
            BNRoutePlaner.getInstance().setCalcMode(2)
        }
        val logicFrame = RouteGuideManager.getInstance().getLogicFrame()
        // If there is no logic frame or no RGRoutePlanFunc, no plan is started here; the next line
        // still reads the planner's current id.
        logicFrame?.let {
            val rgRoutePlanFunc = it.getFunc("RGRoutePlanFunc") as RGRoutePlanFunc?
            rgRoutePlanFunc?.startRoutePlan(param, 0)
        }
        pendingRoutePlanId = BNRoutePlaner.getInstance().getRoutePlanId()
    }

    private fun toRoutePlanNode(p: AsrResult.Point): RoutePlanNode {
        val sNode = RoutePlanNode()
        sNode.setFrom(p.from)
        sNode.setName(p.name)
        sNode.setUID(p.uid)
        sNode.setGeoPoint(GeoPoint(p.x, p.y))
        return sNode
    }

    private fun fillFromAddress(p: AsrResult.Point, address: PoiAddress) {
        p.name = address.name
        p.uid = address.uid
        p.x = address.x
        p.y = address.y
        // Address type 1 maps the point's from value to 4; every other type maps to 5.
        if (address.type == 1) {
            p.from = 4
        } else {
            p.from = 5
        }
    }

    /**
     * Uses the same spoken message as an empty point list in checkLocation.
     */
    private fun showCalcFailure() {
        AsrManager.getInstance().speak(ViewUtils.getString(R.string.asr_direct_cal_route_cal_fail))
    }
}

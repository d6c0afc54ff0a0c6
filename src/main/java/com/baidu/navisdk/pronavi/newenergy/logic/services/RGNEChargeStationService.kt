/*
 * Picks the charging-station tip to show during route guidance and pushes it into
 * ChargeStationLiveModel. Each message id from getMsgIds reaches handleRouteGuideMsg, which calls
 * updateChargeStationTip. That method refreshes the route-wide station data in RouteCsDataModel
 * when forced or empty. It then uses the held tipData (built from SDE line info by
 * registerSubStatusObserver) or, failing that, scans the route stations in obtainNearestCsTipData.
 * roadGrade, isMeetRemainTime and tipData shape that choice, and the route plan listener raises
 * isDestChange so the next remain-info message recomputes with the value that message carries.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.services

import android.os.Bundle
import android.os.Message

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStation
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationGroup
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationHelper
import com.baidu.navisdk.model.datastruct.chargestation.RouteCsData
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.CloudConfigModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.ChargeStationLiveModel
import com.baidu.navisdk.ui.routeguide.model.RouteCsDataModel
import com.baidu.navisdk.util.common.NavLogger

class RGNEChargeStationService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    companion object

    /**
     * When non-null this tip wins over the nearest-station scan; it is filled by
     * registerSubStatusObserver and cleared by sub-status 0.
     */
    private var tipData: ChargeStationData? = null
    /**
     * Only counted in the test-data branch, wrapping back to 0 at 100000.
     */
    private var testDataIndex: Int = 0

    /**
     * Latched to true once a selected tip has type 2, 3 or 4; while true, isNeedShow skips the
     * remaining-distance threshold for station types 4, 5 and 6. Cleared on destination change and
     * in onDestroy.
     */
    private var isMeetRemainTime: Boolean = false

    /**
     * Written from the route plan listener callback and read in handleRouteGuideMsg, hence
     * volatile.
     */
    @Volatile
    private var isDestChange = false  // 改点成功 引导动态算路
    /**
     * Set from arg1 of message 4431; a grade of 0 hides station types 4 to 7 in isNeedShow, while
     * route-sourced stations ignore it.
     */
    private var roadGrade = 100  // 充电站进入道路等级 100为未定义等级，可以点亮

    /**
     * Computed once on first use, so later cloud config changes are not picked up; e.g. a
     * configured 30 becomes 1800.
     */
    private val remainTimeThreshold: Int by lazy {
        val result = CloudConfigManager.getInstance().proNaviConfig.chargeStationRemainTime
        result * 60 // 云控时间为分钟,需要转换成秒
    }

    /**
     * No synchronization on first access; the model may be null, so each caller checks before
     * updating it.
     */
    private val csDataModel by lazy(LazyThreadSafetyMode.NONE) {
        context.getModel(ChargeStationLiveModel::class.java)
    }

    /**
     * Fallback remaining value used when updateChargeStationTip gets no remainTime from a message.
     */
    private fun getRemainTime(): Int {
        return context.getModel(CloudConfigModel::class.java).remainInfo.remainTime
    }

    /**
     * Reads the SDE line station info into a Bundle and returns false if the call fails or
     * bIsValid is false; on success it fills tipData and returns true, which lets the caller
     * refresh the tip.
     */
    private fun registerSubStatusObserver(): Boolean {
        val sdeLineChargeStationInfo = Bundle()
        val isRegisterSuccess =
            BNRoutePlaner.getInstance().getSdeLineChargeStationInfo(sdeLineChargeStationInfo)
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "getAndParseSdeLineChargeStationInfo: $sdeLineChargeStationInfo, $isRegisterSuccess"
            )
        }
        if (!isRegisterSuccess) {
            return false
        }
        val bIsValid = sdeLineChargeStationInfo.getBoolean("bIsValid")
        if (!bIsValid) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "getAndParseSdeLineChargeStationInfo: invalid")
            }
            return false
        }
        // The instance is reused, so fields that fillTipData does not reach (for example when
        // fromBundle yields null) keep their earlier values.
        if (tipData == null) {
            tipData = ChargeStationData()
        }
        tipData?.apply {
            val csData: ChargeStation? = ChargeStation.fromBundle(sdeLineChargeStationInfo)
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "getAndParseSdeLineChargeStationInfo: $csData")
            }
            csData?.let {
                fillTipData(it, this, 0)
            }
            // These run after fillTipData and override its type, isShowDownHighDist and distance;
            // distance comes from nDistToOut, not from the station's addDist.
            type = 1
            isShowDownHighDist = true
            distance = sdeLineChargeStationInfo.getInt("nDistToOut")
        }
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "getAndParseSdeLineChargeStationInfo: $tipData")
        }
        return true
    }

    override fun getMsgIds() = intArrayOf(
        4100,
        4432,
        4174,
        4431,
        4526,
        4107
    )

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            // Recomputes only when no SDE tip is held; with one held, this message is ignored.
            4100 -> {
                if (tipData == null) {
                    updateChargeStationTip()
                }
            }
            // Forces RouteCsDataModel to reload before choosing a tip.
            4432 -> {
                updateChargeStationTip(true)
            }
            4174 -> {
                updateChargeStationTip(true)
            }
            4431 -> {
                // 当前道路等级更新
                roadGrade = msg.arg1
                // The new grade changes which UGC stations pass isNeedShow, so the tip is
                // recomputed right away.
                updateChargeStationTip()
            }
            4107 -> {
                // 导航中剩余公里数和时间变化时会回调该消息
                if (isDestChange) {
                    if (NavLogger.PRO_NAV.isLoggable()) {
                        NavLogger.PRO_NAV.e(
                            TAG,
                            "MSG_NAVI_REMAIN_INFO_UPDATE & isDestChange:$isDestChange, ${msg.arg2}"
                        )
                    }
                    isDestChange = false
                    isMeetRemainTime = false
                    updateChargeStationTip(forceReq = false, remainTime = msg.arg2)
                }
            }
            4526 -> {
                val subStatus = msg.arg1
                updateSdeLineChargeStationInfo(subStatus)
            }
        }
    }

    private fun updateSdeLineChargeStationInfo(subStatus: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "updateSdeLineChargeStationInfo: $subStatus")
        }
        // 0 drops the SDE tip so the scan path is used again with a forced reload; 1 and 2 load
        // SDE info, and only 1 forces the reload; other values do nothing.
        when (subStatus) {
            0 -> {
                tipData = null // 置空
                updateChargeStationTip(true)
            }
            1, 2 -> {
                if (registerSubStatusObserver()) {
                    updateChargeStationTip(subStatus == 1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestChange = false
        isMeetRemainTime = false
    }

    /**
     * remainTime of -1 (or any negative) means getRemainTime() is used instead.
     */
    private fun updateChargeStationTip(
        forceReq: Boolean = false, // 强制请求
        remainTime: Int = -1
    ) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "updateChargeStationTip: $forceReq, remainTime:$remainTime")
        }
        //需要重新请求数据
        if (forceReq || RouteCsDataModel.getInstance().routeCsData == null) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "updateChargeStationTip: updateRouteCsData")
            }
            // Runs before selection so the scan below reads fresh route data.
            RouteCsDataModel.getInstance().updateRouteCsData()
        }

        // All three conditions must hold; this branch bypasses selection entirely and feeds fixed
        // test data to the live model.
        if (RouteCsDataModel.useTestData && NavLogger.PRO_NAV.isLoggable() && NavLogger.PRO_NAV.isDemoTest()) {
            NavLogger.PRO_NAV.e(TAG, "requestCsInfoData: use test data")
            val model = csDataModel
            model?.updateChargeStationData(RouteCsDataModel.getTestData())
            if (++testDataIndex >= 100000) {
                testDataIndex = 0
            }
        } else {
            // A held SDE tip is used as is, skipping the scan and its road-grade check.
            var selectTipData: ChargeStationData? = tipData
            if (selectTipData == null) {
                val carAddDist = BNRouteGuider.getInstance().getAddDist()
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(TAG, "updateChargeStationTip:carAddDist=$carAddDist, curRoadGrade=$roadGrade")
                }
                // A value from the message wins when non-negative; e.g. message 4107 with arg2 900
                // gives 900, while the default -1 falls back to the cloud model.
                val remainDist = if (remainTime >= 0) remainTime else getRemainTime()
                val routeCsData = RouteCsDataModel.getInstance().routeCsData
                selectTipData = obtainNearestCsTipData(
                    carAddDist, routeCsData, remainDist
                )
            }

            // Latches once a UGC-type tip (station types 4, 5, 6 map to tip types 2, 3, 4) has
            // been shown, so it stays visible as the remaining value changes.
            if (!isMeetRemainTime && selectTipData != null) {
                if (selectTipData.type == 2 ||
                    selectTipData.type == 3 ||
                    selectTipData.type == 4) {
                    if (NavLogger.PRO_NAV.isLoggable()) {
                        NavLogger.PRO_NAV.e(TAG, "updateChargeStationTipData isMeetRemainTime = true ")
                    }
                    isMeetRemainTime = true
                }
            }
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "updateChargeStationTipData: $selectTipData, $isMeetRemainTime")
            }
            // A null model means the computed tip is silently discarded.
            val csLiveModel = csDataModel
            if (csLiveModel != null) {
                csLiveModel.updateChargeStationData(selectTipData)
            }
        }
    }

    /**
     * Walks the route list in order, keeping only available stations whose addDist is not behind
     * the car. Each group member, or the lone station, is filtered by isNeedShow and ranked by
     * getPriority. Group members are not rechecked for availability or position. The result is
     * always a new ChargeStationData carrying the station count and route name, even when no
     * candidate is found.
     */
    private fun obtainNearestCsTipData(
        carAddDist: Int, // 算路位置到规划路径起点绕行路线总距离，即自车绕行距离
        routeCsData: RouteCsData, // 全程充电站数据
        remainTime: Int // 当前道路剩余里程
    ): ChargeStationData {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "obtainNearestCsTipData：carAddDist=$carAddDist,remainTime=$remainTime")
        }
        val oriObjectList = routeCsData.dataList

        var candidate: ChargeStation? = null // candidate是佳选，但不一定能显示

        oriObjectList.forEachIndexed { index, oriObject ->
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(TAG, "obtainNearestCsTipData --> 第${index}个: oriObject = $oriObject")
            }
            if (oriObject is ChargeStation) {
                // e.g. carAddDist 5000 and addDist 4800 means the car has passed the station, so
                // it is skipped.
                if (oriObject.isAvailable && carAddDist <= oriObject.addDist) {
                    val chargeStationGroup = routeCsData.getGroupByUid(oriObject.uid)
                    val groupCsList = chargeStationGroup?.stationList
                    if (!groupCsList.isNullOrEmpty()) {
                        // 有组合站，看是不是一组里最近的
                        groupCsList.forEachIndexed { csIndex, csItem ->
                            if (NavLogger.PRO_NAV.isLoggable()) {
                                NavLogger.PRO_NAV.e(
                                    TAG,
                                    "obtainNearestCsTipData groupCsList--> 第${csIndex} 个:$csItem,remainDist:$remainTime"
                                )
                            }
                            if (isNeedShow(csItem, remainTime, roadGrade)) {
                                // The strict comparison in isCloserCandidate keeps the earlier
                                // station on equal priority.
                                if (isCloserCandidate(candidate, csItem)) {
                                    candidate = csItem
                                }
                            }
                        }
                    } else if (isNeedShow(oriObject, remainTime, roadGrade)) {
                        if (isCloserCandidate(candidate, oriObject)) {
                            candidate = oriObject
                        }
                        // 无组合站，看是不是最近的
                    }
                }
            }
        }

        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "obtainNeedShowCsTipData: $candidate")
        }

        val chargeStationData = ChargeStationData()
        chargeStationData.totalChargeStationOnWay = getTotalChargeStationCount(routeCsData, carAddDist)
        chargeStationData.name = routeCsData.name
        // With no candidate this returns early, leaving type, distance and uid at their defaults.
        fillTipData(candidate, chargeStationData, carAddDist)
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "obtainNearestCsTipData --> tipData = $chargeStationData")
        }
        return chargeStationData
    }

    /**
     * Invalid stations are rejected, and route-sourced ones (sourceType 1) always pass. For types
     * 4 to 6 the road grade must be non-zero and either the latch is set or remainDist is within
     * the threshold; e.g. threshold 1800 and remainDist 2000 with no latch gives false. Type 7
     * needs only a non-zero grade.
     */
    private fun isNeedShow(chargeStation: ChargeStation, remainDist: Int, roadGrade: Int): Boolean {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "isNeedShow: $chargeStation, remainDist:$remainDist, roadGrade:$roadGrade,isMeetRemainTime:$isMeetRemainTime"
            )
        }
        if (!ChargeStationHelper.isValid(chargeStation)) {
            return false
        } else if (chargeStation.sourceInfo.sourceType == 1) {// 路线数据
            return true
        } else {// UGC，UGCL补能站扫描灯点亮需满足距离
            return when (chargeStation.type) {
                4, 5, 6 -> (roadGrade != 0) && (isMeetRemainTime || remainDist <= remainTimeThreshold)
                7 -> (roadGrade != 0)
                else -> false
            }
        }

    }

    // 当前站优先级更高时替换候选站
    private fun isCloserCandidate(
        candidate: ChargeStation?,
        current: ChargeStation
    ): Boolean {
        return candidate == null || getPriority(candidate) < getPriority(current)
    }

    /**
     * Route-sourced stations rank highest at 20; among the others, type 7 beats 4, which beats 5,
     * which beats 6, and any other type gets 0.
     */
    private fun getPriority(station: ChargeStation): Int {
        var priority = 0
        if (station.sourceInfo.sourceType == 1) {
            priority = 20
        } else {
            when (station.type) {
                6 -> priority = 7
                5 -> priority = 8
                4 -> priority = 9
                7 -> priority = 10
            }
        }
        return priority
    }

    /**
     * Counts stations not yet passed, a grouped station adding its group size; unlike the scan it
     * ignores availability. A negative carAddDist disables the passed filter. e.g. two stations
     * ahead, one in a group of 3, gives 4.
     */
    private fun getTotalChargeStationCount(routeCsData: RouteCsData?, carAddDist: Int): Int {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "getTotalChargeStation: $carAddDist")
        }
        var totalChargeStation = 0
        if (routeCsData == null) return totalChargeStation

        val srcList = routeCsData.dataList
        if (srcList.isEmpty()) return totalChargeStation

        srcList.forEachIndexed { index, oriObject ->
            if (oriObject is ChargeStation) {
                // 这里过滤掉已经走过的补能站
                if (carAddDist >= 0 && carAddDist > oriObject.addDist) {
                    return@forEachIndexed
                }
                val chargeStationGroup: ChargeStationGroup? = routeCsData.getGroupByUid(oriObject.uid) // 聚合站信息
                val groupCsList: List<ChargeStation>? = chargeStationGroup?.stationList
                totalChargeStation += if (!groupCsList.isNullOrEmpty()) {
                    groupCsList.size
                } else {
                    1
                }
            }
        }
        return totalChargeStation
    }

    /**
     * Distance is relative to the car: addDist 12000 minus carAddDist 5000 gives 7000. The second
     * assignment leaves isShowDownHighDist false whatever the station holds.
     */
    private fun fillTipData(chargeStation: ChargeStation?, tipData: ChargeStationData, carAddDist: Int) {
        if (chargeStation == null) {
            return
        }
        tipData.type = getTipType(chargeStation.type)
        tipData.distance = chargeStation.addDist - carAddDist
        tipData.isShowDownHighDist = chargeStation.isShowDownHighDist
        tipData.uid = chargeStation.uid
        tipData.isShowDownHighDist = false
        tipData.rectBoardDataList = chargeStation.rectBoardDataList

        // Overrides the mapped type so route-sourced stations always show as tip type 1.
        if (chargeStation.sourceInfo.sourceType == 1) {
            tipData.type = 1 // 添加路线的时候，默认都算是剩余里程站点
        }
    }

    // 充电站类型转换为提示类型
    private fun getTipType(stationType: Int): Int {
        // Station types 4 to 7 map to tip types 2 to 5; anything else becomes 0.
        return when (stationType) {
            4 -> 2
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 0
        }
    }

    override fun getServiceName(): String {
        return "RGNEChargeStationService"
    }

    /**
     * Sets isDestChange when a route plan of operType 2 arrives with a bundle holding
     * dest_change_type; message 4107 then clears it and recomputes the tip.
     */
    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun onRoutePlan(
                operType: Int,
                subType: Int,
                result: RoutePlanResult?,
                bundle: Bundle?
            ) {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(name, "onRoutePlan $operType, $subType, $bundle")
                }
                if (operType == 2) {
                    bundle?.let {
                        if (it.containsKey("dest_change_type")) {
                            if (NavLogger.PRO_NAV.isLoggable()) {
                                NavLogger.PRO_NAV.e(TAG, "change dest success ")
                            }
                            isDestChange = true
                        }
                    }
                }
            }

            override fun getName() = "ChargeStationServiceRouteListener"
        }
    }
}

/*
 * Stores the current road name, road level, visibility, grade and tunnel state for the navigation
 * page as lazily created observable holders, each changed through an update method. The name and
 * level updates write only when the value differs, while the others write on every call. Several
 * updates log when the PRO_NAV logger is enabled. The grade holder is private and exposed
 * read-only as LiveData.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.data.vm.roadname.RoadNameData
import com.baidu.navisdk.pronavi.data.vm.roadname.TunnelRoadNameData
import com.baidu.navisdk.util.common.NavLogger

// 当前路名、路级、隧道等状态
class RoadNameStore : StoreData() {

    val roadName by lazy {
        ObservableData<String>()
    }

    val roadLevel by lazy {
        ObservableData<Int>()
    }

    val roadVisible by lazy {
        ObservableData<Boolean>()
    }

    val roadInfo by lazy {
        ObservableData<RoadNameData>()
    }

    // 隧道状态
    val tunnel by lazy {
        ObservableData<TunnelRoadNameData>()
    }

    // 当前路口等级字段，默认100
    private val roadGradeData by lazy {
        // Grade starts at 100, so readers of roadGrade get that value before updateRoadGrade is
        // first called.
        ObservableData(100)
    }

    val roadGrade: LiveData<Int>
        get() = roadGradeData

    // 请使用主线程调用
    fun updateCurRoadName(curRoadName: String) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGCurRoadNameM", "updateCurRoadName: $curRoadName")
        }
        // Sending the same road name twice leaves the holder untouched the second time.
        if (roadName.value != curRoadName) {
            roadName.value = curRoadName
        }
    }

    fun updateRoadLevel(level: Int) {
        if (roadLevel.value == null || roadLevel.value != level) {
            roadLevel.value = level
        }
    }

    fun updateRoadInfo(grade: Int, level: Int) {
        // Builds a new RoadNameData on each call, even when grade and level are unchanged.
        roadInfo.value = RoadNameData(grade, level)
    }

    fun updateTunnel(isTunnel: Boolean, state: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGCurRoadNameM", "updateCurRoadTunnel: $isTunnel")
        }
        tunnel.value = TunnelRoadNameData(isTunnel, state)
    }

    fun updateRoadVisible(isVisible: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGCurRoadNameM", "updateIsShowRoadName: $isVisible")
        }
        roadVisible.value = isVisible
    }

    fun updateRoadGrade(grade: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGCurRoadNameM", "updateCurRoadGrade: $grade")
        }
        roadGradeData.value = grade
    }
}

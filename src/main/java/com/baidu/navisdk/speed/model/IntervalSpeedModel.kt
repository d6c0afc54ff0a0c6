/*
 * Holds one mutable interval speed record and publishes it through two observables. speedLiveData
 * receives the record itself on every change. stateLiveData carries only whether the record has
 * data and is written only when that flag flips. Show, clear and hide refresh the flag before
 * publishing the record, while update publishes the record alone.
 */
package com.baidu.navisdk.speed.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.speed.data.IntervalSpeedData
import com.baidu.navisdk.util.common.NavLogger

/**
 * 区间测速 model
 */
class IntervalSpeedModel : StoreData() {

    // 区间测速数据
    private val intervalData = IntervalSpeedData()

    // 区间测速数据livedata
    private val speedLiveData = ObservableData<IntervalSpeedData>()

    // 区间测速数据是否存在
    private val stateLiveData: ObservableData<Boolean> by lazy { ObservableData(false) }

    // 更新 livedata
    private fun syncLiveValue() {
        val state = intervalData.hasData()
        // An unset value counts as false, so the first show with data produces a false→true
        // transition.
        val currentState = stateLiveData.value ?: false
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e("BNBaseIntervalSpeedM", "onChangeIntervalData: $currentState -> $state")
        if (currentState != state) {
            stateLiveData.value = state
        }
    }

    /**
     * 显示区间测速
     */
    fun showIntervalSpeed(limitSpeed: Int, averageSpeed: Int, totalDistance: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNBaseIntervalSpeedM", "onShowIntervalSpeed: $limitSpeed,$averageSpeed,$totalDistance")
        }
        intervalData.setLimitSpeed(limitSpeed)
        // At start both averages take averageSpeed and both distances take totalDistance, e.g.
        // 8000 sets remain and total to 8000; later updates change only remain and current
        // average.
        intervalData.setInitialAverageSpeed(averageSpeed)
        intervalData.setAverageSpeed(averageSpeed)
        intervalData.setRemainDistance(totalDistance)
        intervalData.setTotalDistance(totalDistance)
        syncLiveValue()
        updateValue(speedLiveData, intervalData)

    }

    fun clearIntervalSpeed() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNBaseIntervalSpeedM", "clearIntervalSpeed: ")
        }
        // Unlike hideIntervalSpeed, which always clears and publishes, this does nothing when no
        // data exists.
        if (intervalData.hasData()) {
            intervalData.clear()
            syncLiveValue()
            updateValue(speedLiveData, intervalData)
        }
    }

    /**
     * 隐藏区间测速
     */
    fun hideIntervalSpeed() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNBaseIntervalSpeedM", "onHideIntervalSpeed: ")
        }
        intervalData.clear()
        syncLiveValue()
        updateValue(speedLiveData, intervalData)
    }

    /**
     * 更新区间测速
     */
    fun updateIntervalSpeed(distance: Int, averageSpeed: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNBaseIntervalSpeedM", "onUpdateIntervalSpeed: $distance, $averageSpeed")
        }
        // The existence flag is not rechecked here, so updates never change stateLiveData.
        intervalData.setRemainDistance(distance)
        intervalData.setAverageSpeed(averageSpeed)
        updateValue(speedLiveData, intervalData)
    }
}

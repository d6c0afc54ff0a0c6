/*
 * Holds the state of an interval speed camera section for observers, through two LiveData streams:
 * the section figures and a visibility flag. showIntervalSpeed starts a section and
 * updateIntervalSpeed refreshes its progress. hideIntervalSpeed and clearIntervalSpeed reset it.
 * Every entry point mutates one shared IntervalSpeedData and then republishes it.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.data.IntervalSpeedData
import com.baidu.navisdk.util.common.NavLogger

class IntervalSpeedViewModel : StoreData() {

    /**
     * One instance, mutated in place and republished on every change, so observers receive the
     * same object reference each time.
     */
    private val intervalSpeedData = IntervalSpeedData()
    private val intervalSpeedLiveData = ObservableData<IntervalSpeedData>()

    fun getIntervalSpeedLiveData(): LiveData<IntervalSpeedData> {
        return intervalSpeedLiveData
    }

    fun getSpeedVisibleLiveData(): LiveData<Boolean> {
        return getVisibleLiveData()
    }

    /**
     * Derives visibility from the data's camera-active state. The previous value is read only for
     * the log line, with an unset value counted as false.
     */
    private fun notifyIntervalChanged() {
        val currentSate = intervalSpeedData.isCameraActive()
        val activeBeforeChange = getVisibleLiveData().value ?: false
        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e(
                "RGIntervalSpeedVM",
                "onChangeIntervalData: $activeBeforeChange -> $currentSate"
            )
        getVisibleLiveData().value = currentSate
    }

    private val visibleLiveData by lazy { ObservableData<Boolean>() }

    private fun getVisibleLiveData(): ObservableData<Boolean> {
        return visibleLiveData
    }

    /**
     * The distance fills both the total and remaining distance, and the speed fills both the
     * average and current speed. For example, (80, 5000, 60) gives total = remain = 5000 and avg =
     * cur = 60. Visibility is set before the data is republished.
     */
    fun showIntervalSpeed(limitSpeed: Int, distance: Int, speed: Int) {
        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e("RGIntervalSpeedVM", "onShowIntervalSpeed: $limitSpeed,$distance,$speed")

        intervalSpeedData.setCameraLimitSpeed(limitSpeed)
        intervalSpeedData.setCameraTotalDist(distance)
        intervalSpeedData.setCameraRemainDist(distance)
        intervalSpeedData.setCameraAverageSpeed(speed)
        intervalSpeedData.setCurSpeed(speed)

        notifyIntervalChanged()
        updateLiveData(intervalSpeedLiveData, intervalSpeedData)
    }

    /**
     * Touches only the average speed and remaining distance. Visibility, limit, total distance and
     * current speed keep their values.
     */
    fun updateIntervalSpeed(averageSpeed: Int, remainDistance: Int) {
        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e(
                "RGIntervalSpeedVM",
                "onUpdateIntervalSpeed: $averageSpeed, $remainDistance"
            )
        intervalSpeedData.setCameraAverageSpeed(averageSpeed)
        intervalSpeedData.setCameraRemainDist(remainDistance)
        updateLiveData(intervalSpeedLiveData, intervalSpeedData)
    }

    /**
     * Unlike clearIntervalSpeed, this resets and publishes unconditionally.
     */
    fun hideIntervalSpeed() {
        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e("RGIntervalSpeedVM", "onHideIntervalSpeed: ")
        intervalSpeedData.reset()
        notifyIntervalChanged()
        updateLiveData(intervalSpeedLiveData, intervalSpeedData)
    }

    fun clearIntervalSpeed() {
        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e("RGIntervalSpeedVM", "clearIntervalSpeed: ")
        // Acts only while the camera is active, so repeated clears on an inactive section publish
        // nothing.
        if (intervalSpeedData.isCameraActive()) {
            intervalSpeedData.reset()
            notifyIntervalChanged()
            updateLiveData(intervalSpeedLiveData, intervalSpeedData)
        }
    }

    companion object
}

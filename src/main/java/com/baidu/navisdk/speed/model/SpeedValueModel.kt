/*
 * Keeps one speed record and republishes it to speedLiveData when speed, warning limit or
 * highlight actually change, and always on reset.
 */
package com.baidu.navisdk.speed.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.speed.data.SpeedValueData
import com.baidu.navisdk.util.common.DemoUtil

/**
 * 车速值 model
 */
class SpeedValueModel : StoreData() {

    // 车速 data
    private val speedData = SpeedValueData()

    // 车速 livedata
    private val speedLiveData = ObservableData<SpeedValueData>()

    private fun publish() {
        // The same record object is assigned each time, so observers read its current fields.
        speedLiveData.value = speedData
    }

    /**
     * 更新车速
     */
    fun updateSpeed(speed: Double) {
        // Negative speeds are ignored; otherwise toInt truncates the converted value, e.g. 59.9
        // becomes 59, and an unchanged value publishes nothing.
        val currentSpeed = if (speed < 0) {
            return
        } else {
            DemoUtil.convertSpeed(speed).toInt()
        }
        if (speedData.getSpeed() != currentSpeed) {
            speedData.setSpeed(currentSpeed)
            publish()
        }
    }

    /**
     * 重置车速
     */
    fun reset() {
        speedData.reset()
        publish()
    }

    fun getSpeed() = speedData.getSpeed()

    /**
     * 设置车速告警
     */
    fun setWarnLimit(limitSpeed: Int) {
        if (speedData.getLimitSpeed() != limitSpeed) {
            speedData.setLimitSpeed(limitSpeed)
            publish()
        }
    }

    /**
     * 设置是否高亮
     */
    fun setHighlighted(isHighlighted: Boolean) {
        if (speedData.isHighlighted() != isHighlighted) {
            speedData.setHighlighted(isHighlighted)
            publish()
        }
    }
}

/*
 * Holds preload settings for a navigation session: host activity hashcode, screen orientation,
 * vehicle type, scene type and navigation mode. Every field is a private val set to a fixed
 * default, so each instance holds the same values.
 */
package com.baidu.navisdk.pronavi.data

/**
 * 描述:预加载数据结构
 */
class PreloadData {
    /**
     * 当前宿主activity hashcode
     */
    private val activityHashcode = -1

    /**
     * 屏幕方向
     */
    private val orientation: Int = -99

    /**
     * 车辆类型
     */
    private val vehicleType: Int = -1

    /**
     * 导航场景类型
     */
    private val sceneType: Int = -1

    /**
     * 导航模式
     */
    private val naviMode: Int = 2

    /**
     * Always prints the defaults, for example orientation=-99 and naviMode=2.
     */
    override fun toString(): String {
        return ("RGPreloadData(activityHashcode=" + activityHashcode +
                ", orientation=" + orientation +
                ", vehicleType=" + vehicleType +
                ", sceneType=" + sceneType +
                ", naviMode=" + naviMode + ')')
    }

    companion object
}

/*
 * Mutable holder for the distance, time, traffic-light count and title left toward a via point.
 * hasRemainInfo reports whether both text figures are filled.
 */
package com.baidu.navisdk.pronavi.data

import android.text.TextUtils

/**
 * 描述:剩余中途点信息
 */
class ViaPointShowMode {
    /**
     * 距离中途点剩余距离
     */
    var remainDistS = ""

    /**
     * 距离中途点剩余时间
     */
    var remainTimeS = ""

    /**
     * 交通灯数量
     */
    var trafficLight = 0

    /**
     * 是否包含剩余信息
     *
     * @return 剩余时间和剩余距离都不为空时为true
     */
    fun hasRemainInfo(): Boolean {
        // Both strings must be non-empty; e.g. remainDistS="2km" with remainTimeS="" gives false.
        // Whitespace counts as content here, unlike the blank check in RoadNameHighwayData.
        return !TextUtils.isEmpty(remainTimeS) && !TextUtils.isEmpty(remainDistS)
    }

    /**
     * 标题
     */
    var title = ""


    override fun toString(): String {
        return ("ViaPointShowMode{" +
                "remainDistS='" + remainDistS + '\'' +
                ", remainTimeS='" + remainTimeS + '\'' +
                ", trafficLight=" + trafficLight +
                ", title='" + title + '\'' +
                '}')
    }
}

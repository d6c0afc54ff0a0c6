/*
 * Mutable holder for the destination summary shown in the UI: preformatted distance, time and
 * arrival strings plus a traffic-light count. clear() puts back the same defaults the fields start
 * with.
 */
package com.baidu.navisdk.pronavi.data

/**
 * 描述:目的地信息 ui 数据结构
 */
class DestinationShowModel {
    /**
     * 剩余距离
     */
    var remainDistS: String = ""

    /**
     * 剩余时间
     */
    var remainTimeS: String = ""

    /**
     * 到达目的地时间
     */
    var arriveTimeS: String = ""

    /**
     * 交通灯个数
     */
    var trafficLight: Int = 0

    /**
     * 置空
     */
    fun clear() {
        // After this call the object is the same as a new one: empty strings and a zero light
        // count.
        remainDistS = ""
        remainTimeS = ""
        arriveTimeS = ""
        trafficLight = 0
    }

    /**
     * override method toString
     *
     * @return 描述字符串
     */
    override fun toString(): String {
        return "DestinationShowModel{" +
                "remainDistS='" + remainDistS + '\'' +
                ", remainTimeS='" + remainTimeS + '\'' +
                ", arriveTimeS='" + arriveTimeS + '\'' +
                ", trafficLight=" + trafficLight +
                '}'
    }
}

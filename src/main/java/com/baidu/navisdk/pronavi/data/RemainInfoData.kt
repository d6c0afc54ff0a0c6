/*
 * Mutable holder for remaining-route figures: distance as an Int, time as a String, traffic-light
 * count, label, toll info and route identifiers. Each field starts at zero or an empty string.
 */
package com.baidu.navisdk.pronavi.data

/**
 * 描述:剩余信息数据结构
 */
class RemainInfoData {
    /**
     * 剩余距离
     */
    var remainDistance = 0

    /**
     * 剩余时间
     */
    var remainTime = ""

    /**
     * 剩余红绿灯个数
     */
    var remainTrafficLightNum = 0

    /**
     * 标签
     */
    var label = ""

    /**
     * 收费信息
     */
    var tollInfo = 0

    /**
     * 路线Id
     */
    var routeId = ""

    /**
     * 路线mrsl
     */
    var routeMrsl = ""


    override fun toString(): String {
        // Starts from Any.toString(), so the output begins with the class name and identity hash.
        // That tells apart instances whose fields are equal.
        return (super.toString()
                + " remainDistance = " + remainDistance
                + ", remianTime = " + remainTime
                + ", remainTarfficLightNum = " + remainTrafficLightNum
                + ", label = " + label
                + ", tollInfo = " + tollInfo
                + ", routeId = " + routeId
                + ", routeMrsl = " + routeMrsl)
    }
}

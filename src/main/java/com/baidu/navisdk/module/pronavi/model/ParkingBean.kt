/*
 * Immutable record of a parking lot's name, coordinate and distance, whose toString labels itself
 * BNParkingBean.
 */
package com.baidu.navisdk.module.pronavi.model

import com.baidu.nplatform.comapi.basestruct.GeoPoint2

// 停车场数据结构体
data class ParkingBean(
    val name: String,    // 停车场名字
    val point: GeoPoint2,  // 停车场坐标
    val distance: Int   // 停车场距离
) {
    override fun toString(): String {
        return "BNParkingBean(name=$name, point=$point, distance=$distance)"
    }
}

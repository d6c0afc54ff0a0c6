/*
 * Mutable holder for a destination parking recommendation. It keeps the immediate-parking info, a
 * broadcast text and flags for enabled, end-node match and strong versus weak recommendation. It
 * also keeps a list of board items for display.
 */
package com.baidu.navisdk.pronavi.data

import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData

/**
 * 描述: 目的地停车推荐展示信息
 */
class ParkingTipShowData {
    /**
     * 停车推荐立刻停车数据结构
     */
    var destParkingInfoData: DestParkingInfoData? = null

    /**
     * 停车推荐引导播报内容
     */
    var broadcastContent: String? = null

    /**
     * 是否生效
     */
    var isEnable = false

    /**
     * （停车点是否等于 路线终点 true:等于终点 false:不等于终点）
     */
    var isEqualsEndNode = false

    /**
     * 停车点是否是强推荐 true:强推荐 false:弱推荐
     */
    var isStrongRec = false

    /**
     * 停车推荐展示数据
     */
    var parkingItems = ArrayList<DestRecBoardData>()

    /**
     * 停车推荐列表返回数据
     */
    private val parkingItemsOther = ArrayList<DestRecElementData>()

    fun setParkingItemsOther(parkingItems: ArrayList<DestRecElementData>) {

    }

    /**
     * override method toString
     *
     * @return 描述字符串
     */
    override fun toString(): String {
        // Prints only the parking info, the three flags and the broadcast text; parkingItems is
        // left out. A null destParkingInfoData or broadcastContent prints as "null" through string
        // concatenation.
        return ("RGParkingTipShowData(destParkingInfoData=" + destParkingInfoData +
                ",isEnable=" + isEnable +
                ", isEqualsEndNode=" + isEqualsEndNode +
                ", isStrongRec=" + isStrongRec +
                ", broadcastContent=" + broadcastContent + ')')
    }
}

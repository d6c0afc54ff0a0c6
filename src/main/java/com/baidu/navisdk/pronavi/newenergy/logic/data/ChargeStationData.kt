/*
 * Mutable holder for one charge station update: panel type, distance, on-route station count, and
 * the board and station lists that the live model stores and the view model reads.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data

import com.baidu.navisdk.model.datastruct.chargestation.ChargeStation
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData

class ChargeStationData {
    var uid: String? = null
    var type = 0
    var name: String? = null
    var distance = 0
    var totalChargeStationOnWay = 0
    var showDownHighDist = false
    var rectBoardDataList: List<DestRecBoardData> = listOf()
    var chargeStationList: List<ChargeStation> = listOf()
    /**
     * The log text leaves out both lists and starts with the bare uid.
     */
    override fun toString(): String {
        return "" + uid + ", type=" + type + ", name=" + name +
                ", distance=" + distance + ", totalChargeStationOnWay=" + totalChargeStationOnWay +
                ", isShowDownHighDist=" + showDownHighDist + ")"
    }

    fun copyFrom(newData: ChargeStationData) {
        uid = newData.uid
        type = newData.type
        name = newData.name
        distance = newData.distance
        totalChargeStationOnWay = newData.totalChargeStationOnWay
        showDownHighDist = newData.showDownHighDist
        // The lists are assigned by reference, so this holder shares them with the source
        // instance.
        rectBoardDataList = newData.rectBoardDataList
        chargeStationList = newData.chargeStationList
    }
}

/*
 * Bundles satellite signal display state as a mutable data class: visibility, icon, text and its
 * colour, signal level and BeiDou support; toString prints show as isShow.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate

data class SatelliteSignalData(
    var show: Boolean,
    var gpsIconId: Int,
    var signalText: String,
    var signalTextColor: Int,
    var gpsSignal: Int,
    var supportBeiDou: Boolean
) {
    override fun toString(): String {
        return "RGSatelliteSignalData(isShow=${show}, gpsIconId=$gpsIconId, signalText=$signalText" +
            ", signalTextColor=$signalTextColor, gpsSignal=$gpsSignal, supportBeiDou=$supportBeiDou)"
    }
}

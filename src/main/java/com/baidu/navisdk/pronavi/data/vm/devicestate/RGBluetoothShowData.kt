/*
 * Holds Bluetooth indicator display state; only icon is fixed after construction.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate

data class RGBluetoothShowData(
    var isShowBluetooth: Boolean,
    var signalText: String,
    var signalTextColor: Int,
    val icon: Int = 0,
    var iconUrl: String? = null,
)

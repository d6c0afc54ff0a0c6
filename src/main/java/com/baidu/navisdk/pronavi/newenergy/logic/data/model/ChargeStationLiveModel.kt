/*
 * Store-held observable of the latest charge station data. Each update is logged, copied into one
 * reused ChargeStationData instance, and re-posted so that observers such as the charge station
 * view model are notified.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data.model

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData
import com.baidu.navisdk.util.common.NavLogger

class ChargeStationLiveModel : StoreData() {
    private val mutableChargeStationData = ObservableData<ChargeStationData?>()
    val chargeStationData: LiveData<ChargeStationData?>
        get() = mutableChargeStationData

    /**
     * Copies the new data into the current instance, or clears it when null.
     */
    fun updateChargeStationData(chargeData: ChargeStationData?) {
        NavLogger.PRO_NAV.log(TAG, "updateChargeStationData: $chargeData")
        val oldData = mutableChargeStationData.value
        // A null update over null data does nothing, so observers are not notified when nothing
        // was shown and nothing is shown.
        if (oldData != null || chargeData != null) {
            if (chargeData == null) {
                mutableChargeStationData.value = null
                return;
            }
            // A fresh holder is created only on the first non-null update; later updates overwrite
            // that same object.
            val data = oldData ?: ChargeStationData()
            data.copyFrom(chargeData)
            mutableChargeStationData.value = data
        }
    }

    companion object {
        private const val TAG = "RGChargeStationVM"
    }
}

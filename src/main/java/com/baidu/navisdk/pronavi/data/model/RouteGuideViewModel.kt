/*
 * Holds several observable values for route guidance: two integer ID lists, a LaneDisplayInfo, a
 * switch and a flag. Public getters hand out the LiveData objects themselves, so callers can write
 * to them directly. The remaining methods read or change the held LaneDisplayInfo.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.ui.routeguide.model.LaneDisplayInfo

class RouteGuideViewModel : StoreData() {

    private val firstIdListLiveData by lazy { ObservableData<ArrayList<Int>>() }

    private val secondIdListLiveData by lazy { ObservableData<ArrayList<Int>>() }

    private val routeInfoLiveData by lazy { ObservableData<LaneDisplayInfo>() }

    /**
     * Nothing here writes this value; it reaches callers only through getSwitchState.
     */
    private val switchLiveData by lazy { ObservableData<Boolean>() }

    private val flagLiveData by lazy { ObservableData<Boolean>() }

    private fun getFlagLiveData(): ObservableData<Boolean> {
        return flagLiveData
    }

    private fun getSwitchLiveData(): ObservableData<Boolean> {
        return switchLiveData
    }

    private fun getFirstIdListLiveData(): ObservableData<ArrayList<Int>> {
        return firstIdListLiveData
    }

    private fun getSecondIdListLiveData(): ObservableData<ArrayList<Int>> {
        return secondIdListLiveData
    }

    private fun getRouteInfoLiveData(): ObservableData<LaneDisplayInfo> {
        return routeInfoLiveData
    }

    fun getSwitchState(): ObservableData<Boolean> {
        return getSwitchLiveData()
    }

    fun getFirstIdList(): ObservableData<ArrayList<Int>> {
        return getFirstIdListLiveData()
    }

    fun getSecondIdList(): ObservableData<ArrayList<Int>> {
        return getSecondIdListLiveData()
    }

    fun getFlagState(): ObservableData<Boolean> {
        return getFlagLiveData()
    }

    fun getRouteInfoState(): ObservableData<LaneDisplayInfo> {
        return getRouteInfoLiveData()
    }

    fun setFlagValue(flag: Boolean) {
        // Unlike MapStateViewModel.setFlagValue, this writes even when the value is unchanged.
        getFlagLiveData().value = flag
    }

    fun setRouteInfoFlag(flag: Boolean) {
        // Mutates the held LaneDisplayInfo in place without reassigning the LiveData value. It
        // does nothing while no info is set.
        getRouteInfoLiveData().value?.setFlag(flag)
    }


    fun isRouteInfoReady(): Boolean {
        val it = getRouteInfoLiveData().value
        // Needs all three: an info object present, valid and ready.
        return it != null && it.isValid() && it.isReady()
    }

    fun getRouteInfoCode(): Int {
        // Falls back to 0 when no info has been set.
        return getRouteInfoLiveData().value?.getCode() ?: 0
    }
}

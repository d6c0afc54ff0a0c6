/*
 * Holds the navigation full-view flag as observable data that starts as false. updateFullViewState
 * logs the request and writes the value.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.util.common.NavLogger

/**
 * 记录当前导航状态相关状态
 */
class NaviStateViewModel : StoreData() {

    private val fullViewLiveData by lazy { ObservableData(false) }

    fun updateFullViewState(isFullView: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e("RGNaviStateM", "updateFullViewState: $isFullView")
        // Assigned even when unchanged.
        getFullViewLiveData().value = isFullView
    }

    fun getFullViewLiveData(): ObservableData<Boolean> {
        return fullViewLiveData
    }

    companion object
}

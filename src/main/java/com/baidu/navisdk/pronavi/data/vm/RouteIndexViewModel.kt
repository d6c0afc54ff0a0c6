/*
 * Exposes an index value that starts at 0 and a status value borrowed from RouteStatusViewModel.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2

class RouteIndexViewModel : BaseViewModel2() {

    /**
     * The !! throws if statusData is first read before a context holding RouteStatusViewModel is
     * attached.
     */
    private val navViewModel: RouteStatusViewModel by lazy {
        getUiContext()?.getViewModel(RouteStatusViewModel::class.java)!!
    }

    private val statusLiveData by lazy {
        navViewModel.statusData
    }

    private val indexLiveData by lazy {
        MutableLiveData<Int>(0)
    }

    val indexData: MutableLiveData<Int>
        get() = indexLiveData

    val statusData get() = statusLiveData

}

/*
 * Holds the bottom bar's navigation state as five lazily created ObservableData values: position
 * starts at BOTTOM, index at 0, and enabled, visible and loading at false. Each setter writes one
 * value, and readers such as BottomBarViewModel observe them through the read-only getters.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.model.datastruct.NavPosition
import com.baidu.navisdk.pronavi.base.BaseViewModel2

class RouteStatusViewModel : BaseViewModel2() {
    /**
     * BottomBarViewModel treats BOTTOM here as a request to show the bar; any other value asks to
     * hide it.
     */
    private val statusLiveData by lazy {
        ObservableData<NavPosition>(NavPosition.BOTTOM)
    }

    private val indexLiveData by lazy {
        ObservableData<Int>(0)
    }

    private val enabledLiveData by lazy {
        ObservableData<Boolean>(false)
    }

    private val visibleLiveData by lazy {
        ObservableData<Boolean>(false)
    }

    private val loadingLiveData by lazy {
        ObservableData<Boolean>(false)
    }

    val statusData get() = statusLiveData

    val visibleData get() = visibleLiveData

    val enabledData get() = enabledLiveData

    val indexData get() = indexLiveData

    val loadingData get() = loadingLiveData

    fun setEnabled(enabled: Boolean) {
        enabledLiveData.setValue(enabled)
    }

    fun setStatus(status: NavPosition) {
        statusLiveData.setValue(status)
    }

    fun setVisible(visible: Boolean) {
        visibleLiveData.setValue(visible)
    }

    fun setLoading(loading: Boolean) {
        loadingLiveData.setValue(loading)
    }

    fun setIndex(index: Int) {
        indexLiveData.setValue(index)
    }
}

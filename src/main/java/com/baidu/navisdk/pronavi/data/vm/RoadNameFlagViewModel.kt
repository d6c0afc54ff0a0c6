/*
 * Exposes the flag from ProNaviFlagModel. The lookup runs once, on the first call. If the UI
 * context or store is missing then, null is cached and returned from then on.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.ProNaviFlagModel

class RoadNameFlagViewModel : BaseViewModel2() {
    private val lazyFlagLiveData: ObservableData<Boolean>? by lazy {
        uiContext()?.getStore(ProNaviFlagModel::class.java)?.flag
    }

    fun flagLiveData(): ObservableData<Boolean>? {
        return lazyFlagLiveData
    }
}

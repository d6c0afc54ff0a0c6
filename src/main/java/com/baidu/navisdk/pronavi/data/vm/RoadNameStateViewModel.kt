/*
 * Holds a plain visibility field and a separate observable that starts false. The two are not
 * linked, so setting roadNameVisible does not update visibleLiveData.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.base.BaseViewModel2

class RoadNameStateViewModel : BaseViewModel2() {
    // 是否需要显示板蓝根
    var roadNameVisible = false

    private val lazyVisibleLiveData : ObservableData<Boolean> by lazy { ObservableData(false) }

    fun visibleLiveData() : ObservableData<Boolean> {
        return lazyVisibleLiveData
    }
}

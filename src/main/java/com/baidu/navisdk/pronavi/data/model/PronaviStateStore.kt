/*
 * Store data holding an observable enter or exit state, written through setState, plus a nullable
 * RoadNameHighwayData source kept beside it.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.data.RoadNameHighwayData

class PronaviStateStore : StoreData() {

    val stateLive by lazy { ObservableData<PronaviState>() }

    var dataSource: RoadNameHighwayData? = null

    fun setState(state: PronaviState) {
        stateLive.value = state
    }

    enum class PronaviState {
        ENTER,
        EXIT
    }

}

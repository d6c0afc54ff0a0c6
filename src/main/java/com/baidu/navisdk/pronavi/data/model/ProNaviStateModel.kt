/*
 * Groups state as store data: a plain enabled switch plus eight observable values, each holder
 * created lazily on first read with its own starting value.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

class ProNaviStateModel : StoreData() {
    companion object {}

    /**
     * A plain var rather than an ObservableData holder, so it starts as false and is not lazily
     * created.
     */
    var enabled: Boolean = false
    val counter by lazy { ObservableData(0) }
    val switchState by lazy { ObservableData(false) }
    val modeValue by lazy { ObservableData(0) }
    val visibleFlag by lazy { ObservableData(false) }
    val stateCode by lazy { ObservableData(0) }
    val loadingFlag by lazy { ObservableData(false) }
    val activeFlag by lazy { ObservableData(false) }
    val pendingFlag by lazy { ObservableData(false) }
}

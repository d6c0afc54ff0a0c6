/*
 * Store data that exposes one lazily created observable holding an enter or exit state.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

class EnterExitStore : StoreData() {

    val stateLive by lazy { ObservableData<EnterExitState>() }

    enum class EnterExitState {
        ENTER,
        EXIT
    }

}

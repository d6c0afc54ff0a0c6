/*
 * Store data with a lazily created observable of HUD payloads, each an update flag plus an
 * optional Bundle, and a separate atomic update flag.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import java.util.concurrent.atomic.AtomicBoolean

class HudDataStore : StoreData() {

    val hudLive by lazy { ObservableData<HudData>() }

    val updateFlag = AtomicBoolean(false)

    data class HudData(
        var isUpdate: Boolean = false,
        var data: Bundle? = null
    )

}

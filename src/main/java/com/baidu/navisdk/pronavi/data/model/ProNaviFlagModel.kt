/*
 * Keeps one observable Boolean flag in store data, with its holder created lazily on first access.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

class ProNaviFlagModel : StoreData() {
    val flag by lazy { ObservableData<Boolean>() }
}

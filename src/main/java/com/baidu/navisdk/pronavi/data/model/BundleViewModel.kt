/*
 * Holds one lazily created observable Bundle holder as store data, and every call to
 * getBundleLiveData returns that same instance.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

/**
 * ⼦描述：定义 Bundle 类型的通⽤ ViewModel
 */
class BundleViewModel : StoreData() {

    private val bundleLazy = lazy { ObservableData<Bundle>() }

    fun getBundleLiveData(): ObservableData<Bundle> {
        return bundleLazy.value
    }
}

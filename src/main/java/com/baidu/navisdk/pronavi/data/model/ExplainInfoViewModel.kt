/*
 * Keeps two lazily created holders as store data: an observable of TransCloudExplainInfo and a
 * MediatorLiveData of Int. Each is built on first access and the same instance is returned after
 * that.
 */
package com.baidu.navisdk.pronavi.data.model

import androidx.lifecycle.MediatorLiveData
import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

/**
 * ⼦描述：定义语⾳讲解通⽤ ViewModel
 */
class ExplainInfoViewModel : StoreData() {

    private val explainInfoLazy = lazy { ObservableData<TransCloudExplainInfo>() }
    private val mediatorLazy = lazy { MediatorLiveData<Int>() }

    fun getExplainInfoLiveData(): ObservableData<TransCloudExplainInfo> {
        return explainInfoLazy.value
    }

    fun getMediatorLiveData(): MediatorLiveData<Int> {
        return mediatorLazy.value
    }
}

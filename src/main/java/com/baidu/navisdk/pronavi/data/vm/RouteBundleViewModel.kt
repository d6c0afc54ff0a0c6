/*
 * Mirrors the bundle LiveData of the page's BundleViewModel, converting each bundle into
 * RoutePanelSwitchRouteData through fromBundle. If BundleViewModel is not in the store when
 * attachSources runs, no source is attached and the LiveData never updates.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.RoutePanelSwitchRouteData
import com.baidu.navisdk.pronavi.data.model.BundleViewModel

/**
 *   @desc 算路数据
 *
 */
class RouteBundleViewModel : BaseViewModel2() {



    private val  bundleLiveData : MediatorLiveData<RoutePanelSwitchRouteData> by lazy { MediatorLiveData() }

    fun getBundleLiveData() : MediatorLiveData<RoutePanelSwitchRouteData> {
        return bundleLiveData
    }

    override fun attachSources() {
        super.attachSources()

        pageHost?.getStoreData(BundleViewModel::class.java)?.let {
            it.getBundleLiveData()?.let {data ->
                bundleLiveData?.addSource(data) {
                    // A null bundle is forwarded as null instead of being converted.
                    bundleLiveData?.value = if(it == null) null else RoutePanelSwitchRouteData.fromBundle(it)
                }
            }
        }
    }

}

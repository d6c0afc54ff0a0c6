/*
 * Page store entry for phone and car binding data. The observable is created lazily on the first
 * getBindLiveData call, and every later caller gets that same instance.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneCarBindData

class PhoneBindModel : StoreData() {

    private val phoneCarBindData: ObservableData<PhoneCarBindData> by lazy {
        ObservableData()
    }

    fun getBindLiveData(): ObservableData<PhoneCarBindData> {
        return phoneCarBindData
    }
}

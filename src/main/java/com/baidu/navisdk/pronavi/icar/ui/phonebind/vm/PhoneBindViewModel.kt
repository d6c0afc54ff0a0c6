/*
 * Relays phone and car binding data from the page's PhoneBindModel store into a MediatorLiveData
 * that the UI observes. The source is wired in onAttach, so nothing arrives before attach. As with
 * any MediatorLiveData, values are forwarded only while the mediator has active observers.
 */
package com.baidu.navisdk.pronavi.icar.ui.phonebind.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.pageframe.ui.PageContext
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.icar.ui.phonebind.data.PhoneCarBindData
import com.baidu.navisdk.pronavi.icar.ui.phonebind.model.PhoneBindModel
import com.baidu.navisdk.pronavi.ui.base.UiContext

class PhoneBindViewModel : BaseViewModel2() {

    private val bindLiveData: MediatorLiveData<PhoneCarBindData> = MediatorLiveData()

    override fun onAttach(uiContext: UiContext?) {
        super.onAttach(uiContext)
        observeBindModel()
    }

    private fun observeBindModel() {
        // If the context is not a PageContext, or it holds no PhoneBindModel, no source is added
        // and the mediator never gets a value.
        if (uiContext is PageContext) {
            (uiContext as PageContext).getStoreData(PhoneBindModel::class.java)?.let { phoneBindModel ->
                bindLiveData.addSource(phoneBindModel.getBindLiveData()) { data ->
                    bindLiveData.value = data
                }
            }
        }
    }

    fun getBindLiveData(): MediatorLiveData<PhoneCarBindData> {
        return bindLiveData
    }
}

/*
 * Mirrors ExplainInfoModel into two MediatorLiveData for the UI. On bind, explain info is
 * converted into panel info by YawTransPanelHelper, and traffic counts are passed through
 * unchanged.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.entity.pb.TransCloudExplainInfo
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.YawTransPanelHelper
import com.baidu.navisdk.pronavi.data.model.ExplainInfoModel
import com.baidu.navisdk.pronavi.ui.base.UiContext

class ExplainInfoViewModel : BaseViewModel2() {

    val explainInfoLiveData: MediatorLiveData<YawTransPanelHelper.YawTransPanelInfo> by lazy {
        MediatorLiveData()
    }

    val trafficCountLiveData by lazy {
        MediatorLiveData<Int>()
    }

    override fun onBind() {
        super.onBind()
        // Sources are added only when the context is a UiContext that supplies an
        // ExplainInfoModel; otherwise both LiveData stay empty.
        if (uiContext is UiContext) {
            (uiContext as UiContext).getModel(
                ExplainInfoModel::class.java
            )?.let {
                explainInfoLiveData.addSource(it.getExplainInfoData()) {
                    // Null explain info is dropped, so the panel keeps its last value.
                    it?.let {
                        updateExplainInfo(it)
                    }
                }
                trafficCountLiveData.addSource(it.getTrafficCountData()) {
                    trafficCountLiveData.value = it
                }
            }
        }
    }

    private fun updateExplainInfo(transCloudExplainInfo: TransCloudExplainInfo) {
        explainInfoLiveData.value = YawTransPanelHelper.createPanelInfo(transCloudExplainInfo)
    }
}

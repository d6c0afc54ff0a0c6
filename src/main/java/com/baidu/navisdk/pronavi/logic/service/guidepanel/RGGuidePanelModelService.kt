/*
 * Forwards API requests to the shared GuidePanelModel. Code 30001 resets the panel mode and code
 * 30002 sets it, each using the integer under "paramA". Any other code is ignored, and execute
 * returns null for every request.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.data.model.GuidePanelModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService

class RGGuidePanelModelService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {

    private val guidePanelModel: GuidePanelModel = context.getViewModel(GuidePanelModel::class.java)

    override fun getServiceName(): String {
        return "RGGuidePanelModelService"
    }

    override fun execute(api: ApiRequest): ApiResult? {
        when (api.apiCode) {
            30001 -> {
                val panelMode = api.getInt("paramA")
                guidePanelModel.resetPanelMode(panelMode)
            }
            30002 -> {
                val panelMode = api.getInt("paramA")
                guidePanelModel.setPanelMode(panelMode)
            }
        }

        return null
    }
}

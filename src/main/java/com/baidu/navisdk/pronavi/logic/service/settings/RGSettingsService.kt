/*
 * Applies settings requests and map-mode changes to the shared GuideStateModel, which is fetched
 * from the logic context when the service is built. Requests with ids 528385 and 528386 write a
 * boolean and an int from "paramA" into the model and return null. Any other id falls through to
 * the base service. updateMapMode hands the level to the common settings manager and also records
 * it as guideIndex.
 */
package com.baidu.navisdk.pronavi.logic.service.settings

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.pronavi.data.model.GuideStateModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.util.common.NavLogger

class RGSettingsService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context),
    RGSettingsApi {

    private val settingsModel = context.getModel(GuideStateModel::class.java)

    override fun onCreate() {
        super.onCreate()
    }

    override fun handleApi(api: ApiRequest): ApiResult? = when (api.getApiId()) {
        528385 -> {
            settingsModel.guideCountData.value = api.getBoolean("paramA")
            null
        }
        528386 -> {
            settingsModel.guideIndex = api.getInt("paramA")
            null
        }
        else -> super.handleApi(api)
    }

    override fun getName() = "RGSettingsService"

    override fun updateMapMode(level: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "updateSettingMapMode: $level")
        }
        // Only levels 1 and 2 reach the settings manager; level 3, for example, leaves mapMode
        // unchanged but still becomes guideIndex below.
        when (level) {
            1 -> run {
                BNCommSettingManager.getInstance().mapMode = 1
            }
            2 -> run {
                BNCommSettingManager.getInstance().mapMode = 2
            }
        }
        settingsModel.guideIndex = level
    }

}

/*
 * Supplies the user's map mode. mapModeLiveData comes from GuideStateModel's guide index, and
 * getUserMapMode reads the mapMode setting but returns 1 whenever MapStateViewModel reports
 * isD3OrSplit.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.GuideStateModel
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.util.common.NavLogger

class UserMapModeViewModel : BaseViewModel2() {

    val mapModeLiveData: ObservableData<Int> by lazy {
        val model = pageHost?.getStoreData(GuideStateModel::class.java)
        // Without a GuideStateModel, an unconnected ObservableData is used, and the lazy delegate
        // keeps it even if a model is stored later.
        return@lazy model?.guideIndexData ?: ObservableData()
    }

    fun getUserMapMode(): Int {
        var mode = BNCommSettingManager.getInstance().mapMode
        // A missing MapStateViewModel compares as not true, so the setting value is kept.
        if (pageHost?.getStoreData(MapStateViewModel::class.java)?.isD3OrSplit == true) {
            mode = 1
        }
        val navLogger = NavLogger.PRO_NAV
        if (navLogger.isEnabled) {
            navLogger.log(LOG_TAG, "getUserSettingMapModel: mapUserMode = $mode")
        }
        return mode
    }

    companion object {
        private const val LOG_TAG = "RGSettingsVM:"
    }
}

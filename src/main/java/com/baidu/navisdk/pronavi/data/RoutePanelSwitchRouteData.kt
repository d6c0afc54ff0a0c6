/*
 * Extends the panel message with route-switch fields: popup type, voice subtype and update source.
 * fromBundle fills both the inherited fields and its own from one Bundle. toString prints the
 * switch fields first, then the base class output.
 */
package com.baidu.navisdk.pronavi.data

import android.os.Bundle

/**
 * 描述:导航面板 ui 换路展示数据结构
 */
class RoutePanelSwitchRouteData : RoutePanelBaseData() {
    /**
     * 弹窗类型
     */
    var uiSwitchType: Int = 0

    /**
     * 换路语音子类型
     */
    var uiSubType: Int = 0

    /**
     * 更新路线来源
     */
    var uiUpdateRouteSource: Int = 0

    companion object {
        /**
         * Bundle keys differ from the field names, for example usUITxt fills uiText and enType
         * fills uiEntype. A missing key leaves the field's own default, e.g. an absent enType
         * keeps uiEntype at -1. uiIconId is not read.
         */
        fun fromBundle(bundle: Bundle): RoutePanelSwitchRouteData {
            val data = RoutePanelSwitchRouteData()
            data.uiText = bundle.getString("usUITxt", "")
            data.uiVoiceText =
                bundle.getString("usVoiceTxt", "")
            data.uiEntype = bundle.getInt("enType", -1)
            data.uiBaseMapType =
                bundle.getInt("enBaseMapType", 0)
            data.uiSwitchType = bundle.getInt("enSwitchType", 0)
            data.uiIconUrl =
                bundle.getString("usIconUrl", "")
            data.uiSubType = bundle.getInt("subType", 0)
            data.uiUpdateRouteSource =
                bundle.getInt("enUpdateRouteSource", 0)
            return data
        }
    }

    override fun toString(): String {
        return ("RGRoutePanelSwitchRouteData(uiSwitchType=" + uiSwitchType +
                ", uiSubType=" + uiSubType +
                ", uiUpdateRouteSource=" + uiUpdateRouteSource + ") " + super.toString())
    }
}

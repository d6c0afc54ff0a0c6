/*
 * Base mutable holder for a navigation panel message that is not a road name: text, spoken text,
 * message type, icon id and URL, and a linked small-map type. RoutePanelSwitchRouteData extends it
 * and appends this toString to its own output.
 */
package com.baidu.navisdk.pronavi.data

/**
 * 描述:导航面板ui数据结构(非路名)
 */
open class RoutePanelBaseData {
    /**
     * 页面展示文本
     */
    var uiText: String = ""

    /**
     * 播报文本
     */
    var uiVoiceText: String = ""

    /**
     * 消息类型
     */
    var uiEntype: Int = -1

    /**
     * 图标id
     */
    private var uiIconId: Int = 0

    /**
     * 图标url
     */
    var uiIconUrl: String = ""

    /**
     * 关联小地图类型
     */
    var uiBaseMapType: Int = 0

    /**
     * String fields are quoted, so an empty value prints as ''. uiEntype starts at -1 while the
     * other ints start at 0.
     */
    override fun toString(): String {
        return ("RGRoutePanelBaseData(uiText='" + uiText + '\'' +
                ", uiVoiceText='" + uiVoiceText + '\'' +
                ", uiEntype=" + uiEntype +
                ", uiIconId=" + uiIconId +
                ", uiIconUrl='" + uiIconUrl + '\'' +
                ", uiBaseMapType=" + uiBaseMapType + ')')
    }

    companion object
}

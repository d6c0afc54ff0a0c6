/*
 * Holds the display state of one guide panel as plain mutable fields that a producer fills in.
 * reset() returns every field to its initial value, so one instance can be cleared and filled
 * again. The two-part direction text is created only on demand, through setDirectionTexts.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic

import androidx.annotation.DrawableRes
import com.baidu.navisdk.ui.routeguide.model.FollowGuideData

/**
 * 导航普通导引面板展示数据模型
 *
 */
open class DefaultGuidePanelShowModel {

    // 面板展样式
    var guidePanelStyle = 0

    // 转向图标资源
    @DrawableRes
    var turnIconRes = 0

    // 到下一个路口的距离，例如：500，注意不带单位，单位见distanceUnit
    var distance: String? = null

    // 到下一个路口的距离单位，例如：米/100米
    var distanceUnit: String? = null

    // 下一个路口指示，例：进入XX路
    var nextRoadName: String? = null

    // 下一个路口方向退出口号
    var exitId: String? = null

    // 下一个路口方向退出信息
    var exitDirectionName: String? = null

    // 下一个路口退出信息
    var exitName: String? = null

    // 进入某路，例：进入XX路
    var gotoContent: String? = null

    // 其他文案
    var directionContent: String? = null

    // 转向类型
    var turnKind = 0

    var isYawing = false

    var isHighWayAlongMode = false

    var isRoadStatusPending = false

    // 加载文案
    var loadingContent: String? = null

    // 两段式方向文案，按需创建
    var directionTexts: DirectionTexts? = null
        /**
         * Only setDirectionTexts can create or fill this holder from outside; reset() can set it
         * back to null.
         */
        private set

    // 默认面板信息
    var guideInfo: FollowGuideData? = null

    // 控制是否显示默认面板
    var showGuidePanel = true

    // 室内停车场楼层信息
    var indoorParkFloor = ""

    // 重置信息
    open fun reset() {
        showGuidePanel = true
        guidePanelStyle = 0
        turnIconRes = 0
        exitDirectionName = null
        distanceUnit = null
        distance = null
        nextRoadName = null
        exitName = null
        exitId = null
        directionContent = null
        gotoContent = null
        isHighWayAlongMode = false
        isYawing = false
        indoorParkFloor = ""
        turnKind = 0
        loadingContent = null
        guideInfo = null
        // Dropping the holder means the next setDirectionTexts call allocates a new one instead of
        // reusing stale texts.
        directionTexts = null
        isRoadStatusPending = false
    }

    override fun toString(): String {
        // directionTexts, guideInfo and isRoadStatusPending do not appear in this string.
        return "RGDefaultGuidePanelShowModel(isShowGuidePanel=$showGuidePanel, guidePanelStyle=$guidePanelStyle, turnIconRes=$turnIconRes, distance=$distance, distanceUnit=$distanceUnit, nextRoadName=$nextRoadName, exitId=$exitId, exitDirectionName=$exitDirectionName, gotoContent=$gotoContent, directionContent=$directionContent, turnKind=$turnKind, indoorParkFloor='$indoorParkFloor', isYawing=$isYawing, isHighWayAlongMode=$isHighWayAlongMode, loadingContent=$loadingContent)"
    }

    /**
     * Creates the holder on first use, then overwrites both texts. Passing two nulls keeps the
     * holder but clears both texts.
     */
    fun setDirectionTexts(value1: String?, value2: String?) {
        if (directionTexts == null) {
            directionTexts = DirectionTexts()
        }
        directionTexts?.primary = value1
        directionTexts?.secondary = value2
    }

    class DirectionTexts {
        var primary: String? = null
        var secondary: String? = null
    }

    companion object
}

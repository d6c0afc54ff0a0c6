/*
 * Keeps the state of the normal guide panel, with every field changed only through the methods
 * here. Guide updates arrive as Bundles. The first-guide and fuzzy paths replace the icon, road
 * name and distance as a whole. The normal path changes only the fields it gets valid values for.
 * Each path marks the first data frame as received, and each one resolves an icon name to a
 * drawable id through the caller's lookup function.
 */
package com.baidu.navisdk.pronavi.data.guide

import android.os.Bundle
import androidx.annotation.DrawableRes
import com.baidu.navisdk.comapi.routeguide.RouteGuideParams
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

class RGNormalGuideData {

    /**
     * 诱导箭头图标 res id.
     */
    @DrawableRes
    var turnToResId = 0
        private set

    /**
     * 路口距离
     */
    var remainDist = 0
        private set

    /**
     * 下一个道路名称
     */
    var nextRoad: String = ""
        private set

    /**
     * 是否直行
     */
    var isStraight = false
        private set

    /**
     * 诱导箭头图标名字 png
     */
    var iconName = RouteGuideParams.gTurnIconName[1]
        private set

    /**
     * 路口距离是否隐藏
     */
    var isRemainDistHidden = false
        private set

    /**
     * 是否拿到引导数据的第一帧
     */
    var isFirstDataOk = false
        private set

    /**
     * 第一组诱导转向类型
     */
    var turnKind = 0
        private set

    /**
     * 室内停车楼层
     */
    var indoorParkFloor: String = ""
        private set

    /**
     * NGP 引导额外距离
     */
    var nGPAddDist = 0
        private set

    /**
     * NGP 长度
     */
    var nGPLength = 0
        private set

    /**
     * 当前道路名称
     */
    var curRoadName = ViewUtils.getString(R.string.nsdk_string_rg_sg_cur_road_word)
        private set

    /**
     * A null bundle leaves all state unchanged. Missing keys reset the values to defaults: the
     * icon to "turn_back.png", the road to empty and the distance to 0.
     */
    fun updateFirstGuideInfo(
        guideData: Bundle?,
        turnIconGetter: (String) -> Int,
    ) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("RGNormalGuideData", "updateFirstGuideInfo: $guideData")
        }
        if (guideData == null) return
        updateIsFirstDataOk(true)
        iconName = guideData.getString("icon_name", "turn_back.png")
        nextRoad = guideData.getString("road_name", "")
        remainDist = guideData.getInt("remain_dist", 0)
        // icon + 路名
        updateNextRoadAndTurnIcon(nextRoad, iconName, turnIconGetter)
    }

    /**
     * Does exactly the same as updateFirstGuideInfo with the same keys and defaults, and is kept
     * as a separate entry point for fuzzy guidance.
     */
    fun updateNextRoadFromFuzzyGuide(
        guideData: Bundle?,
        turnIconGetter: (String) -> Int,
    ) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("RGNormalGuideData", "updateNextRoadFromFuzzyGuide: $guideData")
        }
        if (guideData == null) return
        updateIsFirstDataOk(true)
        iconName = guideData.getString("icon_name", "turn_back.png")
        nextRoad = guideData.getString("road_name", "")
        remainDist = guideData.getInt("remain_dist", 0)
        // icon + 路名
        updateNextRoadAndTurnIcon(nextRoad, iconName, turnIconGetter)
    }

    fun updateNormalGuideData(
        guideData: Bundle?,
        turnIconGetter: (String) -> Int,
    ) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("RGNormalGuideData", "updateNormalGuideData: $guideData")
        }
        guideData ?: return
        updateIsFirstDataOk(true)

        val nextRoadName = guideData.getString("road_name", null)
        val iconName = guideData.getString("icon_name", null)
        isRemainDistHidden = guideData.getBoolean("remain_dist_hide", false)
        isStraight = guideData.getInt("straight", 0) > 0

        // The icon name and id change together, and only when the lookup gives a non-zero id, so
        // an unknown name keeps the last valid icon.
        if (!iconName.isNullOrEmpty()) {
            val turnResId = turnIconGetter(iconName)
            if (turnResId != 0) {
                this.iconName = iconName
                this.turnToResId = turnResId
            }
        }
        // 路名中的逗号替换为空格
        if (!nextRoadName.isNullOrEmpty()) {
            // An empty or missing road name keeps the previous one, while a given name has its
            // commas turned into spaces, so "A,B" becomes "A B".
            nextRoad = nextRoadName.run {
                if (contains(",")) {
                    replace(",", " ")
                } else {
                    this
                }
            }
        }

        // Unlike the road and icon, the distance is always overwritten, and becomes 0 when the key
        // is missing.
        remainDist = guideData.getInt("remain_dist")
        guideData.getInt("start_dist")
        guideData.getInt("remain_time", 0)

        // 第一组诱导转向类型
        turnKind = guideData.getInt("TurnKind", 0)

        // 读取左右舵标识，结果未使用
        if (guideData.containsKey("isRightRudder")) {
            guideData.getInt("isRightRudder")
        }

        // 室内停车模式楼层提示
        val parkingFloor = guideData.getString("parking_floor", null)

        // The floor only changes when a non-empty value arrives, so a later bundle without it
        // keeps the last floor.
        if (!parkingFloor.isNullOrEmpty()) {
            indoorParkFloor = parkingFloor
        }

        /**
         * NGP 信息数据
         */
        // 引导额外距离
        nGPAddDist = guideData.getInt("nGPAddDist", 0)
        // NGP 长度
        nGPLength = guideData.getInt("nGPLength", 0)

        // 当前路信息
        if (guideData.containsKey("cur_road_name")) {
            // This only runs when the key is present, and a null or empty value there restores the
            // default localized current-road text.
            updateCurRoadName(guideData.getString("cur_road_name"))
        }
    }

    private fun updateNextRoadAndTurnIcon(
        roadName: String?,
        iconName: String,
        turnIconGetter: (String) -> Int,
    ) {
        nextRoad = if (roadName.isNullOrEmpty()) {
            ""
        } else {
            roadName.run {
                if (contains(",")) {
                    replace(",", " ")
                } else {
                    this
                }
            }
        }
        // A lookup result of 0 or -1 is stored as 0, which means no icon.
        turnToResId = turnIconGetter(iconName).takeIf { it != 0 && it != -1 } ?: 0
    }

    /**
     * 清空诱导信息
     */
    fun clear() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("RGNormalGuideData", "clear: ")
        }
        // The indoor parking floor and the current road name are not reset here and keep their
        // last values.
        turnToResId = 0
        remainDist = 0
        nextRoad = ""
        isStraight = false
        iconName = RouteGuideParams.gTurnIconName[1]
        isRemainDistHidden = false
        isFirstDataOk = false
        turnKind = 0
        nGPLength = 0
        nGPAddDist = 0
    }

    fun updateIsFirstDataOk(firstDataOk: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(
                "RGNormalGuideData",
                "updateIsFirstDataOk: " + this.isFirstDataOk + " -> " + firstDataOk
            )
        }
        // The write happens only when the value changes, while the log line records both the old
        // and the new value each time.
        if (this.isFirstDataOk != firstDataOk) {
            this.isFirstDataOk = firstDataOk
        }
    }

    fun updateCurRoadName(str: String?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("RGRouteGuideM", "updateCurRoadName:$str")
        }
        // Null and empty both map to the localized default, so this field is never left blank.
        curRoadName = if (str.isNullOrEmpty()) {
            ViewUtils.getString(R.string.nsdk_string_rg_sg_cur_road_word)
        } else {
            str
        }
    }


    override fun toString(): String {
        return "RGNormalGuideData(turnToResId=$turnToResId, remainDist=$remainDist, nextRoad='$nextRoad', " +
                "isStraight=$isStraight, iconName=$iconName)"
    }

    companion object
}

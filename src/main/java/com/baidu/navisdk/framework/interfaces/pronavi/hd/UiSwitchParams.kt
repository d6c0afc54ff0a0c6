/*
 * Holds a UI switch's type, state and map view heights, and gates feature checks on that state.
 * Each gate method first tests isUiStateDefault. In the default state (0 or -1) it returns a fixed
 * answer; otherwise it defers to an open hook that subclasses override. The base hooks return 14,
 * true or false.
 */
package com.baidu.navisdk.framework.interfaces.pronavi.hd

import android.text.TextUtils

/**
 * UI 开关参数基类
 */
open class UiSwitchParams(
    @JvmField var uiSwitchNaviType: Int = 0,       // 开关类型
    name: String = ""
) {
    private var name: String = name            // 名称
    @JvmField var uiState: Int = 0              // 状态

    @JvmField var portraitMultiMapViewHeight = 0
    @JvmField var landMultiMapViewHeight = 0

    @JvmField var routeState: Int = 0
    @JvmField var guidanceState: Int = 0

    init {
        // 未指定名称时按开关类型生成
        if (TextUtils.isEmpty(name)) {
            // An empty name is replaced based on the type: for example, type 2 gives ArNavi, and
            // any type outside 1 to 3 gives Other.
            this.name = when (uiSwitchNaviType) {
                1 -> "HDNavi"
                2 -> "ArNavi"
                3 -> "NormalLaneHD"
                else -> "Other"
            }
        }
    }

    fun resolveNaviType(z: Boolean): Int =
        if (isUiStateDefault()) 14 else getDefaultNaviType(z)

    open fun getDefaultNaviType(z: Boolean): Int = 14

    fun isUiStateDefault(): Boolean =
        uiState == 0 || uiState == -1

    fun isFeatureAllowed(z: Boolean): Boolean =
        if (isUiStateDefault()) false else isExtraEnabled(z)

    fun isExtraFeatureAllowed(z: Boolean): Boolean =
        if (isUiStateDefault()) false else isSpecialEnabled(z)

    override fun toString(): String {
        return "RGHDUiSwitchParams{name=$name, uiSwitchNaviType=$uiSwitchNaviType, uiState=$uiState, portraitMultiMapViewHeight=$portraitMultiMapViewHeight, landMultiMapViewHeight=$landMultiMapViewHeight}"
    }

    fun isHdNavi(): Boolean = uiSwitchNaviType == 1

    /**
     * Unlike the other gates, the default state yields true here rather than false.
     */
    fun isAvailable(z: Boolean): Boolean =
        if (isUiStateDefault()) true else isSupported(z)

    fun isUiStateActive(): Boolean = uiState == 2

    open fun isSupported(z: Boolean): Boolean = true

    open fun isExtraEnabled(z: Boolean): Boolean = false

    open fun isSpecialEnabled(z: Boolean): Boolean = false
}

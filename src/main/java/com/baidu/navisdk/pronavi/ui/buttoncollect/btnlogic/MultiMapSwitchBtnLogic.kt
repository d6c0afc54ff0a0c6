/*
 * Supplies the multi-map switch button. The companion builds a (drawable, label strings, color)
 * triple for a state, and uses the selected resources only when that state equals the current one.
 * onClick toggles the switch-list visibility held in FixedBtnViewModel. isAvailable decides
 * whether the button shows at all. The button needs buttons neither hidden nor disabled globally
 * or in the UI context, two-or-three map mode, a page other than Fullview, NaviConfig reporting
 * unavailable, and no fixed buttons in cycle mode.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.config.NaviConfig
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedBtnViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.util.ClickGuard
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 多图状态切换按钮
 */
open class MultiMapSwitchBtnLogic : BtnLogic() {

    companion object {

        /**
         * 获取当前状态的样式
         */
        fun getStateStyle(
            multiMapState: MapState,
            curState: MapState
        ): Triple<Int, Array<CharSequence>, Int> {
            // Each known state yields its own drawable and label. The selected drawable and color
            // are used only when curState equals multiMapState, e.g. (D2, SPLIT) gives the D2
            // unselected drawable with the unselected color.
            when (multiMapState) {
                MapState.SPLIT -> {
                    return if (curState == multiMapState) {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_split_selected,
                            arrayOf(ViewUtils.getString(R.string.bnav_switch_multi_map_state_split)),
                            R.color.bnav_switch_btn_selected_color
                        )
                    } else {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_split_unselected,
                            arrayOf(ViewUtils.getString(R.string.bnav_switch_multi_map_state_split)),
                            R.color.bnav_switch_btn_unselected_color
                        )
                    }
                }

                // Only the D3 label array carries a second entry, a fixed literal after the
                // localized string, so the array length depends on the state.
                MapState.D3 -> {
                    return if (curState == multiMapState) {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d3_selected,
                            arrayOf(ViewUtils.getString(R.string.bnav_switch_multi_map_state_d3), "模式切换"),
                            R.color.bnav_switch_btn_selected_color
                        )
                    } else {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d3_unselected,
                            arrayOf(ViewUtils.getString(R.string.bnav_switch_multi_map_state_d3), "模式切换"),
                            R.color.bnav_switch_btn_unselected_color
                        )
                    }
                }

                MapState.D2 -> {
                    return if (curState == multiMapState) {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d2_selected,
                            arrayOf(ViewUtils.getString(R.string.bnav_switch_multi_map_state_d2)),
                            R.color.bnav_switch_btn_selected_color
                        )
                    } else {
                        Triple(
                            R.drawable.nsdk_rg_multi_map_d2_unselected,
                            arrayOf(ViewUtils.getString(R.string.bnav_switch_multi_map_state_d2)),
                            R.color.bnav_switch_btn_unselected_color
                        )
                    }
                }

                else -> {
                    // Any other state falls back to the D2 selected style, whatever curState is.
                    return Triple(
                        R.drawable.nsdk_rg_multi_map_d2_selected,
                        arrayOf(ViewUtils.getString(R.string.bnav_switch_multi_map_state_d2)),
                        R.color.bnav_switch_btn_selected_color
                    )
                }
            }
        }
    }

    override fun onClick(uiContext: UiContext, view: View, parameters: Any?): Boolean {
        // A fast click under this fixed key is logged and returns false, leaving the list
        // visibility unchanged.
        if (ClickGuard.isFastClick("rgOnClickMultiMapSwitchBtn")) {
            val logger = NavLogger.PRO_NAV
            if (logger.isLoggable()) {
                logger.e(
                    "RGMultiMapSwitchBtnLogic",
                    "RGMultiMapSwitchBtnLogic.onClick() -> fast click, return!!!"
                )
            }
            return false
        }
        // Either the view model or its visibility holder may be null; in that case nothing is
        // toggled, but the click still returns true.
        val switchListVisibility = uiContext.getViewModel(FixedBtnViewModel::class.java)?.getSwitchListVisibility()
        if (switchListVisibility != null) {
            val value = switchListVisibility.value
            // 可见时隐藏，否则显示
            switchListVisibility.value = if (value == null || value != 0) 0 else 8
        }
        return true
    }

    override fun isAvailable(uiContext: UiContext?): Boolean {
        // The global hidden or disabled modes in RouteGuideModel are checked first, before the
        // possibly null uiContext is consulted.
        if (RouteGuideModel.getInstance().isBtnHiddenMode() || RouteGuideModel.getInstance().isBtnDisabledMode()) {
            return false
        }
        if (uiContext?.isBtnsHidden() == true) {
            return false
        }
        // A null uiContext or model makes this chain yield null, which is not true, so the button
        // is unavailable. Inside the branch, uiContext is known to be non-null.
        return if (uiContext?.getModel(MapStateViewModel::class.java)?.isMapModeTwoOrThree() == true) {
            if (uiContext.getPageName() == "Fullview") {
                false
            } else {
                // Outside Fullview, the button shows only when NaviConfig reports unavailable and
                // there are no fixed buttons in cycle mode.
                !NaviConfig.getInstance().isAvailable() && !RouteGuideManager.getInstance().hasFixButtonsInCycleMode()
            }
        } else {
            false
        }
    }
}

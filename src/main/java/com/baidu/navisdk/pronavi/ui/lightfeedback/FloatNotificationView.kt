/*
 * Lays out a route-guide notification card on top of SplashCallbackAdapter: it sizes and places
 * builNoti or extraView for the current mode and works out how far above the bottom edge the card
 * sits. refreshMode is the entry point. It branches on isIcarStyle() to either the icar panel path
 * (updateForMode) or the overridable onModeChanged path. computeBottomHeight adds a mode offset,
 * the bottom bar height and the ETA bar height from getPortraitBottomEtaBarHeight, which
 * subclasses may override. Every layout method returns without changes when its target view is
 * null.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.pronavi.hd.UiSwitchParams
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SplashCallbackAdapter
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

abstract class FloatNotificationView(
    context: Context?, viewParent: ViewGroup?, subView: RouteGuideSubView?
) : SplashCallbackAdapter(context, viewParent, subView) {

    /**
     * In this class only setMarginLayout reads it, so leaving it null makes the non-2 mode layout
     * do nothing.
     */
    var extraView: View? = null

    companion object {
        private const val TAG = "FloatNotificationView"
    }

    /******** 布局适配 ********/

    // mode 为 2 时按面板宽度设置通知的宽度和边距
    private fun setWidePanelLayout() {
        // The cast expects builNoti to sit in a RelativeLayout; the params are changed in place
        // and then assigned back so the view lays out again.
        val builNotiLayoutPanelParams = builNoti?.run {
            this.layoutParams as RelativeLayout.LayoutParams
        }

        builNotiLayoutPanelParams?.run {
            val paddingValue = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_10dp)
            val backgroundOffset = mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
            // Widens the card past the panel padding by the background offset on both sides, e.g.
            // a 400 px panel with 10dp = 30 px and 5dp = 15 px gives 400 - 60 + 30 = 370 px.
            this.width = RouteGuideUtils.getGuidePanelWidth() - paddingValue * 2 + backgroundOffset * 2
            this.leftMargin = MapModeSubviewManager.getInstance().getPanelLeftOffset() + paddingValue - backgroundOffset
            this.rightMargin = paddingValue
            builNoti.layoutParams = this
        }
    }

    // 其他模式下只设置 extraView 的左右边距
    private fun setMarginLayout() {
        extraView?.let {
            // The as? cast skips the margins when the parent's params carry no margins.
            val margeParams = it.layoutParams as? ViewGroup.MarginLayoutParams
            margeParams?.run {
                this.leftMargin =
                    mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
                this.rightMargin =
                    mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_4dp)
                it.layoutParams = this
            }
        }
    }

    /**
     * Acts only when the inherited mode is 2. The margin is the icar notification margin plus the
     * navigation bar height plus the extra bottom bar height minus the bottom shadow height, e.g.
     * 20 + 48 + 0 - 6 = 62 px.
     */
    private fun updateBottomMargin() {
        if (tvY == null) return
        if (mode == 2) {
            val marginBottom = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_notification_margin_bottom) +
                    (RouteGuideUtils.getNavigationBarHeight(
                        RouteGuideManager.getInstance().getActivity(),
                        false
                    )) + (RouteGuideUtils.getBottomBarExtraHeight(RouteGuideManager.getInstance().getActivity())) - (RouteGuideUtils.getBottomShadowHeight(
                RouteGuideManager.getInstance().getActivity()
            ))
            val params = tvY.layoutParams as? ViewGroup.MarginLayoutParams
            params?.let {
                it.bottomMargin = marginBottom
            }
        }
    }


    /**
     * Reached through onModeChanged for non-icar styles; mode 2 uses fixed 10dp/5dp spacing, and
     * any other mode only touches extraView.
     */
    private fun applyModeLayout(mode: Int) {
        if (mode == 2) {
            setWidePanelLayout()
        } else {
            setMarginLayout()
        }
    }

    /**
     * On the icar path the argument decides the panel layout, while updateBottomMargin checks the
     * inherited mode field.
     */
    private fun updateForMode(mode: Int) {
        applyIcarPanelLayout(mode)
        updateBottomMargin()
    }

    /**
     * With shadow-left s and background shadow b: width = panel - 2s + 2b, left = panelLeft + s -
     * b, right = s - b. For example, panel 400, s 12, b 4 gives width 384, left panelLeft + 8,
     * right 8.
     */
    private fun applyIcarPanelLayout(mode: Int) {
        if (mode != 2) return
        builNoti?.run {
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            layoutParams.let {
                val paddingValue =
                    mContext.resources.getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left)
                val panelWidth =
                    RouteGuideUtils.getGuidePanelWidth() - paddingValue * 2 + mContext.resources.getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow) * 2
                val leftMargin =
                    MapModeSubviewManager.getInstance().getPanelLeftOffset() + paddingValue - mContext.resources.getDimensionPixelSize(
                        R.dimen.nsdk_rg_common_notification_background_shadow
                    )
                val rightMargin =
                    paddingValue - mContext.resources.getDimensionPixelSize(R.dimen.nsdk_rg_common_notification_background_shadow)

                it.width = panelWidth
                it.leftMargin = leftMargin
                it.rightMargin = rightMargin
                builNoti.layoutParams = it
            }
        }
    }

    /**
     * Mode 2 takes 6dp off the bottom height; every other mode adds 2dp.
     */
    private fun getModeOffset(mode: Int): Int {
        val modeOffset = if (mode == 2) {
            -mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_6dp)
        } else {
            mContext.resources.getDimensionPixelSize(R.dimen.navi_dimens_2dp)
        }
        return modeOffset
    }

    /**
     * Total lift of the card from the bottom. For example, at 3x density in mode 2 with no bottom
     * bar: -18 + 27 = 9 px offset, plus 0 bar, plus a 150 px ETA bar, gives 159.
     */
    fun computeBottomHeight(): Int {
        // 模式偏移量
        var modeOffset = getModeOffset(mode)
        val bottomBarHeight = RouteGuideUtils.getBottomBarHeight(RouteGuideManager.getInstance().getActivity())
        // With no bottom bar, an extra 9dp keeps the card off the screen edge, so mode 2 ends at
        // +3dp net.
        if (bottomBarHeight == 0) {
            modeOffset += ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_9dp)
        }

        val switchParams = multiMapNaviSwitchParams
        val etaBottomBarHeight = getPortraitBottomEtaBarHeight(switchParams)
        return modeOffset +
                bottomBarHeight + etaBottomBarHeight
    }

    /**
     * Icar styles take the panel path and skip onModeChanged, so overrides of onModeChanged only
     * run for non-icar styles.
     */
    open fun refreshMode(newMode: Int) {
        if (isIcarStyle()) {
            updateForMode(newMode)
        } else {
            onModeChanged(newMode)
        }
    }

    /**
     * Subclasses that override this without calling super lose applyModeLayout.
     */
    open fun onModeChanged(newMode: Int) {
        applyModeLayout(newMode)
    }


    /**
     * Starts from the new ETA bar dimension and then lets the switch parameters replace it; switch
     * type 0 always keeps the default.
     */
    open fun getPortraitBottomEtaBarHeight(uiSwitchParams: UiSwitchParams): Int {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "getPortraitBottomEtaBarHeight: $uiSwitchParams")
        }

        // The icar dimension is used only when both mode 2 and the icar style hold.
        var uiHeight: Int = if (mode == 2 && isIcarStyle()) {
            JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_icar_bottom_bar_new_eta_height)
        } else {
            JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
        }
        // For switch type 3 the multi-map view height is used only in state 2; other states keep
        // the default.
        if (uiSwitchParams.uiSwitchNaviType == 3) {
            if (uiSwitchParams.uiState == 2) {
                uiHeight = uiSwitchParams.portraitMultiMapViewHeight
            }
        } else if (uiSwitchParams.uiSwitchNaviType != 0) {
            // For other non-zero types, state 2 yields the ETA bar height or 0 depending on
            // isExtraFeatureAllowed. Any other non-zero state switches to the ETA bar height only
            // when allowed. State 0 keeps the default.
            val uiState = uiSwitchParams.uiState
            if (uiState == 2) {
                uiHeight =
                    if (uiSwitchParams.isExtraFeatureAllowed(true)) RouteGuideUtils.getEtaBarHeight() else 0
            } else if (uiState != 0 && uiSwitchParams.isExtraFeatureAllowed(true)) {
                uiHeight = RouteGuideUtils.getEtaBarHeight()
            }
        }
        return uiHeight
    }
}

/*
 * Computes pixel sizes for the navigation panel layout in portrait and landscape from screen size,
 * dimension resources and the padding of the two shadow drawables. Each method taking isPort picks
 * between a portrait value and a landscape value. Most values are lazy with no thread
 * synchronization: each is computed on first read and then cached, so later changes to screen size
 * or insets are not picked up. The shadow padding is subtracted from the bottom margin and the
 * landscape horizontal padding.
 */
package com.baidu.navisdk.pronavi.ui.multimap

import android.content.Context
import android.graphics.Rect
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.multimap.interface_.PanelMetrics
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import kotlin.LazyThreadSafetyMode

/**
 * context is read only by bottomOffset to get the bottom inset; the two resource ids choose the
 * shadow drawable per orientation and also supply the padding rectangles.
 */
internal class NaviPanelMetrics(
    val context: Context,
    private val portShadowResId: Int,
    private val landShadowResId: Int
) : PanelMetrics {

    override fun getShadowResId(isPort: Boolean): Int {
        return if (isPort) portShadowResId else landShadowResId
    }


    override fun getContentWidth(isPort: Boolean): Int {
        return if (isPort) screenWidth else landInnerWidth
    }

    override fun getPanelWidth(isPort: Boolean): Int {
        return if (isPort) thirdScreenWidth else portContentWidth
    }

    override fun getPanelBottomOffset(isPort: Boolean): Int {
        // Portrait subtracts panelPadding from bottomMargin, e.g. 790 - 48 = 742 with 16dp at 3x
        // density; landscape returns the same value as getPanelWidth.
        return if (isPort) bottomMargin - panelPadding else portContentWidth
    }

    /**
     * Worked example: screen height 2000 gives 660, plus an ETA height of 150, minus a shadow top
     * padding of 20, gives 790.
     */
    override val bottomMargin: Int by lazy(LazyThreadSafetyMode.NONE) {
        thirdScreenWidth + etaHeight - portBgPaddingRect.top
    }

    override val offsetBottom: Int
        get() = bottomOffset

    override val bottomBarHeight: Int
        get () = etaHeight

    override val landEtaHeight: Int
        get() = etaHeightLand

    override val subviewMargin: Int
        get() = subviewBottom

    /**
     * Not cached: the resource is read again on every access.
     */
    override val panelPadding: Int
        get() = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_16dp)

    private val portBgPaddingRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect().apply {
            // If the drawable is null or loading it throws, the rect stays all zeros and the
            // padding subtractions have no effect.
            try {
                JarUtils.getResources().getDrawable(portShadowResId)?.getPadding(this)
            } catch (e: Exception) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.printLog("RGNormalHDSize", "portBgPaddingRect exception: $e")
                }
            }
        }
    }

    private val landBgPaddingRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        Rect().apply {
            try {
                JarUtils.getResources().getDrawable(landShadowResId)?.getPadding(this)
            } catch (e: Exception) {
                if (NavLogger.PRO_NAV.isDebugEnabled()) {
                    NavLogger.PRO_NAV.printLog("RGNormalHDSize", "landBgPaddingRect exception: $e")
                }
            }
        }
    }

    private val screenWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        MapLayoutUtil.NaviModeConfig.getScreenWidth()
    }

    /**
     * Truncates toward zero: a height of 2400 gives 792.
     */
    private val thirdScreenWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        (MapLayoutUtil.NaviModeConfig.getScreenHeight() * 0.33).toInt()
    }

    /**
     * Computed eagerly during construction, which forces landBgPaddingRect and the resource reads
     * at that point; it must stay declared after landBgPaddingRect, or that delegate would still
     * be null here.
     */
    private val landPanelPaddingH: Int =
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h) - landBgPaddingRect.left

    private val landInnerWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_land_left_panel_width_new) - landPanelPaddingH * 2
    }

    /**
     * Example: width 1080 - landscape ETA height 120 - bottomOffset 204 = 756.
     */
    private val portContentWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        MapLayoutUtil.NaviModeConfig.getScreenWidth() - etaHeightLand - bottomOffset
    }

    private val etaHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        //竖屏
        JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
    }
    private val etaHeightLand: Int  by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land)
    }
    /**
     * Example: an inset of 60 plus half of 288 (96dp at 3x) gives 204.
     */
    private val bottomOffset: Int by lazy(LazyThreadSafetyMode.NONE) {
        MapLayoutUtil.NaviModeConfig.getBottomInset(context) +
                JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_96dp) / 2
    }

    private val subviewBottom: Int by lazy(LazyThreadSafetyMode.NONE) {
        // Takes the subview manager's bottom height at first read only.
        MapModeSubviewManager.getInstance().getBottomHeight() + landPanelPaddingH
    }
}

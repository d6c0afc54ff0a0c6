/*
 * Supplies the pixel sizes that the multi-map panel layout asks for through PanelMetrics. It
 * builds them from dimension resources, the screen size, the status bar height and the padding of
 * the two background drawables. Most values are lazy and are computed once on first use.
 * marginDp6, leftInset and the values set in init are fixed during construction, so the resources
 * must already be readable then. Several getters share one bottom offset, made of statusBarOffset,
 * a guide panel height, marginDp6 and the top padding of the landscape background, which is taken
 * off the screen height to give the portrait panel width.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.GuidePanelICarVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.multimap.interface_.PanelMetrics
import com.baidu.navisdk.pronavi.util.MapDimenUtil
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * portBgResId and landBgResId are drawable ids; their padding feeds the offsets below, and
 * getShadowResId hands them back to callers.
 */
internal class MultiMapLayout(
    private val uiContext: UiContext,
    context: Context,
    private val portBgResId: Int,
    private val landBgResId: Int
) : PanelMetrics {
    /**
     * Bottom bar height minus 9dp, returned by getLandEtaHeight and subtracted in the portrait
     * panel width. LazyThreadSafetyMode.NONE does no locking, so these lazies should first be read
     * from one thread.
     */
    private val bottomOffset: Int by lazy(LazyThreadSafetyMode.NONE) {
        RouteGuideUtils.getBottomBarHeight(false) - JarUtils.getResources()
            .getDimensionPixelSize(
                R.dimen.navi_dimens_9dp
            )
    }
    /**
     * Assigned in init as the status bar height plus the extra add-height dimension.
     */
    private val statusBarOffset: Int
    /**
     * leftInset is minus the left padding of the landscape background, so a 15px padding pulls
     * this offset 15px to the left.
     */
    private val leftOffset: Int by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_icar_left_panel_margin_left) + JarUtils.getResources()
            .getDimensionPixelSize(
                R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left
            ) + leftInset
    }
    private val portRadius: Int
    private val landRadius: Int
    /**
     * Padding declared by the portrait background; it stays all zero if the drawable has none, is
     * null or loading throws, so no exception leaves this lazy.
     */
    private val portBgPaddingRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        val rect = Rect()
        try {
            val resources = JarUtils.getResources()
            val drawable = resources.getDrawable(portBgResId)
            drawable?.getPadding(rect)
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.printDebug("RGNormalHDSize", "portBgPaddingRect exception: $e")
            }
        }
        rect
    }
    /**
     * For a LayerDrawable the padding is set by hand rather than read from the drawable. On
     * failure the rect stays zero, or keeps any sides already set before the throw.
     */
    private val landBgPaddingRect: Rect by lazy(LazyThreadSafetyMode.NONE) {
        val rect = Rect().apply {
            left = 0
            top = 0
            right = 0
            bottom = 0
        }
        try {
            val resources = JarUtils.getResources()
            val drawable = resources.getDrawable(landBgResId)
            if (drawable is LayerDrawable) {
                // layered background: fixed 5dp inset on the sides and bottom, none on top
                rect.top = 0
                val resources1 = JarUtils.getResources()
                rect.left = resources1.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
                val resources2 = JarUtils.getResources()
                rect.right = resources2.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
                val resources3 = JarUtils.getResources()
                rect.bottom = resources3.getDimensionPixelSize(R.dimen.navi_dimens_5dp)
            } else {
                drawable?.getPadding(rect)
            }
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) {
                NavLogger.PRO_NAV.printDebug("RGNormalHDSize", "landBgPaddingRect exception: $e")
            }
        }
        rect
    }
    private val etaHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height)
    }
    /**
     * A third of the screen width, truncated: 1080px wide gives 356.4, stored as 356.
     */
    private val thirdOfScreen by lazy(LazyThreadSafetyMode.NONE) {
        (MapLayoutUtil.naviModeConfig.getScreenWidth() * 0.33).toInt()
    }
    /**
     * Read eagerly during construction, unlike the lazy sizes around it.
     */
    private val marginDp6: Int = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_6dp)
    /**
     * Third of the screen plus the eta bar height, less the portrait background's top padding,
     * e.g. 356 + 120 - 10 = 466.
     */
    private val bottomEdge by lazy(LazyThreadSafetyMode.NONE) {
        val i: Int = thirdOfScreen + etaHeight - portBgPaddingRect.top
        i
    }
    private val screenHeight by lazy(LazyThreadSafetyMode.NONE) {
        val value: Int = MapLayoutUtil.naviModeConfig.getScreenHeight()
        value
    }
    /**
     * Initialised during construction, so it forces landBgPaddingRect to load at that point;
     * leftOffset and mapWidth read it later, once it is set.
     */
    private val leftInset: Int = -landBgPaddingRect.left
    /**
     * Subtracting the negative inset twice widens the map by both side paddings: a 400px dimension
     * with 15px padding gives 400 + 30 = 430.
     */
    private val mapWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        JarUtils.getResources().getDimensionPixelOffset(MapDimenUtil.dimenSelector.getMapWidthDimenId()) - leftInset * 2
    }


    init {
        portRadius = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_carlife_2d_map_port_radius_size)
        // The landscape radius is reduced by 1dp.
        landRadius = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_carlife_2d_map_land_radius_size) - JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.navi_dimens_1dp)
        val i: Int = MapLayoutUtil.naviModeConfig.getStatusBarHeight(context)
        val add: Int =
            i + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_status_bar_add_height)
        statusBarOffset = add
    }

    /**
     * The panel's own left offset plus the left margin held by the subview manager singleton.
     */
    override fun getSubviewMargin(): Int {
        val i: Int = leftOffset + MapModeSubviewManager.getInstance().getLeftMargin()
        return i
    }

    /**
     * Full mode returns the cached screen height value; otherwise it returns the widened mapWidth.
     */
    override fun getContentWidth(isFull: Boolean): Int {
        val num: Int = if (isFull) {
            screenHeight
        } else {
            mapWidth
        }
        return num
    }

    override fun getBottomMargin(): Int {
        return bottomEdge
    }

    override fun getPanelPadding(): Int {
        return portRadius
    }

    /**
     * The portrait value is recomputed on each call, because the guide panel height read by
     * getOffsetBottom can change, e.g. 1920 - 150 - 600 = 1170.
     */
    override fun getPanelWidth(isLand: Boolean): Int {
        val i: Int = if (isLand) {
            thirdOfScreen
        } else {
            MapLayoutUtil.naviModeConfig.getScreenHeight() - bottomOffset - getOffsetBottom()
        }
        return i
    }

    /**
     * Uses the height published by GuidePanelICarVm when both the view model and its value exist.
     * Otherwise it uses the land panel height plus its top shadow. The landscape top padding is 0
     * for a LayerDrawable background.
     */
    override fun getOffsetBottom(): Int {
        val guidePanelHeight: Int = uiContext.getViewModel(GuidePanelICarVm::class.java)?.showNoDataRoad()?.value ?: (JarUtils.getResources().getDimensionPixelSize(
            R.dimen.nsdk_rg_guide_panel_icar_land_height
        ) + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top))
        return statusBarOffset + guidePanelHeight + marginDp6 + landBgPaddingRect.top
    }

    override fun getLandEtaHeight(): Int {
        return bottomOffset
    }

    override fun getBottomBarHeight(): Int {
        return etaHeight
    }

    /**
     * Same as getPanelWidth, except that the caller supplies the guide panel height instead of it
     * being looked up.
     */
    override fun getPanelWidthOrDefault(isLand: Boolean, offsetBottom: Int): Int {
        val i: Int = if (isLand) {
            thirdOfScreen
        } else {
            MapLayoutUtil.naviModeConfig.getScreenHeight() - bottomOffset - getBottomOffsetBy(offsetBottom)
        }
        return i
    }

    /**
     * Same sum as getOffsetBottom, with bottomMargin in place of the guide panel height.
     */
    override fun getBottomOffsetBy(bottomMargin: Int): Int {
        val i: Int = statusBarOffset + bottomMargin + marginDp6 + landBgPaddingRect.top
        return i
    }

    override fun getStatusBarHeight(): Int {
        return landRadius
    }

    /**
     * In landscape this is bottomEdge less the portrait corner radius; otherwise it is the
     * portrait panel width from getPanelWidth(false).
     */
    override fun getPanelBottomOffset(isLand: Boolean): Int {
        return if (isLand) {
            bottomEdge - portRadius
        } else {
            getPanelWidth(false)
        }
    }

    override fun getShadowResId(isLand: Boolean): Int {
        return if (isLand) portBgResId else landBgResId
    }

}

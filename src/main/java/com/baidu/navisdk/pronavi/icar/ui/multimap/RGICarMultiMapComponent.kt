/*
 * Makes the in-car second map always available and places its container at the top-start corner.
 * The container is sized from a MultiMapLayout built with in-car shadow and background resources.
 * Other components obtain a BottomPanelListener through handleApi with code 30001. That listener
 * mirrors the container's visibility into secondMapVisible and, while secondMapState is 2, resizes
 * the container as the bottom panel height changes. applySplitLayout sets the full size, margins
 * and padding, while changeSecondMapContainerHeight later adjusts only the height and top margin.
 */
package com.baidu.navisdk.pronavi.icar.ui.multimap

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D2MapRadiusParams
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.BottomPanelListener
import com.baidu.navisdk.pronavi.ui.multimap.RGMultiMapComponent
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 车机第二地图组件
 */
class RGICarMultiMapComponent(uiContext: UiContext) : RGMultiMapComponent(uiContext) {

    /**
     * Holds the host component so bottom-panel events can reach its private state and its resizing
     * method.
     */
    private class SecondMapCallback(private val host: RGICarMultiMapComponent) :
        BottomPanelListener {

        override fun onBottomOffsetChanged(
            currentBottomHeight: Int,
            nextBottomHeight: Int,
            deltaOffset: Int,
            isUserAnimation: Boolean
        ) {
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(
                host.logTag,
                "changeSecondMapViewContainerHeight: $deltaOffset, $isUserAnimation, ${host.secondMapVisible}, ${host.secondMapState}"
            )
            if (host.secondMapState == 2) {
                host.changeSecondMapContainerHeight(
                    currentBottomHeight = currentBottomHeight,
                    nextBottomHeight = nextBottomHeight,
                    deltaOffset = deltaOffset,
                    isAnimation = isUserAnimation
                )
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            val container = host.secondMapContainer
            // The second map counts as visible only when the container exists and is View.VISIBLE.
            // A missing container counts as hidden, which stops later resizing.
            host.secondMapVisible = container != null && container.visibility == View.VISIBLE
        }

    }

    //** 第二地图半径参数 */
    override val secondMapParams: D2MapRadiusParams
        get() = D2MapRadiusParams(secondMapSize.panelPadding, secondMapSize.statusBarHeight)

    //** 是否展示第二地图 */
    private var secondMapVisible = true

    /**
     * Created on first request, so every code-30001 caller shares one listener instance.
     */
    private val secondMapCallback: BottomPanelListener by lazy {
        SecondMapCallback(this)
    }

    //** 第二地图的高度 */
    private var secondMapHeight: Int = 0

    init {
        secondMapSize = MultiMapLayout(
            uiContext,
            context.applicationContext,
            R.drawable.nsdk_rg_hd_view_shadow,
            R.drawable.bnav_icar_map_view_land_bg
        )
    }

    //** 是否支持第二幅地图 */
    override fun secondMapAvailable(): Boolean {
        return true
    }

     /**
      * Does nothing when the container is missing or its params are not FrameLayout params.
      * Otherwise it sets size, top-start gravity, margins, the shadow background and 7dp padding,
      * then requests a layout.
      */
     override fun applySplitLayout() {
        val secondMapContainer = secondMapContainer
        val params = secondMapContainer?.layoutParams as? FrameLayout.LayoutParams
        params?.run {
            width = secondMapSize.getContentWidth(false)
            height = secondMapSize.getPanelWidth(false)
            secondMapHeight = height
            gravity = Gravity.TOP or Gravity.START
             bottomMargin = 0
             topMargin = secondMapSize.offsetBottom
            leftMargin = secondMapSize.subviewMargin
            if (secondMapContainer != null) {
                ViewUtils.setBackgroundResource(secondMapContainer, secondMapSize.getShadowResId(false))
            }
            val padding = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_7dp)
            secondMapContainer?.setPadding(padding, padding, padding, padding)
            secondMapContainer?.requestLayout()
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(logTag, "setLandSecondMapLayout: $secondMapHeight")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        // Code 30001 returns the shared bottom-panel listener under resultA; every other code
        // falls through to the parent.
        return when (api.getCode()) {
            30001 -> ApiResult.create().putResultA(secondMapCallback)
            else -> super.handleApi(api)
        }
    }

    /**
     * 更改地图倍宽高度
     */
    private fun changeSecondMapContainerHeight(
        currentBottomHeight: Int,
        nextBottomHeight: Int,
        deltaOffset: Int,
        isAnimation: Boolean
    ) {
        // A hidden container is treated as absent, so no layout params change while the second map
        // is not shown.
        val secondMapContainer = if (secondMapVisible) secondMapContainer else null
        val params = secondMapContainer?.layoutParams as? FrameLayout.LayoutParams
        params?.run {
            // During a user animation the current bottom height is the base; otherwise the next
            // height is. Example: current 300, next 400 and delta 20 give 320 with animation and
            // 420 without. The same value drives both the height fallback and the top margin.
            val baseHeight = if (isAnimation) currentBottomHeight else nextBottomHeight
            val containerHeight = secondMapSize.getPanelWidthOrDefault(false, baseHeight + deltaOffset)
            height = containerHeight
            topMargin = secondMapSize.getBottomOffsetBy(baseHeight + deltaOffset)
            secondMapContainer?.requestLayout()
        }
    }

}

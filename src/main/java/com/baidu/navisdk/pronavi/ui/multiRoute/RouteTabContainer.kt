/*
 * Lays out one equal-width tab per route in a horizontal row with thin dividers between
 * neighbours, and reports taps through one listener. Each setRouteList call detaches every child
 * and re-adds tab and divider views, reusing cached ones by position and creating new ones only
 * when the caches are too short. The orientation from setLayoutModeAll affects tab margins only at
 * the next rebuild, while theme changes reach every cached view, attached or not.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.RemainInfoData
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.util.ViewUtils

/**
 * ============================================================================
 * 路线 Tab 容器（管理所有 Tab 项）
 * ============================================================================
 */
class RouteTabContainer(context: Context) : LinearLayout(context) {

    private val tabItemViews = mutableListOf<RouteTabItemView>()
    private val dividerViews = mutableListOf<View>()
    private var onTabSelectedListener: ((index: Int, data: RemainInfoData) -> Unit)? = null
    private var hasMultipleRoutes = false
    var mCurOrientation: Int = Configuration.ORIENTATION_UNDEFINED

    init {
        orientation = HORIZONTAL
    }

    fun setRouteList(routeList: ArrayList<RemainInfoData>?, selectedIndex: Int) {
        // Passed to every tab as showTopDistance: a null, empty or one-route list gives false, two
        // or more routes give true.
        hasMultipleRoutes = (routeList?.size ?: 0) > 1
        rebuildTabs(routeList, selectedIndex)
    }

    fun setTabItemSelectChangeListener(listener: (index: Int, data: RemainInfoData) -> Unit) {
        onTabSelectedListener = listener
    }

    private fun rebuildTabs(routeList: ArrayList<RemainInfoData>?, selectedIndex: Int) {
        // Detaching first lets cached views be added again, since addView rejects a view that
        // still has a parent; a null list leaves the row empty.
        removeAllViews()
        if (routeList == null) return

        // Every tab gets the same left margin: the iCar dimension only in landscape iCar mode,
        // otherwise the 15dp dimension.
        val itemMargin = if (routeList.size >= 3) {
            if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE && MapLayoutUtil.isICarMode()) {
                ViewUtils.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_left)
            } else {
                ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
            }
        } else {
            if (mCurOrientation == Configuration.ORIENTATION_LANDSCAPE && MapLayoutUtil.isICarMode()) {
                ViewUtils.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_left)
            } else {
                ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_15dp)
            }
        }

        // n routes give n tabs and n-1 dividers, e.g. three routes lay out tab, divider, tab,
        // divider, tab.
        for (i in routeList.indices) {
            addTabItem(i, routeList[i], itemMargin, selectedIndex == i)

            // 添加分隔线
            if (i < routeList.size - 1) {
                addDivider(i)
            }
        }
    }

    private fun addTabItem(index: Int, data: RemainInfoData, itemMargin: Int, isSelected: Boolean) {
        // 创建 Tab 项
        val itemView = if (index < tabItemViews.size) {
            tabItemViews[index]
        } else {
            RouteTabItemView(context).also { tabItemViews.add(it) }
        }

        // Params from an earlier rebuild are kept; a new tab gets zero width and weight 1, so all
        // tabs share the row width equally.
        val lp = if (itemView.layoutParams as? LinearLayout.LayoutParams != null) {
            itemView.layoutParams as LinearLayout.LayoutParams
        } else {
            LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                weight = 1f
            }
        }

        // 间距
        lp.leftMargin = itemMargin
        lp.rightMargin = ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_5dp)

        // 配置数据

        itemView.bindData(data, hasMultipleRoutes)
        itemView.isSelected = isSelected

        itemView.setOnClickListener {
            onTabSelectedListener?.invoke(index, data)
        }

        addView(itemView, lp)
    }

    private fun addDivider(index: Int) {
        val divider = if (index < dividerViews.size) {
            dividerViews[index]
        } else {
            View(context).also { dividerViews.add(it) }
        }

        setDivideColor(divider)

        val lp = if (divider.layoutParams as? LinearLayout.LayoutParams != null) {
            divider.layoutParams as LinearLayout.LayoutParams
        } else {
            // A new divider is 1px wide and inset by 12dp at top and bottom; these insets are set
            // only when the view is first created.
            LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT).apply {
                topMargin = ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_12dp)
                bottomMargin = topMargin
            }
        }

        addView(divider, lp)
    }

    private fun setDivideColor(divider: View) {
        ViewUtils.setBackgroundColor(divider, R.color.bnav_multi_route_3tab_item_divide_color)
    }

    fun applyThemeToAll(isNight: Boolean) {
        tabItemViews.forEach { it.applyTheme(isNight) }
        dividerViews.forEach { setDivideColor(it) }
    }

    fun setLayoutModeAll(layoutMode: Int) {
        mCurOrientation = layoutMode
        tabItemViews.forEach { it.setLayoutMode(layoutMode) }
    }

    /**
     * Only empties the caches: attached views stay until the next rebuild's removeAllViews, after
     * which every tab and divider is a new instance.
     */
    fun clearTabs() {
        tabItemViews.clear()
        dividerViews.clear()
    }
}

/*
 * Shows one route's remaining time, distance, traffic-light count, toll and label inside a tab,
 * and hides the items that have no value. bindData fills the texts, chooses which distance row
 * shows and sets the gaps between second-row items. When the second-row distance is shown, it also
 * schedules a one-time check after layout that drops the traffic-light or toll item if the toll
 * text does not fit. Text sizes and margins switch between a landscape set and a standard set; the
 * constructor and setLayoutMode apply them only in iCar mode. setSelected and applyTheme pass
 * state and colors down to the child text views.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.pronavi.data.RemainInfoData
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.ui.util.ViewUtils

/**
 * ============================================================================
 * 单个路线 Tab 内容视图
 * ============================================================================
 */
class RouteTabItemView(context: Context) : LinearLayout(context) {

    /**
     * Read once at construction; when false, setLayoutMode does nothing and the inflated layout's
     * own sizes stay.
     */
    private var mapLayoutMode = MapLayoutUtil.isICarMode()
    /**
     * Kept so the post-layout overflow check can read the traffic-light count of the last bound
     * route.
     */
    private var tabData: RemainInfoData? = null

    private val topLayout: LinearLayout?
    private val timeView: TextView?
    private val distanceView: TextView?
    private val topDistanceView: TextView?
    private val trafficLightsView: TextView?
    private val roadTollView: TextView?
    private val tagView: TextView?
    private val secondRowView: View?
    private val secondRowMarginLeft = ViewUtils.getDimensionPixelSize(R.dimen.nsdk_rg_multi_route_tab_second_row_view_margin)

    init {
        orientation = VERTICAL
        ViewUtils.inflate(context, R.layout.nsdk_layout_multi_route_3tab_item, this)
        topLayout = findViewById(R.id.bnav_route_tab_top_ly)
        timeView = findViewById(R.id.bnav_route_tab_time)
        distanceView = findViewById(R.id.bnav_route_tab_distance)
        topDistanceView = findViewById(R.id.bnav_route_tab_distance_top)
        trafficLightsView = findViewById(R.id.bnav_route_tab_traffic_light)
        roadTollView = findViewById(R.id.bnav_route_tab_toll)
        tagView = findViewById(R.id.bnav_route_tab_tag)
        secondRowView = findViewById(R.id.secondRow)
        // Applies the sizes for the current orientation right away, so an iCar tab is correct
        // before any setLayoutMode call.
        if (mapLayoutMode) {
            applyLayoutForMode(MapLayoutUtil.getOrientation(context))
        }
    }

    private fun formatDistance(distance: Int): String =
        JNIGuidanceControl.getInstance().getDistanceInCarPage(distance)

    /**
     * Landscape picks the iCar dimension set; any other value, including undefined, picks the
     * standard set with a 10dp top margin on the top row. Text sizes are read as pixel offsets and
     * applied in pixels, so no further scaling happens.
     */
    fun applyLayoutForMode(layoutMode: Int) {
        if (layoutMode == Configuration.ORIENTATION_LANDSCAPE) {
            (topLayout?.layoutParams as? MarginLayoutParams)?.apply {
                this.topMargin = JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_item_margin_top)
            }
            timeView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_time_text_size).toFloat()
            )
            distanceView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_distance_text_size).toFloat()
            )
            topDistanceView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_top_distance_text_size).toFloat()
            )
            trafficLightsView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_traffic_lights_text_size).toFloat()
            )
            roadTollView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_toll_text_size).toFloat()
            )
            tagView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_tag_text_size).toFloat()
            )
            val tagParams = tagView?.layoutParams as? MarginLayoutParams
            tagParams?.apply {
                this.topMargin = JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_tab_tag_margin_top)
            }
            // Assigning the params back requests a new layout with the changed margin.
            tagView?.layoutParams = tagParams
            val secondRowParams = secondRowView?.layoutParams as? MarginLayoutParams
            secondRowParams?.apply {
                this.topMargin = JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_multi_route_second_row_margin_top)
            }
            secondRowView?.layoutParams = secondRowParams
        } else {
            (topLayout?.layoutParams as? MarginLayoutParams)?.apply {
                this.topMargin = ScreenUtil.getInstance().dip2px(10f)
            }
            timeView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_time_text_size).toFloat()
            )
            distanceView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_distance_text_size).toFloat()
            )
            topDistanceView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_distance_top_text_size).toFloat()
            )
            trafficLightsView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_traffic_light_text_size).toFloat()
            )
            roadTollView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_toll_text_size).toFloat()
            )
            tagView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_tag_text_size).toFloat()
            )
            val tagParams = tagView?.layoutParams as? MarginLayoutParams
            tagParams?.apply {
                this.topMargin = JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_first_row_margin)
            }
            tagView?.layoutParams = tagParams
            val secondRowParams = secondRowView?.layoutParams as? MarginLayoutParams
            secondRowParams?.apply {
                this.topMargin = JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_multi_route_tab_second_row_margin)
            }
            secondRowView?.layoutParams = secondRowParams
        }
    }

    /**
     * Also marks each child text view as selected, so their state-dependent colors and drawables
     * follow the tab.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        timeView?.isSelected = selected
        distanceView?.isSelected = selected
        topDistanceView?.isSelected = selected
        trafficLightsView?.isSelected = selected
        roadTollView?.isSelected = selected
        tagView?.isSelected = selected
    }

    /**
     * showTopDistance 为 true 时显示第二行距离并隐藏顶部距离，路线数量不大于1的时候为false.
     */
    fun bindData(data: RemainInfoData?, showTopDistance: Boolean) {
        // A null route is still stored, so a pending overflow check reads a light count of zero,
        // while the shown texts stay as they were.
        tabData = data
        if (data == null) return

        timeView?.text = data.remainTime
        distanceView?.text = formatDistance(data.remainDistance)
        topDistanceView?.text = formatDistance(data.remainDistance)
        trafficLightsView?.text = data.remainTrafficLightNum.toString()
        roadTollView?.text = data.tollInfo.toString()
        tagView?.text = data.label

        // Each optional item shows only when it has a value: lights when the count is above zero,
        // toll when tollInfo is above zero, and the tag when the label is non-empty.
        trafficLightsView?.visibility =
            if (data.remainTrafficLightNum > 0) VISIBLE else GONE
        roadTollView?.visibility = if (data.tollInfo > 0) VISIBLE else GONE
        tagView?.visibility = if ((data.label?.length ?: 0) > 0) VISIBLE else GONE

        // With several routes the distance moves to the second row; with one route it stays in the
        // top row.
        topDistanceView?.visibility = if (showTopDistance) GONE else VISIBLE
        distanceView?.visibility = if (showTopDistance) VISIBLE else GONE

        // The lights and toll views get the second-row gap only when an item before them in the
        // row is visible, so the first visible item starts flush. Example: hidden distance, zero
        // lights and toll 5 give the toll view a margin of 0.
        trafficLightsView?.let { view ->
            (view.layoutParams as LinearLayout.LayoutParams).also { lp ->
                lp.leftMargin = if (distanceView?.visibility == VISIBLE) secondRowMarginLeft else 0
                view.layoutParams = lp
            }
        }
        roadTollView?.let { view ->
            (view.layoutParams as LinearLayout.LayoutParams).also { lp ->
                lp.leftMargin =
                    if (distanceView?.visibility == VISIBLE || trafficLightsView?.visibility == VISIBLE) secondRowMarginLeft else 0
                view.layoutParams = lp
            }
        }
        // The whole second row collapses when none of its three items is visible.
        secondRowView?.let { view ->
            if (distanceView?.visibility == VISIBLE || trafficLightsView?.visibility == VISIBLE || roadTollView?.visibility == VISIBLE) {
                view.visibility = VISIBLE
            } else {
                view.visibility = GONE
            }
        }

        // Overflow is checked only when the distance shares the second row with the lights and
        // toll.
        if (showTopDistance) {
            runAfterLayout()
        }
    }

    /**
     * 检查布局完成后是否有溢出的元素，如果有则隐藏
     */
    private fun hideOverflowingItems() {
        // 仅考虑tollView溢出的情况，需要隐藏trafficLightView
        if (roadTollView?.visibility == VISIBLE) {
            // 测量tollView的宽度
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Measuring with an unspecified size gives the width the full toll text wants, which
            // is then compared with the width layout gave it.
            roadTollView.measure(widthMeasureSpec, widthMeasureSpec)
            val tollViewWidth = roadTollView.measuredWidth

            if (tollViewWidth > roadTollView.width) {
                // If hiding the lights frees enough room, only they go; otherwise both items go.
                // Example: the toll wants 120px but has 90px, a 30px shortfall; lights 40px wide
                // plus an 8px gap free 48px, so the toll stays.
                if ((tabData?.remainTrafficLightNum ?: 0) > 0 && tollViewWidth - roadTollView.width <= trafficLightsView!!.width + secondRowMarginLeft) {
                    trafficLightsView?.visibility = GONE
                    return
                }
                trafficLightsView?.visibility = GONE
                roadTollView.visibility = GONE
            }
        }
    }

    /**
     * isNight is not read; the colors and selector drawables come from resource ids, and nothing
     * is applied when the time view is missing.
     */
    fun applyTheme(isNight: Boolean) {
        timeView?.let {
            val textColor = R.color.nsdk_multi_route_3tab_item_text_color
            ViewUtils.setTextColor(it, textColor)
            ViewUtils.setTextColor(distanceView, textColor)
            ViewUtils.setTextColor(topDistanceView, textColor)
            ViewUtils.setTextColor(trafficLightsView, textColor)
            ViewUtils.setTextColor(roadTollView, textColor)
            ViewUtils.setTextColor(tagView, textColor)
            ViewUtils.setCompoundDrawables(
                trafficLightsView, R.drawable.nsdk_ic_route_result_traffic_light_selector,
                0,
                0,
                0
            )
            ViewUtils.setCompoundDrawables(
                roadTollView, R.drawable.nsdk_ic_route_result_road_toll_selector,
                0,
                0,
                0
            )
        }
    }

    /**
     * Does nothing unless iCar mode held when this view was built.
     */
    fun setLayoutMode(layoutMode: Int) {
        if (mapLayoutMode) {
            applyLayoutForMode(layoutMode)
        }
    }

    // 布局完成后检查溢出元素，监听器只执行一次
    private fun runAfterLayout() {
        // Widths are known only after layout, so the check waits for the next global layout. The
        // listener removes itself on its first call, and each bindData with showTopDistance adds a
        // new one.
        viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver?.removeOnGlobalLayoutListener(this)
                hideOverflowingItems()
            }
        })
    }
}

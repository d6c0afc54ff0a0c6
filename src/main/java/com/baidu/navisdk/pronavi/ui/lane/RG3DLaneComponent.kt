/*
 * Shows a 3D lane-line view inside the guide car container and keeps it in step with lane data
 * from the view model. The view is built lazily in createView and reports size changes back here.
 * Lane lists arriving through the observer are cached in laneItems, so configuration and size
 * changes can redraw the last list. A second observer on the route-guide status switches map mode
 * in and out. onDestroy clears the view's caches and drops the reference, so a later createView
 * builds a fresh view.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.LaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideServiceVm
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.ui.routeguide.model.LaneDisplayInfo
import com.baidu.navisdk.ui.routeguide.model.NavStateManager
import com.baidu.navisdk.util.common.NavLogger

/**
 * desc   : 车道线
 */
open class RG3DLaneComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context), RG3DLaneLineView.SizeChangeCallback {

    val laneViewModel: LaneLineViewModel? = context.getViewModel(LaneLineViewModel::class.java)
    var rg3dLaneLineView: RG3DLaneLineView? = null
    /**
     * Holds the last list the observer delivered, which may be null. Configuration and size
     * changes replay it.
     */
    private var laneItems: ArrayList<Int>? = null
    val laneDataObserver = Observer<ArrayList<Int>?> {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "onLaneDataChange===")
        }
        // The list is cached before drawing, so a list skipped now because the lane is not ready
        // can still be drawn on a later resize.
        laneItems = it
        updateLaneLine(it)
    }

    override fun createView(i: Int, parentView: View?): View? {
        // Repeated calls reuse the existing view. A new view is built with the application context
        // and registers this component for size callbacks.
        if (rg3dLaneLineView == null) {
            val context = context.applicationContext
            rg3dLaneLineView = RG3DLaneLineView(context)
            rg3dLaneLineView?.mOnSizeChangeCallback = this
        }
        return rg3dLaneLineView as RG3DLaneLineView
    }

    override fun onInit() {
        super.onInit()
    }

    override fun onDestroy() {
        super.onDestroy()
        laneViewModel?.getLaneNumbersData()?.removeObserver(laneDataObserver)
        rg3dLaneLineView?.clearCaches()
        rg3dLaneLineView = null
    }

    override fun getContainerId(): Int = R.id.bn_rg_main_guide_car_container

    override fun registerObservers() {
        // Both observers use this component as the lifecycle owner.
        laneViewModel?.getLaneIconsData()?.observe(this, laneDataObserver)
        mContext.getViewModel(RouteGuideServiceVm::class.java)?.getStatusData()?.observe(this) {
            onTypeStateChange(it)
        }
    }

    private fun onTypeStateChange(value: Int?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "getCurrentTypeState: state = $value")
        }
        // A null status or any value other than 2 enters map mode with (7, true, 2). This happens
        // only while the lane is shown and navigation is running. Status 2 exits map mode.
        if (value == null || value != 2) {
            if (laneViewModel?.isLaneShown() == true && NavStateManager.getInstance().isNavigating()) {
                MapModeManager.getInstance().enterMapMode(7, true, 2)
            }
        } else {
            MapModeManager.getInstance().exitMapMode(false)
        }
    }

    open fun updateLaneLine(lineItems: ArrayList<Int>?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "updateLaneLine: lineItems size: " + lineItems?.size +", isLaneShow:"+ laneViewModel?.isLaneReady())
        }
        // A null or empty list only logs, and the view keeps what it last drew. A non-empty list
        // is dropped unless isLaneReady is true: a 3-lane list that arrives before readiness draws
        // nothing until a replay.
        if (lineItems != null && lineItems.size > 0) {
            if (laneViewModel?.isLaneReady() != true) {
                return
            }
            // The current route-guide state may be null. It is passed to the view along with the
            // list.
            val laneDisplayInfo: LaneDisplayInfo? = laneViewModel?.getRouteGuideState()?.value
            rg3dLaneLineView?.updateImageView(lineItems, laneDisplayInfo)
        } else {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(tag, "updateLaneLine: lineItems size is 0")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "onConfigurationChanged ===")
        }
        // Redraws from the cached list, because a configuration change brings no new lane data.
        updateLaneLine(laneItems)
    }

    //视图大小改变后回调
    override fun onSizeChanged2(w: Int, h: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(tag, "onSizeChange===")
        }
        updateLaneLine(laneItems)
    }

    override fun getViewName(): String = "LaneView3D"
}

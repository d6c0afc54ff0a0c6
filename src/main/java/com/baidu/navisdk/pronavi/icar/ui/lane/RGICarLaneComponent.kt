/*
 * Supplies the in-car lane-line component. It builds one RGICarLaneLineView, registers itself as
 * that view's size-change callback, and pushes lane icon lists from the view model's laneIconsData
 * into the view. The view is redrawn only when the list is non-empty and the view model reports
 * the lane line as on. The current route-guide state is passed along, cast to LaneDisplayInfo.
 */
package com.baidu.navisdk.pronavi.icar.ui.lane

import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneComponent
import com.baidu.navisdk.pronavi.ui.lane.RG3DLaneLineView
import com.baidu.navisdk.ui.routeguide.model.LaneDisplayInfo
import com.baidu.navisdk.util.common.NavLogger

/**
 * 车道线组件
 */
class RGICarLaneComponent(context: UiContext) : RG3DLaneComponent(context), RG3DLaneLineView.SizeChangeCallback {

    override fun updateLaneLine(laneLineItems: ArrayList<Int>?) {
        if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(logTag, "updateLaneLine: lineItems size: ${laneLineItems?.size}, isLaneShow:${laneViewModel?.isLaneLineOn}")
        if (laneLineItems != null && laneLineItems.size > 0) {
            if (laneViewModel?.isLaneLineOn == true) {
                // The cast is nullable, so a null route-guide state reaches the view as null.
                laneLineView?.updateImageView(laneLineItems, laneViewModel?.routeGuideState?.value as LaneDisplayInfo?)
            }
        } else {
            // An empty or null list leaves the view as it was; nothing is cleared.
            if (NavLogger.PRO_NAV.isDebugEnabled()) NavLogger.PRO_NAV.e(logTag, "updateLaneLine: lineItems size is 0")
        }
    }

    override fun createView(width: Int, convertView: View?): View? {
        // The view is created once and reused on later calls, so the callback is assigned only
        // when the view is created.
        if (laneLineView == null) {
            laneLineView = RGICarLaneLineView(context.applicationContext)
            laneLineView?.mOnSizeChangeCallback = this
        }
        return laneLineView as RG3DLaneLineView
    }

    /**
     * 返回容器id
     */
    override fun getContainerId() = R.id.bnav_icar_lane_container

    /**
     * 返回车道线组件关心的数据源
     */
    override fun registerObservers() {
        //需要更新车道线
        laneViewModel?.laneIconsData?.observe(this, laneDataObserver)
    }

    /**
     * 返回view名，用于识别自己
     */
    override fun getViewName(): String {
        return "ICarLaneView"
    }

}

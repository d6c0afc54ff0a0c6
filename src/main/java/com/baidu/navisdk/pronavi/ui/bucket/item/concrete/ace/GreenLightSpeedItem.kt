/*
 * Shows the green-light speed panel as a bucket item in the guidance UI. onStart subscribes three
 * observers with the item's lifecycle owner, and onStop removes them. Panel data from
 * TrafficLightViewModel goes straight to the view. A boolean from its lifecycleBus is stored in
 * visibleFlag. Width and height from AceDataModel's icon LiveData are stored and applied to the
 * view. getVisibility combines visibleFlag with route-guide state, and createView builds the view
 * with sizes for the current orientation, then replays the current model and any stored size.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.ace

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.AceDataModel
import com.baidu.navisdk.pronavi.data.vm.TrafficLightViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.widget.GreenLightSpeedView
import com.baidu.navisdk.ui.routeguide.ace.GreenLightSpeedInfo
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * Always reports itself as supported; whether it is shown is decided only by getVisibility.
 */
class GreenLightSpeedItem(
    uiContext: UiContext,
    data: BucketItemConfig,
    owner: LifecycleOwner,
) : BucketItem(uiContext, data, owner) {

    companion object {
        private const val TAG = "RGACE3DLightSpeedItem"
    }

    override fun isSupported() = true

    /**
     * 车头灯数据模型
     */
    private val viewModel by lazy { uiContext.getUiModel(TrafficLightViewModel::class.java) }

    /**
     * 是否显示
     */
    private var visibleFlag:Boolean = false

    /**
     * 车头灯View
     */
    private var greenLightView: GreenLightSpeedView? = null

    /**
     * Last size received from the icon LiveData; 0 means none has arrived yet, so applySize leaves
     * the layout-param size in place.
     */
    private var greenLightWidth: Int = 0
    private var greenLightHeight: Int = 0

    override fun onStart() {
        super.onStart()
        //车头灯面板数据 数据和显隐控制
        owner?.let {
            // The observers are bound to the owner, so each LiveData delivers only while that
            // owner is active; with no owner, nothing is subscribed.
            viewModel?.lifecycleBus?.observe(it, visibilityObserver)
            viewModel?.trafficLightLiveData?.observe(it, panelDataObserver)
            uiContext.getDataModel(AceDataModel::class.java)?.getIconLiveData()?.observe(it,greenLightObserver)
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel?.let {
            it.lifecycleBus.removeObserver(visibilityObserver)
            it.trafficLightLiveData.removeObserver(panelDataObserver)
        }
        uiContext.getDataModel(AceDataModel::class.java)?.getIconLiveData()?.removeObserver(greenLightObserver)
    }

    /**
     * Each check returns GONE on the first failure, in this order: route not calculated, yawing,
     * visibleFlag false, multi-route search active, crossroad green wave. Otherwise VISIBLE only
     * when checkUiState accepts the three state names.
     */
    override fun getVisibility(screenOritation: Int): Int {
        if (!RouteGuideManager.getInstance().hasCalcRouteOk()) {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(TAG, "visibility: not hasCalcRouteOk")
            return View.GONE
        }
        if (RouteGuideModel.getInstance().isYawing()) {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(TAG, "visibility: isYawing")
            return View.GONE
        }
        if (!visibleFlag) {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(TAG, "visibility: not show")
            return View.GONE
        }
        // Only an explicit true hides the item; a missing view model, a missing source or a null
        // value (null == true is false) all fall through to the later checks.
        uiContext.getUiModel(MultiRouteTabVM::class.java)?.getRouteSearchingSource()?.let {
            it.value == true
        }?.let {
            if (it) {
                if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(TAG, "visibility: is show multi route tab")
                return View.GONE
            }
        }
        if (BNRouteGuider.getInstance().isCrossRoadGreenWave) {
            if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.e(TAG, "visibility: is in CrossRoadGreenWave")
            return View.GONE
        }
        return if (uiContext.checkUiState("SimpleGuide", "EnlargeRoadmap", "Voice")) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun createView(parentView: ViewGroup,screenOritation: Int,context: Context,isBigConfig: Boolean): View {
        greenLightView = GreenLightSpeedView(context,screenOritation)
        // The branch for value 2, commented as landscape, uses the land dimensions; every other
        // value uses the default width and height.
        greenLightView?.layoutParams = if (screenOritation == 2) {
            //横屏大尺寸
            ViewGroup.MarginLayoutParams(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width_land),
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_height_land)
            )
        } else {
            ViewGroup.MarginLayoutParams(
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width),
                JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_height)
            )
        }
        // A new view starts empty, so it is filled from the view model's current model. Any size
        // stored before the view existed is then re-applied.
        updatePanelData(viewModel?.model)
        applySize()
        // greenLightView was assigned on the first line of this method, so the non-null assertion
        // holds here.
        return greenLightView!!
    }

    /**
     * Centers the panel under the speed view and adds the padding and start margin. For example,
     * speed view 100, panel width 60, padding 10, start 20 gives (100 - 60) / 2 + 10 + 20 = 50.
     * Only the panel width differs between the two branches.
     */
    override fun getHorizontalOffset(screenOritation: Int,adapterPadding: Int): Int {
        val offsetMargin: Int
        val startMargin: Int

        if (screenOritation == 2) {
            //横屏大尺寸
            offsetMargin = (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) - JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width_land)) / 2 + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
            startMargin = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start)
        } else {
            offsetMargin = (JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) - JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ace_3d_green_light_speed_width)) / 2 + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
            startMargin = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start)
        }

        return offsetMargin + startMargin
    }

    private val panelDataObserver = Observer<TrafficLightViewModel.TrafficLightModel>() { panelData: TrafficLightViewModel.TrafficLightModel? ->
        updatePanelData(panelData)
    }

    private val visibilityObserver = Observer<Boolean>() { show: Boolean ->
        refreshVisibility(show)
    }

    /**
     * A null model is logged but ignored, so the view keeps its last data.
     */
    private fun updatePanelData(panelData: TrafficLightViewModel.TrafficLightModel?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "updatePanelData: $panelData"
            )
        }
        panelData?.let {
            greenLightView?.setTrafficLightData(it)
        }
    }

    /**
     * visibleFlag is set first, so later getVisibility calls see the new value. A refresh is
     * skipped only when showing an item that is already visible; hiding, or showing a hidden item,
     * triggers refreshVisible.
     */
    private fun refreshVisibility(show: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "refreshVisibility: $visibleFlag -> $show"
            )
        }
        visibleFlag = show
        if (show && isVisible){

        }else{
            refreshVisible()
        }
    }

    private val greenLightObserver = Observer<GreenLightSpeedInfo>() { data: GreenLightSpeedInfo ->
        updateGreenLightSpeed(data)
    }

    /**
     * The size is stored even when no view exists yet, so createView can apply it later through
     * applySize.
     */
    private fun updateGreenLightSpeed(data: GreenLightSpeedInfo) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                TAG,
                "updateGreenLightSpeed: $data"
            )
        }
        greenLightWidth = data.width
        greenLightHeight = data.height
        applySize()
    }

    private fun applySize() {
        // Either dimension at 0 means no usable size, so the view keeps its current size.
        if (greenLightWidth == 0 || greenLightHeight == 0) return
        greenLightView?.updateViewSize(greenLightWidth,greenLightHeight)
    }
}

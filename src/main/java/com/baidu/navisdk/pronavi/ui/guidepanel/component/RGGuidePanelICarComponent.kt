/*
 * Extends the 2D guide panel with an RGGuidePanelICarView. The view takes over the container when
 * orientation is 2 on show, or when a configuration change reports landscape. Otherwise it is
 * hidden and the map mode manager's own views are restored. Panel data from GuidePanelICarVm
 * reaches the view through the inherited guideViewObserver, which showICarPanel attaches and
 * hideICarPanel removes. Other components use handleApi to hide the panel or move its bottom
 * margin. A top-module change to EnlargeRoadmap makes configuration changes re-apply the stored
 * offset.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.subviews.guides.GuideView
import com.baidu.navisdk.pronavi.data.vm.LaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.GuidePanelICarVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanelICarView
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.BottomPanelListener
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RGGuidePanelICarComponent(context: UiContext) : RGGuidePanel2DComponent(context) {

    private var iCarViewModel: GuidePanelICarVm? = null
    private var isRoadmapEnlarged = false

    /**
     * The default offset is the landscape panel height plus the shadow top, both in pixels; an API
     * request of type 20201 overwrites it.
     */
    private var guidePanelOffset = JarUtils.getResources()
        .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height) +
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)

    override fun onCreateContentView(id: Int, rootView: View?): View {
        // A new view is made when none exists or when the id is 2, which replaces any earlier
        // instance in guidePanelView.
        if (super.guidePanelView == null || id == 2) {
            guidePanelView = RGGuidePanelICarView(context.applicationContext)
        }

        // Fetches a listener from RGMultiMapComponent through the API center; a null result or a
        // missing resultA passes null, while a value of another type would throw on the cast.
        val subViewCallBackA = context.getApiCenter().target("RGMultiMapComponent").apiType(30001).call()
        guidePanelView?.setHelperListener(subViewCallBackA?.get("resultA") as BottomPanelListener?)
        return guidePanelView as RGGuidePanelICarView
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // The view is released before show or hide runs again. A null configuration counts as not
        // landscape and hides the panel.
        guidePanelView?.release()
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showICarPanel()
        } else {
            hideICarPanel()
        }
        if (isRoadmapEnlarged) {
            guidePanelView?.setBottomMarginTop(guidePanelOffset, true)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
    }

    override fun onTopModuleChanged(from: String?, moduleName: String?, bundle: Bundle?) {
        super.onTopModuleChanged(from, moduleName, bundle)
        if (moduleName == "EnlargeRoadmap") {
            isRoadmapEnlarged = true
        } else {
            isRoadmapEnlarged = false
        }

    }

    override fun onHide() {
        super.onHide()
        updateICarModel(false)
    }

    override fun onInitViewModel() {
        super.onInitViewModel()
        iCarViewModel = context.getViewModel(GuidePanelICarVm::class.java)
        // Subscribes only when orientation is 2; showICarPanel attaches the same observer again,
        // which LiveData accepts without duplicating it for the same owner.
        if (orientation == 2) {
            iCarViewModel?.panelData?.observe(this, guideViewObserver)
        }
    }
    override fun onBottomPanelChanged(isBottomPanel: Boolean) {
        super.onBottomPanelChanged(isBottomPanel)
        guidePanelView?.setSupportAnimator(!isBottomPanel)
    }

    fun updateICarModel(visibility: Boolean) {
        iCarViewModel?.setVisible(visibility)
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.getType()) {
            20200 -> {
                hideICarPanel()
            }
            20201 -> {
                // paramA becomes the stored offset that later configuration changes reuse while
                // the enlarged roadmap is on top; paramB decides whether layout is requested
                // immediately.
                guidePanelOffset = api.getInt("paramA")
                val requestLayoutImmediately = api.getBoolean("paramB")
                guidePanelView?.setBottomMarginTop(guidePanelOffset, requestLayoutImmediately)
            }
        }
        // Returns null for every request, including the two types handled above.
        return null
    }

    private fun showICarPanel() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "handleICarGuidePanelShow")
        }
        iCarViewModel?.let {
            // Applies the current value before observing, so isGuidePanelMode is already set for
            // the car-point check below; the observer then delivers later changes.
            it.panelData?.value?.let { guideViewLiveData ->
                isGuidePanelMode = guideViewLiveData.getGuideMode() == 2
                guidePanelView?.updateGuide(
                    guideViewLiveData
                )
            }
            it.panelData?.observe(this, guideViewObserver)
        }
        mContainerView?.visibility = View.VISIBLE
        MapModeManager.getInstance().hideSimpleGuideView()
        MapModeManager.getInstance().hideLaneLineView()
        MapModeManager.getInstance().hideHighwayView()
        MapModeManager.getInstance().hideAssistView()
        ensureGuideView()
        updateICarModel(true)
        //显示时通知小车位置
        if (!isGuidePanelMode) {
            val laneLineViewModel: LaneLineViewModel? = context.getViewModel(LaneLineViewModel::class.java)
            guidePanelView?.onCarPointShowChanged(laneLineViewModel?.visibleState?.value ?: false)
        }
    }

    fun ensureGuideView() {
        // With orientation 2, every call builds a new GuideView over the container, so each show
        // in that orientation replaces the previous instance.
        if (guideView == null || orientation == 2) {
            guideView = GuideView(context.applicationContext, mContainerView, context.getSubViewListener())
        }
        guideView?.show()
    }

    private fun hideICarPanel() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "handleICarGuidePanelHide")
        }
        iCarViewModel?.panelData?.removeObserver(guideViewObserver)
        mContainerView?.visibility = View.GONE
        MapModeManager.getInstance().showSimpleGuideView()
        MapModeManager.getInstance().showLaneLineView()
        MapModeManager.getInstance().showHighwayView()
        MapModeManager.getInstance().showAssistView()
        updateICarModel(false)
    }

    override fun onShow() {
        super.onShow()
        if (orientation == 2) {
            showICarPanel()
        } else {
            hideICarPanel()
        }
    }


    override fun getModuleName() = "GuidePanelICar"
}

/*
 * Shows a 3D guide panel in its container only while the route-guide service status is 2;
 * otherwise it restores the map mode manager's simple guide, lane line, highway and assist views.
 * onInitViewModel subscribes to the status and lane-line LiveData. onTypeStateChanged then
 * attaches or detaches guideModelObserver on the 3D view model's panel data, toggles container
 * visibility and tells the view model whether the panel is visible. Incoming ClassicGuidePanelData
 * feeds RGGuidePanel3DView, and lane-line visibility drives the car marker on that view.
 * onConfigurationChanged repeats the show or hide decision from the current status without
 * touching the panel-data observer.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.subviews.guides.GuideView
import com.baidu.navisdk.pronavi.data.vm.LaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.GuidePanel3DViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideServiceVm
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuidePanelData
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanel3DView
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.util.common.NavLogger

class RGGuidePanel3DComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {


    private var guidePanel3DView: RGGuidePanel3DView? = null

    private var guidePanelMode = false


    private var guide3DViewModel: GuidePanel3DViewModel? = null
    private var guideView: GuideView? = null

    override fun onCreateContainerView(id: Int, rootView: View?): ViewGroup? {
        mContainerView = rootView?.findViewById(R.id.bnav_rg_guide_panel_3d_container)
        return mContainerView
    }

    override fun onCreateContentView(id: Int, rootView: View?): View? {
        // Reuses one view across repeated content-view creation, so the same RGGuidePanel3DView
        // stays bound to this component and its observers.
        if(guidePanel3DView == null) {
            guidePanel3DView = RGGuidePanel3DView(context.applicationContext)
        }

        return guidePanel3DView
    }

    private fun setGuide3DModelActive(visibility: Boolean) {
        guide3DViewModel?.setPanelVisible(visibility)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initGuideView()
    }

    override fun onInitViewModel() {
        super.onInitViewModel()
        guide3DViewModel = context.getViewModel(GuidePanel3DViewModel::class.java)

        val routeGuideViewModel: RouteGuideServiceVm? = context.getViewModel(RouteGuideServiceVm::class.java)
        // LiveData replays the latest status to a newly active observer, so the show or hide
        // decision runs as soon as the lifecycle is active, not only on later changes.
        routeGuideViewModel?.statusData?.observe(this, this::onTypeStateChanged)

        val laneLineViewModel: LaneLineViewModel? = context.getViewModel(LaneLineViewModel::class.java)
        laneLineViewModel?.visibleState?.observe(this, this::onLaneLineStateChanged)
    }

    private val guideModelObserver = Observer<ClassicGuidePanelData> { onGuideModelChanged(it) }

    private fun initGuideView() {
        guidePanel3DView?.setProgress(0f)
        guideView = GuideView(context.applicationContext, mContainerView, context.getSubViewListener())
        mContainerView?.setOnClickListener {
            onViewClicked(it)
        }
    }

    private fun onViewClicked(v: View) {

    }

    private fun check3DMode(): Boolean {
        val currentTypeState = context.getViewModel(RouteGuideServiceVm::class.java)?.getStatus()
                ?: 1
        val is3DMode = currentTypeState == 2

        return is3DMode
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        val is3DGuidePanelMode = check3DMode()
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "$tag:",
                "onConfigurationChanged: is3DGuidePanelMode = $is3DGuidePanelMode" +
                        ", mContainerView = $mContainerView, guidePanel3DView = $guidePanel3DView"
            )
        }
        // This branch only re-applies visibility, the hidden map views and the car state for the
        // current status; it neither attaches guideModelObserver nor calls ensureGuideView.
        if (is3DGuidePanelMode) {
            mContainerView?.visibility = View.VISIBLE
            setGuide3DModelActive(true)
            MapModeManager.getInstance().hideSimpleGuideView()
            MapModeManager.getInstance().hideLaneLineView()
            MapModeManager.getInstance().hideHighwayView()
            MapModeManager.getInstance().hideAssistView()
            applyLaneLineState()
        } else {
            mContainerView?.visibility = View.GONE
            setGuide3DModelActive(false)
        }

    }

    private fun onTypeStateChanged(currentTypeState: Int?) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("$tag:", "getCurrentTypeState: state = $currentTypeState")
        }
        // Any status other than 2, including null, takes the hide path. The panel-data observer is
        // removed first, so no later model updates the hidden view.
        if (currentTypeState != 2) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    "$tag:",
                    "currentTypeState 2D: mContainerView = $mContainerView, guidePanel3DView = $guidePanel3DView"
                )
            }
            guide3DViewModel?.getPanelLiveData()?.removeObserver(guideModelObserver)
            mContainerView?.visibility = View.GONE
            MapModeManager.getInstance().showSimpleGuideView()
            MapModeManager.getInstance().showLaneLineView()
            MapModeManager.getInstance().showHighwayView()
            MapModeManager.getInstance().showAssistView()
            setGuide3DModelActive(false)
        } else {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    "$tag:",
                    "currentTypeState 3D: mContainerView = $mContainerView, guidePanel3DView = $guidePanel3DView"
                )
            }
            // LiveData ignores a second observe with the same observer and owner, so a repeated
            // status 2 does not add a duplicate subscription.
            guide3DViewModel?.getPanelLiveData()?.observe(this, guideModelObserver)
            mContainerView?.visibility = View.VISIBLE
            MapModeManager.getInstance().hideSimpleGuideView()
            MapModeManager.getInstance().hideLaneLineView()
            MapModeManager.getInstance().hideHighwayView()
            MapModeManager.getInstance().hideAssistView()
            // Creates the GuideView if initGuideView left none, then shows it.
            ensureGuideView()
            setGuide3DModelActive(true)
            // Pushes the current lane-line value at once, so the car marker matches it when the
            // panel becomes visible.
            applyLaneLineState()
        }
    }

    private fun onLaneLineStateChanged(state: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("$tag:", "mLaneLineDisplayState: state = $state")
        }
        guidePanel3DView?.updateCarVisibility(state)
    }

    private fun applyLaneLineState() {
        val laneLineViewModel: LaneLineViewModel? = context.getViewModel(LaneLineViewModel::class.java)
        if (laneLineViewModel != null) {
            // A missing or null visibleState value counts as false, which hides the car marker.
            guidePanel3DView?.updateCarVisibility(laneLineViewModel.visibleState?.value == true)
        }
    }

    private fun ensureGuideView() {
        if (guideView == null) {
            guideView = GuideView(context.applicationContext, mContainerView, context.getSubViewListener())
        }
        guideView?.show()
    }

    private fun onGuideModelChanged(model: ClassicGuidePanelData) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(
                "$tag:",
                "getGuideViewLiveData: model = $model,mContainerView = $mContainerView, guidePanel3DView = $guidePanel3DView"
            )
        }
        guidePanelMode = model.getGuideMode() == 2
        guidePanel3DView?.updateGuide(model)
    }

    override fun getModuleName() = "RGGuidePanel3DComponent"

}

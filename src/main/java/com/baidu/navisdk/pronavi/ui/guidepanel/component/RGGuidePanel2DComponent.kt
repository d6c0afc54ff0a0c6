/*
 * Binds a guide panel container from the root view and forwards classic guide-panel models and
 * lane-line visibility to whichever GuidePanelCallback2 is set. onInitViewModel registers the
 * lane-line observer. guideViewObserver is only a ready-made Observer that subclasses attach to
 * their own LiveData. Each model it receives refreshes isGuidePanelMode, which then decides
 * whether lane-line changes reach onCarPointShowChanged. setupView runs after view creation,
 * resets progress and builds a GuideView over the container.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.subviews.guides.GuideView
import com.baidu.navisdk.pronavi.data.vm.LaneLineViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuidePanelVm
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.GuidePanelCallback2
import com.baidu.navisdk.util.common.NavLogger

open class RGGuidePanel2DComponent(context: UiContext) : RGUiModuleGroup<UiContext>(context) {
    var guidePanelView: GuidePanelCallback2? = null
    var guideView: GuideView? = null

    /**
     * True only while the latest model's guide mode is 2; read by onLaneLineStateChanged and by
     * subclasses before they report the car point.
     */
    var isGuidePanelMode = false

    override fun onCreateContainerView(id: Int, rootView: View?): ViewGroup? {
        mContainerView = rootView?.findViewById(R.id.bnav_rg_2d_panel)
        mContainerView?.setOnClickListener {
            onPanelClicked(it)
        }
        return mContainerView
    }

    override fun onViewCreated() {
        super.onViewCreated()
        setupView()
    }

    override fun onInitViewModel() {
        val laneLineViewModel: LaneLineViewModel? = context.getViewModel(LaneLineViewModel::class.java)
        laneLineViewModel?.visibleState?.observe(this) { state -> onLaneLineStateChanged(state) }
    }

    /**
     * Kept as one public instance so subclasses can observe and later remove exactly this
     * observer, because removeObserver matches by identity.
     */
    val guideViewObserver = Observer<ClassicGuidePanelVm> { onGuideModelChanged(it) }

    private fun onGuideModelChanged(model: ClassicGuidePanelVm) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("$tag:", "getGuideViewLiveData: model = $model")
        }
        isGuidePanelMode = model.getGuideMode() == 2
        guidePanelView?.updateGuide(model)

    }

    private fun onViewClicked(view: View) {

    }

    private fun onLaneLineStateChanged(state: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("$tag:", "mLaneLineDisplayState: state = $state")

        }
        if (!isGuidePanelMode) {
            //引导态下，通知carpoint的位置
            guidePanelView?.onCarPointShowChanged(state)
        }
    }


    open fun setupView() {
        guidePanelView?.setProgress(0f)
        guideView = GuideView(context.applicationContext, mContainerView, context.getSubViewListener())
        // Replaces the click listener set in onCreateContainerView, so from here on clicks reach
        // onViewClicked instead of onPanelClicked.
        mContainerView?.setOnClickListener {
            onViewClicked(it)
        }
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
    }

    override fun getModuleName() = "GuidePanelCarLife"

    private fun onPanelClicked(view: View) {

    }


}

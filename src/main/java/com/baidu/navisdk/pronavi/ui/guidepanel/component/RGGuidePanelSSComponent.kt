/*
 * Shows the guide panel on small screens, built on the 2D guide panel component, and runs a Lottie
 * animation from the live state in LottieStateViewModel. The panel view is created once and placed
 * in a container that findContainer looks up by id and keeps in mContainerView. When the component
 * binds, it builds the LottieAnimView inside that container and observes the state: a null state
 * clears the animation and any other state plays it. addObservers gets RouteGuideVm and attaches
 * the inherited guideViewObserver to its panel data, and removeObservers detaches it from that
 * same instance. On a configuration change the view re-applies its margins and layout for the new
 * orientation and replays the current state.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.component

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.LottieStateViewModel
import com.baidu.navisdk.pronavi.data.vm.LottieStateViewModel.LottieState
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.RGGuidePanelSSView
import com.baidu.navisdk.pronavi.ui.guidepanel.lottie.LottieAnimView
import com.baidu.navisdk.util.common.NavLogger

class RGGuidePanelSSComponent(context: UiContext) :
    RGGuidePanel2DComponent(context) {

    companion object {
        /**
         * A click listener makes the container clickable, so taps on it are consumed here and do
         * not pass to views behind it.
         */
        private fun onViewClicked(view: View) {
            // 仅消费点击事件
        }

        /**
         * Static bridge that passes an observed state to the component's private handler.
         */
        private fun onLottieStateChanged(callback: RGGuidePanelSSComponent, it: LottieState?) {
            callback.handleLottieAnimator(it)
        }
    }

    private var routeGuideVm: RouteGuideVm? = null
    private var lottieAnimView: LottieAnimView? = null

    override fun setupView() {
        // The panel starts with zero progress.
        guidePanelView?.setProgress(0f)
        mContainerView?.setOnClickListener {
            onViewClicked(it)
        }
    }

    override fun createView(index: Int, parent: View?): View {
        // The view is built once and reused, so every call returns the same instance whatever
        // index and parent are.
        if (guidePanelView == null) {
            guidePanelView = RGGuidePanelSSView(mContext as UiContext)
        }
        return guidePanelView as RGGuidePanelSSView
    }

    override fun onBind() {
        super.onBind()
        lottieAnimView = LottieAnimView(
            mContainerView,
            R.id.bnav_rg_ss_guide_panel_lottie_anim_view,
            true
        )

        val lottieStateVm = (uiContext as UiContext).getViewModel(LottieStateViewModel::class.java)
        // Observed with this component as lifecycle owner, so updates stop when its lifecycle
        // ends.
        lottieStateVm?.stateLiveData?.observe(this) {
            onLottieStateChanged(this, it)
        }
    }

    override fun removeObservers() {
        super.removeObservers()
        // Uses the instance stored by addObservers, so the observer leaves the same LiveData it
        // was added to.
        routeGuideVm?.panelData?.removeObserver(guideViewObserver)
    }

    override fun addObservers() {
        super.addObservers()
        routeGuideVm = (mContext as UiContext).getViewModel(RouteGuideVm::class.java)
        routeGuideVm?.panelData?.observe(this, guideViewObserver)
    }

    override fun onRelease() {
        super.onRelease()
    }

    private fun handleLottieAnimator(state: LottieState?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "handleLottieAnimator: $state")
        }
        // A null state means no animation, so the view is cleared instead of played.
        if (state == null) {
            lottieAnimView?.clear()
            return
        }

        lottieAnimView?.play(state)
    }

    override fun findContainer(index: Int, root: View?): ViewGroup? {
        // Also stores the container in mContainerView, which setupView, onBind and
        // onConfigurationChanged use; the result is null if root is null or the id is not found.
        return root?.findViewById<ViewGroup?>(R.id.bnav_rg_small_screen_guide_panel_container)
            .also { mContainerView = it }
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        val guidePanelView = this.guidePanelView
        // A null configuration falls back to portrait.
        val orientation = configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        guidePanelView?.setGuideMargin(orientation)
        lottieAnimView?.updateLayout(mContainerView, orientation)

        // The observer fires only on changes, so the current value is read directly and replayed
        // to fit the new layout.
        val lottieStateVm = (uiContext as UiContext).getViewModel(LottieStateViewModel::class.java)
        val value = lottieStateVm?.stateLiveData?.value
        handleLottieAnimator(value)
    }

    override fun getTagName(): String {
        return "RGGuidePanelSSComponent"
    }
}

/*
 * Hosts a lane line subview inside a bucket slot. createView builds a MapModeSubview, detaches its
 * content view from any earlier parent and wraps it in a horizontally centered RelativeLayout.
 * Visibility depends on a panel mode from RouteGuideServiceVm status data, observed between
 * onStart and onStop, and on a boolean queried from the RGNormalLaneLineComponent API. The subview
 * is disposed in onDestroy.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideServiceVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubview
import com.baidu.navisdk.util.common.NavLogger

/**
 * 车道线
 *
 */
class LaneLineItem(uiContext: UiContext?, config: BucketItemConfig?, lifecycleOwner: LifecycleOwner?) :
		BucketItem(uiContext, config, lifecycleOwner) {
	/**
	 * Only createView assigns this field, so it stays null until a view is built; that is why
	 * resolveVisibility and onDestroy use safe calls.
	 */
	var subView: MapModeSubview? = null
        private set
    /**
     * This starts at 1, the only mode in which resolveVisibility can return VISIBLE, so the item
     * can show before any status value arrives.
     */
    private var panelMode = 1

    /**
     * Ignores repeated modes; any change of mode triggers refreshVisible(), so the lane line hides
     * when the mode leaves 1 and shows again when it returns to 1.
     */
    private fun updateGuidePanelMode(mode: Int) {
        val logger = NavLogger.PRO_NAV
        if (logger.isPerformanceLogEnable()) {
            logger.e("LaneLineItem", "updateGuidePanelMode: $mode")
        }
        if (panelMode == mode) {
            return
        }
        panelMode = mode
        refreshVisible()
    }

    /**
     * The observer is held in a field so that onStop removes the same instance that onStart
     * registered; a fresh lambda would not match.
     */
    private val modeObserver = Observer<Int> {
        updateGuidePanelMode(it)
    }

    companion object {

    }

	override fun isDisplayable(): Boolean {
		return true
	}

	private fun isLaneLineEnabled(): Boolean {
        // A null anywhere in the chain (API center, target, call result or the "resultA" value)
        // falls back to false, which makes resolveVisibility return GONE.
        return businessContext?.getApiCenter()?.target("RGNormalLaneLineComponent")?.func(10001)
            ?.call()?.getBoolean("resultA") ?: false
    }

	override fun resolveVisibility(index: Int): Int {
        // The subview's panel view is hidden on every visibility pass, whatever this item's own
        // result turns out to be.
        subView?.let {
			it.getPanelView()?.visibility = GONE
		}
        // For example, mode 2 returns GONE without querying the component, while mode 1 returns
        // VISIBLE only when isLaneLineEnabled is true.
        if (panelMode != 1) {
            return GONE
        }
        if (isLaneLineEnabled()) return VISIBLE
        return GONE
    }

	override fun onDestroy() {
		super.onDestroy()
        subView?.dispose()
	}

    override fun onStart() {
        super.onStart()
        // When lifecycleOwner is null nothing is observed, so panelMode stays at its current value
        // and mode changes never reach this item.
        lifecycleOwner?.let { lifecycleOwner ->
            businessContext.getViewModel(RouteGuideServiceVm::class.java)?.apply {
                getStatusData()?.observe(lifecycleOwner, modeObserver)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        businessContext.getViewModel(RouteGuideServiceVm::class.java)?.getStatusData()?.removeObserver(modeObserver)
    }

	/**
	 * 创建View
	 * @param parentView parentView
	 * @param index index
	 * @param context context
	 * @param createReal createReal
	 * @return View
	 */
	override fun createView(parentView: ViewGroup, index: Int, context: Context, createReal: Boolean): View {
		val group: RelativeLayout = RelativeLayout(context)
        // Each call builds a new subview and stores it in the field that resolveVisibility and
        // onDestroy read.
        val subView = MapModeSubview(businessContext.getContext(), null, businessContext.getSubViewListener(), 102)
        this.subView = subView
        // A view can have only one parent, so if the content view is already attached, that parent
        // is set to GONE and the view is removed before being added to group.
        if (subView.getContentView().parent != null) {
			(subView.getContentView().parent as View).visibility = GONE
			val p: ViewGroup = subView.getContentView().parent as ViewGroup
			p.removeView(subView.getContentView())
		}
		// show and refresh run on the subview before its content view is attached to group.
		subView.show()
		subView.refresh()
		val params = RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
		)
		// The content view wraps its own size and is centered horizontally, while group is given
		// MATCH_PARENT margin params to fill its parent.
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
		val pm: ViewGroup.MarginLayoutParams =
			ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		group.layoutParams = pm
		group.addView(subView.getContentView(), params)
		return group
	}

}

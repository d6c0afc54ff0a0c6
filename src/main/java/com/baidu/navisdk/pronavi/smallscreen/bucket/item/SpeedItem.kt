/*
 * Provides a small-screen speed bucket item with two child views, a legacy 2D speed view and a
 * dial view. Each child is sized square to speedViewOffset, inside a container sized square to
 * speedViewSize. Speed updates push the text, over-speed flag, text size and unit into whichever
 * view the base class holds as currentSpeedView, but only while the item is visible. The
 * visibility computation hides the item until route calculation has succeeded and while isYawing
 * is set. A style refresh re-applies both sizes after the base class has refreshed.
 */
package com.baidu.navisdk.pronavi.smallscreen.bucket.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel.SpeedShowModel
import com.baidu.navisdk.pronavi.smallscreen.speed.SpeedDialView
import com.baidu.navisdk.pronavi.smallscreen.speed.SpeedView2DLegacy
import com.baidu.navisdk.pronavi.smallscreen.utils.SmallScreenUtils
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.BaseSpeedItem
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger

class SpeedItem(
    uiContext: UiContext, itemData: BucketItemConfig, owner: LifecycleOwner
) : BaseSpeedItem(uiContext, itemData, owner) {

    override fun getSpeedViewSize(): Int {
        return uiContext.dimenResolver.getDimen(
            "speed", R.dimen.nsdk_rg_ss_2d_speed_parent_view_size
        )
    }

    /**
     * This value is the width and height of both child views, both at creation and in
     * onRefreshViewStyle.
     */
    override fun getSpeedViewOffset(): Int {
        return uiContext.dimenResolver.getDimen("speed", R.dimen.nsdk_rg_ss_2d_speed_view_size)
    }

    override fun updateCurCarSpeed(data: SpeedShowModel?) {
        val show = isVisible
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log("RGSSSpeedItem", "updateCurCarSpeed: $show, $data")
        }
        // Null data, a hidden item or a missing current view all skip the update silently. The
        // text size is re-read on every update, so a changed dimen takes effect on the next speed
        // change.
        if (data != null && show && currentSpeedView != null) {
            val textSize =
                uiContext.dimenResolver.getDimen(
                    "speed",
                    R.dimen.nsdk_rg_ss_2d_speed_text_size
                );
            currentSpeedView?.setCurSpeed(
                data.getSpeedContent(),
                data.isOverSpeed(),
                textSize,
                data.getSpeedUnit()
            );
        }
    }

    override fun getItemSpacing(index: Int, count: Int): Int {
        return SmallScreenUtils.getDimenPx(uiContext, R.dimen.nsdk_rg_ss_2d_speed_margin_left)
    }

    override fun getSpeedView(): BaseSpeedView {
        return speedView2.value
    }


    override fun getClockView(): BaseSpeedView {
        return dialView.value
    }

    /**
     * speedViewOffset is read only on first access. Later dimen changes reach this view only
     * through onRefreshViewStyle.
     */
    private val speedView2 = lazy {
        SpeedView2DLegacy(uiContext).apply {
            layoutParams =
                FrameLayout.LayoutParams(speedViewOffset, speedViewOffset)
        }
    }
    /**
     * The dial view is sized the same way and is what getClockView returns.
     */
    private val dialView = lazy {
        SpeedDialView(uiContext).apply {
            layoutParams =
                FrameLayout.LayoutParams(speedViewOffset, speedViewOffset)
        }
    }

    /**
     * The incoming visibility is ignored, and the route state alone decides. The calculation check
     * comes first, so isYawing is consulted only once a route exists.
     */
    override fun computeVisibility(visibility: Int): Int {
        if (!RouteGuideManager.getInstance().hasCalcRouteOk()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log("RGSSSpeedItem", "visibility: not hasCalcRouteOk")
            }
            return View.GONE
        }
        if (RouteGuideModel.getInstance().isYawing) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log("RGSSSpeedItem", "visibility: isYawing")
            }
            return View.GONE
        }

        return View.VISIBLE
    }

    override fun onRefreshViewStyle(orientation: Int) {
        // The base refresh runs first so that the sizes set below are not overwritten. Each view
        // is resized only when its params are MarginLayoutParams. The FrameLayout params set at
        // creation qualify.
        super.onRefreshViewStyle(orientation)
        val lpSpeedView =
            speedView.layoutParams as? ViewGroup.MarginLayoutParams
        val lpDialView =
            clockView.layoutParams as? ViewGroup.MarginLayoutParams
        if (lpSpeedView != null) {
            lpSpeedView.width = speedViewOffset
            lpSpeedView.height = speedViewOffset
            // The params are re-assigned rather than only mutated, so the view is told to lay out
            // again with the new size.
            speedView.layoutParams = lpSpeedView
        }
        if (lpDialView != null) {
            lpDialView.width = speedViewOffset
            lpDialView.height = speedViewOffset
            clockView.layoutParams = lpDialView
        }

        // The item's own container is skipped when it has no view yet or its params are not margin
        // params.
        val lp = this.view?.layoutParams as? ViewGroup.MarginLayoutParams
        lp?.apply {
            width = speedViewSize
            height = speedViewSize
            view?.layoutParams = this
        }

    }

    override fun applyVisibility(visibility: Int) {
        super.applyVisibility(visibility)
    }
}

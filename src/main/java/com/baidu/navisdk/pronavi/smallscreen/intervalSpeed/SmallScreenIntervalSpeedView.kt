/*
 * Supplies the small-screen parts that IntervalSpeedHolder uses: the background drawable and
 * height, the root layout, and the high and normal speed views. Inflation and scaled sizes go
 * through the UI context's view inflater with the interval_speed key. updateCurSpeed passes each
 * non-null speed model to the current speed view with a scaled text size.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.intervalspeed.IntervalSpeedHolder
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 小屏幕的区间测速视图
 */
class SmallScreenIntervalSpeedView(uiContext: UiContext) : IntervalSpeedHolder(uiContext) {
    private val speedTypeKey = "interval_speed"

    companion object {
        private const val TAG = "BNSSIntervalSpeedView"
    }

    override fun getBgResId(): Int {
        return R.drawable.bnav_interval_speed_ss_bg
    }

    override fun getBgHeight(): Int {
        // Falls back to the unscaled dimension through ViewUtils when there is no UI context or
        // inflater.
        return uiContext?.viewInflater?.scaleIntFor(speedTypeKey, R.dimen.nsdk_rg_ss_interval_speed_view_height) ?: ViewUtils.getDimenPixels(R.dimen.nsdk_rg_ss_interval_speed_view_height)
    }

    override fun createHighSpeedView(): BaseSpeedView {
        // Both speed-view factories need a non-null uiContext, otherwise the !! throws.
        return SmallIntervalSpeedTextView(uiContext!!)
    }

    override fun createNormalSpeedView(): BaseSpeedView {
        return SmallIntervalSpeedView(uiContext!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.bnav_rg_ss_interval_speed_layout
    }

    override fun inflateRootView(uiContext: UiContext, p: ViewGroup): View? {
        // attachToRoot is false, so the view is returned without being added to p.
        return uiContext.viewInflater.inflateView(uiContext.applicationContext, getLayoutId(), p, false, speedTypeKey)
    }

    override fun updateCurSpeed(speedModel: SpeedViewModel.SpeedShowModel?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.log(TAG, "updateCurSpeed: $speedModel ")
        }
        // A null model changes nothing. Without an inflater the text size passed on is 0, and
        // nothing happens if speedView is null.
        speedModel?.let { model ->
            val textSize = uiContext?.viewInflater?.scaleIntFor(speedTypeKey,
                R.dimen.nsdk_rg_ss_2d_speed_text_size) ?: 0
            speedView?.setCurSpeed(model.speedContent, model.isOverSpeed, textSize, model.speedUnit)
        }
    }
}

/*
 * Small-screen 2D speed panel built on ProNavLegacySpeedView that sends inflation, speed text
 * size, backgrounds, text colors and background clearing to the UiContext adapter under the
 * "speed" key. It reuses the same layout, dimension and drawable resources as SpeedView2D.
 */
package com.baidu.navisdk.pronavi.smallscreen.speed

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.ProNavLegacySpeedView

open class SpeedView2DLegacy : ProNavLegacySpeedView {
    @JvmOverloads
    constructor(uiContext: UiContext, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(uiContext, attrs, defStyleAttr)

    override fun inflateLayout(uiContext: UiContext) {
        // Uses the same "speed" key as getDefaultSpeedSize, which ties the inflated layout to its
        // text scaling.
        uiContext.adapter.inflateView(uiContext.applicationContext, layoutId, this, true, "speed")
    }

    override fun getLayoutId(): Int {
        return R.layout.bnav_layout_rg_ss_2d_speed_view
    }

    override fun getDefaultSpeedSize(): Int {
        return uiContext.adapter.scaleIntFor("speed", R.dimen.nsdk_rg_ss_2d_speed_text_size)
    }

    override fun setViewBgRes(view: View, bgRes: Int) {
        uiContext.adapter.setViewBackground(view, bgRes)
    }

    /**
     * Returns one drawable whatever isShow is, so the visible and hidden states look the same.
     */
    override fun getBackgroundRes(isShow: Boolean): Int {
        return R.drawable.bnav_ss_common_speed_bg
    }

    override fun setTextColorRes(textView: TextView, color: Int) {
        uiContext.adapter.setTextColor(textView, color)
    }

    /**
     * The adapter's setView does the clearing instead of a direct background reset.
     */
    override fun clearViewBg(view: View) {
        uiContext.adapter.setView(view)
    }

    companion object
}

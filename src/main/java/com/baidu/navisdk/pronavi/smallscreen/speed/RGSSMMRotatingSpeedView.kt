/*
 * Small-screen rotating speed view that sends inflation, speed text size, backgrounds and text
 * colors to the UiContext adapter when a UiContext is present, and otherwise uses the parent's
 * behaviour. Every adapter call uses the same "ace_speed" key, so the inflated layout and its
 * scaled sizes share one entry. Only the four-argument constructor carries a UiContext; the
 * JvmOverloads constructor passes null, so those instances take the parent paths everywhere.
 */
package com.baidu.navisdk.pronavi.smallscreen.speed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMRotatingSpeedView

class RGSSMMRotatingSpeedView : RGMMRotatingSpeedView {
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, uiContext: UiContext?) : super(context, attrs, defStyleAttr, uiContext)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(context, attrs, defStyleAttr, null)
    /**
     * Inflates with the UiContext's application context rather than a caller-supplied context.
     */
    constructor(uiContext: UiContext, attrs: AttributeSet?) : this(uiContext.applicationContext, attrs, 0, uiContext)

    override fun inflateLayout(context: Context, uiContext: UiContext?) {
        // A null uiContext means the view was built without one, so the parent's own inflation is
        // kept.
        if (uiContext == null) {
            super.inflateLayout(context, uiContext)
        } else {
            uiContext.adapter.inflateView(context, layoutId, this, true, "ace_speed")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.nsdk_layout_rg_ss_green_light_top_speed_part
    }

    /**
     * The speed string is ignored: every value gets the same dimension resource.
     */
    override fun getSpeedTextSize(speed: String): Int {
        val sizeId: Int = R.dimen.nsdk_rg_ss_green_speed_speed_text_size
        // When there is no uiContext or adapter, the raw dimension is used as a pixel offset
        // without adapter scaling.
        return uiContext?.adapter?.scaleIntFor("ace_speed", sizeId)
            ?: context.resources.getDimensionPixelOffset(sizeId)
    }

    override fun setViewBgRes(view: View, bgRes: Int) {
        // The parent method is only the fallback for a missing uiContext or adapter.
        uiContext?.adapter?.setViewBackground(view, bgRes)
            ?: super.setViewBgRes(view, bgRes)
    }

    override fun setTextColorRes(textView: TextView, color: Int) {
        uiContext?.adapter?.setTextColor(textView, color)
            ?: super.setTextColorRes(textView, color)
    }

    companion object
}

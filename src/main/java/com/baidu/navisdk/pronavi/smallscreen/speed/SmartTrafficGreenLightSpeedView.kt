/*
 * Smart-traffic green-light speed panel that inflates its layout and scales its sizes through the
 * UiContext adapter under the "ace_speed" key. Unlike the rotating view, it requires a non-null
 * UiContext and has no fallback path.
 */
package com.baidu.navisdk.pronavi.smallscreen.speed

import android.util.AttributeSet
import android.util.TypedValue
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapSubView

class SmartTrafficGreenLightSpeedView : MapSubView {
    @JvmOverloads
    constructor(uiContext: UiContext, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(uiContext, attrs, defStyleAttr)

    override fun inflateLayout(uiContext: UiContext) {
        uiContext.adapter.inflateView(uiContext.applicationContext, layoutId, this, true, "ace_speed")
    }

    override fun getLayoutId(): Int {
        return R.layout.nsdk_layout_rg_ss_smart_traffic_green_light_speed_view
    }

    override fun setRangeText(rangeMin: Int, rangeMax: Int) {
        // Example: a range of 30 to 60 gives "30~60", which is 5 characters and keeps the 20dp
        // size; 100 to 120 gives "100~120", which is 7 characters and drops to 18dp.
        mRangeView.text = "${rangeMin}~$rangeMax"
        val textSizeId = if (mRangeView.text.length > 5) {
             R.dimen.nsdk_rg_ss_navi_dimens_18dp
        } else {
            R.dimen.nsdk_rg_ss_navi_dimens_20dp
        }
        // This goes through the scaleInt override below, so the adapter scales the size, which is
        // then applied in pixels.
        val textSize = scaleInt(textSizeId).toFloat()
        mRangeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    override fun scaleInt(sizeId: Int): Int {
        return uiContext.adapter.scaleIntFor("ace_speed", sizeId)
    }

    companion object
}

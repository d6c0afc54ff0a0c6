/*
 * Provides the small-screen interval speed text view on SpeedView2DLegacy. It inflates its layout
 * into itself under the interval_speed key and animates through a 2D helper.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.util.AttributeSet
import com.baidu.navisdk.pronavi.smallscreen.speed.SpeedView2DLegacy
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper3
import com.baidu.navisdk.pronavi.ui.speed.helper.Speed2DAnimationHelper

class SmallIntervalSpeedTextView @JvmOverloads constructor(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpeedView2DLegacy(uiContext, attrs, defStyleAttr) {

    override fun inflateLayout(uiContext: UiContext) {
        uiContext.viewInflater.inflateView(uiContext.applicationContext, layoutId, this, true, "interval_speed")
    }

    override fun getRealAnimationHelper(): SpeedAnimationHelper3 {
        // mInnerView must already be set when this is called, otherwise the !! throws.
        return Speed2DAnimationHelper(this, mInnerView!!)
    }
}

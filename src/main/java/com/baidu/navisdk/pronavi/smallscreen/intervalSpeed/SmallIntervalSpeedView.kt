/*
 * Provides the small-screen interval speed view on SpeedView2D. It inflates its layout into itself
 * under the interval_speed key and uses a 2D animation helper.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.util.AttributeSet
import com.baidu.navisdk.pronavi.smallscreen.speed.SpeedView2D
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper3
import com.baidu.navisdk.pronavi.ui.speed.helper.Speed2DAnimationHelper

class SmallIntervalSpeedView @JvmOverloads constructor(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SpeedView2D(uiContext, attrs, defStyleAttr) {

    override fun inflateLayout(uiContext: UiContext) {
        uiContext.viewInflater.inflateView(uiContext.applicationContext, layoutId, this, true, "interval_speed")
    }

    override fun getRealAnimationHelper(): SpeedAnimationHelper3 {
        // Needs mInnerView to be non-null at this point, otherwise the !! throws.
        return Speed2DAnimationHelper(this, mInnerView!!)
    }
}

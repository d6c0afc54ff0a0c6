/*
 * Supplies the look that the base speed badge applies on each normal or over-speed restyle. It
 * uses a fixed background and no outer ring. The inner drawables and text colour swap on
 * over-speed, the unit text is bold, and the layout is chosen by the iCar mode flag.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.graphics.Typeface
import android.util.AttributeSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.pronavi.util.MapLayoutUtil

open class ProNavSpeedView @JvmOverloads constructor(
    uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseSpeedView(uiContext, attrs, defStyle) {
    override fun getOuterViewBgRes(isOverSpeed: Boolean): Int {
        return 0
    }

    override fun getBackgroundRes(isOverSpeed: Boolean): Int {
        return R.drawable.bnav_common_speed_bg
    }

    override fun getInnerBaseBgViewBgRes(isOverSpeed: Boolean): Int {
        return if (isOverSpeed) {
            R.drawable.bn_rg_ic_2d_speed_over_inner
        } else {
            // The base hook returns 0, so the base layer is hidden at normal speed and shown only
            // when over the limit.
            super.getInnerBaseBgViewBgRes(isOverSpeed)
        }
    }

    override fun getInnerBgRes(isOverSpeed: Boolean): Int {
        return if (isOverSpeed) {
            R.drawable.bn_rg_ic_2d_speed_over_inner
        } else {
            R.drawable.bn_rg_ic_2d_speed_normal_inner
        }
    }

    override fun getSpeedTextColorRes(isOverSpeed: Boolean): Int {
        return if (isOverSpeed) {
            R.color.bnav_speed_view_over_speed_text_color
        } else {
            R.color.bnav_speed_view_normal_speed_text_color
        }
    }

    /**
     * This runs from the base constructor during inflation, before this subclass's own
     * initialisation, so it must not depend on subclass state.
     */
    override fun getLayoutId(): Int {
        return if (MapLayoutUtil.NaviModeConfig.isICarMode()) {
            R.layout.bnav_layout_rg_icar_speed_view
        } else {
            R.layout.bnav_layout_rg_2d_speed_view
        }
    }

    override fun getSpeedUnitStyle(): Typeface {
        return Typeface.defaultFromStyle(Typeface.BOLD)
    }
}

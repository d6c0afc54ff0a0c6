/*
 * A 2D speed badge built on BaseSpeedView, which takes its drawables, colors, layout and unit
 * typeface from these overrides. Every resource choice depends only on the over-speed flag. The
 * layout depends on whether ICar mode is active.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.graphics.Typeface
import android.util.AttributeSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.pronavi.util.MapLayoutUtil

/**
 * 2D速度模块自定义view
 */
open class SpeedView2D @JvmOverloads constructor(uiContext: UiContext, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseSpeedView(uiContext, attrs, defStyle) {

    /**
     * Returns 0 for both states, so no outer ring drawable is supplied.
     */
    override fun getOuterViewBgRes(isOverSpeed: Boolean): Int {
        return 0
    }

    override fun getBackgroundRes(isOverSpeed: Boolean): Int {
        return R.drawable.bnav_common_speed_bg
    }

    /**
     * Returns the over-speed inner drawable when over-speed and 0 otherwise.
     */
    override fun getInnerBaseBgRes(isOverSpeed: Boolean): Int {
        return if (isOverSpeed) {
            R.drawable.bn_rg_ic_2d_speed_over_inner
        } else {
            0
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
     * The mode is checked on every call through MapLayoutUtil.isICarMode().
     */
    override fun getLayoutId(): Int {
        return if (MapLayoutUtil.isICarMode()) {
            R.layout.bnav_layout_rg_icar_speed_view
        } else {
            R.layout.bnav_layout_rg_2d_speed_view
        }
    }

    /**
     * The speed unit uses the bold default typeface.
     */
    override fun getSpeedUnitStyle(): Typeface {
        return Typeface.defaultFromStyle(Typeface.BOLD)
    }

}

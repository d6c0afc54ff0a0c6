/*
 * Supplies the resources for the speed view that IntervalSpeedHolder shows in the I_HIGH_SPEED
 * style, built on ProNavSpeedView. Each override maps the alarming flag to a resource: the
 * over-speed inner drawable and over-speed text color when alarming, the normal inner drawable and
 * interval speed color otherwise. The background is the same common drawable whatever the flag.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed

import android.graphics.Typeface
import android.util.AttributeSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.ProNavSpeedView
import com.baidu.navisdk.pronavi.ui.speed.helper.Speed2DAnimationHelper
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper3
import com.baidu.navisdk.pronavi.util.MapLayoutUtil

class IntervalHighSpeedView @JvmOverloads constructor(context: UiContext, attrs: AttributeSet? = null, defStyleAttr : Int = 0)
    : ProNavSpeedView(context, attrs, defStyleAttr){

    override fun getBackgroundRes(highSpeedAlarm: Boolean): Int = R.drawable.bnav_common_speed_bg

    /**
     * When not alarming there is no base inner layer. When alarming, this and getInnerBgRes return
     * the same over-speed drawable.
     */
    override fun getInnerBaseBgRes(isAlarming: Boolean): Int {
        if (isAlarming) {
            return R.drawable.bn_rg_ic_2d_speed_over_inner
        }
        return 0
    }

    override fun getInnerBgRes(isAlarming: Boolean): Int {
        if (isAlarming) {
            return R.drawable.bn_rg_ic_2d_speed_over_inner
        }
        return R.drawable.bn_rg_ic_2d_speed_normal_inner
    }

    override fun getSpeedTextColorRes(isAlarming: Boolean): Int {
        if (isAlarming) {
            return R.color.nsdk_interval_cur_over_speed_color
        } else {
            return R.color.nsdk_interval_cur_speed_color
        }
    }
    override fun getOuterViewBgRes(isAlarming: Boolean): Int = 0

    override fun getLayoutId(): Int {
        return if (MapLayoutUtil.NaviModeConfig.isICarMode()) {
            R.layout.bnav_layout_rg_icar_speed_view
        } else {
            R.layout.bnav_layout_rg_2d_speed_view
        }
    }

    /**
     * The 2D animation helper is built on mInnerView, which must already be non-null when this is
     * called.
     */
    override fun getRealAnimationHelper(): SpeedAnimationHelper3 {
        return Speed2DAnimationHelper(this, mInnerView!!)
    }

    override fun getSpeedUnitStyle() = Typeface.defaultFromStyle(Typeface.BOLD)

}

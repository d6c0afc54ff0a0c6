/*
 * Shows a speed number and a unit inside a ConstraintLayout. Callers assign the child view
 * references for the number, unit and circle background, and each setter does nothing while its
 * view is null. When supportNightMode is true, colors and backgrounds go through ViewUtils.
 * Otherwise they are loaded directly from JarUtils resources. updateSpeed sets text, letter
 * spacing and pixel text size together, and iCar switches both the layout id and the text size to
 * their in-car variants.
 */
package com.baidu.navisdk.speed.speedview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 转圈车速View
 */
class BNRotatingSpeedView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mSpeedNumView: TextView? = null // 车速
    var mSpeedUnitView: TextView? = null // 车速单位
    var mCircleBgView: View? = null // 车速圈背景
    var mOverSpeedAnimBgView: View? = null // 超速时的动画背景
    var iCar: Boolean = false // 是否车机连接状态
    // 是否支持白天黑夜模式，true，支持，false代表不支持，直接赋值
    var supportNightMode: Boolean = true
    var mAttrs: AttributeSet? = attrs

    /**
     * With night mode off, the color is resolved once to a fixed int from JarUtils resources and
     * set directly on the text.
     */
    private fun setCurSpeedColor(@ColorRes color: Int) {
        mSpeedNumView?.let {
            if (supportNightMode) {
                ViewUtils.setTextColorRes(it, color)
            } else {
                it.setTextColor(JarUtils.getResources().getColor(color))
            }
        }

    }

    private fun setSpeedUnitColor(@ColorRes color: Int) {
        mSpeedUnitView?.let {
            if (supportNightMode) {
                ViewUtils.setTextColorRes(it, color)
            } else {
                it.setTextColor(JarUtils.getResources().getColor(color))
            }
        }
    }

    /**
     * Reads only iCar, so iCar has to be set before callers use this id if they want the in-car
     * layout.
     */
    fun getLayoutId(): Int {
        return if (iCar) {
            R.layout.nsdk_layout_rg_icar_green_light_top_speed_part
        } else R.layout.nsdk_layout_rg_green_light_top_speed_part
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setBg(@DrawableRes bgId: Int) {
        // A zero id means no background: the current background is cleared, and
        // setBackgroundResource(0) removes it as well.
        if (bgId == 0) {
            ViewUtils.clearBackground(this)
            setBackgroundResource(bgId)
        } else {
            if (supportNightMode) {
                ViewUtils.setBackgroundRes(this, bgId)
            } else {
                setBackground(JarUtils.getResources().getDrawable(bgId, null))
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setCircleBg(@DrawableRes bgId: Int) {
        // Follows the same rules as setBg, applied to the circle view, and does nothing while that
        // view is null.
        mCircleBgView?.let {
            if (bgId == 0) {
                ViewUtils.clearBackground(it)
                it.setBackgroundResource(bgId)
            } else {
                if (supportNightMode) {
                    ViewUtils.setBackgroundRes(it, bgId)
                } else {
                    it.background = JarUtils.getResources().getDrawable(bgId, null)
                }
            }
        }
    }

    /**
     * 更新车速
     *
     */
    @JvmOverloads
    fun updateSpeed(speed: String, unit: String = "km/h") {
        // 设置车速字符间隔
        mSpeedNumView?.letterSpacing = if (speed.equals("--")) {
            // The placeholder "--" keeps normal spacing, while real digits are drawn 0.05 em
            // tighter.
            0f
        } else {
            -0.05f
        }
        mSpeedNumView?.text = speed
        mSpeedUnitView?.text = unit

        //设置车速的字体大小
        val speedTextSize: Int = getSpeedTextSize(speed)
        // The size depends on the new text, so it is set after the text. Outside in-car mode,
        // "120" gets nsdk_rg_new_speed_text_size and "60" gets navi_dimens_28dp.
        mSpeedNumView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, speedTextSize.toFloat())
    }

    fun getSpeedTextSize(speed: String): Int {
        // In-car mode uses one size for any length. Otherwise only strings longer than two
        // characters get the larger dimension, so "100" does and "--" or "80" fall back to 28dp.
        if (iCar) {
            return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_icar_green_text_size)
        }
        return if (speed.length > 2) {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
        } else {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_28dp)
        }
    }

    /**
     * Delegates with the default "km/h" unit, so any unit set earlier is overwritten.
     */
    @JvmOverloads
    fun setSpeed(speed: String) {
        updateSpeed(speed)
    }


}

/*
 * Draws a circular speed badge from stacked layers: an outer ring, an inner background layer that
 * carries animations, an extra front layer used for super over-speed, an inner front layer, and
 * the speed and unit texts. updateSpeed is the entry point. It sets the text, computes a speed
 * level, and then picks one of three paths: green light, over-speed, or normal. Each path stops
 * conflicting animations and starts new ones at most once, using boolean flags for this. It then
 * calls setViewStyle, which asks the open getters for resource ids and passes them to setters that
 * do nothing when the id is unchanged. Subclasses change the look by overriding those getters.
 */
package com.baidu.navisdk.pronavi.ui.speed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper
import com.baidu.navisdk.ui.routeguide.ace.SpeedLevelCalc
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 3D速度模块自定义view
 */
open class RG3DSpeedView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // 外圈
    var mOutView: View? = null

    /**
     * 内圈 背景层，承载动画内容
     */
    var mInnerBgView: View? = null

    /**
     * 内圈 额外前景层，超级超速时显示
     */
    var mInnerextraFrontView: View? = null

    /**
     * 内圈 前景层
     */
    var mInnerView: View? = null
    private var speedText: TextView? = null
    private var speedUnitText: TextView? = null

    // 记录对应的绿灯状态与超速状态，避免徒增动画消耗
    private var overSpeedShown = false
    /**
     * Set when a green animation is started. It is cleared by stopAllAnim, so the animation is not
     * restarted on every update during a green period.
     */
    private var greenLightShown = false
    /**
     * True while the super over-speed animation is running. It lets setOverSpeed start that
     * animation once and stop it when the level drops back to plain over-speed.
     */
    private var superOverSpeedActive = false
    /**
     * The green-light flag from the latest updateSpeed call. refreshGreenLight reads it.
     */
    private var showGreenLight = false

    /**
     * Resource caches start at 0. A first call that also passes 0 therefore returns early and
     * leaves the view as inflated.
     */
    @ColorRes
    private var curSpeedColorRes: Int = 0

    @ColorRes
    private var speedUnitColorRes: Int = 0

    @DrawableRes
    private var bgRes: Int = 0

    @DrawableRes
    private var innerBgRes: Int = 0

    @DrawableRes
    private var innerBgViewBgRes: Int = 0

    @DrawableRes
    private var innerExtraFrontBgRes: Int = 0

    @DrawableRes
    private var outerViewBgRes: Int = 0

    /**
     * Picks the ViewUtils path when true and the direct platform calls when false. Nothing in this
     * class reassigns it.
     */
    private var useThemeResources = true

    // 动画是否支持，为false时不播放动画
    private var animatorSupported = true

    /**
     * Created on first animation use. The !! needs both inner layers, which init finds in the
     * layout; if either is missing, first use throws.
     */
    private val animationHelper by lazy { SpeedAnimationHelper(this, mInnerBgView!!, mInnerextraFrontView!!)}

    init {
        // The layout is inflated straight into this FrameLayout, and the decorative layers start
        // GONE until a setter gives them a nonzero drawable.
        ViewUtils.inflate(context, R.layout.bnav_layout_rg_3d_speed_view, this, true)
        mOutView = findViewById(R.id.bnav_rg_speed_out_circle_bg_layout)
        mInnerBgView = findViewById(R.id.bnav_rg_speed_inner_circle_bg_layout)
        mInnerextraFrontView = findViewById(R.id.bnav_rg_speed_inner_circle_extra_front_layout)
        mInnerView = findViewById(R.id.bnav_rg_speed_inner_circle_front_layout)
        speedText = findViewById(R.id.bnav_rg_cp_cur_car_speed)
        speedUnitText = findViewById(R.id.bnav_rg_cp_cur_car_speed_unit)
        // The listener always returns true, so touches on the badge are consumed and do not reach
        // views beneath it.
        setOnTouchListener { v, event ->
            consumeTouch(v, event)
        }
        mInnerBgView?.visibility = View.GONE
        mInnerextraFrontView?.visibility = View.GONE
        mOutView?.visibility = View.GONE
    }

    @DrawableRes
    open fun getOuterViewBgRes(isOverSpeed: Boolean, isGreenLit: Boolean): Int {
       return 0
    }

    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * An id equal to the cached one returns at once. With theme resources, id 0 removes the
     * background through ViewUtils and then clears the platform background.
     */
    fun setBg(@DrawableRes bgId: Int) {
        if (bgRes == bgId) return
        bgRes = bgId
        if (useThemeResources) {
            if (bgId == 0) {
                ViewUtils.removeBackground(this)
                setBackgroundResource(bgId)
            } else {
                ViewUtils.setBackgroundResource(this, bgId)
            }
        } else {
            setBackgroundResource(bgId)
        }
    }

    /**
     * Applies to the front layer mInnerView, not mInnerBgView.
     */
    fun setInnerBgRes(@DrawableRes bgId: Int) {
        if (innerBgRes == bgId) return
        innerBgRes = bgId
        mInnerView?.let { view ->
            if (useThemeResources) {
                if (bgId == 0) {
                    ViewUtils.removeBackground(view)
                    view.setBackgroundResource(bgId)
                } else {
                    ViewUtils.setBackgroundResource(view, bgId)
                }
            } else {
                view.setBackgroundResource(bgId)
            }
        }
    }

    /**
     * Also sets the layer's alpha and visibility. Both are updated only when the id changes: the
     * layer is 0.4 alpha when overSpeedShown is set and opaque otherwise, and it is hidden for id
     * 0.
     */
    fun setInnerBgViewBgRes(@DrawableRes bgId: Int) {
        if (innerBgViewBgRes == bgId) return
        innerBgViewBgRes = bgId
        mInnerBgView?.let { view ->
            if (useThemeResources) {
                if (bgId == 0) {
                    ViewUtils.removeBackground(view)
                    view.setBackgroundResource(bgId)
                } else {
                    ViewUtils.setBackgroundResource(view, bgId)
                }
            } else {
                view.setBackgroundResource(bgId)
            }
            view.alpha = if (overSpeedShown) {
                0.4f
            } else {
                1.0f
            }
            view.visibility = if (bgId == 0) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    /**
     * Visibility follows the id. In super over-speed the getter returns a drawable, so the layer
     * becomes VISIBLE; otherwise it gets 0 and becomes GONE.
     */
    fun setInnerExtraFrontBgRes(@DrawableRes bgId: Int) {
        if (innerExtraFrontBgRes == bgId) return
        innerExtraFrontBgRes = bgId
        mInnerextraFrontView?.let { view ->
            if (useThemeResources) {
                if (bgId == 0) {
                    ViewUtils.removeBackground(view)
                    view.setBackgroundResource(bgId)
                } else {
                    ViewUtils.setBackgroundResource(view, bgId)
                }
            } else {
                view.setBackgroundResource(bgId)
            }
            view.visibility = if (bgId == 0) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    /**
     * The cached id is stored only when mOutView exists.
     */
    fun setOuterViewBgRes(@DrawableRes bgId: Int) {
        if (outerViewBgRes == bgId) return
        mOutView?.let { view ->
            outerViewBgRes = bgId
            if (useThemeResources) {
                if (bgId == 0) {
                    ViewUtils.removeBackground(view)
                    view.setBackgroundResource(bgId)
                } else {
                    ViewUtils.setBackgroundResource(view, bgId)
                }
            } else {
                view.setBackgroundResource(bgId)
            }
            view.visibility = if (bgId == 0) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    /**
     * Passing false stops both animation groups and resets their flags. Passing true only allows
     * future starts. Because the flags were cleared, the next matching updateSpeed call starts the
     * animation again.
     */
    fun setSupportAnimator(isSupportAnimator: Boolean) {
        animatorSupported = isSupportAnimator
        if (!isSupportAnimator) {
            stopAllAnim()
            stopOverSpeedAnims()
        }
    }

    /**
     * 刷新绿灯动画
     */
    private fun refreshGreenLight() {
        // 绿灯设置前先关闭超速动画
        overSpeedShown = false
        stopOverSpeedAnims()
        // Starts the green animation only on the first call of a green period.
        if (!greenLightShown && showGreenLight) {
            greenLightShown = true
            startGreenLightAnim()
        }
        // Styled as not over-speed. Since this runs only when showGreenLight is true,
        // greenLightShown is true here and the green resources are used.
        setViewStyle(false, greenLightShown)
    }

    /**
     * Example: if isOverSpeed is false, the level is 2 and showGreenLight is true,
     * refreshGreenLight runs. If isOverSpeed is true or the level is 3, setOverSpeed runs, unless
     * overLimitValue is -1, in which case the first branch handles it. Any other case calls
     * resetState.
     */
    fun updateSpeed(speed : String,
        isOverSpeed : Boolean,
        isSuperOverSpeed : Boolean,
        showGreenLight : Boolean,
        textSize : Int,
        speedUnitContent: String?,
        curSpeed : Int,
        speedLimit : Int,
        overLimitValue : Int) {


        speedText?.let {
            // The literal "--" gets no letter spacing; every other text is tightened by -0.05em.
            it.letterSpacing = if (speed == "--") 0f else -0.05f
            it.text = speed
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        //当前速度状态
        val speedLevel = SpeedLevelCalc.calcSpeedLevel(speed, curSpeed, speedLimit, overLimitValue)
        // Stored before branching because refreshGreenLight reads the field, not the parameter.
        this.showGreenLight = showGreenLight
        // This ends the green animation on every update without green light, including the
        // over-speed path.
        if (!showGreenLight) {
            stopAllAnim()
        }
        // overLimitValue 为 -1 时不按超速处理
        if ((!isOverSpeed && speedLevel != 3) || overLimitValue == -1) {
            if (showGreenLight && speedLevel == 2) {
                refreshGreenLight()
            } else {
                resetState()
            }
        } else {
            setOverSpeed(isSuperOverSpeed)
        }

        // A null unit falls back to "km/h".
        speedUnitText?.text = speedUnitContent ?: "km/h"
    }

    /**
     * Clears every animation and flag and applies the normal style.
     */
    private fun resetState() {
        greenLightShown = false
        overSpeedShown = false
        stopOverSpeedAnims()
        stopAllAnim()
        setViewStyle(false, false)
    }

    /**
     * A first super call starts both the base and super animations and sets both flags, so the
     * block below is skipped. Repeated super calls start nothing. Dropping to plain over-speed
     * stops only the super animation while the base one keeps running. Plain over-speed entered
     * from normal starts the base animation once.
     */
    private fun setOverSpeed(isSuperOverSpeed: Boolean) {
        // 超速显示要关掉绿灯动画
        greenLightShown = false
        stopAllAnim()
        if (isSuperOverSpeed) {
            if (!superOverSpeedActive) {
                startOverSpeedAnim()
                startSuperOverSpeedAnim()
                superOverSpeedActive = true
                overSpeedShown = true
            }
        } else if (superOverSpeedActive) {
            stopSuperOverSpeedAnim()
        }
        if (!overSpeedShown) {
            startOverSpeedAnim()
            overSpeedShown = true
        }
        setViewStyle(true, greenLightShown, isSuperOverSpeed)
    }

    private fun startGreenLightAnim() {
        if (NavLogger.PRO_NAV.isOpen) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "startGreenLightAnim: $animatorSupported")
        }
        // When animations are not supported, the call returns without starting anything. Callers
        // still set their shown flags.
        if (!animatorSupported) return
        animationHelper.startGreenAnimation()
    }

    private fun startOverSpeedAnim() {
        if (NavLogger.PRO_NAV.isOpen) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "startOverSpeedAnim: $animatorSupported")
        }
        if (!animatorSupported) return
        animationHelper.startOverSpeedAnimation()
    }

    private fun startSuperOverSpeedAnim() {
        if (NavLogger.PRO_NAV.isOpen) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "startSuperOverSpeedAnim: $animatorSupported")
        }
        if (!animatorSupported) return
        animationHelper.startSuperOverSpeedAnimation()
    }

    /**
     * Ends only the green animation and clears its flag. Over-speed animations are left alone.
     */
    private fun stopAllAnim() {
        greenLightShown = false
        animationHelper.endGreenAnimation()
    }

    /**
     * Ends both over-speed animations and clears both over-speed flags.
     */
    private fun stopOverSpeedAnims() {
        overSpeedShown = false
        superOverSpeedActive = false
        animationHelper.endOverSpeedAnimation()
        animationHelper.endSuperOverSpeedAnimation()
    }

    private fun stopSuperOverSpeedAnim() {
        superOverSpeedActive = false
        animationHelper.endSuperOverSpeedAnimation()
    }

    /**
     * Skips the update when the color id is unchanged. The theme path passes the resource id to
     * ViewUtils; the other path resolves the color itself.
     */
    private fun setCurSpeedColor(@ColorRes colorRes: Int) {
        if (curSpeedColorRes == colorRes) return
        curSpeedColorRes = colorRes
        speedText?.let { view ->
            if (useThemeResources) {
                ViewUtils.setTextColor(view, colorRes)
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, colorRes))
            }
        }
    }

    private fun setSpeedUnitColor(@ColorRes colorRes: Int) {
        if (speedUnitColorRes == colorRes) return
        speedUnitColorRes = colorRes
        speedUnitText?.let { view ->
            if (useThemeResources) {
                ViewUtils.setTextColor(view, colorRes)
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, colorRes))
            }
        }
    }

    @DrawableRes
    open fun getInnerBgRes(isOverSpeed : Boolean, isGreenLit : Boolean) : Int{
        return if (isOverSpeed) {
            R.drawable.bn_rg_ic_3d_speed_over_inner
        } else {
            R.drawable.bnav_3d_speed_view_inner_circle_bg
        }
    }

    @ColorRes
    open fun getSpeedTextColorRes(isOverSpeed: Boolean, isGreenLit : Boolean): Int {
        return if (isOverSpeed) {
            R.color.bnav_3d_speed_view_over_speed_text_color
        } else if (isGreenLit) {
            R.color.bnav_3d_speed_view_green_speed_text_color
        } else {
            R.color.bnav_3d_speed_view_normal_speed_text_color
        }
    }

    @DrawableRes
    open fun getMainBgRes(isOverSpeed : Boolean, isGreenLit : Boolean) : Int {
        return R.drawable.bnav_3d_speed_view_out_circle_bg
    }

    @DrawableRes
    open fun getInnerExtraFrontRes(isOverSpeed : Boolean, isSuperOverSpeed: Boolean): Int {
        return if (isOverSpeed && isSuperOverSpeed) {
            R.drawable.bn_rg_ic_3d_speed_super_over
        } else {
            0
        }
    }

    /**
     * isSuperOverSpeed defaults to false, so the green and normal paths hide the extra layer.
     * Callers set overSpeedShown before calling this, because the inner background setter reads it
     * for alpha.
     */
    private fun setViewStyle(
        isOverSpeed: Boolean,
        isGreenLit: Boolean,
        isSuperOverSpeed: Boolean = false
    ) {
        if (NavLogger.PRO_NAV.isOpen) {
            NavLogger.PRO_NAV.e("BN3DSpeedView", "setViewStyle: $isOverSpeed")
        }
        setBg(getMainBgRes(isOverSpeed, isGreenLit))
        setOuterViewBgRes(getOuterViewBgRes(isOverSpeed, isGreenLit))
        setInnerBgViewBgRes(getInnerBgRes(isOverSpeed, isGreenLit))
        setInnerExtraFrontBgRes(getInnerExtraFrontRes(isOverSpeed, isSuperOverSpeed))
        setInnerBgRes(getInnerRes(isOverSpeed, isGreenLit))
        setCurSpeedColor(getSpeedTextColorRes(isOverSpeed, isGreenLit))
        setSpeedUnitColor(getSpeedTextColorRes(isOverSpeed, isGreenLit))
    }

    @DrawableRes
    open fun getInnerRes(isOverSpeed : Boolean, isGreenLit : Boolean) : Int{
        return if (isOverSpeed) {
            R.drawable.bn_rg_ic_3d_speed_over_inner
        } else if (isGreenLit) {
            R.drawable.bn_rg_ic_3d_speed_green_inner
        } else {
            R.drawable.bn_rg_ic_3d_speed_normal_inner
        }
    }

    /**
     * Ends every animation and resets every flag, so the next updateSpeed call starts the
     * animation for its state again.
     */
    fun stopAllAnimations() {
        stopAllAnim()
        stopOverSpeedAnims()
    }

    companion object {
    }
}

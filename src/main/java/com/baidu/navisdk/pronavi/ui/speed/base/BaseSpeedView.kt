/*
 * Draws the current-speed badge: a frame with stacked ring and circle layers, plus speed and unit
 * text, restyled whenever setCurSpeed reports a normal or over-speed value. setCurSpeed sets the
 * text and then routes to showOverSpeed or showNormalSpeed. Those toggle the pulse animation and
 * call setViewStyle, which asks the overridable get*Res hooks for each layer. It passes the
 * answers to setters that remember the last value and skip repeats. Subclasses change the look
 * only through those hooks, the layout id and the animation helper.
 */
package com.baidu.navisdk.pronavi.ui.speed.base

import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper2
import com.baidu.navisdk.pronavi.ui.speed.helper.SpeedAnimationHelper3
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

open class BaseSpeedView @JvmOverloads constructor(
    var uiContext: UiContext,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(uiContext.getContext(), attrs, defStyle) {
    /**
     * Created on first use, which the constructor's initial setCurSpeed already triggers through
     * stopOverSpeedAnim; the default helper dereferences mInnerView, so the layout must contain
     * the inner front view.
     */
    private val animationHelper: SpeedAnimationHelper3 by lazy {
        getRealAnimationHelper()
    }

    /**
     * Set once an over-speed update has been handled, so a run of over-speed updates starts the
     * animation only on the normal-to-over change.
     */
    private var isOverSpeedShown = false
    private var curSpeedText: TextView? = null
    private var speedUnitText: TextView? = null
    private var useResourceColors: Boolean = true

    /**
     * Last applied drawable ids per layer; 0 means none, and each setter returns early when asked
     * for the id it already stored.
     */
    private var outerViewBgRes: Int = 0
    private var innerBgViewBgRes: Int = 0
    private var innerBaseBgViewBgRes: Int = 0
    private var innerBgRes: Int = 0
    var mOutView: View? = null
    var mInnerBgView: View? = null
    var mInnerBaseBgView: View? = null
    var mInnerView: View? = null

    @ColorRes
    private var curSpeedColorRes: Int = 0

    @ColorRes
    private var speedUnitColorRes: Int = 0

    @DrawableRes
    private var bgRes: Int = 0
    private var speedUnitTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    private var supportAnimator = true

    /**
     * The layout is inflated before the views are looked up, and the three background layers start
     * hidden until a non-zero resource makes them visible. Every touch is consumed, so none
     * reaches views beneath the badge. The closing setCurSpeed applies the normal style once, so
     * the badge is styled before it is first shown.
     */
    init {
        inflateLayout(uiContext)
        mOutView = findViewById<View>(R.id.bnav_rg_speed_out_circle_bg_layout)
        mInnerBgView = findViewById<View>(R.id.bnav_rg_speed_inner_circle_bg_layout)
        mInnerView = findViewById<View>(R.id.bnav_rg_speed_inner_circle_front_layout)
        mInnerBaseBgView = findViewById<View>(R.id.bnav_rg_speed_inner_circle_base_bg_layout)
        curSpeedText = findViewById<TextView>(R.id.bnav_rg_cp_cur_car_speed)
        speedUnitText = findViewById<TextView>(R.id.bnav_rg_cp_cur_car_speed_unit)
        setOnTouchListener { view, event -> true }
        mInnerBgView?.visibility = View.GONE
        mInnerBaseBgView?.visibility = View.GONE
        mOutView?.visibility = View.GONE
        setCurSpeed("", false)
    }

    /**
     * The flag is checked before it is set, so only the first of several over-speed updates starts
     * the pulse. The style pass still runs every time and relies on the setters' caches.
     */
    private fun showOverSpeed() {
        if (!isOverSpeedShown) {
            startOverSpeedAnim()
        }
        isOverSpeedShown = true
        setViewStyle(true)
    }

    private fun startOverSpeedAnim() {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(TAG, "startOverSpeedAnim: $supportAnimator")
        // When animation is off, the caller still sets the over-speed flag. Re-enabling then
        // starts no pulse until the speed returns to normal and exceeds the limit again.
        if (!supportAnimator) return
        animationHelper.startAnimation()
    }

    private fun stopOverSpeedAnim() {
        isOverSpeedShown = false
        animationHelper.cancelAnimation()
    }

    private fun showNormalSpeed() {
        isOverSpeedShown = false
        stopOverSpeedAnim()
        setViewStyle(false)
    }

    open fun getSpeedUnitStyle(): Typeface {
        return Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    open fun inflateLayout(uiContext: UiContext) {
        ViewUtils.inflate(uiContext.getContext(), getLayoutId(), this, true)
    }

    open fun getLayoutId(): Int {
        return R.layout.bnav_layout_rg_speed_view
    }

    open fun getRealAnimationHelper(): SpeedAnimationHelper3 {
        return SpeedAnimationHelper2(this, this.mInnerView!!)
    }

    open fun setViewBgRes(view: View, res: Int) {
        ViewUtils.setBackgroundResource(view, res)
    }

    open fun clearViewBg(view: View) {
        ViewUtils.clearBackground(view)
    }

    open fun setTextColorRes(view: TextView, res: Int) {
        ViewUtils.setTextColor(view, res)
    }

    /**
     * Example: setCurSpeed("62", true, 0, "km/h") uses -0.05 letter spacing and the default
     * dimension size in pixels. It starts the pulse if the badge was normal and shows the unit; a
     * null unit shows empty text.
     */
    fun setCurSpeed(speed: String, isOverSpeed: Boolean, textSize: Int = 0, unit: String? = "") {
        curSpeedText?.apply {
            // The placeholder "--" keeps normal spacing; real digits are drawn slightly tighter.
            letterSpacing = if (speed == "--") {
                0f
            } else {
                -0.05f
            }
            text = speed
            // textSize is in pixels, and 0 means use getDefaultSpeedSize.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.let {
                if (it == 0) getDefaultSpeedSize() else it
            }.toFloat())
        }
        if (isOverSpeed) {
            showOverSpeed()
        } else {
            showNormalSpeed()
        }
        speedUnitText?.text = unit ?: ""
    }

    open fun getDefaultSpeedSize(): Int {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size)
    }

    fun stopAnimation() {
        stopOverSpeedAnim()
    }

    private fun setCurSpeedColor(@ColorRes colorRes: Int) {
        // Cached by colour resource id, so switching states reapplies the colour only when the id
        // actually changes.
        if (curSpeedColorRes == colorRes) return
        curSpeedColorRes = colorRes
        curSpeedText?.apply {
            if (useResourceColors) {
                setTextColorRes(this, colorRes)
            } else {
                setTextColor(ContextCompat.getColor(context, colorRes))
            }
        }
    }

    private fun setSpeedUnitColor(@ColorRes colorRes: Int) {
        if (speedUnitColorRes == colorRes) return
        speedUnitColorRes = colorRes
        speedUnitText?.apply {
            if (useResourceColors) {
                setTextColorRes(this, colorRes)
            } else {
                setTextColor(ContextCompat.getColor(context, colorRes))
            }
        }
    }

    private fun setSpeedUnitStyle(tf: Typeface) {
        // Compared with the previous typeface, which starts as the normal default, so a subclass
        // returning that same style leaves the unit text untouched.
        if (speedUnitTypeface == tf) {
            return
        }
        speedUnitTypeface = tf
        speedUnitText?.apply {
            typeface = tf
        }
    }

    /**
     * Every call resolves each layer through its hook; the unit text reuses the speed-text colour
     * hook, so both always share a colour.
     */
    private fun setViewStyle(isOverSpeed: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(TAG, "setViewStyle: $isOverSpeed")
        setBg(getBackgroundRes(isOverSpeed))
        setOuterViewBgRes(getOuterViewBgRes(isOverSpeed))
        setInnerBgViewBgRes(getInnerBgViewBgRes(isOverSpeed))
        setInnerBaseBgViewBgRes(getInnerBaseBgViewBgRes(isOverSpeed))
        setInnerBgRes(getInnerBgRes(isOverSpeed))
        setCurSpeedColor(getSpeedTextColorRes(isOverSpeed))
        setSpeedUnitColor(getSpeedTextColorRes(isOverSpeed))
        setSpeedUnitStyle(getSpeedUnitStyle())
    }

    /**
     * These base defaults of 0 mean no drawable, which clears the frame background and hides the
     * outer, inner and base layers.
     */
    open fun getBackgroundRes(isOverSpeed: Boolean): Int {
        return 0
    }

    open fun getInnerBaseBgViewBgRes(isOverSpeed: Boolean): Int {
        return 0
    }

    open fun getInnerBgViewBgRes(isOverSpeed: Boolean): Int {
        return 0
    }

    open fun getInnerBgRes(isOverSpeed: Boolean): Int {
        return 0
    }

    open fun getOuterViewBgRes(isOverSpeed: Boolean): Int {
        return 0
    }

    @ColorRes
    open fun getSpeedTextColorRes(isOverSpeed: Boolean): Int {
        return if (isOverSpeed) {
            R.color.bnav_speed_view_over_speed_text_color
        } else {
            R.color.bnav_smart_green_light_text_color
        }
    }

    /**
     * Because bgRes starts at 0, a first call with 0 returns early and leaves any background from
     * the layout in place. A 0 after a drawable clears the background before resetting the
     * resource.
     */
    fun setBg(@DrawableRes res: Int) {
        if (bgRes == res) return
        bgRes = res
        if (useResourceColors) {
            if (res == 0) {
                clearViewBg(this)
                setBackgroundResource(res)
            } else {
                setViewBgRes(this, res)
            }
        } else {
            setBackgroundResource(res)
        }
    }

    @Suppress("unused")
    fun setOuterViewBgRes(@DrawableRes res: Int) {
        // Unlike the other layer setters, this one stores the cached id only when mOutView exists,
        // so a missing view leaves the cache at its old value.
        if (outerViewBgRes == res) return
        this.mOutView?.apply {
            outerViewBgRes = res
            if (useResourceColors) {
                if (res == 0) {
                    clearViewBg(this)
                    setBackgroundResource(res)
                } else {
                    setViewBgRes(this, res)
                }
            } else {
                setBackgroundResource(res)
            }
            // Visibility follows the resource: 0 hides the ring, and any drawable shows it.
            visibility = if (res == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun setInnerBgViewBgRes(@DrawableRes res: Int) {
        if (innerBgViewBgRes == res) return
        innerBgViewBgRes = res
        this.mInnerBgView?.apply {
            if (useResourceColors) {
                if (res == 0) {
                    clearViewBg(this)
                    setBackgroundResource(res)
                } else {
                    setViewBgRes(this, res)
                }
            } else {
                setBackgroundResource(res)
            }
            visibility = if (res == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setInnerBaseBgViewBgRes(@DrawableRes res: Int) {
        if (innerBaseBgViewBgRes == res) return
        innerBaseBgViewBgRes = res
        this.mInnerBaseBgView?.apply {
            if (useResourceColors) {
                if (res == 0) {
                    clearViewBg(this)
                    setBackgroundResource(res)
                } else {
                    setViewBgRes(this, res)
                }
            } else {
                setBackgroundResource(res)
            }
            visibility = if (res == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The inner front view is the one passed to the animation helper, so only its background
     * changes here and its visibility is left alone.
     */
    fun setInnerBgRes(@DrawableRes res: Int) {
        if (innerBgRes == res) return
        innerBgRes = res
        this.mInnerView?.apply {
            if (useResourceColors) {
                if (res == 0) {
                    clearViewBg(this)
                    setBackgroundResource(res)
                } else {
                    setViewBgRes(this, res)
                }
            } else {
                setBackgroundResource(res)
            }
        }
    }

    /**
     * Turning animation off cancels any running pulse and clears the over-speed flag, so the next
     * over-speed update tries to start and returns early. Turning it on starts nothing itself; a
     * pulse begins on the next over-speed update made while the flag is clear.
     */
    fun setSupportAnimator(isSupportAnimator: Boolean) {
        this.supportAnimator = isSupportAnimator
        if (!supportAnimator) {
            stopOverSpeedAnim()
        }
    }

    companion object {
        private const val TAG = "BNSpeedView"
    }
}

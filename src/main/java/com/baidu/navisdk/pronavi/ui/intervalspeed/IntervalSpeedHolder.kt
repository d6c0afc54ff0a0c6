/*
 * Manages the interval speed-camera panel. It inflates the panel into a given parent, binds its
 * views to an IntervalSpeedController that runs the show animations and sizes the background, and
 * hosts a swappable speed view inside the panel's parent container. The constructor finds no root
 * view, so bindView must run first, and setCarMode should come before it because layout,
 * background drawable and height all follow carMode. After binding, callers push speed through
 * updateCurSpeed, section data through updateIntervalSpeed and style changes through
 * updateSpeedView, and release drops the controller and context.
 */
package com.baidu.navisdk.pronavi.ui.intervalspeed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.IntervalSpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.SpeedStyleProvider
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.ui.routeguide.mapmode.subview.IntervalSpeedController
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

open class IntervalSpeedHolder(uiContext: UiContext?) {

    companion object {
        private const val TAG = "IntervalSpeedHolder"
    }

    private var carMode: Boolean = false
    private var uiContext: UiContext? = uiContext
    /**
     * Passed to the controller's show and play calls; bindView replaces it.
     */
    private var displayMode: Int = 1 // 默认展示
    /**
     * Set true in init. When false, show skips animation and the speed view is told not to
     * animate.
     */
    private var supportAnimator: Boolean = false

    private var rootView: View? = null
    private var speedView: BaseSpeedView? = null
    private var speedPresenter: IntervalSpeedController? = null

    private var parentView: ViewGroup? = null

    /**
     * Holds the last style applied by updateSpeedView. Null makes the next call rebuild the speed
     * view.
     */
    private var curSpeedStyle: SpeedStyleProvider.SpeedStyle? = null


    init {
        supportAnimator = true
        initViews()
    }


    /**
     * Does nothing while rootView is null, as during construction. Otherwise it finds the panel
     * views by id, gives the background view the same drawable for both of its resource slots, and
     * creates a new controller bound to those views.
     */
    private fun initViews() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "initViewById,mRootView:" + rootView)
        }

        rootView?.apply {
            speedBgView = findViewById(R.id.container_bg)
            speedBgView?.setBgResIds(getBgResId(), getBgResId())
            speedBgView?.setIsSupportNightMode(true)
            remainDisContainer = findViewById(R.id.bnav_remain_dis_container)
            avgSpeedContainer = findViewById(R.id.bnav_speed_average_container)
            remainDisTv = findViewById(R.id.bnav_remain_dis_tv)
            remainDisDescTv = findViewById(R.id.bnav_remain_dis_desc)
            avgSpeedTv = findViewById(R.id.bnav_interval_average_speed_tv)
            avgSpeedDescTv = findViewById(R.id.bnav_interval_average_speed_desc)
            limitSpeedTv = findViewById(R.id.bnav_interval_limit_speed_tv)
            limitSpeedDescTv = findViewById(R.id.bnav_interval_limit_speed_desc)
            speedLimitContainer = findViewById(R.id.bnav_speed_limit_container)
            intervalDivider = findViewById(R.id.bnav_interval_divider)
            parentView = findViewById(R.id.bnva_interval_speed_parent_view)
            val presenter = IntervalSpeedController()
            speedPresenter = presenter
            presenter.bindViews(
                uiContext?.getContext(), speedBgView, speedLimitContainer,
                avgSpeedContainer, remainDisContainer, this@IntervalSpeedHolder.rootView, intervalDivider
            )
            // getBgHeight reads uiContext, so this step needs a non-null context.
            speedPresenter?.setBgHeight(getBgHeight())

        }
    }

    open fun bindView(
        uiContext: UiContext,
        parentView: ViewGroup,
        displayMode: Int,
        speedStyle: SpeedStyleProvider.SpeedStyle
    ): View {
        // Order matters here. The context and mode are stored first, then the views are inflated
        // so initViews can find them. Clearing curSpeedStyle makes updateSpeedView rebuild the
        // speed view and add it to the new parentView even when the style is unchanged.
        this.uiContext = uiContext
        this.displayMode = displayMode
        this.rootView = inflateRootView(uiContext, parentView)
        initViews()
        curSpeedStyle = null
        updateSpeedView(speedStyle)
        // Throws if inflateRootView returned null.
        return this.rootView!!
    }

    /**
     * Both branches read resources through uiContext!!, so calling this after release throws.
     */
    open fun getBgHeight(): Int = if (carMode)
        uiContext!!.getContext().resources.getDimensionPixelOffset(R.dimen.nsdk_rg_icar_interval_speed_bg_height)
    else
        uiContext!!.getContext().resources.getDimensionPixelOffset(R.dimen.nsdk_rg_new_interval_speed_bg_height)

    open fun getBgResId(): Int = if (carMode) R.drawable.bnav_interval_icar_bg else R.drawable.bnav_interval_2d_bg

    open fun inflateRootView(uiContext: UiContext, parentView: ViewGroup): View? = ViewUtils.inflate(
        uiContext.getContext(), getLayoutId(), parentView, false
    )

    /**
     * carMode is read only when the layout, background and height are chosen, so a change takes
     * effect at the next bindView.
     */
    fun setCarMode(carMode: Boolean) {
        this.carMode = carMode
    }

    open fun getLayoutId(): Int = if (carMode) R.layout.bnav_rg_icar_interval_speed_layout else R.layout.bnav_rg_interval_speed_layout

    // ----------------- 区间测速相关变量 ----------------- //
    private var remainDisTv: TextView? = null
    private var remainDisDescTv: TextView? = null
    private var avgSpeedTv: TextView? = null
    private var avgSpeedDescTv: TextView? = null

    private var speedLimitContainer: View? = null

    private var limitSpeedTv: TextView? = null
    private var limitSpeedDescTv: TextView? = null

    private var avgSpeedContainer: View? = null

    private var remainDisContainer: View? = null

    private var speedBgView: RGMMIntervalSpeedBgView? = null
    private var intervalDivider: View? = null

    /**
     * Cancels any running controller animation before the root view is hidden.
     */
    fun hide() {
        speedPresenter?.cancelAnimation()
        rootView?.visibility = View.GONE
    }

    /**
     * The views and speedView stay referenced. Because the context is now null, getBgHeight and
     * the create methods would throw until bindView sets a new context.
     */
    fun release() {
        speedPresenter?.release()
        speedPresenter = null
        uiContext = null
    }

    /**
     * Always returns true. Each path clears the controller's listener and cancels its animation,
     * then shows in displayMode with or without animation depending on supportAnimator. A null
     * root or controller is skipped.
     */
    fun show(): Boolean {
        if (LogUtil.LOGGABLE) {
            if (rootView == null) {
                LogUtil.e(TAG, "show->mRootView = null")
            } else {
                LogUtil.e(
                    TAG, "show->mRootView.getVisibility:" + rootView!!.visibility
                        + ", mRootView.isShown:" + rootView!!.isShown
                )
            }

        }
        rootView?.visibility = View.VISIBLE
        if (!supportAnimator) {
            // 不支持动画时只控制显示隐藏
            speedPresenter?.let {
                it.setAnimationListener(null)
                it.cancelAnimation()
                it.showWithoutAnimation(displayMode)
            }
            return true
        }
        speedPresenter?.let {
            it.setAnimationListener(null)
            it.cancelAnimation()
            it.showWithAnimation(displayMode)
        }
        speedPresenter?.apply {
            setAnimationListener(null)
            cancelAnimation()
            showWithAnimation(displayMode)
        }
        return true
    }

    open fun applyTextColor(textView: TextView, colorRes: Int) {
        ViewUtils.setTextColor(textView, colorRes)
    }

    // 停止速度动画
    fun stopSpeedAnimation() {
        // The local copy lets the mutable property be smart-cast to non-null.
        val speedView = speedView
        if (speedView != null) {
            speedView.stopAnimation()
        }
    }

    /**
     * Also forwards the flag to the current speed view; a view that updateSpeedView creates later
     * does not get it from here. Turning animation off cancels the controller animation and
     * redraws a visible panel without animation in mode 1.
     */
    fun setSupportAnimator(supportAnimator: Boolean) {
        this.supportAnimator = supportAnimator
        speedView?.setSupportAnimator(supportAnimator)
        if (!supportAnimator) {
            speedPresenter?.apply {
                setAnimationListener(null)
                cancelAnimation()
                if (rootView?.visibility == View.VISIBLE) {
                    showWithoutAnimation(1)
                }
            }

        }
    }

    fun getUiContext(): UiContext? {
        return uiContext
    }

    fun getSpeedView(): BaseSpeedView? {
        return speedView
    }

    fun updateSpeedView(speedStyle: SpeedStyleProvider.SpeedStyle) {
        val logger = NavLogger.PRO_NAV


        if (logger.isLoggable()) {
            logger.e(TAG, "updateSpeedView: ${curSpeedStyle} -> ${speedStyle}")
        }
        // Same style means no rebuild; because of this, outside bindView a style change is the
        // only thing that replaces the speed view.
        if (curSpeedStyle == speedStyle) {
            return
        }
        curSpeedStyle = speedStyle
        // Only I_HIGH_SPEED gets an IntervalHighSpeedView; every other style gets an
        // IntervalNormalSpeedView.
        val newSpeedView = when (speedStyle) {
            SpeedStyleProvider.SpeedStyle.I_HIGH_SPEED -> {
                createHighSpeedView()
            }

            else -> {
                createNormalSpeedView()
            }
        }
        newSpeedView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (newSpeedView != speedView) {
            speedView = newSpeedView
        }
        // The new view replaces all children of the parent container. If parentView was not found,
        // the view is created but never attached.
        parentView?.let {
            val newPosView = speedView ?: return@let
            it.removeAllViews()
            it.addView(newPosView)
        }
    }

    open fun createNormalSpeedView(): BaseSpeedView = IntervalNormalSpeedView(uiContext!!)

    open fun createHighSpeedView(): BaseSpeedView = IntervalHighSpeedView(uiContext!!)

    /**
     * A null state is ignored. Otherwise the content, over-speed flag, text size and unit go to
     * the speed view in a single call.
     */
    open fun updateCurSpeed(speedState: SpeedViewModel.SpeedShowModel?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(TAG, "updateCurSpeed: ${speedState} ")
        }
        if (speedState == null) {
            return
        }
        speedView?.setCurSpeed(
            speedState.getSpeedContent(),
            speedState.isOverSpeed(),
            speedState.getSpeedTextSize(),
            speedState.getSpeedUnit()
        )
    }

    /**
     * Each TextView is updated only if the layout contained it. Average speed and remaining
     * distance take their colors from the state, while the limit-speed pair always uses fixed
     * colors.
     */
    fun updateIntervalSpeed(intervalSpeedData: IntervalSpeedViewModel.IntervalSpeedState) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(TAG, "updateIntervalSpeed:${intervalSpeedData} ")
        }
        avgSpeedTv?.apply {
            text = intervalSpeedData.getAverageSpeed().toString()
            applyTextColor(avgSpeedTv!!, intervalSpeedData.getAverageSpeedColor())
        }
        avgSpeedDescTv?.apply {
            text = intervalSpeedData.getAverageSpeedUnit()
            applyTextColor(avgSpeedDescTv!!, intervalSpeedData.getAverageSpeedUnitColor())
        }
        limitSpeedTv?.apply {
            text = intervalSpeedData.getLimitSpeed().toString()
            applyTextColor(limitSpeedTv!!, R.color.nsdk_interval_avge_speed_color)
        }
        limitSpeedDescTv?.apply {
            text = intervalSpeedData.getLimitSpeedUnit().toString()
            applyTextColor(limitSpeedDescTv!!, R.color.nsdk_interval_avge_speed_second_color)
        }
        remainDisTv?.apply {
            text = intervalSpeedData.getRemainDist()
            applyTextColor(remainDisTv!!, intervalSpeedData.getRemainDistColor())

        }
        remainDisDescTv?.apply {
            text = intervalSpeedData.getRemainDistUnit()
            applyTextColor(remainDisDescTv!!, intervalSpeedData.getRemainDistUnitColor())
        }
    }

    /**
     * Installing a listener also cancels and restarts the controller animation in displayMode, so
     * each call replays the animation.
     */
    fun setAnimationListener(listener: IntervalSpeedController.IntervalSpeedListener?) {
        speedPresenter?.let {
            it.setAnimationListener(listener)
            it.cancelAnimation()
            it.playAnimation(displayMode)
        }
    }

    /**
     * Has no effect until bindView has found the background view.
     */
    fun setBgNightMode(isNight: Boolean) {
        speedBgView?.updateNightMode(isNight)
    }
}

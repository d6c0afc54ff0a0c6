/*
 * Shows the current car speed in a bucket slot, switching between two lazily built speed views
 * according to the style that SpeedStyleProvider publishes. The init block uses the item's
 * lifecycle owner to subscribe to three streams: the style, speed updates from SpeedViewModel and
 * a show flag from its loggerLiveData. Each style change reattaches the chosen view to the item's
 * container and repaints the latest speed. Speeds reach the view only while the item is visible,
 * so visibility and orientation changes replay the last cached value. computeVisibility combines
 * global navigation state with the show flag to hide or show the whole item.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.pronavi.model.ProNavModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateVM
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel.SpeedShowModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.SpeedStyleProvider.SpeedStyle
import com.baidu.navisdk.pronavi.ui.speed.ProNavSpeedView
import com.baidu.navisdk.pronavi.ui.speed.SpeedView2D
import com.baidu.navisdk.pronavi.ui.speed.base.BaseSpeedView
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

open class SpeedItem(
        uiContext: UiContext,
        itemData: BucketItemConfig, owner: LifecycleOwner
) : BucketItem(uiContext, itemData, owner) {

    /**
     * Latest value from loggerLiveData. It starts true so the item is not hidden before the first
     * emission, and it is read by computeVisibility.
     */
    private var isShow = true

    open val speedView: BaseSpeedView by lazy {
        SpeedView2D(uiContext).apply {
            // Both inner views are sized with speedViewOffset, while createView sizes the root
            // container with speedViewSize, so the two sizes can differ outside iCar.
            layoutParams = FrameLayout.LayoutParams(speedViewOffset, speedViewOffset)
        }
    }
    open val clockView: BaseSpeedView by lazy {
        ProNavSpeedView(uiContext).apply {
            layoutParams = FrameLayout.LayoutParams(speedViewOffset, speedViewOffset)
        }
    }

    /**
     * Whichever of speedView or clockView the last applied style selected. It stays null until
     * applySpeedStyle runs from createView or a style emission.
     */
    var currentSpeedView: BaseSpeedView? = null
        private set

    /**
     * Observers are registered only when lifecycleOwner is non-null. Without it, the item never
     * receives style, speed or show updates.
     */
    init {
        lifecycleOwner?.let { itemOwner ->
            uiContext.getViewModel(SpeedStyleProvider::class.java)?.apply {
                // Before createView has run, view may be null. In that case only currentSpeedView
                // is switched, and attaching happens later in createView.
                speedStyleLiveData?.observe(itemOwner) { style ->
                    applySpeedStyle(style, this@SpeedItem.view as? ViewGroup)
                }
            }

            uiContext.getViewModel(SpeedViewModel::class.java)?.let { viewModel ->
                viewModel.speedShowLiveData.observe(itemOwner) { speed ->
                    onChangeSpeed(speed)
                }
                viewModel.loggerLiveData.observe(itemOwner) { isShow ->
                    onChangeIsShow(isShow)
                }
            }
        }
    }


    /**
     * On iCar both this and speedViewOffset read the same dimen. Elsewhere the root uses the new
     * size and the inner views use the 2D size. getDimensionPixelSize rounds up to at least one
     * pixel, while getDimensionPixelOffset truncates.
     */
    open val speedViewSize: Int
        get() = if (uiContext.isICar()) {
            JarUtils.getResources()
                .getDimensionPixelSize(R.dimen.nsdk_rg_icar_speed_view_size)
        } else {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_view_size)
        }

    open val speedViewOffset: Int
        get() = if (uiContext.isICar()) {
            JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_speed_view_size)
        } else {
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_2d_speed_view_size)
        }

    private fun onChangeSpeed(speed: SpeedShowModel) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "onChangeSpeed: $speed, isVisible: $isVisible")
        }

        // Updates that arrive while hidden are dropped. onVisibleChange repaints with the cached
        // value once the item shows again.
        if (isVisible) {
            updateCurCarSpeed(speed)
        }
    }

    private fun onChangeIsShow(show: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "onChangeIsShow: $isShow -> $show")
        }

        // Repeated equal emissions are ignored, so refreshVisible runs only on a real change of
        // the flag.
        if (show != isShow) {
            isShow = show
            refreshVisible()
        }
    }

    override fun onOrientationChangePre(orientation: Int) {
        super.onOrientationChangePre(orientation)
        // Stops the current view's animation, then repaints it with the last cached speed from
        // SpeedViewModel, if there is one.
        currentSpeedView?.stopAnimation()
        uiContext?.getViewModel(SpeedViewModel::class.java)?.apply {
            speedShowLiveData?.value?.let { speed ->
                updateCurCarSpeed(speed)
            }
        }
    }

    override fun onVisibleChange(visibility: Int) {
        super.onVisibleChange(visibility)
        // Covers updates that onChangeSpeed dropped while the item was hidden. A null cached value
        // makes updateCurCarSpeed do nothing.
        if (visibility == View.VISIBLE) {
            val speeShow = uiContext.getViewModel(SpeedViewModel::class.java)?.speedShowLiveData?.value
            updateCurCarSpeed(speeShow)
        }
    }

    override val isSupported: Boolean = true

    fun setAnimationDisabled(disable: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.trace(TAG, "onDisableAnimation: $disable")
        }
        // Both views are set, including the one not shown, so a later style switch keeps the
        // setting. Touching them here also forces both lazy views to be built.
        speedView.setSupportAnimator(!disable)
        clockView.setSupportAnimator(!disable)
    }

    override fun getItemSpacing(pos: Int, itemType: Int): Int {
        // The slot at position 2 gets no spacing, and every other position gets 5dp.
        return if (pos == 2) {
            0
        } else {
            JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_5dp)
        }
    }

    /**
     * Checks run in order and the first failing one returns GONE: user setting, successful route
     * calculation, not yawing, the speed-visible model flag, the isShow flag, and finally the
     * module check.
     */
    override fun computeVisibility(policyResult: Int): Int {
        // 判断用户设置
        if (!BNCommSettingManager.getInstance().isShowSpeedClock) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(TAG, "show user setting not show")
            }
            return View.GONE
        }

        // 判断是否算路成功
        if (!RouteGuideManager.getInstance().hasCalcRouteOk()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(TAG, "visibility: not hasCalcRouteOk")
            }
            return View.GONE
        }

        // 判断否是 yaw 中等 过场情况
        if (RouteGuideModel.getInstance().isYawing()) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(TAG, "visibility: isYawing")
            }
            return View.GONE
        }

        // 判断当前车速是否可见
        if (!ProNavModel.getInstance().isCurCarSpeedVisible()) {
            // When the model hides the speed, iCar can still show it. It does so only if the
            // car-speed-hidden flag is off and the multi-map state reports 3D or split; a missing
            // view model counts as not. Example: iCar, not hidden, isThreeDOrSplit true, so the
            // check falls through to isShow.
            if (uiContext.isICar()) {
                if (uiContext.isCarSpeedHidden() ||
                        uiContext.getViewModel(MultiMapStateVM::class.java)?.isThreeDOrSplit != true) {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.log(TAG, "visibility: not isCurCarSpeedVisiable")
                    }
                    return View.GONE
                }
            } else {
                if (NavLogger.PRO_NAV.isEnabled()) {
                    NavLogger.PRO_NAV.log(TAG, "visibility: not isCurCarSpeedVisiable")
                }
                return View.GONE
            }

        }

        if (!isShow) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.log(TAG, "visibility: hasIntervalCamera")
            }
            return View.GONE
        }
        if (!uiContext.checkModules("SimpleGuide", "EnlargeRoadmap", "Voice")) {
            return View.GONE
        }
        return View.VISIBLE
    }

    /**
     * Replaces all children of the container with currentSpeedView. If either the container or
     * currentSpeedView is null, the container is left unchanged.
     */
    private fun attachSpeedView(view: ViewGroup?) {
        view?.let { viewGroup ->
            (currentSpeedView)?.also {
                viewGroup.removeAllViews()
                viewGroup.addView(it)
            }
        }
    }

    override fun createView(
            parentView: ViewGroup, itemType: Int, context: Context, reuseOld: Boolean
    ): View {
        // Every call builds a new FrameLayout and fills it through applySpeedStyle. The provider's
        // current style is used, or COMMON when no provider is registered.
        val viewSize: Int = speedViewSize

        val rootView = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(viewSize, viewSize)
        }

        val speedStyle =
                uiContext.getViewModel(SpeedStyleProvider::class.java)?.speedStyle ?: SpeedStyle.COMMON

        applySpeedStyle(speedStyle, rootView)
        return rootView
    }

    open fun updateCurCarSpeed(speed: SpeedShowModel?) {
        // Reads isVisible once, so the logged value and the value checked are the same.
        val isVisible = isVisible
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "updateCurCarSpeed: $isVisible, $speed")
        }

        speed?.let { safeSpeedShow ->
            val safeSpeedView =
                    if (!isVisible || currentSpeedView == null) null else currentSpeedView
            safeSpeedShow.takeIf { safeSpeedView != null }?.also {
                safeSpeedView?.setCurSpeed(
                        speedContent = it.speedContent,
                        isOverSpeed = it.isOverSpeed,
                        textSize = it.speedTextSize,
                        speedUnit = it.speedUnit
                )
            }
        }
    }

    private fun selectSpeedView(style: SpeedStyle): BaseSpeedView {
        return when (style) {
            // Exhaustive over the enum. The first selection of a style also builds its lazy view.
            SpeedStyle.COMMON -> speedView
            SpeedStyle.I_HIGH_SPEED -> clockView
        }
    }

    /**
     * The order is select, attach, then repaint, so a newly attached view never keeps stale
     * content. With a null container, the view is still selected and repainted if visible.
     */
    private fun applySpeedStyle(style: SpeedStyle, container: ViewGroup?) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "onChangeSpeedStyle: $style")
        }
        selectSpeedView(style).let { selectedView ->
            if (currentSpeedView != selectedView) {
                currentSpeedView = selectedView
            }
        }
        (container)?.also { attachSpeedView(it) }
        // 重新刷新一次速度
        val speedShowModel = uiContext.getViewModel(SpeedViewModel::class.java)?.speedShowLiveData?.value
        updateCurCarSpeed(speedShowModel)

    }

    companion object {
        private const val TAG = "RGSpeedItem"
    }
}

/*
 * Adapts the 2D guide panel to an in-car screen, adding a bottom container that a
 * BottomAnimatorHelper slides in and out. bindViews must run first. It sets the background, builds
 * the helper from the bottom container and dimension resources, registers the animation listeners
 * and sizes the main guide view. Car marker changes drive the container: showing makes it visible
 * and animates it in, while hiding animates it out and the hide listener sets it GONE at the end.
 * Bottom margin changes reach the helper either at once or through a task delayed 500 ms.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.BottomAnimatorHelper
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.BottomPanelListener
import com.baidu.navisdk.pronavi.util.MapDimenUtil
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

class RGGuidePanelICarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RGGuidePanel2DView(context, attrs, defStyleAttr) {

    private var bottomHelper: BottomAnimatorHelper? = null
    /**
     * Passed to each show and hide call on the helper; true until setSupportAnimator changes it.
     */
    private var isSupportAnimator = true
    /**
     * Starts as the same landscape height plus shadow offset that the helper gets as its base
     * margin; setBottomMarginTop overwrites it.
     */
    private var targetMarginTop = JarUtils.getResources()
        .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height) +
            JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)

    override fun bindViews(uiContext: UiContext?) {
        super.bindViews(uiContext)
        ViewUtils.setBackground(rootView, R.drawable.nsdk_rg_icar_guide_panel_bg)
        // The helper must exist before refreshLinkVisibility, whose safe calls would otherwise
        // register no listeners.
        createBottomHelper()
        refreshLinkVisibility()
        adjustLandLeftPanelWidth()
    }

    override fun release() {
        super.release()
        // Cancels the helper's animations after the parent has released its own state.
        bottomHelper?.cancelAnimations()
    }

    override fun hideBottomContainer() {
        bottomHelper?.hideBottom(isSupportAnimator)
    }

    override fun updateBottomContainerVisibility() {
        if (isCarPointShow()) {
            guideBottomContainer?.visibility = VISIBLE

            bottomHelper?.showBottom(isSupportAnimator)
        }
    }

    override fun layoutId() = R.layout.nsdk_layout_rg_mapmode_guide_panel_carlife

    /**
     * 设置是否支持动画
     */
    override fun setSupportAnimator(isSupportAnimator: Boolean) {
        super.setSupportAnimator(isSupportAnimator)
        this.isSupportAnimator = isSupportAnimator
    }

    /**
     * 设置车标覆盖状态
     */
    override fun onCarPointShowChanged(show: Boolean) {
        setCarPointShow(show)
        if (show) {
            updateBottomContainerVisibility()
        } else {
            // Only a visible container is animated out, so no hide animation starts when it is
            // already gone.
            if (guideBottomContainer?.visibility == VISIBLE) {
                hideBottomContainer()
            }
        }
    }

    override fun setHelperListener(listener: BottomPanelListener?) {
        bottomHelper?.setPanelListener(listener)
    }

    override fun setBottomMarginTop(margin: Int, animator: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(TAG, "setBottomContainerMarginTop margin = $margin")
        targetMarginTop = margin
        if (animator) {
            // Animated changes wait 500 ms on LiteWorker; non-animated ones reach the helper at
            // once.
            LiteWorker.executeDelayed(delayRunnable, 500L)
        } else {
            bottomHelper?.setPanelHeight(margin, true)
        }
    }


    /**
     * 注册底部容器显隐动画监听，隐藏动画结束后收起底部容器
     */
    private fun refreshLinkVisibility() {
        bottomHelper?.addShowListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }
        })
        // Ending the hide animation sets the container GONE, which the visibility check in
        // onCarPointShowChanged reads.
        bottomHelper?.addHideListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(
                    TAG, "onAnimationEnd guideBottomContainer gone "
                )
                guideBottomContainer?.visibility = GONE
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }
        })
    }

    private fun adjustLandLeftPanelWidth() {
        // The log runs before the local width is declared, so it prints the view's current width
        // property.
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(TAG, "changeLandLeftPanelWidth: $width")
        val width =
            JarUtils.getResources().getDimensionPixelOffset(MapDimenUtil.DimenSelector.getGuidePanelWidthResId())
        mainGuideView?.apply {
            // The cast throws ClassCastException unless the params are MarginLayoutParams. Layout
            // is requested only when the width actually differs.
            var params = layoutParams as ViewGroup.MarginLayoutParams
            if (params.width != width) {
                params.width = width
                mainGuideView?.requestLayout()
            }
        }
    }


    private fun createBottomHelper() {
        // Throws if super.bindViews left guideBottomContainer null.
        val bottomContainer = guideBottomContainer!!
        val baseMargin = JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_land_height) +
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top)
        val height = JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_bottom_container_height)
        val minHeight = JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_lane_container_height)

        // baseMargin equals the initial targetMarginTop; height and minHeight come from the bottom
        // and lane container dimensions.
        bottomHelper = BottomAnimatorHelper(
            this, bottomContainer,
            baseMargin, height, minHeight
        )
    }

    /**
     * 延迟更新底部容器基础边距的任务
     */
    val delayRunnable: LiteTask<Unit> =
        object : LiteTask<Unit>("BNWorkerCenter-onReallytoUpdateBaseMargin") {
            // Applies whatever targetMarginTop holds when the task runs, not the value it had when
            // scheduled, so the latest call's margin wins.
            override fun run() {
                if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e("BNWorkerCenter", "update bottom container base margin")
                bottomHelper?.setPanelHeight(targetMarginTop, true)
            }
        }
}

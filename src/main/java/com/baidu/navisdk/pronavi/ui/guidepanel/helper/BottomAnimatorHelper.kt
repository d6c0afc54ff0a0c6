/*
 * Slides a bottom view in and out below a guide panel by animating its top margin, and resizes the
 * parent container to follow. setPanelHeight, which init also calls, stores the panel height, sets
 * offsetMargin to panel height minus bottom container height, and rebuilds a show animator running
 * from 0 to bottomViewHeight and a hide animator running from bottomViewHeight to just below 0.
 * showBottom and hideBottom either start one of these animators or jump straight to the end
 * position; both also update the total height in GuidePanelICarVm and set isShown.
 * BottomPanelListeners are held weakly and hear about visibility, offset and animation events from
 * both the direct paths and the animator callbacks.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.routeguide.GuidePanelICarVm
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import java.lang.ref.WeakReference

/**
 * 小屏幕双屏车机底部页面显示隐藏、偏移处理
 */
class BottomAnimatorHelper(
    private val parentView: View,
    private val animView: View,
    private val guidePanelHeight: Int,
    private val bottomContainerHeight: Int,
    private val bottomViewHeight: Int,
) {
    companion object {
        private const val TAG = "RGGuidePanelICarBottomAnimatorHelper"
    }

    /**
     * 底部按钮是否显示
     */
    private var isShown = false

    /**
     * Lazy, so each of these listener objects is created once and shared by every animator that
     * setPanelHeight builds.
     */
    private val attachListener = lazy {
        AttachStateListener()
    }
    private val showListener = lazy {
        ShowAnimatorListener(this)
    }
    private val hideListener = lazy {
        HideAnimatorListener(this)
    }
    private var showAnimator: ValueAnimator? = null
    private var hideAnimator: ValueAnimator? = null

    /**
     * Weak references do not keep listeners alive; entries whose target is gone are skipped
     * because get() returns null.
     */
    private var listeners = ArrayList<WeakReference<BottomPanelListener>>(4)

    /**
     * 偏移量
     */
    private var offsetMargin = 0

    /**
     * 底部按钮默认显示到顶部的偏移距离
     */
    private val topS = 0
    /**
     * End value of the show animator and start value of the hide animator.
     */
    private val topE = bottomViewHeight

    /**
     * 顶部基准偏移的实际值
     */
    private var panelHeight = 0

    init {
        addAttachListener()
        offsetMargin = guidePanelHeight - bottomContainerHeight
        // With animator false this only builds the animators and leaves the view where it is.
        setPanelHeight(this.guidePanelHeight, false)
    }

    private fun addAttachListener() {
        parentView.addOnAttachStateChangeListener(attachListener.value)
    }

    fun setPanelHeight(height: Int, animator: Boolean = false) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "updateAnimatorHelper height to $height")
        }
        panelHeight = height
        offsetMargin = height - bottomContainerHeight

        showAnimator = null
        // Each frame sets the margin to value + offsetMargin. Example: offsetMargin 200 and
        // bottomViewHeight 80 move the margin from 200 to 280.
        showAnimator = ValueAnimator.ofInt(topS, topE).apply {
            duration = 500
            addUpdateListener {
                val value = it.animatedValue as Int
                changeBottomMarginTop(value + offsetMargin)
                notifyBottomOffset(panelHeight, panelHeight + bottomViewHeight, value, true)
            }
            addListener(showListener.value)
        }
        hideAnimator = null
        // The hide animator ends navi_dimens_2dp below 0, so the margin settles that much under
        // offsetMargin.
        hideAnimator = ValueAnimator.ofInt(
            topE,
            topS - JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_2dp)
        ).apply {
            duration = 500
            addUpdateListener {
                val value = it.animatedValue as Int
                changeBottomMarginTop(value + offsetMargin)
                notifyBottomOffset(panelHeight + bottomViewHeight, panelHeight, value, false)
            }
            addListener(hideListener.value)
        }
        // When animator is true, the current state is applied again at once at the new height;
        // isForce gets past the isShown check.
        if (!animator) return
        if (isShown) {
            showBottom(isAnimator = false, isForce = true)
        } else {
            hideBottom(isAnimator = false, isForce = true)
        }
    }

    private fun notifyShowChanged(visible: Boolean) {
        listeners.forEach {
            it.get()?.onBottomShowChanged(visible)
        }
    }

    private fun containsListener(listener: BottomPanelListener): Boolean {
        for (it in listeners) {
            if (it.get() == listener) {
                return true
            }
        }
        return false
    }

    /**
     * 底部元素显示
     */
    fun showBottom(isAnimator: Boolean = true, isForce: Boolean = false) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "showBottom isAnimator = $isAnimator, isForce = $isForce, isShow = $isShown\"")
        }
        if (isShown && !isForce) return
        val guidePanelCarVm =
            RouteGuideManager.getInstance().currentUiContext.getViewModel(GuidePanelICarVm::class.java)
        // The total height in the view model already includes the bottom view before any animation
        // runs.
        guidePanelCarVm?.setTotalHeight(this.panelHeight + this.bottomViewHeight)
        if (isAnimator) {
            showAnimator?.start()
        } else {
            // The immediate path cancels the animator, then notifies listeners, sets the final
            // margin and reports the full offset of bottomViewHeight.
            showAnimator?.cancel()
            notifyShowChanged(true)
            changeBottomMarginTop(offsetMargin + bottomViewHeight)
            notifyBottomOffset(
                panelHeight,
                panelHeight + bottomViewHeight,
                bottomViewHeight,
                true
            )
            notifyAnimationStart(true)
        }
        // Set at once, even while the animation is still running.
        isShown = true
    }

    /**
     * 底部元素隐藏
     */
    fun hideBottom(isAnimator: Boolean = true, isForce: Boolean = false) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "hideBottom isAnimator = $isAnimator, isForce = $isForce, isShow = $isShown")
        }
        if (!isShown && !isForce) return
        RouteGuideManager.getInstance().currentUiContext?.getViewModel(GuidePanelICarVm::class.java)
            ?.setTotalHeight(panelHeight)
        if (isAnimator) {
            hideAnimator?.start()
        } else {
            hideAnimator?.cancel()
            notifyShowChanged(false)
            changeBottomMarginTop(offsetMargin)
            // Progress 0 marks the fully hidden position.
            notifyBottomOffset(panelHeight + bottomViewHeight, panelHeight, 0, false)
            notifyAnimationStart(false)
        }
        isShown = false
    }

    fun addShowListener(listener: Animator.AnimatorListener) {
        // The listener attaches only to the animator that exists now; setPanelHeight replaces both
        // animators with new ones that do not carry it.
        showAnimator?.addListener(listener)
    }

    fun addHideListener(listener: Animator.AnimatorListener) {
        hideAnimator?.addListener(listener)
    }

    fun addPanelListener(listener: BottomPanelListener?) {
        // Null listeners are ignored, and so is any listener equal to one already registered.
        if (listener == null || containsListener(listener)) return
        listeners.add(WeakReference(listener))
    }

    /**
     * 底部按钮变化
     */
    private fun notifyBottomOffset(start: Int, end: Int, process: Int, isDragging: Boolean) {
        listeners.forEach {
            it.get()?.onBottomOffsetChanged(start, end, process, isDragging)
        }
    }

    private fun notifyAnimationEnd(isShow: Boolean) {
        listeners.forEach {
            it.get()?.onBottomAnimationEnd(isShow)
        }
    }

    private fun notifyAnimationStart(isShow: Boolean) {
        listeners.forEach {
            it.get()?.onBottomAnimationStart(isShow)
        }
    }

    private fun changeBottomMarginTop(value: Int) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(TAG, "changeBottomMarginTop value = $value")
        }
        (animView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = value
            animView.layoutParams = it
        }
        val containerLp = parentView.layoutParams
        (containerLp as? ViewGroup.LayoutParams)?.let {
            // The parent height is the margin plus the container height plus the shadow dimension.
            // Example: margin 280 and container 100 give 380 plus the shadow.
            it.height = value + bottomContainerHeight + JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_guide_panel_icar_l_shadow_bottom)
            parentView.layoutParams = it
        }
    }

    fun cancelAnimations() {
        showAnimator?.cancel()
        hideAnimator?.cancel()
        // Cancelling the animators runs their listeners' cancel and end callbacks.
        animView.clearAnimation()
    }

    /**
     * Registered on parentView in init; it only logs detachment.
     */
    class AttachStateListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
        }

        override fun onViewDetachedFromWindow(view: View) {
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, ":onViewDetachedFromWindow ")
            }
        }
    }

    private class ShowAnimatorListener(private val helper: BottomAnimatorHelper) :
        AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "showBottom onAnimationStart")
            }
            // Visibility is reported when the animation starts, not when it finishes.
            helper.notifyShowChanged(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "showBottom onAnimationCancel")
            }
            helper.notifyAnimationEnd(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "showBottom onAnimationEnd")
            }
            helper.notifyAnimationStart(true)
        }
    }

    private class HideAnimatorListener(private val helper: BottomAnimatorHelper) :
        AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "hideBottom onAnimationStart")
            }
            // Hidden state is reported at the start of the hide animation.
            helper.notifyShowChanged(false)
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "hideBottom onAnimationCancel")
            }
            helper.notifyAnimationEnd(false)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (NavLogger.PRO_NAV.isEnabled()) {
                NavLogger.PRO_NAV.e(TAG, "hideBottom onAnimationEnd")
            }
            helper.notifyAnimationStart(false)
        }
    }
}

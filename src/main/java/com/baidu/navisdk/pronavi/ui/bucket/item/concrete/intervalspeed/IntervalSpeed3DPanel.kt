/*
 * Shows the interval speed-camera panel in the 3D guide layout, fed by view-model observers that
 * are registered when the panel is built. Camera data goes from IntervalSpeedViewModel.stateData
 * straight to the holder through onIntervalSpeedChanged. The data flag and the route-guide status
 * both feed onShowChange, which recomputes hasIntervalCamera and calls refreshVisible only when
 * that value flips. computeVisibility then runs a chain of gates and returns VISIBLE or GONE, and
 * GONE requests are intercepted so that dismissPanel hides the holder and notifies the bucket
 * group component. The holder is created lazily in createView and released in onDestroy.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.IntervalSpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideServiceVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItemConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketItem
import com.baidu.navisdk.pronavi.ui.intervalspeed.IntervalSpeed3DHolder
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.IntervalSpeedController
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 3D 区间测速面板
 */
class IntervalSpeed3DPanel(uiContext: UiContext?, bucketItemConfig: BucketItemConfig?, lifeCycleOwner: LifecycleOwner?) : BucketItem(uiContext, bucketItemConfig, lifeCycleOwner) {

    /**
     * 区间测速 view
     */
    private var intervalSpeedView: IntervalSpeed3DHolder? = null

    /**
     * 是否需要重新刷新进行下展示
     */
    private var needsRefresh = false

    /**
     * 是否收到了数据
     */
    private var hasData = false

    /**
     * 是否可以展示 区间测速
     */
    private var hasIntervalCamera = false

    /**
     * Observers are registered only when both a UiContext and a lifecycle owner exist. Without an
     * owner nothing is observed, so hasIntervalCamera stays false and the panel stays hidden.
     */
    init {
        // 区间测速数据，从数据驱动中接收
        uiContext?.let { uiContext1 ->
            val owner = lifecycleOwner ?: return@let
            uiContext1.getViewModel(IntervalSpeedViewModel::class.java)?.let { intervalSpeedViewModel ->
                intervalSpeedViewModel.stateData?.observe(owner) { onIntervalSpeedChanged(it) }
                // The flag is cached because status changes below re-run onShowChange with this
                // last value rather than a fresh one.
                intervalSpeedViewModel.flagData.observe(owner) { hasData ->
                    this.hasData = hasData
                    onShowChange(hasData)
                }
            }

            // 导航状态，从数据驱动中接收
            uiContext1.getViewModel(RouteGuideServiceVm::class.java)?.let { guideServiceVm ->
                guideServiceVm.statusData.observe(owner) {
                    // A status change, such as leaving the 3D guide panel, can turn
                    // hasIntervalCamera off even though the data flag has not changed.
                    onShowChange(hasData)
                }
            }
        }
    }

    /**
     * The panel is always enabled, and whether it shows is decided entirely by computeVisibility.
     */
    override fun isPanelEnabled(): Boolean {
        return true
    }

    /**
     * 面板 x 偏移：(速度 view 尺寸 - 背景宽度) / 2 + 面板 padding + 起始边距，
     * 横屏使用横屏的背景宽度
     */
    override fun getPanelX(currentOrientation: Int, panelLeft: Int): Int {
        // The x offset centres the background inside the speed view. For a 60 px view, a 40 px
        // background, 8 px padding and a 4 px margin, the result is (60 - 40) / 2 + 8 + 4 = 22.
        // Only the background width differs between portrait and landscape.
        var panelX: Int
        if (currentOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            panelX = (
                (
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) -
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_interval_speed_bg_width)
                    ) / 2
                ) + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
            panelX += JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start)
        } else {
            panelX = (
                (
                    JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_view_size) -
                        JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_interval_speed_3d_bg_width_land)
                    ) / 2
                ) + JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_3d_guide_panel_padding_h)
            panelX += JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_3d_speed_margin_start)
        }
        return panelX
    }

    /**
     * 获取可见性，用于布局
     * 导航展示2D,/ 非满足状态,强制隐藏
     */
    override fun computeVisibility(currentVisible: Int): Int {
        var visible = View.GONE
        // The checks run in a fixed order and the first one that fails returns GONE, so the log
        // records only the first reason.
        if (isHidden()) {
            return View.GONE
        }

        // 设置-探路导航语音提醒-区间测速提醒开关
        if (!BNSettingManager.isMeasurementEnable()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: measurement disable")
            }
            return View.GONE
        }

        // 是否可以展示 算路不成功，不展示
        if (!RouteGuideManager.getInstance().isCalcRouteSuccessData) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: calcRoute is not ok")
            }
            return View.GONE
        }

        // 没有区间测速，不展示
        if (!hasIntervalCamera) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: not hasIntervalCamera")
            }
            return View.GONE
        }

        // 偏航时不展示
        if (RouteGuideModel.getInstance().isYawing()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: isYawing")
            }
            return View.GONE
        }

        // 如果为3D 则展示
        if (!isGuidePanel3D()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: is show 2D guide panel view")
            }
            return View.GONE
        }

        // 在显示多路线Tab的时候强制隐藏
        val multiRouteTabVM = uiContext?.getViewModel(MultiRouteTabVM::class.java)
        // Comparing with == true treats a missing view model or a null value as not searching, so
        // neither case hides the panel.
        if (multiRouteTabVM?.routeSearchingSource?.value == true) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: is show multi route tab")
            }
            return View.GONE
        }

        // 简易导航 / 放大图 / 语音 状态时展示
        if (isInStates("SimpleGuide", "EnlargeRoadmap", "Voice")) {
            visible = View.VISIBLE
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: VISIBLE")
            }
        } else if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "visibility: not SimpleGuide or EnlargeRoadmap")
        }

        return visible
    }

    /**
     * 释放view
     */
    override fun onDestroy() {
        super.onDestroy()
        // The holder is destroyed after the base cleanup and then dropped, so a later createView
        // builds a new one.
        intervalSpeedView?.destroy()
        intervalSpeedView = null
    }

    /**
     * 可见性变化时回调
     */
    override fun onVisibleChange(visible: Int) {
        super.onVisibleChange(visible)
        // On show the holder is re-shown. A statistic is recorded either way, with a different
        // value for show and hide, and any pending refresh is cleared.
        if (visible == View.VISIBLE) {
            intervalSpeedView?.show()
            UserOpStatistics.getInstance().addOp("3.19.1", "0")
        } else {
            UserOpStatistics.getInstance().addOp("3.19.1", "1")
        }
        needsRefresh = false
    }

    /**
     * 诱导面板是否为 3D 样式（状态值 2）
     */
    private fun isGuidePanel3D(): Boolean {
        val guideVm = uiContext.getViewModel(RouteGuideServiceVm::class.java)
        if (guideVm == null || guideVm.getStatus() != 2) {
            return false
        }
        return true
    }

    /**
     * 是否拦截 需要设置的可见性
     */
    override fun isInterceptSetVisible(visibility: Int): Boolean {
        // Only GONE returns true; VISIBLE and INVISIBLE are not intercepted.
        return if (visibility == View.GONE) {
            true
        } else {
            false
        }
    }

    /**
     * 拦截setVisible
     */
    override fun onInterceptSetVisible(panelView: View?, visibility: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "onInterceptSetVisible: $visibility")
        }

        // 是否需要刷新
        if (needsRefresh) {
            intervalSpeedView?.setListener { visibility, animType ->
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "setIntervalCameraVisibility->animationEnd callback,animType=$animType")
                }
                if (animType == IntervalSpeedController.AnimType.EXIT) {
                    dismissPanel()
                }
            }
        } else {
            dismissPanel()
        }
        // The flag is reset in both branches, so the next intercepted hide dismisses immediately
        // unless the flag is set again.
        needsRefresh = false
    }

    /**
     * 隐藏区间测速 view 并通知桶组件
     */
    fun dismissPanel() {
        intervalSpeedView?.hide()
        // The bucket group component is notified after the holder is hidden. If createView has not
        // run yet, the holder is null and only the notification is sent.
        uiContext.getApiCenter().target("RGBucketGroupComponent").what(1017).param(2).call()
    }

    /**
     * 布局填充时机、初始化时机
     */
    override fun createView(parentView: ViewGroup, layoutId: Int, context: Context, isAttachToRoot: Boolean): View {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "onCreate")
        }

        // The holder is reused across createView calls until onDestroy clears it, so it is
        // non-null at the dereference below.
        if (intervalSpeedView == null) {
            intervalSpeedView = IntervalSpeed3DHolder()
        }

        return intervalSpeedView!!.createView(context, parentView, layoutId)
    }

    /**
     * 是否禁用了动画
     */
    fun disableAnimation(disable: Boolean) {
        if (NavLogger.PRO_NAV.isVerbose()) {
            NavLogger.PRO_NAV.logVerbose("IntervalSpeed3DPanel", "onDisableAnimation: $disable")
        }
        // The holder's enabled state is the inverse of the argument, so passing true disables it.
        // Before createView the call does nothing.
        intervalSpeedView?.setEnabled(!disable)
    }

    /**
     * 设置 背景为夜间 或 普通日间图
     */
    override fun setPanelVisible(nightMode: Boolean) {
        super.setPanelVisible(nightMode)
        // Before createView the holder is null, so the night-mode setting reaches only the base
        // class.
        intervalSpeedView?.setNightMode(nightMode)
    }

    /**
     * 区间测速数据回调，更新 view
     */
    private fun onIntervalSpeedChanged(data: IntervalSpeedViewModel.IntervalSpeedState) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "onChangeIntervalSpeed: $data")
        }
        // Data that arrives before createView is dropped, because the holder is still null.
        intervalSpeedView?.updateData(data)
    }

    /**
     * 更新区间测速是否有数据状态
     */
    private fun onShowChange(show: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log("IntervalSpeed3DPanel", "onShowChange isHashData: " + hasData + " -> " + hasIntervalCamera + " is3DGuidePanel = " + isGuidePanel3D())
        }
        // For example, a data flag of true with a guide status other than 2 gives false.
        // refreshVisible runs only when the result differs from the current hasIntervalCamera, so
        // repeated identical updates trigger no refresh.
        val newHasData = show && isGuidePanel3D()
        if (hasIntervalCamera != newHasData) {
            hasIntervalCamera = newHasData
            refreshVisible()
        }
    }

    companion object
}

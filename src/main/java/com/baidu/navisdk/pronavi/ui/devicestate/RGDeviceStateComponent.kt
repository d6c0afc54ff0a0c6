/*
 * Manages a device-state bar for the navigation screen. The bar is created in onCreate against
 * containerView and the current orientation, is re-laid-out on configuration changes, and is
 * disposed in onDestroy. Between those points, API function ids show it, hide it or query it.
 * Every show request goes through showDeviceStateView2, which shows the bar only after route
 * guidance has begun and not while a follow view is up outside the default panel. Ids 1000001 and
 * 1000002 also check the context's shouldHideDeviceState flag first.
 */
package com.baidu.navisdk.pronavi.ui.devicestate

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.NewGuideManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.DeviceStateView
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger

class RGDeviceStateComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    // 设备状态相关的View
    private var deviceStateView: DeviceStateView? = null

    /**
     * Shows the bar only after guidance has begun. If the follow view is showing, the bar is shown
     * only when the default panel is active. Nothing happens when the view has not been created
     * yet.
     */
    private fun showDeviceStateView2() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "showDeviceStateView ")
        }
        if (!RouteGuideManager.isNaviBegin()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(tag, "showDeviceStateView(), !isNaviBegin() return")
            }
            return
        }
        if (RouteGuideModel.getInstance().isShowFollowView()) {
            if (!RouteGuideUtils.isDefaultPanel()) {
                LogUtil.e(tag, "showDeviceStateView(),isShowFollowView() return")
                return
            }
        }
        deviceStateView?.show()
    }

    /*
    * 判读满足条件时，显示设备状态条
    * */
    private fun maybeShowDeviceState() {
        // Both the existence of the view and the context's hide flag must pass before the regular
        // show checks run. A null view or a hide flag skips the show entirely.
        val visible = deviceStateView != null && !uiContext.shouldHideDeviceState()
        if (visible) {
            showDeviceStateView2()
        }
    }

    /**
     * 隐藏定位状态
     */
    private fun hideDeviceStateView() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(tag, "hideDeviceStateView: ")
        }
        deviceStateView?.hide()
    }

    /**
     * 当前是否展示设备状态条
     */
    private fun isDeviceStateVisible(): Boolean {
        // Reports visibility as the view's isBundleApplied. It gives false whenever the view is
        // null, which is the case before onCreate and after onDestroy.
        return deviceStateView?.isBundleApplied ?: false
    }

    override fun createView(viewType: Int, view: View?): ViewGroup? {
        super.createView(viewType, view)
        // Passes the given view through only when it is a ViewGroup. Any other view, or null,
        // yields null.
        return view as? ViewGroup
    }

    override fun onCreate() {
        super.onCreate()
        // Every other method reaches the view through safe calls, so API requests that arrive
        // before this point do nothing.
        deviceStateView = NewGuideManager.getInstance().createDeviceStateView(
            uiContext.getActivity(), containerView, uiContext.isPortrait()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceStateView?.dispose()
        // Nulling the reference after dispose turns later show, hide and query calls into no-ops.
        deviceStateView = null
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // Passes both the container and the base class's orientation to the view, then separately
        // updates its portrait flag.
        deviceStateView?.onOrientationChanged(containerView, orientation)
        deviceStateView?.updateOrientation(uiContext.isPortrait())
    }

    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getFuncId()) {
            // This direct show path skips the shouldHideDeviceState check that ids 1000001 and
            // 1000002 apply.
            10001 ->{
                showDeviceStateView2()
                null
            }
            10002 -> {
                hideDeviceStateView()
                null
            }
            10003 -> {
                // Wraps the visibility Boolean in a result; the show and hide ids return null.
                ApiResult.obtain().setData(isDeviceStateVisible())
            }

            1000001,
            1000002 -> {
                maybeShowDeviceState()
                null
            }
            else -> super.handleApi(api)
        }
    }

    override fun getComponentName(): String {
        return "RGDeviceStateComponent"
    }
}

/*
 * Keeps the guidance scale and logo view in step with the navigation scene machine and with API
 * requests. It refreshes the view, switches its mode or hides it, and sends the same refresh and
 * mode changes to ScaleLevelLogoViewModel whenever the context has one. The view is built lazily,
 * only by ensureScaleView, which runs in a few scenes and for two request codes. Until then, and
 * again after onDestroy, view calls do nothing while the view model still updates. scaleMode keeps
 * the value last set by request 10003, so a configuration change can apply it again.
 */
package com.baidu.navisdk.pronavi.ui.logo

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.vm.view.ScaleLevelLogoViewModel
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.ScaleLogoView
import com.baidu.navisdk.ui.routeguide.model.NavStateManager
import com.baidu.navisdk.util.common.NavLogger

/**
 *
 * @ClassName:      RGScaleLogoComponent
 * @Description:    指南针、比例尺
 */
class RGScaleLogoComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Every use goes through a safe call, so scenes that skip ensureScaleView leave the view
     * untouched while it is null.
     */
    private var scaleView: ScaleLogoView? = null

    // 缩放地图元素模式
    private var scaleMode = 0

    override fun onCreateView(index: Int, view: View?): ViewGroup? {
        super.onCreateView(index, view)
        // No layout is inflated here; a view that is not a ViewGroup gives null.
        return view as? ViewGroup
    }

    override fun onFsmStateChanged(name: String?, scene: String?, bundle: Bundle?) {
        super.onFsmStateChanged(name, scene, bundle)
        // Unknown or null scenes fall through with no effect; only NaviReady, Voice, Highway and
        // SimpleGuide create the view.
        when (scene) {
            "NaviReady" -> {
                ensureScaleView()
                updateScale()
                switchScaleViewMode(1)
            }
            "EnlargeRoadmap" -> {
                // The refresh is skipped while the nav state is NAV_STATE_OPERATE, but the switch
                // to mode 1 below still runs.
                if (NavStateManager.getInstance().getNavState() != "NAV_STATE_OPERATE") {
                    updateScale()
                }
                switchScaleViewMode(1)
            }
            "Voice" -> {
                ensureScaleView()
                updateScale()
                switchScaleViewMode(1)
            }
            "Colladamap" -> {
                if (NavStateManager.getInstance().getNavState() != "NAV_STATE_OPERATE") {
                    updateScale()
                }
            }
            "BrowseMap" -> {
                // A filtered BrowseMap event returns early, so neither the mode switch nor the
                // refresh happens.
                if (isBrowseMapIgnored(name, bundle)) {
                    return
                }
                switchScaleViewMode(2)
                // The scale is refreshed in BrowseMap or NearbySearch only while AsrManager
                // reports that it is running.
                if (AsrManager.getInstance().isRunning()) {
                    updateScale()
                }
            }
            "NearbySearch" -> {
                switchScaleViewMode(2)
                if (AsrManager.getInstance().isRunning()) {
                    updateScale()
                }
            }
            "DynamicLayer" -> {
                switchScaleViewMode(2)
                // Hiding touches only the view; the view model keeps its last mode and scale.
                hideScaleAndLogo()
            }
            "IndoorPark" -> hideScaleAndLogo()
            "ArriveDest" -> hideScaleAndLogo()
            "Highway" -> {
                ensureScaleView()
                updateScale()
            }
            "SimpleGuide" -> {
                ensureScaleView()
                updateScale()
                switchScaleViewMode(1)
            }
        }
    }

    /**
     * 是否属于【BrowseMap】过滤状态
     */
    private fun isBrowseMapIgnored(name: String?, bundle: Bundle?): Boolean {
        // && binds tighter than ||. With name BrowseMap, a null bundle is ignored, a bundle with
        // orientation_change is kept, and a bundle without it is ignored unless run_event equals
        // the given string. Any other name is never ignored.
        return "BrowseMap" == name && (bundle == null || !bundle.containsKey("orientation_change")
                && bundle.getString("run_event", "") != "退出语音态")
    }

    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        scaleView?.onVisibilityChanged(show)
    }

    override fun onDestroy() {
        super.onDestroy()
        scaleView?.release()
        scaleView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The orientation relayout runs first, then the stored scaleMode is applied again, because
        // the relayout may change the view's state.
        scaleView?.onOrientationChanged(rootView, orientation)
        scaleView?.updateScaleMode(scaleMode)
        // BrowseMap's mode 2 is set again after the relayout, so that scene keeps its mode across
        // rotation.
        if (context.isInState("BrowseMap")) {
            switchScaleViewMode(2)
        }
    }

    override fun execute(request: ApiRequest): ApiResult? {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "execute: $request")
        // 1000001 and 1000002 build the view if needed; 10001 only refreshes an existing one;
        // 10002 to 10004 read the int paramA. Handled codes return null; other codes go to super.
        return when (request.getRequestCode()) {
            1000001,
            1000002 -> {
                ensureScaleView()
                updateScale()
                null
            }
            10001 -> {
                updateScale()
                null
            }
            10002 -> {
                switchNearbySearchMode(request.getInt("paramA"))
                null
            }
            10003 -> {
                // Kept in the field so onConfigurationChanged can apply it to the view again.
                scaleMode = request.getInt("paramA")
                scaleView?.updateScaleMode(scaleMode)
                null
            }
            10004 -> {
                switchScaleViewMode(request.getInt("paramA"))
                null
            }
            else -> super.execute(request)
        }
    }

    private fun ensureScaleView() {
        if (scaleView == null) {
            // The view is built once, from the activity, the context and the current rootView, and
            // is rebuilt only after onDestroy clears it.
            scaleView = ScaleLogoView(context.getActivity(), context, rootView)
        }
    }

    private fun updateScale() {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "updateScale: ")
        scaleView?.updateScale()
        // The view model is looked up on each call; if it is absent, only the view is refreshed.
        context.getViewModel(ScaleLevelLogoViewModel::class.java)?.updateScale()
    }

    /**
     * 周边搜时特殊处理
     */
    private fun switchNearbySearchMode(mode: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "nearbySearchSwitchMode: $mode")
        scaleView?.switchNearbySearchMode(mode)
        context.getViewModel(ScaleLevelLogoViewModel::class.java)?.switchNearbySearchMode(mode)
    }

    /**
     * 切换ViewMode 判断当前是否打开比例尺
     */
    private fun switchScaleViewMode(mode: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "switchScaleViewMode: $mode")
        scaleView?.switchViewMode(mode)
        context.getViewModel(ScaleLevelLogoViewModel::class.java)?.switchViewMode(mode)
    }

    private fun hideScaleAndLogo() {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "hideScaleLevelAndLogo ")
        scaleView?.hide()
    }

    override fun getComponentName(): String {
        return "RGScaleLogoComponent"
    }
}

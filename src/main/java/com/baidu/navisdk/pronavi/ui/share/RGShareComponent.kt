/*
 * Shows and dismisses a safety-share guide and drives the share loading state by sending requests
 * to the sibling RGBottomBarStatusComponent. The guide is created lazily into the root ViewGroup
 * captured at view creation, is relaid out on configuration changes and is dropped when sharing
 * ends. Other components reach this component only through numbered API calls, one of which
 * reports whether the guide is showing.
 */
package com.baidu.navisdk.pronavi.ui.share

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.ModuleManager
import com.baidu.navisdk.module.pronavi.LoadingCallback
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.other.SafetyShareGuide
import com.baidu.navisdk.util.common.NavLogger

class RGShareComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Created on first show and set back to null by endSafetyShare, so the next show after an end
     * builds a fresh guide.
     */
    private var safetyShare: SafetyShareGuide? = null

    override fun getComponentName() = "RGShareComponent"

    override fun onCreateView(viewType: Int, view: View?): ViewGroup? {
        rootViewGroup = (view as? ViewGroup)
        return super.onCreateView(viewType, view)
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        safetyShare?.updateLayout(rootViewGroup)
    }

    override fun handleApiCall(api: ApiRequest): ApiResult? {
        // Ids 10001 to 10004 each trigger one action and return null, 10005 returns a boolean
        // result, and unknown ids go to the base class.
        when (api.apiId) {
            10001 -> {
                showSafetyShareGuide()
            }
            10003 -> {
                showSafetyShareLoading()
            }
            10004 -> {
                hideSafetyShareLoading()
            }
            10002 -> {
                endSafetyShare()
            }
            10005 -> {
                return ApiResult.create().setValue(isSafetyShareReady())
            }
            else -> {
                return super.handleApiCall(api)
            }
        }

        return null
    }

    private fun endSafetyShare() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "shareSafetyEnd: ")
        }
        safetyShare?.dismiss()
        safetyShare = null
    }

    private fun isSafetyShareReady(): Boolean {
        // False both when no guide exists and when one exists but isShowing is not true.
        return safetyShare?.isShowing == true
    }

    private fun showSafetyShareGuide() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "showSafetyShareGuide: ")
        }

        if (safetyShare == null) {
            safetyShare = SafetyShareGuide()
        }
        safetyShare?.show(rootViewGroup)
    }

    private fun showSafetyShareLoading() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "showSafetyShareLoading: ")
        }
        // The lambda becomes the LoadingCallback handed to the bottom bar; when invoked, it only
        // sets the module-wide shareRequested flag.
        showLoadingWithCallback("分享请求中...") {
            markShareRequested()
        }
    }

    private fun hideSafetyShareLoading() {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "hideSafetyShareLoading: ")
        }

        // bottom bar status request, show type 4
        context.newApiRequest()?.getChild("RGBottomBarStatusComponent")
            ?.withApiId(10107)
            ?.putParam("show_type", 4)?.send()
    }

    private fun markShareRequested() {
        ModuleManager.getInstance().shareRequested = true
    }

    /**
     * If newApiRequest, getChild or any builder step yields null, the safe-call chain stops
     * silently, so no request is sent and no error is raised.
     */
    private fun showLoadingWithCallback(text: String, callback: LoadingCallback) {
        // bottom bar status request, show type 3 with text and callback
        context.newApiRequest()?.getChild("RGBottomBarStatusComponent")
            ?.withApiId(10107)
            ?.putParam("show_type", 3)
            ?.putParam("show_text", text)
            ?.putParam("show_callback", callback)?.send()
    }

}

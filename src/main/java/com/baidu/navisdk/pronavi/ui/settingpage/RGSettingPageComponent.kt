/*
 * Hosts the navigation settings panel (NewGuideSettingsPanel), creating it lazily the first time
 * it is shown and forwarding lifecycle, configuration, back-press and activity-result callbacks to
 * it. The root ViewGroup captured in onCreateView is where the panel is shown, so display calls
 * depend on onCreateView having run first. Other components drive it through numbered API calls,
 * and navigation events for certain pages route through hideSettingPage. onDestroy destroys and
 * drops the panel, after which a later show builds a new one.
 */
package com.baidu.navisdk.pronavi.ui.settingpage

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.module.newguide.settings.NewGuideSettingsPanel
import com.baidu.navisdk.module.pronavi.ProNaviConfig
import com.baidu.navisdk.pronavi.data.vm.ConvoyViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteStatusViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.module.convoy.ConvoyType
import com.baidu.navisdk.util.common.NavLogger

class RGSettingPageComponent(
    context: UiContext
) : RGUiComponent<UiContext>(context) {

    /**
     * Null until showSettingPage or showMoreMenu creates it, and again after onDestroy; every
     * forward uses a safe call, so callbacks that arrive before creation do nothing.
     */
    private var settingPage: NewGuideSettingsPanel? = null

    override fun getComponentName() = "RGSettingPageComponent"

    override fun isVisibleInNav(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        settingPage?.onPause()
    }

    override fun onCreateView(viewType: Int, view: View?): ViewGroup? {
        super.onCreateView(viewType, view)
        // A null or non-ViewGroup view leaves rootViewGroup null, which later makes showMoreMenu
        // bail out.
        rootViewGroup = (view as? ViewGroup)
        // Mode 2 opens an existing panel in navigation, and any other mode shows the panel,
        // creating it if needed; the result of super is discarded and null is always returned.
        if (ProNaviConfig.mode == 2) {
            openSettingPageInNav()
        } else {
            showSettingPage()
        }
        return null
    }

    override fun onBundleReceived(bundle: Bundle?) {
        super.onBundleReceived(bundle)
        // from_page is read only when the key is present, so a null bundle or a missing key passes
        // null to onNavPageToTop.
        val fromPage =
            if (bundle?.containsKey("from_page") == true) bundle.getString("from_page") else null
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "onNavPageToTop: $fromPage")
        }
        settingPage?.onNavPageToTop(fromPage)
    }

    override fun onResume() {
        super.onResume()
        settingPage?.onResume()

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPage?.onDestroy()
        settingPage = null
    }

    override fun onStop() {
        super.onStop()
        settingPage?.onStop()
    }

    /**
     * An open menu goes through hideSettingPage and the press is consumed; otherwise the panel
     * decides, and with no panel the press is not consumed.
     */
    override fun onBackPressed(): Boolean {
        if (settingPage?.isMenuShowing == true) {
            hideSettingPage(true)
            return true
        }
        val result = settingPage?.handleBackPressed() ?: false
        return result
    }

    override fun onEnterNavigation() {
        super.onEnterNavigation()
        settingPage?.start()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        settingPage?.onVisibilityChanged(visible)
    }

    override fun onNavEvent(source: String?, page: String?, bundle: Bundle?) {
        super.onNavEvent(source, page, bundle)
        // Voice, Colladamap and EnlargeRoadmap all trigger the same hideSettingPage(true) call;
        // any other page, including null, is ignored.
        when (page) {
            "Voice" -> {
                hideSettingPage(true)
            }

            "Colladamap" -> {
                hideSettingPage(true)
            }

            "EnlargeRoadmap" -> {
                hideSettingPage(true)
            }
        }
    }

    private fun hideSettingPage(animate: Boolean) {
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.debug(tag, "hideSettingPage: $animate")
        }
        // The flag is passed straight to RouteStatusViewModel.setVisible and nothing is called on
        // the panel itself; a missing view model makes this a no-op.
        context.getViewModel(RouteStatusViewModel::class.java)?.setVisible(animate)
    }

    override fun handleApiCall(api: ApiRequest): ApiResult? {
        // Each known id runs one action and returns null, except 10004, which returns whether the
        // panel menu is showing (false with no panel); unknown ids go to the base class. For
        // example, 10005 reads paramA as an int menu id for showMoreMenu, while 10006 and 10007
        // read paramA as a boolean.
        when (api.apiId) {
            10001 -> {
                openConvoySettings()
            }
            10002 -> {
                showSettingPage()
            }
            10003 -> {
                openSettingPageInNav()
            }
            10004 -> {
                return ApiResult.create().setValue(settingPage?.isMenuShowing ?: false)
            }
            10005 -> {
                val status = api.getInt("paramA")
                showMoreMenu(status)
            }
            10006 -> {
                hideSettingPage(api.getBoolean("paramA"))
            }
            10007 -> {
                settingPage?.setVisibleFlag(api.getBoolean("paramA"))
            }
            10008 -> {
                settingPage?.reset()
            }
            10009 -> {
                releaseSettingPage()
            }
            else -> {
                return super.handleApiCall(api)
            }
        }
        return null
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // Hands the panel the cached root and the component's state rather than the new
        // configuration object.
        settingPage?.onConfigurationChanged(rootViewGroup, state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // only results of the requests started from the setting panel are forwarded
        if (requestCode == 3001
            || requestCode == 3006
            || requestCode == 4101
            || requestCode == 4104
        ) {
            settingPage?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openConvoySettings() {
        // The convoy type is still set on ConvoyViewModel when no panel exists yet.
        settingPage?.openConvoy()
        context.getViewModel(ConvoyViewModel::class.java)?.setType(ConvoyType.CONVOY)
    }

    private fun showSettingPage() {
        // An existing panel is reused; show runs on every call with the current context, root and
        // page state, and then the route status view model's loading flag is set to true.
        if (settingPage == null) {
            settingPage = NewGuideSettingsPanel()
        }
        settingPage?.show(context.getContext(), context, rootViewGroup, context.getPageState())
        context.getViewModel(RouteStatusViewModel::class.java)?.setLoading(true)
    }

    private fun showMoreMenu(menuId: Int) {
        // Unlike showSettingPage, this refuses to run without a root view and only logs a warning.
        if (rootViewGroup == null) {
            NavLogger.PRO_NAV.warn("Common: ", "showMenuMoreView mRootViewGroup is null")
            return
        }
        if (settingPage == null) {
            settingPage = NewGuideSettingsPanel()
        }
        settingPage?.showMore(
            context.getActivity(),
            context,
            rootViewGroup, context.getPageState(), menuId
        )
    }

    private fun openSettingPageInNav() {
        // When no panel has been created yet, only the view model's loading flag is changed, here
        // to false.
        settingPage?.openInNav()
        context.getViewModel(RouteStatusViewModel::class.java)?.setLoading(false)
    }

    private fun releaseSettingPage() {
        // The reference is kept after release, unlike onDestroy, which also sets it to null, so
        // later API calls still reach the released panel.
        if (settingPage != null) {
            settingPage?.release()
        }

    }
}

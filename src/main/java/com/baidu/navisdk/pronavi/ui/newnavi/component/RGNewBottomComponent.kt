/*
 * Shows the bottom-bar settings page and keeps it in step with route-status and map-mode view
 * models. The page is created lazily by api 5003. The observers forward enable, visibility,
 * loading and orientation changes to it, and they do nothing while no page exists. Stopping
 * releases the page and clears the field.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.newguide.settings.RGBottomBarSettingsPage
import com.baidu.navisdk.pronavi.data.vm.MapModeViewModel
import com.baidu.navisdk.pronavi.data.vm.RouteStatusViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext

class RGNewBottomComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Null before api 5003 and again after onStop; each observer uses a safe call or returns early
     * while it is null.
     */
    private var settingsPage: RGBottomBarSettingsPage? = null

    override fun getName(): String {
        return "RGNewBottomComponent"
    }

    override fun getContainerId(): Int {
        return R.id.bn_rg_bottombar_container
    }

    override fun initLiveData() {
        super.initLiveData()
        requireContext().getViewModel(RouteStatusViewModel::class.java)?.run {
            enabledData.observe(this@RGNewBottomComponent) {
                // A null value is ignored; true enables the page and false disables it.
                if (it == null) return@observe
                if (it) {
                    settingsPage?.enable() ?: return@observe
                } else {
                    settingsPage?.disable() ?: return@observe
                }
            }
            visibleData.observe(this@RGNewBottomComponent) {
                // A null visibility value is skipped, so the page keeps its previous visibility.
                settingsPage?.updateVisibility(it ?: return@observe)
            }
            loadingData.observe(this@RGNewBottomComponent) {
                // A true loading value shows the page and false hides it.
                if (it) {
                    settingsPage?.show()
                } else {
                    settingsPage?.hide()
                }
            }
        }
        requireContext().getViewModel(MapModeViewModel::class.java)?.run {
            preViewTypeLiveData.observe(this@RGNewBottomComponent) {
                // The emitted preview type is not used; the page is set to portrait whenever
                // `orientation` is not 2.
                if (settingsPage == null) return@observe
                settingsPage?.setPortrait(orientation != 2)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The page is released on stop and the field is cleared, so api 5003 later makes a
        // new page.
        settingsPage?.release()
        settingsPage = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun getOrCreateSettingsPage(): RGBottomBarSettingsPage {
        // The page is built once from the UI context's Android context, root view group and sub
        // view listener, with this component as owner, and is reused until onStop clears it.
        if (settingsPage == null) {
            settingsPage = RGBottomBarSettingsPage(
                requireContext().getAndroidContext(), requireContext(),
                requireContext().getRootViewGroup(), requireContext().getSubViewListener(), this
            )
        }
        return settingsPage!!
    }

    override fun handleApi(request: ApiRequest): ApiResult? {
        // Ids 5001 and 5002 only toggle the container's visibility. Api 5005 hides the settings
        // only when a page exists, and other ids fall through to the base class.
        when (request.getApiId()) {
            5001 -> {
                getContainerView().visibility = View.VISIBLE
                return null
            }
            5002 -> {
                getContainerView().visibility = View.GONE
                return null
            }
            5003 -> {
                // The page is returned under "resultA", so the caller receives the same instance
                // that the observers update.
                return ApiResult.obtain().put("resultA", getOrCreateSettingsPage())
            }
            5005 -> {
                settingsPage?.hideSettings()
                return null
            }
        }
        return super.handleApi(request)
    }

}

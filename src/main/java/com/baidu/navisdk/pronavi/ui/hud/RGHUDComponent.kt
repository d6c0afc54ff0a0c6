/*
 * Shows and drives a HUD sub-view inside the route-guidance UI. Entering the "HUD" or "HUDMirror"
 * page creates the view if needed and lays it out. Leaving those pages, entering indoor park or
 * arrival, or being destroyed hides it and drops the reference, so the next entry builds a new
 * one. Observers on the yellow-tip, speed, HUD data and cloud config sources push data into the
 * view or ask for it to be shown, and a show only happens while one of the two HUD pages is
 * current. Visibility changes are reported to the RGHudService.
 */
package com.baidu.navisdk.pronavi.ui.hud

import android.content.res.Configuration
import android.os.Bundle

import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.pronavi.data.model.CloudConfigModel
import com.baidu.navisdk.pronavi.data.model.HudDataStore
import com.baidu.navisdk.pronavi.data.vm.SpeedViewModel
import com.baidu.navisdk.pronavi.data.vm.YellowTipViewModel
import com.baidu.navisdk.pronavi.logic.service.hud.RGHudService
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.HudRefreshEvent
import com.baidu.navisdk.ui.routeguide.model.HudRouteState
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.subview.hud.HudSubView
import com.baidu.navisdk.util.common.ClockUtil
import com.baidu.navisdk.util.common.LogUtil

class RGHUDComponent(context: UiContext) : RGUiComponent<UiContext>(context) {

    /**
     * Single instance of the sub-view. It is null until initHudView runs on a HUD page and is
     * reset to null by hideHudView, so every call made through it is a no-op in between.
     */
    private var hudView : HudSubView? = null

    override fun getComponentName(): String {
        return "RGHUDComponent"
    }

    /**
     * Each source is looked up as optional, and its observers are skipped when the lookup returns
     * null. All observers use this component as lifecycle owner.
     */
    override fun registerObservers() {
        super.registerObservers()
        // The bluetooth and lock flags each lead to a show attempt only when they are true; the
        // type source carries the navigation status.
        getUiContext().getViewModel(YellowTipViewModel::class.java)?.let { viewModel ->
            viewModel.blueToothFlagSource?.observe(this) { connect ->
                onMirrorFlagChanged(connect)
            }
            viewModel.lockFlagSource?.observe(this) { lock ->
                onHudFlagChanged(lock)
            }
            viewModel.typeSource?.observe(this) { type ->
                onNaviStatusChanged(type)
            }
        }

        // Each HudData carries a bundle plus an isUpdate flag, both handled in
        // onRouteEventChanged.
        getUiContext().getModel(HudDataStore::class.java)?.let { viewModel ->
            viewModel.hudLive.observe(this) { hudData ->
                onRouteEventChanged(hudData)
            }
        }

        getUiContext().getViewModel(SpeedViewModel::class.java)?.let { viewModel ->
            viewModel.speedShowLiveData.observe(this) { speed ->
                onMirrorStateChanged(speed)
            }
        }

        getUiContext().getModel(CloudConfigModel::class.java)?.let { viewModel ->
            viewModel.hudRefreshLive.observe(this) { event ->
                onHudRefresh(event)
            }
        }

    }


    override fun onEnterPage(prevPage: String?, page: String?, bundle: Bundle?) {
        super.onEnterPage(prevPage, page, bundle)
        // initHudView must run before updateHudView, because the update does nothing while hudView
        // is null. "Highway" only resumes an existing view, and pages not listed are ignored.
        when (page) {
            "HUD" -> {
                initHudView(false)
                updateHudView(false)
            }
            "HUDMirror" ->{
                initHudView(true)
                updateHudView(true)
            }
            "Highway" ->{
                resumeHud()
            }
            "IndoorPark", "ArriveDest" -> {
                // 隐藏hud
                hideHudView()
            }
        }
    }

    /**
     * A run_event extra naming the HUD-to-mirror switch, or the switch back, keeps the view alive
     * across the page change. Any other exit, including a null bundle, hides it.
     */
    override fun onExitPage(page : String?, nextPage: String?, bundle: Bundle?) {
        super.onExitPage(page, nextPage, bundle)
        if (page == "HUD") {
            if (bundle == null || bundle.getString("run_event") != "从HUD去HUD镜像页") {
                hideHudView()
            }
        } else if (page == "HUDMirror") {
            if (bundle == null || bundle.getString("run_event") != "从HUD镜像页回到HUD") {
                hideHudView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ensures the view is hidden, the service is told, and the reference is released when the
        // component ends.
        hideHudView()
    }

    /**
     * 连接hud 回调
     */
    private fun onMirrorFlagChanged(connect: Boolean?) {
        if (connect == true) {
            showHudIfAllowed()
        }
    }

    /**
     * 展示hud 回调
     */
    private fun onHudFlagChanged(showHud: Boolean?) {
        if (showHud == true) {
            showHudIfAllowed()
        }
    }

    /**
     * 行程事件回调
     */
    private fun onRouteEventChanged(hudData: HudDataStore.HudData?) {
        // Data is pushed before resuming so the resumed view shows the new values; a null HudData
        // is ignored.
        hudData?.let {
            updateHudData(it.data)
            if (it.isUpdate) {
                resumeHud()
            }
        }
    }

    /**
     * 镜像分享状态变化
     */
    private fun onMirrorStateChanged(model: SpeedViewModel.SpeedShowModel?) {
        hudView?.updateSpeedView(model)
    }

    /**
     * 刷新hud
     */
    private fun onHudRefresh(event: HudRefreshEvent?) {
        hudView?.refreshView()
    }

    /**
     * 导航状态更新回调
     */
    private fun onNaviStatusChanged(status: Int?) {
        // Status 7 and being inside an indoor park both skip the show. Every other status,
        // including null, reaches showHudIfAllowed.
        if (status == 7) {
            return
        }
        if (IndoorParkController.getInstance().isInIndoorPark()) {
            return
        }
        showHudIfAllowed()
    }

    override fun onApiCall(api: ApiRequest): ApiResult? {
        // Request id 1000001 pauses the view and answers with a null result; all other ids go to
        // the base class.
        return if (api.apiId == 1000001) {
            pauseHud()
            null
        } else {
            super.onApiCall(api)
        }
    }

    private fun pauseHud() {
        hudView?.pauseView()
    }


    override fun onConfigurationChanged(orientation: Configuration?) {
        super.onConfigurationChanged(orientation)
        // Any configuration change pauses the view.
        pauseHud()
    }

    private fun initHudView(isMirror: Boolean) {
        // An existing view is reused, so isMirror only affects the first creation. Creation is
        // skipped only when the activity exists and is finishing.
        if (hudView == null) {
            val activity = naviHost.getActivity()
            if (activity != null && activity.isFinishing) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(tag, "initHUDView return activity is null")
                }
                return
            }
            hudView = HudSubView(naviHost.getActivity(), null, isMirror)
            // A new view starts resumed or paused to match the shared HudRouteState.
            if (HudRouteState.getInstance().isHudResumed()) {
                resumeHud()
            } else {
                hudView?.onPause()
            }
        }
    }

    private fun updateHudView(isMirror: Boolean) {
        hudView?.also {
            val activity = naviHost.getActivity()
            var subView: HudSubView? = null
            // The view is used unless the activity is finishing. It is laid out for the screen
            // mode, refreshed, and then marked visible in the service.
            if (activity == null || !activity.isFinishing) {
                subView = it
            }
            if (subView != null) {
                subView.updateViewByScreen(isMirror)
                subView.updateHud()
                val hudService = naviHost.getService("RGHudService") as RGHudService?
                hudService?.setHudVisible(true)
            }
        }
    }

    /**
     * 隐藏hud
     */
    private fun hideHudView() {
        hudView?.also {
            val activity = naviHost.getActivity()
            var subView: HudSubView? = null
            // hideView is skipped for a finishing activity, but the service is still told the HUD
            // is hidden and the reference is cleared.
            if (activity == null || !activity.isFinishing) {
                subView = it
            }
            subView?.hideView()

            val hudService = naviHost.getService("RGHudService") as RGHudService?
            hudService?.setHudVisible(false)
        }
        hudView = null
    }

    /**
     * 展示hud
     */
    private fun showHudIfAllowed() {
        // Every show request passes through this page check. lastShowTime is recorded whenever a
        // HUD page is current, even if hudView is null.
        if (getUiContext().isCurrentPage("HUD", "HUDMirror")) {
            pushHudData()
            HudRouteState.lastShowTime = ClockUtil.currentTime()
        }
    }

    /**
     * 注入数据
     */
    private fun pushHudData() {
        //尝试重置上一屏幕标记
        HudRouteState.setLastScreenFlag(false)
        // The screen flag is reset even without a view. The guide bundle is then converted by
        // HudRouteState before the view is resumed.
        hudView?.also {
            val activity = naviHost.getActivity()
            var subView: HudSubView? = null
            if (activity == null || !activity.isFinishing) {
                subView = it
            }
            subView?.run {
                val rgDataBundle = RouteGuideModel.getInstance().getGuideBundle()
                updatePro(HudRouteState.getInstance().buildHudBundle(rgDataBundle))
                onResume()
            }
        }
    }

    /**
     * hud 棱镜展示
     */
    private fun resumeHud() {
        hudView?.onResume()
    }


    /**
     * 刷新数据到hud
     */
    private fun updateHudData(data : Bundle?) {
        hudView?.updatePro(data)
    }


}

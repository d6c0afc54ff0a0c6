/*
 * Shows the current road name on the guidance screen through a RoadNameView that the component
 * creates at init and rebuilds on every configuration change. View-model observers feed it the
 * speed limit, a show/hide event and the multi-route searching source. A state store whose ENTER
 * state triggers a spoken highway message at most once per 24 hours also feeds it. Broadcast
 * events hide the view or show it again, and showing again is gated by isLifecycleActive, which
 * reads the show event. The view is created before the observers are registered.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.comapi.tts.TtsText
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ComponentListener
import com.baidu.navisdk.pronavi.data.model.PronaviStateStore
import com.baidu.navisdk.pronavi.data.vm.CurRoadNameViewModel
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.logic.roadname.RoadNameManager
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RoadNameView
import com.baidu.navisdk.util.common.NavLogger

/**
 *
 * Description:当前道路名组件
 *
 */
class RGNewRoadNameComponent(context: UiContext) : RGUiComponent<UiContext>(context),
    ComponentListener {

    /**
     * Null before onInit and replaced on each configuration change, so every use goes through a
     * safe call.
     */
    private var roadNameView: RoadNameView? = null
    /**
     * Set in observeViewModels; if the lookup returns null, the name counts as shown (see
     * isLifecycleActive) and there is no name data.
     */
    private var roadNameVM: CurRoadNameViewModel? = null
    private var multiRouteViewModel: MultiRouteTabVM? = null

    override fun onInit() {
        super.onInit()
        // The view is created first, so observer callbacks that fire right after subscribing find
        // a view to update.
        createRoadNameView()
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        roadNameView?.destroy()
    }

    override fun getContainerId(): Int {
        return R.id.bnav_rg_cur_road_name_container
    }

    private fun observeViewModels() {
        roadNameVM = context.getViewModel(CurRoadNameViewModel::class.java)?.also { vm ->
            vm.curRoadSpeedLimit.observe(this) { onSpeedLimitChanged(it) }
            vm.getShowRoadNameEvent().observe(this) { onVisibilityChanged(it) }
        }

        multiRouteViewModel = context.getViewModel(MultiRouteTabVM::class.java)?.also { vm ->
            vm.getRouteSearchingSource().observe(this) { onMultiRouteChanged(it) }
        }

        // 高速M
        context.findViewModel(PronaviStateStore::class.java)?.also { store ->
            store.getStateLive().observe(this) {
                // The store is passed along because the spoken text comes from its data source,
                // not from the state value.
                onHighwayStateChanged(store, it)
            }
        }



    }

    // 当前道路名数据
    private fun getCurrentRoadName(): RoadNameManager.RoadNameShowData? {
        // Reads the latest cached value instead of observing it; it may be null, and show receives
        // that null as is.
        return roadNameVM?.getRoadNameLiveData()?.value
    }

    // 创建控件
    private fun createRoadNameView() {
        // Attached to rootView at once; onConfigurationChanged calls this again after destroying
        // the previous instance.
        roadNameView = RoadNameView(
            context,
            context.getMapView(), context.getMapController(), context.getRouteData()
        ).apply { attach(rootView) }
    }

    // 显隐状态
    private fun onVisibilityChanged(visible: Boolean?) {
        if (visible == true) {
            roadNameView?.show(getCurrentRoadName())
        } else {
            roadNameView?.hide()
        }
    }

    private fun onMultiRouteChanged(searchSource: Boolean?) {
        // Refreshes only while the host is in full view; the searchSource value itself is ignored.
        if (host.isFullView()) roadNameView?.refresh()
    }

    /**
     * 限速
     *
     */
    private fun onSpeedLimitChanged(limit: Int?) {
        roadNameView?.setSpeedLimit(limit ?: 0)
    }

    // 视图子类获取
    override fun getSubViews(): Array<View>? {
        return roadNameView?.getChildViews()
    }

    override fun setVisibility(visibility: Boolean) {
        super.setVisibility(visibility)
        roadNameView?.setVisible(visibility)
    }

    override fun onEventReceived(
        source: String?,
        event: String?,
        arguments: Bundle?
    ) {
        super.onEventReceived(source, event, arguments)
        // Matches on the event source, not the event name, and only when orientation equals 2; the
        // when below may also act on the same call.
        if (source == "EnlargeRoadmap" && orientation == 2) {
            roadNameView?.enlargeRoadmap()
        }
        // Most events hide the view; only EnlargeRoadmap, Highway and SimpleGuide show it again,
        // and only when isLifecycleActive allows it.
        when (event) {
            "NaviReady",
            "ArriveDest",
            "NearbySearch",
            "DynamicLayer",
            "BrowseMap" -> roadNameView?.hide()

            "IndoorPark" -> {
                // An IndoorPark event whose source is IndoorParkBrowse leaves the view as it is.
                if (source != "IndoorParkBrowse") {
                    roadNameView?.hide()
                }
            }

            "Voice" -> roadNameView?.hide()

            "EnlargeRoadmap" -> {
                if (isLifecycleActive()) {
                    roadNameView?.show(getCurrentRoadName())
                }
                if (orientation == 2) {
                    roadNameView?.resetRoadmap()
                }
            }

            "Highway", "SimpleGuide" -> {
                if (isLifecycleActive()) {
                    roadNameView?.show(getCurrentRoadName())
                }
            }

        }


    }

    override fun onShow() {
        super.onShow()
        if (isLifecycleActive()) {
            roadNameView?.show(getCurrentRoadName())
        }
    }

    override fun onHide() {
        super.onHide()
        roadNameView?.hide()
    }

    private fun isLifecycleActive(): Boolean {
        // Defaults to true when the view-model or its event value is missing, so the name is shown
        // rather than kept hidden.
        return roadNameVM?.getShowRoadNameEvent()?.isTrue() ?: true
    }

    override fun getComponentName(): String = "RGNewRoadNameComponent"

    private fun onHighwayStateChanged(
        store: PronaviStateStore,
        state: PronaviStateStore.PronaviState?
    ) {
        val roadNameHighwayData = store.getDataSource()
        val playText = roadNameHighwayData?.playText
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.log(tag, "RGHighwayM state: ${state}, playText: [${playText}]")
        }
        // Speaks only on ENTER with non-blank text; every other state is only logged.
        if (state == PronaviStateStore.PronaviState.ENTER && !playText.isNullOrBlank()) {
            // 增加播报间隔限制
            val currentTimeMillis = System.currentTimeMillis()
            val lastPlayTime = BNSettingManager.getHighwayPlayTtsTime()

            // 检查当前时间与上次播报时间的差值（毫秒）
            val THROTTLE_INTERVAL_MS = 24 * 60 * 60 * 1000L // 24小时
            val timeDiff = currentTimeMillis - lastPlayTime
            // Example: a last play 23 hours ago gives 82,800,000 ms, which is not above
            // 86,400,000, so nothing is spoken; a last play 25 hours ago passes.
            if (timeDiff <= THROTTLE_INTERVAL_MS) {
                if (logger.isEnabled()) {
                    logger.log(tag, "RGHighwayM:播报间隔小于24小时，不播报")
                }
                return
            }
            // 构建并播报语音
            TTSPlayerControl.playTTS(
                TtsText.Builder(playText)
                    .setImmediate(true)
                    .build()
            )
            // 更新最后播报时间
            BNSettingManager.putHighwayPlayTtsTime(currentTimeMillis)
        }
    }

    override fun onApiRequest(apiRequest: ApiRequest): ApiResult? {
        // Only this request code is answered, with the road-name view; any other code yields null.
        if (apiRequest.requestCode == 11111) {
            return ApiResult.builder().setView(roadNameView)
        }
        return null
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The old view is torn down and a new one attached, so the new view must be refilled from
        // the view-models.
        roadNameView?.destroy()
        this@RGNewRoadNameComponent.createRoadNameView()
        roadNameView?.refresh()
        updateRoadNameView()

    }

    private fun updateRoadNameView() {
        roadNameView?.apply {
            // Re-reads the speed limit and show state because the fresh view starts without them;
            // a null limit becomes 0, as in onSpeedLimitChanged.
            val limit = roadNameVM?.curRoadSpeedLimit?.value ?: 0
            setSpeedLimit(limit)
            if (isLifecycleActive()) {
                show(getCurrentRoadName())
            } else {
                hide()
            }

        }
    }

    override fun onPause() {
        super.onPause()
        roadNameView?.pause()
    }
}

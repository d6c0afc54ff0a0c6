/*
 * Builds the float view's guide panel from two guide-data sources. On creation it attaches to
 * GuideDataModel's fastWayExitModelHolder and guideInfoLiveData. When either fires, its value is
 * paired with the other source's latest value from guideDataSource, and both go into
 * handleGuideData. handleGuideData resets one shared panelModel, chooses a display case in
 * priority order (navigation not ready, real yaw, car logo free, then the current guide type) and
 * hands the same instance to updateLiveData. Each case handler writes only the fields it needs and
 * relies on the reset for the rest. No source is attached unless onCreate finds a UiContext with a
 * GuideDataModel.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide.floatview

import androidx.lifecycle.LiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.guide.GuideType
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.pronavi.data.model.GuideDataModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.DefaultGuidePanelShowModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideController
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class RouteGuideFloatViewModel : BaseViewModel2() {
    /**
     * Default-constructed route state, used only when the state passed to handleGuideData is null.
     */
    private val guideState = RouteStateData()
    private var guideDataSource: GuideDataModel? = null
    /**
     * A single instance is mutated in place on every update and passed to updateLiveData each
     * time, so it is not a fresh object per update.
     */
    private val panelModel = DefaultGuidePanelShowModel()
    private val panelLiveData = ListenableMediatorLiveData<DefaultGuidePanelShowModel>()

    /**
     * Exposes the mediator as read-only LiveData so observers cannot post to it.
     */
    fun getPanelLiveData(): LiveData<DefaultGuidePanelShowModel> = panelLiveData

    override fun onCreate() {
        super.onCreate()

        (getUiContext() as UiContext?)?.let { context ->
            guideDataSource =
                context.getModel(GuideDataModel::class.java)
            guideDataSource?.also {
                // Guide-data updates are combined with the current route state read from
                // guideDataSource.
                panelLiveData.addSource(it.fastWayExitModelHolder) { data ->
                    onGuideInfoChanged(data)
                }
                // This source delivers RouteStateData, which is combined with the current guide
                // styles.
                panelLiveData.addSource(it.guideInfoLiveData) { state ->
                    onGuideStateChanged(state)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onGuideInfoChanged(data: RGGuidePanelData?) {
        val state = guideDataSource?.getRouteStateData()
        // The isInfo flag only records which source triggered the update; it appears in the log
        // line and nowhere else.
        handleGuideData(data, state, true)
    }

    private fun onGuideStateChanged(state: RouteStateData?) {
        val info = guideDataSource?.getGuideStyles()
        handleGuideData(info, state, false)
    }

    private fun handleGuideData(
        data: RGGuidePanelData?,
        state: RouteStateData?,
        isInfo: Boolean
    ) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(TAG, "handleGuideData: $data, $state, $isInfo")
        }
        val guideState = state ?: this.guideState
        if (data != null) {
            panelModel.reset()
            // Checked first: before navigation starts and while guide data isn't ready, the panel
            // shows loading style 6 with a spinner. The wait-for-recalculation text takes
            // precedence over the preparing text.
            if (!RouteGuideController.getInstance()
                    .isNaviStarted() && !RouteGuideModel.getInstance().isGuideDataReady
            ) {
                panelModel.guidePanelStyle = 6
                panelModel.turnIconRes = R.drawable.bnav_common_progress_cycle
                if (RouteGuideModel.getInstance().isWaitRecalcRoute) {
                    panelModel.loadingContent =
                        JarUtils.getResources()
                            .getString(R.string.nsdk_string_rg_is_wait_recalc_route)
                } else {
                    panelModel.loadingContent =
                        JarUtils.getResources()
                            .getString(R.string.nsdk_string_rg_is_preparing_nav)
                }
            } else if (guideState.isYawing && !guideState.isFakeYawing) {
                panelModel.guidePanelStyle = 6
                panelModel.isYawing = true
                panelModel.turnIconRes = R.drawable.bnav_common_progress_cycle
                panelModel.loadingContent =
                    JarUtils.getResources()
                        .getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text)
            } else if (guideState.isCarLogoFree) {
                showNoRoadData()
            } else {
                val curGuideStyle = data.currentGuideModel
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.log(TAG, "handleGuideData curGuideStyle: $curGuideStyle")
                }
                when (curGuideStyle) {
                    GuideType.VDR_FUZZY -> {
                        handleVdrFuzzyGuide(data)
                    }

                    GuideType.FUZZY -> {
                        handleFuzzyGuide(data)
                    }

                    GuideType.VDR_LOW_PRECISION -> {
                        handleVdrLowPrecisionGuide(data)
                    }

                    GuideType.HIGHWAY -> {
                        handleHighwayGuide(data)
                    }

                    GuideType.EXIT_MAIN_ROAD -> {
                        handleExitMainRoadGuide(data)
                    }

                    GuideType.NORMAL -> {
                        handleDefaultGuide(data)
                    }

                    GuideType.HIDE_GUIDE -> {
                        panelModel.showGuidePanel = false
                    }

                    else -> {}
                }
            }
        }
        // Runs whatever branch was taken, including when data is null.
        updateLiveData(panelLiveData, panelModel)
    }

    private fun showNoRoadData() {
        panelModel.guidePanelStyle = 7
        // Fills directionTexts, which reset() cleared, so the holder is created afresh here.
        panelModel.setDirectionTexts("当前行驶在", "无数据道路上")
    }

    private fun handleVdrFuzzyGuide(data: RGGuidePanelData) {
        panelModel.turnIconRes = data.fuzzyGuideData.turnIconRes
        panelModel.guidePanelStyle = 2
        // Without a VDR road name, nextRoadName stays null from the reset. Only the icon and style
        // 2 are set.
        if (!data.fuzzyGuideData.vdrRoadName
                .isNullOrEmpty()
        ) {
            panelModel.nextRoadName =
                JarUtils.getResources()
                    .getString(
                        R.string.nsdk_string_rg_fuzzy_panel_text,
                        data.fuzzyGuideData.vdrRoadName
                    )
        }
    }

    private fun handleFuzzyGuide(data: RGGuidePanelData) {
        panelModel.turnIconRes = data.fuzzyGuideData.turnIconRes
        panelModel.guidePanelStyle = 1
        // Same formatting as the VDR case, but it reads fuzzyRoadName and uses style 1.
        if (!data.fuzzyGuideData.fuzzyRoadName
                .isNullOrEmpty()
        ) {
            panelModel.nextRoadName =
                JarUtils.getResources()
                    .getString(
                        R.string.nsdk_string_rg_fuzzy_panel_text,
                        data.fuzzyGuideData.fuzzyRoadName
                    )
        }
    }

    private fun handleVdrLowPrecisionGuide(data: RGGuidePanelData) {
        panelModel.guidePanelStyle = 3
        panelModel.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        panelModel.gotoContent = "往"
        // If a highway model is present, the name comes from updateGuideVisibility(4). It falls
        // back to the normal guide's name when that returns null.
        if (data.containsGuideModel(GuideType.HIGHWAY)) {
            panelModel.nextRoadName = data.highwayGuideData.updateGuideVisibility(
                4
            ) ?: data.normalGuideData.onGuideReset()
        } else {
            panelModel.nextRoadName = data.normalGuideData.onGuideReset()
        }
    }

    private fun handleHighwayGuide(data: RGGuidePanelData) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(TAG, "handleHighwayGuideInfo: $data")
        }
        panelModel.guidePanelStyle = 5
        panelModel.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        // In the highway case refreshGuideStyles returns a distance string, which is then split
        // into a value and a unit.
        val originDistance: String? =
            data.highwayGuideData.refreshGuideStyles()
        val distance =
            RouteGuideModel.getInstance().getDistanceValue(
                originDistance
            )
        val distanceUnit =
            RouteGuideModel.getInstance().getDistanceUnit(
                originDistance
            )
        panelModel.distance = distance
        panelModel.distanceUnit = distanceUnit
        panelModel.exitName = data.highwayGuideData.exitName
        // An empty exit name means along mode, where the road name is shown with the plain unit.
        // Otherwise the exit name is shown and "后" is appended, so "公里" becomes "公里后".
        panelModel.isHighWayAlongMode = panelModel.exitName.isNullOrEmpty()
        if (panelModel.isHighWayAlongMode) {
            panelModel.nextRoadName = data.highwayGuideData.onGuideReset()
        } else {
            panelModel.nextRoadName = panelModel.exitName
            panelModel.distanceUnit = "$distanceUnit后"
        }
    }

    private fun handleExitMainRoadGuide(data: RGGuidePanelData) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(TAG, "handleExitMainRoadInfo: " + data.normalGuideData)
        }
        panelModel.guidePanelStyle = 4
        val imageId =
            data.normalGuideData.turnIconRes
        // Here refreshGuideStyles returns an Int distance, which formatDistance turns into text
        // before it is split.
        val panelContent: Int =
            data.normalGuideData.refreshGuideStyles()
        var normalRoadName: String? =
            data.normalGuideData.onGuideReset()
        // An empty road name is replaced by the no-name-road resource string before formatting.
        if (normalRoadName.isNullOrEmpty()) {
            normalRoadName =
                JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
        }
        // A zero icon or along-road state uses the straight-along icon. Unlike handleDefaultGuide,
        // this path leaves isHighWayAlongMode false, so "后" is always appended.
        panelModel.turnIconRes =
            if (imageId == 0 || data.normalGuideData.isAlongRoad) R.drawable.nsdk_drawable_rg_ic_turn_along else imageId
        val isCloseToTmc: Boolean = data.normalGuideData.isTurnNow
        val originDistance: String? =
            RouteGuideModel.getInstance().formatDistance(panelContent)
        val distance: String? =
            RouteGuideModel.getInstance().getDistanceValue(originDistance)
        val distanceUnit: String? =
            RouteGuideModel.getInstance().getDistanceUnit(originDistance)
        // If either part cannot be derived, distance and distanceUnit stay null from the reset.
        if (distance != null && distanceUnit != null) {
            // When isTurnNow is set, the panel shows "现在" with an empty unit, whatever the
            // distance is.
            if (!isCloseToTmc) {
                panelModel.distance = distance
                panelModel.distanceUnit = distanceUnit + "后"
            } else {
                // 设置为 "现在"
                panelModel.distance = "现在"
                panelModel.distanceUnit = ""
            }
        }
        panelModel.nextRoadName = RouteGuideModel.getInstance().formatRoadName(normalRoadName)
    }

    private fun handleDefaultGuide(data: RGGuidePanelData) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.log(TAG, "handleDefaultGuideInfo: " + data.normalGuideData)
        }
        panelModel.guidePanelStyle = 0
        var iconId: Int =
            data.normalGuideData.turnIconRes
        val panelContent: Int =
            data.normalGuideData.refreshGuideStyles()
        var normalRoadName: String? =
            data.normalGuideData.onGuideReset()
        if (normalRoadName.isNullOrEmpty()) {
            normalRoadName =
                JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
        }

        val isCloseToTmc: Boolean = data.normalGuideData.isTurnNow
        val originDistance: String? =
            RouteGuideModel.getInstance().formatDistance(panelContent)
        val distance: String? =
            RouteGuideModel.getInstance().getDistanceValue(originDistance)
        val distanceUnit: String? =
            RouteGuideModel.getInstance().getDistanceUnit(originDistance)
        // isHighWayAlongMode is set here for any along-road or iconless guidance, not only on
        // highways. Below, it only controls the "后" suffix.
        if (iconId == 0 || data.normalGuideData.isAlongRoad) {
            panelModel.isHighWayAlongMode = true
            iconId = R.drawable.nsdk_drawable_rg_ic_turn_along
        }
        panelModel.turnIconRes = iconId
        panelModel.nextRoadName = RouteGuideModel.getInstance().formatRoadName(normalRoadName)

        if (distance != null && distanceUnit != null) {
            if (!isCloseToTmc) {
                panelModel.distance = distance
                (if (!panelModel.isHighWayAlongMode) "$distanceUnit后" else distanceUnit).also {
                    panelModel.distanceUnit = it
                }
            } else {
                // 设置为 "现在"
                panelModel.distance = "现在"
                panelModel.distanceUnit = ""
            }
        }
    }

    companion object {
        private const val TAG = "RGFloatViewRouteGuideVM"
    }
}

/*
 * Builds the text and icons for a classic route-guidance panel from two streams of a
 * RouteGuideModel found through the page's UiContext. onBind subscribes panelLiveData to the
 * model's guide-panel data and its route-state data. Whenever either stream changes,
 * handleGuideData pairs the new value with the model's current value for the other stream. It then
 * rebuilds one shared ClassicGuidePanelData, choosing loading, yawing, no-data-road or a
 * per-GuideType layout in that order of precedence, and posts that object to panelLiveData.
 * Progress on the exit-main-road layout relies on exitRoadStartDistance persisting between
 * updates.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.guide.GuideType
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuidePanelData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.model.RouteGuideUiModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

class GuidePanel3DViewModel : BaseViewModel2() {

    companion object {
        private const val TAG = "RGGuidePanel3DViewVM"
    }

    /**
     * Remaining distance captured on the first exit-main-road update and used as the baseline for
     * the progress ratio. It is zeroed whenever another guide type is shown, so each exit starts a
     * fresh baseline.
     */
    private var exitRoadStartDistance = 0f
    /**
     * Fallback route state used only when handleGuideData receives null; nothing in this class
     * modifies it afterwards.
     */
    private val routeStateData: RouteStateData = RouteStateData()
    /**
     * A single mutable instance that every update reuses and re-posts, so observers receive the
     * same object each time with its fields overwritten.
     */
    private val classicPanelData: ClassicGuidePanelData = ClassicGuidePanelData()
    private val panelLiveData = ListenableMediatorLiveData<ClassicGuidePanelData>()
    /**
     * Created lazily on the first setPanelVisible call.
     */
    private val visibilityLiveData by lazy {
        ListenableMediatorLiveData<Boolean>()
    }

    private var routeGuideModel: RouteGuideModel? = null

    /**
     * Both sources feed the same handler so the panel is always rebuilt from a full pair of guide
     * data and route state. If the context is not a UiContext or has no RouteGuideModel, no source
     * is added and the panel never updates.
     */
    override fun onBind() {
        super.onBind()
        (getPageContext() as UiContext?)?.let {
            routeGuideModel = it.getModel(RouteGuideModel::class.java)
            if (routeGuideModel != null) {
                panelLiveData.addSource(routeGuideModel!!.guidePanelLiveData) { guidePanelData ->
                    handleGuideData(guidePanelData, routeGuideModel?.getGuideInfo())
                }
                panelLiveData.addSource(routeGuideModel!!.guideInfoLiveData) { routeStateData ->
                    handleGuideData(routeGuideModel?.getGuideStyles(), routeStateData)
                }
            }
        }
    }

    /**
     * Shows the fuzzy icon in single-line mode. The road text is replaced with the formatted tip
     * only when a tip exists, otherwise it keeps whatever reset() left.
     */
    private fun updateFuzzyPanel(rgGuidePanelData: RGGuidePanelData) {
        classicPanelData.turnIconRes = rgGuidePanelData.fuzzyGuideData.iconRes
        setPanelMode(2)
        if (rgGuidePanelData.fuzzyGuideData.tipText.isNotEmpty()) {
            classicPanelData.nextRoadName = JarUtils.getResources().getString(
                R.string.nsdk_string_rg_fuzzy_panel_text,
                rgGuidePanelData.fuzzyGuideData.tipText
            )
        }
    }

    /**
     * Same as the fuzzy panel but takes its text from vdrTipText.
     */
    private fun updateVdrFuzzyPanel(rgGuidePanelData: RGGuidePanelData) {
        classicPanelData.turnIconRes = rgGuidePanelData.fuzzyGuideData.iconRes
        setPanelMode(2)
        if (rgGuidePanelData.fuzzyGuideData.vdrTipText.isNotEmpty()) {
            classicPanelData.nextRoadName = JarUtils.getResources().getString(
                R.string.nsdk_string_rg_fuzzy_panel_text,
                rgGuidePanelData.fuzzyGuideData.vdrTipText
            )
        }
    }


    /**
     * Single-line mode with a fixed Chinese message; the icon is not set here.
     */
    private fun showNoDataRoad() {
        setPanelMode(2)
        classicPanelData.loadingContent = "行驶在无数据道路上"
    }

    /**
     * Single-line mode with the along icon. The road name is wrapped between the two fixed Chinese
     * literals stored in gotoContent and directionContent.
     */
    private fun updateVdrLowPrecisionPanel(rgGuidePanelData: RGGuidePanelData) {
        setPanelMode(2)
        classicPanelData.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        classicPanelData.gotoContent = "往"
        // On highway guidance the road name of type 4 is preferred, falling back to the normal
        // next road name when that lookup returns null.
        if (rgGuidePanelData.containsGuideModel(GuideType.HIGHWAY)) {
            classicPanelData.nextRoadName = rgGuidePanelData.highwayGuideData.getRoadNameByType(4)
                ?: rgGuidePanelData.normalGuideData.nextRoadName
        } else {
            classicPanelData.nextRoadName = rgGuidePanelData.normalGuideData.nextRoadName
        }
        classicPanelData.directionContent = "方向"
        classicPanelData.nextRoadName =
            classicPanelData.gotoContent + classicPanelData.nextRoadName + classicPanelData.directionContent
    }

    /**
     * Either argument may be null. A null route state falls back to the field, while null panel
     * data skips the rebuild entirely, so the previous panel contents are posted again unchanged.
     */
    private fun handleGuideData(
        rgGuidePanelData: RGGuidePanelData?,
        routeStateData: RouteStateData?
    ) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "handleGuideData: $rgGuidePanelData, $routeStateData")
        }
        val tempRouteStateData = routeStateData ?: this.routeStateData
        rgGuidePanelData?.let {
            classicPanelData.reset()
            // Before navigation has started and while guide data is not ready, a loading message
            // wins over everything else. The message shown depends on whether a route
            // recalculation is pending.
            if (!RouteGuideManager.getInstance().isNaviStarted() && !RouteGuideUiModel.getInstance().isGuideDataReady) {
                setPanelMode(2)
                if (RouteGuideUiModel.getInstance().isWaitingRecalcRoute) {
                    classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route)
                } else {
                    classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav)
                }
            } else if (tempRouteStateData.isYawing && !tempRouteStateData.isFakeYawing) {
                setPanelMode(2)
                classicPanelData.isYawing = true
                if (IndoorParkController.getInstance().isIndoorNavigating()) {
                    classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text)
                } else {
                    classicPanelData.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text)
                }
            } else if (tempRouteStateData.isCarLogoFree) {
                showNoDataRoad()
            } else {
                // Leaving the exit-main-road layout clears the baseline and progress, so
                // re-entering it later measures from the new starting distance.
                if (it.currentGuideModel != GuideType.EXIT_MAIN_ROAD) {
                    exitRoadStartDistance = 0f
                    classicPanelData.setProgress(0f)
                }
                when (it.currentGuideModel) {
                    GuideType.VDR_FUZZY -> {
                        updateVdrFuzzyPanel(rgGuidePanelData)
                    }
                    GuideType.FUZZY -> {
                        updateFuzzyPanel(rgGuidePanelData)
                    }
                    GuideType.VDR_LOW_PRECISION -> {
                        updateVdrLowPrecisionPanel(rgGuidePanelData)
                    }
                    GuideType.HIGHWAY -> {
                        updateHighwayPanel(rgGuidePanelData)
                    }
                    GuideType.EXIT_MAIN_ROAD -> {
                        updateExitMainRoadPanel(rgGuidePanelData)
                    }
                    GuideType.NORMAL -> {
                        updateNormalPanel(rgGuidePanelData)
                    }
                    // Hides the panel; any guide type not listed leaves the freshly reset data as
                    // is.
                    GuideType.HIDE_GUIDE -> {
                        classicPanelData.showGuidePanel = false
                    }
                    else -> {}
                }
            }
        }
        // Posts even when rgGuidePanelData is null, so observers are notified on every source
        // change.
        updateValue(panelLiveData, classicPanelData)
    }

    /**
     * Progress layout for leaving the main road. It combines distance, exit code, exit direction,
     * and either the exit name or the next road name.
     */
    private fun updateExitMainRoadPanel(guideData: RGGuidePanelData) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "handleExitMainRoadInfo: ${guideData.normalGuideData}")
        }
        setPanelMode(1)
        val turnKind = guideData.normalGuideData.turnIconRes
        val segRemainDist = guideData.normalGuideData.remainDistance
        val nextRoadName = guideData.normalGuideData.nextRoadName
        // The first call after a reset fixes the baseline. For example, a baseline of 1000 and a
        // current remaining distance of 250 gives (1000 - 250) / 1000 = 0.75 progress.
        if (exitRoadStartDistance == 0f) {
            exitRoadStartDistance = segRemainDist.toFloat()
        }
        classicPanelData.setProgress((exitRoadStartDistance - segRemainDist) / exitRoadStartDistance)
        // A turn resource of 0 or an along flag falls back to the along icon.
        classicPanelData.turnIconRes = if (turnKind == 0 || guideData.normalGuideData.isAlong) {
            R.drawable.nsdk_drawable_rg_ic_turn_along
        } else {
            turnKind
        }
        val isNow = guideData.normalGuideData.isNow
        val distUnit: String = RouteGuideUiModel.getInstance().formatDistance(segRemainDist)
        val disText = RouteGuideUiModel.getInstance().getDistanceNumber(distUnit)
        val unit = RouteGuideUiModel.getInstance().getDistanceUnit(distUnit)
        // Distance fields are filled only when the formatted distance splits into both a number
        // and a unit. When isNow is set, the number is replaced by a fixed Chinese word and the
        // unit is left blank.
        if (disText != null && unit != null) {
            if (!isNow) {
                classicPanelData.distance = disText
                classicPanelData.distanceUnit = unit
            } else {
                classicPanelData.distance = "现在"
                classicPanelData.distanceUnit = ""
            }
        }
        // Exit id and name come from the holder's lookup, not directly from the guide data. The id
        // is shown through a format string only when it is non-empty.
        val hwInfo = RouteGuideHolder.getHighwayExitInfo(guideData.normalGuideData.exitCode, guideData.normalGuideData.exitName)
        val exitCode = hwInfo?.getString("id", null)
        val exitName = hwInfo?.getString("name", null)
        if (!exitCode.isNullOrEmpty()) {
            classicPanelData.exitId = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, exitCode)
        }
        val out = guideData.normalGuideData.exitDirection
        if (!TextUtils.isEmpty(out)) {
            val gotoName = (JarUtils.getResources().getString(R.string.nsdk_rg_go_out)
                    + "  " + out)
            classicPanelData.exitDirectionName = gotoName
        }
        val roadName = RouteGuideUiModel.getInstance().formatRoadName(nextRoadName)
        // With an exit name the verb is always destine_for. Without one it depends on the
        // formatted road name: a name ending in the direction literal gets destine_for, the
        // destination literal gets arrive, and anything else gets enter.
        var context = if (TextUtils.isEmpty(exitName)) {
            if (roadName.endsWith("方向")) {
                JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            } else if (TextUtils.equals("目的地", roadName)) {
                JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
            } else {
                JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
            }
        } else {
            JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
        }
        classicPanelData.gotoContent = context
        // Display name priority is the exit name, then the formatted road name, and finally null
        // when the raw road name is empty.
        if (exitName != null && exitName.isNotEmpty()) {
            classicPanelData.nextRoadName = exitName
        } else {
            if (nextRoadName.isNotEmpty()) {
                classicPanelData.nextRoadName = roadName
            } else {
                classicPanelData.nextRoadName = null
            }
        }
    }


    /**
     * Highway layout shows the distance text split into number and unit. The exit direction comes
     * from the exit lookup, falling back to the highway direction name.
     */
    private fun updateHighwayPanel(rgGuidePanelData: RGGuidePanelData) {
        setPanelMode(0)
        val disUnit = rgGuidePanelData.highwayGuideData.remainDistText
        val disText = RouteGuideUiModel.getInstance().getDistanceNumber(disUnit)
        val unit = RouteGuideUiModel.getInstance().getDistanceUnit(disUnit)
        classicPanelData.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        classicPanelData.distance = disText
        classicPanelData.distanceUnit = unit
        val hwInfo = RouteGuideHolder.getHighwayExitInfo(rgGuidePanelData.normalGuideData.exitCode, rgGuidePanelData.normalGuideData.exitName)
        val exitCode = hwInfo?.getString("id", null)
        classicPanelData.exitDirectionName = hwInfo?.getString("name", null)
        if (!exitCode.isNullOrEmpty()) {
            classicPanelData.exitId = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, exitCode)
        }
        if (classicPanelData.exitDirectionName.isNullOrEmpty()) {
            classicPanelData.exitDirectionName = rgGuidePanelData.highwayGuideData.directionName
        }
        // Along mode applies when there is no direction or when the direction equals the current
        // highway name. In that case only the road name is shown. Otherwise the goto and direction
        // words frame the exit direction, and nextRoadName keeps its reset value.
        classicPanelData.isHighWayAlongMode = (classicPanelData.exitDirectionName.isNullOrEmpty()
                || classicPanelData.exitDirectionName == rgGuidePanelData.highwayGuideData.roadName)
        if (classicPanelData.isHighWayAlongMode) {
            classicPanelData.nextRoadName = rgGuidePanelData.highwayGuideData.roadName
        } else {
            classicPanelData.gotoContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            classicPanelData.directionContent = JarUtils.getResources().getString(R.string.bnav_string_hw_direction)
        }
    }

    /**
     * Exposes the panel stream as a plain MediatorLiveData for observers.
     */
    fun getPanelLiveData(): MediatorLiveData<ClassicGuidePanelData> {
        return panelLiveData
    }

    /**
     * Default turn-by-turn layout that also records guide style and turn kind for the view.
     */
    private fun updateNormalPanel(rgGuidePanelData: RGGuidePanelData) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e(TAG, "handleDefaultGuideInfo: ${rgGuidePanelData.normalGuideData}")
        }
        setPanelMode(0)
        classicPanelData.guideStyle = rgGuidePanelData.normalGuideData.guideStyle
        classicPanelData.turnKind = rgGuidePanelData.normalGuideData.turnKind
        var turnKind: Int = rgGuidePanelData.normalGuideData.turnIconRes
        val segRemainDist = rgGuidePanelData.normalGuideData.remainDistance
        var nextRoadName = rgGuidePanelData.normalGuideData.nextRoadName
        // An empty road name is replaced by the no-name-road string before the destination check
        // and formatting.
        if (nextRoadName.isEmpty()) {
            nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
        }
        classicPanelData.turnIconRes = if (turnKind == 0 || rgGuidePanelData.normalGuideData.isAlong) {
            R.drawable.nsdk_drawable_rg_ic_turn_along
        } else {
            turnKind
        }
        var isNow = rgGuidePanelData.normalGuideData.isNow
        val distUnit: String = RouteGuideUiModel.getInstance().formatDistance(segRemainDist)
        val disText = RouteGuideUiModel.getInstance().getDistanceNumber(distUnit)
        val unit = RouteGuideUiModel.getInstance().getDistanceUnit(distUnit)
        // Indoor parking ignores the supplied isNow flag and treats any remaining distance of 5 or
        // less as immediate.
        if (IndoorParkController.getInstance().isIndoorNavigating()) {
            isNow = segRemainDist <= 5
        }
        if (disText != null && unit != null) {
            if (!isNow) {
                classicPanelData.distance = disText
                classicPanelData.distanceUnit = unit
            } else {
                // For guide style 70 the number is blanked. The unit slot shows a fixed Chinese
                // phrase when heading to the destination literal, and the plain unit otherwise.
                if (rgGuidePanelData.normalGuideData.guideStyle == 70) {
                    classicPanelData.distance = ""
                    classicPanelData.distanceUnit =
                        if ("目的地" == nextRoadName) "即将进入" else unit
                } else {
                    classicPanelData.distance = "现在"
                    classicPanelData.distanceUnit = ""
                }
            }
        }
        // Compared against the unformatted name, so only an exact match with the destination
        // literal selects the arrive wording.
        classicPanelData.gotoContent = if ("目的地" == nextRoadName) {
            JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
        } else {
            JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
        }
        classicPanelData.nextRoadName = RouteGuideUiModel.getInstance().formatRoadName(nextRoadName)
    }

    /**
     * Writes directly to the value, so it must be called on the main thread.
     */
    fun setPanelVisible(visible: Boolean) {
        visibilityLiveData.value = visible
    }


    // 0: guide content, 1: exit main road with progress, 2: single text line
    private fun setPanelMode(mode: Int) {
        classicPanelData.panelMode = mode
    }
}

/*
 * Builds the guide panel's display state from route-guidance data and publishes it through
 * panelData. After onBind, two RouteGuideModel LiveData sources feed handleGuideData; whichever
 * fires, it pairs its new value with the latest value of the other source held on the model.
 * handleGuideData resets the single shared panelVm, picks a loading, no-data or guide-type branch,
 * lets one handler fill the fields, and then posts that same instance. exitRoadDistance carries
 * state between updates: it holds the starting distance of an exit-main-road manoeuvre for the
 * progress value, and is cleared whenever another guide type is shown.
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
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuidePanelVm
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.model.RouteGuideInfoModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 诱导面板 base ViewModel
 */
open class GuidePanelBaseVm : BaseViewModel2() {

    /**
     * Set in onBind; while null, neither source is observed and nothing is posted.
     */
    private var routeGuideModel: RouteGuideModel? = null

    /**
     * 驶出主路时记录的初始距离，用于计算进度
     */
    private var exitRoadDistance: Float = 0f

    private val emptyGuideInfo = RouteStateData()

    /**
     * 面板数据
     */
    private val panelVm = ClassicGuidePanelVm()

    /**
     * 诱导面板数据 LiveData
     */
    private val panelLiveData: ListenableMediatorLiveData<ClassicGuidePanelVm> = ListenableMediatorLiveData()

    /**
     * 诱导面板数据
     */
    val panelData: MediatorLiveData<ClassicGuidePanelVm>
        get() = panelLiveData

    /**
     * Icon shown in the loading states of handleGuideData; subclasses override it to change or
     * drop that icon.
     */
    open fun getProgressDrawable(): Int {
        return R.drawable.bnav_common_progress_cycle
    }

    override fun onBind() {
        super.onBind()

        // If the page view is not a UiContext, no sources are added and the panel LiveData never
        // receives a value.
        val pageView = getPageView() as? UiContext

        if (pageView != null) {
            routeGuideModel = pageView.getStore(RouteGuideModel::class.java)

            routeGuideModel?.let {
                // Each source passes its own new value and reads the other input from the model,
                // so either change triggers a full rebuild.
                panelLiveData.addSource(it.guidePanelData) {
                    handleGuideData(it, routeGuideModel?.guideInfo)
                }

                panelLiveData.addSource(it.guideInfoLiveData) {
                    handleGuideData(routeGuideModel?.guideStyles, it)
                }
            }
        }
    }

    private fun handleDefaultGuide(guideInfoPanelData: RGGuidePanelData) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e("RGGuidePanelBaseViewVM", "handleDefaultGuideInfo: ${guideInfoPanelData.normalGuideData}")
        }

        val normalTurnInfo = guideInfoPanelData.normalGuideData
        // The default, highway and vdr-low-precision handlers set state 0, 1 or 2, but the text
        // fields each state needs differ.
        panelVm.panelState = 0

        val turnKind = normalTurnInfo.turnKind
        panelVm.turnKind = turnKind
        panelVm.indoorParkFloor = normalTurnInfo.indoorFloor
        var nextRoadName = normalTurnInfo.roadName
        // An empty road name is replaced first, so the destination comparisons below see the
        // replacement text.
        if (nextRoadName.isEmpty()) {
            nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
        }
        var turnIconRes = normalTurnInfo.turnIcon
        val distance = normalTurnInfo.distance
        // A zero resource id or a flagged default icon both fall back to the go-along icon.
        if (turnIconRes == 0 || normalTurnInfo.isDefaultTurnIcon) {
            turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        }
        panelVm.turnIconRes = turnIconRes

        val isAlong: Boolean
        // 室内停车场导航时，按距离判断是否视为沿路行驶
        if (IndoorParkController.getInstance().isIndoorPark()) {
            // Indoors the engine flag is ignored; for example, a distance of 4 counts as along,
            // while 6 shows the formatted distance.
            isAlong = distance <= 5 // 距离不超过5,模拟沿途行驶
        } else {
            isAlong = normalTurnInfo.isAlong
        }

        val formatString = RouteGuideInfoModel.getInstance().formatDistance(distance)
        val distanceValue = RouteGuideInfoModel.getInstance().getDistanceValue(formatString)
        val distanceUnit = RouteGuideInfoModel.getInstance().getDistanceUnit(formatString)
        // If formatting yields no value or no unit, both distance fields keep the values reset()
        // gave them.
        if (distanceValue != null && distanceUnit != null) {
            if (isAlong) {
                // Turn kind 70 shows no number and either a fixed literal unit or the parsed unit,
                // depending on the road name; other along turns show a fixed literal with no unit.
                if (turnKind == 70) {
                    panelVm.distance = ""
                    panelVm.distanceUnit = if (nextRoadName == "目的地") "即将进入" else distanceUnit
                } else {
                    panelVm.distance = "现在"
                    panelVm.distanceUnit = ""
                }
            } else {
                panelVm.distance = distanceValue
                panelVm.distanceUnit = distanceUnit
            }
        }

        // The arrive string is used only when the road name equals the literal; otherwise the
        // enter string is used.
        panelVm.gotoContent = if (nextRoadName == "目的地")
            JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
        else
            JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
        panelVm.nextRoadName = RouteGuideInfoModel.getInstance().getNextRoadNameText(nextRoadName)
    }

    private fun handleGuideData(guideStyleData: RGGuidePanelData?, guideInfo: RouteStateData?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e("RGGuidePanelBaseViewVM", "handleGuideData: $guideStyleData, $guideInfo")
        }

        // When guideStyleData is null, panelVm is not reset and the previous state is posted again
        // unchanged.
        val info = guideInfo ?: emptyGuideInfo
        guideStyleData?.let {
            panelVm.reset()

            // The checks run in a fixed order. Not guiding and not calculating wins over yawing,
            // and yawing wins over car-logo-free; only when none of them holds is the guide type
            // used.
            if (!RouteGuideManager.getInstance().isRouteGuiding && !RouteGuideInfoModel.getInstance().isRouteCalculating) {
                panelVm.panelState = 2
                panelVm.showProgress = true
                panelVm.turnIconRes = getProgressDrawable()
                if (RouteGuideInfoModel.getInstance().isRecalcWaiting) {
                    panelVm.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route)
                } else {
                    panelVm.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav)
                }
            } else if (info.isYawing && !info.isFakeYawing) {
                panelVm.panelState = 2
                panelVm.isYawing = true
                panelVm.showProgress = true
                panelVm.turnIconRes = getProgressDrawable()
                if (IndoorParkController.getInstance().isIndoorPark()) {
                    panelVm.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text)
                } else {
                    panelVm.loadingContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text)
                }
            } else if (info.isCarLogoFree()) {
                showNoDataRoad()
            } else {
                // Clearing the stored start distance means the next exit manoeuvre records its own
                // starting distance.
                if (guideStyleData.currentGuideModel != GuideType.EXIT_MAIN_ROAD) {
                    exitRoadDistance = 0.toFloat()
                    panelVm.progress = 0.toFloat()
                }
                when (guideStyleData.currentGuideModel) {
                    GuideType.VDR_FUZZY -> {
                        handleVdrFuzzy(guideStyleData)
                    }
                    GuideType.FUZZY -> {
                        handleFuzzy(guideStyleData)
                    }
                    GuideType.VDR_LOW_PRECISION -> {
                        handleVdrLowPrecision(guideStyleData)
                    }
                    GuideType.HIGHWAY -> {
                        handleHighway(guideStyleData)
                    }
                    GuideType.EXIT_MAIN_ROAD -> {
                        handleExitMainRoad(guideStyleData)
                    }
                    GuideType.NORMAL -> {
                        handleDefaultGuide(guideStyleData)
                    }
                    // No other fields are set, so the posted object has the values reset()
                    // produced apart from showGuidePanel.
                    GuideType.HIDE_GUIDE -> {
                        panelVm.showGuidePanel = false
                    }
                }
            }

        }

        postValue(panelLiveData, panelVm)
    }

    private fun handleFuzzy(guideStyleData: RGGuidePanelData) {

        val fuzzyTurnInfo = guideStyleData.fuzzyGuideData
        // Fuzzy and VDR-fuzzy share the icon source and differ only in which text is shown; an
        // empty text leaves nextRoadName as reset() set it.
        panelVm.turnIconRes = fuzzyTurnInfo.iconRes
        panelVm.panelState = 2

        val fuzzyText = fuzzyTurnInfo.text
        if (fuzzyText.isNotEmpty()) {
            panelVm.nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, fuzzyText)
        }
    }

    private fun handleVdrFuzzy(guideStyleData: RGGuidePanelData) {
        val fuzzyTurnInfo = guideStyleData.fuzzyGuideData
        panelVm.turnIconRes = fuzzyTurnInfo.iconRes
        panelVm.panelState = 2

        val vdrText = fuzzyTurnInfo.vdrText
        if (vdrText.isNotEmpty()) {
            panelVm.nextRoadName = JarUtils.getResources().getString(R.string.nsdk_string_rg_fuzzy_panel_text, vdrText)
        }
    }

    private fun handleVdrLowPrecision(guideStyleData: RGGuidePanelData) {
        val normalTurnInfo = guideStyleData.normalGuideData
        panelVm.panelState = 2
        panelVm.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        panelVm.gotoContent = "往"
        // When highway data is present its name at index 4 is preferred, falling back to the
        // normal road name if that is null.
        panelVm.nextRoadName = if (guideStyleData.containsGuideModel(GuideType.HIGHWAY)) {
            guideStyleData.highwayGuideData.getNameAt(4) ?: normalTurnInfo.roadName
        } else {
            normalTurnInfo.roadName
        }
        panelVm.directionContent = "方向"
        // The prefix and suffix are merged into nextRoadName, so the view gets one combined
        // string; gotoContent and directionContent also stay set.
        panelVm.nextRoadName = panelVm.gotoContent + panelVm.nextRoadName + panelVm.directionContent
    }

    private fun handleExitMainRoad(guideStyleData: RGGuidePanelData) {
        val logger = NavLogger.PRO_NAV
        if (logger.isEnabled()) {
            logger.e("RGGuidePanelBaseViewVM", "handleExitMainRoadInfo: ${guideStyleData.normalGuideData}")
        }

        val normalTurnInfo = guideStyleData.normalGuideData
        panelVm.panelState = 1
        val turnIconRes = normalTurnInfo.turnIcon
        val distance = normalTurnInfo.distance
        val nextRoadName = normalTurnInfo.roadName

        // The first distance seen after a reset becomes the baseline. For example, a baseline of
        // 800 and a current distance of 200 give (800 - 200) / 800 = 0.75.
        if (exitRoadDistance == 0f) {
            exitRoadDistance = distance.toFloat()
        }
        val progress = (exitRoadDistance - distance) / exitRoadDistance
        panelVm.progress = progress

        panelVm.turnIconRes = if (turnIconRes == 0 || normalTurnInfo.isDefaultTurnIcon) R.drawable.nsdk_drawable_rg_ic_turn_along else turnIconRes

        val isAlong = normalTurnInfo.isAlong
        val formatString = RouteGuideInfoModel.getInstance().formatDistance(distance)
        val distanceValue = RouteGuideInfoModel.getInstance().getDistanceValue(formatString)
        val distanceUnit = RouteGuideInfoModel.getInstance().getDistanceUnit(formatString)

        if (distanceValue != null && distanceUnit != null) {
            if (isAlong) {
                panelVm.distance = "现在"
                panelVm.distanceUnit = ""
            } else {
                panelVm.distance = distanceValue
                panelVm.distanceUnit = distanceUnit
            }
        }

        // The bundle lookup is keyed by node id and name; a null bundle leaves exitId and exitName
        // null, so nothing from it is shown.
        val roadBundle = RouteGuideHolder.getRoadBundle(normalTurnInfo.nodeId, normalTurnInfo.nodeName)
        val exitId = roadBundle?.getString("id", null)
        val exitName = roadBundle?.getString("name", null)

        if (exitId != null && exitId.isNotEmpty()) {
            panelVm.exitId = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, exitId)
        }

        val moreDirName = normalTurnInfo.exitName
        if (!TextUtils.isEmpty(moreDirName)) {
            val destineForText = JarUtils.getResources().getString(R.string.nsdk_rg_go_out) + "  " + moreDirName
            panelVm.exitDirectionName = destineForText
        }

        val roadName = RouteGuideInfoModel.getInstance().getNextRoadNameText(nextRoadName)
        // The destine-for text is used when an exit name exists or the road text ends with the
        // direction literal; otherwise arrive or enter is chosen as in the default guide.
        panelVm.gotoContent = if (TextUtils.isEmpty(exitName)) {
            if (!roadName.endsWith("方向")) {
                if (TextUtils.equals("目的地", roadName))
                    JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
                else
                    JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
            } else {
                JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            }
        } else {
            JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
        }

        // The exit name wins; otherwise the formatted road name is used only if the raw name is
        // non-empty, else null.
        panelVm.nextRoadName = if (exitName != null && exitName.isNotEmpty()) exitName.toString() else if (nextRoadName.isNotEmpty()) roadName else null
    }

    private fun handleHighway(guideStyleData: RGGuidePanelData) {

        val hwturnInfo = guideStyleData.highwayGuideData
        val normalTurnInfo = guideStyleData.normalGuideData

        panelVm.panelState = 0
        panelVm.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along
        // The highway road-name field is parsed as a distance string here, as in the other
        // handlers that call formatDistance.
        val formatString = hwturnInfo.roadName
        val distanceValue = RouteGuideInfoModel.getInstance().getDistanceValue(formatString)
        val distanceUnit = RouteGuideInfoModel.getInstance().getDistanceUnit(formatString)
        panelVm.distance = distanceValue
        panelVm.distanceUnit = distanceUnit
        val roadBundle = RouteGuideHolder.getRoadBundle(normalTurnInfo.nodeId, normalTurnInfo.nodeName)
        val exitId = roadBundle?.getString("id", null)
        panelVm.exitDirectionName = roadBundle?.getString("name", null)
        if (exitId != null && exitId.isNotEmpty()) {
            panelVm.exitId = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, exitId)
        }
        // The name from the bundle takes priority; the highway exit direction is used only when
        // that name is missing or empty.
        if (panelVm.exitDirectionName.isNullOrEmpty()) {
            panelVm.exitDirectionName = hwturnInfo.exitDirection
        }


        // Along mode applies when there is no exit direction or it matches the next road name. In
        // that case the next road name is shown and the destine-for and direction labels are left
        // unset.
        panelVm.highWayAlongMode = if (panelVm.exitDirectionName.isNullOrEmpty()
                || panelVm.exitDirectionName.equals(hwturnInfo.nextRoadName)) true else false

        if (panelVm.highWayAlongMode) {
            panelVm.nextRoadName = hwturnInfo.nextRoadName
        } else {
            panelVm.gotoContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            panelVm.directionContent = JarUtils.getResources().getString(R.string.bnav_string_hw_direction)
        }
    }


    /**
     * Reached when the car-logo-free check passes; panelState 2 is shared with the loading
     * branches, so only the text distinguishes them.
     */
    private fun showNoDataRoad() {
        panelVm.panelState = 2
        panelVm.loadingContent = "行驶在无数据道路上"
    }

    companion object Holder
}

/*
 * Builds the display state for the navigation guide panel by merging two streams from
 * RouteGuideModel: panel data carrying the guide variants, and route state such as yawing or free
 * car-logo mode. bindModel registers both LiveData sources on one mediator. Each emission calls
 * handleGuideData with the new value plus the other stream's latest value, read back from the
 * model. handleGuideData resets one shared DefaultGuidePanelShowModel, picks a loading, yawing,
 * no-data or per-GuideType branch that fills its fields, then hands that same instance to
 * dispatchPanel, which receives the mediator that getLiveData exposes.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.guide.GuideType
import com.baidu.navisdk.pronavi.data.guide.RGGuidePanelData
import com.baidu.navisdk.pronavi.data.guide.RouteStateData
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.DefaultGuidePanelShowModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.holder.RouteGuideHolder
import com.baidu.navisdk.ui.routeguide.model.UiRouteGuideModel
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 导航引导数据
 */
class RouteGuideViewModel : BaseViewModel2() {

    companion object {

        private const val TAG = "RGGuideViewVM"

        /**
         * Appended to ids and names only when PRO_NAV logging is loggable and
         * UiRouteGuideModel.debugMode is set, so the panel is given deliberately long text to
         * check line wrapping.
         */
        private const val TEMP_DB_TEST_ROAD_NAME: String = "测试路名折行效果测试路名折行效果测试路名折行效果测试路名折行效果"
    }

    // 持有的数据模型
    private var model: RouteGuideModel? = null

    // 默认的状态数据，未收到状态时使用
    private val defaultGuideState = RouteStateData()

    // 引导面板的显示数据
    private val panelData = DefaultGuidePanelShowModel()

    // 引导面板显示数据的LiveData
    private val liveData = ListenableMediatorLiveData<DefaultGuidePanelShowModel>()

    /**
     * Runs for each guidePanelLiveData emission; pairs the new panel data with the state currently
     * held in model.guideInfo and passes isInfo true, which handleGuideData only logs.
     */
    private fun onGuideInfoChanged(viewModel: RouteGuideViewModel, info: RGGuidePanelData?) {
        val state = viewModel.model?.guideInfo
        viewModel.handleGuideData(info, state, true)
    }

    /**
     * Counterpart for guideInfoLiveData: takes the new state and the model's current guideStyles
     * as panel data; if guideStyles is still null the panel is not rebuilt but is still
     * dispatched.
     */
    private fun onGuideStateChanged(viewModel: RouteGuideViewModel, state: RouteStateData?) {
        val info = viewModel.model?.guideStyles
        viewModel.handleGuideData(info, state, false)
    }

    override fun bindModel() {
        super.bindModel()
        // Without a UiContext or a RouteGuideModel no sources are added, so nothing from this view
        // model ever reaches liveData.
        val uiContext = uiContext as UiContext?
        if (uiContext != null) {
            val rgModel = uiContext.getModel(RouteGuideModel::class.java)
            model = rgModel
            if (rgModel != null) {
                // Registration order does not matter, because each handler re-reads the other
                // stream's latest value from model instead of caching it.
                liveData.addSource(rgModel.guidePanelLiveData) { onGuideInfoChanged(this, it) }
                liveData.addSource(rgModel.guideInfoLiveData) { onGuideStateChanged(this, it) }
            }
        }
    }

    override fun unbindModel() {
        super.unbindModel()
    }

    /**
     * 获取引导面板的显示数据
     */
    fun getLiveData(): LiveData<DefaultGuidePanelShowModel> {
        // handleGuideData always passes this mediator and the same panelData instance to
        // dispatchPanel, and mutates that instance in place between calls.
        return liveData
    }

    /**
     * Priority order: not navigating while road status is not pending shows loading; otherwise a
     * real yaw (isYawing but not isFakeYawing) shows the yawing panel; otherwise a free car logo
     * shows the no-data road; otherwise the branch for currentGuideModel runs. Example:
     * isNavigating false and isNeedRecalcRoute true gives style 6, the progress icon and the
     * wait-recalc text, whatever the yaw flags say.
     */
    private fun handleGuideData(
        info: RGGuidePanelData?,
        state: RouteStateData?,
        isInfo: Boolean
    ) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(TAG, "handleGuideData: $info, $state, $isInfo")
        }
        // A null state falls back to defaultGuideState, so the yaw and car-logo flags below can
        // always be read.
        val guideState = state ?: defaultGuideState

        // With null info nothing is reset or filled, yet dispatchPanel still runs with whatever
        // panelData held from the previous update.
        info?.let { guideData ->
            panelData.reset()
            // 补全数据
            panelData.guideInfo = guideData.routeGuideModel
            // 左转右转图标存在性刷新
            val showLeftTurnIcon =
                guideData.routeGuideModel.updateGuideVisibility(
                    guideData.normalGuideData.distanceMeters
                )
            // This visibility-derived value survives only on the no-data road, HIDE_GUIDE and
            // unmatched-type paths; every other branch below overwrites turnIconRes.
            panelData.turnIconRes = showLeftTurnIcon

            // 状态优先展示“重算中” “线路准备”
            if (!RouteGuideManager.getInstance().isNavigating() && !UiRouteGuideModel.getInstance().isRoadStatusPending) {
                // 未进入导航，显示loading
                panelData.guidePanelStyle = 6
                panelData.turnIconRes = R.drawable.bnav_common_progress_cycle
                // Style and icon are the same either way; only the text differs between waiting
                // for a recalculation and preparing navigation.
                if (UiRouteGuideModel.getInstance().isNeedRecalcRoute) {
                    panelData.loadingContent =
                        JarUtils.getResources().getString(R.string.nsdk_string_rg_is_wait_recalc_route)
                } else {
                    panelData.loadingContent =
                        JarUtils.getResources().getString(R.string.nsdk_string_rg_is_preparing_nav)
                }
            } else if (guideState.isYawing && !guideState.isFakeYawing) { // 偏航状态下，并且不是fake偏航
                // 这里是偏航，需要展示偏航UI
                panelData.guidePanelStyle = 6
                // isYawing is set true only in this branch.
                panelData.isYawing = true
                // Indoor parking navigation swaps both the icon and the text for indoor variants;
                // the style stays 6.
                if (IndoorParkController.getInstance().isIndoorParkNavi) {
                    panelData.turnIconRes = R.drawable.nsdk_rg_indoor_yawing
                    panelData.loadingContent =
                        JarUtils.getResources()
                            .getString(R.string.nsdk_string_indoor_nav_route_plan_yawing_text)
                } else {
                    panelData.turnIconRes = R.drawable.bnav_common_progress_cycle
                    panelData.loadingContent =
                        JarUtils.getResources()
                            .getString(R.string.nsdk_string_rg_nav_route_plan_yawing_text)
                }
            } else {
                // Checked only after the loading and yaw cases, so a free car logo during a real
                // yaw still shows the yawing panel.
                if (guideState.isCarLogoFree) {
                    showNoDataRoad()
                } else { // 一般场景，根据引导类型处理
                    val curGuideStyle = guideData.currentGuideModel
                    if (logger.isLoggable()) {
                        logger.e(TAG, "handleGuideData curGuideStyle: $curGuideStyle")
                    }
                    // An unmatched type leaves panelData as reset, plus guideInfo and the
                    // visibility-derived icon.
                    when (curGuideStyle) {
                        GuideType.EXIT_MAIN_ROAD -> handleExitMainRoadInfo(guideData)
                        GuideType.FUZZY -> handleFuzzyGuideInfo(guideData)
                        GuideType.VDR_FUZZY -> handleVdrFuzzyGuideInfo(guideData)
                        GuideType.HIGHWAY -> handleHighwayGuideInfo(guideData)
                        GuideType.NORMAL -> handleDefaultGuideInfo(guideData)
                        GuideType.VDR_LOW_PRECISION -> handleLowPrecisionGuideInfo(guideData)
                        // HIDE_GUIDE only hides the panel; every other field stays as reset.
                        GuideType.HIDE_GUIDE -> panelData.isShowGuidePanel = false
                        else -> {
                        }
                    }
                }
            }
        }

        dispatchPanel(liveData, panelData)
    }

    /**
     * Sets style 7 and a fixed two-line message; turnIconRes keeps the value from
     * updateGuideVisibility.
     */
    private fun showNoDataRoad() {
        // 无数据道路样式
        panelData.guidePanelStyle = 7
        panelData.loadingContent = "当前行驶在\n\t无数据道路上"
    }

    /**
     * Fills the style 0 panel from normalGuideData: icon, distance split into number and unit, a
     * go-to verb and the next road name.
     */
    private fun handleDefaultGuideInfo(info: RGGuidePanelData) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(TAG, "handleDefaultGuideInfo: ${info.normalGuideData}")
        }

        // 默认样式
        panelData.guidePanelStyle = 0
        panelData.turnKind = info.normalGuideData.turnKind
        panelData.indoorParkFloor = info.normalGuideData.indoorParkFloor

        val turnIcon = info.normalGuideData.turnIcon
        val distance = info.normalGuideData.distanceMeters
        // A null or empty name becomes the localized no-name road text, so the gotoContent check
        // and getNextRoadName always receive a non-empty name.
        val roadName = info.normalGuideData.roadName.let {
            if (it.isNullOrEmpty()) {
                JarUtils.getResources().getString(R.string.nsdk_string_navi_no_name_road)
            } else {
                it
            }
        }

        // A zero icon id or the isDefaultTurnIcon flag selects nsdk_drawable_rg_ic_turn_along;
        // otherwise the raw resource id from the data is used.
        panelData.turnIconRes = when {
            turnIcon == 0 || info.normalGuideData.isDefaultTurnIcon ->
                R.drawable.nsdk_drawable_rg_ic_turn_along
            else -> turnIcon
        }

        var isNow = info.normalGuideData.isNow

        // The meters value is formatted to text once, then split into its number and unit parts;
        // if either part is null, distance and distanceUnit stay as reset.
        val distanceText = UiRouteGuideModel.getInstance().getDistanceText(distance)
        val distractNumber = UiRouteGuideModel.getInstance().getDistance(distanceText)
        val distractUnit = UiRouteGuideModel.getInstance().getDistanceUnit(distanceText)
        // 室内停车场导航时按距离判断是否立即转向
        if (IndoorParkController.getInstance().isIndoorParkNavi()) {
            // In indoor parking navigation the model's isNow is replaced by a 5-meter threshold: 5
            // m counts as now, while 6 m shows the distance.
            isNow = distance <= 5
        }

        if (distractNumber != null && distractUnit != null) {
            if (!isNow) {
                panelData.distance = distractNumber
                panelData.distanceUnit = distractUnit
            } else {
                // For turnKind 70 the number slot is blanked and the unit slot carries the text;
                // any other kind shows the now text in the number slot.
                if (info.normalGuideData.turnKind == 70) {
                    panelData.distance = ""
                    panelData.distanceUnit = "即将进入"
                } else {
                    panelData.distance = "现在"
                    panelData.distanceUnit = ""
                }
            }
        }

        // 前往路名
        panelData.gotoContent = if ("目的地" == roadName) {
            // The arrive string is chosen only when the road name equals the literal destination
            // text; any other name gets the enter string.
            JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
        } else {
            JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
        }
        panelData.nextRoadName = UiRouteGuideModel.getInstance().getNextRoadName(roadName)
    }

    /**
     * 偏离主路
     */
    private fun handleExitMainRoadInfo(info: RGGuidePanelData) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(TAG, "handleExitMainRoadInfo: ${info.normalGuideData}")
        }
        // Style 4 reuses the icon and distance logic of the default branch, but with no
        // indoor-parking threshold and no turnKind case, so isNow always shows the now text.
        panelData.guidePanelStyle = 4
        val turnIcon = info.normalGuideData.turnIcon
        val distance = info.normalGuideData.distanceMeters
        val roadName = info.normalGuideData.roadName

        panelData.turnIconRes = when {
            turnIcon == 0 || info.normalGuideData.isDefaultTurnIcon ->
                R.drawable.nsdk_drawable_rg_ic_turn_along
            else -> turnIcon
        }

        val isNow = info.normalGuideData.isNow

        // 距离
        val distanceText = UiRouteGuideModel.getInstance().getDistanceText(distance)
        val distanceNumber = UiRouteGuideModel.getInstance().getDistance(distanceText)
        val distanceUnit = UiRouteGuideModel.getInstance().getDistanceUnit(distanceText)

        if (distanceNumber != null && distanceUnit != null) {
            if (!isNow) {
                panelData.distance = distanceNumber
                panelData.distanceUnit = distanceUnit
            } else {
                panelData.distance = "现在"
                panelData.distanceUnit = ""
            }
        }

        // The exit's POI bundle is looked up by poiType and poiKey; a null bundle leaves poiId and
        // poiName null, so exitId is skipped and the go-to text follows the road-name rules.
        val poiBundle = RouteGuideHolder.getPoiBundle(info.normalGuideData.poiType, info.normalGuideData.poiKey)
        var poiId =
            poiBundle?.getString("id", null)
        val poiName = poiBundle?.getString("name", null)

        // With logging on and debugMode set, a fixed suffix is appended even to an empty id, so
        // exitId is then always set.
        if (logger.isLoggable() && UiRouteGuideModel.debugMode) {
            var poiIdCode = if (TextUtils.isEmpty(poiId)) "" else poiId
            // 测试poi折行效果
            poiIdCode += "--12345678912"
            poiId = poiIdCode
        }
        if (!poiId.isNullOrEmpty()) {
            panelData.exitId = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, poiId)
        }

        // 名称
        val innerOuterRoadName = info.normalGuideData.outRoadName

        // The exit direction line is the go-out string, two spaces, then outRoadName; it stays as
        // reset when outRoadName is empty.
        if (!TextUtils.isEmpty(innerOuterRoadName)) {
            var outRoadName =
                JarUtils.getResources().getString(R.string.nsdk_rg_go_out) + "  " + innerOuterRoadName
            // 测试路名折行效果
            if (logger.isLoggable() && UiRouteGuideModel.debugMode) {
                outRoadName += "--" + TEMP_DB_TEST_ROAD_NAME
            }
            panelData.exitDirectionName = outRoadName
        }

        var getoContent = ""

        val targetRoadName = UiRouteGuideModel.getInstance().getNextRoadName(roadName)
        // Without a POI name the verb depends on the next road name: a name ending in the
        // direction suffix gets destine-for, the destination literal gets arrive, and anything
        // else gets enter. With a POI name, destine-for is used.
        if (TextUtils.isEmpty(poiName)) {
            getoContent = if (targetRoadName.endsWith("方向")) {
                JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            } else {
                if (TextUtils.equals("目的地", targetRoadName)) {
                    JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive)
                } else {
                    JarUtils.getResources().getString(R.string.nsdk_string_rg_enter)
                }
            }
        } else {
            getoContent = JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
        }
        panelData.gotoContent = getoContent

        // A POI name takes precedence over the road name and gets a direction suffix; otherwise
        // the formatted next road name is used only when the raw roadName is non-empty, and
        // nextRoadName is cleared in all other cases.
        if (poiName != null && poiName.isNotEmpty()) {
            var poiNameTemp = poiName
            // 测试路名折行效果
            if (logger.isLoggable() && UiRouteGuideModel.debugMode) {
                poiNameTemp += "--" + TEMP_DB_TEST_ROAD_NAME
            }
            var suffix = " 方向"
            panelData.nextRoadName = poiNameTemp + suffix
        } else {
            if (roadName != null && roadName.isNotEmpty()) {
                panelData.nextRoadName = targetRoadName
            } else {
                panelData.nextRoadName = null
            }
        }
    }

    /**
     * 高速
     */
    private fun handleHighwayGuideInfo(info: RGGuidePanelData) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLoggable()) {
            logger.e(TAG, "handleHighwayGuideInfo: $info")
        }

        // Style 5 always uses the turn_along icon; its distance comes pre-formatted from
        // highwayGuideData.distanceValue rather than from meters, and is assigned even when the
        // parsed parts are null.
        panelData.guidePanelStyle = 5

        panelData.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along

        // 距离
        val distanceText = info.highwayGuideData.distanceValue
        val distanceNumber = UiRouteGuideModel.getInstance().getDistance(distanceText)
        val distanceUnit = UiRouteGuideModel.getInstance().getDistanceUnit(distanceText)
        panelData.distance = distanceNumber
        panelData.distanceUnit = distanceUnit

        // The POI lookup still uses the normalGuideData keys; the POI name becomes the direction
        // name, and the highway exit name is the fallback below.
        val poiBundle = RouteGuideHolder.getPoiBundle(info.normalGuideData.poiType, info.normalGuideData.poiKey)
        var poiId =
            poiBundle?.getString("id", null)

        // 方向名称
        panelData.exitDirectionName = poiBundle?.getString("name", null)

        if (logger.isLoggable() && UiRouteGuideModel.debugMode) {
            var poiIdCode = if (TextUtils.isEmpty(poiId)) "" else poiId
            // 测试poi折行效果
            poiIdCode += "--12345678912"
            poiId = poiIdCode
        }

        if (!poiId.isNullOrEmpty()) {
            panelData.exitId = JarUtils.getResources().getString(R.string.nsdk_string_hw_ic_code, poiId)
        }

        if (panelData.exitDirectionName.isNullOrEmpty()) {
            panelData.exitDirectionName = info.highwayGuideData.exitName
        }
        panelData.exitName = info.highwayGuideData.exitName

        // The debug suffix is applied after the fallback, so even a null direction name becomes
        // non-empty text and along mode is then off.
        if (logger.isLoggable() && UiRouteGuideModel.debugMode) {
            val exitDirectionNameTemp =
                panelData.exitDirectionName + "--" + TEMP_DB_TEST_ROAD_NAME
            panelData.exitDirectionName = exitDirectionNameTemp
        }

        // 前往
        panelData.isHighWayAlongMode = panelData.exitDirectionName.isNullOrEmpty()
                || panelData.exitDirectionName == info.highwayGuideData.nextRoadName

        // Along mode (no direction name, or one equal to the next road) shows only the next road
        // name; otherwise destine-for and a direction label accompany exitDirectionName. Example:
        // direction name X and next road X gives along mode.
        if (panelData.isHighWayAlongMode) {
            panelData.nextRoadName = info.highwayGuideData.nextRoadName
        } else {
            panelData.gotoContent =
                JarUtils.getResources().getString(R.string.nsdk_string_rg_destine_for)
            panelData.directionContent =
                JarUtils.getResources().getString(R.string.bnav_string_hw_direction)
        }
    }

    /**
     * 普通模糊匹配
     */
    private fun handleFuzzyGuideInfo(info: RGGuidePanelData) {
        // Style 1 takes its icon from fuzzyGuideData and wraps the next road name in the fuzzy
        // panel format string.
        panelData.turnIconRes = info.fuzzyGuideData.turnIconId
        // 模糊匹配
        panelData.guidePanelStyle = 1
        // 下一个道路名
        val fuzzyNextRoadName = info.fuzzyGuideData.fuzzyNextRoadName

        if (fuzzyNextRoadName.isNullOrEmpty()) {
            val logger = NavLogger.PRO_NAV
            if (logger.isLoggable()) {
                logger.e(TAG, "handleFuzzyGuideInfo: fuzzyNextRoadName is null")
            }
            // The fallback from getFuzzyTV is written back into the incoming info object, so later
            // reads of the same data see the filled value.
            info.fuzzyGuideData.fuzzyNextRoadName = UiRouteGuideModel.getInstance().getFuzzyTV()
        }

        // Rechecked after the fallback; if the name is still empty, nextRoadName stays as reset.
        if (!info.fuzzyGuideData.fuzzyNextRoadName.isNullOrEmpty()) {
            panelData.nextRoadName =
                JarUtils.getResources().getString(
                    R.string.nsdk_string_rg_fuzzy_panel_text,
                    info.fuzzyGuideData.fuzzyNextRoadName
                )
        }
    }

    /**
     * vdr模糊匹配
     */
    private fun handleVdrFuzzyGuideInfo(info: RGGuidePanelData) {
        // Style 2 mirrors the fuzzy branch but reads vdrFuzzyNextRoadName and has no fallback
        // text.
        panelData.turnIconRes = info.fuzzyGuideData.turnIconId
        // vdr模糊匹配
        panelData.guidePanelStyle = 2

        // 下一个道路名
        val vdrFuzzyNextRoadName = info.fuzzyGuideData.vdrFuzzyNextRoadName

        if (!vdrFuzzyNextRoadName.isNullOrEmpty()) {
            panelData.nextRoadName =
                JarUtils.getResources().getString(
                    R.string.nsdk_string_rg_fuzzy_panel_text,
                    info.fuzzyGuideData.vdrFuzzyNextRoadName
                )
        }
    }

    /**
     * 低精度
     */
    private fun handleLowPrecisionGuideInfo(info: RGGuidePanelData) {
        // Style 3 builds a go-to line from fixed literals around nextRoadName, always with the
        // turn_along icon.
        panelData.guidePanelStyle = 3

        panelData.turnIconRes = R.drawable.nsdk_drawable_rg_ic_turn_along

        panelData.gotoContent = "往"
        // When the data also carries a highway model, the highway next road name from
        // getNextRoadName(4) is preferred, and the normal road name is used when that is null.
        if (info.containsGuideModel(GuideType.HIGHWAY)) {
            panelData.nextRoadName = info.highwayGuideData.getNextRoadName(4)
                ?: info.normalGuideData.roadName
        } else {
            panelData.nextRoadName = info.normalGuideData.roadName
        }
        panelData.directionContent = "方向"
    }
}

/*
 * Keeps the route guide model in step with native guidance messages, API requests, and map, AR and
 * orientation changes. Native messages reach handleRouteGuideMsg for the ids from getMsgIds, and
 * API codes reach execute. Lifecycle callbacks arrive through RouteGuideMessageHandler, which
 * calls back into onStartYawing and handleNaviSightChange. All of these paths write into
 * guideModel. onCreate prepares the state the other paths rely on: the 3D-panel switch, the
 * NavConfig listener, and the live data observers that drive updateGuidePanelMode. That method
 * reads the orientation field, which onChangeOrientation updates.
 */
package com.baidu.navisdk.pronavi.logic.service.guidepanel

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.framework.interfaces.NavConfig
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.module.pronavi.constant.PronaviConstants
import com.baidu.navisdk.pronavi.data.guide.GuideType
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.data.model.RouteGuideModel
import com.baidu.navisdk.pronavi.data.model.VdrViewModel
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.LogicHandler
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.ui.routeguide.ar.model.ArNaviViewModel
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.RGFuzzyGuideModel
import com.baidu.navisdk.util.common.NavLogger

class RGRouteGuideService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context), GuidePanelService {

    /**
     * Captured in onCreate, so it stays null before onCreate runs. While it is null,
     * updateNormalGuideData skips the road info callback.
     */
    private var guidePanelListener: NavConfig? = null

    // 地图方向
    private var orientation: Int = 0

    // 是否关闭3D面板
    private var closeThreeDPanel = false

    // 引导数据model
    val guideModel: RouteGuideModel = context.getViewModel(RouteGuideModel::class.java)

    /**
     * Lazy, so every createModelStore call returns the same handler instance, created on first
     * use.
     */
    private val lazyStateHandler = lazy { RouteGuideMessageHandler(this) }
    private val mapState: MapState
        get() {
            val typeState = context.getViewModel(MapStateViewModel::class.java)
            // Falls back to D2 when no map state has been posted yet, which selects panel mode 1
            // unless AR or the 3D switch takes precedence.
            return typeState.typeStateLiveData.value?.state ?: MapState.D2
        }

    private val isArNavi: Boolean
        get() = context.getViewModel(ArNaviViewModel::class.java).isArNavi()

    override fun getMsgIds(): IntArray {
        // Each id listed here has a matching branch in handleRouteGuideMsg. An id added to one
        // place without the other is either received and ignored, or handled but never delivered.
        return intArrayOf(
            4100,
            4146,
            4147,
            4148,
            4409,
            4406,
            4410,
            4407,
            4411,
            4408,
            4432,
            4108
        )
    }

    override fun createModelStore(): LogicHandler {
        return lazyStateHandler.value
    }

    override fun onCreate() {
        // Must be set before the observers below are registered, because their first
        // updateGuidePanelMode call reads it.
        closeThreeDPanel = CloudConfig.getInstance().getBoolean("is_close_3d_guide_panel", false)
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "onCreate: $closeThreeDPanel")
        }
        val guideLogicContext = context
        // The mock navigation override can only turn the 3D panel off. It never re-enables a panel
        // that the cloud switch already closed.
        if (guideLogicContext.isMockNavi && BNSettingManager.getBoolean("mock_navi_support_hd_navi", false)) {
            closeThreeDPanel = true
            if (logger.isDebugEnabled()) {
                logger.debug(tag, "onCreate isMockNavi support hd navi")
            }
        }
        guideModel.initTurnIconIds(PronaviConstants.gTurnIconID)
        guidePanelListener = InterfaceManager.getInstance().navConfig
        super.onCreate()
        // 监听vdr状态变化，vdr状态变化时刷新道路信息
        val vdrModel = context.getViewModel(VdrViewModel::class.java)
        // Whenever the VDR state changes, the current road name is re-sent with it, so the model
        // can refresh road info.
        vdrModel.vdrLiveData.observe(this) {
            guideModel.handleVdrStateChange(it.vdrState, vdrModel.roadData.roadName)
        }
        // 地图状态变化时更新精度面板模式
        context.getViewModel(MapStateViewModel::class.java)
                .typeStateLiveData
                .observe(this) {
                    // Both observers pass isContextReady as the third argument, so the orientation
                    // == 2 rule in updateGuidePanelMode only applies once the context is ready.
                    updateGuidePanelMode(it.state, isArNavi, isContextReady)
                }
        // 进出ar时更新面板模式
        context.getViewModel(ArNaviViewModel::class.java).arNaviLiveData.observe(this) {
            updateGuidePanelMode(mapState, it, isContextReady)
        }
        // Applies the initial guide styles after the turn icons and listener are in place.
        guideModel.refreshGuideStyles()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls super first, then clears the guide state kept in the model.
        guideModel.onGuideReset()
    }

    override fun getServiceName(): String {
        return "RGRouteGuideService"
    }

    override fun onChangeOrientation(newOrientation: Int) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "onChangeOrientation: $orientation -> $newOrientation")
        }
        // Only a real change triggers an update, and only once the context is ready; the current
        // AR state is passed so an active AR mode is kept.
        if (orientation != newOrientation) {
            orientation = newOrientation
            if (isContextReady) {
                updateGuidePanelMode(mapState, isArNavi, true)
            }
        }
    }

    override fun execute(api: ApiRequest): ApiResult? {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "execute: $api")
        }
        when (api.apiCode) {
            // The same pair of resets is used for message 4432 and in
            // RouteGuideMessageHandler.onNaviStart.
            600001 -> {
                guideModel.resetFastWayExitModel(false)
                guideModel.resetHighwayGuide(true)
            }
            600006,
            600010,
            600012 -> {
                // Styles are refreshed only while HIDE_GUIDE is enabled. Otherwise these three
                // codes change nothing.
                if (guideModel.isGuideStyleEnabled(GuideType.HIDE_GUIDE)) {
                    guideModel.refreshGuideStyles()
                }
            }
            600008 -> {
                val isDay = api.getInt("paramA")
                guideModel.updateGuideVisibility(isDay)
            }
            600009 -> {
                guideModel.isGuideStyleEnabled(GuideType.HIDE_GUIDE)
                guideModel.setIsCalcRouteFail(true, false)
                guideModel.refreshGuideStyles()
            }
            600015 -> {
                if (logger.isDebugEnabled()) {
                    logger.debug(tag, "updateFirstGuideData: isFirstDataOk")
                }
                // A missing or null "paramA" reaches updateFirstGuideData as null, which returns
                // without touching the model.
                val bundle = api.get("paramA") as Bundle?
                updateFirstGuideData(bundle)
            }
            600016 -> guideModel.resetGuideState()
            600017 -> {
                // Clears the normal-guide update flag before clearing the route calculation
                // failure, the reverse of code 600009, which sets the failure and refreshes.
                guideModel.guideStyles.normalGuideData.isNeedUpdate = false
                guideModel.setIsCalcRouteFail(false)
            }
        }
        return null
    }

    private fun updateNextRoadFromFuzzyIfNeed() {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "updateNextRoadFromFuzzyIfNeed: ")
        }
        val styles = guideModel.guideStyles
        val guideData = styles.normalGuideData
        val nextRoadName = guideData.nextRoadName
        val nextTurnIconId = guideData.nextTurnIconId
        // The native first-guide query runs only when there is no next road name, the next turn
        // icon id is 0 or less, and first-guide match mode is on.
        if (TextUtils.isEmpty(nextRoadName) && nextTurnIconId <= 0 && styles.isFirstGuideMatchModeEnabled) {
            if (logger.isDebugEnabled()) {
                logger.debug(tag, "next guide info empty, and update top panel by gfgi")
            }
            val bundle = Bundle()
            JNIGuidanceControl.getInstance().getFirstRouteGuideInfo(bundle)
            if (logger.isDebugEnabled()) {
                logger.debug("RGRouteGuideM", "bundle: $bundle")
            }
            val iconId = bundle.getInt("resid", 0)
            // The native result is applied only when "resid" is positive. A bundle without that
            // key reads as 0 and is dropped, so the model and the NavConfig icon stay unchanged.
            if (iconId > 0) {
                guideModel.updateGuideExtraData(bundle)
                InterfaceManager.getInstance().navConfig?.updateTurnIconId(styles.normalGuideData.turnIconResId)
            }
        }
    }

    private fun updateFirstGuideData(bundle: Bundle?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "updateFirstGuideData: $bundle")
        }
        // A null bundle returns before the model update and before any change to fuzzy mode.
        bundle ?: return
        val iconId = bundle.getInt("resid", 0)
        guideModel.updateFirstGuideData(bundle)
        // Fuzzy mode is entered only when match mode is on and the bundle carries a positive
        // "resid". For example, with match mode on and resid 12 it is entered; with resid 0 it is
        // exited.
        handleNaviSightChange(guideModel.guideStyles.isFirstGuideMatchModeEnabled && iconId > 0)
    }

    private fun updateNormalGuideData(bundle: Bundle?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "updateNormalGuideData: $bundle")
        }
        // The model is updated even when the bundle is null. The listener hears about it only for
        // a non-null bundle and after onCreate has set the listener.
        guideModel.updateNormalGuideData(bundle)
        bundle?.let {
            guidePanelListener?.let {
                val styles = guideModel.guideStyles
                val nextRoadName = styles.normalGuideData.nextRoadName
                val nextTurnIconId = styles.normalGuideData.nextTurnIconId
                val secondRoadName = styles.normalGuideData.secondRoadName
                it.updateRoadInfo(
                    nextRoadName,
                    nextTurnIconId,
                    secondRoadName
                )
            }
        }
    }

    private fun updateGuideBundle(bundle: Bundle?) {
        guideModel.updateRoadName(bundle)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        // Calls super before dispatching. Each id below also appears in getMsgIds.
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4100 -> {
                val bundle = getBundle(msg)
                updateNormalGuideData(bundle)
            }
            4108 -> {
                val bundle = getBundle(msg)
                updateGuideBundle(bundle)
            }
            4432 -> {
                // Clears the exit-main-road guide in addition to the two resets that code 600001
                // performs.
                guideModel.updateExitMainRoadGuide(0)
                guideModel.resetFastWayExitModel(false)
                guideModel.resetHighwayGuide(true)
            }
            4146, 4147 -> {
                val bundle2 = getBundle(msg)
                guideModel.updateHighwayGuideData(msg.what, bundle2)
            }
            // Message 4148 carries no bundle; the model receives null together with the message
            // id.
            4148 -> guideModel.updateHighwayGuideData(msg.what, null as? Bundle)
            4406,
            4407 -> {
                guideModel.updateHighwayEntryData(getBundle(msg))
            }
            4408 -> {
                guideModel.updateHighwayEntryData(null as? Bundle)
            }
            4409,
            4410 -> {
                guideModel.updateFastWayExitModel(getBundle(msg))
            }
            4411 -> {
                guideModel.updateFastWayExitModel(null as? Bundle)
            }
        }
    }

    fun onStartYawing(msg: Message?, isFake: Boolean) {
        // The sight value is read from arg2. A null message gives null here, which is not 7, so
        // the resets below still run.
        val naviSight = msg?.arg2
        val logger = NavLogger.PRO_NAV
        if (logger.isInfoEnabled()) {
            logger.info(tag, "onStartYawing naviSight=$naviSight，isFake$isFake")
        }
        guideModel.setIsFakeYawing(isFake)
        guideModel.setIsYawing(true)
        guideModel.updateExitMainRoadGuide(0)
        // Highway and fast-way exit data are kept when the sight equals 7 or indoor parking is
        // enabled. In every case, the yaw flags and the exit-main-road guide are still updated
        // first.
        if (naviSight != 7 && !IndoorParkController.getInstance().isIndoorParkEnabled) {
            guideModel.resetHighwayGuide(false)
            guideModel.resetFastWayExitModel(false)
            // Fake yawing sets its flags without refreshing styles. Only a real yaw redraws them
            // here.
            if (!isFake) {
                guideModel.refreshGuideStyles()
            }
        }
    }

    fun handleNaviSightChange(isMatched: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "handleNaviSightChange: $isMatched")
        }
        val styles = guideModel.guideStyles
        if (isMatched) {
            val fuzzyGuideData = styles.fuzzyGuideData
            val fuzzyTv = RGFuzzyGuideModel.getInstance().fuzzyTV
            // The fuzzy next-road text comes from the RGFuzzyGuideModel singleton and is stored
            // before FUZZY is entered, so the refresh at the end uses it.
            fuzzyGuideData.setFuzzyNextRoadName(fuzzyTv)
            styles.enterGuideModel(GuideType.FUZZY)
        } else {
            styles.fuzzyGuideData.setFuzzyNextRoadName("")
            val fuzzyType = GuideType.FUZZY
            // Checked before exiting, because after exitGuideModel the presence test can no longer
            // tell whether fuzzy mode was active.
            val wasFuzzy = styles.containsGuideModel(fuzzyType)
            styles.exitGuideModel(fuzzyType)
            // After leaving fuzzy mode, the next-road data is refilled from native only if the
            // fuzzy model was present before leaving.
            if (wasFuzzy) {
                updateNextRoadFromFuzzyIfNeed()
            }
        }
        // Styles are refreshed in both branches, so entering or leaving fuzzy mode is always
        // redrawn.
        guideModel.refreshGuideStyles()
    }

    /**
     * 地图状态变化时，更新精度面板模式
     * */
    private fun updateGuidePanelMode(
        mapState: MapState,
        isArNavi: Boolean,
        isICar: Boolean
    ) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "updateGuidePanelMode mapState: $mapState, isArNavi: $isArNavi, curOrientation:$orientation, isICar:$isICar")
        }
        // Precedence runs from AR, to the closed 3D switch, to the orientation rule, to the map
        // state. For example, with map state D3, no AR, the switch open and orientation 0, the
        // mode is 2. With the same values, isICar true and orientation 2, the mode is 1. With AR
        // active, the mode is 3 regardless of the other inputs.
        val panelMode = when {
            isArNavi -> 3
            closeThreeDPanel -> 1 // 云控关闭3D精度面板时走2D面板
            //  如果是车机 且当前画面不是纵向：走2D面板
            isICar && orientation == 2 -> 1
            else -> {
                when (mapState) {
                    MapState.D3, MapState.SPLIT -> 2
                    else -> 1
                }
            }
        }
        guideModel.updateGuidePanelMode(panelMode)
    }
}

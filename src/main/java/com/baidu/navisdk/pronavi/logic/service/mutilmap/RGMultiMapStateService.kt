/*
 * Decides how the route-guidance map is shown: as a plain 2D map, as a split screen, or as a 3D
 * lane view. Lane messages from the guider refill a cached lane Bundle and a screen-state code.
 * handleLaneMsg combines that code with the user's preferred currentState and writes the result
 * into MapStateViewModel. The view model's typeStateLiveData observer, onMultiMapChange, then runs
 * the side effects and statistics for entering or leaving the view. Drawing is delegated to the
 * RGMultiMapStateFunc that onCreate looks up by name, so calls to it made before onCreate are
 * skipped. Outside callers use numbered API requests to change the preferred state or to force 2D
 * or 3D under a key, and the preference comes back once every key has been released.
 */
package com.baidu.navisdk.pronavi.logic.service.mutilmap

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.config.NaviConfig
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl
import com.baidu.navisdk.module.abtest.mpabtest.AbTestEnum
import com.baidu.navisdk.module.abtest.mpabtest.MpAbTestDataCenter
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.hd.hdnavi.HdNaviHelper
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.func.multimap.RGMultiMapStateFunc
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.D3MapType
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.FuncMapState
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.D3MapParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapType
import com.baidu.navisdk.pronavi.util.MapLayoutUtil
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.CommonUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ScreenUtil
import com.baidu.navisdk.util.statistic.ProNaviStatItem
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import java.util.HashSet
import kotlin.math.max
import kotlin.math.min

/**
 * C is the concrete LogicContext, which supplies the view model, the func lookup and the
 * isStateActive checks used throughout.
 */
class RGMultiMapStateService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context),
    MultiMapController {

    /**
     * The view model is fetched from the context on first access, not while the service is being
     * constructed.
     */
    private val mapModelLazy = lazy { context.getViewModel(MapStateViewModel::class.java) }
    /**
     * Cache of the last lane data accepted by handleLaneMsg; switchState and
     * updateCurrentOrientation hand the func a copy made with Bundle(laneBundle) rather than this
     * instance.
     */
    private val laneBundleLazy = lazy { Bundle() }
    private val hdNaviLazy = lazy { HdNaviHelper() }
    /**
     * Keys of callers holding a temporary 2D/3D override; while the set is non-empty,
     * isTempShielded is true and lane messages stop applying currentState. Capacity 4 with load
     * factor 1.0 holds four keys before the set grows.
     */
    private val tempExitSetLazy = lazy { HashSet<String>(4, 1.0f) }

    private val laneBundle by laneBundleLazy
    private val mapStateModel by mapModelLazy
    private val hdNaviHelper by hdNaviLazy
    private val tempExitSet by tempExitSetLazy

    /**
     * Updated only by updateCurrentOrientation; it is passed with every 3D update and preload and
     * is recorded in the change statistics.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    // 当前要跳转的状态
    private var currentState: MapState = registerSubStatusObserver()

    /**
     * Stays null until onCreate resolves it; every use goes through ?., so earlier calls are
     * no-ops.
     */
    private var stateFunc: RGMultiMapStateFunc<C>? = null

    /**
     * Time of the previous SCREEN_STATE_ONE lane message, in System.currentTimeMillis units; it
     * starts at 0, so the first such message always preloads.
     */
    private var lastPreloadTime = 0L

    override val serviceName: String
        get() = "RGMultiMapStateService"

    /**
     * Only redraws through the func; neither the cached lane data nor the view-model state
     * changes.
     */
    override fun onSizeChanged() {
        if (NavLogger.PRO_NAV.isDebug()) {
            NavLogger.PRO_NAV.logD(LOG_TAG, "onSizeChanged: ")
        }
        stateFunc?.refreshMap()
    }

    override fun onCreate() {
        // 获得子业务
        stateFunc = getFunc("RGMultiMapStateFunc")

        super.onCreate()
        // Each value posted to typeStateLiveData goes to onMultiMapChange, including the latest
        // one when the observer becomes active; passing this makes the service the lifecycle owner
        // that ends the observation.
        mapStateModel.typeStateLiveData.observe(this) {
            onMultiMapChange(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hdNaviHelper.release()
    }

    /**
     * Id 1 sets the preferred state and returns in resultA whether it took effect. The next three
     * ids force 2D, force 3D, or release an override under the key in paramA. The last id shows or
     * hides the map. For the key-based ids, paramB selects animation and defaults to true. Any
     * other id goes to the base class.
     */
    override fun onApiCall(request: ApiRequest): ApiResult? {
        return when (request.apiId) {
            1 -> {
                ApiResult.create()
                    .put(
                        "resultA", onUserUpdateCurrentState(
                            MapState.values()[request.getInt("paramA")],
                            request.getBoolean("paramB", true)
                        )
                    )
            }
            524289 -> {
                val key = request.getString("paramA")
                tempExitTo2DMap(key, request.getBoolean("paramB", true))
                null
            }
            524290 -> {
                val key = request.getString("paramA")
                tempExitTo3DMap(key, request.getBoolean("paramB", true))
                null
            }
            524291 -> {
                val key = request.getString("paramA")
                restoreUserSettingMap(key, request.getBoolean("paramB", true))
                null
            }
            524292 -> {
                stateFunc?.setMapVisible(request.getBoolean("paramA", true))
                null
            }
            else -> {
                super.onApiCall(request)
            }
        }
    }

    /**
     * Only this id is registered with the base service for delivery to handleRouteGuideMsg.
     */
    override fun getMsgIds(): IntArray {
        return intArrayOf(4483)
    }

    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        // During AR navigation every message stops after the base handling, so the lane cache and
        // the state stay unchanged.
        if (RouteGuideUtils.isArNavi()) {
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "handleRouteGuideMsg: is ar navi")
            return
        }
        when (msg.what) {
            4483 -> {
                handleLaneMsg(msg)
            }
            4505 -> {
                handleOneMapMsg(msg)
            }
        }
    }

    override fun updateCurrentState(state: MapState): Boolean {
        // Interface callers always get the immediate view-model update whenever the map mode
        // allows it.
        return onUserUpdateCurrentState(state, true)
    }

    /**
     * 用户手动更新当前的地图状态
     * @param useAnim 是否立即更新地图状态
     */
    fun onUserUpdateCurrentState(
        state: MapState,
        useAnim: Boolean
    ): Boolean {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(
            LOG_TAG,
            "onUserUpdateCurrentState: " + "$currentState -> $state, ${StateHelper.isSupportSplitMap(
                context.getAppContext()
            )}, $useAnim"
        )
        // When split is unsupported, a SPLIT request is stored and applied as D3; for example, on
        // a narrow ICar screen SPLIT becomes D3 and is saved as screen value 3.
        currentState = if (state == MapState.SPLIT && !StateHelper.isSupportSplitMap(
                context.getAppContext()
            )
        ) {
            MapState.D3
        } else {
            state
        }

        // The setting and the guider mode are written before the view-model check, so the
        // preference persists even when the map cannot show it now.
        BNCommSettingManager.getInstance()
            .updateUserSetMultiMapState(toScreenStateValue(currentState))
        BNRouteGuider.getInstance()
            .setHdLaneMapScreenMode(toScreenStateValue(currentState))
        var needUpdateState = false
        // The view model changes right away only in map mode two or three with useAnim true.
        // Otherwise the new currentState takes effect when the next lane message with code 2 or 3
        // arrives.
        if (mapStateModel.isMapModeTwoOrThree() &&
            useAnim
        ) {
            needUpdateState = true
            mapStateModel.updateState(
                currentState
            )
        }
        // D2 and INVALID always report true; SPLIT or D3 report whether the view model was
        // updated. For example, D3 with useAnim false returns false.
        return if (currentState == MapState.D2 || currentState == MapState.INVALID) {
            true
        } else {
            needUpdateState
        }
    }

    override fun updateCurrentOrientation(
        orientation: Int,
        containerParams: ContainerParams?,
        useAnim: Boolean
    ) {
        if (NavLogger.PRO_NAV.isDebug()) {
            NavLogger.PRO_NAV.logD(LOG_TAG, "updateCurrentOrientation: ${this.orientation} -> $orientation, $useAnim")
        }
        // The field is stored first, so the resend below and any later preload use the new
        // orientation.
        this.orientation = orientation
        stateFunc?.updateOrientation(orientation, containerParams, useAnim = useAnim)
        if (mapStateModel.isCurrentType(MapType.LANE)) {
            // A missing LiveData value counts as INVALID, so nothing is resent.
            val state = mapStateModel.typeStateLiveData.value?.state ?: MapState.INVALID
            if (state == MapState.SPLIT || state == MapState.D3) {
                // In SPLIT or D3, the cached lane data is sent again as a copy for the new
                // orientation; D2 and INVALID send nothing.
                notifyMapLaneDataUpdate(state, Bundle(laneBundle))
            }
        }
    }

    override fun onSplitModeChanged(isSplit: Boolean) {
        stateFunc?.setVisible(isSplit)
    }

    /**
     * 切换状态
     */
    override fun switchState(
        orientation: Int,
        typeState: MapStateViewModel.TypeState,
        containerParams: ContainerParams?,
        animParams: AnimParams?
    ) {
        // SPLIT and D3 carry a copy of the cached lane data. Every other state, INVALID included,
        // becomes a D2 switch whose lane params carry no bundle.
        val switchParams = when (typeState.state) {
            MapState.D3 -> {
                SwitchParams(
                    FuncMapState.D3,
                    D3MapParams(D3MapType.LANE, Bundle(laneBundle)), orientation,
                    animParams, containerParams
                )
            }
            MapState.SPLIT -> {
                SwitchParams(
                    FuncMapState.SPLIT,
                    D3MapParams(D3MapType.LANE, Bundle(laneBundle)), orientation,
                    animParams, containerParams
                )
            }
            else -> {
                SwitchParams(
                    FuncMapState.D2,
                    D3MapParams(D3MapType.LANE), orientation, animParams, containerParams
                )
            }
        }
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "switchState: $switchParams")
        stateFunc?.switchMode(switchParams)
    }

    /**
     * 当状态改变的时候会触发
     */
    private fun onMultiMapChange(typeState: MapStateViewModel.TypeState) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "onMultiMapChange: $typeState")
        // States form two groups, {SPLIT, D3} and {D2, INVALID}. Entry and exit effects run only
        // when lastState lies in the other group, so D3→SPLIT triggers neither, while D2→SPLIT
        // enters.
        when (typeState.state) {
            MapState.SPLIT, MapState.D3 -> {
                if (typeState.lastState != MapState.SPLIT && typeState.lastState != MapState.D3) {
                    // 打开的时候需要屏蔽oneMap的相关业务
                    shieldFunctions()

                    ProNaviStatItem.getInstance().onEnterMultiMap(RouteGuideModel.getInstance().getMapPageType())
                    JNIGuidanceControl.getInstance().setInCarLaneGuide(1)
                }
                if (typeState.type == MapType.ONE_MAP) {
                    notifyOneMapStateChange(typeState.state)
                }
            }
            else -> {
                if (typeState.lastState != MapState.D2 && typeState.lastState != MapState.INVALID) {
                    // 关闭的时候需要打开oneMap的相关业务
                    restoreFunctions()

                    ProNaviStatItem.getInstance().onExitMultiMap(RouteGuideModel.getInstance().getMapPageType())
                    JNIGuidanceControl.getInstance().setExitCarLaneGuide(1)
                }
                if (typeState.type == MapType.ONE_MAP) {
                    notifyOneMapStateChange(typeState.state)
                }
            }
        }
        // Every change is recorded, including moves within a group. It logs the orientation plus
        // getStateCode values for the new and previous state.
        UserOpStatistics.getInstance().record(
            "11.0.2.1597",
            "$orientation",
            "${StateHelper.getStateCode(typeState.state)}",
            "${StateHelper.getStateCode(typeState.lastState)}"
        )
    }

    /**
     * 更新车道数据
     */
    private fun notifyMapLaneDataUpdate(
        state: MapState,
        bundle: Bundle,
        isPreload: Boolean = false
    ) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "notifyMapLaneDataUpdate: $state, isPreload:$isPreload, $bundle")
        // A preload always tags the bundle as SCREEN_STATE_ONE. A normal update tags it with
        // toScreenStateValue(state), so INVALID becomes 0. The tag is written into the bundle
        // passed in, so when handleLaneMsg passes laneBundle itself, the cache keeps the tag.
        if (isPreload) {
            // 预加载
            bundle.putInt(ProNaviEntity.BundleKey.KEY_SCREEN_STATE, ScreenState.SCREEN_STATE_ONE)
            stateFunc?.preload3DMapRes(orientation, bundle)
        } else {
            bundle.putInt(ProNaviEntity.BundleKey.KEY_SCREEN_STATE, toScreenStateValue(state))
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "notifyMapLaneDataUpdate: $bundle")
            stateFunc?.update3DMap(D3MapType.LANE, orientation, bundle)
        }
    }

    /**
     * 处理道路信息相关的消息
     */
    private fun handleLaneMsg(msg: Message) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "handleLaneMsg: ${CommonUtils.describeMessage(msg)}")
        // The preload path opens only when debug logging is on and arg2 equals this particular
        // marker; arg1 then serves as the screen state.
        val isPreload = NavLogger.PRO_NAV.isDebug() && msg.arg2 == -3456

        var updateLane = false

        val preLaneBundle = Bundle()
        // New HD lane data is read into a scratch bundle. A thrown error is logged and handled the
        // same way as a false result.
        try {
            updateLane = BNRouteGuider.getInstance().getHdMapData(preLaneBundle)
        } catch (e: Throwable) {
            if (NavLogger.PRO_NAV.isError()) NavLogger.PRO_NAV.logE(LOG_TAG, "handleLaneMsg getHdMapData exception:$e")
        }
        // With no new data, a nonzero arg1 drops the message. A zero arg1 reuses the cached data
        // with screen state forced to 0, which leads to the INVALID branch below.
        if (!isPreload && !updateLane) {
            if (msg.arg1 != 0) return
            // 使用老的数据
            preLaneBundle.clear()
            preLaneBundle.putAll(laneBundle)
            preLaneBundle.putInt(ProNaviEntity.BundleKey.KEY_SCREEN_STATE, 0)
        }

        // The cache is replaced as a whole, so keys missing from the new data are dropped.
        laneBundle.clear()
        laneBundle.putAll(preLaneBundle)
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "handleLaneMsg: $preLaneBundle")

        // A bundle without the key counts as 0, the 2D code.
        var screenState = laneBundle.getInt(ProNaviEntity.BundleKey.KEY_SCREEN_STATE, 0)

        // 调试时直接使用arg1作为屏幕状态
        if (isPreload) {
            screenState = msg.arg1
        }

        // The raw code is stored before branching, so it is kept even when a branch returns early.
        mapStateModel.setMapModeCode(screenState)

        when (screenState) {
            // Code 1 is the preload stage. It raises the view-model flag only when the preference
            // is SPLIT or D3 and neither a shield nor browse mode applies, and it always warms up
            // the HD helper, at most once per throttle window.
            ScreenState.SCREEN_STATE_ONE -> {
                val isShield = isTempShielded()
                val now = System.currentTimeMillis()
                // 3秒内只预加载一次
                if (now - lastPreloadTime > 3000) {
                    if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "handleLaneMsg: preload， $currentState ")
                    if (!isBrowseMapActive() && !isShield) {
                        if (currentState == MapState.SPLIT || currentState == MapState.D3) {
                            mapStateModel.setFlagValue(true)
                        }
                    }
                    hdNaviHelper.preload()
                }
                // The timestamp is updated on every code-1 message, not only on preloads. With
                // messages at t, t+2000 and t+4000 ms, only the message at t preloads, because
                // each gap is 2000 ms.
                lastPreloadTime = now
            }
            // For codes 2 and 3 the preference, not the code, decides the state; a code-2 message
            // with currentState D3 still shows D3. The flag is cleared before the shield check, so
            // it is cleared even when the method returns early.
            ScreenState.SCREEN_STATE_TWO, ScreenState.SCREEN_STATE_THREE -> {
                val isShield = isTempShielded()
                if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "handleLaneMsg default state: $currentState, $isShield")

                mapStateModel.setFlagValue(false)
                if (isShield || isBrowseMapActive()) {
                    return
                }
                // A D2 preference still sets the LANE type but pushes no lane data.
                mapStateModel.setTypeState(MapType.LANE, currentState)
                if (currentState == MapState.SPLIT || currentState == MapState.D3) {
                    notifyMapLaneDataUpdate(currentState, laneBundle)
                }
            }
            else -> {
                // Any other code, 0 or unknown, marks the lane type INVALID. Data tagged 0 is
                // pushed only if the model's currentState is not INVALID after that call.
                mapStateModel.setFlagValue(false)
                mapStateModel.setTypeState(MapType.LANE, MapState.INVALID)
                if (mapStateModel.currentState != MapState.INVALID) {
                    notifyMapLaneDataUpdate(MapState.INVALID, laneBundle)
                } else {
                    if (NavLogger.PRO_NAV.isError()) NavLogger.PRO_NAV.logE(LOG_TAG, "handleLaneMsg: last state == invalid")
                }
            }
        }
    }

    /**
     * 处理一地图状态变更消息
     */
    private fun handleOneMapMsg(msg: Message) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "handleOneMapMsg: ${CommonUtils.describeMessage(msg)}")
    }

    /**
     * 临时进入2D模式
     */
    private fun tempExitTo2DMap(key: String, useAnim: Boolean) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "tempExitTo2DMap: $key")
        // Adding a key that is already present has no effect, so one restore with that key
        // releases it. The switch to D2 happens whatever the current mode is.
        tempExitSet.add(key)
        mapStateModel.updateState(MapState.D2, useAnim)
    }

    /**
     * Browse mode shields only while the map is in D2 or INVALID; browsing during SPLIT or D3 does
     * not block lane updates.
     */
    private fun isBrowseMapActive(): Boolean {
        return context.isStateActive(StateHelper.STATE_BROWSE_MAP) &&
                mapStateModel.isD2OrInvalid()
    }

    /**
     * 是否临时屏蔽分屏/3D状态
     */
    private fun isTempShielded(): Boolean {
        // Any outstanding key shields before the context states are consulted.
        if (tempExitSet.isNotEmpty()) return true

        if (context.isStateActive(
                "NearbySearch",
                "DynamicLayer"
            )
        ) {
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "isTempShieldHDNavi FsmState.NearbySearch or DynamicLayer")
            return true
        }

        return false
    }

    /**
     * 临时进入3D模式
     */
    private fun tempExitTo3DMap(key: String, useAnim: Boolean) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "tempExitTo3DMap: $key, ${mapStateModel.isMapModeTwoOrThree()}")
        // 当前为3D状态时才加入集合
        if (mapStateModel.isMapModeTwoOrThree()) {
            tempExitSet.add(key)
            mapStateModel.updateState(MapState.D3, useAnim)
        }
    }

    /**
     * 恢复用户设置的地图状态
     */
    private fun restoreUserSettingMap(key: String, useAnim: Boolean) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "restoreUserSettingMapIfNeed: $key, $tempExitSet, $currentState")
        // An empty set returns at once, so an extra restore cannot reset the state.
        if (tempExitSet.isEmpty()) return
        tempExitSet.remove(key)
        // 如果为空 表示恢复用户设置的状态
        if (tempExitSet.isEmpty()) {
            // 当前状态如果不为2/3的话不用恢复
            if (mapStateModel.isMapModeTwoOrThree()) {
                // Only the release of the last key reapplies the preference. With keys a and b
                // held, restoring a changes nothing, and restoring b then applies currentState, or
                // INVALID when the map mode is not two or three.
                mapStateModel.updateState(currentState, useAnim)
            } else {
                mapStateModel.updateState(MapState.INVALID, useAnim)
            }
        }
    }

    /**
     * 屏蔽oneMap的相关业务
     */
    private fun shieldFunctions() {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "shieldFunctions: ")
    }

    /**
     * 恢复oneMap的相关业务
     */
    private fun restoreFunctions() {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "restoreFunctions: ")
    }

    /**
     * 根据用户设置计算初始状态
     */
    private fun registerSubStatusObserver(): MapState {
        // This runs during construction as currentState's initializer, passing isContextReady() as
        // the split flag for the default. The saved user setting is read against that default.
        val defaultState = StateHelper.getDefaultScreenState(
            isContextReady(),
            context.getAppContext()
        )
        val userSetState =
            BNCommSettingManager.getInstance().getUserSetMultiMapState(defaultState)

        // A saved SPLIT becomes D3 when split is unsupported; codes other than 2 and 3 give D2.
        return fromScreenStateValue(
            if (!StateHelper.isSupportSplitMap(context.getAppContext()) && userSetState == ScreenState.SCREEN_STATE_TWO) {
                ScreenState.SCREEN_STATE_THREE
            } else {
                userSetState
            }
        )
    }

    /**
     * 通知多地图外部的一地图变化逻辑
     */
    private fun notifyOneMapStateChange(state: MapState) {
        if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(LOG_TAG, "notifyMapOneMapStateChange: $state")
    }

    /**
     * D2 and INVALID both map to 0. A round trip through fromScreenStateValue therefore turns
     * INVALID into D2, and code 1 also comes back as D2.
     */
    private fun toScreenStateValue(state: MapState): Int {
        return when (state) {
            MapState.D3 -> {
                ScreenState.SCREEN_STATE_THREE
            }
            MapState.SPLIT -> {
                ScreenState.SCREEN_STATE_TWO
            }
            else -> {
                ScreenState.SCREEN_STATE_DEFAULT
            }
        }
    }

    private fun fromScreenStateValue(screenState: Int): MapState {
        return when (screenState) {
            ScreenState.SCREEN_STATE_TWO -> {
                MapState.SPLIT
            }
            ScreenState.SCREEN_STATE_THREE -> {
                MapState.D3
            }
            else -> {
                MapState.D2
            }
        }
    }

    /**
     * Stateless helpers and constants. The codes 0–3 in ScreenState are the values carried under
     * KEY_SCREEN_STATE, saved as the user setting and passed to the guider.
     */
    companion object StateHelper {
        object ProNaviEntity {
            object BundleKey {
                // 屏幕状态
                val KEY_SCREEN_STATE = "screenState"
            }
        }

        object ScreenState {
            // 2D地图
            const val SCREEN_STATE_DEFAULT = 0

            // 预加载
            const val SCREEN_STATE_ONE = 1

            // 分屏
            const val SCREEN_STATE_TWO = 2

            // 3D模式
            const val SCREEN_STATE_THREE = 3
        }

        private const val STATE_BROWSE_MAP = "BrowseMap"
        /**
         * An integer A/B value takes priority: 1→0, 2→2, anything else→3. Without one, a
         * non-negative cloud value applies: 0→0, 2→2, anything else→3, so a cloud value of 1 gives
         * 3. Failing both, the split flag picks 2 or 3. A result of 2 is lowered to 3 when split
         * is unsupported.
         */
        fun getDefaultScreenState(isSplitSupport: Boolean, context: Context?): Int {
            var defaultValue = if (isSplitSupport) {
                ScreenState.SCREEN_STATE_TWO
            } else {
                ScreenState.SCREEN_STATE_THREE
            }

            // abResult is the Unit returned by let. It is non-null exactly when the A/B value is
            // an Int, so a missing or non-Int value falls through to cloud config.
            val abResult = (MpAbTestDataCenter.getAbValue(
                AbTestEnum.MapDefaultState,
                null
            )?.value as? Int)?.let { value ->
                defaultValue = when (value) {
                    1 -> {
                        ScreenState.SCREEN_STATE_DEFAULT
                    }
                    2 -> {
                        ScreenState.SCREEN_STATE_TWO
                    }
                    else -> {
                        ScreenState.SCREEN_STATE_THREE
                    }
                }
            }

            // 没有实验值时使用云控配置
            if (abResult == null) {
                val newDefaultValue = CloudConfigManager.getInstance().config.multiMapDefaultState
                if (newDefaultValue >= 0) {
                    defaultValue = when (newDefaultValue) {
                        0 -> {
                            ScreenState.SCREEN_STATE_DEFAULT
                        }
                        2 -> {
                            ScreenState.SCREEN_STATE_TWO
                        }
                        else -> {
                            ScreenState.SCREEN_STATE_THREE
                        }
                    }
                }
            }

            if (defaultValue == ScreenState.SCREEN_STATE_TWO && !isSupportSplitMap(context)) {
                defaultValue = ScreenState.SCREEN_STATE_THREE
            }
            return defaultValue
        }

        /**
         * These statistic codes differ from screen-state codes: D3 is 2 here but 3 as a screen
         * state, and SPLIT is 3 here but 2 as a screen state.
         */
        fun getStateCode(state: MapState): String {
            return when (state) {
                MapState.D3 -> {
                    "2"
                }
                MapState.SPLIT -> {
                    "3"
                }
                else -> {
                    "1"
                }
            }
        }

        /**
         * 是否支持分屏模式
         * @param context
         * @return true 支持分屏, false 不支持分屏
         */
        fun isSupportSplitMap(context: Context?): Boolean {
            if (NavLogger.PRO_NAV.isDebug()) {
                NavLogger.PRO_NAV.logD(
                    "RGMultiMapStateService",
                    "isSupportSplitMap --> isCarLifeMode = ${NaviConfig.getInstance()
                        .isCarLifeMode()}, isFromCarLink = ${RouteGuideManager.getInstance()
                        .isFromCarLink()}, isICar = ${MapLayoutUtil.isICar()}"
                )
            }
            // CarLife mode and sessions from CarLink never allow split.
            if (NaviConfig.getInstance().isCarLifeMode() || RouteGuideManager.getInstance()
                    .isFromCarLink()
            ) {
                return false
            }
            // Layouts that are not ICar always allow split; the size checks below apply only to
            // ICar.
            if (!MapLayoutUtil.isICar()) {
                return true
            }

            val contextTmp = context ?: AppContextHolder.getInstance().context
            // 长/短边比小于2.5时直接支持分屏模式
            val screenWidth: Int = ScreenUtil.getInstance().widthPixels
            val screenHeight: Int = ScreenUtil.getInstance().heightPixels
            val min = min(screenWidth, screenHeight)
            val max = max(screenWidth, screenHeight)
            // A 1280×720 screen has a ratio of 1.78 and returns true here. A 1920×720 screen has a
            // ratio of 2.67, so the margin check decides. A zero dimension also falls through, and
            // the limit then becomes 0.
            if (min > 0 && max > 0 && max.toFloat() / min < 2.5f) {
                return true
            }

            // Vertical space used above the map: guide panel, its shadow, the lane container and
            // the status bar.
            val marginTop =
                ViewUtils.getDimen(R.dimen.nsdk_rg_guide_panel_icar_land_height) + ViewUtils.getDimen(
                    R.dimen.nsdk_rg_guide_panel_icar_l_shadow_top
                ) +
                        ViewUtils.getDimen(R.dimen.nsdk_rg_guide_panel_icar_lane_container_height) + ScreenUtil.getInstance()
                    .getStatusBarHeightFullScreen(contextTmp)
            // Space used below the map: ETA bar plus collect-button height, less one 9dp dimen.
            val marginBottom =
                ViewUtils.getDimen(R.dimen.nsdk_rg_bottom_eta_height) + ViewUtils.getDimen(R.dimen.nsdk_rg_bottom_btn_collect_view_height) - ViewUtils.getDimen(
                    R.dimen.navi_dimens_9dp
                )

            val ratio = if (NavLogger.PRO_NAV.isDebug()) 0.5f else 0.7f
            // Split is allowed when the panels take at most ratio times the short edge; the ratio
            // is 0.7, or 0.5 with debug logging on. With a 720px short edge and 500px of margins,
            // the check passes at 0.7 (limit 504) but fails at 0.5 (limit 360).
            val isSupportSplitMap = (marginTop + marginBottom) <= min * ratio
            if (NavLogger.PRO_NAV.isDebug()) NavLogger.PRO_NAV.logD(
                "RGMultiMapStateService",
                "isSupportSplitMap --> screenWidth = $min, screenHeight = $max, marginTop = $marginTop, marginBottom = $marginBottom, isSupportSplitMap = $isSupportSplitMap, ratio = $ratio"
            )
            return isSupportSplitMap
        }
    }
}

/*
 * Keeps the route-guide map mode in step with two observed view-model streams: the user's map mode
 * choice and the multi-map state changes. Both observers are registered in onCreate, so nothing
 * reacts before it runs. Most paths end in refreshSettingsChange. For mode 2 or 1, it clears the
 * user full-view flag, caches North2D or Car3D as the back state, then applies the mode through
 * the view controller. When the multi-map state moves only between SPLIT and D3, just the car logo
 * offset is computed again.
 */
package com.baidu.navisdk.pronavi.ui.mapmode

import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.data.vm.MultiMapStateVM
import com.baidu.navisdk.pronavi.data.vm.UserMapModeViewModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.fsm.RGStateCar3D
import com.baidu.navisdk.ui.routeguide.fsm.RGStateNorth2D
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.util.common.NavLogger

/**
 * 地图模式切换
 */
class RGMapModeComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    /**
     * Fetched once at construction and may be null; then the multi-map observer is never
     * registered and the 3D or split check below cannot skip a refresh.
     */
    private val mapModeVm = context.getViewModel(MultiMapStateVM::class.java)

    override fun onCreate() {
        super.onCreate()
        context.getViewModel(UserMapModeViewModel::class.java)?.also { vm ->
            vm.mapModeLiveData?.observe(this) {
                onMapModeChanged(it)
            }
        }
        mapModeVm?.also { vm ->
            vm.typeStateData?.observe(this) {
                onMultiMapStateChanged(it)
            }
        }
    }

    private fun onMapModeChanged(mapMode: Int) {
        handleMapModeChange(mapMode)
    }

    private fun onMultiMapStateChanged(map: MapStateViewModel.TypeState) {
        // The mode comes from RouteGuideManager at the time of each state event, not from the
        // event itself.
        val mapMode = RouteGuideManager.getInstance().getMapMode()
        handleMultiMapStateChange(mapMode, map)
    }

    /**
     * 处理【底图事件】，如：3D/2D
     */
    private fun handleMapModeChange(mapMode: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "handleMapModeChange: $mapMode")
        // 全览模式、分屏、3D小窗联调时，目前都会进入2D数据源刷新，其他情况跳过数据源刷新
        if (RouteGuideFSM.getInstance().currentGlassState != "Fullview" && mapModeVm?.isThreeDOrSplit() == true) {
            return;
        }
        refreshSettingsChange(mapMode)
    }

    private fun refreshSettingsChange(mapMode: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag + ":", "refreshSettingsChange: mapMode = $mapMode")
        // Mode values other than 1 and 2 do nothing.
        when (mapMode) {
            2 -> {
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                // The flag is cleared and the back state cached before applyMapMode is called.
                RouteGuideFSM.getInstance().cacheBackMapState("North2D")
                RouteGuideManager.getInstance().getViewController().applyMapMode()
            }
            1 -> {
                RouteGuideFSM.getInstance().setFullViewByUser(false)
                RouteGuideFSM.getInstance().cacheBackMapState("Car3D")
                RouteGuideManager.getInstance().getViewController().applyMapMode()
            }
        }
    }

    private fun handleMultiMapStateChange(mapMode: Int, map: MapStateViewModel.TypeState) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "handleMultiMapStateChange: $mapMode, $map")
        // The Fullview glass state and the NearbySearch or DynamicLayer states leave the map mode
        // untouched.
        if (context.isInGlassState("Fullview") || context.isInState("NearbySearch", "DynamicLayer")) {
            if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(
                tag,
                "handleMultiMapStateChange cur fsm: ${context.getCurrentState()}, ${context.getCurrentGlassState()}"
            )
            return
        }
        // For example, SPLIT to D3 or D3 to D3 only moves the car logo, while D3 to any other
        // state, or any other state to SPLIT, runs the full refresh.
        if ((map.lastState == MapState.SPLIT || map.lastState == MapState.D3) && (map.state == MapState.SPLIT || map.state == MapState.D3)) {
            updateCarLogoOffset(mapMode)
        } else {
            refreshSettingsChange(mapMode)
        }
    }

    /**
     * 更新自车点位置
     */
    private fun updateCarLogoOffset(mapMode: Int) {
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.log(tag, "updateCarLogoOffset: $mapMode")
        // Mode 1 takes the Car3D offset, mode 2 the North2D offset with false; any other mode
        // gives null and no offset is set.
        val offset: Pair<Int?, Int?>? = when (mapMode) {
            1 -> RGStateCar3D.getXYOffset(context)
            2 -> RGStateNorth2D.getXYOffset(
                false,
                context
            )
            else -> null
        }
        offset?.also {
            // Both parts of the pair must be non-null here; only a null pair skips the call.
            BNMapController.getInstance().setCarLogoOffsetXY(
                it.first!!, it.second!!, true
            )
        }
    }

    override fun getComponentName(): String {
        return "RGMapModeComponent"
    }
}

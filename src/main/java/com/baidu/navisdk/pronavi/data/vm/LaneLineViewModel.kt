/*
 * Exposes lane-line data from the page's RouteGuideViewModel to the UI. Each getter returns a
 * stream read lazily from that model, and laneLineModel dereferences the page and the model with
 * !!, so the first access throws if either is missing. onBindPage subscribes to flagState at once
 * and mirrors it into visibleState, dropping repeated values. The display check combines two
 * settings switches with the model's route-info readiness.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.RouteGuideViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.model.LaneDisplayInfo
import com.baidu.navisdk.util.common.NavLogger

/**
 * 车道线视图模型
 * 封装 RouteGuideViewModel，提供车道线显示和状态数据给 UI 层
 */
class LaneLineViewModel : BaseViewModel2() {

    private val laneLineModel by lazy {
        // A NullPointerException here is not cached by lazy, so a later access tries again.
        getPage()!!.getModel(RouteGuideViewModel::class.java)!!
    }

    private val routeGuideStateData by lazy {
        getLaneLineModel().routeInfoState
    }

    private val laneNumbersData by lazy {
        getLaneLineModel().firstIdList
    }
    private val laneIconsData by lazy {
        getLaneLineModel().secondIdList
    }
    private val laneVisibleData by lazy {
        getLaneLineModel().switchState
    }

    /**
     * Created eagerly so UI code can observe it before binding; it gets its only source in
     * observeModel.
     */
    private val visibleState = ListenableMediatorLiveData<Boolean>()


    /**
     * 获取底层的 RouteGuideViewModel
     */
    private fun getLaneLineModel(): RouteGuideViewModel = laneLineModel

    override fun onBindPage(page: UiContext?) {
        super.onBindPage(page)

        // 订阅底层ViewModel的flag变化，
        observeModel()
    }

    /**
     * 订阅底层 RouteGuideViewModel 的 flagState 变化
     * 业务层只需对接 visibleState，不需要关心 RouteGuideViewModel 的细节
     */
    private fun observeModel() {
        visibleState.addSource(getLaneLineModel().flagState) { newFlag ->
            onModelChanged(newFlag)
        }
    }

    /**
     * 处理 flagState 变化，带去重
     */
    private fun onModelChanged(newFlag: Boolean?) {
        // Equal values are dropped: true followed by true notifies observers once.
        if (visibleState.value != newFlag) {
            visibleState.value = newFlag
        }
    }

    override fun onAttach() {
        super.onAttach()
        InterfaceManager.getRouteGuideApi().onLaneLineAttach()
    }

    /**
     * Returns the model's switchState, which is separate from getVisibleState(), the mirror of
     * flagState.
     */
    fun getVisibleData() = laneVisibleData


    fun getLaneNumbersData() = laneNumbersData

    fun getLaneIconsData() = laneIconsData


    /**
     * 获取可见状态数据，业务层通过这个订阅
     */
    fun getVisibleState(): ListenableMediatorLiveData<Boolean> = visibleState

    /**
     * 获取路线引导状态数据
     */
    fun getRouteGuideState(): ObservableData<LaneDisplayInfo> = routeGuideStateData

    /**
     * 车道线开启条件
     * @return true 表示开启
     */
    fun isLaneLineOn(): Boolean {
        // Returns the same readiness as isLaneReady(); only isLaneLineShown() adds the settings
        // checks.
        return getLaneLineModel().isRouteInfoReady
    }

    /**
     * 车道线显示过滤条件
     * @return true 表示显示车道线，false 表示隐藏
     */
    fun isLaneLineShown(): Boolean {
        // The checks run in order and the first one that fails logs and returns false, so route
        // readiness is read only when both settings allow lanes.
        if (!BNCommSettingManager.getInstance().isShowLaneLine) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    "RGLaneLineViewVM",
                    "isLaneShow2D: not isShowLaneLine"
                )
            }
            return false
        }
        if (!BNSettingManager.isLaneLineEnable()) {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e(
                    "RGLaneLineViewVM",
                    "isLaneShow2D: not isLaneLineEnable"
                )
            }
            return false
        }
        return getLaneLineModel().isRouteInfoReady
    }

    /**
     * 判断车道线是否处于准备就绪状态
     */
    fun isLaneReady(): Boolean = getLaneLineModel().isRouteInfoReady

    /**
     * 获取车道总数
     */
    fun getLaneCount(): Int {
        // Reports the model's routeInfoCode as the lane count.
        return getLaneLineModel().routeInfoCode
    }


    companion object LaneLineDefaults {
    }
}

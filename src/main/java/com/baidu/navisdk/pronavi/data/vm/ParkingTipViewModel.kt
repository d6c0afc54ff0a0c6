/*
 * Decides whether the floating parking tip is shown and exposes that as tipShowLiveData, plus, in
 * new-energy navigation, a panel flag in teslaPanelLiveData. initData registers sources on
 * tipShowLiveData: parking navigation visibility, the current route's road grade model and the
 * indoor park navigation state. In new-energy navigation it also registers road grade and charge
 * station panel type. The only place that sets tipShowLiveData is setParkingTipShow, which also
 * clears the remembered parking info on hide. Route, road grade and charge station changes hide a
 * tip only when lastParkingInfo has the matching recommend type.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.ParkingTipShowData
import com.baidu.navisdk.pronavi.data.model.ParkDataModel
import com.baidu.navisdk.pronavi.data.model.RoadNameStore
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.ChargeStationViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.ui.routeguide.model.RoadGradeModel
import com.baidu.navisdk.util.common.NavLogger

/**
 * Description:停车场悬浮栏数据
 */

class ParkingTipViewModel : BaseViewModel2() {

    /**
     * Readable from outside but written only here; it is set together with currentParkingInfo when
     * a tip is shown and cleared on hide.
     */
    var lastParkingInfo: DestParkingInfoData? = null//上一次需要展示的停车场信息
        private set
    private var currentParkingInfo: DestParkingInfoData? = null //当前要展示的停车场信息

    private var isInParkingNav = false//是否正在停车场导航

    /**
     * Starts at 0; handleChargeStationTypeChange re-evaluates only when a new type differs from
     * the stored one.
     */
    private var chargeStationType = 0//充电站面板类型，用来控制停车场建议展示
    val showDataLiveData = MediatorLiveData<ParkingTipShowData>()
    val tipShowLiveData = MediatorLiveData<Boolean>()//是否展示
    /**
     * Starts at 100, so the first road grade emission other than 100 counts as a change and
     * re-dispatches the current route info.
     */
    private var curRoadGrade = 100//用来备份要变更的道路

    /**
     * Created on first access without synchronization; it holds true only while a tip is shown
     * whose info passes isValidParkingInfo.
     */
    val teslaPanelLiveData by lazy(LazyThreadSafetyMode.NONE) {
        ObservableData<Boolean>()
    }

    override fun initData() {
        super.initData()
        observeSources()
    }

    override fun onBind(uiContext: UiContext?) {
        super.onBind(uiContext)

    }

    private fun observeSources() {
        (getUiContext() as? UiContext)?.let {
            it.getDataModel(ParkDataModel::class.java)?.run {
                tipShowLiveData.addSource(
                    visibleLiveData
                ) {
                    // Entering parking navigation records the flag that isNeedShowTipPanel reads
                    // and hides any shown tip; leaving it only clears the flag and does not bring
                    // the tip back.
                    if (it == true) {
                        isInParkingNav = true
                        hideParkingTipPanel()
                    } else {
                        isInParkingNav = false
                    }
                }

                // Every route info value, null included, goes through dispatchTipModel.
                tipShowLiveData.addSource(routeInfoLiveData) {
                    dispatchTipModel(it)
                }
            }
            if (it.isNewEnergyNavi()) {
                it.getDataModel(RoadNameStore::class.java)?.roadGrade?.let { roadGrade ->
                    tipShowLiveData.addSource(roadGrade) {
                        handleRoadGradeChange(it)
                    }
                }
                it.getViewModel(ChargeStationViewModel::class.java)?.panelTypeLiveData?.let { panelType ->
                    tipShowLiveData.addSource(panelType) {
                        handleChargeStationTypeChange(it)
                    }
                }

            }
        }
        tipShowLiveData.addSource(IndoorParkController.getInstance().getParkNaviStateLiveData()) {
            NavLogger.PRO_NAV.takeIf { it.isEnabled() }
                ?.let { it2 -> it2.e("RGParkingTipVM:", "停车位导航状态切换--$it") }
            // Only the start of indoor park navigation acts here; its end leaves the tip hidden.
            if (it == true) {
                hideParkingTipPanel()
            }
        }
    }


    fun isTipShown(): Boolean {
        return tipShowLiveData.value == true
    }

    /*
     * 隐藏停车场悬浮栏
     */
    fun hideParkingTipPanel() {
        // Returning early stops repeated hides from emitting false again and from resetting the
        // panel flag again.
        if (!isTipShown()) {
            return
        }
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }
            ?.let { it2 -> it2.e("RGParkingTipVM:", "hideParkingTipPanel") }
        setParkingTipShow(false)
    }

    /**
     * 展示停车场悬浮停车场小贴士
     */
    private fun showParkingTipPanel(destParkingInfoData: DestParkingInfoData?) {
        if (isNeedShowTipPanel(destParkingInfoData)) {
            // Info equal to the one already on screen is not shown again, so identical updates
            // emit nothing.
            if (destParkingInfoData?.equals(currentParkingInfo) != true) {
                NavLogger.PRO_NAV.takeIf { it.isEnabled() }?.let { log ->
                    log.e(
                        "RGParkingTipVM:",
                        "showParkingTipPanel: destParkingInfoData = $destParkingInfoData"
                    )
                }
                currentParkingInfo = destParkingInfoData
                lastParkingInfo = destParkingInfoData
                setParkingTipShow(true)
            } else {
                NavLogger.PRO_NAV.takeIf { it.isEnabled() }?.let { log -> log.e("RGParkingTipVM:", "showParkingTipPanel: 数据相同，不单独刷新") }
            }
        } else {
            hideParkingTipPanel()
        }
    }

    //停车点悬浮窗是否展示.
    fun setParkingTipShow(show: Boolean) {
        // Read before the reset below so that the prior info is judged; on hide the result has no
        // effect, because the panel flag becomes show && isTeslaShow, which is false.
        val isTeslaShow = isValidParkingInfo(lastParkingInfo)
        if (!show) {
            currentParkingInfo = null
            lastParkingInfo = null
        }
        tipShowLiveData.value = show
        if ((getUiContext() as? UiContext)?.isNewEnergyNavi() == true) {
            updateTeslaPanelStatus(show, isTeslaShow)
        }
    }

    private fun handleTipModel(model: RoadGradeModel) {
        // A dynamically closed road status hides the tip as if the model's type were 2.
        if (model.status == RoadGradeModel.Status.dynamicClosed()) {
            NavLogger.PRO_NAV.takeIf { it.isEnabled() }
                ?.let { it.e("RGParkingTipVM:", "hide by DYNAMIC_CLOSED") }
            hideParkingTipByType(2)
            return
        }
        hideParkingTipByType(model.getType())
    }

    private fun dispatchTipModel(it: RoadGradeModel?) {
        if (it != null) {
            handleTipModel(it)
        } else {
            // A missing route model also hides a tip whose recommend type is 2.
            hideParkingTipByType(2)
        }
    }

    private fun isValidParkingInfo(lastData: DestParkingInfoData?): Boolean {
        // True only for non-null info with recommend type 2 that reports itself valid; such info
        // also skips the new-energy checks in isNeedShowTipPanel.
        return lastData != null && lastData.getRecommendType() == 2 && lastData.isValid()
    }

    private fun handleRoadGradeChange(roadGrade: Int) {
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }
            ?.let { it.e("RGParkingTipVM", "handleCurRoadGradeChange:$curRoadGrade -> $roadGrade") }
        // Example: with curRoadGrade at 100, a new grade of 0 is stored and the current route
        // model is re-dispatched; a repeated 0 then does nothing.
        if (curRoadGrade != roadGrade) {
            curRoadGrade = roadGrade
            val routeInfo = (getUiContext() as? UiContext)?.getDataModel(ParkDataModel::class.java)?.getCurrentRouteInfo()
            dispatchTipModel(routeInfo)
        }
    }

    private fun handleChargeStationTypeChange(type: Int) {
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }
            ?.let { it.e("RGParkingTipVM", "handleChargeStationTypeChange: $chargeStationType -> $type") }
        if (chargeStationType != type) {
            chargeStationType = type
            val routeInfo = (getUiContext() as? UiContext)?.getDataModel(ParkDataModel::class.java)?.getCurrentRouteInfo()
            dispatchTipModel(routeInfo)
        }
    }

    private fun updateTeslaPanelStatus(isShow: Boolean, isTeslaData: Boolean) {
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }
            ?.let { it.e("RGParkingTipVM", "updateTeslaPanelChangeStatus: isShow=$isShow, isTesla=$isTeslaData") }
        teslaPanelLiveData.value = isShow && isTeslaData
    }

    private fun hideParkingTipByType(parkingShowType: Int) {
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }
            ?.let { it.e("RGParkingTipVM:", "hideParkingTipPanel parkingShowType = $parkingShowType, cutShowType = ${lastParkingInfo?.getRecommendType()}") }
        // Example: if the last info has type 3, a call for type 2 leaves the tip shown and a call
        // for type 3 hides it; with no last info, nothing happens.
        if (lastParkingInfo != null && lastParkingInfo?.getRecommendType() == parkingShowType) {
            hideParkingTipPanel()
        }
    }

    /**
     * 是否需要显示停车场的悬浮栏
     *
     * @return true表示需要展示, iParkNavi为true的时候不显示悬浮栏
     */
    private fun isNeedShowTipPanel(destParkingInfoData: DestParkingInfoData?): Boolean {
        val iParkNavi = IndoorParkController.getInstance().isParkNavi()
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }?.let { log ->
            log.e("RGParkingTipVM:", "isNeedShowTipPanel: isInParkingNav = $isInParkingNav, iParkNavi = $iParkNavi, isMockNavi = ${(getUiContext() as? UiContext)?.isMockNavi()},  isARNavi = ${(getUiContext() as? UiContext)?.isArNavi()}, $curRoadGrade")
        }
        // Mock navigation, AR navigation, parking navigation from either source, or a forbidden
        // tip blocks showing before the info itself is checked.
        if ((getUiContext() as UiContext).isMockNavi() || (getUiContext() as UiContext).isArNavi() || isInParkingNav || iParkNavi || (getUiContext() as UiContext).isParkingTipForbidden()) {
            return false
        }

        if (isValidParkingInfo(destParkingInfoData)) {
            return true
        } else {
            (getUiContext() as? UiContext)?.let {
                if (it.isNewEnergyNavi()) {
                    // Reached only in new-energy navigation for info that fails
                    // isValidParkingInfo: road grade 0 or charge panel type 2 blocks the tip, and
                    // any other values allow it.
                    if (curRoadGrade == 0) {
                        return false
                    }
                    if(chargeStationType == 2){//根据充电站面板类型进行隐藏
                        return false
                    }
                }
            }
            return true
        }
    }

}

/*
 * Combines several parking and navigation sources into one Boolean event, parkingNaviLiveData, and
 * builds the parking tip used when a destination parking recommendation arrives. initData must run
 * first: it looks up the park data model and ParkingTipViewModel from the UiContext.
 * observeSources then registers those, the indoor park navigation state and, in new-energy
 * navigation only, road grade and charge station panel type. Recommendation events pass through
 * handleDestParkingInfo into showData and showDataLiveData, which feeds the event under the name
 * ParkRec. hideParkingTip and handleTestShowData also write showData and republish it.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.MediatorLiveEvent
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.ParkingTipShowData
import com.baidu.navisdk.pronavi.data.model.ParkDataModel
import com.baidu.navisdk.pronavi.data.model.RoadNameStore
import com.baidu.navisdk.pronavi.logic.service.parkrec.ParkRecEvent
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.ChargeStationViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController
import com.baidu.navisdk.util.common.NavLogger

/**
 * Description:
 * 普通停车场提示数据
 */
class NormalParkingViewModel : BaseViewModel2() {

    val parkingNaviLiveData = MediatorLiveEvent("RGNormalParkingVM")

    // 停车场栏showData
    private val showDataLiveData: ListenableMediatorLiveData<ParkingTipShowData> by lazy { ListenableMediatorLiveData() }

    /**
     * Both are resolved in initData; when the UiContext is absent or lacks them they stay null and
     * their sources are never registered.
     */
    private var parkRecData: ParkDataModel? = null
    private var parkingTipViewModel: ParkingTipViewModel? = null

    /**
     * Reads false until the event has received a value.
     */
    val isInParkingNav: Boolean
        get() = parkingNaviLiveData.value ?: false

    override fun initData() {
        super.initData()
        val uiContext = getUiContext() as? UiContext
        parkRecData = uiContext?.getDataModel(ParkDataModel::class.java)
        parkingTipViewModel = uiContext?.getViewModel(ParkingTipViewModel::class.java)
        // Must follow the two lookups above, since observeSources registers sources only for those
        // that are non-null.
        observeSources()

    }

    // Each named source maps its value to a Boolean condition of the combined live data
    private fun observeSources() {
        parkRecData?.let { parkData ->
            parkingNaviLiveData.addSource(parkData.parkRecLiveData) {
                handleDestParkingInfo(it)
            }
            parkingNaviLiveData.addNamedSource("ParkRec",showDataLiveData,false){
                it?.isEnable == true
            }

            parkingNaviLiveData.addNamedSource("inParkingNav",parkData.visibleLiveData
            ,true){
                it != true
            }
        }
        parkingNaviLiveData.addNamedSource("ParkNaviState",
            IndoorParkController.getInstance().getParkNaviStateLiveData(), true){
            NavLogger.PRO_NAV.takeIf { log -> log.isEnabled() }?.let { log -> log.e("RGNormalParkingVM:", "停车位导航状态切换--$it") }
            it != true
        }
        parkingTipViewModel?.let {
            parkingNaviLiveData.addNamedSource("AceParkingTipShow",it.tipShowLiveData, true){
                it == null || it != true
            }
        }
        val uiContext = getUiContext() as? UiContext
        if (uiContext?.isNewEnergyNavi() == true) {
            uiContext.getDataModel(RoadNameStore::class.java)?.roadGrade?.let {
                parkingNaviLiveData.addNamedSource("roadGrade",it, true){
                    // Grade 0 maps to false here, and panel type 2 does below, matching the checks
                    // ParkingTipViewModel makes before showing its tip.
                    it != 0
                }
            }
            uiContext.getViewModel(ChargeStationViewModel::class.java)?.panelTypeLiveData?.let {
                parkingNaviLiveData.addNamedSource("chargeStationType",it, true){
                    it != 2
                }
            }

        }


    }

    private fun handleDestParkingInfo(
        data: ParkRecEvent?
    ) {
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }?.let { it.e("RGNormalParkingVM", "handleDestParkingInfoData: ${data}") }
        var newData: ParkingTipShowData? = ParkingTipShowData()
        newData?.let {
            val destParkingInfo = data?.getDestParkingInfo()
            it.isStrongRec = destParkingInfo?.isStrongRec == true //是否是强规推荐
            // Enabled only when the event asks to be shown and the destination has at least one
            // board entry; for example, isNeedShow true with an empty boardList gives false.
            it.isEnable =
                (data?.isNeedShow() == true
                        && destParkingInfo != null && destParkingInfo.boardList.size > 0)
            // Copies the board list and broadcast text whether or not the tip is enabled, then
            // sets recommend type 3 on the show data's own parking info if it has one.
            data?.getDestParkingInfo()?.let { destParkingInfo ->
                it.parkingItems = destParkingInfo.boardList
                it.broadcastContent = destParkingInfo?.broadcastContent
                it.destParkingInfoData?.setRecommendType(3)
            }
        }
        // Disabled results are replaced by null, so showData and the ParkRec source hold either an
        // enabled tip or nothing.
        newData = if(newData?.isEnable == true) newData else null
        this.showData = newData
        showDataLiveData.value = newData // Trigger to update UI or notify observers
    }

    private var showData: ParkingTipShowData? = null

    fun getShowData(): ParkingTipShowData? {
        return showData
    }

    // Hide parking tip panel
    fun hideParkingTip() {
        NavLogger.PRO_NAV.takeIf { it.isEnabled() }?.let { it.e("RGNormalParkingVM:", "hideParkingTipPanel") }
        // Only an enabled tip is republished, so repeated hides push nothing; the same object is
        // sent again with isEnable false, which the ParkRec mapper turns into false.
        if (this.showData?.isEnable == true) {
            this.showData?.isEnable = false
            showDataLiveData.value = this.showData
        }
    }


    fun handleTestShowData(showData: ParkingTipShowData) {
        NavLogger.PRO_NAV.takeIf { log -> log.isEnabled() }?.let { log -> log.e("RGNormalParkingVM:", "handleTestShowData: destParkingInfoData = $showData") }
        // Disabled test data is dropped, and the current showData is left as it was.
        if (!showData.isEnable) {
            return
        }
        this.showData = showData
        showDataLiveData.value = showData
    }
}

/*
 * Turns stored charge station data into the show model and panel type that the charge station
 * panel observes. initData feeds two sources into the board mediator: the store's charge station
 * data and the parking view model's Tesla panel flag. Either source reruns handleChargeStation on
 * the current store value. That method hides the panel for type -1 or while the Tesla panel shows.
 * Otherwise it drops empty boards, appends a distance element for type 1, and falls back to a
 * default board when none remain. It then publishes the model and the panel type.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.data.vm

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStation
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.model.datastruct.destrec.DestRecJumpInfo
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.vm.ParkingTipViewModel
import com.baidu.navisdk.pronavi.newenergy.logic.data.ChargeStationData
import com.baidu.navisdk.pronavi.newenergy.logic.data.model.ChargeStationLiveModel
import com.baidu.navisdk.util.common.CollectionUtils
import com.baidu.navisdk.util.common.NavLogger

class ChargeStationViewModel : BaseViewModel2() {
    /**
     * Last Tesla panel state seen; handleChargeStation reads it to force the panel hidden.
     */
    private var isShowTeslaPanel = false

    class ShowModel {
        var uid: String? = null
        var panelType: Int = 0
        var isShowPanel = true
        var boardDataList: List<DestRecBoardData> = listOf()
        var stationList: List<ChargeStation> = listOf()
        override fun toString(): String {
            return "RGChargeStationShowModel(boardDataList=$boardDataList," +
                    " isShowPanel=$isShowPanel, uid=$uid, panelType=$panelType)"
        }
    }

    val boardLiveData by lazy {
        ListenableMediatorLiveData<ShowModel>()
    }
    /**
     * Holds the last published panel type and starts with no value, which updatePanelType treats
     * as 0.
     */
    val panelTypeLiveData by lazy {
        ObservableData<Int>()
    }

    override fun initData() {
        super.initData()
        // Without a UI context no source is attached and nothing is ever published.
        val uiContext = uiContext
        if (uiContext != null) {
            val model = uiContext.getStore(ChargeStationLiveModel::class.java)
            if (model != null) {
                boardLiveData.addSource(model.chargeStationData) {
                    handleChargeStation(it)
                }
            }
            val parkingViewModel = uiContext.getViewModel(
                ParkingTipViewModel::class.java
            )
            if (parkingViewModel != null) {
                // The charge station panel is hidden while the Tesla panel is shown
                boardLiveData.addSource(parkingViewModel.teslaPanelLiveData) { isShow ->
                    NavLogger.PRO_NAV.log(TAG, "isShowTeslaPanel: $isShowTeslaPanel -> $isShow")
                    // Repeated values are ignored, so only a real change in Tesla visibility
                    // re-evaluates the stored data.
                    if (isShow != isShowTeslaPanel) {
                        isShowTeslaPanel = isShow
                        val model = uiContext.getStore(ChargeStationLiveModel::class.java)
                        val value = model?.chargeStationData?.value
                        handleChargeStation(value)
                    }
                }
            }
        }
    }

    private fun updatePanelType(panelType: Int) {
        val currType = panelTypeLiveData.value ?: 0
        if (panelType != currType) {
            panelTypeLiveData.value = panelType
        }
    }

    /**
     * Builds the show model from the charge station data and publishes it.
     */
    private fun handleChargeStation(chargeStationData: ChargeStationData?) {
        NavLogger.PRO_NAV.log(TAG, "handleChargeStation: $chargeStationData")
        if (chargeStationData != null) {
            // The previous ShowModel is changed and re-posted rather than replaced; when the panel
            // is hidden, its uid and lists keep their earlier values.
            val oldValue = boardLiveData.value ?: ShowModel()
            oldValue.panelType = chargeStationData.type
            NavLogger.PRO_NAV.log(
                TAG,
                "handleChargeStation panelType: ${oldValue.panelType}, isShowTeslaPanel:$isShowTeslaPanel"
            )
            // For example, type 2 with the Tesla panel hidden shows the panel, while type -1 or a
            // visible Tesla panel hides it whatever the data holds.
            oldValue.isShowPanel = (oldValue.panelType != -1) && !isShowTeslaPanel
            if (oldValue.isShowPanel) {
                oldValue.uid = chargeStationData.uid
                oldValue.boardDataList = filterValidRectBoardData(chargeStationData)
                oldValue.stationList = chargeStationData.chargeStationList
                handleDistanceInfo(chargeStationData, oldValue)
                handleDestRecBoardInfo(oldValue, chargeStationData.totalChargeStationOnWay)
            }
            boardLiveData.value = oldValue
        } else {
            // The model is cleared only when one exists, which avoids an extra null emission.
            if (boardLiveData.value != null) {
                boardLiveData.value = null
            }
        }
        // Runs on both branches; null data resets the panel type to 0.
        updatePanelType(chargeStationData?.type ?: 0)
    }

    private fun filterValidRectBoardData(chargeStationData: ChargeStationData): List<DestRecBoardData> {
        NavLogger.PRO_NAV.log(
            TAG,
            "[filterValidRectBoardData] origin rectBoardDataList = ${chargeStationData.rectBoardDataList}"
        )
        // Boards without elements are dropped; the result is a new list that holds the same board
        // objects.
        return chargeStationData.rectBoardDataList.filter {
            it.panelElementList.isNotEmpty()
        }
    }

    private fun handleDestRecBoardInfo(oldValue: ShowModel, totalChargeStationOnWay: Int) {
        // The default board is used only when filtering leaves no boards at all.
        if (oldValue.boardDataList.isEmpty()) {
            NavLogger.PRO_NAV.log(TAG, "[handleDestRecBoardInfo] destRecBoardDataList is empty.")
            oldValue.boardDataList = buildDefaultBoardList(totalChargeStationOnWay)
        }
    }

    private fun handleDistanceInfo(chargeStationData: ChargeStationData, oldValue: ShowModel) {
        // Only panel type 1 with a positive distance adds the distance element to the boards.
        if (oldValue.panelType == 1 && chargeStationData.distance > 0) {

            val distance = calcDistanceContent(chargeStationData.distance)
            NavLogger.PRO_NAV.log(
                TAG,
                "handleDistanceInfo: ${chargeStationData.distance}, $distance"
            )
            oldValue.boardDataList =
                appendGetOffTheHighwayTips(
                    oldValue,
                    distance ?: "",
                    if (chargeStationData.showDownHighDist) "" else ""
                )
        }
    }

    /**
     * Adds a distance element to the first board when it has one or two elements.
     */
    private fun appendGetOffTheHighwayTips(
        oldValue: ShowModel,
        distance: String,
        titleText: String,
    ): MutableList<DestRecBoardData> {
        // Only the first board can gain an element, and only when it holds one or two. A first
        // board with 0 or 3 or more elements passes through unchanged, as do all later boards.
        val result = mutableListOf<DestRecBoardData>()
        oldValue.boardDataList.forEachIndexed { index, destRecBoardData ->
            if (index == 0) {
                if (destRecBoardData.panelElementList.size in 1..2) {
                    NavLogger.PRO_NAV.log(
                        TAG,
                        "[appendGetOffTheHighwayTips] append data"
                    )
                    // The element is added to the board object itself, which is the same instance
                    // held in the stored data's board list.
                    destRecBoardData.panelElementList.add(
                        DestRecElementData(
                            27,
                            titleText,
                            distance
                        )
                    )
                }
            }
            result.add(destRecBoardData)
        }
        return result
    }

    private fun buildDefaultBoardList(totalChargeStationOnRoute: Int): List<DestRecBoardData> {
        // The count appears only for 1 to 99 stations: 5 gives "5", while 0 or 120 give no number.
        val subTitleText =
            if (totalChargeStationOnRoute in 1..99) "$totalChargeStationOnRoute" else ""
        val defBoard = DestRecBoardData()
        defBoard.boardColor = 2
        defBoard.panelElementList.add(
            DestRecElementData(
                101, subTitleText, "2",
                DestRecJumpInfo(
                    3,
                    "jump_dest_rec_list"
                )
            )
        )
        // Returns a list with one board, which holds one element carrying jump info.
        return listOf(defBoard)
    }

    private fun calcDistanceContent(distance: Int): String? {
        NavLogger.PRO_NAV.log(TAG, "calcDistanceContent: $distance")
        // Non-positive distances give null.
        if (distance <= 0) {
            return null
        }
        val sb = StringBuffer()
        // The number is formatted with English rules into the buffer, then returned as a string.
        CollectionUtils.formatNumber(distance, CollectionUtils.Language.EN, sb)
        return sb.toString()
    }

    companion object {

        private const val TAG = "RGChargeStationViewVM"
    }

}

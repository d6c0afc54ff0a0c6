/*
 * Keeps the list of map-mode buttons: 3D, 2D, and split when the device supports it. The list is
 * published again through liveData whenever MapStateViewModel reports a new map state. Each
 * button's id comes from a MapState, so applyState can turn it back into a MapState and ask
 * MultiMapSwitchBtnLogic for the icon, text and clickability against the current state. The same
 * list instance is posted every time, so observers receive the mutated list and not a copy.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.MultiMapSwitchBtnLogic
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonState
import com.baidu.navisdk.util.common.NavLogger

class RGMultiMapSwitchViewModel : BaseViewModel2<UiContext>() {

    private val btnList = ArrayList<ButtonState>(3)
    /**
     * Starts as INVALID, so the first entries are filled against INVALID until the first state
     * event arrives.
     */
    private var currentState: MapState = MapState.INVALID

    private val mutableData by lazy {
        ListenableMediatorLiveData<ArrayList<ButtonState>>()
    }
    val liveData: LiveData<ArrayList<ButtonState>>
        get() = mutableData

    init {
        val btn3d = ButtonState("")
        btn3d.fillData(MapState.D3, currentState)
        btnList.add(btn3d)

        val btn2d = ButtonState("")
        btn2d.fillData(MapState.D2, currentState)
        btnList.add(btn2d)

        // Whether the split button exists is decided once, at construction.
        if (RGMultiMapStateService.isSupportSplitMap(getUiContext()?.getContext())) {
            val btnSplit = ButtonState("")
            btnSplit.fillData(MapState.SPLIT, currentState)
            btnList.add(btnSplit)
        }
    }

    override fun observeSource() {
        // With no UiContext or no MapStateViewModel, no source is added and liveData never gets a
        // value.
        getUiContext()?.getViewModel(MapStateViewModel::class.java)?.let { model ->
            mutableData.addSource(model.typeStateLiveData) {
                onStateEvent(it)
            }
        }
    }

    private fun onStateEvent(mapTypeState: MapStateViewModel.TypeState) {
        // 更新状态
        currentState = mapTypeState.state
        // updateState does not set currentState itself, so calling it directly leaves currentState
        // unchanged.
        updateState(mapTypeState.state)
    }

    /**
     * 地图状态切换时会回调此方法
     */
    fun updateState(state: MapState) {
        if (NavLogger.PRO_NAV.isDebug()) {
            NavLogger.PRO_NAV.e("RGBtnCollectMultiMapSwitchVM", "onChangeCurMultiMapState: $state")
        }
        applyState(state)
    }

    private fun applyState(currentState: MapState) {
        btnList.forEach {
            // Relies on the id written by fillData from MapState.toString() matching an enum
            // constant name, because valueOf throws IllegalArgumentException otherwise.
            it.fillData(MapState.valueOf(it.getId()), currentState)
        }
        mutableData.value = btnList
    }

    private fun ButtonState.fillData(btnData: MapState, curState: MapState) {
        val (res, text, clickable) = MultiMapSwitchBtnLogic.getBtnInfo(btnData, curState)
        setId(btnData.toString())
        setIconRes(res)
        // Only the first element of text becomes the display text, while the full sequence goes to
        // setTextList.
        setText(text[0].toString())
        setTextList(text.toList())
        setClickState(clickable)
    }

}

/*
 * Tracks which map type and map state the navigation view is in, through one observable TypeState.
 * The object keeps the current state, the previous state and an active flag.
 * updateCurrentTypeState sets type and state together. updateCurrentState changes only the state
 * and needs a TypeState to exist already, so it must run after a first updateCurrentTypeState.
 * Both mutate the same TypeState instance and reassign it to the LiveData. A plain mode code and
 * an observable Boolean flag are kept alongside.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapState
import com.baidu.navisdk.pronavi.logic.service.mutilmap.enums.MapType
import com.baidu.navisdk.util.common.NavLogger

/**
 * 多图管理类
 */
class MapStateViewModel : StoreData() {

    /**
     * 记录当前图态的LiveData，不要直接使用这个LiveData来更新类型和状态！！
     * 该LiveData只允许使用updateCurrentState或updateCurrentTypeState方法来更新！！
     */
    private val typeStateLiveData by lazy { ObservableData<TypeState>() }
    private val flagLiveData by lazy { ObservableData<Boolean>() }

    fun getFlagLiveData(): ObservableData<Boolean> {
        return flagLiveData
    }

    /**
     * The Elvis operator binds tighter than !=, so an unset value counts as false. Setting false
     * on an unset LiveData therefore assigns nothing, and a value is written only when it changes.
     */
    fun setFlagValue(flag: Boolean) {
        if (flag != getFlagLiveData().value ?: false) {
            getFlagLiveData().value = flag
        }
    }

    /**
     * Returns the recorded previous state, not the current one. Returns INVALID when no TypeState
     * has been set yet.
     */
    fun getCurrentState(): MapState {
        val typeState = getTypeStateLiveData().value
        if (typeState != null) {
            return typeState.getLastState()
        }
        return MapState.INVALID
    }

    /**
     * ⚠️ 此livedata禁止直接更新，只能通过updateCurrentState或updateCurrentTypeState方法更新
     */
    fun getTypeStateLiveData(): ObservableData<TypeState> {
        return typeStateLiveData
    }

    /**
     * With no TypeState yet, the state counts as INVALID, so this returns true before any update.
     */
    fun isD2OrInvalid(): Boolean {
        val state = getTypeStateLiveData().value?.getState() ?: MapState.INVALID
        return state == MapState.D2 || state == MapState.INVALID
    }

    fun isD3OrSplit(): Boolean {
        val state = getTypeStateLiveData().value?.getState() ?: MapState.INVALID
        return state == MapState.D3 || state == MapState.SPLIT
    }

    fun isD3(): Boolean {
        val state = getTypeStateLiveData().value?.getState() ?: MapState.INVALID
        return state == MapState.D3
    }

    fun isSplit(): Boolean {
        val state = getTypeStateLiveData().value?.getState() ?: MapState.INVALID
        return state == MapState.SPLIT
    }

    /**
     * Not observable, and 0 until set, so isMapModeTwoOrThree is false by default.
     */
    private var mapModeCode = 0
    fun setMapModeCode(mapModeCode: Int) {
        this.mapModeCode = mapModeCode
    }

    fun isMapModeTwoOrThree(): Boolean {
        return mapModeCode == 2 || mapModeCode == 3
    }

    /**
     * 存储当前的图态类型和状态
     */
    class TypeState {
        private var type = MapType.INVALID
        private var state = MapState.INVALID
        private var lastState = MapState.INVALID
        /**
         * Starts true and is changed only through updateCurrentState.
         */
        private var active = true

        fun setType(type: MapType) {
            this.type = type
        }

        fun setState(state: MapState) {
            this.state = state
        }

        fun getState(): MapState {
            return state
        }

        fun getLastState(): MapState {
            return lastState
        }

        fun setLastState(lastState: MapState) {
            this.lastState = lastState
        }

        fun getType(): MapType {
            return type
        }

        override fun toString(): String {
            return "MultiMapTypeState(type=$type, state=$state, lastState=$lastState)"
        }

        fun setActive(active: Boolean) {
            this.active = active
        }

        fun isActive(): Boolean {
            return active
        }
    }

    /**
     * 更新当前图态类型和状态
     */
    fun updateCurrentTypeState(type: MapType, state: MapState) {
        // The first call creates a TypeState. Later calls mutate the existing instance, so
        // observers get the same object back.
        val oldMultiMapTypeState = getTypeStateLiveData().value ?: TypeState()

        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e(
                "RGMultiMapStateM",
                "updateCurrentTypeState: $oldMultiMapTypeState, $type && $state"
            )

        // Nothing is emitted when both the type and the state are unchanged.
        if (type == oldMultiMapTypeState.getType() && state == oldMultiMapTypeState.getState()) {
            // 都相同则不需要更新
            return
        }

        // A type change drops the history. For example, (A, D2) to (A, D3) records lastState D2,
        // but a later move to (B, D3) records INVALID.
        if (type != oldMultiMapTypeState.getType()) {
            oldMultiMapTypeState.setLastState(MapState.INVALID)
        } else {
            oldMultiMapTypeState.setLastState(oldMultiMapTypeState.getState())
        }

        oldMultiMapTypeState.setType(type)
        oldMultiMapTypeState.setState(state)

        // The active flag is left as it was.
        getTypeStateLiveData().value = oldMultiMapTypeState
    }

    /**
     * 更新当前图态状态
     */
    fun updateCurrentState(state: MapState, active: Boolean = true) {
        val typeState = getTypeStateLiveData().value

        if (NavLogger.PRO_NAV.isLoggable())
            NavLogger.PRO_NAV.e("RGMultiMapStateM", "updateCurrentState: $typeState, $state")

        // Does nothing if no type has been set or if the state is unchanged, and in that case the
        // active argument is ignored too. For example, D2 with (SPLIT, false) gives lastState D2,
        // state SPLIT and active false.
        if (typeState != null && typeState.getState() != state) {
            typeState.setLastState(typeState.getState())
            typeState.setState(state)
            typeState.setActive(active)
            getTypeStateLiveData().value = typeState
        }
    }

    fun isCurrentType(destType: MapType): Boolean {
        // False when no TypeState exists, since the non-null argument never equals null.
        return destType == getTypeStateLiveData().value?.getType()
    }

    companion object
}

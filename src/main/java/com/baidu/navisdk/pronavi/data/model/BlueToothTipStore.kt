/*
 * Keeps the Bluetooth yellow-tip state as separate lazily created observable holders: whether a
 * tip is wanted, whether one is showing, whether one has ever been shown, and its content, index
 * and type. getTipType reads the type holder and falls back to 0 when nothing has been set.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData

/**
 * BlueToothTipStore: 黄条蓝牙实体
 */
class BlueToothTipStore : StoreData() {

    //黄条状态
    internal val tipState by lazy {
        ObservableData<BlueToothTipState>()
    }

    //黄条内容
    internal val yellowTip by lazy {
        ObservableData<YellowTipData>()
    }

    //标记黄条相关的内容是否被曾经显示过
    internal val tipShown by lazy {
        // Starts as false, while the other holders stay empty until they are first set.
        ObservableData(false)
    }

    //标记当前是否有蓝牙黄条需要显示
    internal val tipEnabled by lazy {
        ObservableData<Boolean>()
    }

    //实际展示状态，即当前是否正在展示蓝牙黄条
    internal val tipShowing by lazy {
        ObservableData<Boolean>()
    }

    //黄条内容下标
    internal val tipIndex by lazy {
        ObservableData<Int>()
    }

    //蓝牙黄条内容类型。
    internal val tipTypeLiveData by lazy {
        ObservableData<Int>()
    }

    internal fun getTipType(): Int {
        return tipTypeLiveData.value ?: 0
    }

    /**
     * Compared by value: two states are equal when showTip and type both match, and hashCode
     * combines the same two fields so it stays consistent with equals.
     */
    internal class BlueToothTipState(
        var showTip: Boolean,
        var type: Int,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BlueToothTipState) return false

            if (showTip != other.showTip) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (showTip) 1 else 0
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "RGBlueToothTipM(isShowTip=$showTip, type=$type)"
        }

    }

}

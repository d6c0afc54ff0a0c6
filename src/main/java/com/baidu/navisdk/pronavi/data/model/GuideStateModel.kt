/*
 * Holds observable guide state for the store: a guide point index, a guide count and a boolean
 * state. The boolean is written only when it differs from the stored value, so its observers hear
 * only real changes.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

/**
 * @Description
 * 诱导状态数据模型
 */
class GuideStateModel : StoreData() {

    val guideIndexData: ObservableData<Int> by lazy {
        ObservableData<Int>()
    }

    val guideCountData: ObservableData<Int> by lazy {
        ObservableData<Int>()
    }

    /**
     * 剩余距离完成诱导状态数据
     */
    private val boolStateData by lazy {
        ObservableData<Boolean>()
    }

    fun updateBoolState(boolState: Boolean) {
        // Comparing first suppresses repeat notifications; a fresh holder with no value always
        // differs.
        if (boolState != boolStateData.value) {
            boolStateData.value = boolState
        }
    }

    fun getBoolStateLiveData(): ObservableData<Boolean> {
        return boolStateData
    }

    companion object

    /**
     * 当前诱导点数据
     */
    fun setGuideIndex(guideIndex: Int) {
        guideIndexData.value = guideIndex
    }

}

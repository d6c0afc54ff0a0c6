/*
 * Inverts GuideStateModel's boolean state into a flag for UI observers and drops repeated values.
 * onAttach adds the model's LiveData as a source; each emission is negated in onSourceChanged and
 * passed to setFlag, which writes only on a change. Before attach, or without a page or model, the
 * flag has no value and isFlagSet() reports false.
 */
package com.baidu.navisdk.pronavi.data.vm

import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.GuideStateModel

/**
 * 将 GuideStateModel 的布尔状态取反后作为 flag 提供给业务层 UI 订阅
 */
class SpeedVisibilityViewModel : BaseViewModel2() {

    // flag LiveData
    private val flagLiveData: ListenableMediatorLiveData<Boolean> by lazy {
        ListenableMediatorLiveData()
    }

    override fun onAttach() {
        super.onAttach()
        //业务: 将GuideStateModel.boolStateLiveData state 取反。
        val uiContext = getPage()
        uiContext?.getModel(GuideStateModel::class.java)
            ?.let { model ->
                val boolStateLiveData = model.boolStateLiveData
                flagLiveData.addSource(boolStateLiveData) { newState ->
                    onSourceChanged(newState)
                }
            }
    }

    private fun onSourceChanged(newState: Boolean?) {
        // A null emission from the source throws a NullPointerException here.
        val flag = !newState!!
        setFlag(flag)
    }

    private fun getFlagLiveData(): ListenableMediatorLiveData<Boolean> {
        return flagLiveData
    }

    /**
     * 设置 flag 值（带去重）
     */
    fun setFlag(flag: Boolean) {
        // A missing value counts as false, so if the source first emits true, the resulting false
        // matches it and the value stays unset.
        val currentFlag = getFlagLiveData().value ?: false
        if (currentFlag != flag) {
            getFlagLiveData().value = flag
        }
    }

    /**
     * 获取 flag LiveData
     */
    fun getFlagData(): ListenableMediatorLiveData<Boolean> = getFlagLiveData()

    /**
     * 获取当前 flag 值
     */
    fun isFlagSet(): Boolean = getFlagLiveData().value ?: false



}

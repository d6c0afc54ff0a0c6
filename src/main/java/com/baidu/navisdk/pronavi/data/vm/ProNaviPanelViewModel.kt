/*
 * Holds four lazily created MediatorLiveData streams for a panel: one Int and three Boolean flags.
 * Each has a setter and an expose method that hands out the same mutable instance. The Int write
 * is gated on the UI context, while the flag setters write unconditionally.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.module.pronavi.ProNaviConfig
import com.baidu.navisdk.pronavi.base.BaseViewModel2

class ProNaviPanelViewModel : BaseViewModel2() {

    private val intLiveData by lazy { MediatorLiveData<Int>() }
    private val primaryFlagLiveData by lazy { MediatorLiveData<Boolean>() }
    // Created but never read
    private val spareFlagLiveData by lazy { MediatorLiveData<Boolean>() }
    private val secondaryFlagLiveData by lazy { MediatorLiveData<Boolean>() }
    private val tertiaryFlagLiveData by lazy { MediatorLiveData<Boolean>() }

    fun setIntValue(value: Int) {
        val panelContext = uiContext()
        // Comparing with false makes a null context and a disabled context both skip the write:
        // uiContext() returning null gives null == false, which is false.
        if (panelContext?.isDisabled() == false) {
            // The value is left untouched while the navi mode is 2
            if (ProNaviConfig.naviMode == 2) {
                return
            }
            // Assigning value uses LiveData's setValue, which must run on the main thread and
            // notifies active observers at once.
            intLiveData.value = value
        }
    }

    /**
     * Unlike setIntValue, the flag setters have no context or mode check; they also assign value
     * directly, so they need the main thread too.
     */
    fun setPrimaryFlag(value: Boolean) {
        primaryFlagLiveData.value = value
    }

    /**
     * The mutable MediatorLiveData itself is returned, so callers can add sources or write to it,
     * not only observe it.
     */
    fun exposePrimaryFlag(): MediatorLiveData<Boolean> {
        return primaryFlagLiveData
    }

    fun setSecondaryFlag(value: Boolean) {
        secondaryFlagLiveData.value = value
    }

    fun exposeSecondaryFlag(): MediatorLiveData<Boolean> {
        return secondaryFlagLiveData
    }

    fun setTertiaryFlag(value: Boolean) {
        tertiaryFlagLiveData.value = value
    }

    fun exposeTertiaryFlag(): MediatorLiveData<Boolean> {
        return tertiaryFlagLiveData
    }

    fun exposeIntLiveData(): MediatorLiveData<Int> {
        return intLiveData
    }

    companion object
}

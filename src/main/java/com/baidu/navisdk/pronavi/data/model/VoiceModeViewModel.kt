/*
 * Exposes two Int observables for the voice mode. One is built lazily and seeded from the
 * BNCommSettingManager stored voice mode on first access; the other is created eagerly and starts
 * at -1.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.framework.lifecycle.ObservableData
import com.baidu.navisdk.pageframe.store.data.StoreData

/**
 * ⼦描述：语⾳⽅式相关逻辑
 */
class VoiceModeViewModel : StoreData() {

    private val voiceModeLazy = lazy { ObservableData(BNCommSettingManager.getInstance().voiceMode) }
    private val voiceModeLiveData = ObservableData(-1)

    fun getVoiceModeLiveData(): ObservableData<Int> {
        return voiceModeLiveData
    }

    fun getVoiceModeSetting(): ObservableData<Int> {
        return voiceModeLazy.value
    }
}

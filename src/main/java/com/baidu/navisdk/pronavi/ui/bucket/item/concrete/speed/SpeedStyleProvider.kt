/*
 * Derives the speed display style from EnterExitStore's enter/exit state: ENTER maps to
 * I_HIGH_SPEED and every other state maps to COMMON. onCreate adds the store's state stream as a
 * source of a mediator LiveData. SpeedItem observes it through speedStyleLiveData or reads it once
 * through speedStyle.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed

import androidx.lifecycle.LiveData
import com.baidu.navisdk.framework.lifecycle.ListenableMediatorLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.model.EnterExitStore
import com.baidu.navisdk.pronavi.data.model.EnterExitStore.EnterExitState
import com.baidu.navisdk.pronavi.ui.base.UiContext

class SpeedStyleProvider : BaseViewModel2() {

    enum class SpeedStyle {
        COMMON, I_HIGH_SPEED
    }

    private val speedStyleData: ListenableMediatorLiveData<SpeedStyle> by lazy {
        ListenableMediatorLiveData()
    }

    private val styleMutableData: ListenableMediatorLiveData<SpeedStyle>
        get() = speedStyleData

    private fun updateSpeedStyle(state: EnterExitState) {
        val speedStyle = when (state) {
            EnterExitState.ENTER -> SpeedStyle.I_HIGH_SPEED
            else -> SpeedStyle.COMMON
        }

        // The value is set only on a real change, so observers are not notified of repeats; for
        // example, two ENTER states in a row set I_HIGH_SPEED once.
        if (styleMutableData.value == null || styleMutableData.value != speedStyle) {
            styleMutableData.value = speedStyle
        }
    }


    override fun onCreate() {
        super.onCreate()
        (getPageContext() as UiContext?)?.getDataModel(EnterExitStore::class.java)?.apply {
            styleMutableData.addSource(stateLive) {
                updateSpeedStyle(it)
            }
        }
    }

    val speedStyleLiveData: LiveData<SpeedStyle>
        get() = styleMutableData

    val speedStyle: SpeedStyle
        get() = styleMutableData.value ?: SpeedStyle.COMMON
}

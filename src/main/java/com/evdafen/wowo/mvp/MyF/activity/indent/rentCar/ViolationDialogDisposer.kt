/*
 * Disposal callback that dismisses whichever dialog the shared state holds at dispose time; a null
 * value does nothing, and the state is left unchanged.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class ViolationDialogDisposer(private val activeDialog: MutableState<AlertDialog?>) :
    DisposableEffectResult {
    override fun dispose() {
        activeDialog.value?.dismiss()
    }
}

/*
 * Matches the effect parameter shape of DisposableEffect: it ignores the scope, and each call
 * returns a new ViolationDialogDisposer bound to the same dialog state holder.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class ViolationDisposerFactory(private val activeDialog: MutableState<AlertDialog?>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return ViolationDialogDisposer(activeDialog)
    }
}

/*
 * Closes the dialog by setting the shared showDialog state to false whenever it is invoked.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import androidx.compose.runtime.MutableState

private class BottomBarDismissDialog(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}

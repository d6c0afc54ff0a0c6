/*
 * Runs onUsedCar first and then onDismiss, so the action happens before dismissal.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

private class CustomDialogUsedCar(
    private val onUsedCar: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onUsedCar()
        onDismiss()
    }
}

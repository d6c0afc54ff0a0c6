/*
 * Runs onDeposit first and then onDismiss, so the action happens before dismissal.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

private class CustomDialogDeposit(
    private val onDeposit: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDeposit()
        onDismiss()
    }
}

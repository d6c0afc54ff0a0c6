/*
 * Runs onRemoteControl first and then onDismiss, so the action happens before dismissal.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

private class CustomDialogRemoteControl(
    private val onRemoteControl: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onRemoteControl()
        onDismiss()
    }
}

/*
 * Runs onRvrent first and then onDismiss, so the action happens before dismissal.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

private class CustomDialogRvrent(
    private val onRvrent: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onRvrent()
        onDismiss()
    }
}

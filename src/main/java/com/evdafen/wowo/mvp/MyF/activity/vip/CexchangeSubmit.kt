/*
 * Starts a code exchange on submit. It passes the current code to the view model along with
 * success and error callbacks, and both callbacks share this context and onDismiss.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import android.content.Context
import androidx.compose.runtime.MutableState

class CexchangeSubmit(
    private val viewModel: MainViewModel,
    private val code: MutableState<String>,
    private val context: Context,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A blank or whitespace-only code sends nothing, and the dialog stays open.
        if (code.value.isNotBlank()) {
            viewModel.exchangeCode(
                code.value,
                CexchangeSuccess(context, onDismiss,viewModel),
                CexchangeError(context, onDismiss)
            )
        }
    }
}

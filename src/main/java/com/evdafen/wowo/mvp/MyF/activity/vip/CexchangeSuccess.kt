/*
 * Success callback for a code exchange: toasts the result, calls onDismiss, then calls
 * getAppFunctionKg on the view model.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import android.content.Context
import android.widget.Toast

class CexchangeSuccess(
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val viewModel: MainViewModel
) : (String) -> Unit {
    override fun invoke(result: String) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
        onDismiss()
        viewModel.getAppFunctionKg()
    }
}

/*
 * Error callback for a code exchange: shows the error in a short toast, then calls onDismiss.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import android.content.Context
import android.widget.Toast

class CexchangeError(
    private val context: Context,
    private val onDismiss: () -> Unit
) : (String) -> Unit {
    override fun invoke(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        onDismiss()
    }
}

/*
 * Finishes the held Context if it is a ComponentActivity; any other Context is ignored.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Context
import androidx.activity.ComponentActivity

class CloseActivityAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        (context as? ComponentActivity)?.finish()
    }
}

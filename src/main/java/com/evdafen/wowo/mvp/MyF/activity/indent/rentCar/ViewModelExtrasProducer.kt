/*
 * Acts as a function that supplies ViewModel CreationExtras, taking them from the given producer
 * when one exists and otherwise from the activity's defaults.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The safe call leaves extras null only when no producer was passed.
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            extras = activity.defaultViewModelCreationExtras
        }
        return extras
    }
}

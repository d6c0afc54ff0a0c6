/*
 * Hands out the activity's default ViewModelProvider.Factory on each call, read from the activity
 * then rather than cached.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

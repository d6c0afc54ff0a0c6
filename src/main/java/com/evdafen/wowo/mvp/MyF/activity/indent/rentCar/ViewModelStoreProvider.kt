/*
 * Function object returning the activity's ViewModelStore, looked up at each call instead of
 * captured at construction.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

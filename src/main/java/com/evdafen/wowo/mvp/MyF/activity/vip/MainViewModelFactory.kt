/*
 * Gives ViewModelProvider a MainViewModel built around the given type, a constructor argument the
 * provider's default path cannot supply.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the VIP screen's MainViewModel for the launch type (1 app VIP, 2 per-device remote VIP, 6 order).
 */
class MainViewModelFactory(private val type: Int) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so requesting any other ViewModel class through this factory ends in
     * a ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(type) as T
}

/*
 * Handles a tab click by storing the index in both the local selected state and the view model's
 * number. It opens the dialog only for tab 1, when getType is 2 and the device list is non-empty.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class BottomBarTabClick(
    private val index: Int,
    private val model: MainViewModel,
    private val selectedIndex: MutableIntState,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = index
        model.number.value = index
        if (index == 1 && model.getType==2&& !model.bean.value.remoteDevicesList.isNullOrEmpty()){
            showDialog.value = true
        }
    }
}

/*
 * Handles picking the device at position i from the bean's remote device list. It copies that
 * device's unique id, serial number and, when present, expiry time into the view model's states,
 * then closes the dialog.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.runtime.MutableState

private class BottomBarSelectDevice(
    private val myVipBean: MainViewModel,
    private val i: Int,
    private val context: Context,
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        try {
            // The default device cannot be renewed
            if (myVipBean.bean.value.remoteDevicesList.get(i).getDeviceunique().equals("00000069")){
                Toast.makeText(context, "默认设备暂不支持续费", Toast.LENGTH_SHORT).show()
                // Returning here leaves the view model's selection unchanged and keeps the dialog
                // open.
                return
            }
            myVipBean.deviceunique.value =
                myVipBean.bean.value.remoteDevicesList.get(i).getDeviceunique()
            myVipBean.serialNumber.value =
                myVipBean.bean.value.remoteDevicesList.get(i).getSerialNumber()
            // An empty expiry time keeps the previously stored expireTime instead of clearing it.
            if (!TextUtils.isEmpty(myVipBean.bean.value.remoteDevicesList.get(i).getExpireTime())){
                myVipBean.expireTime.value =
                    myVipBean.bean.value.remoteDevicesList.get(i).getExpireTime()
            }
            showDialog.value = false
        } catch (e: Exception) {
            // An exception from any step, such as i falling outside the list, is only printed.
            // Values set before it stay changed and the dialog stays open.
            e.printStackTrace()
        }
    }
}

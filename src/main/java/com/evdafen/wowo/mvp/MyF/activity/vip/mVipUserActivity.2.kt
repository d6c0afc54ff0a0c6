package com.evdafen.wowo.mvp.MyF.activity.vip

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean.DevicesBean
import com.evdafen.wowo.ui.theme.WoWOTheme

class mVipUserActivity : ComponentActivity() {
    lateinit var viewModel1: MainViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 1)
        // The factory receives the launch type, so the view model is built per type; a missing
        // "type" extra falls back to 1.
        val viewModel: MainViewModel by viewModels { MainViewModelFactory(type) }
        // Kept in a field so onRestart can reach the same view model; it is assigned before any
        // other use.
        this.viewModel1 = viewModel;
        if (type == 2) {
            val deviceunique: String? = intent.getStringExtra("deviceunique")
            val expireTime: String? = intent.getStringExtra("expireTime")
            val serialNumber: Int = intent.getIntExtra("serialNumber", -1)
            val bean = intent.getSerializableExtra("bean")

            if (deviceunique != null) {
                viewModel.deviceunique.value = deviceunique
            }
            if (expireTime != null) {
                viewModel.expireTime.value = expireTime
            }
            // Stored even when absent, as -1.
            viewModel.serialNumber.value = serialNumber
            if (bean != null) {
                // Unchecked cast: a serialized extra of any other class throws ClassCastException
                // here.
                val beanLimousine = bean as getDevicesCompanysBean
                val devicesList = beanLimousine.remoteDevicesList
                // With no device list, the bean is never published to the view model.
                if (devicesList != null) {
                    // Keep only devices whose template id is 9 or 10
                    val list: MutableList<DevicesBean> = mutableListOf()
                    for (value in devicesList) {
                        if (value.templateId == 9 || value.templateId == 10) {
                            list.add(value)
                        }
                    }
                    // Replaces the list inside the received bean, so the view model sees only the
                    // filtered devices.
                    beanLimousine.remoteDevicesList = list
                    viewModel.bean.value = beanLimousine
                }
            }

        }
        if (type == 6) {
            val orderSn: String? = intent.getStringExtra("OrderSn")
            if (orderSn != null){
                viewModel.orderSn.value = orderSn
            }
        }
        setContent {
            WoWOTheme  {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    MembershipScreen(viewModel)
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes both data sets on each return to this screen, since they may have changed
        // while it was stopped.
        viewModel1.getAppFunctionKg()
        viewModel1.fetchCategories()
    }
}

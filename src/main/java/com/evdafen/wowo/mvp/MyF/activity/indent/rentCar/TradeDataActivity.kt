package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evdafen.wowo.ui.theme.WoWOTheme

class TradeDataActivity : ComponentActivity() {
    // 声明 ViewModel
    lateinit var viewModel: TradeDataViewModel

    // 图片选择器
    private val imagePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        if (uris.isNotEmpty()) {
            // 将 Uri 转换为字符串路径
            val newImages = viewModel.data.value.imageList.orEmpty() + uris.map { it.toString() }
            // Selected URIs are appended after the images already held, and the combined list is
            // cut to the first 30, so with 25 existing and 10 picked only the first 5 new ones are
            // kept. Assigning a new copy to the state value is what signals observers of the
            // change.
            viewModel.data.value = viewModel.data.value.copy(
                imageList = newImages.take(30) // 限制30张
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ViewModel
        viewModel = TradeDataViewModel()

        // 获取是否为更新模式
        val isUpdate = intent.getBooleanExtra("isUpdate", false)
        // The mode flag is set before data is filled so the screen reads both together.
        viewModel.isUpdate.value = isUpdate

        // In update mode the serialized trade must be present under "trade_data", or the cast
        // fails. Otherwise a blank trade is built with the three ids, each defaulting to 0 when
        // the extra is absent.
        if (isUpdate) {
            // 更新模式：获取传递的 WalletOrderRvrentTrade
            val tradeData = intent.getSerializableExtra("trade_data") as WalletOrderRvrentTrade
            viewModel.data.value = tradeData
        } else {
            // 新增模式：初始化默认值并获取订单数据
            viewModel.data.value = WalletOrderRvrentTrade().apply {
                orderId = intent.getIntExtra("orderId",0)
                userId = intent.getIntExtra("userId",0)
                salesmanUserId = intent.getIntExtra("salesmanUserId",0)
            }
        }

        // The ViewModel and data are set up before content is composed, so the screen's first
        // frame sees them.
        setContent {
            WoWOTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFFEDEDED)
                ) {
                    TradeScreen(
                        viewModel,
                        imagePickerLauncher
                    )
                }
            }
        }
    }
}

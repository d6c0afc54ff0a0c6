/*
 * Renders the phone shortcut for an order as a callable composable. It draws a phone icon above
 * its label. The icon is purple when the order's site user has a phone number, and grey when that
 * number, userInfo or voSite is null.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.evdafen.wowo.R
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

class ContactPhoneIconContent(private val order: VOOrderDetails
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = R.mipmap.replay_acton_phone_no),
                contentDescription = "电话",
                // 有电话号码时高亮显示
                tint = if (order.voSite?.userInfo?.phone != null) Color(0xFF6200EE) else Color(0xFF999999)

            )
            Text(text = "电话", fontSize = 12.sp)
        }
    }
}

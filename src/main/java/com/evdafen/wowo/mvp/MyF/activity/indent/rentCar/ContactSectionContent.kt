/*
 * Builds the section for contacting the car owner on an order page: a bold title over a full-width
 * row of four icon buttons for chat, address, parking and phone. Each button passes the same order
 * to its click function and to a content composable that draws an icon above a label. The address,
 * parking and phone icons change tint depending on whether the order's voSite holds the matching
 * value, so a null voSite shows all three in their fallback colour. The chat icon keeps the
 * default tint.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdafen.wowo.R
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

fun onChatClick(order: VOOrderDetails){

}
@Composable
fun chatIconContent(){
    // Centering keeps the label under the icon, so each button's icon and text share one vertical
    // axis.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Icon(
        painter = painterResource(id = R.mipmap.replay_acton_chat_no),
        contentDescription = "聊天",
    )
    Text(text = "聊天", fontSize = 12.sp)
    }
}
fun onAddressClick(order: VOOrderDetails){

}
@Composable
fun addressIconContent(order: VOOrderDetails){
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
    // Blue when an appointment address is present, dark navy when it or voSite is null.
    Icon(
        painter = painterResource(id = R.mipmap.replay_acton_address_no),
        contentDescription = "地址",
        tint = if (order.voSite?.appointmentAddress != null) Color(0xFF209AF6) else Color(0xFF082859)  // 设置图标颜色
    )
    Text(text = "地址", fontSize = 12.sp)
    }
}
fun onParkingClick(order: VOOrderDetails){

}
@Composable
fun parkingIconContent(order: VOOrderDetails){
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
    // Same colour rule as the address icon, keyed on voSite.location instead.
    Icon(
        painter = painterResource(id = R.mipmap.replay_acton_map_no),
        contentDescription = "车位",
        tint = if (order.voSite?.location!= null) Color(0xFF209AF6) else Color(0xFF082859)
    )
    Text(text = "车位", fontSize = 12.sp)
    }
}
fun onPhoneClick(order: VOOrderDetails){

}
@Composable
fun contactPhoneContent(order: VOOrderDetails){
    // Builds a new ContactPhoneIconContent on each recomposition and invokes it at once, so the
    // phone button reuses that class's layout and tint rule.
    ContactPhoneIconContent(order = order)()
}

/**
 * 车主联系
 */
class ContactSectionContent(private val order: VOOrderDetails
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            Text(
                text = "联系车主",
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // SpaceEvenly spreads the four buttons with equal gaps across the width left inside
            // the 16.dp padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // 聊天
                IconButton(
                    onClick = { onChatClick(order) },
                    content = { chatIconContent() }
                )


                // 地址
                IconButton(
                    onClick = { onAddressClick(order) },
                    content = { addressIconContent(order) }
                )


                // 地图
                IconButton(
                    onClick = {onParkingClick(order)} ,
                    content = { parkingIconContent(order) }
                )

                // 拨打电话
                IconButton(
                    onClick = { onPhoneClick(order) },
                    content = { contactPhoneContent(order) }
                )


            }

        }

    }


}

/*
 * Draws the rental-time card body for an order: a bold title, a row with pickup time on the left
 * and return time on the right, a divider, then the centred day count. All three values are read
 * through order.orderDetails, which may be null.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

// 租赁时间内容
@Composable
fun RentTimeSectionContent(order: VOOrderDetails) {
    Column(
        modifier = Modifier.padding(16.dp), // 卡片内部间距
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 第一行：标题
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = "租赁时间",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // 第二行：开始和结束时间
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween

        ) {
            // 开始时间（左对齐）
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween in the parent Row pushes this start-aligned column to the left edge
                // and the end-aligned column to the right.
                Text(
                    text = "取车时间",
                    fontSize = 12.sp,
                    color = Color.Gray
                )
                // The pickup hour is fixed at 14:00 and appended to rentDate; if orderDetails is
                // null, the safe call yields null and the template prints "null 14:00".
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = "${order.orderDetails?.rentDate} 14:00",
                    fontSize = 14.sp,
                )
            }
            // 结束时间（右对齐）
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = "还车时间",
                    fontSize = 12.sp,
                    color = Color.Gray
                )
                // The return hour is fixed at 12:00, two hours earlier in the day than pickup; the
                // same null case gives "null 12:00".
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = "${order.orderDetails?.returnDate} 12:00",
                    fontSize = 14.sp,
                )
            }
        }

        // The Divider fills the column width, and its vertical padding keeps 8dp above and below
        // it, before the day count.
        Divider(
            modifier = Modifier.padding(vertical = 8.dp) // 上下间距
        )

        // 第三行：租赁天数
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "共${order.orderDetails?.rentDays}天",
            fontSize = 14.sp,
            color = Color.Gray
        )
    }
}

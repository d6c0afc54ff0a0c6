/*
 * Composes the additional-orders block of a rental order screen: a bold header row, an add button,
 * then either a placeholder or one activity-drawn item per trade. The add button shows unless the
 * order's userId equals the activity's LoginUserId. The trade list arrives as Compose State, so
 * reading its value here makes the section recompose whenever the list is replaced. Click handlers
 * come from tradeListAddAction and tradeItemClick, which are called during composition and return
 * the lambdas that get used.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean

@Composable
fun TradeListSectionContent(
    order: OrderDetailsBean,
    activity: IndentRentingDetailsActivityKt,
    context: Context,
    tradeList: State<List<WalletOrderRvrentTrade>>,
    imageClickListener: ImageClickListener
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "附加订单",
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // A null userId also shows the button; only an exact match with LoginUserId hides it.
            if (order.userId == null || order.userId != activity.LoginUserId) {
                IconButton(
                    onClick = tradeListAddAction(context, order, activity),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = "Add",
                            tint = MaterialTheme.colors.primary
                        )
                    }
                )
            }
        }
        // An empty list yields one centered gray placeholder line instead of items.
        if (tradeList.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "暂无交易记录",
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            }
        } else {
            Column {
                // Items render in list order; each gets a fresh handler from tradeItemClick and
                // the shared imageClickListener.
                tradeList.value.forEach { trade ->
                    activity.TradeItem(
                        trade = trade,
                        onItemClick = tradeItemClick(activity),
                        imageClickListener = imageClickListener
                    )
                }
            }
        }
    }
}

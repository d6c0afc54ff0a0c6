/*
 * When invoked as a no-argument function, opens TradeDataActivity for this order, passing the
 * order id, its user id and the host activity's LoginUserId as the salesman id.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean

class OpenTradeDataAction(
    private val context: Context,
    private val order: OrderDetailsBean,
    private val activity: IndentRentingDetailsActivityKt
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, TradeDataActivity::class.java).apply {
            putExtras(Bundle().apply {
                // The trade_data key is present but holds null, paired with isUpdate set to false
                // below.
                putSerializable("trade_data", null)
            })
            putExtra("isUpdate", false)
            putExtra("orderId", order.id)
            putExtra("userId", order.userId)
            putExtra("salesmanUserId", activity.LoginUserId)
        }
        context.startActivity(intent)
    }
}

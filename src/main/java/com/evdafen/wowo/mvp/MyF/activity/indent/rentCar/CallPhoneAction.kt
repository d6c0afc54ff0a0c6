/*
 * Offers to dial the sub-site phone number stored in an order, as a no-argument function the
 * details activity can call from a click. A confirmation dialog comes first, and confirming hands
 * the number to the system dialer. An empty number or a missing dialer only produces a toast.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

/**
 * 拨打订单中分站的电话
 */
class CallPhoneAction(
    private val order: VOOrderDetails,
    private val context: IndentRentingDetailsActivityKt
) : () -> Unit {
    override fun invoke() {
        // When voSite or subSite is null, the action does nothing and shows no message.
        order.voSite?.let { site ->
            site.subSite?.let { subSite ->
                val phone = subSite.phone
                if (!phone.isNullOrEmpty()) {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("提示")
                    builder.setMessage("是否拨打电话！")
                    builder.setPositiveButton("确定") { dialog, _ ->
                        try {
                            // ACTION_DIAL only fills in the dialer, so no call permission is
                            // needed; a phone of 12345 becomes the URI tel:12345.
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, "无法拨打电话", Toast.LENGTH_LONG).show()
                        }
                        dialog.dismiss()
                    }
                    builder.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.create().show()
                } else {
                    Toast.makeText(context, "电话号码为空", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

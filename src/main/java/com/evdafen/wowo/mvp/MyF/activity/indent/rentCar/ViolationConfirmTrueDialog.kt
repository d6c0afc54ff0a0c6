/*
 * Shows a yes/no dialog asking whether the order has a violation, and accepting calls setViolation
 * with true for the order id. Every call to invoke creates and shows its own AlertDialog.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.app.AlertDialog
import android.content.DialogInterface
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

internal class ViolationConfirmTrueDialog(private val activity: IndentRentingDetailsActivityKt, private val order: VOOrderDetails, private val viewModel: IndentRentingDetailsViewModel) : () -> Unit {
    private fun onPositiveClick(activity: IndentRentingDetailsActivityKt, order: VOOrderDetails, viewModel: IndentRentingDetailsViewModel, dialog: DialogInterface, which: Int) {
        // Only runs while isAddLast is true, and resets it first so a second accept sends nothing.
        // If orderDetails or its id is null, the flag is still reset without a request.
        if (activity.isAddLast) {
            activity.isAddLast = false
            order.orderDetails?.id?.let { id -> viewModel.setViolation(id.toInt(), true) }
        }
        dialog.dismiss()
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun invoke() {
        val builder = AlertDialog.Builder(activity)
        // 设置对话框标题
        builder.setTitle("确认操作")
        // 设置对话框信息
        builder.setMessage("您确定有违章吗？")
        // 设置确定按钮
        builder.setPositiveButton("确定") { dialog, which ->
            onPositiveClick(activity, order, viewModel, dialog, which)
        }
        // 设置取消按钮
        builder.setNegativeButton("取消") { dialog, which ->
            onNegativeClick(dialog, which)
        }
        // 显示对话框
        builder.create().show()
    }

}

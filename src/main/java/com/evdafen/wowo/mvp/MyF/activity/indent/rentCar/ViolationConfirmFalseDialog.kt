/*
 * Confirmation dialog that, on accept, reports through the view model that the order's violation
 * is handled, passing false. Each invoke builds and shows a new AlertDialog, and cancel only
 * dismisses it.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.app.AlertDialog
import android.content.DialogInterface
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

internal class ViolationConfirmFalseDialog(private val activity: IndentRentingDetailsActivityKt, private val order: VOOrderDetails, private val viewModel: IndentRentingDetailsViewModel) : () -> Unit {
    private fun onPositiveClick(activity: IndentRentingDetailsActivityKt, order: VOOrderDetails, viewModel: IndentRentingDetailsViewModel, dialog: DialogInterface, which: Int) {
        // isAddLast gates the request and is cleared before sending, so later confirmations send
        // nothing until it is set again. A null orderDetails or id still clears the flag but sends
        // no request.
        if (activity.isAddLast) {
            activity.isAddLast = false
            order.orderDetails?.id?.let { id -> viewModel.setViolation(id.toInt(), false) }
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
        builder.setMessage("您确定违章已处理？")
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

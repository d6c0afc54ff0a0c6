/*
 * Starts a QQ chat with the order site's user after a confirmation dialog, but only if that user
 * has made the QQ number public; otherwise it shows a short toast. If voSite or userInfo is
 * missing, the action ends without any message.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

/**
 * 发起 QQ 聊天并弹窗确认
 */
class QqChatAction(
    private val order: VOOrderDetails,
    private val context: IndentRentingDetailsActivityKt
) : () -> Unit {
    override fun invoke() {
        order.voSite?.let { site ->
            site.userInfo?.let { user ->
                if (user.isOpenQq) {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("提示")
                    builder.setMessage("是否进入QQ聊天！")
                    builder.setPositiveButton("确定") { dialog, _ ->
                        try {
                            // The mqqwpa scheme needs an installed QQ client. If there is none,
                            // startActivity throws ActivityNotFoundException, and the catch below
                            // shows a toast instead of crashing.
                            val url = "mqqwpa://im/chat?chat_type=wpa&uin=${user.qq}"
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, "无法启动QQ，请检查是否已安装", Toast.LENGTH_LONG).show()
                        }
                        // Runs for both outcomes, after the launch attempt, so the dialog always
                        // closes on confirm.
                        dialog.dismiss()
                    }
                    builder.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.create().show()
                } else {
                    Toast.makeText(context, "对方没有公开QQ", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/*
 * Copies the WeChat id of the order site's user to the clipboard, then tries to open WeChat so the
 * id can be pasted to add the contact. The dialog is built first but is shown only when
 * isOpenWechat is true; otherwise a toast says the id is not public. If voSite or userInfo is
 * missing, the action ends without any message.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

/**
 * 复制微信号码并尝试打开微信
 */
class WechatCopyAction(
    private val order: VOOrderDetails,
    private val context: IndentRentingDetailsActivityKt
) : () -> Unit {
    override fun invoke() {
        order.voSite?.let { site ->
            site.userInfo?.let { user ->
                val builder = AlertDialog.Builder(context)
                builder.setTitle("提示")
                builder.setMessage("复制后面跳转微信添加！")
                builder.setPositiveButton("确定") { dialog, _ ->
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The copy happens before the launch attempt, so the id stays on the clipboard
                    // even when WeChat turns out not to be installed.
                    val clip = ClipData.newPlainText("wechat", user.wechat)
                    clipboard.setPrimaryClip(clip)

                    try {
                        val intent = Intent(Intent.ACTION_MAIN)
                        // Names the launcher activity of the com.tencent.mm package directly by
                        // component. If that package is absent, startActivity throws
                        // ActivityNotFoundException, which is caught below.
                        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component = cmp
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show()
                    }
                    dialog.dismiss()
                }
                builder.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                // Both buttons are already wired at this point; the visibility flag only decides
                // whether the user ever sees them.
                if (user.isOpenWechat) {
                    builder.create().show()
                } else {
                    Toast.makeText(context, "对方没有公开微信", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

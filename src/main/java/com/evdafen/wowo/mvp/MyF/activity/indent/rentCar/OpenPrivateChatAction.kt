/*
 * Opens the private-message screen for the site's user, but only when the order has both voSite
 * and userInfo; otherwise nothing happens.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.content.Intent

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails
import com.evdafen.wowo.mvp.NotifyF.activity.privateActivity

/**
 * 打开私信界面
 */
class OpenPrivateChatAction(
    private val order: VOOrderDetails,
    private val context: IndentRentingDetailsActivityKt
) : () -> Unit {
    override fun invoke() {
        order.voSite?.let { site ->
            site.userInfo?.let { user ->
                val intent = Intent(context, privateActivity::class.java)
                // The receiving screen gets friendId, userName and Icon as extras; the user id is
                // converted with toInt() before it is put in.
                intent.putExtra("friendId", user.id.toInt())
                intent.putExtra("userName", user.name)
                intent.putExtra("Icon", "")
                context.startActivity(intent)
            }
        }
    }
}

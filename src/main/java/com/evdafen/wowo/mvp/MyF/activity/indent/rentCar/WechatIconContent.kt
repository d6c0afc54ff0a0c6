/*
 * Draws the WeChat entry of the order's contact row as an icon over a small label, and tints the
 * icon by whether the site's user made the WeChat id public.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import com.evdafen.wowo.R
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails

/**
 * 微信图标显示 Composable，根据是否公开微信设置颜色
 */
class WechatIconContent(private val order: VOOrderDetails) {
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // If voSite or userInfo is missing, the chain is null, and null == true is false.
            // Those orders get the second colour, the same as an unpublished WeChat id.
            Icon(
                painter = painterResource(id = R.mipmap.replay_action_weixin_false),
                contentDescription = "微信",
                tint = if (order.voSite?.userInfo?.isOpenWechat == true)
                    Color(0xFF6200EE) else Color(0xFF999999)
            )
            Text("微信", fontSize = 12.sp)
        }
    }
}

/*
 * Draws the QQ entry of the order's contact row as an icon over a small label, and tints the icon
 * by whether the site's user has a public QQ number.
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
 * QQ图标显示 Composable，根据是否公开 QQ 设置颜色
 */
class QqIconContent(private val order: VOOrderDetails) {
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The safe-call chain gives null when voSite or userInfo is missing, and null == true
            // is false. Such orders therefore get the same second colour as a hidden QQ number.
            Icon(
                painter = painterResource(id = R.mipmap.replay_action_qq_false),
                contentDescription = "QQ",
                tint = if (order.voSite?.userInfo?.isOpenQq == true)
                    Color(0xFF6200EE) else Color(0xFF999999)
            )
            Text("QQ", fontSize = 12.sp)
        }
    }
}

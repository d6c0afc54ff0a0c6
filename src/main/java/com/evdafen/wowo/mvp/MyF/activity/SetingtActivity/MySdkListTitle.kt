/*
 * Shows a bold, white, 18 sp label read from a string resource.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evdafen.wowo.R

/**
 * 布局：SDK 列表页面标题
 **/
@Composable
fun MySdkListTitle() {
    // Without fillMaxWidth or textAlign, this Text is only as wide as its text, so its placement
    // depends entirely on the parent.
    Text(
        text = stringResource(R.string.title_activity_my_sdk_list_txt),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

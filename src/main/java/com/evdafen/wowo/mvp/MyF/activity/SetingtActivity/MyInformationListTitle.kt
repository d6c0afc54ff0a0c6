/*
 * Shows a bold, white, 20 sp heading read from a string resource, stretched to its parent's width
 * and centered in it.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.evdafen.wowo.R

/**
 * 布局：个人信息管理页面标题
 **/
@Composable
fun MyInformationListTitle() {
    // The text resource and styling here match InformationDataTitle, so both render the same
    // heading. Width-filling is needed for the center alignment to place the text in the middle.
    Text(
        text = stringResource(R.string.title_activity_my_information_list_txt),
        modifier = Modifier
            .fillMaxWidth(),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

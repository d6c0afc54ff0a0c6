/*
 * Draws a 28 dp white right-arrow mipmap whose screen-reader label comes from a string resource;
 * it has no parameters or state.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdafen.wowo.R

/**
 * 布局：个人信息管理页面退出图标
 **/
@Composable
fun MyInformationListExitIcon() {
    // The resource, label, size and tint match InformationDataExitIcon and MySdkListExitIcon, so a
    // change to the look has to be made in each of them to keep them alike.
    Icon(
        painter = painterResource(R.mipmap.arrow_right),
        contentDescription = stringResource(R.string.title_activity_mvip_user_out),
        modifier = Modifier.size(28.dp),
        tint = Color.White
    )
}

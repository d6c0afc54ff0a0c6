/*
 * Draws a white right-arrow icon 28 dp square, with its accessibility label read from a string
 * resource; it takes no parameters and keeps no state.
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

@Composable
fun InformationDataExitIcon() {
    // The White tint recolors the mipmap's opaque pixels, so the drawable's own colors are
    // replaced.
    Icon(
        painter = painterResource(R.mipmap.arrow_right),
        contentDescription = stringResource(R.string.title_activity_mvip_user_out),
        modifier = Modifier.size(28.dp),
        tint = Color.White
    )
}

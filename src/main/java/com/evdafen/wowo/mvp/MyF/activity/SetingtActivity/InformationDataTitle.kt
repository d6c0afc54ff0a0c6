/*
 * Shows a bold, white, 20 sp heading from a string resource, centered across the full width of its
 * parent.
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

@Composable
fun InformationDataTitle() {
    // fillMaxWidth is what lets TextAlign.Center take effect: without it the Text wraps its
    // content and there is no spare width to center within. This text comes from the same string
    // resource that MyInformationListTitle uses.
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

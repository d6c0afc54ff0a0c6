/*
 * Renders the add/update button label, with text and icon following the view model's isUpdate
 * flag.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class TradeButtonRow(private val viewModel: TradeDataViewModel) {

    @Composable
    operator fun invoke() {
        // The same check repeats for the text, the icon and its description, so all three stay in
        // step.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only an exact true shows "更新" with an upward arrow; false or null falls back to "添加"
            // with a plus.
            Text(text = if (viewModel.isUpdate.value ==true) "更新" else "添加")
            Icon(
                imageVector = if (viewModel.isUpdate.value ==true) Icons.Filled.ArrowUpward else Icons.Filled.Add,
                contentDescription = if (viewModel.isUpdate.value ==true) "更新" else "添加"
            )
        }
    }
}

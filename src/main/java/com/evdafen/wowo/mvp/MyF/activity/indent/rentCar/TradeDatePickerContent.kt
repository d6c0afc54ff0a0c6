/*
 * Renders a Material 3 DatePicker as a composable content slot that receives a ColumnScope. It is
 * bound to a DatePickerState held elsewhere, so the owner of that state reads back the chosen
 * date.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class TradeDatePickerContent(private val datePickerState: DatePickerState): @Composable
(ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Hiding the mode toggle keeps the calendar view only, with no switch to typed input.
        DatePicker(
            state = datePickerState,
            title = { Text(modifier = Modifier.padding(4.dp), text = "请选择日期") },
            showModeToggle = false,
        )
    }
}

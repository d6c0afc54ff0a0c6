/*
 * Supplies the picker's confirm button as a parameterless composable lambda. Its click is
 * delegated to TradeDatePickerConfirmClick, which gets the same picker state, view model,
 * formatter and visibility flag.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
class TradeDatePickerTextButton(
    private val datePickerState: DatePickerState,
    private val viewModel: TradeDataViewModel,
    private val formatter: DateTimeFormatter,
    private val showDatePicker: MutableState<Boolean>,

    ): @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = TradeDatePickerConfirmClick(datePickerState,viewModel,formatter, showDatePicker)
        ) {
            Text("确认")
        }
    }
}

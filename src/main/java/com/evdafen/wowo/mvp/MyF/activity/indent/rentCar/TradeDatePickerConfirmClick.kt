/*
 * Handles the confirm button of the trade return date picker. It copies the picked day into
 * TradeDataViewModel's data state and hides the picker, so the dialog closes whether or not a date
 * was picked.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Confirm click of the trade date picker: writes the chosen day as the return date and closes the
 * picker; with no day chosen the date is left as it was.
 */
@RequiresApi(Build.VERSION_CODES.O)
@OptIn(ExperimentalMaterial3Api::class)
class TradeDatePickerConfirmClick(
    private val datePickerState: DatePickerState,
    private val viewModel: TradeDataViewModel,
    private val formatter: DateTimeFormatter,
    private val showDatePicker: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Dividing epoch milliseconds by 86400000, the milliseconds in a day, gives the epoch day:
        // 172800000 becomes day 2, which the given formatter then renders.
        datePickerState.selectedDateMillis?.let { millis ->
            viewModel.data.value = viewModel.data.value.copy(returnDate = LocalDate.ofEpochDay(millis / 86400000).format(formatter))
        }
        showDatePicker.value = false
    }
}

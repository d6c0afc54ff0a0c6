/*
 * Limits a date picker's selectable days to an inclusive range.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate

@RequiresApi(Build.VERSION_CODES.O)
@OptIn(ExperimentalMaterial3Api::class)
class TradeSelectableDates(private val startDate: LocalDate, private val endDate: LocalDate) :
    SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        // Dividing by 86,400,000 ms per day gives the UTC epoch day, so 86,400,000 becomes
        // 1970-01-02, which is then checked against startDate..endDate.
        return LocalDate.ofEpochDay(utcTimeMillis / 86400000) in startDate..endDate
    }
}

/*
 * Exposes the activity's RentTimeSection as a LazyItemScope extension, so a lazy list item can
 * invoke it.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class RentTimeItem(
    private val activity: IndentRentingDetailsActivityKt
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        activity.RentTimeSection()
    }
}

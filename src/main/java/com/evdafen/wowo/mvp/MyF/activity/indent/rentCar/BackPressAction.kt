/*
 * Wraps the activity's onBackPressed as an object callable with no arguments.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

internal class BackPressAction(
    private val activity: IndentRentingDetailsActivityKt
) {
    operator fun invoke() {
        activity.onBackPressed()
    }
}

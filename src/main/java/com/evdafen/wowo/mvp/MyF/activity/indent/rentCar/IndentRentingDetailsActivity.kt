/*
 * Clears the error-snackbar flag one second after it is found set. If the flag is already false,
 * the function returns at once.
 */
@file:JvmName("IndentRentingDetailsSnackbar")

package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

internal suspend fun hideErrorSnackbarAfterDelay(
    showErrorSnackbar: androidx.compose.runtime.MutableState<Boolean>
) {
    if (errorSnackbarShown(showErrorSnackbar)) {
        kotlinx.coroutines.delay(1000)
        setErrorSnackbarShown(showErrorSnackbar, false)
    }
}

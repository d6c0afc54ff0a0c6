/*
 * Shows the current error message as white text padded 16dp on every side; because it reads
 * errorMessage.value while composing, a new value assigned to that state redraws the text.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class IndentRentingDetailsErrorText(
    private val errorMessage: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = errorMessage.value,
            color = Color.White,
            modifier = Modifier.padding(16.dp)
        )
    }
}

/*
 * Shows the viewer's position as a one-based count over the image list size. For example, index 0
 * of five images reads 1/5.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class PageCounterText(
    private val imageList: List<String>,
    private val currentIndex: androidx.compose.runtime.MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "${imageViewerCurrentIndex(currentIndex) + 1}/${imageList.size}",
            color = Color.White
        )
    }
}

/*
 * Size-change callback that copies a measured container size into shared state as a float Size,
 * which ImageViewerGesture reads to bound panning.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

class ImageViewerContainerSizeChange(private val containerSize: MutableState<Size>) : (IntSize) -> Unit {
    override operator fun invoke(it: IntSize) {
        containerSize.value = Size(it.width.toFloat(), it.height.toFloat())
    }
}

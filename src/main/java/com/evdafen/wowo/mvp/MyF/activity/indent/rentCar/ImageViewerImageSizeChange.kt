/*
 * Size-change callback that stores the image's measured size as a float Size; ImageViewerGesture
 * multiplies it by scale to get the pannable range.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

class ImageViewerImageSizeChange(private val imageSize: MutableState<Size>):(IntSize) -> Unit{
    override operator fun invoke(it: IntSize) {
        imageSize.value = Size(it.width.toFloat(), it.height.toFloat())
    }
}

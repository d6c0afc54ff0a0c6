/*
 * Transform-gesture handler for the image viewer. It multiplies scale by the zoom factor and adds
 * the pan, scaled by the new zoom, to the offsets. It then clamps the offsets so the scaled image
 * cannot be dragged past the container edges. Clamping only happens once the container size state
 * is non-zero.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.math.max

class ImageViewerGesture(private val scale: MutableState<Float>,private val offsetX: MutableState<Float>,private val offsetY: MutableState<Float>,private val containerSize: MutableState<Size>,private val imageSize: MutableState<Size>): (Float, Offset, Float) -> Unit {
    override operator fun invoke(zoom: Float, pan: Offset, rotation: Float ) {
        // 限制缩放范围
        val newScale = (scale.value * zoom).coerceIn(1f, 5f)

        // 计算偏移，确保图片边缘不会进入视图框
        val offsetXDelta: Float = pan.x * newScale
        val offsetYDelta: Float = pan.y * newScale

        // 更新偏移和缩放
        offsetX.value += offsetXDelta
        offsetY.value += offsetYDelta
        // Scale is stored before the edge check so the limits use the new scale.
        scale.value = newScale

        // 检查边缘
        if (containerSize.value.width > 0 && containerSize.value.height > 0) {
            // Example: image width 500 at scale 3 gives 1500; with container width 1000,
            // maxOffsetX is (1500-1000)/2 = 250, so offsetX stays within -250..250.
            val scaledImageWidth = imageSize.value.width * scale.value
            val scaledImageHeight = imageSize.value.height * scale.value

            // 计算最大允许的偏移量
            val maxOffsetX = max(0f, (scaledImageWidth - containerSize.value.width) / 2)
            val maxOffsetY = max(0f, (scaledImageHeight - containerSize.value.height) / 2)

            // 限制偏移量
            offsetX.value = offsetX.value.coerceIn(-maxOffsetX, maxOffsetX)
            offsetY.value = offsetY.value.coerceIn(-maxOffsetY, maxOffsetY)
        }
    }
}

/*
 * Moves the image viewer back one index. It resets scale to 1x and both offsets to zero, so the
 * earlier image shows unzoomed with no pan.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

internal class PreviousImageAction(
    private val currentIndex: androidx.compose.runtime.MutableState<Int>,
    private val scale: androidx.compose.runtime.MutableState<Float>,
    private val offsetX: androidx.compose.runtime.MutableState<Float>,
    private val offsetY: androidx.compose.runtime.MutableState<Float>
) {
    operator fun invoke() {
        // Example: index 3 becomes 2.
        setImageViewerCurrentIndex(currentIndex, imageViewerCurrentIndex(currentIndex) - 1)
        setImageViewerScale(scale, 1f)
        setImageViewerOffsetX(offsetX, 0f)
        setImageViewerOffsetY(offsetY, 0f)
    }
}

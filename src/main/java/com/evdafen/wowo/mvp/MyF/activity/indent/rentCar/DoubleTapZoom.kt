/*
 * Treats two taps within doubleTapTimeout milliseconds as a double tap. A double tap toggles the
 * image between 1x and 3x zoom and resets both pan offsets to zero either way.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

internal class DoubleTapZoom(
    private val doubleTapTimeout: Long,
    private val lastTapTime: androidx.compose.runtime.MutableState<Long>,
    private val scale: androidx.compose.runtime.MutableState<Float>,
    private val offsetX: androidx.compose.runtime.MutableState<Float>,
    private val offsetY: androidx.compose.runtime.MutableState<Float>
) {
    operator fun invoke() {
        val now = System.currentTimeMillis()
        // Example: with a timeout of 300, a last tap stored at 1000 and now at 1200, the gap is
        // 200 <= 300, so this is a double tap. Otherwise the tap is only recorded.
        if (now - imageViewerLastTapTime(lastTapTime) <= doubleTapTimeout) {
            if (imageViewerScale(scale) == 1f) {
                setImageViewerScale(scale, 3f)
                setImageViewerOffsetX(offsetX, 0f)
                setImageViewerOffsetY(offsetY, 0f)
            } else {
                setImageViewerScale(scale, 1f)
                setImageViewerOffsetX(offsetX, 0f)
                setImageViewerOffsetY(offsetY, 0f)
            }
            // Clearing the stored time to zero means a third quick tap starts a new pair instead
            // of toggling again.
            setImageViewerLastTapTime(lastTapTime, 0L)
        } else {
            setImageViewerLastTapTime(lastTapTime, now)
        }
    }
}

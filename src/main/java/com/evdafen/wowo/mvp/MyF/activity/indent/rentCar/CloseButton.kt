/*
 * Draws a white close icon inside an IconButton. Clicking it runs the onDismiss callback supplied
 * at construction, so the caller decides what dismissal does.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CloseButton(
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onDismiss) {
            // The content description gives screen readers a label for this icon-only button.
            Icon(
                Icons.Filled.Close,
                contentDescription = "关闭",
                tint = Color.White
            )
        }
    }
}

/*
 * Colour constants that Theme.kt uses for primary, secondary and tertiary in the light (40) and
 * dark (80) schemes.
 */
package com.evdafen.wowo.ui.theme

import androidx.compose.ui.graphics.Color

// The app's green (res/values/colors.xml colorPrimary) and its lighter tints for dark mode.
val Green40 = Color(0xFF2E7D32)
val GreenGrey40 = Color(0xFF52634F)
val Teal40 = Color(0xFF39656B)

val Green80 = Color(0xFF97D88F)
val GreenGrey80 = Color(0xFFBACCB3)
val Teal80 = Color(0xFFA1CED5)

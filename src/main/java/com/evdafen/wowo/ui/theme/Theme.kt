/*
 * Chooses between two fixed Material 3 colour schemes by the darkTheme flag, which defaults to the
 * system setting. It passes the chosen scheme and the shared Typography to MaterialTheme around
 * the content.
 */
package com.evdafen.wowo.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val DarkColorScheme = darkColorScheme(
    primary = Green80,
    secondary = GreenGrey80,
    tertiary = Teal80
)

private val LightColorScheme = lightColorScheme(
    primary = Green40,
    secondary = GreenGrey40,
    tertiary = Teal40
)

/** The app's Compose theme: its colours, light or dark with the system, over Material 3. */
@Composable
fun WoWOTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // There is no dynamic colour here: the scheme is always one of the two defined above.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        typography = Typography,
        content = content
    )
}

// Stand-in for Compose Material 2 (not served): the composables the app imports, handed on to their material3 equivalents.
package androidx.compose.material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Accepts only some of Material 2's Text parameters. The default style comes from material3's
 * LocalTextStyle, not the text style that Material 2's own theme provides.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current
) = androidx.compose.material3.Text(
    text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
    textAlign = textAlign, maxLines = maxLines, style = style
)

/**
 * The default tint is the plain content colour, whereas Material 2 also applies LocalContentAlpha
 * to it.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)

/**
 * The default colour is material3's divider colour, where Material 2 uses onSurface at 12% alpha,
 * and there is no startIndent parameter.
 */
@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = DividerDefaults.color, thickness: Dp = 1.dp) =
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    properties: DialogProperties = DialogProperties()
) = androidx.compose.material3.AlertDialog(
    onDismissRequest = onDismissRequest, confirmButton = confirmButton, modifier = modifier,
    dismissButton = dismissButton, title = title, text = text, properties = properties
)

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    properties: DialogProperties = DialogProperties()
) = Dialog(onDismissRequest = onDismissRequest, properties = properties) {
    Surface(modifier = modifier, shape = AlertDialogDefaults.shape, tonalElevation = AlertDialogDefaults.TonalElevation) {
        Column(Modifier.padding(24.dp)) {
            title?.invoke()
            text?.invoke()
            buttons()
        }
    }
}

/** Material 2 colour set; the app reads only the primary colour, taken from the material3 scheme. */
class Colors(val primary: Color)

/**
 * Only colors exists here, while Material 2's MaterialTheme object also offers typography and
 * shapes.
 */
object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors(androidx.compose.material3.MaterialTheme.colorScheme.primary)
}

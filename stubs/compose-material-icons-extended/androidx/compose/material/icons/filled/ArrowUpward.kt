// Stand-in for material-icons-extended's Filled.ArrowUpward (not served): an upward arrow.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.ArrowUpward: ImageVector by lazy {
    materialIcon(name = "Filled.ArrowUpward") {
        materialPath {
            moveTo(12f, 4f); lineTo(20f, 12f); lineTo(18.6f, 13.4f); lineTo(13f, 7.8f)
            lineTo(13f, 20f); lineTo(11f, 20f); lineTo(11f, 7.8f); lineTo(5.4f, 13.4f); lineTo(4f, 12f); close()
        }
    }
}

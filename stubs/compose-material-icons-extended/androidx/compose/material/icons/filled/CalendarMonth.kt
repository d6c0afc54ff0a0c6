// Stand-in for material-icons-extended's Filled.CalendarMonth (not served): a calendar sheet with day cells.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.CalendarMonth: ImageVector by lazy {
    materialIcon(name = "Filled.CalendarMonth") {
        materialPath(pathFillType = PathFillType.EvenOdd) {
            moveTo(3f, 4f); lineTo(21f, 4f); lineTo(21f, 22f); lineTo(3f, 22f); close()
            moveTo(5f, 9f); lineTo(19f, 9f); lineTo(19f, 20f); lineTo(5f, 20f); close()
            for (row in 0..1) for (col in 0..2) {
                val x = 6.5f + col * 4f; val y = 11f + row * 4f
                moveTo(x, y); lineTo(x + 3f, y); lineTo(x + 3f, y + 2.5f); lineTo(x, y + 2.5f); close()
            }
        }
        materialPath { moveTo(7f, 2f); lineTo(9f, 2f); lineTo(9f, 6f); lineTo(7f, 6f); close(); moveTo(15f, 2f); lineTo(17f, 2f); lineTo(17f, 6f); lineTo(15f, 6f); close() }
    }
}

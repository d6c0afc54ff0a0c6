// Stand-in for material-icons-extended's Filled.Save (not served): a floppy-disk shape.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Save: ImageVector by lazy {
    materialIcon(name = "Filled.Save") {
        materialPath(pathFillType = PathFillType.EvenOdd) {
            moveTo(3f, 3f); lineTo(17f, 3f); lineTo(21f, 7f); lineTo(21f, 21f); lineTo(3f, 21f); close()
            moveTo(5f, 5f); lineTo(15f, 5f); lineTo(15f, 9f); lineTo(5f, 9f); close()
            // The library icon's lower hole is round; this one is square.
            moveTo(9f, 13f); lineTo(15f, 13f); lineTo(15f, 19f); lineTo(9f, 19f); close()
        }
    }
}

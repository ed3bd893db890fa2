/*
 * Builds the four shape vectors for the Shapes group on the first read and caches that list for
 * all later reads.
 */
package app.icons4

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons7.Blob01
import app.icons7.Blob02
import app.icons7.CornerDark
import app.icons7.CornerLight

private var allShapesCache: List<ImageVector>? = null

val ShapesGroup.AllImagery: List<ImageVector>
    get() {
        allShapesCache?.let { return it }

        val shapesList = listOf(
            CornerLight,
            Blob01,
            Blob02,
            CornerDark
        )

        allShapesCache = shapesList
        return shapesList
    }

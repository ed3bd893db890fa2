package app.icons4

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons7.getBlob01
import app.icons7.getBlob02
import app.icons7.getCornerDark
import app.icons7.getCornerLight

/**
 * Filled on the first read and never cleared.
 */
private var allShapesCache: List<ImageVector>? = null

val ShapesGroup.AllImagery: List<ImageVector>
    get() {
        // Later reads return the cached list without building the vectors again.
        allShapesCache?.let { return it }

        val shapesList = listOf(
            getCornerLight(this),
            getBlob01(this),
            getBlob02(this),
            getCornerDark(this)
        )

        allShapesCache = shapesList
        return shapesList
    }

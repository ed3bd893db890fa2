/*
 * Builds the Spain flag as a 24 by 24 vector image once and returns that same instance on every
 * later call. On a cache miss it stacks three filled rectangles in the builder, and each later
 * path paints over the earlier ones. The built image is stored before it is returned. The flag
 * spans rows 4 to about 20, so it sits as a 24 by 16 strip centred in the square viewport.
 */
package flags

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.Country

/**
 * Private to this file, so each flag file keeps its own slot. It stays null until the first call
 * finishes building.
 */
private var cachedImage: ImageVector? = null

public fun Country.getSpain(): ImageVector {
    val cached = cachedImage
    if (cached != null) return cached
    val spain = ImageVector.Builder(
        name = "Spain",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Yellow field
        path(
            fill = SolidColor(Color(0xFFFFDA44)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24f, 4f)
            horizontalLineTo(0f)
            verticalLineTo(20.0002f)
            horizontalLineTo(24f)
            verticalLineTo(4f)
            close()
        }
        // Top red band
        path(
            fill = SolidColor(Color(0xFFD80027)),
            pathFillType = PathFillType.NonZero
        ) {
            // Painted over the yellow field from row 4 to 9.3332. With the bottom band starting at
            // 14.666, the yellow middle stays 14.666 - 9.3332 = 5.3328 tall, close to each 5.3332
            // red band.
            moveTo(24f, 4f)
            horizontalLineTo(0f)
            verticalLineTo(9.3332f)
            horizontalLineTo(24f)
            verticalLineTo(4f)
            close()
        }
        // Bottom red band
        path(
            fill = SolidColor(Color(0xFFD80027)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24f, 14.666f)
            horizontalLineTo(0f)
            verticalLineTo(19.9992f)
            horizontalLineTo(24f)
            verticalLineTo(14.666f)
            close()
        }
    }.build().also { cachedImage = it }

    return spain
}

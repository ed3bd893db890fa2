/*
 * Produces the Thailand flag as a 24 by 24 vector image, building it once and then returning the
 * cached copy. A white rectangle covers the whole flag area. Three coloured bands are painted over
 * it, leaving two thin white stripes showing between them.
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
 * Holds the image after the first build. Any non-null value skips the builder entirely.
 */
private var cachedImage: ImageVector? = null

public fun Country.getThailand(): ImageVector {
    val cached = cachedImage
    if (cached != null) return cached
    val thailand = ImageVector.Builder(
        name = "Thailand",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // White field
        path(
            fill = SolidColor(Color(0xFFF0F0F0)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24f, 4f)
            horizontalLineTo(0f)
            verticalLineTo(19.9997f)
            horizontalLineTo(24f)
            verticalLineTo(4f)
            close()
        }
        // Middle blue band
        path(
            fill = SolidColor(Color(0xFF0052B4)),
            pathFillType = PathFillType.NonZero
        ) {
            // Spans 9.0967 to 14.9036, which is 5.8069 units, about twice the height of a red
            // band.
            moveTo(24f, 9.0967f)
            horizontalLineTo(0f)
            verticalLineTo(14.9036f)
            horizontalLineTo(24f)
            verticalLineTo(9.0967f)
            close()
        }
        // Top red band
        path(
            fill = SolidColor(Color(0xFFD80027)),
            pathFillType = PathFillType.NonZero
        ) {
            // This band is 2.5557 tall. The white stripe left between it and the blue band runs
            // from 6.5557 to 9.0967, about 2.54. None of the three bands overlap, so only the
            // white field has to be drawn first.
            moveTo(24f, 4f)
            horizontalLineTo(0f)
            verticalLineTo(6.5557f)
            horizontalLineTo(24f)
            verticalLineTo(4f)
            close()
        }
        // Bottom red band
        path(
            fill = SolidColor(Color(0xFFD80027)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24f, 17.4443f)
            horizontalLineTo(0f)
            verticalLineTo(20.0001f)
            horizontalLineTo(24f)
            verticalLineTo(17.4443f)
            close()
        }
    }.build().also { cachedImage = it }

    return thailand
}

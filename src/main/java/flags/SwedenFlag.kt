/*
 * Builds the Sweden flag as a 24 by 24 vector image on the first call and returns the cached
 * instance afterwards. A blue rectangle fills rows 4 to about 20, leaving empty margins above and
 * below. A single yellow outline painted over it forms the cross.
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
 * File-private cache. Each flag file has its own, so the shared name does not clash.
 */
private var cachedImage: ImageVector? = null

public fun Country.getSweden(): ImageVector {
    val cached = cachedImage
    if (cached != null) return cached
    val sweden = ImageVector.Builder(
        name = "Sweden",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Blue field
        path(
            fill = SolidColor(Color(0xFF0052B4)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(24f, 4f)
            horizontalLineTo(0f)
            verticalLineTo(20.0002f)
            horizontalLineTo(24f)
            verticalLineTo(4f)
            close()
        }
        // Yellow cross
        path(
            fill = SolidColor(Color(0xFFFFDA44)),
            pathFillType = PathFillType.NonZero
        ) {
            // Traces the whole cross as one twelve-corner outline. The upright bar spans x 6 to 9,
            // and the crossbar spans y 10.5 to 13.5, centred on y 12, the midpoint of 4 and 20.
            moveTo(9f, 4f)
            horizontalLineTo(6f)
            verticalLineTo(10.5f)
            horizontalLineTo(0f)
            verticalLineTo(13.5f)
            horizontalLineTo(6f)
            verticalLineTo(19.9999f)
            horizontalLineTo(9f)
            verticalLineTo(13.5f)
            horizontalLineTo(24f)
            verticalLineTo(10.5f)
            horizontalLineTo(9f)
            verticalLineTo(4f)
            close()
        }
    }.build().also { cachedImage = it }

    return sweden
}

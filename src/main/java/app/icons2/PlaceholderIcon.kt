/*
 * Provides a placeholder ring-with-dot icon as an IconSet extension property with a file-private
 * cache. The first read builds a single black NonZero path from three concentric circles centred
 * at (12, 12) and stores it. Later reads return the stored vector.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons2.IconSet

/**
 * Placeholder icon: a filled 24dp ring with a dot in the centre,
 * built on first access and cached.
 */
@Suppress("ObjectPropertyNaming")
private var cachedIcon: ImageVector? = null

public val IconSet.Placeholder: ImageVector
    get() {
        cachedIcon?.let { return it }
        val built: ImageVector = ImageVector.Builder(
            name = "Placeholder",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Ring (filled annulus).
            path(
                fill = SolidColor(Color(0xFF000000L)),
                stroke = null,
                pathFillType = PathFillType.NonZero,
            ) {
                // The inner circle has radius 20.0645 - 12 = 8.0645 and is traced top, right,
                // bottom, left. That is opposite to the outer circle below, so their windings
                // cancel inside it and the ring has an open centre.
                moveTo(12.0f, 3.9355f)
                curveTo(16.4569f, 3.9355f, 20.0645f, 7.5424f, 20.0645f, 12.0f)
                curveTo(20.0645f, 16.4569f, 16.4576f, 20.0645f, 12.0f, 20.0645f)
                curveTo(7.5431f, 20.0645f, 3.9355f, 16.4576f, 3.9355f, 12.0f)
                curveTo(3.9355f, 7.5431f, 7.5424f, 3.9355f, 12.0f, 3.9355f)
                close()

                // The outer circle has radius 10; together with the inner circle it leaves a band
                // 10 - 8.0645 = 1.9355 units thick.
                moveTo(12.0f, 2.0f)
                curveTo(6.4771f, 2.0f, 2.0f, 6.4771f, 2.0f, 12.0f)
                curveTo(2.0f, 17.5229f, 6.4771f, 22.0f, 12.0f, 22.0f)
                curveTo(17.5229f, 22.0f, 22.0f, 17.5229f, 22.0f, 12.0f)
                curveTo(22.0f, 6.4771f, 17.5229f, 2.0f, 12.0f, 2.0f)
                close()

                // The centre dot has radius 3.2258 and winds the same way as the outer circle.
                // Inside it the sum of outer, inner and dot winding is nonzero, so the dot is
                // filled even though it lies within the cancelled inner area.
                moveTo(12.0f, 8.7742f)
                curveTo(10.2184f, 8.7742f, 8.7742f, 10.2184f, 8.7742f, 12.0f)
                curveTo(8.7742f, 13.7816f, 10.2184f, 15.2258f, 12.0f, 15.2258f)
                curveTo(13.7816f, 15.2258f, 15.2258f, 13.7816f, 15.2258f, 12.0f)
                curveTo(15.2258f, 10.2184f, 13.7816f, 8.7742f, 12.0f, 8.7742f)
                close()
            }
        }.build()
        cachedIcon = built
        return built
    }

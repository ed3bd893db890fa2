/*
 * Builds a 24-unit vector icon lazily and keeps it in a file-private variable, returning that same
 * instance on every read after the first. Its single even-odd path holds four closed contours, one
 * of them a hole.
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
 * File-private, so it does not clash with the other icon files' caches; null until the first read.
 */
private var cachedIcon: ImageVector? = null

/**
 * The IconSet receiver is never read; it only decides where the name resolves.
 */
@Suppress("UnusedReceiverParameter")
public val IconSet.Collection: ImageVector
    get() {
        cachedIcon?.let { return it }
        val result = ImageVector.Builder(
            name = "Collection",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000L)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Top bar, x 3.2501 to 20.7501 and y 2 to 3.875; each end is two curves of radius
                // 0.9375, half the 1.875 height.
                moveTo(19.8126f, 2.0f)
                curveTo(20.3321f, 2.0f, 20.7501f, 2.4199f, 20.7501f, 2.9375f)
                curveTo(20.7501f, 3.4551f, 20.3321f, 3.875f, 19.8126f, 3.875f)
                horizontalLineTo(4.1876f)
                curveTo(3.67f, 3.875f, 3.2501f, 3.4551f, 3.2501f, 2.9375f)
                curveTo(3.2501f, 2.4199f, 3.67f, 2.0f, 4.1876f, 2.0f)
                horizontalLineTo(19.8126f)
                close()
                // Outer body from y 8.25 to 22; its sides slope inward, from x 2.2405 at y 11.0742
                // to x 3.3919 at y 19.8242.
                moveTo(2.2405f, 11.0742f)
                curveTo(2.0435f, 9.5781f, 3.2091f, 8.25f, 4.7192f, 8.25f)
                horizontalLineTo(19.2813f)
                curveTo(20.7931f, 8.25f, 21.9571f, 9.5781f, 21.7579f, 11.0742f)
                lineTo(20.6095f, 19.8242f)
                curveTo(20.4454f, 21.0703f, 19.3829f, 22.0f, 18.129f, 22.0f)
                horizontalLineTo(5.8704f)
                curveTo(4.6157f, 22.0f, 3.5556f, 21.0703f, 3.3919f, 19.8242f)
                lineTo(2.2405f, 11.0742f)
                close()
                // Lies inside the body contour, so even-odd fill turns it into a hole and only an
                // outline band of the body shows.
                moveTo(4.7192f, 10.125f)
                curveTo(4.3415f, 10.125f, 4.0501f, 10.457f, 4.0993f, 10.832f)
                lineTo(5.2509f, 19.582f)
                curveTo(5.2919f, 19.8906f, 5.5567f, 20.125f, 5.8704f, 20.125f)
                horizontalLineTo(18.129f)
                curveTo(18.4415f, 20.125f, 18.7071f, 19.8906f, 18.7501f, 19.582f)
                lineTo(19.9024f, 10.832f)
                curveTo(19.9493f, 10.457f, 19.6602f, 10.125f, 19.2813f, 10.125f)
                horizontalLineTo(4.7192f)
                close()
                // Middle bar, y 5.125 to 7.0, wider than the top bar at x 2.6251 to 21.3751; it
                // overlaps no other contour, so it fills solid.
                moveTo(2.6251f, 6.0625f)
                curveTo(2.6251f, 5.5449f, 3.045f, 5.125f, 3.5626f, 5.125f)
                horizontalLineTo(20.4376f)
                curveTo(20.9571f, 5.125f, 21.3751f, 5.5449f, 21.3751f, 6.0625f)
                curveTo(21.3751f, 6.582f, 20.9571f, 7.0f, 20.4376f, 7.0f)
                horizontalLineTo(3.5626f)
                curveTo(3.045f, 7.0f, 2.6251f, 6.582f, 2.6251f, 6.0625f)
                close()
            }
        }.build()
        
        // Stored only after build() completes.
        cachedIcon = result
        return result
    }
